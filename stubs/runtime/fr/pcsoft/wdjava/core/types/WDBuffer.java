// Stand-in for the maker's runtime: a WL buffer of bytes.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDObjet {
    private byte[] valeur;

    public WDBuffer() {
        this(new byte[0]);
    }

    public WDBuffer(byte[] valeur) {
        this.valeur = valeur;
    }

    @Override
    public String getString() {
        return new String(valeur, StandardCharsets.ISO_8859_1);
    }

    @Override
    public boolean isMemoBinaire() {
        return true;
    }

    @Override
    public byte[] getDonneeBinaire() {
        return valeur;
    }

    @Override
    public void setValeur(WDObjet v) {
        valeur = v.getValeur().getDonneeBinaire();
    }
}
