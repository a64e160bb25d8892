// Stands in for the host application's class MJCheckBox: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import javax.swing.JCheckBox;

public class MJCheckBox extends JCheckBox {

	public MJCheckBox(String text) {
		super(text);
	}
}
