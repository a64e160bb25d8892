// Stands in for the host application's class MJComboBox: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import javax.swing.JComboBox;

public class MJComboBox extends JComboBox<Object> {

	public MJComboBox(Object[] items) {
		super(items);
	}
}
