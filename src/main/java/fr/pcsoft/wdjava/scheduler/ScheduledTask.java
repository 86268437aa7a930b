/*
 * Runs a callback repeatedly on the UI thread: while active, each run invokes the callback and
 * then reposts itself with delayMs, and once inactive it drops its window reference instead.
 */
package fr.pcsoft.wdjava.scheduler;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreBase;

public final class ScheduledTask extends Task
		implements
			Runnable
{
	int			delayMs			= 0;
	/**
	 * TimerManager.schedule reads this: above zero, the first run is posted after the delay;
	 * otherwise it runs at once.
	 */
	int			initialDelay	= 0;
	boolean		active			= false;

	public ScheduledTask(final int id,
							final int delay,
							final WDCallback callback,
							final FenetreBase window)
	{
		super(id, callback, window);
		this.delayMs = delay;
		this.initialDelay = delay;
	}

	@Override
	public final void release()
	{
		super.release();
	}

	@Override
	public final void run()
	{

		if (this.active == true)
		{
			this.runCallback(this.callback);
		}

		// Checked again because runCallback can cancel the task, which clears active.
		if (this.active == true)
		{
			UIThread.getHandler()
				.postDelayed(this,
								this.delayMs);
		}
		else
		{
			this.window = null;
		}

	}

}
