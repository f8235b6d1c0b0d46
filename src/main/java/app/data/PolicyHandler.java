/*
 * Singleton handler for PolicyData targets with an encoding.HandlerContext; its static block runs
 * once, at first class load.
 */
package app.data;

public final class PolicyHandler implements encoding.Handler2 {
    public static final PolicyHandler INSTANCE = new PolicyHandler();

    static {
        // Chains the field tags numbered 1 to 3.
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        // Evaluation runs inside out: FieldTagValue(1) first, then the calls given 2 and 3, each
        // with its own FieldTag.class local.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(FieldTag.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(secondTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(firstTag, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object target, Object handlerContext) {
        PolicyData policyData = (PolicyData) target;
        encoding.HandlerContext context = (encoding.HandlerContext) handlerContext;
        throw new NullPointerException();
    }
}
