/*
 * Wraps a list of AppBatteryUsageInfo entries so the whole list crosses a Parcel in one object.
 */
package com.sunmi.tmsmaster.aidl.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BatteryUsageInfo implements Parcelable {
    public ArrayList appUsageList;
    
    public BatteryUsageInfo() {
    }
    
    public BatteryUsageInfo(Parcel in) {
        // Elements are rebuilt with AppBatteryUsageInfo.CREATOR, so only AppBatteryUsageInfo items
        // may be placed in the raw list; a null list is written as a negative count and read back
        // as null.
        appUsageList = in.createTypedArrayList(AppBatteryUsageInfo.CREATOR);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(appUsageList);
    }
    
    public static final Creator<BatteryUsageInfo> CREATOR = new Creator<BatteryUsageInfo>() {
        @Override
        public BatteryUsageInfo createFromParcel(Parcel in) {
            return new BatteryUsageInfo(in);
        }
        
        @Override
        public BatteryUsageInfo[] newArray(int size) {
            return new BatteryUsageInfo[size];
        }
    };
}
