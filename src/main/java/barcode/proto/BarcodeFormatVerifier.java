/*
 * Accepts a value exactly when AppLogger.formatOf maps it to nonzero, the mapping
 * ScanResult.getSymbolFormat also uses.
 */
package barcode.proto;

import formats.AppLogger;
import protolite.EnumVerifier;

public final class BarcodeFormatVerifier implements EnumVerifier {
    public static final BarcodeFormatVerifier INSTANCE = new BarcodeFormatVerifier();

    @Override // protolite.EnumVerifier
    public final boolean isInRange(int i) {
        return AppLogger.formatOf(i) != 0;
    }
}
