/*
 * Asks a remote creator for a text recognizer over a binder. createTextRecognizer writes the
 * da.b_2 and the options into a parcel, passes it with code 1 to the inherited i method, and wraps
 * the binder in the reply.
 */
package app.data;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class TextRecognizerCreatorProxy extends z8.a_2 implements TextRecognizerCreator {
    public TextRecognizerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator", 3);
    }

    @Override
    public final TextRecognizerProxy createTextRecognizer(da.b_2 wrapper, RecognizerOptions recognizerOptions) throws RemoteException {
        Parcel data = g();
        BinderWriter.writeBinder(data, wrapper);
        // Marks the options as present before writing them.
        data.writeInt(1);
        recognizerOptions.writeToParcel(data, 0);
        Parcel reply = i(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        TextRecognizerProxy textRecognizerProxy = null;
        // A null binder leaves the result null, so callers must handle a missing recognizer.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            // queryLocalInterface returns a local object when the binder lives in this process;
            // one that is already a TextRecognizerProxy is reused, otherwise a new proxy wraps the
            // raw binder.
            textRecognizerProxy = queryLocalInterface instanceof TextRecognizerProxy ? (TextRecognizerProxy) queryLocalInterface : new TextRecognizerProxy(readStrongBinder);
        }
        reply.recycle();
        return textRecognizerProxy;
    }
}
