/*
 * Writes an interface into a Parcel as the strong binder returned by its asBinder.
 */
package app.data;

import android.os.IInterface;
import android.os.Parcel;

public final class BinderWriter {
    static {
        BinderWriter.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface.asBinder());
    }
}
