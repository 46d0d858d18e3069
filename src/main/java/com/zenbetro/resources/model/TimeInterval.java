package com.zenbetro.resources.model;

/**
 * Base of the fixed and float work intervals: the cost, overtime flag and description they share,
 * and helpers for a time of day held as seconds since midnight.
 */
public abstract class TimeInterval {

    private double cost;
    private boolean overtime;
    /**
     * A new interval's description is empty, not null.
     */
    private String description = "";

    /**
     * Seconds since midnight, so 12:00 is 43200.
     */
    public static int getSeconds(int hour, int minutes) {
        // The hour and minute are not range checked, so 25:00 gives 90000.
        return hour * 3600 + minutes * 60;
    }

    public static int getHour(int seconds) {
        // The hour does not wrap at a day, so 90000 seconds gives 25; seconds below a minute are
        // dropped, so 45930 reads as 12:45.
        return seconds / 3600;
    }

    public static int getMinutes(int seconds) {
        return seconds % 3600 / 60;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double aCost) {
        cost = aCost;
    }

    public boolean isOvertime() {
        return overtime;
    }

    public void setOvertime(boolean b) {
        overtime = b;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String aDescription) {
        description = aDescription;
    }
}
