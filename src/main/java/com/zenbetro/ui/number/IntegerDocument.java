package com.zenbetro.ui.number;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that only allows integers
 */
@SuppressWarnings("serial")
public class IntegerDocument extends PlainDocument
{
	/**
	 * Parent field
	 */
	private IntegerField field;
	
	/**
	 * Constructor
	 * @param aField
	 */
	public IntegerDocument(IntegerField aField)
	{
		field = aField;
	}
	
	@Override
	public void insertString(int offs, String str, AttributeSet attributes) 
			throws BadLocationException
	{
		if (str == null) return;
		String oldString = getText(0, getLength());
		// The check covers the full resulting text, for example "-" becomes "-0", which parses.
		String newString = oldString.substring(0, offs) + str 
						+ oldString.substring(offs);
		try 
		{
			// the appended "0" lets a lone "-" through; longer text is checked as it is, so a
			// large integer is not pushed past the int range
			Integer.parseInt(newString.length() > 1 ? newString : newString + "0");
			super.insertString(offs, str, attributes);
			field.fireStateChanged();
		} 
		catch (NumberFormatException e) 
		{
			// Input that would not parse is dropped without notice.
			return; 		
		}
	}
}
