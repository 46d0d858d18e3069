package com.zenbetro.ui.number;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Restricts what can be entered in a JTextField to a
 * double.
 */
@SuppressWarnings("serial")
public class DoubleDocument extends PlainDocument
{
	/**
	 * Parent field
	 */
	private DoubleField field;
	
	/**
	 * Constructor
	 * @param aField
	 */
	public DoubleDocument(DoubleField aField)
	{
		field = aField;
	}
	
	@Override
	public void insertString(int offs, String str, AttributeSet attributes) 
			throws BadLocationException
	{
		if (str == null) return;
		String oldString = getText(0, getLength());
		// Builds the text as it would read after the insert so the whole result is checked, not
		// just the inserted piece.
		String newString = oldString.substring(0, offs) + str 
						+ oldString.substring(offs);
		try 
		{
			// the appended "0" lets partial input such as "-" or "1." through
			Double.parseDouble(newString + "0");
			super.insertString(offs, str, attributes);
			// Listeners are told only for accepted inserts; removing text does not go through this
			// method and fires nothing.
			field.fireStateChanged();
		} 
		catch (NumberFormatException e) 
		{
			// Rejected input is dropped silently and the text is left as it was.
			return; 		
		}
	}	
}
