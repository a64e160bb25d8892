// Stands in for the host application's class MJTabbedPane: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import javax.swing.JTabbedPane;

public class MJTabbedPane extends JTabbedPane {

	public MJTabbedPane() {
		super();
	}
}
