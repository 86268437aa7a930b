/*
 * Supplies fixed splash-screen settings: a background colour, a label colour, the application name
 * as a string resource, and a loading animation. There is no gradient, and every other image or
 * text id is 0.
 */
package com.evnenor.babf.wdgen;

import com.evnenor.babf.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen {

    @Override
    public int getCouleurFond() {
        // 16777215 is 0xFFFFFF; the label colour below, 8421504, is 0x808080.
        return 16777215;
    }

    @Override
    public int getCouleurLibelle() {
        return 8421504;
    }

    @Override
    public IWDDegrade getFondDegrade() {
        return null;
    }

    @Override
    public int getIdImageFond() {
        return 0;
    }

    @Override
    public int getIdInfoVersion() {
        return 0;
    }

    @Override
    public int getIdLogo() {
        return 0;
    }

    @Override
    public int getIdMessageChargement() {
        return 0;
    }

    @Override
    public int getIdNomApplication() {
        return R.string.splashscreen_title;
    }

    @Override
    public int getModeAffichageImageFond() {
        return 0;
    }

    @Override
    public boolean isAvecAnimationChargement() {
        return true;
    }
}
