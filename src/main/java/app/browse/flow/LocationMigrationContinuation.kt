package app.browse.flow

import kotlin.coroutines.Continuation

/**
 * Continuation of the legacy location migration.
 */
internal class LocationMigrationContinuation(
    private val owner: LocationRepositoryImpl,
    internal val completion: Continuation<Any?>
) {

    internal var repo: LocationRepositoryImpl? = null
    internal var address: LocationRepositoryImpl.SelectedAddressDeprecated? = null
    internal var result: Any? = null
    internal var label: Int = 0

    /**
     * Stores the resumed result and sets the sign bit of label before re-entering the migration
     * with this same object.
     */
    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering the migration
        label = label or Int.MIN_VALUE
        // The migration receives this object as its continuation. Its state is kept in repo,
        // address, result and label.
        return LocationRepositoryImpl.migrationFromSharedPreference(owner, this)
    }
}
