package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines two LiveData: emits [combiner] of both latest values once each has emitted, then on every
 * later change of either.
 */
object LiveDataCombiner {

    @JvmStatic
    fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A, B) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        var a: Any? = null
        var b: Any? = null
        var hasA = false
        var hasB = false
        @Suppress("UNCHECKED_CAST")
        fun update() {
            if (hasA && hasB) result.value = combiner(a as A, b as B)
        }
        result.addSource(first) { a = it; hasA = true; update() }
        result.addSource(second) { b = it; hasB = true; update() }
        return result
    }
}

fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
    LiveDataCombiner.combine(this, other, combiner)

fun <A, B, R> LiveData<A>.combineWithLatest(other: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
    LiveDataCombiner.combine(this, other, combiner)

fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
    LiveDataCombiner.combine(this, other, combiner)

fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
    LiveDataCombiner.combine(first, second, combiner)
