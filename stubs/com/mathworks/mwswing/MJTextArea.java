// Stands in for the host application's class MJTextArea: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import javax.swing.JTextArea;

public class MJTextArea extends JTextArea {

	public MJTextArea(int rows, int columns) {
		super(rows, columns);
	}
}
