/*
 * Checks under Robolectric that the app's string, drawable and raw resources can be read through
 * the generated R class.
 */
package com.evnenor.babf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void theAppsResourcesAreReadThroughR() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("BABF", context.getString(R.string.app_name));
        assertNotNull(context.getDrawable(R.drawable.onea_27));
        try (java.io.InputStream wsdl = context.getResources().openRawResource(R.raw.wbs_vitbank_5)) {
            // Reads only the first byte of the raw resource, which must be '<'; try-with-resources
            // closes the stream even when this assertion fails.
            assertEquals('<', wsdl.read());
        }
    }
}
