/*
 * Holds traffic counters for one time window: received and sent bytes and packets between a begin
 * and an end timestamp, moved through a Parcel. The six longs are written and read in one fixed
 * order, so writeToParcel and the Parcel constructor must be edited together.
 */
package com.sunmi.tmsmaster.aidl.networkmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class DataBucket implements Parcelable {
    public long beginTimeStamp;
    public long endTimeStamp;
    public long rxBytes;
    public long rxPackets;
    public long txBytes;
    public long txPackets;
    
    public DataBucket() {
    }
    @Override
    public String toString() {
        return "DataBucket{" +
                "mBeginTimeStamp=" + beginTimeStamp +
                ", mEndTimeStamp=" + endTimeStamp +
                ", mRxBytes=" + rxBytes +
                ", mRxPackets=" + rxPackets +
                ", mTxBytes=" + txBytes +
                ", mTxPackets=" + txPackets +
                '}';
    }
    
    /**
     * Both sides are plain longs, so swapping two reads would exchange values silently instead of
     * failing.
     */
    public DataBucket(Parcel in) {
        beginTimeStamp = in.readLong();
        endTimeStamp = in.readLong();
        rxBytes = in.readLong();
        rxPackets = in.readLong();
        txBytes = in.readLong();
        txPackets = in.readLong();
    }
    
    /**
     * newArray only allocates; its slots stay null.
     */
    public static final Creator<DataBucket> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(final Parcel source) {
            return new DataBucket(source);
        }
        
        @Override
        public Object[] newArray(final int size) {
            return new DataBucket[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The order here defines the layout that the constructor above reads back.
        parcel.writeLong(beginTimeStamp);
        parcel.writeLong(endTimeStamp);
        parcel.writeLong(rxBytes);
        parcel.writeLong(rxPackets);
        parcel.writeLong(txBytes);
        parcel.writeLong(txPackets);
    }
}
