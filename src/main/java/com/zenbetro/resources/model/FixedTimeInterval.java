package com.zenbetro.resources.model;

/**
 * Work time from a begin to an end time of day, both held as seconds; a new one runs from 00:00 to
 * 00:00.
 */
public class FixedTimeInterval extends TimeInterval implements Comparable<FixedTimeInterval> {

    private int begin;
    private int end;

    public int getBegin() {
        return begin;
    }

    public void setBegin(int seconds) {
        begin = seconds;
    }

    public void setBegin(int hour, int minute) {
        setBegin(getSeconds(hour, minute));
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int seconds) {
        end = seconds;
    }

    public void setEnd(int hour, int minute) {
        setEnd(getSeconds(hour, minute));
    }

    /**
     * True if the two intervals share time; intervals that only touch at an end do not.
     */
    public boolean overlaps(FixedTimeInterval other) {
        // The strict comparisons leave out shared end points, so 12:00 to 13:00 and 13:00 to 14:00
        // meet only at 46800 and do not overlap.
        return begin < other.end && other.begin < end;
    }

    /**
     * Orders by begin, then by end.
     */
    public int compareTo(FixedTimeInterval other) {
        if(begin != other.begin) {
            return Integer.compare(begin, other.begin);
        }
        return Integer.compare(end, other.end);
    }

    /**
     * Intervals are equal when they begin and end at the same time.
     */
    public boolean equals(Object o) {
        // instanceof is also false for null, so equals(null) returns false.
        if(!(o instanceof FixedTimeInterval)) return false;
        FixedTimeInterval other = (FixedTimeInterval)o;
        return begin == other.begin && end == other.end;
    }

    public int hashCode() {
        // Only begin and end are used, as in equals, so cost, overtime and description never
        // change the hash; 09:00 to 10:00 gives 31 * 32400 + 36000.
        return 31 * begin + end;
    }
}
