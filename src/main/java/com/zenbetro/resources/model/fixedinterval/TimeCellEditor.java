package com.zenbetro.resources.model.fixedinterval;

import com.zenbetro.resources.model.JTimeField;
import com.zenbetro.resources.model.TimeInterval;

import java.awt.Component;
import java.text.ParseException;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits an integer time cell with a JTimeField and returns seconds from getTime.
 */
public class TimeCellEditor extends AbstractCellEditor implements TableCellEditor {

    private JTimeField time = new JTimeField();

    public TimeCellEditor() {
        super();
    }

    /**
     * Commits the typed text first, so a time typed without Enter is not lost when the user
     * clicks elsewhere.
     */
    public Object getCellEditorValue() {
        try {
            time.commitEdit();
        } catch(ParseException e) {
            // Text that is not a time leaves the last valid value.
        }
        return time.getTime();
    }

    /**
     * The cell value is split into hours and minutes with TimeInterval's helpers before it is
     * shown.
     */
    public Component getTableCellEditorComponent(JTable table, Object aValue, boolean isSelected, int row, int column) {
        Integer t = (Integer)aValue;
        time.setHours(TimeInterval.getHour(t.intValue()));
        time.setMinutes(TimeInterval.getMinutes(t.intValue()));
        return time;
    }
}
