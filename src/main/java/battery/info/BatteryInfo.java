/*
 * Exposes battery readings as typed getters over the static lookups in BatteryProperties. Integer
 * readings come straight from getInt and yield -1 when unreadable, identifiers come from getString
 * and yield an empty string, and the two timestamp properties are converted to year-month-day
 * text.
 */
package battery.info;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Objects;

import logging.DebugLog;

public final class BatteryInfo extends BatteryProperties {
	
    /**
     * Formatting a Long treats it as epoch milliseconds in the default time zone, so 0 becomes
     * 1970-01-01 in UTC.
     */
    @SuppressLint("SimpleDateFormat")
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    // An empty value is returned as is; otherwise the stored timestamp is formatted as a date.
    public final String getFirstUseDate() {
        String s = BatteryProperties.getString("first_use_time");

        // Only a non-empty value is cleared here, so the branch below formats it; that branch
        // reads the property a second time, and non-numeric text would throw
        // NumberFormatException.
        if (!Objects.equals(s, ""))
            s = null;

        if (s == null) {
            s = this.dateFormat.format(Long.valueOf(BatteryProperties.getString("first_use_time")));
        }

        return s;
    }

    public final String getMfdDate() {
        String s = BatteryProperties.getString("mfd");
        // Same empty-passthrough rule as getFirstUseDate, applied to the manufacture timestamp.
        if (!Objects.equals(s, ""))
            s = null;

        if (s == null) {
            s = this.dateFormat.format(Long.valueOf(BatteryProperties.getString("mfd")));
        }

        return s;
    }

    public final int getCurrentCapacity() {
        return BatteryProperties.getInt("current_capacity");
    }

    public final int getCurrentCharge() {
        return BatteryProperties.getInt("current_charge");
    }

    public final int getChargeCycles() {
        return BatteryProperties.getInt("charge_cycles");
    }

    public final int getBatteryHealth() {
        return BatteryProperties.getInt("battery_health");
    }

    public final String getPartNumber() {
        return BatteryProperties.getString("partnumber");
    }

    public final int getRatedCapacity() {
        return BatteryProperties.getInt("ratedcapacity");
    }

    public final String getSerialNumber() {
        return BatteryProperties.getString("serialnumber");
    }

    public static boolean isSmartBattery() {
        // getString never returns null, and both an unavailable service and a null serial number
        // give an empty string, so those cases report false.
        boolean ret = BatteryProperties.getString("serialnumber").length() > 0;
        
        DebugLog.log("isSmartBattery: " + ret, false);
        
        return ret;
    }

}
