/*
 * Keeps a class-synchronized list of ScheduledTask objects looked up by integer id. schedule
 * replaces any task with the same number at the same list position, marks the new one active, and
 * then either posts it to the UI handler or runs it at once. cancel deactivates, removes and
 * releases a task by id. counter is raised to each scheduled number, so nextId returns a value
 * above every number scheduled so far.
 */
package fr.pcsoft.wdjava.scheduler;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDProperty;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreBase;

import java.util.ArrayList;

public final class TimerManager
{
	static long			counter	= 0;
	static ArrayList	tasks	= null;

	static long			currentId	= -1;

	public static final synchronized long nextId()
	{
		return ++counter;
	}

	/**
	 * Returns the removed task, or null when nothing has been scheduled or no task has that id.
	 * Clearing active keeps a pending run from reposting itself.
	 */
	public static final synchronized ScheduledTask cancel(final int id)
	{
		if (tasks != null)
		{
			final int n = tasks.size();
			for (int i = 0; i < n; i++)
			{
				final ScheduledTask task = (ScheduledTask) tasks.get(i);
				if (task.getId() == id)
				{
					task.active = false;
					tasks.remove(i);
					task.release();
					return task;
				}
			}
		}
		return null;
	}

	private static synchronized ScheduledTask schedule(final WDCallback callback,
														final int delay,
														final long taskNumber,
														final WDObjet... arg)
	{
		if (tasks == null)
		{
			tasks = new ArrayList();
		}
		// a task with the same number is deactivated, removed and released, and the new one is inserted at its position
		int				i = 0;
		final int n = tasks.size();
		for (i = 0; i < n; i++)
		{
			final ScheduledTask task = (ScheduledTask) tasks.get(i);
			if (task.getId() == taskNumber)
			{
				task.active = false;
				tasks.remove(i);
				task.release();
				break;
			}
		}
		final FenetreBase fenetre = WDAppelContexte.getContexte()
							.getFenetre();
		final ScheduledTask task = new ScheduledTask((int) taskNumber,
														delay,
														callback,
														fenetre);
		task.params = arg;
		if ((task.params != null))
		{
			fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreTraitementNonBloquant(task.params);
		}
		// When no task matched, the loop ends with i equal to n, so the new task is appended.
		tasks.add(i, task);

		counter = Math.max(counter, taskNumber);

		task.active = true;
		// With a delay of zero or less, the first callback runs synchronously on the calling
		// thread and later runs are posted.
		if (task.initialDelay > 0)
		{
			UIThread.getHandler()
				.postDelayed(task,
								task.delayMs);
		}
		else
		{
			task.run();
		}

		return task;
	}

	public static final ScheduledTask start(final WDProperty callback,
											final int delay,
											final long taskNumber)
	{
		return schedule(WDCallback.create(callback, 0),
								delay,
								taskNumber);
	}

}
