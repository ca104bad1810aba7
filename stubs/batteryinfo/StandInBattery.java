// Stand-in for a device's smart battery (the device is not rebuilt): it serves the values that
// its creator gives through the two battery service interfaces. The start command and the tests
// bind its binders in place of the device's services.
package batteryinfo;

import android.os.IBinder;

import batterystatus.BatteryStatusService;

public final class StandInBattery {
    public String serialNumber;
    public String partNumber;
    /** Epoch milliseconds. */
    public long manufactureDate;
    /** Epoch milliseconds. */
    public long firstUseTime;
    public int ratedCapacity;
    public int currentCapacity;
    public int currentCharge;
    public int chargeCycles;
    public int health;

    public StandInBattery(String serialNumber, String partNumber, long manufactureDate, long firstUseTime,
                          int ratedCapacity, int currentCapacity, int currentCharge, int chargeCycles, int health) {
        this.serialNumber = serialNumber;
        this.partNumber = partNumber;
        this.manufactureDate = manufactureDate;
        this.firstUseTime = firstUseTime;
        this.ratedCapacity = ratedCapacity;
        this.currentCapacity = currentCapacity;
        this.currentCharge = currentCharge;
        this.chargeCycles = chargeCycles;
        this.health = health;
    }

    public IBinder infoBinder() {
        // These calls run directly in the caller's process with no parceling. None of them throws
        // RemoteException, as a call to a service in another process can when that process dies.
        return new BatteryInfoService.Stub() {
            @Override
            public String getSerialNumber() {
                return serialNumber;
            }

            @Override
            public String getPartNumber() {
                return partNumber;
            }

            @Override
            public long getManufactureDate() {
                return manufactureDate;
            }

            @Override
            public int getRatedCapacity() {
                return ratedCapacity;
            }

            @Override
            public long getFirstUseTime() {
                return firstUseTime;
            }
        };
    }

    public IBinder statusBinder() {
        return new BatteryStatusService.Stub() {
            @Override
            public int getCurrentCapacity() {
                return currentCapacity;
            }

            @Override
            public int getCurrentCharge() {
                return currentCharge;
            }

            @Override
            public int getChargeCycles() {
                return chargeCycles;
            }

            @Override
            public int getBatteryHealth() {
                return health;
            }
        };
    }
}
