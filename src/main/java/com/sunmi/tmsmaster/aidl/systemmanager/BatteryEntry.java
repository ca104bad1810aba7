/*
 * Parcels a per-user battery total together with a drain type, where the drain type is converted
 * on both sides through helper methods.
 */
package com.sunmi.tmsmaster.aidl.systemmanager;

import a4.a_2;

import android.os.Parcel;
import android.os.Parcelable;

import o.g_2;

public class BatteryEntry implements Parcelable {
    public int userId;
    public double totalPowerMah;
    public int drainType;
    
    public BatteryEntry() {
    }
    
    @Override
    public String toString() {
        return "BatteryEntry{" +
                "userId=" + userId +
                ", totalPowerMah=" + totalPowerMah +
                ", drainType=" + a_2.b(drainType) +
                '}';
    }
    
    public BatteryEntry(Parcel in) {
        userId = in.readInt();
        totalPowerMah = in.readDouble();
        // The int read here is used as an index into a_2._values(), and the stored drainType is
        // that array element; a value outside the array's range throws
        // ArrayIndexOutOfBoundsException.
        drainType = a_2._values()[in.readInt()];
    }
    
    public static final Creator<BatteryEntry> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(final Parcel source) {
            return new BatteryEntry(source);
        }
        
        @Override
        public Object[] newArray(final int size) {
            return new BatteryEntry[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(userId);
        parcel.writeDouble(totalPowerMah);
        // The int written comes from g_2.a(drainType), which is what the constructor above later
        // uses as that index.
        parcel.writeInt(g_2.a(drainType));
    }
}
