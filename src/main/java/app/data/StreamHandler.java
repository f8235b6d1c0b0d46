/*
 * Singleton handler whose targets are RatingDialogFragment instances, with an
 * encoding.HandlerContext; it keeps no instance state.
 */
package app.data;

public final class StreamHandler implements encoding.Handler2 {
    public static final StreamHandler INSTANCE = new StreamHandler();

    static {
        // Chains the field tags numbered 1 to 7.
        Class<FieldTag> firstTag = FieldTag.class;
        // All six Class locals hold the same FieldTag.class, and each feeds one level of the
        // nesting below.
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        Class<FieldTag> fourthTag = FieldTag.class;
        Class<FieldTag> fifthTag = FieldTag.class;
        Class<FieldTag> sixthTag = FieldTag.class;
        // Calls evaluate from the innermost outward, so FieldTagValue(1) is created first and the
        // numbers 2 through 7 are passed in rising order. Adding a level needs one more local and
        // one more nested pair of calls.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(FieldTag.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(sixthTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(fifthTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(fourthTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(thirdTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(secondTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(firstTag, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object target, Object handlerContext) {
        RatingDialogFragment fragment = (RatingDialogFragment) target;
        encoding.HandlerContext context = (encoding.HandlerContext) handlerContext;
        throw new NullPointerException();
    }
}
