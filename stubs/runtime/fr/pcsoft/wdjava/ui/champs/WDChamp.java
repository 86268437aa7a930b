// Stand-in for the maker's runtime: a control of a window (or of a looping zone's row), shown as an Android view.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.WDElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreBase;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.menu.WDMenu;

public abstract class WDChamp extends WDObjet implements WDElement, AbstractChamp, UpdatableChamp, ChampBase {
    protected WDObjet parent;
    protected WDFenetre maFenetre;
    protected String nom = "";
    protected String libelle = "";
    protected int x, y, largeur, hauteur, plan;
    protected boolean visible = true;
    protected WDObjet valeur = new WDChaineA();
    protected String valeurInitiale = "";
    private String noeudPersistance;
    protected View vue;
    /** Set while the runtime itself writes to the view, so that the view's listeners ignore it. */
    protected boolean majEnCours;
    private WDOnglet onglet;
    private int volet;

    protected WDChamp() {
    }

    protected WDChamp(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, String libelle) {
        this.parent = parent;
        maFenetre = parent instanceof WDFenetre ? (WDFenetre) parent : null;
        this.nom = nom;
        this.x = x;
        this.y = y;
        this.largeur = largeur;
        this.hauteur = hauteur;
        this.libelle = libelle;
    }

    public WDFenetre getFenetre() {
        return maFenetre != null ? maFenetre : parent instanceof WDChamp ? ((WDChamp) parent).getFenetre() : null;
    }

    // ---- called by the generated code while it builds the control

    public void initialiserObjet() {
        valeurInitiale = valeur.getString();
    }

    public void setFenetre(WDFenetre fenetre) {
        maFenetre = fenetre;
    }

