package com.zenbetro.ui.text;

import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Text field that tells its change listeners
 * of every change of its text
 */
@SuppressWarnings("serial")
public class TextField extends JTextField
{
	/**
	 * List of change listeners
	 */
	private Vector<ChangeListener> changeListeners;

	/**
	 * Constructor
	 */
	public TextField()
	{
		super();
		// This runs after super() so the field's document exists. A document set later with
		// setDocument does not get this listener.
		initialize();
	}

	/**
	 * Fire the changed event
	 */
	private void fireStateChanged()
	{
		ChangeEvent e = new ChangeEvent(this);
		// The size is read once, so a listener added while this loop runs is not told of this
		// event.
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
		// A listener already present is not added again and is told of each change once.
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
		// Insertions and removals alike reach the listeners.
		getDocument().addDocumentListener(new DocumentListener()
		{
			// setText over existing text reaches the listeners twice, once for the removal and
			// once for the insertion.
			public void insertUpdate(DocumentEvent e)
			{
				fireStateChanged();
			}

			public void removeUpdate(DocumentEvent e)
			{
				fireStateChanged();
			}

			// Attribute changes leave the text alone and are not passed on.
			public void changedUpdate(DocumentEvent e)
			{
			}
		});
	}
}
