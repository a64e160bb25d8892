/*
 * A Swing options panel for an optimizer: it builds combo boxes, text fields and a check box from
 * pipe-separated resource strings and lays them out in a method group and an options group. The
 * options group holds a card panel that shows either the gradient card or the pattern-search card.
 * widgetChanged is the single hub that every combo listener calls: it rebuilds the algorithm list
 * per method, swaps cards and enables or disables controls. The parent class reads and writes the
 * values as parallel arrays through getFields, setFields, getIndices and setIndices.
 */
package com.mathworks.toolbox.control.settings;

import com.mathworks.mwswing.MJCheckBox;
import com.mathworks.mwswing.MJComboBox;
import com.mathworks.mwswing.MJLabel;
import com.mathworks.mwswing.MJPanel;
import com.mathworks.mwswing.MJTextField;
import com.mathworks.toolbox.control.util.ExplorerUtilities;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JSeparator;

public class SROOptimOptionPanel extends OptimOptionPanel {

	private static final long serialVersionUID = 24362462L;
	private MJPanel typesPanel;
	private MJCheckBox interiorpointCheckBox;
	private MJComboBox methodsCombo, displayCombo, gradientCombo;
	private MJComboBox algorithmsCombo, searchMethodsCombo;
	private MJTextField maxIterField, restartsField, searchLimitField;
	private MJTextField tolConField, tolFunField, tolXField;
	private String[] groupstrs;
	private String[] algorithms, methods, searchmethods, display;
	// remembers the chosen algorithm index per method index
	private Hashtable<Integer, Integer> selection = new Hashtable<Integer, Integer>();

	/**
	 * The string arrays must be filled before createWidgets, which builds the combos from them.
	 * initWidgets must run last because it selects items in those combos.
	 */
	public SROOptimOptionPanel() {
		groupstrs = ExplorerUtilities.tokenize(resources
				.getString("optimoption.grouplabels"), "|");
		methods = ExplorerUtilities.tokenize(resources
				.getString("optimoption.methods"), "|");
		algorithms = ExplorerUtilities.tokenize(resources
				.getString("optimoption.algorithms"), "|");
		searchmethods = ExplorerUtilities.tokenize(resources
				.getString("optimoption.searchmethods"), "|");
		display = ExplorerUtilities.tokenize(resources
				.getString("optimoption.display"), "|");
		setLayout(gbl);
		createWidgets();
		initWidgets();
	}

	/**
	 * Each setSelectedIndex fires the combo's listener, so this also runs widgetChanged. Selecting
	 * algorithm index 2 after method 0 records the pair 0→2 in selection. With algorithms[2]
	 * removed for that method, index 2 shows algorithms[3].
	 */
	public void initWidgets() {
		methodsCombo.setSelectedIndex(0);
		algorithmsCombo.setSelectedIndex(2);
		displayCombo.setSelectedIndex(1);
		searchMethodsCombo.setSelectedIndex(4);
	}

