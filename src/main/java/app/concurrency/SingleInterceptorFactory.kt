package app.concurrency

import zi.d_2
import zi.o_2

/**
 * Factory that always returns the shared [o_2.a] instance, whatever it is given.
 */
class SingleInterceptorFactory : o_2.b_2 {
    private val interceptor = o_2.a
    /**
     * The key is ignored, so every caller shares one interceptor.
     */
    override fun a(key: d_2): o_2 {
        return interceptor
    }
}
