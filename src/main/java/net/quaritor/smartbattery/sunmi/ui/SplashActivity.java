package net.quaritor.smartbattery.sunmi.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.database.ActionRunnable;
import e.h_2;

import net.quaritor.smartbattery.sunmi.R;

/**
 * Launcher screen: after a short delay, which gives the battery services time to connect, it
 * opens the main screen for a smart battery or shows why it can't.
 */
public final class SplashActivity extends h_2 {
    /**
     * Long enough for the service binding that SunmiApp starts to connect before the check runs.
     */
    private static final long CHECK_DELAY_MS = 1000L;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Posted to the main looper, so the ActionRunnable runs on the UI thread one second after
        // onCreate with this activity as its target; choosing the next screen or the error is left
        // to it.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(2, this), CHECK_DELAY_MS);
    }
}
