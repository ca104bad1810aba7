/*
 * Describes one app's battery use, identified by uid, package, class, process and user, with the
 * power consumed, a usage type and a duration in milliseconds. Its eight fields are written and
 * read in the same order, and BatteryUsageInfo rebuilds each list element through CREATOR.
 */
package com.sunmi.tmsmaster.aidl.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class AppBatteryUsageInfo implements Parcelable {
    public int uid;
    public String packageName;
    public String className;
    public String processName;
    public int userId;
    public double consumePower;
    public int usageType;
    public long usageTimeMs;

    public AppBatteryUsageInfo() {
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(uid);
        parcel.writeString(packageName);
        parcel.writeString(className);
        parcel.writeString(processName);
        parcel.writeInt(userId);
        parcel.writeDouble(consumePower);
        parcel.writeInt(usageType);
        parcel.writeLong(usageTimeMs);
    }

    public AppBatteryUsageInfo(Parcel in) {
        uid = in.readInt();
        packageName = in.readString();
        className = in.readString();
        processName = in.readString();
        userId = in.readInt();
        // consumePower is the only double and must be read with readDouble at this same position,
        // or every later field would be misread.
        consumePower = in.readDouble();
        usageType = in.readInt();
        usageTimeMs = in.readLong();
    }

    public static final Creator<AppBatteryUsageInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(final Parcel source) {
            return new AppBatteryUsageInfo(source);
        }

        @Override
        public Object[] newArray(final int size) {
            return new AppBatteryUsageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
