package com.zenbetro.ui;

import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * Manages the model for any combo box that uses a vector
 */
@SuppressWarnings("serial")
public class VectorComboBoxModel extends AbstractListModel implements ComboBoxModel
{
	/**
	 * The list of items that will be
	 * displayed on the interface
	 */
	private Vector<?> items;
	
	/**
	 * The currently selected object
	 */
	private Object selectedItem;
		
	/**
	 * Constructor
	 */
	public VectorComboBoxModel() 
	{
		items = new Vector<Object>();
	}
	
	/**
	 * Constructor
	 */
	public VectorComboBoxModel(Vector<?> aItems) 
	{
		// The caller's Vector is used directly; after changing it, callers call dataChanged so
		// views refresh.
		items = aItems;
	}
	
	/**
	 * Set the items in this model and clear the selection
	 * 
	 * @param aItems
	 */
	public void setItems(Vector<?> aItems)
	{
		items = aItems;
		// Sets the selection to null directly, so no selection event is fired.
		setSelectedItem(null);
		// The end index is items.size(), one past the last valid index.
		fireContentsChanged(this, 0, items.size());
	}
	
	/**
	 * Called after changes are made to the vector
	 */
	public void dataChanged()
	{
		fireContentsChanged(this, 0, items.size());
	}
	
	@Override
	public Object getElementAt(int index) 
	{
		return items.get(index);
	}

	@Override
	public int getSize() 
	{
		return items.size();
	}

	@Override
	public Object getSelectedItem() 
	{
		return selectedItem;
	}

	@Override
	public void setSelectedItem(Object anItem) 
	{
		// No listeners are notified of the new selection.
		selectedItem = anItem;
	}
}
