/*
 * Holds a configuration message with a name, an authority, an enabled flag and an integer mode,
 * read through getters once the runtime fills it. Its dispatch follows the shared
 * numbered-operation scheme and also records initialization in a byte that starts at 2. getMode
 * translates the stored wire value into a 1-based constant.
 */
package barcode.proto;

import protolite.LiteMessage;
import protolite.MessageLike;
import protolite.RestaurantsInjectable;

public final class ConfigInfo extends LiteMessage implements MessageLike {
    private static final ConfigInfo DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled_;
    private int mode_;
    /**
     * 2 means not yet recorded; dispatch's last branch overwrites it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String authority_ = "";

    @Override // protolite.LiteMessage
    public final Object dispatch(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        byte b = 1;
        if (i2 == 2) {
            return new RestaurantsInjectable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ModeVerifier.INSTANCE, "", ""});
        }
        if (i2 != 3) {
            if (i2 != 4) {
                if (i2 != 5) {
                    // A non-null argument marks the message initialized (1); a null argument
                    // stores 0.
                    if (obj == null) {
                        b = 0;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new protolite.SelectingBuilder(null, 3);
        }
        return new ConfigInfo();
    }

    public static ConfigInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigInfo getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public final String getAuthority() {
        return this.authority_;
    }

    public final String getName() {
        return this.name_;
    }

    public final int getMode() {
        // Stored 0..3 map to 1..4, so a stored 2 yields 3. Any other value maps to 0, which the
        // return turns into 1, so unknown modes read the same as a stored 0.
        int i = this.mode_;
        int i2 = 1;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                i2 = 3;
                if (i != 2) {
                    i2 = i != 3 ? 0 : 4;
                }
            }
        }
        return i2 == 0 ? 1 : i2;
    }

    static {
        ConfigInfo configInfo = new ConfigInfo();
        DEFAULT_INSTANCE = configInfo;
        LiteMessage.registerDefaultInstance(ConfigInfo.class, configInfo);
    }
}
