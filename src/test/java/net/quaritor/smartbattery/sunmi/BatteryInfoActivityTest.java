/*
 * Checks the nine rows that the battery screen builds from the service's values, and that
 * onRefresh picks up values changed later. A second test runs without the host application and
 * expects every row to show its fallback, -1 for numbers and empty text otherwise.
 */
package net.quaritor.smartbattery.sunmi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import batteryinfo.StandInBattery;
import net.quaritor.smartbattery.sunmi.ui.BatteryInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Battery data. */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoActivityTest {
    @Test
    @Config(application = StartApp.Host.class)
    public void listsServiceValuesAndRefreshes() {
        StandInBattery battery = StartApp.Host.battery;
        // Runs all pending main-looper work before the activity is set up.
        shadowOf(Looper.getMainLooper()).idle();
        BatteryInfoActivity activity = Robolectric.setupActivity(BatteryInfoActivity.class);
        assertEquals(Arrays.asList("Manufacture date: 2023-05-17", "Serial number: SB-0001", "Part number: PN-2024",
                "Rated capacity: 3000 mAh", "Current capacity: 2850 mAh", "Current charge: 80%", "Health: 95%",
                "Cycle count: 42", "First use date: 2023-11-15"), StartApp.rows(activity));
        // Changes the battery's values after the first load; rows 5 and 7 change only because
        // onRefresh reads the values again.
        battery.currentCharge = 79;
        battery.chargeCycles = 43;
        activity.onRefresh();
        // Index 5 is the charge row and index 7 the cycle row, as the first list shows.
        assertEquals("Current charge: 79%", StartApp.rows(activity).get(5));
        assertEquals("Cycle count: 43", StartApp.rows(activity).get(7));
    }

    @Test
    public void withoutServiceShowsFallbacks() {
        shadowOf(Looper.getMainLooper()).idle();
        BatteryInfoActivity activity = Robolectric.setupActivity(BatteryInfoActivity.class);
        assertEquals(Arrays.asList("Manufacture date: ", "Serial number: ", "Part number: ",
                "Rated capacity: -1 mAh", "Current capacity: -1 mAh", "Current charge: -1%", "Health: -1%",
                "Cycle count: -1", "First use date: "), StartApp.rows(activity));
    }
}
