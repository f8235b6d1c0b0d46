/*
 * Holds scan details: a title, subtitle and description, an optional summary, and four repeated
 * lists of regions, points, lines and polygons. The constructor sets every string to empty and
 * every list to the shared empty list, so those getters never return null. getSummary substitutes
 * the SummaryInfo default when no summary was set. dispatch follows the common numbered-operation
 * scheme, memoizing initialization in a byte that starts at 2.
 */
package barcode.proto;

import java.util.List;

import protolite.LiteMessage;
import protolite.MessageLike;
import protolite.ProtoList;
import protolite.HomeComponent2;
import protolite.RestaurantsInjectable;
import protolite.PolygonInfo;
import protolite.SummaryInfo;
import protolite.RegionInfo;

public final class ScanDetails extends LiteMessage implements MessageLike {
    private static final ScanDetails DEFAULT_INSTANCE;
    private int bitField;
    private byte memoizedIsInitialized = 2;
    private SummaryInfo summary_;
    private ProtoList regions_;
    private ProtoList points_;
    private ProtoList lines_;
    private ProtoList polygons_;
    private String description_;
    private String title_;
    private String subtitle_;

    /**
     * DEFAULT_INSTANCE is built through this constructor, so its strings are empty and all four
     * lists are HomeComponent2.EMPTY.
     */
    public ScanDetails() {
        String str = "";
        this.title_ = str;
        this.subtitle_ = str;
        HomeComponent2 homeComponent2 = HomeComponent2.EMPTY;
        this.regions_ = homeComponent2;
        this.points_ = homeComponent2;
        this.lines_ = homeComponent2;
        this.polygons_ = homeComponent2;
        this.description_ = str;
    }

    public static ScanDetails getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public final SummaryInfo getSummary() {
        SummaryInfo summary = this.summary_;
        return summary == null ? SummaryInfo.getDefaultInstance() : summary;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final List getPolygonsList() {
        // The list fields are returned directly, not copied, so callers receive the message's own
        // list objects.
        return this.polygons_;
    }

    public final List getPointsList() {
        return this.points_;
    }

    public final List getRegionsList() {
        return this.regions_;
    }

    public final List getLinesList() {
        return this.lines_;
    }

    @Override // protolite.LiteMessage
    public final Object dispatch(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        byte b = 1;
        if (i2 == 2) {
            // The descriptor array carries the RegionInfo, GeometryInfo and PolygonInfo classes
            // among its entries.
            return new RestaurantsInjectable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", RegionInfo.class, "", GeometryInfo.class, "", "", PolygonInfo.class, ""});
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
            // The builder is a SelectingBuilder created with 4; ConfigInfo uses the same class
            // with 3.
            return new protolite.SelectingBuilder(null, 4);
        }
        return new ScanDetails();
    }

    public static ScanDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ScanDetails scanDetails = new ScanDetails();
        DEFAULT_INSTANCE = scanDetails;
        LiteMessage.registerDefaultInstance(ScanDetails.class, scanDetails);
    }
}
