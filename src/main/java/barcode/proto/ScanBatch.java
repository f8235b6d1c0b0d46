/*
 * Holds a batch of scan results with a version, a label, a repeated item list and a byte payload,
 * and parses such a batch from a byte array. parseFrom asks the default instance for a fresh
 * message, has the runtime schema merge the whole array into it and freeze it, then checks
 * initialization before returning it. Parse failures surface as zzen, and checked exceptions leave
 * the method undeclared.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgo;

import java.io.IOException;
import java.util.List;

import protolite.CountryCodeFragment;
import protolite.LiteMessage;
import protolite.HomeInjectable;
import protolite.MessageLike;
import protolite.SelectMethodAdapter;
import protolite.ProtoList;
import protolite.ExtensionRegistry;
import protolite.HomeComponent2;
import protolite.RestaurantsInjectable;
import protolite.MessageSchema;
import protolite.BatchBuilder;

public final class ScanBatch extends LiteMessage<ScanBatch, BatchBuilder> implements MessageLike {
    private static final ScanBatch DEFAULT_INSTANCE;
    private int bitField;
    private int version_;
    private byte memoizedIsInitialized = 2;
    private ProtoList items_ = HomeComponent2.EMPTY;
    private String label_ = "";
    private SelectMethodAdapter payload_ = SelectMethodAdapter.EMPTY;

    public static ScanBatch getDefaultInstance() {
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
            // The descriptor array carries ScanResult.class and FormatVerifier.INSTANCE, which
            // accepts 0 to 2.
            return new RestaurantsInjectable(DEFAULT_INSTANCE, "", new Object[]{"", "", ScanResult.class, "", FormatVerifier.INSTANCE, "", ""});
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
            return new BatchBuilder(null, 3);
        }
        return new ScanBatch();
    }

    public final List getItemsList() {
        return this.items_;
    }

    static {
        ScanBatch scanBatch = new ScanBatch();
        DEFAULT_INSTANCE = scanBatch;
        LiteMessage.registerDefaultInstance(ScanBatch.class, scanBatch);
    }

    public static ScanBatch parseFrom(byte[] bArr, ExtensionRegistry registry) {
        try {
            ScanBatch scanBatch = DEFAULT_INSTANCE;
            int length = bArr.length;
            // Code 4 reaches dispatch's new-instance branch, so parsing fills a fresh ScanBatch
            // and never the shared default.
            LiteMessage message = (LiteMessage) scanBatch.dispatch(4, null);
            try {
                MessageSchema schema = HomeInjectable.INSTANCE.schemaFor(message.getClass());
                // The registry is wrapped in CountryCodeFragment, and the whole array, from offset
                // 0 to its length, is merged.
                schema.mergeFrom(message, bArr, 0, length, new CountryCodeFragment(registry));
                schema.makeImmutable(message);
                // A nonzero memoizedState after makeImmutable aborts the parse with a
                // RuntimeException.
                if (message.memoizedState != 0) {
                    throw new RuntimeException();
                }
            } catch (zzen e) {
                throw e;
            } catch (IOException e) {
                // An IOException wrapping zzen is unwrapped so callers see one exception type;
                // other IOExceptions become zzen with the IOException as cause.
                if (e.getCause() instanceof zzen) {
                    throw (zzen) e.getCause();
                }
                throw new zzen(e);
            } catch (IndexOutOfBoundsException e) {
                // Reading past the end of the array shows up as IndexOutOfBoundsException and is
                // turned into zzen.e().
                throw zzen.e();
            }
            if (LiteMessage.isInitialized(message, true)) {
                return (ScanBatch) message;
            }
            zzgo error = new zzgo();
            throw new zzen(error.getMessage());
        } catch (Throwable thrown) {
            // Everything caught, the zzen errors above included, is rethrown as is through
            // sneakyThrow, so checked exceptions leave without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
