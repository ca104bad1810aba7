// Stand-in for the device's battery status service interface (the device is not rebuilt): the
// methods that battery.info.BatteryProperties calls, and a local Binder stub. A stand-in battery
// behind it is batteryinfo.StandInBattery.
package batterystatus;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface BatteryStatusService extends IInterface {
    int getCurrentCapacity() throws RemoteException;

    int getCurrentCharge() throws RemoteException;

    int getChargeCycles() throws RemoteException;

    int getBatteryHealth() throws RemoteException;

    abstract class Stub extends Binder implements BatteryStatusService {
        /** The interface's name; the app binds the service with it as the intent's action. */
        public static final String DESCRIPTOR = "batterystatus.BatteryStatusService";
        /** The package that serves it, which makes the bind intent explicit (a stand-in name). */
        public static final String PACKAGE = "batterystatus";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind the binder, or null for a null binder. */
        public static BatteryStatusService asInterface(IBinder binder) {
            // Unlike AIDL's generated asInterface, which wraps a binder from another process in a
            // proxy, this gives null for any binder that is not local.
            return binder == null ? null : (BatteryStatusService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
