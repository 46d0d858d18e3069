/*
 * Checks the ordering, equality and overlap rules of FixedTimeInterval on intervals built from
 * hours and minutes, where each time becomes seconds since midnight.
 */
package com.zenbetro.resources.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The order, equality and overlap rules the fixed interval table rests on.
 */
public class FixedTimeIntervalTest {

    /**
     * setBegin and setEnd with hour and minute store hour * 3600 + minute * 60, so interval(9, 0,
     * 17, 0) holds 32400 to 61200.
     */
    private static FixedTimeInterval interval(int beginHour, int beginMinute, int endHour, int endMinute) {
        FixedTimeInterval ft = new FixedTimeInterval();
        ft.setBegin(beginHour, beginMinute);
        ft.setEnd(endHour, endMinute);
        return ft;
    }

    @Test
    public void ordersByBeginThenEnd() {
        assertTrue(interval(9, 0, 17, 0).compareTo(interval(10, 0, 11, 0)) < 0);
        // The begins are equal, so the ends decide: 9:30 is 34200 and 9:15 is 33300, giving a
        // positive result.
        assertTrue(interval(9, 0, 9, 30).compareTo(interval(9, 0, 9, 15)) > 0);
        assertEquals(0, interval(9, 0, 10, 0).compareTo(interval(9, 0, 10, 0)));
    }

    @Test
    public void equalWhenBeginAndEndAre() {
        FixedTimeInterval a = interval(9, 0, 10, 0);
        FixedTimeInterval b = interval(9, 0, 10, 0);
        // The description differs, but equals and hashCode use only begin and end.
        b.setDescription("other");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertFalse(a.equals(interval(9, 0, 10, 1)));
        // A new interval has both fields at zero, the same as 00:00 to 00:00.
        assertEquals(new FixedTimeInterval(), interval(0, 0, 0, 0));
    }

    @Test
    public void overlapsOnlyWhenSharingTime() {
        FixedTimeInterval noon = interval(12, 0, 13, 0);
        // 12:59 begins before the 13:00 end, so one minute is shared.
        assertTrue(noon.overlaps(interval(12, 59, 14, 0)));
        assertTrue(noon.overlaps(interval(12, 15, 12, 45)));
        assertTrue(interval(11, 0, 14, 0).overlaps(noon));
        // The two only touch at 13:00: 13:00 < 13:00 fails, so there is no overlap.
        assertFalse(noon.overlaps(interval(13, 0, 14, 0)));
        assertFalse(interval(11, 0, 12, 0).overlaps(noon));
    }
}
