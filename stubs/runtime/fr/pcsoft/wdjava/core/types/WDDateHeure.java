// Stand-in for the maker's runtime: a WL date-time, as text AAAAMMJJHHMMSSCCC.
package fr.pcsoft.wdjava.core.types;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WDDateHeure extends WDChaine {
    public WDDateHeure() {
        super(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
    }
}
