/*
 * Shows battery details in a pull-to-refresh list. onCreate inflates the layout, wires the swipe
 * listener, creates the controller and calls onRefresh once so the list is filled without a swipe.
 * Each refresh builds nine labelled items from the shared SunmiApp.batteryInfo and passes them to
 * the view held by the controller. onDataLoaded then binds them to a new adapter and clears the
 * refresh spinner.
 */
package net.quaritor.smartbattery.sunmi.ui;

import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import battery.info.BatteryInfo;

import app.battery.info.BatteryStatItem;

import adapter.BatteryInfoAdapter;

import controller.BatteryInfoController;

import views.BatteryInfoView;

import e.h_2;

import java.util.ArrayList;
import java.util.List;

import net.quaritor.smartbattery.sunmi.R;
import net.quaritor.smartbattery.sunmi.SunmiApp;

public final class BatteryInfoActivity extends h_2 implements SwipeRefreshLayout.OnRefreshListener, BatteryInfoView {
    public BatteryInfoController batteryInfoController;

    public List<BatteryStatItem> dataList;

    public ListView dataListView;

    public SwipeRefreshLayout swipeLayout;

    @Override
    public final void onDataLoaded(ArrayList<BatteryStatItem> arrayList) {
        // Each load replaces the list and builds a fresh adapter instead of updating the old one
        // in place.
        this.dataList = arrayList;
        this.dataListView.setAdapter(new BatteryInfoAdapter(this, this.dataList));
    }

    @Override
    public final void onRefresh() {
        // Every item gets the same BatteryInfo object; only the label differs between the nine
        // entries.
        ArrayList<BatteryStatItem> arrayList = new ArrayList<>();
        BatteryInfo batteryInfo = SunmiApp.batteryInfo;
        arrayList.add(new BatteryStatItem("Manufacture Date", batteryInfo));
        arrayList.add(new BatteryStatItem("Serial Number", batteryInfo));
        arrayList.add(new BatteryStatItem("Part Number", batteryInfo));
        arrayList.add(new BatteryStatItem("Rated Capacity", batteryInfo));
        arrayList.add(new BatteryStatItem("Current Capacity", batteryInfo));
        arrayList.add(new BatteryStatItem("Current Charge", batteryInfo));
        arrayList.add(new BatteryStatItem("Health Percentage", batteryInfo));
        arrayList.add(new BatteryStatItem("Cycle Count", batteryInfo));
        arrayList.add(new BatteryStatItem("First Use Date", batteryInfo));
        // This relies on the controller created in onCreate, so onRefresh must not run before that
        // assignment.
        this.batteryInfoController.view.onDataLoaded(arrayList);
        // This stops the spinner shown by a swipe; on the first call from onCreate no spinner is
        // showing, so it has no visible effect.
        this.swipeLayout.setRefreshing(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_battery_info);
        this.swipeLayout = findViewById(R.id.swipe_refresh_layout);
        this.dataListView = findViewById(R.id.battery_info_list);
        this.swipeLayout.setOnRefreshListener(this);
        this.batteryInfoController = new BatteryInfoController(this);
        // Called directly so that the list is populated as soon as the screen opens.
        onRefresh();
    }
}
