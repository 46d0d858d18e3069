package com.zenbetro.resources.model.fixedinterval;

import com.zenbetro.resources.model.TimeInterval;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a time cell, held as seconds since midnight, as HH:mm.
 */
public class TimeCellRenderer extends DefaultTableCellRenderer {

    /**
     * The column is From (0) or To (1); both are shown alike.
     */
    public TimeCellRenderer(int column) {
        super();
    }

    /**
     * FixedIntervalTable.prepareRenderer paints an invalid cell red and never sets it back, so the
     * background is cleared first and every cell gets the selection or table colour again.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // DefaultTableCellRenderer falls back to the table background when the unselected
        // background is null.
        setBackground(null);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    protected void setValue(Object value) {
        // The value must be a non-null Integer; anything else throws here. 45000 shows as 12:30.
        int seconds = (Integer)value;
        setText(String.format("%02d:%02d", TimeInterval.getHour(seconds), TimeInterval.getMinutes(seconds)));
    }
}
