/*
 * Edits one FloatTimeInterval through a time spinner, a cost field, an overtime check box and a
 * description field. setInterval loads the interval into the widgets and then clears the changed
 * flag. After that, each widget event reaches stateChanged, which writes only that widget's value
 * back into the same interval object and raises the flag. Callers read the flag with isChanged and
 * reset it with setChanged. The constructor builds the widgets first, because setEnabled and
 * setInterval use them.
 */
package com.zenbetro.resources.model.floatinterval;

import com.zenbetro.resources.model.FloatTimeInterval;
import com.zenbetro.ui.number.DoubleField;
import com.zenbetro.ui.text.TextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * Shows a UI to input a float time interval
 */
public class FloatIntervalPanel extends JPanel implements ChangeListener
{
	/**
	 * Time spinner
	 */
	private JSpinner spinner;
		
	/**
	 * Cost
	 */
	private DoubleField cost;
	
	/**
	 * Overtime?
	 */
	private JCheckBox overtime;
	
	/**
	 * Description
	 */
	private TextField description;
	
	/**
	 * Float interval (source)
	 */
	private FloatTimeInterval interval;
		
	/**
	 * Changed?
	 */
	private boolean changed;
		
	/**
	 * Constructor
	 */
	public FloatIntervalPanel()
	{
		initialize();
	}

	@Override
	public void setEnabled(boolean enabled) 
	{
		// Disabling the JPanel alone leaves its child components usable, so each input is disabled
		// one by one.
		spinner.setEnabled(enabled);
		cost.setEnabled(enabled);
		overtime.setEnabled(enabled);
		description.setEnabled(enabled);
		
		super.setEnabled(enabled);
	}

	/**
	 * Set the interval
	 * 
	 * @param aInterval
	 */
	public void setInterval(FloatTimeInterval aInterval)
	{
		interval = aInterval;
		// The Calendar keeps today's date and the current seconds; only hour and minute matter,
		// since the spinner shows just HH:mm. A duration of 2 hours 30 minutes shows as 02:30.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, aInterval.getDurationHour());
		c.set(Calendar.MINUTE, aInterval.getDurationMinutes());
		spinner.setValue(c.getTime());

		cost.setValue(interval.getCost());
		overtime.setSelected(interval.isOvertime());
		description.setText(interval.getDescription());		
		// Loading values into the widgets can fire stateChanged, which writes them back and raises
		// the flag, so the flag is cleared last.
		setChanged(false);
	}
    
    /**
     * Copies the changed component's value into the interval
     */
    public void stateChanged(ChangeEvent e)
    {
    	// With no interval loaded, widget events are ignored and the flag is left as it was.
    	if(interval == null) return;
    	
         if(e.getSource().equals(spinner))
         {
        	 Calendar c = Calendar.getInstance();
        	 // The date part of the spinner value is ignored. A value of 14:05 stores 14 hours and
        	 // 5 minutes.
        	 c.setTime((Date)spinner.getValue());
        	 interval.setDurationHour(c.get(Calendar.HOUR_OF_DAY));
        	 interval.setDurationMinutes(c.get(Calendar.MINUTE));
         }
         if(e.getSource().equals(cost))
         {
        	 // Partial text such as "-" does not parse yet; the last cost is kept until it does.
        	 try
        	 {
        		 interval.setCost(cost.getValue());
        	 }
        	 catch(NumberFormatException ex)
        	 {
        	 }
         }
         if(e.getSource().equals(overtime))
         {
        	 interval.setOvertime(overtime.isSelected());
         }
         if(e.getSource().equals(description))
         {
        	 interval.setDescription(description.getText());
         }
         // The flag is raised on every event, including a cost text that did not parse.
         setChanged(true);
    }

	/**
	 * Changed?
	 * @return
	 */
	public boolean isChanged() 
	{
		return changed;
	}
	
	
	/**
	 * Set changed
	 * @param changed
	 */
	public void setChanged(boolean changed) 
	{
		this.changed = changed;
	}
	
	/**
	 * Initialize the UI
	 */
	private void initialize()
	{
		// The fields must exist before the panel builders run, since getCostPanel and
		// getDescriptionPanel add these same objects. The spinner is created inside getTimePanel.
		cost = new DoubleField();
		cost.addChangeListener(this);

		overtime = new JCheckBox("Overtime");
		// Only a change of selection is an edit; a change listener would also hear rollover.
		overtime.addItemListener(e -> stateChanged(new ChangeEvent(overtime)));
		description = new TextField();
		description.addChangeListener(this);
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// Rows stack in one column, and each row stretches to the full width.
		c.gridx = 0; c.gridy = 0;
		c.insets = new Insets(4,4,4,4);
		c.weightx = 1; c.weighty = 0; 
		c.fill = GridBagConstraints.HORIZONTAL;
        add(getTimePanel(),c);
        c.gridy++;
		c.weightx = 1; c.weighty = 0; 
		c.fill = GridBagConstraints.HORIZONTAL;
		add(overtime,c);
        c.gridy++;
		c.weightx = 1; c.weighty = 0; 
		c.fill = GridBagConstraints.HORIZONTAL;
		add(getCostPanel(),c);
        c.gridy++;
		c.weightx = 1; c.weighty = 0; 
		c.fill = GridBagConstraints.HORIZONTAL;
		add(getDescriptionPanel(),c);
        c.gridy++;
		c.weightx = 1; c.weighty = 1; 
		c.fill = GridBagConstraints.BOTH;
		// This empty panel takes all leftover height, which keeps the rows packed at the top.
		add(new JPanel(),c);
	}
	
	
	/**
	 * Create the description panel
	 * @return
	 */
	private JPanel getDescriptionPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0; c.gridy = 0;
		c.weightx = 0; c.weighty = 0; 
		c.fill = GridBagConstraints.NONE;
		panel.add(new JLabel("Description"),c);
		// The label keeps its natural size, and the description field takes the rest of its row.
		c.weightx = 1; c.weighty = 1; 
		c.fill = GridBagConstraints.BOTH;
		c.gridx++;
		panel.add(description,c);
		
		return panel;
	}
	
	/**
	 * Create the cost panel
	 * @return
	 */
	private JPanel getCostPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0; c.gridy = 0;
		c.weightx = 0; c.weighty = 0; 
		c.fill = GridBagConstraints.NONE;
		panel.add(new JLabel("Cost"),c);
		c.weightx = 1; c.weighty = 0; 
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx++;
		panel.add(cost,c);		
		return panel;
	}
	
	
	/**
	 * Create the panel that contains time information
	 */
	private JPanel getTimePanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(1,1));

		// The model has no lower or upper bound, and HOUR_OF_DAY is its default step unit.
		SpinnerDateModel dateModel = new SpinnerDateModel(new Date(),null,null, Calendar.HOUR_OF_DAY);
        spinner = new JSpinner(dateModel);
        spinner.addChangeListener(this);
        // The casts hold because JSpinner gives a SpinnerDateModel a DateEditor, whose text field
        // uses a DefaultFormatterFactory.
        JFormattedTextField tf = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
        DefaultFormatterFactory factory = (DefaultFormatterFactory) tf.getFormatterFactory();
        DateFormatter formatter = (DateFormatter) factory.getDefaultFormatter();
        // With this format, typed text such as 09:15 parses to a date whose day is irrelevant,
        // because stateChanged reads only the hour and minute.
        formatter.setFormat(new SimpleDateFormat("HH:mm"));
        panel.add(spinner);
        
		return panel;
	}
}
