/*
 * Spinner that edits a time of day as hours and minutes, displayed as HH:mm. The spinner's Date
 * value is the source of truth and the Calendar is only scratch space. Each accessor first reloads
 * the Calendar from that value through update, then reads or changes a field, and the setters
 * write the whole Date back.
 */
package com.zenbetro.resources.model;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class JTimeField extends JSpinner {

    private Calendar calendar;

    public JTimeField() {
        initialize();
    }

    public void setHours(int hour) {
        update();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        setValue(calendar.getTime());
    }

    public void setMinutes(int minute) {
        update();
        calendar.set(Calendar.MINUTE, minute);
        setValue(calendar.getTime());
    }

    public void setTime(int hour, int minute) {
        update();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        setValue(calendar.getTime());
    }

    public int getHours() {
        update();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinutes() {
        update();
        return calendar.get(Calendar.MINUTE);
    }

    public int getTime() {
        return TimeInterval.getSeconds(getHours(), getMinutes());
    }

    /**
     * Reloads the calendar so that fields not being set, such as the date, keep the spinner's
     * current values.
     */
    private void update() {
        calendar.setTime((Date)getValue());
    }

    private void initialize() {
        calendar = Calendar.getInstance();
        SpinnerDateModel model = new SpinnerDateModel();
        // The arrow keys and buttons step the value by one hour.
        model.setCalendarField(Calendar.HOUR);
        setModel(model);
        setEditor(new JSpinner.DateEditor(this, "HH:mm"));
    }



}