	/**
	 * Combos from createWidgets route every change here; gradientCombo and displayCombo match no
	 * branch and are ignored.
	 */
	public void widgetChanged(JComponent obj) {
		if (obj == methodsCombo) {
			// Items are compared by value rather than by index because methodsCombo lacks
			// methods[1]. For example, combo index 1 holds methods[2].
			boolean nod = methodsCombo.getSelectedItem().equals(methods[0]);
			// A fresh model from the full array is built each time, so an entry removed for one
			// method comes back for the others. A new DefaultComboBoxModel selects its first item,
			// which stays unless a remembered index exists.
			DefaultComboBoxModel model = new DefaultComboBoxModel(algorithms);
			if (nod)
				model.removeElement(algorithms[2]);
			algorithmsCombo.setModel(model);
			int idx = methodsCombo.getSelectedIndex();
			if (selection.containsKey(idx))
				algorithmsCombo.setSelectedIndex(selection.get(idx));
			// The card names must match the constraints used when typesPanel was filled in
			// createWidgets.
			boolean pattern = methodsCombo.getSelectedItem().equals(methods[2]);
			((CardLayout) typesPanel.getLayout()).show(typesPanel,
					pattern ? "Pattern Search Options" : "Gradient Options");
			boolean none = methodsCombo.getSelectedItem().equals(methods[3]);
			// The algorithm choice is disabled for both the pattern and the none methods; the
			// gradient choice only for none.
			algorithmsCombo.setEnabled(!none && !pattern);
			gradientCombo.setEnabled(!none);
		} else if (obj == algorithmsCombo) {
			// Records the choice under the current method so a later switch back to this method
			// restores it.
			selection.put(methodsCombo.getSelectedIndex(), algorithmsCombo
					.getSelectedIndex());
		} else if (obj == searchMethodsCombo) {
			boolean negpoly = searchMethodsCombo.getSelectedItem().equals(
					searchmethods[4]);
			// The search limit is editable only for the fifth search method; with the default
			// index 4 it starts enabled.
			searchLimitField.setEnabled(negpoly);
		}
	}

