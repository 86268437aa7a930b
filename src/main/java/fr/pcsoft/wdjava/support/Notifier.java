package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.tasks.TaskDispatcher;

public class Notifier
{
   /**
    * Notifie une modification.
    * 
    * @wd
    * @param bModification True si le contenu a été modifié, False sinon
    */
   public static final void postChange(final boolean bModification)
   {
      TaskDispatcher.dispatch(new ModificationTask(bModification));
   }
}
