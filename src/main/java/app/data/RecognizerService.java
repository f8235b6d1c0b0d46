/*
 * Binder interface whose one call, recognize, maps a da.b_2 to a RecognitionResult.
 */
package app.data;

import android.os.IInterface;
import android.os.RemoteException;

public interface RecognizerService extends IInterface {
    RecognitionResult recognize(da.b_2 wrapper) throws RemoteException;
}
