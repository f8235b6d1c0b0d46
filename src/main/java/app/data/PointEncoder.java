/*
 * Supplies one shared wd.c_2 encoder for Point values through INSTANCE. Class initialization
 * builds a three-level chain from HandlerFactory(1), alternating s0_2.i with
 * RecognizerMarker.class and e_2.f taking 2 and 3, and ends in d_2.g.
 */
package app.data;

public final class PointEncoder implements wd.c_2 {

    public static final PointEncoder INSTANCE = new PointEncoder();

    static {
        // The result of this chain is discarded.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(RecognizerMarker.class, new HandlerFactory(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Callers must pass a Point and a wd.d_2, or these casts throw ClassCastException.
        Point point = (Point) value;
        wd.d_2 handlerContext = (wd.d_2) target;
        throw null;
    }
}
