// Stand-in for the maker's runtime: a Notification variable, with its title and message.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDNotification extends WDObjet {
    private final WDChaineA titre = new WDChaineA();
    private final WDChaineA message = new WDChaineA();

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        switch (prop) {
            case PROP_TITRE:
                return titre;
            case PROP_MESSAGE:
                return message;
            default:
                return super.getProp(prop);
        }
    }

    @Override
    public void setProp(EWDPropriete prop, WDObjet valeur) {
        getProp(prop).setValeur(valeur.getString());
    }
}
