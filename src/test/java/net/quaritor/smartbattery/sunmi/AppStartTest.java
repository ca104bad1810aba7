/*
 * Runs the splash and main screens under Robolectric with StartApp.Host as the application; the
 * tests change fields of its battery object. The first splash test leaves the battery as it is and
 * expects MainActivity to start and the splash to finish. The second empties the serial number and
 * expects the splash to stay with the not-smart-battery message. The third clicks both buttons on
 * the main screen.
 */
package net.quaritor.smartbattery.sunmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import net.quaritor.smartbattery.sunmi.ui.BatteryInfoActivity;
import net.quaritor.smartbattery.sunmi.ui.LogConfigActivity;
import net.quaritor.smartbattery.sunmi.ui.MainActivity;
import net.quaritor.smartbattery.sunmi.ui.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Start and main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.Host.class)
public class AppStartTest {
    private static SplashActivity splashAfterDelay() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Two seconds gets past SplashActivity's one-second delay, so the posted check has run
        // before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void smartBatteryOpensMainScreen() {
        SplashActivity splash = splashAfterDelay();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void batteryWithoutSerialShowsError() {
        // Changes only the serial number, so the error comes from that field alone.
        StartApp.Host.battery.serialNumber = "";
        SplashActivity splash = splashAfterDelay();
        // Null means no screen was started, so the splash stayed open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(splash.getString(R.string.error_not_smart_battery),
                ((TextView) splash.findViewById(R.id.status_message)).getText().toString());
    }

    @Test
    public void mainScreenLeadsToBatteryAndLogScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.battery_info_button).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // log screen's intent.
        assertEquals(BatteryInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.log_config_button).performClick();
        assertEquals(LogConfigActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
