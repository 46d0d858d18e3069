package com.zenbetro.ui.number;

import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Text field that only allows the user to enter double
 */
@SuppressWarnings("serial")
public class DoubleField extends JTextField
{
	/**
	 * List of change listeners
	 */
	private Vector<ChangeListener> changeListeners;
	
	/**
	 * Constructor
	 */
	public DoubleField()
	{
		super();
		initialize();
	}
	
	/**
	 * Constructor
	 * @param columns
	 */
	public DoubleField(int columns)
	{
		super(columns);
		initialize();

	}
	
	/**
	 * Return the value in the text field
	 * @return
	 */
	public double getValue()	
	{
		// Throws NumberFormatException for empty or partial text such as "" or "-".
		return Double.parseDouble(getText());
	}
	
	/**
	 * Set the value
	 * @param aValue
	 */
	public void setValue(double aValue)
	{
		// The text uses Double.toString form, for example 5 becomes "5.0".
		setText("" + aValue);
	}
	
	/**
	 * Fire the changed event
	 */
	public void fireStateChanged()
	{
		ChangeEvent e = new ChangeEvent(this);
		// The size is read once, so a listener added during the loop is not called for this event.
		int size = changeListeners.size();
		for(int i = 0; i < size;i++)
		{
			changeListeners.get(i).stateChanged(e);
		}
	}
	
	/**
	 * Add a change listener
	 * @param listener
	 */
	public void addChangeListener(ChangeListener listener)
	{
		if (listener == null) return;
		// A listener is added only once, so it is never called twice for one change.
		if (!changeListeners.contains(listener))
		{
			changeListeners.add(listener);
		}		
	}		
	
	/**
	 * Initialize
	 */
	private void initialize()
	{
		changeListeners = new Vector<ChangeListener>();
		// The document is replaced here; every later edit goes through DoubleDocument.
		setDocument(new DoubleDocument(this));
	}
	
	
}
