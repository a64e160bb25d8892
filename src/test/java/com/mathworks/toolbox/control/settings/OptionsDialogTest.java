/*
 * Checks the options dialog's title, close operation, tab names and button texts against the
 * resource bundle. Also checks which optimization panel each algorithm type gets, how tab indices
 * map when a tab is left out, that dispose releases all panels, and that each panel hands back
 * what was set. Panel setters queue their work on the event thread, so tests flush before reading
 * back.
 */
package com.mathworks.toolbox.control.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.ResourceBundle;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.junit.Test;

public class OptionsDialogTest {

	private static final ResourceBundle resources = ResourceBundle
			.getBundle("com.mathworks.toolbox.control.resources.Explorer_Dialogs");

	private static JTabbedPane tabs(OptionsDialog dialog) {
		return (JTabbedPane) dialog.getContentPane().getComponent(0);
	}

	private static void flush() throws Exception {
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * main shows a dialog without returning it. The test therefore finds it among all frames by
	 * type and by being on screen.
	 */
	@Test
	public void mainShowsTheSpeDialog() {
		OptionsDialog.main(new String[0]);
		OptionsDialog dialog = null;
		for (Frame frame : Frame.getFrames())
			if (frame instanceof OptionsDialog && frame.isShowing())
				dialog = (OptionsDialog) frame;
		assertEquals(resources.getString("optionsdialog.title"), dialog.getTitle());
		assertEquals(WindowConstants.DISPOSE_ON_CLOSE, dialog.getDefaultCloseOperation());
		// Tab names are "|"-separated and are compared in order with the first three tab titles.
		String[] names = resources.getString("optionsdialog.tabs").split("\\|");
		assertEquals(3, tabs(dialog).getTabCount());
		for (int i = 0; i < 3; i++)
			assertEquals(names[i], tabs(dialog).getTitleAt(i));
		assertTrue(dialog.getOptimOptionPanel() instanceof SPEOptimOptionPanel);
		assertEquals(resources.getString("button.ok"), dialog.getOkButton().getText());
		assertEquals(resources.getString("button.cancel"), dialog.getCancelButton().getText());
		assertEquals(resources.getString("button.help"), dialog.getHelpButton().getText());
		assertEquals(resources.getString("button.apply"), dialog.getApplyButton().getText());
		// Hidden, not closed: closing ends the program.
		dialog.setVisible(false);
	}

	@Test
	public void everyTypeButSpeGetsTheSroPanel() {
		// "other" shows that any type other than SPE falls back to the SRO panel.
		for (String type : new String[] { OptionsDialog.SRO, "other" }) {
			OptionsDialog dialog = new OptionsDialog(null, type);
			assertTrue(dialog.getOptimOptionPanel() instanceof SROOptimOptionPanel);
			dialog.dispose();
		}
	}

	@Test
	public void indexCountsOnlyAddedTabsAndDisposeReleasesHiddenOnes() throws Exception {
		// Only two tabs are added here, and setSelectedIndex(1) reaches the parallel panel. So
		// indices count the tabs present, not all possible tabs.
		OptionsDialog dialog = new OptionsDialog(null, OptionsDialog.SRO, false, true, true);
		assertEquals(2, tabs(dialog).getTabCount());
		dialog.setSelectedIndex(1);
		flush();
		assertSame(dialog.getParallelOptionPanel(), tabs(dialog).getSelectedComponent());
		dialog.setSelectedIndex(0);
		flush();
		assertEquals(0, dialog.getSelectedIndex());
		assertSame(dialog.getOptimOptionPanel(), tabs(dialog).getSelectedComponent());
		// After dispose all three getters return null. That includes the sim panel, whose tab was
		// not added in this dialog.
		dialog.dispose();
		assertNull(dialog.getSimOptionPanel());
		assertNull(dialog.getOptimOptionPanel());
		assertNull(dialog.getParallelOptionPanel());
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void panelsHandBackWhatWasSet() throws Exception {
		OptionsDialog dialog = new OptionsDialog(null, OptionsDialog.SPE);
		OptimOptionPanel optim = dialog.getOptimOptionPanel();
		// Defaults before any set: the SPE text defaults, sim times 0 and 10, parallel off.
		assertArrayEquals(new String[] { "0.01", "0.01", "100", "0" }, optim.getFields());
		assertArrayEquals(new String[] { "0", "10" }, dialog.getSimOptionPanel().getFields());
		assertArrayEquals(new int[] { 0 }, dialog.getParallelOptionPanel().getIndices());

		// Every value differs from its default, so a write that never lands fails the comparison.
		String[] fields = { "1e-4", "1e-3", "250", "3" };
		// Method 3 exists only because the SPE panel keeps every method.
		int[] indices = { 3, 2, 1, 1 };
		optim.setFields(fields);
		optim.setIndices(indices);
		dialog.getSimOptionPanel().setFields(new String[] { "2", "30" });
		dialog.getParallelOptionPanel().setIndices(new int[] { 1 });
		// Lets the queued setter tasks run before the getters read the widgets.
		flush();
		assertArrayEquals(fields, optim.getFields());
		assertArrayEquals(indices, optim.getIndices());
		assertArrayEquals(new String[] { "2", "30" }, dialog.getSimOptionPanel().getFields());
		assertArrayEquals(new int[] { 1 }, dialog.getParallelOptionPanel().getIndices());
		dialog.dispose();
	}
}
