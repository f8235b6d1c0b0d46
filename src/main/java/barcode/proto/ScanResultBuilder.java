/*
 * Builder seeded with ScanResult's default instance; the marker constructor ignores its argument
 * and delegates.
 */
package barcode.proto;

import protolite.MessageBuilder;

public final class ScanResultBuilder extends MessageBuilder {
    public ScanResultBuilder() {
        super(ScanResult.getDefaultInstance());
    }

    public ScanResultBuilder(markers.BuilderMarker marker) {
        this();
    }
}
