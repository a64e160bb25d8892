// Stands in for the host application's class MJPanel: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import java.awt.LayoutManager;
import javax.swing.JPanel;

public class MJPanel extends JPanel {

	public MJPanel() {
		super();
	}

	public MJPanel(LayoutManager layout) {
		super(layout);
	}
}
