/*
 * Runs the app the way a user would and prints its screens. Host installs StandInBattery's binders
 * before SunmiApp starts, so the app's service binds reach them. The start test then steps from
 * the splash to the main screen to the battery screen, building each activity from the intent the
 * previous one recorded. If the splash records no next activity within two seconds, only its
 * status message is printed.
 */
package net.quaritor.smartbattery.sunmi;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import batteryinfo.BatteryInfoService;
import batteryinfo.StandInBattery;
import batterystatus.BatteryStatusService;
import net.quaritor.smartbattery.sunmi.ui.BatteryInfoActivity;
import net.quaritor.smartbattery.sunmi.ui.MainActivity;
import net.quaritor.smartbattery.sunmi.ui.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start command (see README): runs the app under Robolectric, its host here, with the
 * stand-in battery served in place of the device's services, and prints what the user sees.
 * Battery values come from -D properties; an empty serial number is a battery that isn't smart.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * The host's part: the device serves its battery before the app starts, so this application
     * registers the stand-in battery's binders for the app's two service intents, then starts
     * SunmiApp. Tests change the battery's values through {@link #battery}.
     */
    public static class Host extends SunmiApp {
        /**
         * Static so that tests can reach the battery the running application built; each new Host
         * replaces it.
         */
        public static StandInBattery battery;

        @Override
        public void onCreate() {
            // Each value can be set by a -D property of the same name; for example, -Dcharge=15
            // gives a charge of 15. A non-numeric value throws NumberFormatException here, and the
            // app never starts.
            battery = new StandInBattery(value("serial", "SB-0001"), value("part", "PN-2024"),
                    Long.parseLong(value("mfd", "1684324800000")), Long.parseLong(value("firstUse", "1700049600000")),
                    number("rated", 3000), number("capacity", 2850), number("charge", 80),
                    number("cycles", 42), number("health", 95));
            ShadowApplication host = shadowOf(this);
            // Registered before super.onCreate, so that a bind made while the app starts already
            // finds a binder. This intent must match the app's bind intent in both action and
            // package.
            host.setComponentNameAndServiceForBindServiceForIntent(new Intent(BatteryInfoService.Stub.DESCRIPTOR).setPackage(BatteryInfoService.Stub.PACKAGE),
                    new ComponentName(BatteryInfoService.Stub.PACKAGE, BatteryInfoService.Stub.DESCRIPTOR), battery.infoBinder());
            host.setComponentNameAndServiceForBindServiceForIntent(new Intent(BatteryStatusService.Stub.DESCRIPTOR).setPackage(BatteryStatusService.Stub.PACKAGE),
                    new ComponentName(BatteryStatusService.Stub.PACKAGE, BatteryStatusService.Stub.DESCRIPTOR), battery.statusBinder());
            super.onCreate();
        }
    }

    /** The texts of the battery screen's rows. */
    public static List<String> rows(BatteryInfoActivity activity) {
        ListView list = activity.findViewById(R.id.battery_info_list);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // getView with a null convertView builds every row itself, with no layout pass. Each row
        // must be a TextView, or the cast fails.
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    private static String value(String name, String fallback) {
        // A property set to an empty string returns "", not the fallback, which is how -Dserial=
        // gives an empty serial number.
        return System.getProperty(name, fallback);
    }

    private static int number(String name, int fallback) {
        return Integer.parseInt(value(name, String.valueOf(fallback)));
    }

    @Test
    @Config(application = Host.class)
    public void start() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Runs the main-thread tasks due within two seconds: for example, one posted with a 1,500
        // ms delay runs, but one at 2,500 ms does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.status_message)).getText());
            return;
        }
        // Built from the splash's intent, so MainActivity receives whatever extras the splash put
        // into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView batteryButton = main.findViewById(R.id.battery_info_button);
        TextView logButton = main.findViewById(R.id.log_config_button);
        System.out.println("Main screen: [" + batteryButton.getText() + "] [" + logButton.getText() + "]");
        // Under Robolectric the click only records the intent, and the battery screen is built
        // from that record.
        batteryButton.performClick();
        BatteryInfoActivity battery = Robolectric.buildActivity(BatteryInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        System.out.println("Battery screen:");
        for (String row : rows(battery)) {
            System.out.println("  " + row);
        }
    }
}
