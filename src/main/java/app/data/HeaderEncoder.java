/*
 * Supplies one shared wd.c_2 encoder for RecognizedPage values through INSTANCE. Class
 * initialization builds a five-level chain from HandlerFactory(1), alternating s0_2.i calls with
 * RecognizerMarker.class and e_2.f calls taking 2 through 5, and ends in d_2.g.
 */
package app.data;

public final class HeaderEncoder implements wd.c_2 {

    public static final HeaderEncoder INSTANCE = new HeaderEncoder();

    static {
        // The result of this chain is discarded.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class, new HandlerFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Callers must pass a RecognizedPage and a wd.d_2, or these casts throw
        // ClassCastException.
        RecognizedPage recognizedPage = (RecognizedPage) value;
        wd.d_2 handlerContext = (wd.d_2) target;
        throw null;
    }
}
