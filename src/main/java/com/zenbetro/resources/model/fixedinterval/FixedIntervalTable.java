/*
 * JTable over a shared Vector of fixed intervals that keeps the list sorted and paints the time
 * cells of invalid rows red. Every add, remove and full reload sorts the list in place and fires a
 * data change through the model, which reads rows back through getIntervalsCount and getInterval.
 * Edits re-sort only while every interval is valid. The changed flag records edits since the last
 * setIntervals or setChanged call.
 */
package com.zenbetro.resources.model.fixedinterval;

import com.zenbetro.resources.model.FixedTimeInterval;

import java.awt.Color;
import java.awt.Component;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class FixedIntervalTable extends JTable {

    private FixedIntervalTableModel model;
    /**
     * Held by reference from setIntervals, so edits, sorting and removals all change the caller's
     * Vector.
     */
    private Vector<FixedTimeInterval> intervals;

    private boolean changed;

    public FixedIntervalTable() {
        initialize();
    }

    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Component c = super.prepareRenderer(renderer, row, column);

        // Only the From and To cells are coloured, but the row is tested against the whole list.
        if(column == 0 || column == 1) {
            FixedTimeInterval ft = getInterval(row);
            if(! isValid(ft)) {
                c.setBackground(Color.RED);
            }
        }

        return c;
    }

    /**
     * An interval is invalid if it begins after it ends or overlaps any other interval, even one
     * with the same times.
     */
    private boolean isValid(FixedTimeInterval ft) {
        // A begin equal to the end passes this check. Only a begin after the end fails.
        if(ft.getBegin() > ft.getEnd()) return false;
        int size = intervals.size();
        for(int i = 0; i < size; i ++) {
            FixedTimeInterval fint = intervals.get(i);
            if(ft != fint) {
                if(ft.overlaps(fint)) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean areValid() {
        int size = intervals.size();
        for(int i = 0; i < size; i ++) {
            FixedTimeInterval ft = intervals.get(i);
            if(!isValid(ft)) {
                return false;
            }
        }
        return true;

    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean b) {
        changed = b;
    }


    public void intervalDataChanged(int index) {
        repaint();
        revalidate();
        // Skipping the sort while any row is invalid keeps rows in place while the user is still
        // correcting them. Once all rows are valid, the list is re-sorted and rows may move.
        if(areValid()) {
            sort();
        }
        setChanged(true);
    }

    public void setIntervals(Vector<FixedTimeInterval> aIntervals) {
        assert(aIntervals != null);
        intervals = aIntervals;
        sort();
        setChanged(false);
    }

    public boolean addNewInterval() {
        FixedTimeInterval interval = new FixedTimeInterval();
        if(intervals.contains(interval)) return false;
        intervals.add(new FixedTimeInterval());
        sort();
        setChanged(true);
        return true;
    }

    public boolean removeInterval(int index) {
        boolean result = intervals.remove(index) != null;
        sort();
        setChanged(true);
        return result;
    }

    /**
     * Uses the intervals' natural ordering. The event makes the table redraw every row and drop
     * its selection.
     */
    private void sort() {
        Collections.sort(intervals);
        model.fireTableDataChanged();
    }

    public int getIntervalsCount() {
        // Guards the row count that the model asks for before setIntervals has been called.
        if(intervals == null) return 0;
        return intervals.size();
    }

    public FixedTimeInterval getInterval(int index) {
        return intervals.get(index);
    }


    private void initialize() {
        model = new FixedIntervalTableModel(this);
        setModel(model);
        // setModel has just created the columns from the model. Turning auto-create off keeps the
        // custom time renderers and editors set below.
        setAutoCreateColumnsFromModel(false);

        TableColumn c = getColumnModel().getColumn(0);
        c.setCellRenderer(new TimeCellRenderer(0));
        c.setCellEditor(new TimeCellEditor());

        c = getColumnModel().getColumn(1);
        c.setCellRenderer(new TimeCellRenderer(1));
        c.setCellEditor(new TimeCellEditor());
    }
}
