/*
 * Receiving side of FusedLocationProviderCallback. Code 1 reads a typed StatusResult and calls
 * onStatusResult, code 2 calls onComplete, and any other code returns false so the transaction
 * counts as unhandled.
 */
package location;

import android.os.Parcel;

public abstract class FusedLocationProviderCallbackStub extends BinderStub implements FusedLocationProviderCallback {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            onStatusResult((StatusResult) ParcelCodec.readTypedObject(parcel, StatusResult.CREATOR));
        } else if (i != 2) {
            return false;
        } else {
            onComplete();
        }
        return true;
    }

    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
