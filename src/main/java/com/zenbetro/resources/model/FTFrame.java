/*
 * Standalone test window that shows a FixedIntervalPanel filled with three sample intervals. The
 * constructor builds, sizes and shows the frame in one pass, and closing it exits the JVM.
 * generate supplies the data that initialize hands to the panel.
 */
package com.zenbetro.resources.model;

import com.zenbetro.resources.model.fixedinterval.FixedIntervalPanel;

import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JRadioButton;

public class FTFrame extends JFrame {

    private FixedIntervalPanel panel;
    private JRadioButton editBtn;
    private JRadioButton viewBtn;

    public FTFrame() {
        super("Test");
        initialize();
    }

    private void initialize() {
        panel = new FixedIntervalPanel();
        getContentPane().setLayout(new GridLayout(1,1));
        getContentPane().add(panel);
        // The panel's table keeps this Vector itself, so edits made in the window change these
        // same interval objects.
        panel.setIntervals(generate());
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        pack();
        setVisible(true);
    }

    /**
     * Returns a new Vector on each call, with entries added in ascending order of their begin
     * arguments, each built with its own setBegin/setEnd pair.
     */
    public Vector<FixedTimeInterval> generate() {
        Vector<FixedTimeInterval> result = new Vector<FixedTimeInterval>();
        FixedTimeInterval ft = new FixedTimeInterval();
        ft.setBegin(12, 0);
        ft.setEnd(13, 0);
        result.add(ft);

        ft = new FixedTimeInterval();
        ft.setBegin(14, 0);
        ft.setEnd(15, 0);
        result.add(ft);

        ft = new FixedTimeInterval();
        ft.setBegin(16, 0);
        ft.setEnd(17, 0);
        result.add(ft);

        return result;
    }

    public static void main(String argv[]) {
        new FTFrame();
    }


}