    /** A blank name (hidden by the maker) keeps the name the control or window already has. */
    public void setNom(String nom) {
        if (!nom.isEmpty()) {
            this.nom = nom;
        }
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setPositionInitiale(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setTailleInitiale(int largeur, int hauteur) {
        this.largeur = largeur;
        this.hauteur = hauteur;
    }

    private int[] rectInitial;

    @Override
    public void setRect(int nx, int ny, int nl, int nh) {
        if (rectInitial == null) {
            rectInitial = new int[] {x, y, largeur, hauteur};
        }
        x = nx < 0 ? rectInitial[0] : nx;
        y = ny < 0 ? rectInitial[1] : ny;
        largeur = nl < 0 ? rectInitial[2] : nl;
        hauteur = nh < 0 ? rectInitial[3] : nh;
        View v = vue;
        if (v != null) {
            UIThread.executer(() -> v.setLayoutParams(position(v.getContext())));
        }
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public void setVisibleInitial(boolean visible) {
        this.visible = visible;
    }

    public void setValeurInitiale(String valeur) {
        this.valeur.setValeur(valeur);
        valeurInitiale = valeur;
    }

    public void activerEcoute() {
    }

    public void terminerInitialisation() {
    }

    // ---- looks and behaviours that the stand-in keeps as given

    public void setQuid(long quid) {
    }

    public void setChecksum(String checksum) {
    }

    public void setType(int type) {
    }

    public void setBulle(String bulle) {
    }

    public void setNote(String note, String noteTraduite) {
    }

    public void setCurseurSouris(int curseur) {
    }

    public void setTailleMin(int largeur, int hauteur) {
    }

    public void setTailleMax(int largeur, int hauteur) {
    }

    public void setPersistant(boolean persistant) {
    }

    public void setMenuContextuel(WDMenu menu) {
    }

    public void setMenuContextuelSysteme() {
    }

    public void setNavigable(boolean navigable) {
    }

    public void setEtatInitial(int etat) {
    }

    public void setAltitude(int altitude) {
    }

    public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int options) {
    }

    public void setNumTab(int numTab) {
    }

    public void setPresenceLibelle(boolean presence) {
    }

    public void setStyleLibelle(int couleur, Typeface police, int couleurFond, int options, int couleurDesactive) {
    }

    public void setCadreExterieur(WDCadreFactory.Cadre cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas) {
    }

    public Typeface creerPolice_GEN(String nom, double taille, int style) {
        return Typeface.create(nom, style);
    }

    // ---- value and properties

    @Override
    public WDObjet getValeur() {
        return valeur;
    }


    @Override
    public void setValeur(WDObjet v) {
        valeur.setValeur(v);
        rafraichir();
    }

    /** A control is its own type: checkType finds the control before its value. */
    @Override
    public <T> T checkType(Class<T> classe) {
        return classe.isInstance(this) ? classe.cast(this) : super.checkType(classe);
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        switch (prop) {
            case PROP_VALEUR:
                return getValeur();
            case PROP_VISIBLE:
                return new WDBooleen(visible);
            case PROP_NOM:
                return new WDChaineA(nom);
            case PROP_NOMCOMPLET:
                WDFenetre f = getFenetre();
                return new WDChaineA(f == null || f == this ? nom : f.getName() + "." + nom);
            case PROP_X:
                return new WDEntier4(x);
            case PROP_PLAN:
                return new WDEntier4(plan);
            default:
                return super.getProp(prop);
        }
    }

    @Override
    public void setProp(EWDPropriete prop, WDObjet v) {
        switch (prop) {
            case PROP_VALEUR:
                setValeur(v);
                return;
            case PROP_VISIBLE:
                visible = v.getBoolean();
                break;
            case PROP_PLAN:
                plan = v.getInt();
                break;
            default:
                super.setProp(prop, v);
                return;
        }
        rafraichir();
    }

    // ---- what the control functions ask of a control

    @Override
    public boolean isFenetre() {
        return this instanceof FenetreBase;
    }

    @Override
    public boolean isColonne() {
        return false;
    }

    @Override
    public boolean isChamp() {
        return !isFenetre();
    }

    @Override
    public String getName() {
        return nom;
    }

    @Override
    public FenetreBase getFenetreMere() {
        return getFenetre();
    }

    @Override
    public void setNomNoeudPersistance(String nom, int type) {
        noeudPersistance = nom;
    }

    /** The WL kind of the control: the runtime class it is made from. */
    @Override
    public String getNomType() {
        Class<?> c = getClass();
        while (!c.getName().startsWith("fr.pcsoft.")) {
            c = c.getSuperclass();
        }
        return c.getSimpleName();
    }

    @Override
    public boolean isChampFenetreInterne() {
        return false;
    }

    @Override
    public boolean isSuperChamp() {
        return false;
    }

    @Override
    public void prendreFocus() {
        View v = vue;
        if (v == null) {
            throw new WDException(nom + " n'est pas affiché");
        }
        UIThread.executer(v::requestFocus);
    }

    /** "X": the control slides from the first position to the second; otherwise the view fades in. Over the duration given. */
    @Override
    public void jouerAnimation(String animation, int effet, int mode, int dureeMs) {
        boolean deplacement = "X".equalsIgnoreCase(animation);
        if (deplacement) {
            x = mode;
        }
        View v = vue;
        if (v != null) {
            UIThread.executer(() -> {
                if (deplacement) {
                    float d = v.getResources().getDisplayMetrics().density;
                    v.setLayoutParams(position(v.getContext()));
                    v.setTranslationX((effet - mode) * d);
                    v.animate().translationX(0).setDuration(dureeMs);
                } else {
                    v.setAlpha(0);
                    v.animate().alpha(1).setDuration(dureeMs);
                }
            });
        }
    }

    @Override
    public void raz(boolean valeurs) {
        if (valeurs) {
            setValeur(new WDChaineA(valeurInitiale));
        } else {
            rafraichir();
        }
    }

    @Override
    public int setScrollPosition(boolean vertical, int position) {
        View v = vue;
        if (!(v instanceof ScrollView || v instanceof HorizontalScrollView)) {
            return -1;
        }
        UIThread.executer(() -> v.scrollTo(vertical ? v.getScrollX() : position, vertical ? position : v.getScrollY()));
        return position;
    }

    @Override
    public void updateUI_WL() {
        rafraichir();
    }

    // ---- processes

    @Override
    public void appelPCode(int code) {
        switch (code) {
            case 18:
                clic();
                break;
            case 17:
                modification();
                break;
            case 33:
                selection();
                break;
            default:
                throw new WDException("Pas de traitement " + code + " pour " + nom);
        }
    }

    /** Click process (code 18). */
    public void clic() {
    }

    /** Modification process (code 17). */
    public void modification() {
    }

    /** Selection process (code 33). */
    public void selection() {
    }

    /** Runs a process for the user's action on the view; an error is shown to the user, not thrown. */
    protected void executer(int code) {
        WDFenetre f = getFenetre();
        WDContexte.setObjetCourant(this);
        f.executerEvenement(nom, () -> appelPCode(code));
    }

    // ---- views

    /** A new view for this control (a looping zone makes one per row); null for a control without a view. */
    protected View creerVue(Context ctx) {
        return null;
    }

    /** Listens to the user's actions on the control's own view. */
    protected void ecouter(View v) {
    }

    /** Shows a value on a view of this control. */
    protected void afficher(View v, WDObjet valeur) {
    }

    /** A view of this control for a row of a looping zone, showing the row's value; a click on it selects the row. */
    public View creerVueLigne(Context ctx, WDObjet valeurLigne) {
        View v = creerVue(ctx);
        if (v != null) {
            v.setTag(nom);
            afficher(v, valeurLigne);
            v.setClickable(false);
            v.setFocusable(false);
        }
        return v;
    }

    public View getVue() {
        return vue;
    }

    /** Places the control's view in its window (or container), at its position and size. */
    public void placerDans(ViewGroup conteneur) {
        vue = creerVue(conteneur.getContext());
        if (vue != null) {
            vue.setTag(nom);
            ecouter(vue);
            conteneur.addView(vue, position(vue.getContext()));
            appliquer();
        }
    }

    public FrameLayout.LayoutParams position(Context ctx) {
        float d = ctx.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(Math.round(largeur * d), Math.round(hauteur * d));
        p.leftMargin = Math.round(x * d);
        p.topMargin = Math.round(y * d);
        return p;
    }

    public void detacher() {
        vue = null;
    }

    /** Puts the control in pane volet (from 1) of the tab control onglet: it shows while that pane does. */
    public void setVolet(WDOnglet onglet, int volet) {
        this.onglet = onglet;
        this.volet = volet;
    }

    public boolean isAffiche() {
        WDFenetre f = getFenetre();
        return visible && (plan == 0 || f == null || f == this || f.plan == plan)
                && (onglet == null || onglet.getInt() == volet && onglet.isAffiche());
    }

    /** Shows the control's state on its view, in the UI thread. */
    public void rafraichir() {
        if (vue != null) {
            UIThread.executer(this::appliquer);
        }
    }

    protected void appliquer() {
        View v = vue;
        if (v == null) {
            return;
        }
        majEnCours = true;
        try {
            afficher(v, getValeur());
        } finally {
            majEnCours = false;
        }
        v.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
    }

    /** A WL colour (0xBBGGRR, -1 for none) as an Android colour. */
    public static int couleurAndroid(int couleur) {
        return couleur < 0 ? Color.TRANSPARENT : Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
    }
}
