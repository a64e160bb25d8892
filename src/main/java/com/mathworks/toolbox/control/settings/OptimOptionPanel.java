package com.mathworks.toolbox.control.settings;

import com.mathworks.mwswing.MJPanel;
import com.mathworks.toolbox.control.util.ExplorerUtilities;

import java.awt.GridBagLayout;
import java.util.ResourceBundle;

/**
 * Base of the optimization option panels: the values are exchanged with a caller as fields and
 * indices.
 */
public abstract class OptimOptionPanel extends MJPanel {

	private static final long serialVersionUID = 24362462L;
	protected ResourceBundle resources = ResourceBundle
			.getBundle("com.mathworks.toolbox.control.resources.Explorer_Dialogs");
	protected GridBagLayout gbl = new GridBagLayout();
	protected ExplorerUtilities utils = ExplorerUtilities.getInstance();

	public abstract String[] getFields();

	public abstract void setFields(String[] info);

	public abstract int[] getIndices();

	public abstract void setIndices(int[] indices);
}
