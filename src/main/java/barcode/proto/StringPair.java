/*
 * Holds a key and a value string, both empty by default, read through plain getters. dispatch
 * shifts the operation code down by one. Code 1 returns the memoized initialization byte, 3 a
 * descriptor, 4 a new instance, 5 an InAppMessageLayout builder created with 6, and 6 the shared
 * default instance. Any other code records initialization as 1 for a non-null argument or 0 for
 * null.
 */
package barcode.proto;

import protolite.LiteMessage;
import protolite.MessageLike;
import protolite.RestaurantsInjectable;

public final class StringPair extends LiteMessage implements MessageLike {
    private static final StringPair DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts at 2, meaning not yet recorded.
     */
    private byte memoizedIsInitialized = 2;
    private String key_ = "";
    private String value_ = "";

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
            return new protolite.InAppMessageLayout(null, 6);
        }
        return new StringPair();
    }

    public static StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringPair getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public final String getKey() {
        return this.key_;
    }

    public final String getValue() {
        return this.value_;
    }

    static {
        StringPair stringPair = new StringPair();
        DEFAULT_INSTANCE = stringPair;
        LiteMessage.registerDefaultInstance(StringPair.class, stringPair);
    }
}
