package com.zenbetro.ui;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * UI element that allows the user to pick
 * a time (in 24 clock)
 */
public class JTimeField extends JSpinner
{
    /**
     * Our calendar used to do the magic with dates
     * (i.e. java.util.Date objects)
     */
    private Calendar calendar;

    /**
     * Constructor
     */
    public JTimeField()
    {
        super();
        initialize();
    }
    
    
    /**
     * Set the hours
     * @param hour - the hours (0-23)
     */
    public void setHours(int hour)
    {
        // Reads the spinner's current value first so that setting one field keeps the other fields
        // of the date.
        update();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        setValue(calendar.getTime());
    }

    /**
     * Set the minutes
     * @param minute - the minute (0-59)
     */
    public void setMinutes(int minute)
    {
        update();
        calendar.set(Calendar.MINUTE, minute);
        setValue(calendar.getTime());
    }

    /**
     * Set both the hour and minutes at the same time
     * @param hour - the hour (0-23)
     * @param minute - the minute (0-59)
     */
    public void setTime(int hour, int minute)
    {
        update();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        setValue(calendar.getTime());
    }


    /**
     * Get hours
     * @return
     */
    public int getHours()
    {
        // The calendar is refilled from the spinner on every read, so it never returns a stale
        // value.
        update();
        return calendar.get(Calendar.HOUR_OF_DAY);        
    }
    

    /**
     * Return minutes
     * @return
     */
    public int getMinutes()
    {
        update();
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Update the calendar with the date
     * information from the component
     */
    private void update()
    {
        calendar.setTime((Date) getValue());
    }

    /**
     * Initialize this component
     */
    private void initialize()
    {
        calendar = Calendar.getInstance();
        SpinnerDateModel model = new SpinnerDateModel();
        // Calendar.HOUR steps by one hour, the same as HOUR_OF_DAY for the spinner arrows.
        model.setCalendarField(Calendar.HOUR);        
        setModel(model);
        // "HH:mm" is a 24-hour display, for example 17:05.
        setEditor(new JSpinner.DateEditor(this,"HH:mm"));
    }
    
}
