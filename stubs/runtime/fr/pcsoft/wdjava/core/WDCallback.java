// Stand-in for the maker's runtime: a WL procedure called back by the runtime, found by its name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.exception.CallbackException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDCallback {
    /** Owners of procedures (procedure collections, windows) by their WL name. */
    private static final Map<String, Object> proprietaires = new ConcurrentHashMap<>();
    private Object proprietaire;
    private Method methode;

    private WDCallback(Object proprietaire, Method methode) {
        this.proprietaire = proprietaire;
        this.methode = methode;
    }

    /** Makes the procedures of a collection or a window callable as "NAME.procedure". */
    public static void enregistrer(String nom, Object proprietaire) {
        proprietaires.put(nom.toUpperCase(), proprietaire);
    }

    /** The collection or window registered under that name, or null. */
    public static Object getProprietaire(String nom) {
        return proprietaires.get(nom.toUpperCase());
    }

    /** The procedure named "OWNER.procedure" (or a bare "procedure" of any owner); null for "". */
    public static WDCallback create(Object procedure, int options) {
        if (procedure instanceof WDCallback) {
            return (WDCallback) procedure;
        }
        String nom = procedure.toString().trim();
        if (nom.isEmpty()) {
            return null;
        }
        int point = nom.lastIndexOf('.');
        String proc = "fWD_" + nom.substring(point + 1);
        Iterable<Object> candidats = point < 0 ? proprietaires.values()
                : java.util.Collections.singletonList(proprietaires.get(nom.substring(0, point).toUpperCase()));
        for (Object p : candidats) {
            if (p == null) {
                continue;
            }
            for (Method m : p.getClass().getMethods()) {
                if (m.getName().equalsIgnoreCase(proc)) {
                    m.setAccessible(true); // a generated collection may be package-private
                    return new WDCallback(Modifier.isStatic(m.getModifiers()) ? null : p, m);
                }
            }
        }
        throw new CallbackException("Procédure " + nom + " inconnue");
    }

    public static WDObjet invoke(Object procedure, WDObjet[] params) {
        return create(procedure, 0).execute(params);
    }

    public int getParameterCount() {
        return methode.getParameterCount();
    }

    public WDObjet execute(WDObjet... params) {
        if (methode == null) {
            throw new CallbackException("Procédure libérée");
        }
        Object[] args = new Object[methode.getParameterCount()];
        System.arraycopy(params, 0, args, 0, Math.min(params.length, args.length));
        try {
            Object resultat = methode.invoke(proprietaire, args);
            return resultat instanceof WDObjet ? (WDObjet) resultat : WDObjet.NULL;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new CallbackException(String.valueOf(e.getCause()));
        } catch (IllegalAccessException e) {
            throw new CallbackException(e.getMessage());
        }
    }

    /** Runs the procedure; the mode (1: from a timer) does not change the call. */
    public WDObjet execute(int mode, WDObjet[] params) {
        return execute(params);
    }

    public void release() {
        methode = null;
        proprietaire = null;
    }

    @Override
    public String toString() {
        return methode == null ? "" : methode.getName().substring(4);
    }

    public static WDObjet createInteger(int valeur) {
        return new WDEntier4(valeur);
    }

    public static WDObjet createLong(long valeur) {
        return new WDReel(valeur);
    }

    public static WDReel createReel(double valeur) {
        return new WDReel(valeur);
    }
}
