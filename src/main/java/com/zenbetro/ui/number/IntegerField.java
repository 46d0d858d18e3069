package com.zenbetro.ui.number;

import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Field that only allows the user to enter integers
 */
@SuppressWarnings("serial")
public class IntegerField extends JTextField
{
	/**
	 * List of change listeners
	 */
	private Vector<ChangeListener> changeListeners;
	
	/**
	 * Constructor
	 */
	public IntegerField()
	{
		super();
		initialize();
	}
	
	/**
	 * Constructor
	 * @param columns
	 */
	public IntegerField(int columns)
	{
		super(columns);
		initialize();
	}
	
	/**
	 * Return the value in the text field
	 * @return
	 */
	public int getValue()	
	{
		// Throws NumberFormatException for empty text or a lone "-".
		return Integer.parseInt(getText());
	}
	
	/**
	 * Set the value
	 * @param aValue
	 */
	public void setValue(int aValue)
	{
		// Replacing the text inserts it through IntegerDocument, which fires the change listeners.
		setText("" + aValue);
	}
	
	/**
	 * Fire the changed event
	 */
	public void fireStateChanged()
	{
		ChangeEvent e = new ChangeEvent(this);
		// Listeners added while the event is delivered are not called for it.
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
		// Repeated adds of the same listener are ignored.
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
		// Every later insert is checked by IntegerDocument.
		setDocument(new IntegerDocument(this));
	}
}
