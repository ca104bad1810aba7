/*
 * Inflates activity_main and offers two click handlers, each starting one screen with an explicit
 * intent; they take a View so that a layout can bind them to buttons.
 */
package net.quaritor.smartbattery.sunmi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import e.h_2;

import net.quaritor.smartbattery.sunmi.R;

/**
 * Main screen: leads to the battery screen and the log screen.
 */
public final class MainActivity extends h_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
    }

    public final void openBatteryInfo(View view) {
        startActivity(new Intent(this, BatteryInfoActivity.class));
    }

    public final void openLogConfig(View view) {
        startActivity(new Intent(this, LogConfigActivity.class));
    }
}
