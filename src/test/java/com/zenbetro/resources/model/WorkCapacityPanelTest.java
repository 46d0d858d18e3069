/*
 * Drives WorkCapacityPanel through its components, found by type or button label with the
 * Components helpers. Each test hands a WorkCapacity to setCapacity and checks that edits are
 * written into that object. isChanged must stay false after setCapacity and turn true after the
 * first edit.
 */
package com.zenbetro.resources.model;

import static com.zenbetro.Components.all;
import static com.zenbetro.Components.button;
import static com.zenbetro.Components.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbetro.resources.model.fixedinterval.FixedIntervalPanel;
import com.zenbetro.resources.model.floatinterval.FloatIntervalPanel;
import com.zenbetro.ui.number.DoubleField;
import com.zenbetro.ui.text.TextField;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;
import javax.swing.JTable;

import org.junit.Test;

/**
 * The work capacity editor as WorkCapacityFrame and an embedding dialog use it.
 */
public class WorkCapacityPanelTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts with a fresh
     * panel and capacity.
     */
    private WorkCapacityPanel panel = new WorkCapacityPanel();
    private WorkCapacity capacity = new WorkCapacity();

    /**
     * A new WorkCapacity holds one FloatTimeInterval at index 0, which this cast relies on.
     */
    private FloatTimeInterval floatInterval() {
        return (FloatTimeInterval)capacity.getFloatIntervals().get(0);
    }

    /**
     * Whole hours only, so interval(9, 12) holds 32400 to 43200.
     */
    private static FixedTimeInterval interval(int beginHour, int endHour) {
        FixedTimeInterval ft = new FixedTimeInterval();
        ft.setBegin(beginHour, 0);
        ft.setEnd(endHour, 0);
        return ft;
    }

    @Test
    public void opensInFixedModeAndTheRadioButtonsSwitchIt() {
        capacity.setUseFixed(true);
        panel.setCapacity(capacity);
        assertTrue(capacity.isUseFixed());
        assertFalse(panel.isChanged());
        assertEquals(1, all(panel, FixedIntervalPanel.class).size());
        // The fixed list is empty, so the table has no rows.
        assertEquals(0, first(panel, JTable.class).getRowCount());

        // Switching the mode swaps which editor panel is in the component tree, and it sets the
        // capacity's flag.
        button(panel, "Use Float").doClick();
        assertFalse(capacity.isUseFixed());
        assertTrue(panel.isChanged());
        assertEquals(0, all(panel, FixedIntervalPanel.class).size());
        assertEquals(1, all(panel, FloatIntervalPanel.class).size());

        button(panel, "Use Fixed").doClick();
        assertTrue(capacity.isUseFixed());
        assertEquals(0, all(panel, FloatIntervalPanel.class).size());
    }

    @Test
    public void floatFieldsWriteIntoTheFirstFloatInterval() throws Exception {
        panel.setCapacity(capacity);
        assertFalse(panel.isChanged());
        // Even a lone minus sign in the cost field counts as a change.
        first(panel, DoubleField.class).setText("-");
        assertTrue(panel.isChanged());

        // Only the hour and minute matter: the spinner's time of day is expected to become the
        // duration 7:45.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 7);
        c.set(Calendar.MINUTE, 45);
        first(panel, JSpinner.class).setValue(c.getTime());
        assertEquals(7, floatInterval().getDurationHour());
        assertEquals(45, floatInterval().getDurationMinutes());

        button(panel, "Overtime").doClick();
        assertTrue(floatInterval().isOvertime());

        first(panel, DoubleField.class).setText("12.5");
        assertEquals(12.5, floatInterval().getCost(), 0);

        TextField description = first(panel, TextField.class);
        description.setText("night");
        // Removing two characters from "night" at offset 3 leaves "nig", so removals must reach
        // the interval as well as inserts.
        description.getDocument().remove(3, 2);
        assertEquals("nig", floatInterval().getDescription());
        assertTrue(panel.isChanged());
    }

    @Test
    public void reportsFixedEditsAndValidityOfTheFixedIntervals() {
        capacity.setUseFixed(true);
        capacity.getFixedIntervals().add(interval(9, 12));
        // 9:00 to 12:00 and 11:00 to 13:00 share 11:00 to 12:00, so the capacity starts invalid.
        capacity.getFixedIntervals().add(interval(11, 13));
        panel.setCapacity(capacity);
        assertFalse(panel.isValidCapacity());
        assertFalse(panel.isChanged());

        button(panel, "Add").doClick();
        assertTrue(panel.isChanged());
        // The new 00:00 interval sorts to row 0, so row 2 is 11:00 to 13:00. Moving its begin to
        // 12:00 (43200) leaves it only touching 9:00 to 12:00, which is valid.
        first(panel, JTable.class).setValueAt(12 * 3600, 2, 0);
        assertTrue(panel.isValidCapacity());
    }

    @Test
    public void disablingReachesEveryControl() {
        panel.setCapacity(capacity);
        // These controls are taken in float mode. The table and the Add and Delete buttons are
        // collected only after the switch to fixed mode.
        List<Component> controls = new ArrayList<Component>(List.of(button(panel, "Use Float"),
                button(panel, "Use Fixed"), button(panel, "Overtime"), first(panel, JSpinner.class),
                first(panel, DoubleField.class), first(panel, TextField.class)));
        button(panel, "Use Fixed").doClick();
        controls.addAll(List.of(first(panel, JTable.class), button(panel, "Add"), button(panel, "Delete")));

        // The list holds controls of both modes, including those taken before the switch, and each
        // one must end up disabled.
        panel.setEnabled(false);
        for(Component control : controls) {
            assertFalse(control.toString(), control.isEnabled());
        }
    }
}
