/*
 * Accepts the integers 0 through 3 and rejects all others; these are the stored values that
 * ConfigInfo.getMode maps to 1 through 4.
 */
package barcode.proto;

import protolite.EnumVerifier;

public final class ModeVerifier implements EnumVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override // protolite.EnumVerifier
    public final boolean isInRange(int i) {
        int i2 = 1;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                i2 = 3;
                if (i != 2) {
                    return i == 3;
                }
            }
        }
        return i2 != 0;
    }
}
