/*
 * Tests the status area and the default dialog panel by reaching into their children to check
 * text, caret, editability and which component is shown. Every Swing change is followed by flush,
 * so queued event-thread work has finished before the assertions run.
 */
package com.mathworks.toolbox.control.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ExplorerControlsTest {

	/**
	 * invokeAndWait returns only after every task queued before it has run, because the event
	 * queue runs tasks in order.
	 */
	private static void flush() throws Exception {
		SwingUtilities.invokeAndWait(() -> { });
	}

	@Test
	public void statusAreaPostsLinesAndClears() throws Exception {
		StatusArea area = new StatusArea();
		// Assumes the status area's first child is a scroll pane whose view is the text area.
		JTextArea text = (JTextArea) ((JScrollPane) area.getComponent(0)).getViewport().getView();
		area.postText("first");
		area.postText("second");
		flush();
		assertEquals("first\nsecond\n", text.getText());
		// After posting, the caret must sit at the end of the document.
		assertEquals(text.getDocument().getLength(), text.getCaretPosition());
		assertFalse(text.isEditable());
		area.clearText();
		flush();
		assertEquals("", text.getText());
	}

	@Test
	public void dialogPanelFollowsSetDialogAndClearedSelection() throws Exception {
		DefaultDialogPanel dialog = new DefaultDialogPanel();
		JTree tree = new JTree();
		tree.addTreeSelectionListener(dialog);
		JPanel shown = new JPanel();
		shown.add(new JLabel("shown"));
		dialog.setDialog(shown);
		flush();
		assertSame(shown, dialog.getComponent(0));
		// A non-empty selection must leave the dialog set by setDialog in place. Only clearing the
		// selection replaces it.
		tree.setSelectionRow(1);
		flush();
		assertSame(shown, dialog.getComponent(0));
		tree.clearSelection();
		flush();
		assertEquals(1, dialog.getComponentCount());
		assertNotSame(shown, dialog.getComponent(0));
		// The replacement is a single container with no children of its own.
		assertEquals(0, ((Container) dialog.getComponent(0)).getComponentCount());
	}
}
