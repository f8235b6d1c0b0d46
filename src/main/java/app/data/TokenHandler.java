/*
 * Singleton handler for TokenData targets with an encoding.HandlerContext; the one-time static
 * setup builds FieldTagValue(1) before the outer call receives 2.
 */
package app.data;

public final class TokenHandler implements encoding.Handler2 {
    public static final TokenHandler INSTANCE = new TokenHandler();

    static {
        // Chains the field tags numbered 1 to 2.
        Class<FieldTag> firstTag = FieldTag.class;
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(FieldTag.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(firstTag, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void handle(Object target, Object handlerContext) {
        // Targets of any other type fail at this cast.
        TokenData tokenData = (TokenData) target;
        encoding.HandlerContext context = (encoding.HandlerContext) handlerContext;
        throw new NullPointerException();
    }
}
