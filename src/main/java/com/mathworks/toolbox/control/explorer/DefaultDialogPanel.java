/*
 * Swaps the single component shown in this dialog area, and blanks it when a tree selection is
 * cleared. Each change runs as a task passed to ExplorerUtilities.invokeInEventThread, so callers
 * on any thread take the same path.
 */
package com.mathworks.toolbox.control.explorer;

import com.mathworks.mwswing.MJPanel;
import com.mathworks.toolbox.control.util.ExplorerUtilities;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class DefaultDialogPanel extends AbstractDialogPanel implements
		TreeSelectionListener
{
	private final ExplorerUtilities utils = ExplorerUtilities.getInstance();


	public DefaultDialogPanel()
	{
		super();
	}

	public void setDialog(final JComponent panel)
	{
		Runnable task = new Runnable()
		{
			public void run()
			{
				// Removing everything first keeps at most one dialog shown; revalidate and repaint
				// then lay out and redraw the new child.
				DefaultDialogPanel.this.removeAll();
				DefaultDialogPanel.this.add(panel, BorderLayout.CENTER);
				DefaultDialogPanel.this.revalidate();
				DefaultDialogPanel.this.repaint();
			}
		};
		this.utils.invokeInEventThread(task);
	}

	public void valueChanged(TreeSelectionEvent event)
	{
		// A null new lead path means nothing is selected, so an empty MJPanel replaces the current
		// dialog.
		if(event.getNewLeadSelectionPath() == null)
		{
			Runnable task = new Runnable()
			{
				public void run()
				{
					setDialog(new MJPanel());
				}
			};
			this.utils.invokeInEventThread(task);
		}
	}


}
