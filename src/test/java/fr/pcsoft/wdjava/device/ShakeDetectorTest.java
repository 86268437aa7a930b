/*
 * Feeds accelerometer readings with chosen times into a ShakeDetector and records, through two
 * registered procedures, when a shake is reported to start and when it is reported to end. The
 * start procedure takes no argument; the end procedure receives the shake's length, which is
 * recorded as text.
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
public class ShakeDetectorTest {
    static final List<String> appels = new ArrayList<>();

    public static void fWD_secousse() {
        appels.add("début");
    }

    public static void fWD_finSecousse(WDObjet duree) {
        appels.add("fin " + duree.getString());
    }

    /**
     * Only the x axis varies, while z holds a constant 9.8. The time in milliseconds is multiplied
     * by 1,000,000 to give the nanoseconds that SensorEvent timestamps are counted in.
     */
    private static void mesure(ShakeDetector d, long ms, float x) {
        SensorEvent e = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, 0, 9.8f}).setTimestamp(ms * 1000000).build();
        d.onSensorChanged(e);
    }

    @Test
    public void aShakeIsDetectedOnceThenEnded() {
        WDCallback.enregistrer("SECOUSSE", new ShakeDetectorTest());
        ShakeDetector d = new ShakeDetector();
        d.onShake = WDCallback.create("SECOUSSE.secousse", -1);
        d.onShakeEnd = WDCallback.create("SECOUSSE.finSecousse", -1);
        // Both delays are 100 ms, twice the 50 ms spacing of the readings below.
        d.shakeDelay = 100;
        d.endDelay = 100;
        mesure(d, 1000, 0);
        mesure(d, 1050, 0);
        // a change of 10 m/s² in 50 ms is 2000 > 500: shaking, detected once it lasts 100 ms
        mesure(d, 1100, 10);
        mesure(d, 1150, 0);
        assertEquals(List.of(), appels);
        mesure(d, 1200, 10);
        mesure(d, 1250, 0);
        assertEquals(List.of("début"), appels);
        // still: ended once it has been still for 100 ms, with the shake's length
        mesure(d, 1300, 0);
        mesure(d, 1350, 0);
        mesure(d, 1400, 0);
        assertEquals(List.of("début", "fin 200"), appels);
    }
}
