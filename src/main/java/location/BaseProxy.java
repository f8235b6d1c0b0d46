/*
 * Wraps a remote binder for client-side proxies. A subclass builds a request with
 * obtainRequestParcel, which writes the descriptor as the interface token, adds its arguments, and
 * passes the parcel with a transaction code to one of the transact helpers. Each helper calls
 * transact synchronously with flags 0 and reads any exception the remote side wrote into the
 * reply. Each helper also recycles the request parcel in a finally block. The reply-returning
 * helpers hand the reply to the caller, who recycles it; the others recycle it themselves.
 */
package location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BaseProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;
    public final int version;

    public BaseProxy(IBinder iBinder, String str, int i) {
        version = i;
        remote = iBinder;
        descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        switch (version) {
            case 0:
                return remote;
            default:
                return remote;
        }
    }

    public final Parcel obtainRequestParcel() {
        switch (version) {
            case 0:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(descriptor);
                return obtain2;
        }
    }

    /**
     * On a RuntimeException, including one raised by readException for a remote failure, the reply
     * is recycled before rethrowing. On success the caller owns the returned reply.
     */
    public final Parcel transactWithReply(int code, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                remote.transact(code, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Parcel transactWithReplyOnly(int code, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                remote.transact(code, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A reply parcel is still used so that readException can surface remote failures; both parcels
     * are released in the finally block whether or not transact throws.
     */
    public final void transactNoReply(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void transactNoReplyAlt(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves unchanged
        // whatever its type. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
