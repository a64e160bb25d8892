/*
 * Read-only, word-wrapping, scrollable message log. Posting and clearing are wrapped in tasks
 * passed to ExplorerUtilities.invokeInEventThread, so the text area is changed only inside those
 * tasks.
 */
package com.mathworks.toolbox.control.explorer;

import com.mathworks.mwswing.MJPanel;
import com.mathworks.mwswing.MJScrollPane;
import com.mathworks.mwswing.MJTextArea;
import com.mathworks.toolbox.control.util.ExplorerUtilities;

import java.awt.BorderLayout;

public class StatusArea extends MJPanel implements StatusAreaInterface
{
	private static final long serialVersionUID = 24362462L;

	/**
	 * Utility class.
	 */
	private final ExplorerUtilities utils = ExplorerUtilities.getInstance();

	/**
	 * The text area where messages are posted.
	 */
	private MJTextArea textArea;

	/**
	 * The text area's scroll pane.
	 */
	private MJScrollPane scrollPane;

	/**
	 * Constructor.
	 */
	public StatusArea()
	{
		super(new BorderLayout());
		// Five rows by twenty columns sets the preferred size; the scroll pane takes over once
		// more lines arrive.
		this.textArea = new MJTextArea(5, 20);

		this.setFocusable(false);
		this.setName("CETM Status Area");

		this.textArea.setEditable(false);
		// The outer panel is not focusable while the read-only text area is, so focus lands on the
		// text itself.
		this.textArea.setFocusable(true);
		this.textArea.setLineWrap(true);
		this.textArea.setWrapStyleWord(true);
		this.scrollPane = new MJScrollPane(this.textArea);
		this.add(this.scrollPane, BorderLayout.CENTER);
	}

	/**
	 * Appends a line of text.
	 * @param text the message.
	 */
	public void postText(final String text)
	{
		Runnable task = new Runnable()
		{
			public void run()
			{
				// Each message gets its own line; a null text appends the word null, as Java
				// string concatenation does.
				StatusArea.this.textArea.append(text + "\n");
				// Moving the caret to the end of the document makes the scroll pane follow the
				// newest message.
				StatusArea.this.textArea.setCaretPosition(StatusArea.this.textArea.getDocument().getLength());
			}
		};
		this.utils.invokeInEventThread(task);
	}

	/**
	 * Clears the text.
	 */
	public void clearText()
	{
		Runnable task = new Runnable()
		{
			public void run()
			{
				StatusArea.this.textArea.setText("");
			}
		};
		this.utils.invokeInEventThread(task);
	}

}
