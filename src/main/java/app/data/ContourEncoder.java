/*
 * Supplies one shared wd.c_2 encoder for Contour values through INSTANCE; class initialization
 * passes HandlerFactory(1) through s0_2.i with RecognizerMarker.class to d_2.g.
 */
package app.data;

public final class ContourEncoder implements wd.c_2 {

    public static final ContourEncoder INSTANCE = new ContourEncoder();

    static {
        // The result of this call is discarded.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(RecognizerMarker.class, new HandlerFactory(1)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Other runtime types fail these casts with ClassCastException.
        Contour contour = (Contour) value;
        wd.d_2 handlerContext = (wd.d_2) target;
        throw null;
    }
}
