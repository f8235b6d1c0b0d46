/*
 * Holds one decoded barcode result: symbol format and scan mode stored as raw integers, a
 * confidence, a label, name and active flag, raw bytes, repeated symbols, tags and flags, and many
 * optional nested messages. Getters for nested messages return that type's default instance when
 * the field is null. The format and mode getters translate stored integers through
 * AppLogger.formatOf and ScanModes.modeOf, falling back to 1. The presence checks each read one
 * bit of bitField0_, and setSymbol replaces an element of the symbol list after making the list
 * modifiable. dispatch follows the common numbered-operation scheme.
 */
package barcode.proto;

import java.util.List;

import formats.AppLogger;
import modes.ScanModes;
import protolite.LiteMessage;
import protolite.PackedIntList;
import protolite.IntList;
import protolite.MessageLike;
import protolite.SelectMethodAdapter;
import protolite.ProtoList;
import protolite.HomeComponent2;
import protolite.RestaurantsInjectable;
import protolite.RegionInfo;

public final class ScanResult extends LiteMessage implements MessageLike {
    private static final ScanResult DEFAULT_INSTANCE;
    /**
     * Presence bits: 16 name, 32 scan mode, 64 format, 128 details, 256 header, 512 range, 1024
     * location, 2048 config, 4096 analysis.
     */
    private int bitField0_;
    private int symbolFormat_;
    private ScanDetails details_;
    private ConfigInfo config_;
    private StringPair metadata_;
    private double confidence_;
    private GeometryInfo geometry_;
    private AnalysisResult analysis_;
    private LocationInfo location_;
    private ThresholdRange range_;
    private RegionInfo extras_;
    private ModelList models_;
    private String label_ = "";
    private String name_;
    private boolean active_;
    private ProtoList symbols_;
    private int scanMode_;
    private TextPair text_;
    private byte memoizedIsInitialized = 2;
    private SelectMethodAdapter rawBytes_ = SelectMethodAdapter.EMPTY;
    private IntList flags_ = PackedIntList.EMPTY;
    private ProtoList tags_;
    /**
     * Initialized from rawBytes_, which is declared earlier and so already holds
     * SelectMethodAdapter.EMPTY; placing this line above rawBytes_ would be an illegal forward
     * reference.
     */
    private SelectMethodAdapter extra_ = rawBytes_;

    public ScanResult() {
        HomeComponent2 homeComponent2 = HomeComponent2.EMPTY;
        this.symbols_ = homeComponent2;
        this.name_ = "";
        this.tags_ = homeComponent2;
        // New instances, the default one included, start with active_ true, while the other scalar
        // fields start at zero or empty.
        this.active_ = true;
    }

    public static void setSymbol(ScanResult scanResult, int i, Dimensions dimensions) {
        ProtoList symbols = scanResult.symbols_;
        // A list that is not modifiable is first copied with room to grow: capacity 10 when empty,
        // otherwise double, so 4 elements get capacity 8. The copy is stored on the message, so
        // later calls reuse it.
        if (!symbols.isModifiable()) {
            int size = symbols.size();
            scanResult.symbols_ = symbols.copyWithCapacity(size == 0 ? 10 : size + size);
        }
        // set replaces position i rather than appending, so under the List contract i must address
        // an existing element.
        scanResult.symbols_.set(i, dimensions);
    }

    public static ScanResult getDefaultInstance() {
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
            // The descriptor array carries BarcodeFormatVerifier, ScanModeVerifier, and
            // Dimensions.class at two positions.
            return new RestaurantsInjectable(DEFAULT_INSTANCE, "", new Object[]{"", "", BarcodeFormatVerifier.INSTANCE, "", "", "", ScanModeVerifier.INSTANCE, "", "", "", "", "", "",
                    "", Dimensions.class, "", "", Dimensions.class, "", "", "", "", "", "", "", ""});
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
            return new ScanResultBuilder(null);
        }
        return new ScanResult();
    }

    public final TextPair getText() {
        TextPair textPair = this.text_;
        return textPair == null ? TextPair.getDefaultInstanceShared() : textPair;
    }

    public final ConfigInfo getConfig() {
        ConfigInfo configInfo = this.config_;
        return configInfo == null ? ConfigInfo.getDefaultInstanceShared() : configInfo;
    }

    public final SelectMethodAdapter getRawBytes() {
        return this.rawBytes_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final List getSymbolsList() {
        return this.symbols_;
    }

    public final boolean hasConfigFlag() {
        return (this.bitField0_ & 2048) != 0;
    }

    public final boolean hasNameFlag() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasAnalysisFlag() {
        return (this.bitField0_ & 4096) != 0;
    }

    public final boolean hasScanModeFlag() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean hasLocationFlag() {
        return (this.bitField0_ & 1024) != 0;
    }

    public final boolean hasFormatFlag() {
        return (this.bitField0_ & 64) != 0;
    }

    public final boolean hasDetailsFlag() {
        return (this.bitField0_ & 128) != 0;
    }

    public final boolean hasRangeFlag() {
        return (this.bitField0_ & 512) != 0;
    }

    public final boolean hasHeaderFlag() {
        return (this.bitField0_ & 256) != 0;
    }

    public final int getSymbolFormat() {
        // A stored value that formatOf maps to 0 is reported as 1, so unknown formats read like
        // the first constant; BarcodeFormatVerifier rejects those same values.
        int i = AppLogger.formatOf(this.symbolFormat_);
        return i == 0 ? 1 : i;
    }

    public final int getScanMode() {
        // Uses the same fallback as getSymbolFormat; ScanModeVerifier accepts exactly the values
        // that map to nonzero here.
        int i = ScanModes.modeOf(this.scanMode_);
        return i == 0 ? 1 : i;
    }

    public final int getSymbolsCount() {
        return this.symbols_.size();
    }

    public final RegionInfo getExtras() {
        RegionInfo extras = this.extras_;
        return extras == null ? RegionInfo.getDefaultInstance() : extras;
    }

    public final AnalysisResult getAnalysis() {
        AnalysisResult analysisResult = this.analysis_;
        return analysisResult == null ? AnalysisResult.getDefaultInstanceShared() : analysisResult;
    }

    public final ScanDetails getDetails() {
        ScanDetails scanDetails = this.details_;
        return scanDetails == null ? ScanDetails.getDefaultInstance() : scanDetails;
    }

    public final LocationInfo getLocation() {
        LocationInfo location = this.location_;
        return location == null ? LocationInfo.getDefaultInstance() : location;
    }

    public final GeometryInfo getGeometry() {
        GeometryInfo geometry = this.geometry_;
        return geometry == null ? GeometryInfo.getDefaultInstance() : geometry;
    }

    public final ThresholdRange getRange() {
        ThresholdRange thresholdRange = this.range_;
        return thresholdRange == null ? ThresholdRange.getDefaultInstanceShared() : thresholdRange;
    }

    public final StringPair getMetadata() {
        StringPair stringPair = this.metadata_;
        return stringPair == null ? StringPair.getDefaultInstanceShared() : stringPair;
    }

    static {
        ScanResult scanResult = new ScanResult();
        DEFAULT_INSTANCE = scanResult;
        LiteMessage.registerDefaultInstance(ScanResult.class, scanResult);
    }
}
