/*
 * Holds the battery screen's view, which is set once at construction.
 */
package controller;

import views.BatteryInfoView;

public final class BatteryInfoController {
    public final BatteryInfoView view;

    public BatteryInfoController(BatteryInfoView view) {
        this.view = view;
    }
}
