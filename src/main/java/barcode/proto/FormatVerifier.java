/*
 * Accepts exactly 0, 1 and 2 and rejects every other value, negatives included.
 */
package barcode.proto;

import protolite.EnumVerifier;

public final class FormatVerifier implements EnumVerifier {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override // protolite.EnumVerifier
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
