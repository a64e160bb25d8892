package com.mathworks.toolbox.control.explorer;

public interface StatusAreaInterface
{
	/**
	 * Appends a line of text.
	 */
	public void postText(String text);

	/**
	 * Clears the text.
	 */
	public void clearText();
}
