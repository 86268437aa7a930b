/*
 * Base for timer tasks that holds the id, callback, optional parameters and owning window.
 * runCallback invokes the callback, but first cancels the task through TimerManager instead when
 * its window is closed or its run limit is reached.
 */
package fr.pcsoft.wdjava.scheduler;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.CallbackException;
import fr.pcsoft.wdjava.core.exception.InterruptException;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreBase;

public abstract class Task
{
	protected int				id				= 0;
	protected WDCallback		callback		= null;
	WDObjet[]	params	= null;

	protected int				maxRuns			= Integer.MAX_VALUE;
	protected int				runCount		= 0;

	protected PendingAction pending = null;

	protected FenetreBase window	= null;

	public Task(final int id,
				final WDCallback callback,
				final FenetreBase window)
	{
		this.id = id;
		this.window = window;
		this.maxRuns = Integer.MAX_VALUE;
		this.callback = callback;
	}

	public void release()
	{
		if (callback != null)
		{
			callback.release();
		}
		window = null;
		params = null;
		pending = null;
	}

	protected final void runCallback(final WDCallback callback)
	{

		if ((this.window != null))
		{
			if (this.window.estOuverte() == false)
			{
				TimerManager.cancel(this.id);
				return;
			}
		}
		// Integer.MAX_VALUE means no limit. For example, with maxRuns 3 the fourth call finds
		// runCount 3 and cancels instead of running.
		if (this.maxRuns != Integer.MAX_VALUE)
		{
			if (this.runCount >= this.maxRuns)
			{
				TimerManager.cancel(this.id);
				return;
			}

		}

		// currentId holds this task's id while the callback executes and returns to -1 in finally,
		// whether execution returns or throws.
		TimerManager.currentId = this.id;
		try
		{
			if (this.params != null && this.params.length != 0)
			{
				callback.execute(this.params);
			}
			else
			{
				callback.execute(1,
									new WDObjet[0]);
			}
			// Only a call that returns normally is counted, and the two handled exceptions are
			// absorbed without counting.
			this.runCount++;
		}
		catch (final CallbackException e1)
		{
		}
		catch (final InterruptException e)
		{
			e.payload = null;
		}
		finally
		{
			TimerManager.currentId = -1;
		}
	}

	public final int getId()
	{
		return this.id;
	}

}
