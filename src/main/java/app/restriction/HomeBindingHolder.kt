/*
 * Inflates one of three home fragment layouts chosen by HomeTabVersion and exposes the views they
 * share as common typed properties, so callers don't depend on which layout is in use. The binding
 * is created eagerly in the constructor, while each view property resolves lazily on first access
 * by checking the binding's concrete type. All three layouts must keep the same view ids, because
 * every property reads the same field from each generated binding.
 */
package app.restriction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.hometab.HomeTabVersion
import com.google.android.material.card.MaterialCardView
import com.calsalia.cocacolaswarm.databinding.FragmentHomeBBinding
import com.calsalia.cocacolaswarm.databinding.FragmentHomeBinding
import com.calsalia.cocacolaswarm.databinding.FragmentHomeCBinding

class HomeBindingHolder(version: HomeTabVersion, inflater: LayoutInflater, container: ViewGroup?) {
    /**
     * Passing false leaves attaching root to the container to the caller. Adding a HomeTabVersion
     * needs a case here and a branch in every property below, or that property throws.
     */
    val binding: ViewDataBinding = when (version) {
        HomeTabVersion.VERSION_A -> {
            FragmentHomeBinding.inflate(inflater, container, false)
        }

        HomeTabVersion.VERSION_B -> {
            FragmentHomeBBinding.inflate(inflater, container, false)
        }

        HomeTabVersion.VERSION_C -> {
            FragmentHomeCBinding.inflate(inflater, container, false)
        }
    }

    val root : View = binding.root

    /**
     * Lazy, so the type check runs only once per property; the shadowing val lets the smart cast
     * reach each generated binding class.
     */
    val titleText : TextView by lazy {
        when (val binding = binding) {
            is FragmentHomeBinding -> binding.locationText
            is FragmentHomeBBinding -> binding.locationText
            is FragmentHomeCBinding -> binding.locationText
            else -> throw Exception("Unknown binding")
        }
    }

    /**
     * The inner motion layout, separate from the rootMotionLayout behind bottomMotionLayout.
     */
    val motionLayout: MotionLayout by lazy {
        when (val binding = binding) {
            is FragmentHomeBinding -> binding.motionLayout
            is FragmentHomeBBinding -> binding.motionLayout
            is FragmentHomeCBinding -> binding.motionLayout
            else -> throw Exception("Unknown binding")
        }
    }

    /**
     * Backed by storesView in every layout.
     */
    val header: View by lazy {
        when (val binding = binding) {
            is FragmentHomeBinding -> binding.storesView
            is FragmentHomeBBinding -> binding.storesView
            is FragmentHomeCBinding -> binding.storesView
            else -> throw Exception("Unknown binding")
        }
    }

    /**
     * Backed by restaurantsView in every layout.
     */
    val content: View by lazy {
        when (val binding = binding) {
            is FragmentHomeBinding -> binding.restaurantsView
            is FragmentHomeBBinding -> binding.restaurantsView
            is FragmentHomeCBinding -> binding.restaurantsView
            else -> throw Exception("Unknown binding")
        }
    }

    /**
     * Backed by placeholderView in every layout.
     */
    val composeView: ComposeView by lazy {
        when (val binding = binding) {
            is FragmentHomeBinding -> binding.placeholderView
            is FragmentHomeBBinding -> binding.placeholderView
            is FragmentHomeCBinding -> binding.placeholderView
            else -> throw Exception("Unknown binding")
        }
    }

    val pager: ViewPager2 by lazy {
        when (val binding = binding) {
            is FragmentHomeBinding -> binding.viewPager
            is FragmentHomeBBinding -> binding.viewPager
            is FragmentHomeCBinding -> binding.viewPager
            else -> throw Exception("Unknown binding")
        }
    }

    /**
     * Backed by addressWarningText in every layout.
     */
    val subtitleText: TextView by lazy {
        when (val binding = binding) {
            is FragmentHomeBinding -> binding.addressWarningText
            is FragmentHomeBBinding -> binding.addressWarningText
            is FragmentHomeCBinding -> binding.addressWarningText
            else -> throw Exception("Unknown binding")
        }
    }

    /**
     * Backed by cardTabs in every layout.
     */
    val cardView: MaterialCardView by lazy {
        when (val binding = binding) {
            is FragmentHomeBinding -> binding.cardTabs
            is FragmentHomeBBinding -> binding.cardTabs
            is FragmentHomeCBinding -> binding.cardTabs
            else -> throw Exception("Unknown binding")
        }
    }

    /**
     * Backed by rootMotionLayout in every layout.
     */
    val bottomMotionLayout: MotionLayout by lazy {
        when (val binding = binding) {
            is FragmentHomeBinding -> binding.rootMotionLayout
            is FragmentHomeBBinding -> binding.rootMotionLayout
            is FragmentHomeCBinding -> binding.rootMotionLayout
            else -> throw Exception("Unknown binding")
        }
    }
}
