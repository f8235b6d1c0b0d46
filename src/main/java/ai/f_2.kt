/*
 * Holds one shared all-null triple of reflected methods and a settable slot for another triple,
 * starting null.
 */
package ai

import java.lang.reflect.Method

internal object f_2 {
    var b: a_2? = null
    val a = a_2(null, null, null)

    class a_2(
        val a: Method?,
        val b: Method?,
        val c: Method?,
    )
}
