// Stand-in for the maker's runtime: the description of the splash screen that the launcher shows.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen {
    int getCouleurFond();

    int getCouleurLibelle();

    IWDDegrade getFondDegrade();

    int getIdImageFond();

    int getIdInfoVersion();

    int getIdLogo();

    int getIdMessageChargement();

    int getIdNomApplication();

    int getModeAffichageImageFond();

    boolean isAvecAnimationChargement();
}
