/*
 * Builder seeded with the shared Dimensions default instance; the marker constructor ignores its
 * argument and delegates to the no-argument one.
 */
package barcode.proto;

import protolite.MessageBuilder;

public final class DimensionsBuilder extends MessageBuilder {
    public DimensionsBuilder() {
        super(Dimensions.getDefaultInstanceShared());
    }

    public DimensionsBuilder(markers.BuilderMarker marker) {
        this();
    }
}
