package com.zenbetro;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * Reaches the private parts of a panel through its component tree, as a user sees them.
 */
public class Components {

    /**
     * Every component of the given type under the container, depth first.
     */
    public static <T extends Component> List<T> all(Container parent, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for(Component c : parent.getComponents()) {
            if(type.isInstance(c)) found.add(type.cast(c));
            // Matching containers are searched as well, and a parent comes before its children.
            if(c instanceof Container) found.addAll(all((Container)c, type));
        }
        return found;
    }

    public static <T extends Component> T first(Container parent, Class<T> type) {
        // Throws IndexOutOfBoundsException when no component of the type is found.
        return all(parent, type).get(0);
    }

    public static AbstractButton button(Container parent, String label) {
        for(AbstractButton b : all(parent, AbstractButton.class)) {
            // The label must match exactly. The first match in depth-first order wins, and a
            // button with null text never matches.
            if(label.equals(b.getText())) return b;
        }
        throw new AssertionError("no button " + label);
    }
}
