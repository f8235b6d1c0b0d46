/*
 * Accepts exactly the integers 0, 1 and 2. For 0 and 1 the nonzero counter decides the answer, and
 * 2 is matched directly.
 */
package barcode.proto;

import protolite.EnumVerifier;

public final class StatusVerifier implements EnumVerifier {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override // protolite.EnumVerifier
    public final boolean isInRange(int i) {
        int i2 = 1;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                return i == 2;
            }
        }
        return i2 != 0;
    }
}
