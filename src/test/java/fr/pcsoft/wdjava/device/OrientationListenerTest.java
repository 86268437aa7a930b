/*
 * Feeds orientation sensor events straight into an OrientationListener and records each report its
 * callback makes, as the three axis values joined by spaces.
 */
package fr.pcsoft.wdjava.device;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrientationListenerTest {
    static final List<String> appels = new ArrayList<>();

    public static void fWD_orientation(WDObjet x, WDObjet y, WDObjet z) {
        appels.add(x.getInt() + " " + y.getInt() + " " + z.getInt());
    }

    @Test
    public void aTurnPastTheThresholdOnAWatchedAxisIsReported() {
        WDCallback.enregistrer("ORIENTATION", new OrientationListenerTest());
        // the first axis only, beyond 5 degrees
        OrientationListener l = new OrientationListener(1, 5);
        l.callback = WDCallback.create("ORIENTATION.orientation", -1);
        // 90 is the first reading and is reported. 93 is only 3 away from it, under the threshold
        // of 5, so it is dropped. 100 is more than 5 away from both 90 and 93, so it is reported.
        // The y and z values 10 and 20 come out as 0 because only the first axis is watched.
        for (float x : new float[]{90, 93, 100}) {
            SensorEvent e = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
                    .setValues(new float[]{x, 10, 20}).setTimestamp(1).build();
            l.onSensorChanged(e);
        }
        assertEquals(List.of("90 0 0", "100 0 0"), appels);
    }
}
