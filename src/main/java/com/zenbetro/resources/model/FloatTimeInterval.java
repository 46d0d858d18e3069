package com.zenbetro.resources.model;

/**
 * Work time given only by its duration, in hours and minutes.
 */
public class FloatTimeInterval extends TimeInterval {

    /**
     * Hours and minutes are stored as given and never normalised, so 90 minutes stays 90.
     */
    private int durationHour;
    private int durationMinutes;

    public int getDurationHour() {
        return durationHour;
    }

    public void setDurationHour(int hour) {
        durationHour = hour;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public void setDurationMinutes(int minutes) {
        durationMinutes = minutes;
    }
}
