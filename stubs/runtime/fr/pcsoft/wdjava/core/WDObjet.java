// Stand-in for the maker's runtime: the base of every WL value, with the WL operators the app uses.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.binding.Bindable;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNull;
import fr.pcsoft.wdjava.core.types.WDReel;

public abstract class WDObjet implements WDProperty, Bindable {
    public static final WDNull NULL = WDNull.ref;

    /** A value that stands for another (a control, a cell) reads as that other one. */
    public String getString() {
        WDObjet v = getValeur();
        return v == this ? "" : v.getString();
    }

    public double getDouble() {
        WDObjet v = getValeur();
        return v == this ? parse(getString()) : v.getDouble();
    }

    public int getInt() {
        return (int) getDouble();
    }

    public long getLong() {
        return (long) getDouble();
    }

    public boolean getBoolean() {
        WDObjet v = getValeur();
        return v == this ? getDouble() != 0 : v.getBoolean();
    }

    public byte[] getDonneeBinaire() {
        return getString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The name of the WL type, for messages. */
    public String getNomType() {
        return getClass().getSimpleName();
    }

    public boolean isChaine() {
        return false;
    }

    public boolean isBooleen() {
        return this instanceof WDBooleen;
    }

    public boolean isTableau() {
        return this instanceof fr.pcsoft.wdjava.core.types.collection.tableau.WDAbstractTableau;
    }

    public boolean isNull() {
        return false;
    }

    /** The WL type code: 1 boolean, 8 integer, 12 real, 34 array; 62 for the types measured by their occurrence (strings, buffers). */
    public int getTypeVar() {
        return 62;
    }

    public WDEntier4 getOccurrence() {
        return new WDEntier4(getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
    }

    /** RAZ: back to the type's empty value. */
    public void razVariable() {
        setValeur(new WDChaineA(""));
    }

    /** True for the types whose value is a number (integers, reals, booleans, durations). */
    public boolean isNumerique() {
        WDObjet v = getValeur();
        return v != this && v.isNumerique();
    }

    /** True for the values that hold bytes rather than text (buffers). */
    public boolean isMemoBinaire() {
        return false;
    }

    public boolean isUnicode() {
        return false;
    }

    public WDObjet getValeur() {
        return this;
    }

    public void setValeur(WDObjet valeur) {
        throw new WDException("Affectation impossible");
    }

    public void setValeur(String valeur) {
        setValeur(new WDChaineA(valeur));
    }

    public void setValeur(int valeur) {
        setValeur(new WDEntier4(valeur));
    }

    public void setValeur(boolean valeur) {
        setValeur(new WDBooleen(valeur));
    }

    public WDObjet getProp(EWDPropriete prop) {
        if (prop == EWDPropriete.PROP_OCCURRENCE) {
            return new WDEntier4(getString().length());
        }
        throw new WDException("Propriété " + prop + " inconnue");
    }

    public void setProp(EWDPropriete prop, WDObjet valeur) {
        throw new WDException("Propriété " + prop + " inconnue");
    }

    public void setProp(EWDPropriete prop, String valeur) {
        setProp(prop, new WDChaineA(valeur));
    }

    public void setProp(EWDPropriete prop, int valeur) {
        setProp(prop, new WDEntier4(valeur));
    }

    public void setProp(EWDPropriete prop, boolean valeur) {
        setProp(prop, new WDBooleen(valeur));
    }

    public void opDecProp(EWDPropriete prop, WDObjet pas) {
        setProp(prop, getProp(prop).getInt() - (pas == null ? 1 : pas.getInt()));
    }

    public WDObjet get(int indice) {
        throw new WDException("Pas un tableau");
    }

    public WDObjet get(WDObjet indice) {
        return get(indice.getInt());
    }

    /** A member or attribute by name (structures, rows of a looping zone). */
    public WDObjet get(String nom) {
        throw new WDException("Pas de membre " + nom);
    }

    public boolean isChamp() {
        return false;
    }

    public boolean isZoneRepetee() {
        return false;
    }

    public void allouerTableau(int nbDimensions, int[] dimensions, int options, int type) {
        throw new WDException("Pas un tableau");
    }

    /** The value as the type given, or null when it is not one. */
    public <T> T checkType(Class<T> classe) {
        Object v = getValeur();
        return classe.isInstance(v) ? classe.cast(v) : null;
    }

    // ---- operators

    public WDObjet opPlus(WDObjet o) {
        WDObjet a = getValeur(), b = o.getValeur();
        if (!a.isNumerique() || !b.isNumerique()) {
            return new WDChaineA(a.getString() + b.getString());
        }
        return nombre(a.getDouble() + b.getDouble());
    }

    public WDObjet opPlus(String s) {
        return opPlus(new WDChaineA(s));
    }

    public WDObjet opPlus(int i) {
        return opPlus(new WDEntier4(i));
    }

    public WDObjet opMoins(double d) {
        return nombre(getDouble() - d);
    }

    public void opInc() {
        setValeur(nombre(getDouble() + 1));
    }

    /** Compares as numbers when both sides are numeric (a numeric string counts against a number), else as strings. */
    public int compareTo(WDObjet o) {
        WDObjet a = getValeur(), b = o.getValeur();
        boolean na = a.isNumerique(), nb = b.isNumerique();
        if ((na && nb) || (na && isNombre(b.getString())) || (nb && isNombre(a.getString()))) {
            return Double.compare(a.getDouble(), b.getDouble());
        }
        return a.getString().compareTo(b.getString());
    }

    public boolean opEgal(WDObjet o) {
        return compareTo(o) == 0;
    }

    public boolean opEgal(String s) {
        return opEgal(new WDChaineA(s));
    }

    public boolean opEgal(int i) {
        return opEgal(new WDEntier4(i));
    }

    public boolean opEgal(boolean b) {
        return getBoolean() == b;
    }

    public boolean opDiff(String s) {
        return !opEgal(s);
    }

    public boolean opDiff(int i) {
        return !opEgal(i);
    }

    public boolean opInf(WDObjet o) {
        return compareTo(o) < 0;
    }

    public boolean opInf(double d) {
        return opInf(new WDReel(d));
    }

    public boolean opInfEgal(WDObjet o) {
        return compareTo(o) <= 0;
    }

    public boolean opInfEgal(double d) {
        return opInfEgal(new WDReel(d));
    }

    public boolean opSup(WDObjet o) {
        return compareTo(o) > 0;
    }

    public boolean opSup(double d) {
        return opSup(new WDReel(d));
    }

    public boolean opSupEgal(WDObjet o) {
        return compareTo(o) >= 0;
    }

    public boolean opSupEgal(double d) {
        return opSupEgal(new WDReel(d));
    }

    public boolean opDans(WDObjet[] valeurs) {
        for (WDObjet v : valeurs) {
            if (opEgal(v)) {
                return true;
            }
        }
        return false;
    }

    public boolean opCommencePar(String s) {
        return getString().startsWith(s);
    }

    // ---- substrings (1-based)

    public WDObjet extraireChaine(int position) {
        String s = getString();
        return new WDChaineA(position >= 1 && position <= s.length() ? s.substring(position - 1, position) : "");
    }

    /** s[[debut A fin]] */
    public WDObjet extraireSousChaine(int debut, int fin) {
        String s = getString();
        int d = Math.max(debut, 1) - 1, f = Math.min(fin, s.length());
        return new WDChaineA(d < f ? s.substring(d, f) : "");
    }

    /** s[[debut A]] */
    public WDObjet extraireFinChaine(int debut) {
        return extraireSousChaine(debut, Integer.MAX_VALUE);
    }

    @Override
    public String toString() {
        return getString();
    }

    // ---- helpers

    public static WDObjet nombre(double d) {
        return d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE ? new WDEntier4((int) d) : new WDReel(d);
    }

    public static boolean isNombre(String s) {
        try {
            Double.parseDouble(s.trim().replace(',', '.'));
            return !s.trim().isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static double parse(String s) {
        return isNombre(s) ? Double.parseDouble(s.trim().replace(',', '.')) : 0;
    }
}
