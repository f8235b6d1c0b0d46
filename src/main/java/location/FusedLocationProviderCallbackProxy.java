package location;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side proxy for the fused-provider callback. Each call goes to the remote side under the
 * code that FusedLocationProviderCallbackStub reads: 1 for a status result, 2 for completion.
 */
public final class FusedLocationProviderCallbackProxy extends BaseProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 0);
    }

    @Override // location.FusedLocationProviderCallback
    public final void onComplete() {
        transactNoReply(2, obtainRequestParcel());
    }

    @Override // location.FusedLocationProviderCallback
    public final void onStatusResult(StatusResult statusResult) {
        // writeInt(1) before writeToParcel marks a non-null typed object.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(1);
        statusResult.writeToParcel(obtainRequestParcel, 0);
        transactNoReply(1, obtainRequestParcel);
    }
}
