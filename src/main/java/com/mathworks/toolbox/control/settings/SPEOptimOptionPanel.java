/*
 * Builds the SPE optimization panel from resource strings as two titled groups. The first holds
 * the method and algorithm combos. The second holds the tolerance, iteration, restart, display and
 * gradient widgets. Values go out and come back as four texts (tolFun, tolX, maxIter, restarts)
 * and four combo indices (method, algorithm, display, gradient). Both setters run their writes on
 * the event thread. The array order differs from the screen, where tolX comes before tolFun.
 */
package com.mathworks.toolbox.control.settings;

import com.mathworks.mwswing.MJComboBox;
import com.mathworks.mwswing.MJLabel;
import com.mathworks.mwswing.MJPanel;
import com.mathworks.mwswing.MJTextField;
import com.mathworks.toolbox.control.util.ExplorerUtilities;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;

/**
 * Options panel with a method and algorithm choice and the tolerance, iteration, restart,
 * display and gradient settings. Every method is offered and all widgets stay enabled.
 */
public class SPEOptimOptionPanel extends OptimOptionPanel {

	private static final long serialVersionUID = 24362462L;
	private MJComboBox methodsCombo, algorithmsCombo, displayCombo, gradientCombo;
	private MJTextField tolFunField, tolXField, maxIterField, restartsField;

	public SPEOptimOptionPanel() {
		// The inherited GridBagLayout must be installed before createWidgets adds children with
		// constraints.
		setLayout(gbl);
		createWidgets();
	}

	/**
	 * The label indices used below depend on the order of names in optimoption.optimlabels, which
	 * needs at least eleven entries. The method labels need at least two entries and the group
	 * labels at least two.
	 */
	public void createWidgets() {
		String[] groupstrs = ExplorerUtilities.tokenize(resources
				.getString("optimoption.grouplabels"), "|");
		MJLabel[] methodLabels = ExplorerUtilities.createLabels(resources
				.getString("optimoption.methodlabels"));
		MJLabel[] labels = ExplorerUtilities.createLabels(resources
				.getString("optimoption.optimlabels"));

		methodsCombo = createCombo("optimoption.methods");
		algorithmsCombo = createCombo("optimoption.algorithms");
		displayCombo = createCombo("optimoption.display");
		gradientCombo = createCombo("optimoption.gradient");

		// These defaults are what getFields returns before any set, in the order "0.01", "0.01",
		// "100", "0".
		tolFunField = new MJTextField("0.01", 10);
		tolXField = new MJTextField("0.01", 10);
		maxIterField = new MJTextField("100", 10);
		restartsField = new MJTextField("0", 10);

		GridBagConstraints cons = new GridBagConstraints();
		cons.anchor = GridBagConstraints.NORTHWEST;
		cons.fill = GridBagConstraints.BOTH;
		// REMAINDER gives each group a full row, stacking the groups vertically. Because the first
		// group has weighty 0 and the second has weighty 1, all extra height goes to the second
		// group.
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.weightx = 1;
		cons.weighty = 0;
		add(createGroupPanel(groupstrs[0], new JComponent[] { methodLabels[0],
				methodsCombo, methodLabels[1], algorithmsCombo }), cons);
		cons.weighty = 1;
		add(createGroupPanel(groupstrs[1], new JComponent[] { labels[4],
				tolXField, labels[5], tolFunField, labels[3], maxIterField,
				labels[10], restartsField, labels[6], displayCombo, labels[7],
				gradientCombo }), cons);
	}

	private MJComboBox createCombo(String key) {
		return new MJComboBox(ExplorerUtilities.tokenize(resources
				.getString(key), "|"));
	}

	/**
	 * Lays out label and widget pairs, two pairs a row, under a titled border.
	 */
	private MJPanel createGroupPanel(String title, JComponent[] pairs) {
		MJPanel pan = new MJPanel();
		pan.setLayout(gbl);
		pan.setBorder(BorderFactory.createTitledBorder(title));
		GridBagConstraints cons = new GridBagConstraints();
		cons.anchor = GridBagConstraints.NORTHWEST;
		cons.fill = GridBagConstraints.BOTH;
		cons.insets = new Insets(0, 5, 5, 5);
		// Walks the label/widget pairs, so pairs must have even length. Take the twelve components
		// of the second group. Pairs at i=0, 4 and 8 start a row. Pairs at i=2, 6 and 10 get a
		// 10-pixel strut before the label, and their widget ends the row. That gives three rows of
		// two pairs.
		for (int i = 0; i < pairs.length; i += 2) {
			cons.gridwidth = 1;
			cons.weightx = 0;
			if (i % 4 == 2)
				pan.add(Box.createHorizontalStrut(10), cons);
			pan.add(pairs[i], cons);
			cons.weightx = 1;
			if (i % 4 == 2)
				cons.gridwidth = GridBagConstraints.REMAINDER;
			pan.add(pairs[i + 1], cons);
		}
		// The glue takes any leftover height, so the rows stay packed at the top.
		cons.weighty = 1;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(Box.createVerticalGlue(), cons);
		return pan;
	}

	@Override
	public String[] getFields() {
		return new String[] { tolFunField.getText(), tolXField.getText(),
				maxIterField.getText(), restartsField.getText() };
	}

	@Override
	public void setFields(final String[] info) {
		Runnable r = new Runnable() {
			public void run() {
				// The array needs at least four entries and any extra entries are ignored.
				tolFunField.setText(info[0]);
				tolXField.setText(info[1]);
				maxIterField.setText(info[2]);
				restartsField.setText(info[3]);
			}
		};
		utils.invokeInEventThread(r);
	}

	@Override
	public int[] getIndices() {
		return new int[] { methodsCombo.getSelectedIndex(),
				algorithmsCombo.getSelectedIndex(),
				displayCombo.getSelectedIndex(), gradientCombo.getSelectedIndex() };
	}

	@Override
	public void setIndices(final int[] indices) {
		Runnable r = new Runnable() {
			public void run() {
				// Each index must be within its combo's item count, otherwise setSelectedIndex
				// throws inside the queued task.
				methodsCombo.setSelectedIndex(indices[0]);
				algorithmsCombo.setSelectedIndex(indices[1]);
				displayCombo.setSelectedIndex(indices[2]);
				gradientCombo.setSelectedIndex(indices[3]);
			}
		};
		utils.invokeInEventThread(r);
	}
}
