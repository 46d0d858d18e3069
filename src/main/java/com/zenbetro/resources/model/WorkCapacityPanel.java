/*
 * Editor for a WorkCapacity that uses two grouped radio buttons to switch between a float interval
 * editor and a fixed interval table. The chosen editor is swapped into one container panel, and
 * the choice is written straight into the capacity's useFixed flag. setCapacity must be called
 * before any radio button is used, because the handlers write to the stored capacity. Change
 * tracking combines this panel's own flag, which mode switches set, with the flags of both
 * sub-editors.
 */
package com.zenbetro.resources.model;

import com.zenbetro.resources.model.fixedinterval.FixedIntervalPanel;
import com.zenbetro.resources.model.floatinterval.FloatIntervalPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class WorkCapacityPanel extends JPanel implements ActionListener {

    private JPanel intervalContainerPanel;
    private FixedIntervalPanel fixedIntervalsPanel;
    private FloatIntervalPanel floatIntervalPanel;

    private JRadioButton floatRadioButton;
    private JRadioButton fixedRadioButton;

    /**
     * Held by reference from setCapacity, so mode changes are made on the caller's object.
     */
    private WorkCapacity capacity;

    private boolean changed;

    public WorkCapacityPanel() {
        initialize();
    }

    /**
     * Only the fixed intervals are checked, whichever mode is selected.
     */
    public boolean isValidCapacity() {
        return fixedIntervalsPanel.isValidCapacity();
    }

    public void setChanged(boolean b) {
        changed = b;
    }

    public boolean isChanged() {
        return changed || floatIntervalPanel.isChanged() || fixedIntervalsPanel.isChanged();
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        fixedIntervalsPanel.setEnabled(enabled);
        floatIntervalPanel.setEnabled(enabled);

        intervalContainerPanel.setEnabled(enabled);
        floatRadioButton.setEnabled(enabled);
        fixedRadioButton.setEnabled(enabled);
    }

    public void setCapacity(WorkCapacity aCapacity) {
        assert(aCapacity != null);
        capacity = aCapacity;
        fixedIntervalsPanel.setIntervals(capacity.getFixedIntervals());
        // Only the first float interval is edited. If the collection is empty, next() throws
        // NoSuchElementException.
        floatIntervalPanel.setInterval((FloatTimeInterval)capacity.getFloatIntervals().iterator().next());
        if(capacity.isUseFixed()) {
            // doClick fires the action listener, so the matching handler sets useFixed and shows
            // that editor even when the button is already selected.
            fixedRadioButton.doClick();
        } else {
            floatRadioButton.doClick();
        }
        // This must stay after the click, which has just marked the panel changed. Loading a
        // capacity does not count as a user change.
        setChanged(false);
    }

    /**
     * Both checks run in turn, and an event from any other source does nothing.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource().equals(floatRadioButton)) {
            useFloatWorkTime();
        }
        if(e.getSource().equals(fixedRadioButton)) {
            useFixedWorkTime();
        }
    }

    private void useFloatWorkTime() {
        capacity.setUseFixed(false);
        showFloatIntervalsPanel();
        setChanged(true);
    }

    private void useFixedWorkTime() {
        capacity.setUseFixed(true);
        showFixedIntervalsPanel();
        setChanged(true);
    }

    private void showFixedIntervalsPanel() {
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        // The container holds one editor at a time. Weight 1.0 with BOTH fill makes that editor
        // take all of the container's space.
        intervalContainerPanel.removeAll();
        intervalContainerPanel.add(fixedIntervalsPanel, c);
        // Needed after removeAll and add, so the new editor is laid out and drawn at once.
        validate();
        repaint();
    }

    private void showFloatIntervalsPanel() {
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        intervalContainerPanel.removeAll();
        intervalContainerPanel.add(floatIntervalPanel, c);
        validate();
        repaint();
    }

    private void initialize() {
        fixedIntervalsPanel = new FixedIntervalPanel();
        floatIntervalPanel = new FloatIntervalPanel();
        intervalContainerPanel = new JPanel();
        intervalContainerPanel.setLayout(new GridBagLayout());
        floatRadioButton = new JRadioButton("Use Float");
        fixedRadioButton = new JRadioButton("Use Fixed");

        ButtonGroup group = new ButtonGroup();
        group.add(floatRadioButton);
        group.add(fixedRadioButton);

        floatRadioButton.addActionListener(this);
        fixedRadioButton.addActionListener(this);

        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(4, 4, 4, 4);

        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill  = GridBagConstraints.HORIZONTAL;

        // The radio buttons sit in row 0 with no vertical weight, so the editor row below gets all
        // the extra height.
        add(getRadioPanel(), c);

        c.gridy++;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        add(intervalContainerPanel, c);

        //By default shows float panel
        showFloatIntervalsPanel();

        repaint();
        validate();
    }

    private JPanel getRadioPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(2, 1));
        panel.add(floatRadioButton);
        panel.add(fixedRadioButton);
        return panel;
    }


}
