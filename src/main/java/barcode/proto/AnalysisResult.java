/*
 * Holds a read-only result message with two nested WalletLoginFragment results and five string
 * fields, the strings starting empty and the nested results null. The lite-message runtime reaches
 * it through dispatch, which hands out the shared default instance, fresh instances, a builder and
 * a descriptor. The static initializer registers that default instance when the class loads.
 * Callers only read: the getters return stored values, substituting the WalletLoginFragment
 * default for a nested result that was never set.
 */
package barcode.proto;

import protolite.LiteMessage;
import protolite.IndexedBuilder;
import protolite.MessageLike;
import protolite.RestaurantsInjectable;

public final class AnalysisResult extends LiteMessage implements MessageLike {
    private static final AnalysisResult DEFAULT_INSTANCE;
    private int bitField0_;
    private WalletLoginFragment secondaryResult_;
    private WalletLoginFragment primaryResult_;
    private String id_ = "";
    private String locale_ = "";
    private String encoding_ = "";
    private String device_ = "";
    private String platform_ = "";

    public AnalysisResult() {
    }

    public static AnalysisResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // protolite.LiteMessage
    public final Object dispatch(int i, Object obj) {
        // Operation codes start at 1, so after the shift 1 is the initialization query, 3 the
        // descriptor, 4 a new instance, 5 a builder and 6 the default instance; every other code
        // yields null.
        int i2 = i - 1;
        if (i2 == 0) {
            // Returns 1 unconditionally rather than a memoized byte, so this message always
            // reports itself initialized.
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RestaurantsInjectable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new IndexedBuilder(null, 4);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new AnalysisResult();
    }

    public static AnalysisResult getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public final WalletLoginFragment getSecondaryResult() {
        WalletLoginFragment walletLoginFragment = this.secondaryResult_;
        return walletLoginFragment == null ? WalletLoginFragment.getDefaultInstance() : walletLoginFragment;
    }

    public final WalletLoginFragment getPrimaryResult() {
        WalletLoginFragment walletLoginFragment = this.primaryResult_;
        return walletLoginFragment == null ? WalletLoginFragment.getDefaultInstance() : walletLoginFragment;
    }

    public final String getLocale() {
        return this.locale_;
    }

    public final String getEncoding() {
        return this.encoding_;
    }

    public final String getDevice() {
        return this.device_;
    }

    public final String getPlatform() {
        return this.platform_;
    }

    public final String getId() {
        return this.id_;
    }

    static {
        AnalysisResult analysisResult = new AnalysisResult();
        DEFAULT_INSTANCE = analysisResult;
        LiteMessage.registerDefaultInstance(AnalysisResult.class, analysisResult);
    }
}
