// Stand-in for the maker's runtime: a window, shown by its own activity (the window's "$WDActiviteFenetre").
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.exception.ChampException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.FocusableElement;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenu;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class WDFenetre extends FenetreBase {
    /** The windows whose code runs on each thread, innermost first. */
    private static final ThreadLocal<ArrayDeque<WDFenetre>> codeEnCours = ThreadLocal.withInitial(ArrayDeque::new);
    private static View barreProgression;
    private final Map<String, WDObjet> champs = new LinkedHashMap<>();
    private final Map<String, WDObjet> globales = new HashMap<>();
    private WDObjet[] parametres = new WDObjet[0];
    private String titre = "";
    private int couleurFond = 0xFFFFFF;
    private int couleurBarreSysteme = -1;
    private WDObjet valeurRenvoyee = new WDChaineA();
    private WDFenetre fenetreFille;
    private WDActionBar actionBar;
    private WDMenu menuPrincipal;
    private WDMenu menuContextuel;
    private boolean initialisee;

    /** True for the window the project opens first. */
    public boolean isPremiereFenetre() {
        return false;
    }

    // ---- the generated code's parts, in the order the runtime runs them

    protected void creerChamps() {
    }

    @Override
    public void initialiserObjet() {
    }

    public void declarerGlobale(WDObjet[] parametres) {
    }

    /** Checks the parameters the window receives against those it declares. */
    public void declarerGlobale(WDObjet[] parametres, int nbImplicites, int nbExplicites) {
        if (parametres != null && parametres.length > Math.max(nbImplicites, nbExplicites)) {
            throw new WDException("La fenêtre " + nom + " attend au plus " + Math.max(nbImplicites, nbExplicites) + " paramètres");
        }
    }

    public void init() {
    }

    public void fermetureFenetre() {
    }

    public void fermetureFenetreFille() {
    }

    public IWDEnsembleElement getEnsemble() {
        return getProjet();
    }

    public WDProjet getProjet() {
        return WDProjet.getInstance();
    }

    public WDFenetre getWDFenetreThis() {
        return this;
    }

    public String getNomGabarit() {
        return "";
    }

    public boolean isAvecAscenseurAuto() {
        return false;
    }

    public boolean isAvecBarreDeTitre() {
        return true;
    }

    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    public boolean isMaximisee() {
        return true;
    }

    public boolean isThemeDark() {
        return false;
    }

    public int getModeActionBar() {
        return 0;
    }

    public int getModeBarreSysteme() {
        return 0;
    }

    public int getModeContexteHF() {
        return 1;
    }

    // ---- building

    public void setTitre(String titre) {
        this.titre = titre;
        if (activite != null) {
            UIThread.executer(() -> activite.setTitle(this.titre));
        }
    }

    public void setCouleurFond(int couleur) {
        couleurFond = couleur;
    }

    public void setCouleurBarreSysteme(int couleur) {
        couleurBarreSysteme = couleur;
    }

    public void setCouleur(int couleur) {
    }

    public void setPositionFenetre(int position) {
    }

    public void setGFI(boolean gfi) {
    }

    public void setAnimationFenetre(int animation) {
    }

    public void setImageFond(String image, int mode, int options, int transparence) {
    }

    public void setCouleurTexteAutomatique(int couleur) {
    }

    /** Adds a control or a group; a blank name (hidden by the maker) takes the control's own name. */
    public void ajouter(String nom, WDObjet champ) {
        String n = nom.isEmpty() && champ instanceof WDChamp ? ((WDChamp) champ).getName() : nom;
        champs.put(n.toUpperCase(), champ);
    }

    public void ajouterActionBar(WDActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void ajouterMenuPrincipal(WDMenu menu) {
        menuPrincipal = menu;
    }

    public void ajouterMenuContextuel(WDMenu menu) {
        menuContextuel = menu;
    }

    protected void ajouterVariableGlobale(String nom, WDObjet valeur) {
        globales.put(nom.toUpperCase(), valeur);
    }

    /** A control of the window, an attribute of one of its looping zones, or one of its global variables, by name (null if none). */
    public WDObjet getChamp(String nom) {
        WDObjet champ = champs.get(nom.toUpperCase());
        for (WDObjet c : champs.values()) {
            if (champ == null && c instanceof WDZoneRepetee) {
                champ = ((WDZoneRepetee) c).getAttributByName(nom);
            }
        }
        return champ != null ? champ : globales.get(nom.toUpperCase());
    }

    /** Does something with each control of the window, in the order they were added. */
    protected void pourChaqueChamp(Consumer<WDChamp> action) {
        for (WDObjet champ : champs.values()) {
            if (champ instanceof WDChamp) {
                action.accept((WDChamp) champ);
            }
        }
    }

    // ---- code running

    public void initExecProcLocale(String procedure) {
        WDContexte.entrer(nom + "." + procedure);
        codeEnCours.get().push(this);
    }

    public void finExecProcLocale() {
        codeEnCours.get().poll();
        WDContexte.sortir();
    }

    /** The window whose code runs on this thread, else the window on top. */
    public static WDFenetre getFenetreEnCours() {
        WDFenetre f = codeEnCours.get().peek();
        WDProjet projet = WDProjet.getInstance();
        return f != null || projet == null ? f : projet.getFenetreCourante();
    }

    public WDFenetre getFenetreFille() {
        return fenetreFille;
    }

    /** Shows an error that no code caught: in the log, on the standard error and as a toast. */
    public static void signaler(Throwable e) {
        String message = e.getMessage() == null || e.getMessage().isEmpty() ? e.toString() : e.getMessage();
        DebugLog.error(message, e);
        System.err.println("Erreur : " + message);
        Context ctx = ApplicationManager.getInstance().context;
        if (ctx != null) {
            UIThread.executer(() -> Toast.makeText(ctx, message, Toast.LENGTH_LONG).show());
        }
    }

    // ---- opening and closing

    /** Opens the window (non-modal): its activity starts and shows it; its parameters go to its global declarations. */
    public void ouvrir(WDObjet... parametres) {
        this.parametres = parametres;
        WDProjet projet = getProjet();
        WDFenetre courante = projet.getFenetreCourante();
        Context ctx = courante != null && courante.activite != null ? courante.activite : ApplicationManager.getInstance().context;
        Intent intent;
        try {
            intent = new Intent(ctx, Class.forName(getClass().getName() + "$WDActiviteFenetre", true, getClass().getClassLoader()));
        } catch (ClassNotFoundException e) {
            throw new WDException("La fenêtre " + nom + " n'a pas d'activité", e);
        }
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        projet.fenetreOuverte(this);
        UIThread.executer(() -> ctx.startActivity(intent));
    }

    /** Builds the window in its activity: controls, global declarations, views, then the end of initialisation. */
    public void ouvrirDans(Activity activite) {
        this.activite = activite;
        boolean premiere = !initialisee;
        if (premiere) {
            plan = 1;
            champs.clear();
            globales.clear();
            creerChamps();
            initialiserObjet();
            getProjet().fenetreOuverte(this);
            initialisee = true;
            executerEvenement("Déclarations globales", () -> declarerGlobale(parametres));
        }
        construireVues();
        if (premiere) {
            executerEvenement("Initialisation", this::init);
        }
    }

    private void construireVues() {
        activite.setTitle(titre);
        FrameLayout racine = new FrameLayout(activite);
        racine.setBackgroundColor(couleurAndroid(couleurFond));
        racine.setMinimumHeight(Math.round(hauteur * activite.getResources().getDisplayMetrics().density));
        pourChaqueChamp(c -> c.placerDans(racine));
        View contenu = racine;
        if (isAvecAscenseurAuto()) {
            ScrollView defilement = new ScrollView(activite);
            defilement.addView(racine);
            contenu = defilement;
        }
        activite.setContentView(contenu);
        if (actionBar != null) {
            actionBar.appliquer(activite);
        }
        if (couleurBarreSysteme >= 0) {
            activite.getWindow().setStatusBarColor(couleurAndroid(couleurBarreSysteme));
        }
    }

    public void executerEvenement(String evenement, Runnable code) {
        initExecProcLocale(evenement);
        try {
            code.run();
        } catch (ChampException e) {
            ((FocusableElement) e.element).prendreFocus();
        } catch (RuntimeException e) {
            signaler(e);
        } finally {
            finExecProcLocale();
        }
    }

    /** Closes the window (its activity finishes). */
    public void fermer() {
        Activity a = activite;
        if (a != null) {
            UIThread.executer(a::finish);
        }
    }

    /** Closes the window, which gives back a value (..ValeurRenvoyée). */
    public void fermer(WDObjet valeurRenvoyee) {
        this.valeurRenvoyee = new WDChaineA(valeurRenvoyee.getString());
        fermer();
    }

    /** The activity has gone; when it is for good, the closing events run (the window's, then its parent's). */
    public void fermeeDans(Activity activite, boolean definitivement) {
        if (activite != this.activite) {
            return;
        }
        pourChaqueChamp(WDChamp::detacher);
        if (!definitivement) {
            this.activite = null;
            return;
        }
        executerEvenement("Fermeture", this::fermetureFenetre);
        this.activite = null;
        initialisee = false;
        WDProjet projet = getProjet();
        projet.fenetreFermee(this, true);
        WDFenetre mere = projet.getFenetreCourante();
        if (mere != null && mere.initialisee) {
            mere.fenetreFille = this;
            mere.executerEvenement("Fermeture d'une fenêtre fille", mere::fermetureFenetreFille);
        }
    }

    /** RAZ of every control of the window. */
    @Override
    public void raz(boolean valeurs) {
        pourChaqueChamp(c -> c.raz(valeurs));
    }

    public void checkOuverture() {
        if (!estOuverte()) {
            throw new WDException("La fenêtre " + nom + " n'est pas ouverte");
        }
    }

    /** Shows or hides the indeterminate progress bar over the window on top. */
    public static void setIndeterminateProgressBarVisible(boolean visible) {
        WDProjet projet = WDProjet.getInstance();
        WDFenetre f = projet == null ? null : projet.getFenetreCourante();
        UIThread.executer(() -> {
            if (barreProgression != null && barreProgression.getParent() instanceof FrameLayout) {
                ((FrameLayout) barreProgression.getParent()).removeView(barreProgression);
            }
            barreProgression = null;
            if (visible && f != null && f.activite != null) {
                barreProgression = new ProgressBar(f.activite);
                f.activite.addContentView(barreProgression, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            }
        });
    }

    // ---- properties

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        switch (prop) {
            case PROP_TITRE:
            case PROP_LIBELLE:
                return new WDChaineA(titre);
            case PROP_VALEURRENVOYEE:
                return valeurRenvoyee;
            default:
                return super.getProp(prop);
        }
    }

    @Override
    public void setProp(EWDPropriete prop, WDObjet v) {
        switch (prop) {
            case PROP_LIBELLE:
                setTitre(v.getString());
                break;
            case PROP_PLAN:
                plan = v.getInt();
                pourChaqueChamp(WDChamp::rafraichir);
                break;
            default:
                super.setProp(prop, v);
        }
    }
}
