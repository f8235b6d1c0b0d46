/*
 * Holds a width and a height plus presence bits recording which of them was set. The static
 * setters write a field and its bit directly on the instance they are given, and newBuilder
 * obtains a DimensionsBuilder from the shared default instance. dispatch follows the same
 * numbered-operation scheme as the other messages, memoizing initialization in a byte that starts
 * at 2.
 */
package barcode.proto;

import protolite.LiteMessage;
import protolite.MessageLike;
import protolite.RestaurantsInjectable;

public final class Dimensions extends LiteMessage implements MessageLike {
    private static final Dimensions DEFAULT_INSTANCE;
    private int bitField;
    private int height_;
    private byte memoizedIsInitialized = 2;
    private int width_;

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
            return new DimensionsBuilder(null);
        }
        return new Dimensions();
    }

    public static DimensionsBuilder newBuilder() {
        // The cast matches dispatch's builder branch, which constructs a DimensionsBuilder.
        return (DimensionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Dimensions getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static void setWidth(Dimensions dimensions, int i) {
        // Bit 1 marks width as set and bit 2 marks height; setting 0 still sets the bit, so
        // presence is tracked apart from the value.
        dimensions.bitField |= 1;
        dimensions.width_ = i;
    }

    public static void setHeight(Dimensions dimensions, int i) {
        dimensions.bitField |= 2;
        dimensions.height_ = i;
    }

    public final int getWidth() {
        return this.width_;
    }

    public final int getHeight() {
        return this.height_;
    }

    static {
        Dimensions dimensions = new Dimensions();
        DEFAULT_INSTANCE = dimensions;
        LiteMessage.registerDefaultInstance(Dimensions.class, dimensions);
    }
}
