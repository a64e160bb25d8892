// Stands in for the host application's class MJScrollPane: plain Swing with the constructors this project calls.
package com.mathworks.mwswing;

import java.awt.Component;
import javax.swing.JScrollPane;

public class MJScrollPane extends JScrollPane {

	public MJScrollPane(Component view) {
		super(view);
	}
}
