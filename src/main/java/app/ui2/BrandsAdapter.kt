package app.ui2

import androidx.lifecycle.LifecycleOwner
import app.balance.BalanceSource
import com.calsalia.cocacolaswarm.databinding.ListItemBrandsRecyclerBinding

/**
 * Binds each brand row to the lifecycle owner, balance source and brand name given here.
 */
class BrandsAdapter(lo: LifecycleOwner, vm: BalanceSource, s: String):SingleBindingAdapter<ListItemBrandsRecyclerBinding>(bindAction = {
    binding->
    binding.viewModel = vm
    binding.brandName = s
    // Last: with the owner started, setting it runs the bindings at once, which need the name.
    binding.lifecycleOwner = lo
})
