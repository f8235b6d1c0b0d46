/*
 * Singleton handler for LinkData targets with an encoding.HandlerContext. Its static block runs
 * once at class load and builds a single FieldTagValue(1) with no further nesting.
 */
package app.data;

public final class LinkHandler implements encoding.Handler2 {
    public static final LinkHandler INSTANCE = new LinkHandler();

    static {
        // Builds the field tag numbered 1.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void handle(Object target, Object handlerContext) {
        LinkData linkData = (LinkData) target;
        encoding.HandlerContext context = (encoding.HandlerContext) handlerContext;
        throw new NullPointerException();
    }
}
