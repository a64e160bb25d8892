/*
 * Drives the SRO panel through its own combo boxes and text fields, found by walking its component
 * tree. It checks the start indices, which card and widgets each method choice turns on, that the
 * algorithm choice is kept per method, and that set values come back. Selecting a combo item in
 * the test fires the panel's listeners on the calling thread. Only the setter test has to wait on
 * the event queue.
 */
package com.mathworks.toolbox.control.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SROOptimOptionPanelTest {

	/**
	 * JUnit makes a new instance for each test method, so each test starts from a fresh panel.
	 */
	private final SROOptimOptionPanel panel = new SROOptimOptionPanel();
	// In the order the panel adds them: methods, algorithms, display, gradient, search methods.
	private final List<JComboBox> combos = find(panel, JComboBox.class);
	private final JComboBox methods = combos.get(0), algorithms = combos.get(1);
	private final JComboBox gradient = combos.get(3), searchMethods = combos.get(4);
	// tolX, tolFun, tolCon, maxIter, restarts, search limit.
	private final JTextField searchLimit = find(panel, JTextField.class).get(5);

	/**
	 * Depth-first in component order. A matching component is collected and its children are not
	 * searched.
	 */
	private static <T> List<T> find(Container parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : parent.getComponents())
			if (type.isInstance(child))
				found.add(type.cast(child));
			else if (child instanceof Container)
				found.addAll(find((Container) child, type));
		return found;
	}

	/**
	 * The pattern card counts as shown when the search methods combo's parent is visible and the
	 * gradient combo's parent is hidden.
	 */
	private boolean patternCardShown() {
		return searchMethods.getParent().isVisible() && !gradient.getParent().isVisible();
	}

	@Test
	public void startState() {
		// The six start indices returned by the panel.
		assertArrayEquals(new int[] { 0, 2, 1, 0, 0, 4 }, panel.getIndices());
		// methods[1] is left out, and algorithms[2] is dropped for methods[0].
		assertEquals(3, methods.getItemCount());
		String[] algorithmNames = ResourceBundle.getBundle(
				"com.mathworks.toolbox.control.resources.Explorer_Dialogs").getString(
				"optimoption.algorithms").split("\\|");
		// Index 2 of the narrowed list is algorithmNames[3]. With algorithms[2] dropped for method
		// 0, the list a0, a1, a2, a3 becomes a0, a1, a3, and index 2 lands on a3.
		assertEquals(algorithmNames[3], algorithms.getSelectedItem());
		assertTrue(searchLimit.isEnabled());
		assertFalse(patternCardShown());
	}

	@Test
	public void methodChoiceSetsCardAndEnabledWidgets() {
		// Method 1 shows the pattern card and disables the algorithm choice while keeping the
		// gradient enabled. Method 2 hides the card and disables both. Method 0 enables both
		// again.
		methods.setSelectedIndex(1);
		assertTrue(patternCardShown());
		assertFalse(algorithms.isEnabled());
		assertTrue(gradient.isEnabled());
		methods.setSelectedIndex(2);
		assertFalse(patternCardShown());
		assertFalse(algorithms.isEnabled());
		assertFalse(gradient.isEnabled());
		methods.setSelectedIndex(0);
		assertTrue(algorithms.isEnabled());
		assertTrue(gradient.isEnabled());
		// With search method 3 the search limit field is disabled.
		searchMethods.setSelectedIndex(3);
		assertFalse(searchLimit.isEnabled());
	}

	@Test
	public void algorithmIsRememberedPerMethod() {
		// Algorithm 1 is chosen under method 0 and algorithm 3 under method 2. Method 2 offers all
		// four algorithms. Switching between the methods restores each method's own choice.
		algorithms.setSelectedIndex(1);
		methods.setSelectedIndex(2);
		assertEquals(4, algorithms.getItemCount());
		algorithms.setSelectedIndex(3);
		methods.setSelectedIndex(0);
		assertEquals(1, algorithms.getSelectedIndex());
		methods.setSelectedIndex(2);
		assertEquals(3, algorithms.getSelectedIndex());
	}

	@Test
	public void valuesSetAreHandedBack() throws Exception {
		String[] fields = { "1e-4", "1e-3", "1e-2", "50", "2", "7" };
		int[] indices = { 1, 3, 2, 1, 1, 2 };
		panel.setFields(fields);
		panel.setIndices(indices);
		// Waits for the queued setter tasks before reading back.
		SwingUtilities.invokeAndWait(() -> { });
		assertArrayEquals(fields, panel.getFields());
		assertArrayEquals(indices, panel.getIndices());
	}
}
