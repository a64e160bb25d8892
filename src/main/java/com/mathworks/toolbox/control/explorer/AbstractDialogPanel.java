package com.mathworks.toolbox.control.explorer;

import com.mathworks.mwswing.MJPanel;

import java.awt.BorderLayout;

/**
 * Base of the panels that show a dialog in their CENTER.
 */
public abstract class AbstractDialogPanel extends MJPanel
{
	public AbstractDialogPanel()
	{
		super(new BorderLayout());
	}
}
