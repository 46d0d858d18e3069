/*
 * Uses the controls of com.zenbetro.ui as a form would. The shared changes field counts
 * ChangeListener and ListDataListener calls, so each test can check how many notifications an edit
 * sent.
 */
package com.zenbetro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenbetro.ui.number.DoubleField;
import com.zenbetro.ui.number.IntegerField;
import com.zenbetro.ui.text.TextField;

import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.Test;

/**
 * The controls of com.zenbetro.ui, used as a form would.
 */
public class ControlsTest {

    private int changes;
    /**
     * A new test instance is made for each test method, so changes starts at zero every time.
     */
    private ChangeListener counter = e -> changes++;

    /**
     * Inserts at the end, as typing does.
     */
    private static void type(JTextField field, String text) throws Exception {
        // Inserting at the document's length appends, firing one insert event as a keystroke does.
        field.getDocument().insertString(field.getDocument().getLength(), text, null);
    }

    @Test
    public void timeFieldKeepsTheOtherFieldIn24Hours() {
        JTimeField time = new JTimeField();
        time.setTime(8, 30);
        // Setting only the hours keeps the 30 minutes set before, and setting only the minutes
        // keeps the hours.
        time.setHours(17);
        assertEquals(17, time.getHours());
        assertEquals(30, time.getMinutes());
        time.setMinutes(5);
        assertEquals(17, time.getHours());
        assertEquals(5, time.getMinutes());
    }

    @Test
    public void integerFieldAcceptsOnlyIntegers() throws Exception {
        IntegerField field = new IntegerField();
        field.addChangeListener(counter);
        // "-" and "12" are accepted, while "x" and ".5" are expected to be rejected, leaving
        // "-12".
        type(field, "-");
        type(field, "12");
        type(field, "x");
        type(field, ".5");
        assertEquals("-12", field.getText());
        assertEquals(-12, field.getValue());
        // There is one notification for each accepted insert, and none for the rejected ones.
        assertEquals(2, changes);
        field.setValue(40);
        assertEquals(40, field.getValue());
        field.setValue(Integer.MAX_VALUE);
        assertEquals(Integer.MAX_VALUE, field.getValue());
    }

    @Test
    public void doubleFieldAcceptsOnlyDoubles() throws Exception {
        DoubleField field = new DoubleField();
        field.addChangeListener(counter);
        // The same listener is added twice, yet two accepted inserts give only two calls, so the
        // second add must have no effect.
        field.addChangeListener(counter);
        type(field, "-");
        type(field, "2.5");
        type(field, "a");
        // A second decimal point after "2.5" is rejected.
        type(field, ".");
        assertEquals(-2.5, field.getValue(), 0);
        assertEquals(2, changes);
        field.setValue(7);
        // The expected text "7.0" is the way Java writes the double 7.
        assertEquals("7.0", field.getText());
    }

    @Test
    public void textFieldTellsOfInsertsAndRemovals() throws Exception {
        TextField field = new TextField();
        field.addChangeListener(counter);
        // One insert and one removal give two notifications. Removing the first two characters of
        // "note" leaves "te".
        type(field, "note");
        field.getDocument().remove(0, 2);
        assertEquals("te", field.getText());
        assertEquals(2, changes);
    }

    @Test
    public void comboBoxModelServesAndSwapsItsVector() {
        Vector<String> shifts = new Vector<String>(List.of("Early", "Late"));
        // The model serves the shifts vector itself, so the vector can be changed from outside.
        VectorComboBoxModel model = new VectorComboBoxModel(shifts);
        JComboBox<?> combo = new JComboBox<Object>(model);
        combo.setSelectedItem("Late");
        assertEquals("Late", model.getSelectedItem());
        assertEquals(1, combo.getSelectedIndex());

        model.addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
            }

            public void intervalRemoved(ListDataEvent e) {
            }

            public void contentsChanged(ListDataEvent e) {
                changes++;
            }
        });
        // Adding to the vector sends no notification. dataChanged then fires one contentsChanged,
        // after which the combo box sees three items.
        shifts.add("Night");
        model.dataChanged();
        assertEquals(3, combo.getItemCount());
        assertEquals(1, changes);

        // setItems swaps in a new vector, clears the selection and fires a second contentsChanged.
        model.setItems(new Vector<String>(List.of("Weekend")));
        assertNull(model.getSelectedItem());
        assertEquals("Weekend", combo.getItemAt(0));
        assertEquals(1, combo.getItemCount());
        assertEquals(2, changes);
    }
}
