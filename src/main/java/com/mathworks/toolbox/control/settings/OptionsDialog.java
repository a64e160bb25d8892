/*
 * Builds a non-resizable options window with up to three tabs (simulation, optimization, parallel)
 * above a row of OK, Cancel, Help and Apply buttons. The constructor stores which tabs to show,
 * createWidgets builds every panel and the layout, and then the window is packed and centred on
 * its owner. The buttons get no listeners here, so callers attach behaviour through the button
 * getters and read settings through the panel getters. Closing only hides the window, and dispose
 * tears the panels down.
 */
package com.mathworks.toolbox.control.settings;

import com.mathworks.mwswing.MJButton;
import com.mathworks.mwswing.MJFrame;
import com.mathworks.mwswing.MJPanel;
import com.mathworks.mwswing.MJTabbedPane;
import com.mathworks.toolbox.control.util.ExplorerUtilities;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class OptionsDialog extends MJFrame {

	private static final long serialVersionUID = 24362462L;
	private static final String key = "optionsdialog.";
	private static final String resStr = "com.mathworks.toolbox.control.resources.Explorer_Dialogs";

	private ExplorerUtilities utils = ExplorerUtilities.getInstance();
	private ResourceBundle resources;

	// Algorithm types; they select which optimization option panel is shown.
	public static final String SPE = "SPE";
	public static final String SRO = "SRO";

	private MJTabbedPane tabPanel;
	private OptimOptionPanel optimOptionPanel;
	private SimOptionPanel simOptionPanel;
	private ParallelOptionPanel parallelOptionPanel;
	private MJButton okButton;
	private MJButton cancelButton;
	private MJButton helpButton;
	private MJButton applyButton;
	private boolean showSimOptions;
	private boolean showOptOptions;
	private boolean showParallelOptions;

	/**
	 * Convenience form that shows all three tabs.
	 */
	public OptionsDialog(Frame owner, String algType) {
		this(owner, algType, true, true, true);
	}

	public OptionsDialog(Frame owner, String algType, boolean simOptions,
			boolean optOptions, boolean parallelOptions) {
		super();
		this.resources = ResourceBundle.getBundle(resStr);
		this.tabPanel = new MJTabbedPane();
		// Closing hides the window rather than disposing it, so the same instance and its panels
		// can be shown again.
		this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		this.showSimOptions = simOptions;
		this.showOptOptions = optOptions;
		this.showParallelOptions = parallelOptions;
		// The widgets must exist before pack, which sizes the window from its content, and pack
		// must come before setLocationRelativeTo so centring uses the real size.
		this.createWidgets(algType);
		this.pack();
		this.setResizable(false);
		this.setLocationRelativeTo(owner);
		this.setName("dlgOptionsDialog");
		this.tabPanel.setName("tabpnlOptionsDialog");
	}

	/**
	 * Clears each panel's children and drops the references before the frame itself is disposed;
	 * after this, the panel getters return null.
	 */
	public void dispose() {
		this.simOptionPanel.removeAll();
		this.simOptionPanel = null;
		this.optimOptionPanel.removeAll();
		this.optimOptionPanel = null;
		this.parallelOptionPanel.removeAll();
		this.parallelOptionPanel = null;
		this.tabPanel.removeAll();
		this.tabPanel = null;
		this.removeAll();
		super.dispose();
	}

	public void createWidgets(String algType) {
		this.okButton = new MJButton(this.resources.getString("button.ok"));
		this.okButton.setName("btnOk");
		this.cancelButton = new MJButton(this.resources
				.getString("button.cancel"));
		this.cancelButton.setName("btnCancel");
		this.helpButton = new MJButton(this.resources.getString("button.help"));
		this.helpButton.setName("btnHelp");
		this.applyButton = new MJButton(this.resources
				.getString("button.apply"));
		this.applyButton.setName("btnApply");
		// All three panels are built even when their tab is hidden, so the getters do not return
		// null before dispose.
		this.simOptionPanel = new SimOptionPanel(algType);
		// algType must be non-null. Only an exact SPE match selects the SPE panel, and any other
		// value, not just SRO, gets the SRO panel.
		if (algType.equals(SPE)) {
			this.optimOptionPanel = new SPEOptimOptionPanel();
		} else {
			this.optimOptionPanel = new SROOptimOptionPanel();
		}
		this.parallelOptionPanel = new ParallelOptionPanel();

		// The resource string is split on | into tab titles that are read by position: 0 for
		// simulation, 1 for optimization and 2 for parallel. It needs an entry at the position of
		// every tab that is shown.
		String[] tabNames = ExplorerUtilities.tokenize(this.resources
				.getString("optionsdialog.tabs"), "|");
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		this.getContentPane().setLayout(layout);
		this.setTitle(this.resources.getString("optionsdialog.title"));
		// One row with as many equal-width columns as there are buttons, with 5 pixels between
		// them.
		MJPanel controlsPanel = new MJPanel(new GridLayout(1, 0, 5, 5));
		controlsPanel.add(this.okButton);
		controlsPanel.add(this.cancelButton);
		controlsPanel.add(this.helpButton);
		controlsPanel.add(this.applyButton);
		// Tabs are added only when shown, so tab indexes shift. For example, with simulation
		// hidden, the optimization tab is index 0 and parallel is index 1.
		if (this.showSimOptions)
			this.tabPanel.add(tabNames[0], this.simOptionPanel);
		if (this.showOptOptions)
			this.tabPanel.add(tabNames[1], this.optimOptionPanel);
		if (this.showParallelOptions)
			this.tabPanel.add(tabNames[2], this.parallelOptionPanel);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.BOTH;
		// REMAINDER puts the tab pane and the button row on separate rows, and the 5-pixel bottom
		// inset spaces them apart.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(0, 0, 5, 0);
		constraints.weightx = 1;
		constraints.weighty = 1;
		this.getContentPane().add(this.tabPanel, constraints);
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		// With no vertical weight and no fill, the button row keeps its preferred size and stays
		// centred, and all extra space goes to the tabs.
		constraints.weighty = 0;
		this.getContentPane().add(controlsPanel, constraints);
	}

	private void setNames() {

	}

	public MJButton getOkButton() {
		return this.okButton;
	}

	public MJButton getCancelButton() {
		return this.cancelButton;
	}

	public MJButton getHelpButton() {
		return this.helpButton;
	}

	public MJButton getApplyButton() {
		return this.applyButton;
	}

	public OptimOptionPanel getOptimOptionPanel() {
		return this.optimOptionPanel;
	}

	public SimOptionPanel getSimOptionPanel() {
		return this.simOptionPanel;
	}

	public ParallelOptionPanel getParallelOptionPanel() {
		return this.parallelOptionPanel;
	}

	/**
	 * The index counts only the tabs that are shown, as set up in createWidgets; the change runs
	 * as a task through invokeInEventThread.
	 */
	public void setSelectedIndex(final int index) {
		Runnable task = new Runnable() {
			public void run() {
				OptionsDialog.this.tabPanel.setSelectedIndex(index);
			}
		};
		this.utils.invokeInEventThread(task);
	}

	/**
	 * Reads the tab pane directly, without going through invokeInEventThread.
	 */
	public int getSelectedIndex() {
		return this.tabPanel.getSelectedIndex();
	}

	/**
	 * Standalone launcher that shows an SPE dialog with all tabs over a test owner frame.
	 */
	public static void main(String[] args) {
		// If the Windows look and feel cannot be set, the exception is ignored and the default
		// look stays.
		try {
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception e) {
		}

		OptionsDialog d = new OptionsDialog(new MJFrame("Test"), SPE);

		d.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent event) {
				System.exit(0);
			}
		});
		// Switching to dispose on close makes windowClosed fire, which ends the process; with the
		// hide-on-close set in the constructor, the window would only hide.
		d.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		d.setVisible(true);
	}

}
