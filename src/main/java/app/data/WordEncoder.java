/*
 * Supplies one shared wd.c_2 encoder for Word values through INSTANCE. Class initialization passes
 * HandlerFactory(1) through s0_2.i, e_2.f with 2, and s0_2.i again to d_2.g.
 */
package app.data;

public final class WordEncoder implements wd.c_2 {

    public static final WordEncoder INSTANCE = new WordEncoder();

    static {
        // The result of this chain is discarded.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class, new HandlerFactory(1)), 2)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Callers must pass a Word and a wd.d_2, or these casts throw ClassCastException.
        Word word = (Word) value;
        wd.d_2 handlerContext = (wd.d_2) target;
        throw null;
    }
}
