/*
 * Combines two LiveData sources into one through CoroutineUtils.combine; every entry point here
 * delegates to the same call, so they all behave alike.
 */
package livedata

import androidx.lifecycle.LiveData
import app.livedata.CoroutineUtils

/** The callers' name for [CoroutineUtils.combine]. */
object LiveDataCombiner {

    @JvmStatic
    @JvmName("combineBoth")
fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
        CoroutineUtils.combine(first, second, combiner)
}

fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
    LiveDataCombiner.combine(this, other, combiner)

/**
 * Gives the same result as combineWith; only the name differs.
 */
fun <A, B, R> LiveData<A>.combineWithLatest(other: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
    LiveDataCombiner.combine(this, other, combiner)

fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
    LiveDataCombiner.combine(this, other, combiner)

/**
 * Renamed on the JVM because its erased signature equals that of the combine extension above.
 */
@JvmName("combineBoth")
fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
    LiveDataCombiner.combine(first, second, combiner)
