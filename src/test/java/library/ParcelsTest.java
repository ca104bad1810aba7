/*
 * Sends the service's Parcelable types through a real Parcel under Robolectric and compares the
 * copies with the originals. DataBucket and APNConfigInfo are compared by toString,
 * BatteryUsageInfo field by field on its second app, and BatteryEntry by its drain value and its
 * text. A second test writes a BatteryEntry parcel by hand with a drain value out of range and
 * expects reading to fail.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.sunmi.tmsmaster.aidl.networkmanager.APNConfigInfo;
import com.sunmi.tmsmaster.aidl.networkmanager.DataBucket;
import com.sunmi.tmsmaster.aidl.systemmanager.AppBatteryUsageInfo;
import com.sunmi.tmsmaster.aidl.systemmanager.BatteryEntry;
import com.sunmi.tmsmaster.aidl.systemmanager.BatteryUsageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Service data parcels. */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start; without this the creator would begin reading after the written
        // data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Returns the parcel to the pool once the copy has been built.
        parcel.recycle();
        return copy;
    }

    /**
     * Fills every field with a different value, partly taken from the package name, so two fields
     * swapped on read would fail the checks.
     */
    private static AppBatteryUsageInfo app(int uid, String packageName) {
        AppBatteryUsageInfo app = new AppBatteryUsageInfo();
        app.uid = uid;
        app.packageName = packageName;
        app.className = packageName + ".Main";
        app.processName = packageName + ":bg";
        app.userId = 10;
        app.consumePower = 12.5;
        app.usageType = 3;
        app.usageTimeMs = 987654321L;
        return app;
    }

    @Test
    public void valuesSurviveAParcel() {
        DataBucket bucket = new DataBucket();
        bucket.beginTimeStamp = 1;
        bucket.endTimeStamp = 2;
        bucket.rxBytes = 3;
        bucket.rxPackets = 4;
        bucket.txBytes = 5;
        bucket.txPackets = 6;
        // Compared by toString, so this covers only the fields that toString prints.
        assertEquals(bucket.toString(), roundTrip(bucket, DataBucket.CREATOR).toString());

        APNConfigInfo apn = new APNConfigInfo();
        apn.name = "n";
        apn.apn = "a";
        apn.type = "t";
        apn.proxy = "p";
        apn.port = "80";
        apn.mmsProxy = "mp";
        apn.mmsPort = "81";
        apn.user = "u";
        apn.server = "s";
        apn.password = "pw";
        apn.mmsc = "m";
        apn.authType = 2;
        apn.protocol = "IPV6";
        apn.roamingProtocol = "IP";
        APNConfigInfo apnCopy = roundTrip(apn, APNConfigInfo.CREATOR);
        assertEquals(apn.toString(), apnCopy.toString());
        // protocol and roamingProtocol are also checked directly, which catches them even if
        // toString leaves them out.
        assertEquals("IPV6", apnCopy.protocol);
        assertEquals("IP", apnCopy.roamingProtocol);

        BatteryUsageInfo usage = new BatteryUsageInfo();
        usage.appUsageList = new ArrayList<>();
        usage.appUsageList.add(app(1000, "a.b"));
        usage.appUsageList.add(app(1001, "c.d"));
        // The checks use the second element, so both the list order and every field of a later
        // entry are covered.
        ArrayList<?> apps = roundTrip(usage, BatteryUsageInfo.CREATOR).appUsageList;
        assertEquals(2, apps.size());
        AppBatteryUsageInfo second = (AppBatteryUsageInfo) apps.get(1);
        assertEquals(1001, second.uid);
        assertEquals("c.d", second.packageName);
        assertEquals("c.d.Main", second.className);
        assertEquals("c.d:bg", second.processName);
        assertEquals(10, second.userId);
        assertEquals(12.5, second.consumePower, 0);
        assertEquals(3, second.usageType);
        assertEquals(987654321L, second.usageTimeMs);
        // A null list comes back null, not as an empty list.
        assertNull(roundTrip(new BatteryUsageInfo(), BatteryUsageInfo.CREATOR).appUsageList);

        BatteryEntry entry = new BatteryEntry();
        entry.userId = 7;
        entry.totalPowerMah = 1.5;
        // 11 is SCREEN in a4.a_2's naming, as the expected toString text shows.
        entry.drainType = 11;
        BatteryEntry entryCopy = roundTrip(entry, BatteryEntry.CREATOR);
        assertEquals(11, entryCopy.drainType);
        assertEquals("BatteryEntry{userId=7, totalPowerMah=1.5, drainType=SCREEN}", entryCopy.toString());
    }

    @Test
    public void outOfRangeDrainIndexFails() {
        Parcel parcel = Parcel.obtain();
        // Writes userId, totalPowerMah and the drain int in the same order that the round trip
        // reads them back.
        parcel.writeInt(7);
        parcel.writeDouble(1.5);
        parcel.writeInt(14);
        parcel.setDataPosition(0);
        // The test expects the third int to be used as an index into the 14 drain values, which
        // runs 0 to 13, so 14 goes past the end of the array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> BatteryEntry.CREATOR.createFromParcel(parcel));
    }
}
