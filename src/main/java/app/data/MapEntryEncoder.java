/*
 * Encodes a Map.Entry by passing its key and then its value to the wd.d_2 target's f method, under
 * EncoderFields.KEY and EncoderFields.VALUE.
 */
package app.data;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements wd.c_2 {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void a(Object value, Object target) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        wd.d_2 handlerContext = (wd.d_2) target;
        // If this call throws IOException, the value call is skipped and the exception reaches the
        // caller.
        handlerContext.f(EncoderFields.KEY, entry.getKey());
        handlerContext.f(EncoderFields.VALUE, entry.getValue());
    }
}
