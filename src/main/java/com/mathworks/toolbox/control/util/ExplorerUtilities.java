package com.mathworks.toolbox.control.util;

import com.mathworks.mwswing.MJLabel;

import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

/**
 * Shared helpers of the explorer controls and option panels.
 */
public class ExplorerUtilities {

	private static final ExplorerUtilities instance = new ExplorerUtilities();

	public static ExplorerUtilities getInstance() {
		return instance;
	}

	/**
	 * Runs task at once on the event dispatch thread, else queues it there.
	 */
	public void invokeInEventThread(Runnable task) {
		if (SwingUtilities.isEventDispatchThread())
			task.run();
		else
			SwingUtilities.invokeLater(task);
	}

	/**
	 * Splits str at each delim, taken literally rather than as a pattern.
	 */
	public static String[] tokenize(String str, String delim) {
		return str.split(Pattern.quote(delim));
	}

	/**
	 * One label for each "|"-separated name, in order.
	 */
	public static MJLabel[] createLabels(String names) {
		String[] texts = tokenize(names, "|");
		MJLabel[] labels = new MJLabel[texts.length];
		for (int i = 0; i < texts.length; i++)
			labels[i] = new MJLabel(texts[i]);
		return labels;
	}
}
