/*
 * No-op function returning Unit, shared to Java through one static field.
 */
package app.datastore

class UnitProvider : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance = UnitProvider()
    }
}
