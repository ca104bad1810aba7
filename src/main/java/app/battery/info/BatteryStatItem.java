/*
 * Pairs a fixed English label with a localized display string for one battery property, built once
 * from a BatteryInfo snapshot through the application's string resources. The label picks both the
 * getter that is read and the format resource that wraps its value, so the two always match.
 */
package app.battery.info;

import battery.info.BatteryInfo;
import net.quaritor.smartbattery.sunmi.R;
import net.quaritor.smartbattery.sunmi.SunmiApp;

public final class BatteryStatItem {
    public final String label;
    /**
     * Unlike label, this field can be reassigned after construction; it starts as the formatted
     * value or as an empty string.
     */
    public String text;

    // Formats the battery value that belongs to the given label; unknown labels give an empty text.
    public BatteryStatItem(String key, BatteryInfo batteryInfo) {
        this.label = key;
        String str = "";
        // Labels are matched exactly and case-sensitively, and a null key throws
        // NullPointerException from the string switch.
        switch (key) {
            case "Cycle Count":
                // Each branch passes the getter's result as the format argument of one string
                // resource, read through the context returned by SunmiApp.Companion.getInstance().
                str = SunmiApp.Companion.getInstance().getString(R.string.cycle_count, batteryInfo.getChargeCycles());
                break;
            case "Serial Number":
                str = SunmiApp.Companion.getInstance().getString(R.string.serial_no, batteryInfo.getSerialNumber());
                break;
            case "Rated Capacity":
                str = SunmiApp.Companion.getInstance().getString(R.string.rated_cap, batteryInfo.getRatedCapacity());
                break;
            case "Current Charge":
                str = SunmiApp.Companion.getInstance().getString(R.string.cur_chrg, batteryInfo.getCurrentCharge());
                break;
            case "Current Capacity":
                str = SunmiApp.Companion.getInstance().getString(R.string.cur_cap, batteryInfo.getCurrentCapacity());
                break;
            case "Part Number":
                str = SunmiApp.Companion.getInstance().getString(R.string.part_no, batteryInfo.getPartNumber());
                break;
            case "Manufacture Date":
                str = SunmiApp.Companion.getInstance().getString(R.string.mfg_date, batteryInfo.getMfdDate());
                break;
            case "First Use Date":
                str = SunmiApp.Companion.getInstance().getString(R.string.first_use_date, batteryInfo.getFirstUseDate());
                break;
            case "Health Percentage":
                str = SunmiApp.Companion.getInstance().getString(R.string.health, batteryInfo.getBatteryHealth());
                break;
        }
        this.text = str;
    }
}
