/*
 * Base for server-side binder objects. The constructor attaches the object under its descriptor,
 * so queryLocalInterface in the same process returns it. onTransact checks the interface token and
 * then passes each code to the subclass's dispatchTransaction.
 */
package location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Each stub overrides this to handle its own transaction codes.
    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        throw null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 go to Binder's own onTransact first. Only if that returns false are
        // they dispatched, and they skip the interface check.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2);
    }
}
