package app.battery.info;

import battery.info.BatteryInfo;
import net.quaritor.smartbattery.sunmi.R;
import net.quaritor.smartbattery.sunmi.SunmiApp;

/**
 * Pairs a fixed English label with its localized, formatted value for display; label never
 * changes, while text stays assignable after construction.
 */
public final class BatteryStatItem {
    public final String label;
    public String text;

    // Formats the battery value that belongs to the given label; unknown labels give an empty text.
    public BatteryStatItem(String key, BatteryInfo batteryInfo) {
        this.label = key;
        String str = "";
        // Keys must match these English strings exactly, since a String switch compares with
        // equals; a null key throws NullPointerException.
        switch (key) {
            case "Cycle Count":
                Integer value = batteryInfo.getChargeCycles();
                // Each case formats through the app-wide instance, so the application object must
                // exist before any item is built.
                SunmiApp instance = SunmiApp.Companion.getInstance();
                str = instance.getString(R.string.cycle_count, value);
                break;
            case "Serial Number":
                String value3 = batteryInfo.getSerialNumber();
                SunmiApp instance2 = SunmiApp.Companion.getInstance();
                str = instance2.getString(R.string.serial_no, value3);
                break;
            case "Rated Capacity":
                Integer value6 = batteryInfo.getRatedCapacity();
                SunmiApp instance3 = SunmiApp.Companion.getInstance();
                str = instance3.getString(R.string.rated_cap, value6);
                break;
            case "Current Charge":
                Integer value7 = batteryInfo.getCurrentCharge();
                SunmiApp instance4 = SunmiApp.Companion.getInstance();
                str = instance4.getString(R.string.cur_chrg, value7);
                break;
            case "Current Capacity":
                Integer value8 = batteryInfo.getCurrentCapacity();
                SunmiApp instance5 = SunmiApp.Companion.getInstance();
                str = instance5.getString(R.string.cur_cap, value8);
                break;
            case "Part Number":
                String value9 = batteryInfo.getPartNumber();
                SunmiApp instance6 = SunmiApp.Companion.getInstance();
                str = instance6.getString(R.string.part_no, value9);
                break;
            case "Manufacture Date":
                String value10 = batteryInfo.getMfdDate();
                SunmiApp instance7 = SunmiApp.Companion.getInstance();
                str = instance7.getString(R.string.mfg_date, value10);
                break;
            case "First Use Date":
                String value11 = batteryInfo.getFirstUseDate();
                SunmiApp instance8 = SunmiApp.Companion.getInstance();
                str = instance8.getString(R.string.first_use_date, value11);
                break;
            case "Health Percentage":
                Integer value12 = batteryInfo.getBatteryHealth();
                SunmiApp instance9 = SunmiApp.Companion.getInstance();
                str = instance9.getString(R.string.health, value12);
                break;
        }
        this.text = str;
    }
}
