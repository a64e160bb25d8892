// Stands in for the host application's class MJLabel: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import javax.swing.JLabel;

public class MJLabel extends JLabel {

	public MJLabel(String text) {
		super(text);
	}
}
