// Stand-in for the maker's runtime: the project, with its windows, procedure collections, globals and resources.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDHFManager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDProjet implements IWDEnsembleElement {
    protected static WDProjet ms_instance;
    private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
    private final Map<String, WDObjet> globales = new HashMap<>();
    private final Map<String, WDDescRequeteWDR> requetes = new HashMap<>();
    private final Map<String, Integer> ressources = new LinkedHashMap<>();
    private final ArrayDeque<WDFenetre> fenetresOuvertes = new ArrayDeque<>();

    protected WDProjet() {
        ms_instance = this;
    }

    public static WDProjet getInstance() {
        return ms_instance;
    }

    public static boolean isCree() {
        return ms_instance != null;
    }

    /** The name of the application's package; the project gives its own. */
    public String getNomAPK() {
        return ApplicationManager.getInstance().getProjectName();
    }

    public boolean isIgnoreErreurCertificatHTTPS() {
        return false;
    }

    public void initCollections() {
    }

    public void terminaisonCollections() {
    }

    public void trtInitProjet() {
    }

    public void trtTerminaisonProjet() {
    }

    protected void declarerRessources() {
    }

    protected void setLangueProjet(int[] languesEtrangeres, int[] languesAnalyse, int nbLangues, boolean unicode) {
    }

    protected void setPaletteCouleurGabarit(int[] couleurs) {
    }

    protected void ajouterCollectionProcedures(WDCollProcAndroid collection) {
        WDCallback.enregistrer(collection.getNomCollection(), collection);
    }

    protected void ajouterFenetre(String nom, WDFenetre fenetre) {
        fenetre.setNom(nom);
        fenetres.put(nom.toUpperCase(), fenetre);
        WDCallback.enregistrer(nom, fenetre);
    }

    protected void ajouterFenetreInterne(String nom) {
    }

    protected void ajouterRequeteWDR(WDDescRequeteWDR requete) {
        requete.construireArbre();
        requetes.put(requete.getNomLogique().toUpperCase(), requete);
    }

    /** Ties a file of the project (path or URL) to the Android resource that ships it. */
    protected void ajouterFichierAssocie(String chemin, int idRessource, String destination) {
        ressources.put(chemin, idRessource);
        WDHFManager.declarerFichier(destination, idRessource);
    }

    /** A query of the project by its logical name (null if none), to run with executer(). */
    public WDDescRequeteWDR getRequete(String nom) {
        return requetes.get(nom.toUpperCase());
    }

    protected void ajouterVariableGlobale(String nom, WDObjet valeur) {
        globales.put(nom.toUpperCase(), valeur);
    }

    public WDObjet getVariableGlobale(String nom) {
        return globales.get(nom.toUpperCase());
    }

    /** The resource of an associated file, found by its full path, URL or file name (0 if none). */
    public int getIdRessource(String chemin) {
        Integer id = ressources.get(chemin);
        if (id != null) {
            return id;
        }
        String nom = nomFichier(chemin);
        for (Map.Entry<String, Integer> e : ressources.entrySet()) {
            if (!nom.isEmpty() && nomFichier(e.getKey()).equalsIgnoreCase(nom)) {
                return e.getValue();
            }
        }
        return 0;
    }

    private static String nomFichier(String chemin) {
        int q = chemin.indexOf('?');
        String s = q < 0 ? chemin : chemin.substring(0, q);
        return s.substring(Math.max(s.lastIndexOf('\\'), s.lastIndexOf('/')) + 1);
    }

    public WDObjet afficherDialogue(int identifiant, String... parametres) {
        throw new WDException("Dialogue " + identifiant + " inconnu");
    }

    public WDObjet afficherSaisie(int identifiant, WDObjet objetAutreFenetre, String... parametres) {
        throw new WDException("Dialogue de saisie " + identifiant + " inconnu");
    }

    public WDFenetre getFenetre(String nom) {
        return fenetres.get(nom.toUpperCase());
    }

    /** The window on top, the one the user sees (null before the first one opens). */
    public WDFenetre getFenetreCourante() {
        return fenetresOuvertes.peek();
    }

    /** Declares the resources, runs the collections' and the project's start code, opens the first window. */
    void demarrer() {
        declarerRessources();
        initCollections();
        trtInitProjet();
        for (WDFenetre f : fenetres.values()) {
            if (f.isPremiereFenetre()) {
                f.ouvrir();
                return;
            }
        }
        throw new WDException("Aucune fenêtre de lancement dans le projet");
    }

    public void fermerFenetres() {
        for (WDFenetre f : new ArrayList<>(fenetresOuvertes)) {
            f.fermer();
        }
    }

    public void fenetreOuverte(WDFenetre fenetre) {
        fenetresOuvertes.remove(fenetre);
        fenetresOuvertes.push(fenetre);
    }

    /** A window has closed; when the last one is closed for good, the application ends. */
    public void fenetreFermee(WDFenetre fenetre, boolean definitivement) {
        fenetresOuvertes.remove(fenetre);
        if (definitivement && fenetresOuvertes.isEmpty()) {
            ms_instance = null;
            try {
                terminaisonCollections();
                trtTerminaisonProjet();
            } catch (RuntimeException e) {
                WDFenetre.signaler(e);
            } finally {
                for (ShutdownListener l : ApplicationManager.getInstance().shutdownListeners) {
                    l.onShutdown();
                }
            }
        }
    }
}
