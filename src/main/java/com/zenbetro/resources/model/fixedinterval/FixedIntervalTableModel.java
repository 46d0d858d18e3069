/*
 * Table model that shows each fixed interval as one row of five columns: From, To, Cost, Overtime
 * and Description. It stores no data of its own. Each call reads or writes the interval that the
 * owning FixedIntervalTable returns for the row, and every write is reported back to that table.
 */
package com.zenbetro.resources.model.fixedinterval;

import com.zenbetro.resources.model.FixedTimeInterval;

import javax.swing.table.AbstractTableModel;

public class FixedIntervalTableModel extends AbstractTableModel {

    public final static String[] COLUMN_NAMES = new String[]{"From", "To", "Cost", "Overtime", "Description"};

    private FixedIntervalTable table;

    public FixedIntervalTableModel(FixedIntervalTable aTable) {
        table = aTable;
    }

    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside 0 to 4.
     */
    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    public int getRowCount() {
        return table.getIntervalsCount();
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        FixedTimeInterval interval = table.getInterval(rowIndex);
        if(columnIndex == 0) {
            return interval.getBegin();
        }
        if(1 == columnIndex) {
            return interval.getEnd();
        }
        if(2 == columnIndex) {
            return interval.getCost();
        }
        if(3 == columnIndex) {
            return interval.isOvertime();
        }
        if(4 == columnIndex) {
            return interval.getDescription();
        }
        return null;
    }

    /**
     * aValue is cast to the type that getColumnClass gives for the column, so each editor must
     * return that type; the From and To editors return an Integer.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        FixedTimeInterval interval = table.getInterval(rowIndex);
        if(columnIndex == 0) {
            interval.setBegin((Integer)aValue);
        }
        if(1 == columnIndex) {
            interval.setEnd((Integer)aValue);
        }
        if(2 == columnIndex) {
            interval.setCost((Double)aValue);
        }
        if(3 == columnIndex) {
            interval.setOvertime((Boolean)aValue);
        }
        if(4 == columnIndex) {
            interval.setDescription(aValue.toString());
        }
        // The table may re-sort after this call, so rowIndex can point to a different interval
        // once it returns.
        table.intervalDataChanged(rowIndex);
    }

    public Class<?> getColumnClass(int columnIndex) {
        if(columnIndex == 0) {
            return Integer.class;
        }
        if(1 == columnIndex) {
            return Integer.class;
        }
        if(2 == columnIndex) {
            return Double.class;
        }
        if(3 == columnIndex) {
            return Boolean.class;
        }
        if(4 == columnIndex) {
            return String.class;
        }

        // Falls back to Object.class for any other index.
        return super.getColumnClass(columnIndex);
    }







}
