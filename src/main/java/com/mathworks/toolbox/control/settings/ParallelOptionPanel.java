/*
 * Shows one check box for using parallel computing and exchanges its state as a one-element index
 * array. getIndices reads the box on the calling thread. setIndices hands its update to the event
 * dispatch thread through the shared utilities.
 */
package com.mathworks.toolbox.control.settings;

import com.mathworks.mwswing.MJCheckBox;
import com.mathworks.mwswing.MJPanel;
import com.mathworks.toolbox.control.util.ExplorerUtilities;

import java.awt.FlowLayout;
import java.util.ResourceBundle;

/**
 * Parallel options: whether to use parallel computing.
 */
public class ParallelOptionPanel extends MJPanel {

	private static final long serialVersionUID = 24362462L;
	private static final String resStr = "com.mathworks.toolbox.control.resources.Explorer_Dialogs";

	private ExplorerUtilities utils = ExplorerUtilities.getInstance();
	private MJCheckBox parallelCheckBox;

	public ParallelOptionPanel() {
		super(new FlowLayout(FlowLayout.LEADING));
		parallelCheckBox = new MJCheckBox(ResourceBundle.getBundle(resStr)
				.getString("paralleloption.useparallel"));
		add(parallelCheckBox);
	}

	/**
	 * The check box is stored as 1 or 0.
	 */
	public int[] getIndices() {
		return new int[] { parallelCheckBox.isSelected() ? 1 : 0 };
	}

	public void setIndices(final int[] indices) {
		Runnable r = new Runnable() {
			public void run() {
				// Any nonzero first element selects the box and later elements are ignored. An
				// empty array throws when the task runs.
				parallelCheckBox.setSelected(indices[0] != 0);
			}
		};
		// Off the event thread the change is only queued, so an immediate getIndices can still see
		// the old state.
		utils.invokeInEventThread(r);
	}
}
