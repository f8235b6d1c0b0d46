/*
 * Supplies one shared wd.c_2 encoder for TextLine values through INSTANCE. Class initialization
 * passes HandlerFactory(1) through s0_2.i, e_2.f with 2, and s0_2.i again to d_2.g.
 */
package app.data;

public final class SymbolEncoder implements wd.c_2 {

    public static final SymbolEncoder INSTANCE = new SymbolEncoder();

    static {
        // The result of this chain is discarded.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class, new HandlerFactory(1)), 2)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Callers must pass a TextLine and a wd.d_2, or these casts throw ClassCastException.
        TextLine textLine = (TextLine) value;
        wd.d_2 handlerContext = (wd.d_2) target;
        throw null;
    }
}
