package app.data;

/**
 * Supplies one shared wd.c_2 encoder for Paragraph values through INSTANCE. Class initialization
 * builds a six-level chain from HandlerFactory(1), alternating s0_2.i calls with
 * RecognizerMarker.class and e_2.f calls taking 2 through 6, and hands the last s0_2.i result to
 * d_2.g.
 */
public final class ParagraphEncoder implements wd.c_2 {

    public static final ParagraphEncoder INSTANCE = new ParagraphEncoder();

    static {
        // The result of this chain is discarded.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class, new HandlerFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Callers must pass a Paragraph and a wd.d_2; other runtime types fail these casts with
        // ClassCastException.
        Paragraph paragraph = (Paragraph) value;
        wd.d_2 handlerContext = (wd.d_2) target;
        throw null;
    }
}
