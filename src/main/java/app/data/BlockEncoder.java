/*
 * Supplies one shared wd.c_2 encoder for TextBlock values through INSTANCE. When the class
 * initializes, its static block builds a twelve-level chain starting from HandlerFactory(1). Calls
 * to s0_2.i with RecognizerMarker.class alternate with calls to e_2.f taking 2 through 12, and the
 * outermost s0_2.i result is handed to d_2.g.
 */
package app.data;

public final class BlockEncoder implements wd.c_2 {

    /**
     * Created before the static block runs, because Java runs static initializers in source order.
     */
    public static final BlockEncoder INSTANCE = new BlockEncoder();

    static {
        // The result of this chain is discarded.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class, new HandlerFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
                9)), 10)), 11)), 12)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Callers must pass a TextBlock and a wd.d_2; other runtime types fail these casts with
        // ClassCastException, while null passes them.
        TextBlock textBlock = (TextBlock) value;
        wd.d_2 handlerContext = (wd.d_2) target;
        throw null;
    }
}
