/*
 * Singleton handler for ToggleData targets with an encoding.HandlerContext. Its static block runs
 * once and builds a lone FieldTagValue(1) with no further nesting.
 */
package app.data;

public final class ToggleHandler implements encoding.Handler2 {
    public static final ToggleHandler INSTANCE = new ToggleHandler();

    static {
        // Builds the field tag numbered 1.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void handle(Object target, Object handlerContext) {
        ToggleData toggleData = (ToggleData) target;
        encoding.HandlerContext context = (encoding.HandlerContext) handlerContext;
        throw new NullPointerException();
    }
}