	public void createWidgets() {
		String[] gradient = ExplorerUtilities.tokenize(resources
				.getString("optimoption.gradient"), "|");
		String stopstr = resources.getString("optimoption.stopiffeasible");

		maxIterField = new MJTextField("100", 10);
		tolConField = new MJTextField("0.001", 10);
		tolFunField = new MJTextField("0.01", 10);
		tolXField = new MJTextField("0.01", 10);
		restartsField = new MJTextField("0", 10);
		searchLimitField = new MJTextField("3", 10);

		interiorpointCheckBox = new MJCheckBox(stopstr);

		methodsCombo = new MJComboBox(methods);
		// methods[1] is never offered, which shifts the combo index of every later method down by
		// one.
		methodsCombo.removeItem(methods[1]);
		methodsCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				widgetChanged(methodsCombo);
			}
		});

		algorithmsCombo = new MJComboBox(algorithms);
		algorithmsCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				widgetChanged(algorithmsCombo);
			}
		});

		gradientCombo = new MJComboBox(gradient);
		gradientCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				widgetChanged(gradientCombo);
			}
		});

		displayCombo = new MJComboBox(display);
		displayCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				widgetChanged(displayCombo);
			}
		});

		searchMethodsCombo = new MJComboBox(searchmethods);
		searchMethodsCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				widgetChanged(searchMethodsCombo);
			}
		});

		// Two cards keyed by the names that widgetChanged passes to CardLayout.show.
		typesPanel = new MJPanel(new CardLayout());
		typesPanel.add(createGradientOptionsPanel(), "Gradient Options");
		typesPanel.add(createPatternOptionsPanel(), "Pattern Search Options");

		GridBagConstraints cons = new GridBagConstraints();
		cons.anchor = GridBagConstraints.NORTHWEST;
		cons.fill = GridBagConstraints.BOTH;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.insets = new Insets(0, 0, 0, 0);
		cons.weightx = 1;
		cons.weighty = 0;
		add(createMethodPanel(), cons);
		// Only the options group takes extra vertical space; the method group keeps its preferred
		// height.
		cons.weighty = 1;
		add(createOptionsPanel(), cons);
	}

	/**
	 * One row: label, method combo, spacer, label, algorithm combo. The REMAINDER width on the
	 * last combo ends the row.
	 */
	private MJPanel createMethodPanel() {
		MJLabel[] labels = ExplorerUtilities.createLabels(resources
				.getString("optimoption.methodlabels"));
		MJPanel pan = new MJPanel();
		pan.setLayout(gbl);
		pan.setBorder(BorderFactory.createTitledBorder(groupstrs[0]));
		GridBagConstraints cons = new GridBagConstraints();
		cons.anchor = GridBagConstraints.NORTHWEST;
		cons.fill = GridBagConstraints.BOTH;
		cons.gridwidth = 1;
		cons.insets = new Insets(0, 5, 5, 5);
		cons.weighty = 0;
		cons.weightx = 0;
		pan.add(labels[0], cons);
		cons.weightx = 1;
		pan.add(methodsCombo, cons);
		cons.weightx = 0;
		pan.add(Box.createHorizontalStrut(10), cons);
		pan.add(labels[1], cons);
		cons.weightx = 1;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(algorithmsCombo, cons);
		return pan;
	}

	private MJPanel createOptionsPanel() {
		MJPanel pan = new MJPanel();
		pan.setLayout(gbl);
		pan.setBorder(BorderFactory.createTitledBorder(groupstrs[1]));
		GridBagConstraints cons = new GridBagConstraints();
		cons.anchor = GridBagConstraints.NORTHWEST;
		cons.fill = GridBagConstraints.BOTH;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.insets = new Insets(0, 5, 0, 5);
		cons.weightx = 1;
		cons.weighty = 1;
		pan.add(createSroOptionsPanel(), cons);
		return pan;
	}

	/**
	 * Lays out rows in GridBag order. Row 0 holds tolerance X and function, row 1 constraint
	 * tolerance and iteration limit, row 2 the check box, row 3 a separator, row 4 display, row 5
	 * restarts and row 6 vertical glue.
	 */
	private MJPanel createSroOptionsPanel() {
		MJLabel[] labels = ExplorerUtilities.createLabels(resources
				.getString("optimoption.optimlabels"));
		MJPanel pan = new MJPanel();
		pan.setLayout(gbl);
		GridBagConstraints cons = new GridBagConstraints();
		cons.anchor = GridBagConstraints.NORTHWEST;
		cons.fill = GridBagConstraints.BOTH;
		cons.gridwidth = 1;
		cons.insets = new Insets(0, 5, 5, 5);
		cons.weighty = 0;
		cons.gridwidth = 1;
		cons.weightx = 0;
		pan.add(labels[4], cons);
		cons.weightx = 1;
		pan.add(tolXField, cons);
		cons.weightx = 0;
		pan.add(Box.createHorizontalStrut(10), cons);
		pan.add(labels[5], cons);
		cons.weightx = 1;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(tolFunField, cons);
		cons.gridwidth = 1;
		cons.weightx = 0;
		pan.add(labels[9], cons);
		cons.weightx = 1;
		pan.add(tolConField, cons);
		cons.weightx = 0;
		pan.add(Box.createHorizontalStrut(10), cons);
		pan.add(labels[3], cons);
		cons.weightx = 1;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(maxIterField, cons);
		cons.gridwidth = 1;
		cons.weightx = 0;
		pan.add(interiorpointCheckBox, cons);
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.weightx = 1;
		// A blank label that ends the check box row.
		pan.add(new MJLabel("              "), cons);
		// The insets are widened only around the separator, then reset for the rows after it.
		cons.insets = new Insets(5, 5, 10, 5);
		pan.add(new JSeparator(), cons);
		cons.insets = new Insets(0, 5, 5, 5);
		cons.gridwidth = 1;
		cons.weightx = 0;
		pan.add(labels[6], cons);
		cons.weightx = 1;
		pan.add(displayCombo, cons);
		cons.weightx = 0;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(Box.createHorizontalStrut(10), cons);
		cons.gridwidth = 1;
		cons.weightx = 0;
		pan.add(labels[10], cons);
		cons.weightx = 1;
		pan.add(restartsField, cons);
		cons.weightx = 0;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(Box.createHorizontalStrut(10), cons);
		cons.weighty = 1;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(Box.createVerticalGlue(), cons);
		// Explicit grid coordinates put the card panel at column 3, the second label column of
		// rows 0 and 1. It spans rows 4 to 6, beside the display, restarts and glue rows.
		cons.gridx = 3;
		cons.gridy = 4;
		cons.gridheight = 3;
		cons.weighty = 0;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.insets = new Insets(0, 0, 0, 0);
		pan.add(typesPanel, cons);
		return pan;
	}

	private MJPanel createGradientOptionsPanel() {
		// Each sub-panel creates its own label set because a Swing component can belong to only
		// one parent.
		MJLabel[] labels = ExplorerUtilities.createLabels(resources
				.getString("optimoption.optimlabels"));
		MJPanel pan = new MJPanel();
		pan.setLayout(gbl);
		GridBagConstraints cons = new GridBagConstraints();
		cons.anchor = GridBagConstraints.NORTHWEST;
		cons.fill = GridBagConstraints.BOTH;
		cons.insets = new Insets(0, 5, 5, 5);
		cons.weighty = 0;
		cons.gridwidth = 1;
		cons.weightx = 0;
		pan.add(labels[7], cons);
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.weightx = 1;
		pan.add(gradientCombo, cons);
		cons.weighty = 1;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(Box.createVerticalGlue(), cons);
		return pan;
	}

	private MJPanel createPatternOptionsPanel() {
		MJLabel[] labels = ExplorerUtilities.createLabels(resources
				.getString("optimoption.optimlabels"));
		MJPanel pan = new MJPanel();
		pan.setLayout(gbl);
		GridBagConstraints cons = new GridBagConstraints();
		cons.anchor = GridBagConstraints.NORTHWEST;
		cons.fill = GridBagConstraints.BOTH;
		cons.insets = new Insets(0, 5, 5, 5);
		cons.weighty = 0;
		cons.gridwidth = 1;
		cons.weightx = 0;
		// Label 13 ends the search limit row after its field.
		pan.add(labels[11], cons);
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.weightx = 1;
		pan.add(searchMethodsCombo, cons);
		cons.gridwidth = 1;
		cons.weightx = 0;
		pan.add(labels[12], cons);
		cons.weightx = 1;
		pan.add(searchLimitField, cons);
		cons.weightx = 0;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(labels[13], cons);
		cons.weighty = 1;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		pan.add(Box.createVerticalGlue(), cons);
		return pan;
	}

	@Override
	public String[] getFields() {
		// The order here must match setFields: constraint, function and X tolerances, iteration
		// limit, restarts and search limit. The text is returned as typed, without parsing.
		return new String[] { tolConField.getText(), tolFunField.getText(),
				tolXField.getText(), maxIterField.getText(),
				restartsField.getText(), searchLimitField.getText() };
	}

	@Override
	public void setFields(final String[] info) {
		Runnable r = new Runnable() {
			public void run() {
				tolConField.setText(info[0]);
				tolFunField.setText(info[1]);
				tolXField.setText(info[2]);
				maxIterField.setText(info[3]);
				restartsField.setText(info[4]);
				searchLimitField.setText(info[5]);
			}
		};
		utils.invokeInEventThread(r);
	}

	@Override
	public int[] getIndices() {
		// Order: method combo index, algorithm index within the current model, display, gradient,
		// check box as 1 or 0, and search method.
		return new int[] { methodsCombo.getSelectedIndex(),
				algorithmsCombo.getSelectedIndex(),
				displayCombo.getSelectedIndex(), gradientCombo.getSelectedIndex(),
				interiorpointCheckBox.isSelected() ? 1 : 0,
				searchMethodsCombo.getSelectedIndex()	};

	}

	@Override
	public void setIndices(final int[] indices) {

		Runnable r = new Runnable() {
			public void run() {
				// The method must be set first: its listener rebuilds the algorithm model, so
				// indices[1] lands in the model for that method. Setting the algorithm then also
				// records the pair in selection.
				methodsCombo.setSelectedIndex(indices[0]);
				algorithmsCombo.setSelectedIndex(indices[1]);
				displayCombo.setSelectedIndex(indices[2]);
				gradientCombo.setSelectedIndex(indices[3]);
				interiorpointCheckBox.setSelected(indices[4] != 0);
				searchMethodsCombo.setSelectedIndex(indices[5]);
			}
		};
		utils.invokeInEventThread(r);
	}
}
