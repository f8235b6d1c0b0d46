/*
 * Holds a minimum and a maximum as doubles, both 0.0 by default, returned as stored with no
 * ordering between them enforced. Its builder is a DefaultsBuilder created with 0, which selects
 * this type's default as prototype; ModelList passes 1 to the same class. The static initializer
 * registers the default instance, and ScanResult.getRange returns it when no range is set.
 */
package barcode.proto;

import protolite.LiteMessage;
import protolite.MessageLike;
import protolite.RestaurantsInjectable;

public final class ThresholdRange extends LiteMessage implements MessageLike {
    private static final ThresholdRange DEFAULT_INSTANCE;
    private int bitField;
    private double maximum_;
    private byte memoizedIsInitialized = 2;
    private double minimum_;

    public static ThresholdRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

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
                    // A non-null argument records 1 and a null argument records 0, replacing the
                    // initial 2.
                    if (obj == null) {
                        b = 0;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new DefaultsBuilder(0);
        }
        return new ThresholdRange();
    }

    public static ThresholdRange getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public final double getMinimum() {
        return this.minimum_;
    }

    public final double getMaximum() {
        return this.maximum_;
    }

    static {
        ThresholdRange thresholdRange = new ThresholdRange();
        DEFAULT_INSTANCE = thresholdRange;
        LiteMessage.registerDefaultInstance(ThresholdRange.class, thresholdRange);
    }
}
