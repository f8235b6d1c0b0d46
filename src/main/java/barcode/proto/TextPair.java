/*
 * Holds a primary and a secondary string, both empty by default; ScanResult.getText falls back to
 * this type's default instance when no text is set. In dispatch, code 1 returns the memoized
 * initialization byte, 3 a descriptor, 4 a new instance, 5 an IndexedBuilder created with 3, and 6
 * the default. Other codes store 1 or 0 depending on whether the argument is non-null. Both
 * default accessors return the same registered instance.
 */
package barcode.proto;

import protolite.LiteMessage;
import protolite.IndexedBuilder;
import protolite.MessageLike;
import protolite.RestaurantsInjectable;

public final class TextPair extends LiteMessage implements MessageLike {
    private static final TextPair DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Stays 2 until dispatch first records a value.
     */
    private byte memoizedIsInitialized = 2;
    private String primary_ = "";
    private String secondary_ = "";

    @Override // protolite.LiteMessage
    public final Object dispatch(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        byte b = 1;
        if (i2 == 2) {
            return new RestaurantsInjectable(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 != 3) {
            if (i2 != 4) {
                if (i2 != 5) {
                    if (obj == null) {
                        b = 0;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new IndexedBuilder(null, 3);
        }
        return new TextPair();
    }

    public static TextPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextPair getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public final String getPrimary() {
        return this.primary_;
    }

    public final String getSecondary() {
        return this.secondary_;
    }

    static {
        TextPair textPair = new TextPair();
        DEFAULT_INSTANCE = textPair;
        LiteMessage.registerDefaultInstance(TextPair.class, textPair);
    }
}
