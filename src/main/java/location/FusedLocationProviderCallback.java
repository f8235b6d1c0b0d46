/*
 * Callback passed with location requests that reports either a StatusResult or completion. The
 * stub and proxy carry these as codes 1 and 2.
 */
package location;

import android.os.IInterface;

public interface FusedLocationProviderCallback extends IInterface {
    void onComplete();

    void onStatusResult(StatusResult statusResult);
}
