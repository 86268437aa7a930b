/*
 * Checks the values a FramedStyle returns for two style codes. Code 4 gives the font: given fields
 * are kept and the others are taken from the application's default font, or that font itself is
 * returned when none are given. Code 5 tells whether a frame is shown.
 */
package fr.pcsoft.wdjava.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.ui.cadre.FrameBorder;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.font.FontFactory;
import fr.pcsoft.wdjava.ui.font.FontInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FramedStyleTest {
    private static FontInfo police(FontInfo p) {
        // Only the font argument varies; reading code 4 returns the font after it is merged with
        // the application's font.
        return (FontInfo) new FramedStyle(null, p, null, null, 0).getStyleValue(4, true);
    }

    @Test
    public void aDynamicFontTakesWhatItLacksFromTheApplicationFont() {
        FontInfo app = FontFactory.getDefaultFont();
        // size only (32): its own size, the application's name and style (its bold, not given, is dropped)
        FontInfo p = police(new FontDescriptor("", 20, 2, 32));
        assertEquals(app.getName(), p.getName());
        assertEquals(20, p.getSize(), 0);
        assertEquals(app.getStyle(), p.getStyle());
        // nothing given, or no font: the application's font
        assertSame(app, police(new FontDescriptor("", 0, 0, 0)));
        assertSame(app, police(null));
        // all given (63): its own
        assertEquals("serif", police(new FontDescriptor("serif", 8, 4, 63)).getName());
    }

    @Test
    public void aFrameIsShownWhenItHasABorder() {
        WDColor fond = new WDColor(0xFF00FF00);
        FramedStyle s = new FramedStyle(new FrameBorder(2, 0), null, null, fond, 0);
        // A FrameBorder whose first argument is 2 makes code 5 true, while one with 0 makes it
        // false.
        assertEquals(true, s.getStyleValue(5, true));
        assertEquals(false, new FramedStyle(new FrameBorder(0, 0), null, null, null, 0).getStyleValue(5, true));
    }
}
