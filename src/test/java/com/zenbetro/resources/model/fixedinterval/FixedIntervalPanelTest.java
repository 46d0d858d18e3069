/*
 * Builds a FixedIntervalPanel on three intervals and works its FixedIntervalTable directly. Cells
 * are edited through setValueAt or through their spinner editor, and prepareRenderer is used to
 * read what a cell shows and its colour. The intervals vector is the same object the panel edits,
 * so tests read sorting, edits and deletions straight from it.
 */
package com.zenbetro.resources.model.fixedinterval;

import static com.zenbetro.Components.button;
import static com.zenbetro.Components.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbetro.resources.model.FixedTimeInterval;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JSpinner;

import org.junit.Before;
import org.junit.Test;

/**
 * The fixed interval editor as FTFrame builds it.
 */
public class FixedIntervalPanelTest {

    /**
     * Seconds in an hour, the unit FixedTimeInterval stores.
     */
    private static final int HOUR = 3600;

    private FixedIntervalPanel panel = new FixedIntervalPanel();
    private FixedIntervalTable table;
    private Vector<FixedTimeInterval> intervals = new Vector<FixedTimeInterval>();

    /**
     * The three intervals of FTFrame.generate, given out of order.
     */
    @Before
    public void setUp() {
        // The intervals are added in descending order so that the sorting can be seen in the
        // vector itself.
        intervals.add(interval(16, 17));
        intervals.add(interval(14, 15));
        intervals.add(interval(12, 13));
        panel.setIntervals(intervals);
        table = first(panel, FixedIntervalTable.class);
    }

    private static FixedTimeInterval interval(int beginHour, int endHour) {
        FixedTimeInterval ft = new FixedTimeInterval();
        ft.setBegin(beginHour, 0);
        ft.setEnd(endHour, 0);
        return ft;
    }

    /**
     * prepareRenderer is the path painting takes, so both the table's red marking and
     * TimeCellRenderer's text and background show in the result.
     */
    private Component render(int row, int column) {
        return table.prepareRenderer(table.getCellRenderer(row, column), row, column);
    }

    /**
     * Only the From and To columns are checked. The test compares against the Color.RED constant
     * by identity.
     */
    private boolean anyTimeCellRed() {
        for(int row = 0; row < table.getRowCount(); row++) {
            if(render(row, 0).getBackground() == Color.RED || render(row, 1).getBackground() == Color.RED) return true;
        }
        return false;
    }

    /**
     * Types the time into the cell's spinner editor and leaves the cell without pressing Enter.
     */
    private void typeTime(int row, int column, String text) {
        // editCellAt returns true only when the cell is editable and its editor is installed; the
        // editor component is then the spinner.
        assertTrue(table.editCellAt(row, column));
        JSpinner spinner = (JSpinner)table.getEditorComponent();
        ((JSpinner.DefaultEditor)spinner.getEditor()).getTextField().setText(text);
        // stopCellEditing commits the typed text, as leaving the cell does, with no Enter key
        // pressed.
        table.getCellEditor().stopCellEditing();
    }

    @Test
    public void listsTheIntervalsSortedAsHoursAndMinutes() {
        assertEquals("From", table.getColumnName(0));
        assertEquals("Description", table.getColumnName(4));
        assertEquals(3, table.getRowCount());
        // The panel sorts the shared vector in place: 12:00 (43200) comes first and 16:00 (57600)
        // last.
        assertEquals(12 * HOUR, intervals.get(0).getBegin());
        assertEquals(16 * HOUR, intervals.get(2).getBegin());
        // TimeCellRenderer turns 43200 into hour 12 and minute 0, shown as 12:00.
        assertEquals("12:00", ((JLabel)render(0, 0)).getText());
        assertEquals("13:00", ((JLabel)render(0, 1)).getText());
        // Column 3 is the overtime flag, which is false on a new interval.
        assertEquals(Boolean.FALSE, table.getValueAt(0, 3));
        assertTrue(panel.isValidCapacity());
        assertFalse(anyTimeCellRed());
        assertFalse(panel.isChanged());
    }

