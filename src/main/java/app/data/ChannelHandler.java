/*
 * Singleton handler for ChannelData targets with an encoding.HandlerContext. Its static setup runs
 * once per class load and has five nesting levels.
 */
package app.data;

public final class ChannelHandler implements encoding.Handler2 {
    public static final ChannelHandler INSTANCE = new ChannelHandler();

    static {
        // Chains the field tags numbered 1 to 5.
        Class<FieldTag> firstTag = FieldTag.class;
        // Each Class local holds the same FieldTag.class and serves one nesting level.
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        Class<FieldTag> fourthTag = FieldTag.class;
        // The innermost call runs first, so the numbers are supplied in rising order from 1
        // outward to 5.
        androidx.activity.result.d_2.g(androidx.fragment.app.s0_2.i(FieldTag.class,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(fourthTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(thirdTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(secondTag,
                androidx.activity.e_2.f(androidx.fragment.app.s0_2.i(firstTag, new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object target, Object handlerContext) {
        // Arguments of other types fail at these casts.
        ChannelData channelData = (ChannelData) target;
        encoding.HandlerContext context = (encoding.HandlerContext) handlerContext;
        throw new NullPointerException();
    }
}
