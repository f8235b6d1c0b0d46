/*
 * A property delegate that binds a fragment's data binding to its current view on first read and
 * forgets it for each view lifecycle. On the fragment's create, it starts watching view lifecycle
 * owners, whose destroy clears binding, so the next read binds the new view. Reads are only valid
 * while the view exists, because requireView throws otherwise.
 */
package com.calsalia.cocacolaswarm.base.util

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SharedScreenObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `by FragmentViewDataBindingDelegate(XBinding::class.java, this)`: the fragment's data binding, bound to its view
 * through the binding class's static `bind(View)` on first read, and dropped when the view is destroyed.
 */
class FragmentViewDataBindingDelegate<T : ViewDataBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // SharedScreenObserver case 2 adds, for each view lifecycle, the observer that clears the binding on its onDestroy.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, SharedScreenObserver(this@FragmentViewDataBindingDelegate, 2))
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // Reflection calls the generated static bind(View); a class without that method throws
        // NoSuchMethodException.
        val bound = bindingClass.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as T
        // Ties LiveData in layout expressions to the view's lifecycle rather than the fragment's.
        bound.lifecycleOwner = thisRef.viewLifecycleOwner
        binding = bound
        return bound
    }
}
