// Stands in for the host application's class MJFrame: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import javax.swing.JFrame;

public class MJFrame extends JFrame {

	public MJFrame() {
		super();
	}

	public MJFrame(String title) {
		super(title);
	}
}
