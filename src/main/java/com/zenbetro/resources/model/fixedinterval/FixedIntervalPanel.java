/*
 * Editor for a list of fixed intervals: a FixedIntervalTable in a scroll pane above a
 * right-aligned Add/Delete button strip. The data, its validity and the changed flag all live in
 * the table. This panel forwards calls to the table and turns failed add or delete calls into
 * error dialogs. It listens to the table's selection so that Delete is available only while a row
 * is selected.
 */
package com.zenbetro.resources.model.fixedinterval;

import com.zenbetro.resources.model.FixedTimeInterval;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FixedIntervalPanel extends JPanel implements ActionListener, ListSelectionListener {

    private final static String ADD_BUTTON_LABEL = "Add";
    private final static String DELETE_BUTTON_LABEL = "Delete";

    private FixedIntervalTable table;

    private JButton addButton;
    private JButton deleteButton;

    private JPanel menu;

    public FixedIntervalPanel() {
        initialize();
    }

    /**
     * Child components are enabled and disabled along with the panel itself; Delete only while a
     * row is selected.
     */
    public void setEnabled(boolean enabled) {
        deleteButton.setEnabled(enabled && table.getSelectedRow() != -1);
        addButton.setEnabled(enabled);
        menu.setEnabled(enabled);
        table.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void actionPerformed(ActionEvent e) {
        if(e.getSource().equals(addButton)) {
            // The table returns false when its list already contains an interval equal to a
            // freshly constructed one.
            if(! table.addNewInterval() ) {
                JOptionPane.showMessageDialog(this, "Interval from 00:00 to 00:00 exist.", "Error adding interval.", JOptionPane.ERROR_MESSAGE);
            }
        }
        if(e.getSource().equals(deleteButton)) {
            // -1 means no row is selected. The data-changed event from the table's re-sort clears
            // the selection after each add, each delete and each edit that leaves every row valid.
            if(table.getSelectedRow() == -1) {
                JOptionPane.showMessageDialog(this, "Select interval.", "Error deleting interval.", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The selected row goes straight to the list, because no row sorter is installed and
            // view rows therefore match list positions.
            if(! table.removeInterval(table.getSelectedRow())) {
                JOptionPane.showMessageDialog(this, "Error deleting interval.", "Error deleting interval.", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
    }


    /**
     * Runs on each selection change, including the clearing caused by the table's data-changed
     * events.
     */
    public void valueChanged(ListSelectionEvent e) {
        if(table.getSelectedRow() == -1) {
            deleteButton.setEnabled(false);
        } else {
            deleteButton.setEnabled(true);
        }
    }

    /**
     * The table keeps this Vector and sorts it in place.
     */
    public void setIntervals(Vector<FixedTimeInterval> aIntervals) {
        table.setIntervals(aIntervals);
    }

    public boolean isValidCapacity( ) {
        return table.areValid();
    }

    public boolean isChanged() {
        return table.isChanged();
    }

    public void setChanged(boolean b) {
        table.setChanged(b);
    }


    private void initialize() {
        table = new FixedIntervalTable();
        table.getSelectionModel().addListSelectionListener(this);
        initializeMenu();

        JScrollPane sp = new JScrollPane();
        sp.getViewport().add(table.getTableHeader());
        sp.getViewport().add(table);

        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        // The table row takes all the extra height. The button row below keeps its preferred
        // height and only stretches across.
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        add(sp, c);

        c.gridy++;
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;

        add(menu, c);


    }

    private void initializeMenu() {
        addButton = new JButton(ADD_BUTTON_LABEL);
        addButton.addActionListener(this);

        deleteButton = new JButton(DELETE_BUTTON_LABEL);
        deleteButton.addActionListener(this);
        // Starts disabled because the table has no selection yet.
        deleteButton.setEnabled(false);

        menu = new JPanel();
        menu.setLayout(new FlowLayout(FlowLayout.RIGHT));
        menu.add(addButton);
        menu.add(deleteButton);

    }

}
