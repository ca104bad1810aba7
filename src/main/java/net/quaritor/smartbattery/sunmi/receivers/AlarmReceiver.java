/*
 * When the alarm broadcast arrives, this receiver turns logging off and sends a STATUS_DISABLED
 * broadcast through the context held by SunmiApp.BatteryState. It then stores config (0, 3), which
 * is the same pair that the log screen's disable option writes.
 */
package net.quaritor.smartbattery.sunmi.receivers;

import logging.DebugLog;
import debug.DebugSettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.quaritor.smartbattery.sunmi.SunmiApp;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        DebugLog.log("onReceive: AlarmReceiver", true);
        DebugSettings.setLogEnabled(false);
        Intent disableIntent = new Intent();
        disableIntent.setAction("socket.intent.action.STATUS_DISABLED");
        SunmiApp.BatteryState.getContext().sendBroadcast(disableIntent);
        DebugSettings.setConfig(0, 3);
    }
}
