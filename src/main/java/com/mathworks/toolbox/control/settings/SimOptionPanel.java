/*
 * Shows start and stop time fields, labelled from simoption.labels and defaulting to 0 and 10. The
 * values are exchanged as a two-element string array in start, stop order. getFields reads
 * directly, while setFields defers its writes to the event thread through the shared utilities.
 */
package com.mathworks.toolbox.control.settings;

import com.mathworks.mwswing.MJLabel;
import com.mathworks.mwswing.MJPanel;
import com.mathworks.mwswing.MJTextField;
import com.mathworks.toolbox.control.util.ExplorerUtilities;

import java.awt.FlowLayout;
import java.util.ResourceBundle;

/**
 * Simulation options: the start and stop times.
 */
public class SimOptionPanel extends MJPanel {

	private static final long serialVersionUID = 24362462L;
	private static final String resStr = "com.mathworks.toolbox.control.resources.Explorer_Dialogs";

	private ExplorerUtilities utils = ExplorerUtilities.getInstance();
	private MJTextField startField = new MJTextField("0", 10);
	private MJTextField stopField = new MJTextField("10", 10);

	/**
	 * Takes the algorithm type of the dialog; the fields are the same for every type.
	 */
	public SimOptionPanel(String algType) {
		super(new FlowLayout(FlowLayout.LEADING));
		// simoption.labels must hold at least two "|"-separated names: start first, then stop.
		MJLabel[] labels = ExplorerUtilities.createLabels(ResourceBundle
				.getBundle(resStr).getString("simoption.labels"));
		add(labels[0]);
		add(startField);
		add(labels[1]);
		add(stopField);
	}

	public String[] getFields() {
		return new String[] { startField.getText(), stopField.getText() };
	}

	public void setFields(final String[] info) {
		Runnable r = new Runnable() {
			public void run() {
				// The array needs at least two entries and later entries are ignored.
				startField.setText(info[0]);
				stopField.setText(info[1]);
			}
		};
		utils.invokeInEventThread(r);
	}
}
