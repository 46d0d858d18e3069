/*
 * Test window that edits a fresh WorkCapacity in a WorkCapacityPanel. The capacity is switched to
 * fixed mode before it is handed over, so the panel opens on the fixed intervals table.
 */
package com.zenbetro.resources.model;

import java.awt.GridLayout;

import javax.swing.JFrame;

public class WorkCapacityFrame extends JFrame {

    private WorkCapacity capacity = new WorkCapacity();

    private WorkCapacityPanel  panel;

    public WorkCapacityFrame() {
        capacity.setUseFixed(true);
        panel = new WorkCapacityPanel();
        getContentPane().setLayout(new GridLayout(1, 1));
        getContentPane().add(panel);

        panel.setCapacity(capacity);
        pack();
    }

    public static void main(String argv[] ) {
       WorkCapacityFrame f = new WorkCapacityFrame();
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setVisible(true);
    }

}