    @Test
    public void addPutsInOneEmptyIntervalAndRefusesASecond() {
        // The added interval runs from 00:00 to 00:00, and its begin of 0 sorts it to row 0.
        button(panel, "Add").doClick();
        assertEquals(4, intervals.size());
        assertEquals("00:00", ((JLabel)render(0, 0)).getText());
        assertEquals("00:00", ((JLabel)render(0, 1)).getText());
        // While that empty interval is present, a second add returns false and the row count stays
        // at four.
        assertFalse(table.addNewInterval());
        assertEquals(4, table.getRowCount());
        assertTrue(panel.isChanged());
    }

    @Test
    public void deleteRemovesTheSelectedRowAndIsEnabledOnlyWithASelection() {
        assertFalse(button(panel, "Delete").isEnabled());
        // Row 1 is 14:00 to 15:00 after sorting.
        table.setRowSelectionInterval(1, 1);
        assertTrue(button(panel, "Delete").isEnabled());
        button(panel, "Delete").doClick();
        assertEquals(2, intervals.size());
        // contains uses equals, so a fresh 14:00 to 15:00 interval finds the deleted one by its
        // begin and end.
        assertFalse(intervals.contains(interval(14, 15)));
        // The deleted row took the selection with it, so Delete is disabled again.
        assertFalse(button(panel, "Delete").isEnabled());
    }

    @Test
    public void editsReachTheIntervalAndRowsAreSortedOnceValid() {
        FixedTimeInterval first = intervals.get(0);
        // Row 0 becomes 17:00 to 13:00, which begins after it ends. The rows are still invalid, so
        // they are not re-sorted.
        typeTime(0, 0, "17:00");
        assertEquals(17 * HOUR, first.getBegin());
        // Still invalid, so the row has not moved.
        assertEquals(first, intervals.get(0));
        typeTime(0, 1, "18:30");
        // 18:30 is 18 * 3600 + 1800 = 66600. The rows 14:00 to 15:00, 16:00 to 17:00 and 17:00 to
        // 18:30 are now valid, so the edited interval sorts to index 2.
        assertEquals(18 * HOUR + 1800, first.getEnd());
        assertEquals(first, intervals.get(2));
        // Columns 2, 3 and 4 are cost, overtime and description, and row 2 now holds the edited
        // interval.
        table.setValueAt(2.5, 2, 2);
        table.setValueAt(true, 2, 3);
        table.setValueAt("late", 2, 4);
        assertEquals(2.5, first.getCost(), 0);
        assertTrue(first.isOvertime());
        assertEquals("late", first.getDescription());
        assertTrue(panel.isChanged());
    }

    @Test
    public void invalidRowsArePaintedRedUntilMended() {
        // Row 1 now ends at 16:30 and overlaps row 2 (16:00 to 17:00). Row 1's From cell and row
        // 2's To cell turn red, while row 0 stays clear.
        table.setValueAt(16 * HOUR + 1800, 1, 1);
        assertFalse(panel.isValidCapacity());
        assertEquals(Color.RED, render(1, 0).getBackground());
        assertEquals(Color.RED, render(2, 1).getBackground());
        assertTrue(render(0, 0).getBackground() != Color.RED);
        // Ending at 15:30 removes the overlap. No red may remain, which needs the renderer to
        // reset the background on each cell.
        table.setValueAt(15 * HOUR + 1800, 1, 1);
        assertTrue(panel.isValidCapacity());
        assertFalse(anyTimeCellRed());

        // A row that begins after it ends.
        table.setValueAt(11 * HOUR, 0, 1);
        // Only the cells of row 0 (12:00 to 11:00) turn red; the rows that keep their order stay
        // clear.
        assertFalse(panel.isValidCapacity());
        assertEquals(Color.RED, render(0, 1).getBackground());
        assertTrue(render(1, 0).getBackground() != Color.RED);
    }
}
