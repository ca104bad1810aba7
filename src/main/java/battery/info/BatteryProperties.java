/*
 * Looks up battery properties by name from the info and status services held by
 * SunmiApp.BatteryState, returning each as text. getProperty dispatches on the name and returns
 * the caller's fallback object as text when the needed service is null. getString and getInt call
 * it with an empty-string or -1 fallback and map its null results to those same values.
 */
package battery.info;

import android.os.RemoteException;

import batteryinfo.BatteryInfoService;
import batterystatus.BatteryStatusService;
import logging.DebugLog;
import net.quaritor.smartbattery.sunmi.SunmiApp;

public abstract class BatteryProperties {
	
    // Reads a battery property; when the backing service is unavailable the fallback's text is returned.
    public static String getProperty(Object obj, String name) {
    	// A RemoteException from any service call is caught below, printed, and turned into null
    	// rather than the fallback.
    	try {
    		switch(name) {
		        case "serialnumber": {
		            BatteryInfoService info = SunmiApp.BatteryState.getInstance().batteryInfoService;
		            if (info != null) {
		                String serialNumber = info.getSerialNumber();
		                // The string properties also fall back to obj when the service returns
		                // null; the numeric properties only check whether the service exists.
		                if (serialNumber != null) {
		                    obj = serialNumber;
		                }
		            }
		            return obj.toString();
		        }
		        case "partnumber": {
		            BatteryInfoService info = SunmiApp.BatteryState.getInstance().batteryInfoService;
		            if (info != null) {
		                String partNumber = info.getPartNumber();
		                if (partNumber != null) {
		                    obj = partNumber;
		                }
		            }
		            return obj.toString();
		        }
		        case "mfd": {
		            BatteryInfoService info = SunmiApp.BatteryState.getInstance().batteryInfoService;
		            // Boxing gives both branches the common type Object so either can be
		            // stringified the same way; a rated capacity of 3000 becomes "3000".
		            return (info != null ? Long.valueOf(info.getManufactureDate()) : obj).toString();
		        }
		        case "ratedcapacity": {
		            BatteryInfoService info = SunmiApp.BatteryState.getInstance().batteryInfoService;
		            return (info != null ? Integer.valueOf(info.getRatedCapacity()) : obj).toString();
		        }
		        case "current_capacity": {
		            BatteryStatusService status = SunmiApp.BatteryState.getInstance().batteryStatusService;
		            return (status != null ? Integer.valueOf(status.getCurrentCapacity()) : obj).toString();
		        }
		        case "current_charge": {
		            BatteryStatusService status = SunmiApp.BatteryState.getInstance().batteryStatusService;
		            return (status != null ? Integer.valueOf(status.getCurrentCharge()) : obj).toString();
		        }
		        case "charge_cycles": {
		            BatteryStatusService status = SunmiApp.BatteryState.getInstance().batteryStatusService;
		            return (status != null ? Integer.valueOf(status.getChargeCycles()) : obj).toString();
		        }
		        case "battery_health": {
		            BatteryStatusService status = SunmiApp.BatteryState.getInstance().batteryStatusService;
		            return (status != null ? Integer.valueOf(status.getBatteryHealth()) : obj).toString();
		        }
		        case "first_use_time": {
		            BatteryInfoService info = SunmiApp.BatteryState.getInstance().batteryInfoService;
		            return (info != null ? Long.valueOf(info.getFirstUseTime()) : obj).toString();
		        }
		        default: {
		            // Unrecognised names return null whatever fallback was passed.
		            return null;
		        }
    		}
    	} catch (RemoteException e) {
    		e.printStackTrace();
    		return null;
    	}
    }

    public static String getString(String name) {
        // With an empty fallback a missing service gives "" rather than "null", and a null result
        // (unknown name or remote failure) is also mapped to "", so callers never receive null.
        String ret = getProperty("", name);
        
        String res = ret == null ? "" : ret;

        DebugLog.log("getString-" + name + ": " + res, true);
        
        return res;
    }

    public static int getInt(String name) {
        // The -1 fallback makes a missing service come back as "-1", which parses to the same -1
        // used for null; the other results come from Integer.valueOf and parse back unchanged.
        String ret = getProperty(-1, name);
        return ret != null ? Integer.parseInt(ret) : -1;
    }

}
