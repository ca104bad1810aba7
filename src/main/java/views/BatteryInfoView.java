/*
 * Callback that receives the loaded list of battery stat items.
 */
package views;

import java.util.ArrayList;

import app.battery.info.BatteryStatItem;

public interface BatteryInfoView {
    void onDataLoaded(ArrayList<BatteryStatItem> items);
}
