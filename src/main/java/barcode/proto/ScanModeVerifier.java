/*
 * Accepts a value exactly when ScanModes.modeOf maps it to nonzero, the mapping behind
 * ScanResult.getScanMode.
 */
package barcode.proto;

import modes.ScanModes;
import protolite.EnumVerifier;

public final class ScanModeVerifier implements EnumVerifier {
    public static final ScanModeVerifier INSTANCE = new ScanModeVerifier();

    @Override // protolite.EnumVerifier
    public final boolean isInRange(int i) {
        return ScanModes.modeOf(i) != 0;
    }
}
