/*
 * Singleton handler whose targets are OrderBottomSheetFragment instances, with an
 * encoding.HandlerContext; its static setup runs once per class load.
 */
package app.data;

public final class ThemeHandler implements encoding.Handler2 {
    public static final ThemeHandler INSTANCE = new ThemeHandler();

    static {
        // Chains the field tags numbered 1 to 3.
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        // Evaluation goes inside out: FieldTagValue(1) first, then the calls given 2 and 3, each
        // using one FieldTag.class local.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(FieldTag.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(secondTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(firstTag, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object target, Object handlerContext) {
        OrderBottomSheetFragment fragment = (OrderBottomSheetFragment) target;
        encoding.HandlerContext context = (encoding.HandlerContext) handlerContext;
        throw new NullPointerException();
    }
}
