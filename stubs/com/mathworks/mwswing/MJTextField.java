// Stands in for the host application's class MJTextField: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import javax.swing.JTextField;

public class MJTextField extends JTextField {

	public MJTextField(String text, int columns) {
		super(text, columns);
	}
}
