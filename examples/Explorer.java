/*
 * Builds a window for picking one of two algorithm types in a tree and viewing or editing that
 * type's options. Selecting a tree node passes a new optimization panel to the dialog panel and
 * posts the choice to the status area. The Options button opens an options dialog for the selected
 * type, and on OK posts that dialog's fields and indices before disposing it. All widgets are
 * created and wired in main before the frame is shown.
 */
import com.mathworks.mwswing.MJButton;
import com.mathworks.mwswing.MJFrame;
import com.mathworks.mwswing.MJPanel;
import com.mathworks.toolbox.control.explorer.DefaultDialogPanel;
import com.mathworks.toolbox.control.explorer.StatusArea;
import com.mathworks.toolbox.control.settings.OptimOptionPanel;
import com.mathworks.toolbox.control.settings.OptionsDialog;
import com.mathworks.toolbox.control.settings.SPEOptimOptionPanel;
import com.mathworks.toolbox.control.settings.SROOptimOptionPanel;

import java.awt.BorderLayout;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Does the host application's part: a tree of the algorithm types, a dialog panel showing the
 * selected type's optimization panel, a status area, and the options dialog.
 */
public class Explorer {

	public static void main(String[] args) {
		MJFrame frame = new MJFrame("Explorer");
		StatusArea status = new StatusArea();
		DefaultDialogPanel dialogPanel = new DefaultDialogPanel();
		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		root.add(new DefaultMutableTreeNode(OptionsDialog.SPE));
		root.add(new DefaultMutableTreeNode(OptionsDialog.SRO));
		JTree tree = new JTree(root);
		// Hiding the root leaves only the two type nodes as rows the user can select.
		tree.setRootVisible(false);
		// The dialog panel itself shows an empty panel when the selection is cleared.
		tree.addTreeSelectionListener(dialogPanel);
		// On a cleared selection selectedType returns null, so this listener does nothing. Any
		// type other than SPE gets the SRO panel.
		tree.addTreeSelectionListener(event -> {
			String type = selectedType(tree, null);
			if (type != null) {
				dialogPanel.setDialog(type.equals(OptionsDialog.SPE) ? new SPEOptimOptionPanel()
						: new SROOptimOptionPanel());
				status.postText("Selected " + type);
			}
		});

		MJButton optionsButton = new MJButton("Options...");
		optionsButton.addActionListener(e -> {
			// With nothing selected the dialog opens for SRO.
			OptionsDialog dialog = new OptionsDialog(frame, selectedType(tree, OptionsDialog.SRO));
			// Each click builds a new dialog, and these handlers are attached to that dialog only.
			dialog.getOkButton().addActionListener(ok -> {
				OptimOptionPanel optim = dialog.getOptimOptionPanel();
				status.postText("Fields " + Arrays.toString(optim.getFields()));
				status.postText("Indices " + Arrays.toString(optim.getIndices()));
				// The values are read before dispose. The options dialog tests show that dispose
				// makes getOptimOptionPanel return null.
				dialog.dispose();
			});
			dialog.getCancelButton().addActionListener(cancel -> dialog.dispose());
			dialog.setVisible(true);
		});
		MJButton clearButton = new MJButton("Clear");
		clearButton.addActionListener(e -> status.clearText());

		MJPanel buttons = new MJPanel();
		buttons.add(optionsButton);
		buttons.add(clearButton);
		frame.getContentPane().add(buttons, BorderLayout.NORTH);
		frame.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tree, dialogPanel),
				BorderLayout.CENTER);
		frame.getContentPane().add(status, BorderLayout.SOUTH);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(800, 500);
		frame.setVisible(true);
	}

	/**
	 * Returns the selected node's user object, or none when nothing is selected. The cast assumes
	 * every node holds a String. For example, with the SPE node selected it returns
	 * OptionsDialog.SPE, and with no selection selectedType(tree, OptionsDialog.SRO) returns SRO.
	 */
	private static String selectedType(JTree tree, String none) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
		return node == null ? none : (String) node.getUserObject();
	}
}
