package com.zenbetro.resources.model;

import java.util.Vector;

/**
 * Work time of a resource: either fixed intervals of the day or a float interval of some length.
 */
public class WorkCapacity {

    /**
     * Defaults to false, so a new capacity is in float mode.
     */
    private boolean useFixed;
    private Vector<FixedTimeInterval> fixedIntervals = new Vector<FixedTimeInterval>();
    /**
     * Declared as TimeInterval, so readers cast the first element to FloatTimeInterval.
     */
    private Vector<TimeInterval> floatIntervals = new Vector<TimeInterval>();

    /**
     * A new capacity holds no fixed intervals and one float interval, which WorkCapacityPanel edits.
     */
    public WorkCapacity() {
        floatIntervals.add(new FloatTimeInterval());
    }

    public boolean isUseFixed() {
        return useFixed;
    }

    public void setUseFixed(boolean b) {
        useFixed = b;
    }

    /**
     * The vector itself is returned, so the fixed interval editor changes it in place.
     */
    public Vector<FixedTimeInterval> getFixedIntervals() {
        return fixedIntervals;
    }

    /**
     * Like the fixed list, the vector itself is returned.
     */
    public Vector<TimeInterval> getFloatIntervals() {
        return floatIntervals;
    }
}
