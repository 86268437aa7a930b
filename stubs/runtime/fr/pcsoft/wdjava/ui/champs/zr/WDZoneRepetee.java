// Stand-in for the maker's runtime: a looping zone, whose rows hold its attributes' values and show its row controls.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.Attribute;
import fr.pcsoft.wdjava.ui.champs.AttributeContainer;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends WDChamp implements ZoneRepetee, AttributeContainer {
    private final List<WDAttributZR> attributs = new ArrayList<>();
    private final Map<String, WDChamp> champsLigne = new LinkedHashMap<>();
    private final List<WDObjet[]> lignes = new ArrayList<>();
    private int largeurLigne;
    private int hauteurLigne;
    private boolean ecouteSelection;
    private boolean ecouteAffichage;
    private int ligneAffichee;
    private boolean rafraichissementVisible;
    private boolean chargementVisible;
    private LinearLayout conteneur;

    public WDZoneRepetee() {
        valeur = new WDEntier4();
    }

    public WDZoneRepetee(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, int largeurLigne, int hauteurLigne) {
        super(parent, nom, x, y, largeur, hauteur, "");
        valeur = new WDEntier4();
        setRectCompPrincipal(0, 0, largeurLigne, hauteurLigne);
    }

    // ---- building

    public void initialiserSousObjets() {
    }

    public void ajouterAttributZR(WDAttributZR attribut) {
        attribut.zr = this;
        attribut.indice = attributs.size();
        attributs.add(attribut);
    }

    public void ajouterChamp(String nom, WDChamp champ) {
        champsLigne.put(nom.toUpperCase(), champ);
    }

    /** Each row control that no attribute shows gets an attribute of its own name. */
    public void creerAttributAuto() {
        for (WDChamp champ : champsLigne.values()) {
            if (getAttribut(champ) == null) {
                ajouterAttributZR(new WDAttributZR(this, champ.getName(), champ.getName()));
            }
        }
    }

    public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
        largeurLigne = largeur;
        hauteurLigne = hauteur;
    }

    public void activerEcouteurSelection() {
        ecouteSelection = true;
    }

    /** affichageLigne runs for each row added, with the attributes designating that row. */
    public void activerEcouteurAffichageLigne() {
        ecouteAffichage = true;
    }

    /** Row display process. */
    public void affichageLigne() {
    }

    /** "Load more rows" process. */
    public WDObjet chargementElementSupp() {
        return null;
    }

    /** Pull-to-refresh process. */
    public WDObjet raffraichissementPTR() {
        return null;
    }

    public void setPullToRefresh(String libelle, int couleur) {
    }

    public void setChargementElementSupplementaire(String libelle, int delai) {
    }

    public void setCadreFondLigne(WDCadreFactory.Cadre cadre) {
    }

    protected boolean isHorizontale() {
        return false;
    }

    public void setModeAscenseur(int horizontal, int vertical) {
    }

    public void setModeSelection(int mode) {
    }

    public void setSaisieEnCascade(boolean cascade) {
    }

    public void setLettreAppel(int lettre) {
    }

    public void setEnregistrementSortieLigne(boolean enregistrement) {
    }

    public void setParamAffichage(int marge, int espace, int nbColonnes, int largeur, int hauteur) {
    }

    public void setBtnEnrouleDeroule(boolean bouton) {
    }

    public void setScrollRapide(boolean rapide, Object image) {
    }

    public void setDeplacementParDnd(int mode) {
    }

    public void setSwipe(int mode, String gauche, boolean b1, boolean b2, String droite, boolean b3, boolean b4) {
    }

    public void setRecyclageChamp(boolean recyclage) {
    }

    public void setTauxParallaxe(int horizontal, int vertical) {
    }

    public void setStyleSeparateurVerticaux(boolean visible, int couleur) {
    }

    public void setStyleSeparateurHorizontaux(int style, int couleur) {
    }

    public void setDessinerLigneVide(boolean dessiner) {
    }

    public void setCouleurCellule(int fond, int fondAlterne, int texte, int fondSelection, int texteSelection) {
    }

    public void setImagePlusMoins(String image) {
    }

    // ---- rows

    /** Adds a row whose attributes take the values given, in order (one string: its values separated by TAB), the others their control's value; returns its number. */
    @Override
    public int ajouterElement(WDObjet[] valeurs) {
        if (valeurs.length == 1 && valeurs[0].getString().indexOf('\t') >= 0) {
            String[] v = valeurs[0].getString().split("\t", -1);
            valeurs = new WDObjet[v.length];
            for (int i = 0; i < v.length; i++) {
                valeurs[i] = new WDChaineA(v[i]);
            }
        }
        WDObjet[] ligne = new WDObjet[attributs.size()];
        for (int i = 0; i < ligne.length; i++) {
            WDChamp champ = getChamp(attributs.get(i).nomChamp);
            ligne[i] = i < valeurs.length ? copie(valeurs[i]) : champ != null ? copie(champ.getValeur()) : new WDChaineA();
        }
        lignes.add(ligne);
        if (ecouteAffichage) {
            ligneAffichee = lignes.size();
            try {
                affichageLigne();
            } finally {
                ligneAffichee = 0;
            }
        }
        rafraichir();
        return lignes.size();
    }

    @Override
    public WDAttributZR getAttributByName(String nomAttribut) {
        for (WDAttributZR a : attributs) {
            if (a.nom.equalsIgnoreCase(nomAttribut)) {
                return a;
            }
        }
        return null;
    }

    @Override
    public Attribute getPremierAttribut() {
        return attributs.isEmpty() ? null : attributs.get(0);
    }

    /** Sorts the rows; with no positions, by the first attribute. The selection stays on its row. */
    @Override
    public boolean trierZR(int[] positions, boolean croissant, boolean rafraichir) {
        int[] cles = positions != null ? positions : new int[] {croissant ? 1 : -1};
        Comparator<WDObjet[]> ordre = (a, b) -> 0;
        for (int cle : cles) {
            int position = (Math.abs(cle) & 0xFFF) - 1;
            boolean numerique = (Math.abs(cle) & 0x1000) != 0;
            Comparator<WDObjet[]> c = numerique ? Comparator.comparingDouble(l -> l[position].getDouble())
                    : (a, b) -> a[position].compareTo(b[position]);
            ordre = ordre.thenComparing(cle < 0 ? c.reversed() : c);
        }
        WDObjet[] selectionnee = valeur.getInt() > 0 ? lignes.get(valeur.getInt() - 1) : null;
        lignes.sort(ordre);
        valeur.setValeur(lignes.indexOf(selectionnee) + 1);
        if (rafraichir) {
            rafraichir();
        }
        return true;
    }

    @Override
    public void _tableRafraichissementVisible(boolean visible) {
        rafraichissementVisible = visible;
        rafraichir();
    }

    @Override
    public void setLoadingViewVisible(boolean visible) {
        chargementVisible = visible;
        rafraichir();
    }

    /** The rows have no swipe in progress to cancel. */
    @Override
    public void cancelSwipe() {
    }

    @Override
    public boolean isZoneRepetee() {
        return true;
    }

    @Override
    public boolean isSuperChamp() {
        return true;
    }

    @Override
    public void _tableSupprimeTout() {
        lignes.clear();
        valeur.setValeur(0);
        rafraichir();
    }

    /** Row i (from 1), whose attributes are reached by name. */
    @Override
    public WDObjet get(int i) {
        verifier(i);
        return new Ligne(i);
    }

    /** The value of an attribute in row i (from 1). */
    WDObjet cellule(int i, int attribut) {
        verifier(i);
        return new Cellule(i, attribut);
    }

    private void verifier(int i) {
        if (i < 1 || i > lignes.size()) {
            throw new WDException("Ligne " + i + " inexistante dans " + nom + " (" + lignes.size() + " lignes)");
        }
    }

    /** The row the attributes designate when no row is given: the selected one. */
    int getLigneCourante() {
        return ligneAffichee > 0 ? ligneAffichee : valeur.getInt();
    }

    @Override
    public void setValeur(WDObjet v) {
        if (v.getInt() != 0) {
            verifier(v.getInt());
        }
        super.setValeur(v);
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        return prop == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(lignes.size()) : super.getProp(prop);
    }

    /** Row selection process (code 17). */
    public void selectionLigne() {
    }

    @Override
    public void appelPCode(int code) {
        if (code == 17) {
            selectionLigne();
        } else {
            super.appelPCode(code);
        }
    }

    private WDChamp getChamp(String nomChamp) {
        for (WDChamp champ : champsLigne.values()) {
            if (champ.getName().equalsIgnoreCase(nomChamp)) {
                return champ;
            }
        }
        return null;
    }

    private WDAttributZR getAttribut(WDChamp champ) {
        for (WDAttributZR a : attributs) {
            if (champ.getName().equalsIgnoreCase(a.nomChamp)) {
                return a;
            }
        }
        return null;
    }

    private static WDObjet copie(WDObjet o) {
        WDObjet v = o.getValeur();
        if (v instanceof WDBooleen) {
            return new WDBooleen(v.getBoolean());
        }
        return v.isNumerique() ? WDObjet.nombre(v.getDouble()) : new WDChaineA(v.getString());
    }

    // ---- views

    @Override
    protected View creerVue(Context ctx) {
        conteneur = new LinearLayout(ctx);
        conteneur.setOrientation(isHorizontale() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        FrameLayout defilement = isHorizontale() ? new HorizontalScrollView(ctx) : new ScrollView(ctx);
        defilement.addView(conteneur);
        return defilement;
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        Context ctx = v.getContext();
        float d = ctx.getResources().getDisplayMetrics().density;
        conteneur.removeAllViews();
        if (rafraichissementVisible) {
            conteneur.addView(new ProgressBar(ctx));
        }
        for (int i = 1; i <= lignes.size(); i++) {
            FrameLayout ligne = new FrameLayout(ctx);
            for (WDChamp champ : champsLigne.values()) {
                WDAttributZR a = getAttribut(champ);
                View vueChamp = champ.creerVueLigne(ctx, a != null ? lignes.get(i - 1)[a.indice] : champ.getValeur());
                if (vueChamp != null) {
                    ligne.addView(vueChamp, champ.position(ctx));
                }
            }
            if (i == valeur.getInt()) {
                ligne.setBackgroundColor(0xFFBBDEFB);
            }
            int numero = i;
            ligne.setOnClickListener(clic -> {
                this.valeur.setValeur(numero);
                if (ecouteSelection) {
                    executer(17);
                }
                rafraichir();
            });
            conteneur.addView(ligne, new LinearLayout.LayoutParams(Math.round(largeurLigne * d), Math.round(hauteurLigne * d)));
        }
        if (chargementVisible) {
            conteneur.addView(new ProgressBar(ctx));
        }
    }

    @Override
    public void detacher() {
        super.detacher();
        conteneur = null;
    }

    /** A row of the zone. */
    private final class Ligne extends WDObjet {
        private final int numero;

        Ligne(int numero) {
            this.numero = numero;
        }

        @Override
        public WDObjet get(String nomAttribut) {
            WDAttributZR a = getAttributByName(nomAttribut);
            if (a != null) {
                return new Cellule(numero, a.indice);
            }
            throw new WDException("Attribut " + nomAttribut + " inexistant dans " + nom);
        }
    }

    /** The value of one attribute in one row; writing it refreshes the zone. */
    private final class Cellule extends WDObjet {
        private final int numero;
        private final int attribut;

        Cellule(int numero, int attribut) {
            this.numero = numero;
            this.attribut = attribut;
        }

        @Override
        public WDObjet getValeur() {
            return lignes.get(numero - 1)[attribut];
        }


        @Override
        public void setValeur(WDObjet v) {
            lignes.get(numero - 1)[attribut] = copie(v);
            rafraichir();
        }
    }
}
