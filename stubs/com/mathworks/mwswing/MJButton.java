// Stands in for the host application's class MJButton: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import javax.swing.JButton;

public class MJButton extends JButton {

	public MJButton(String text) {
		super(text);
	}
}
