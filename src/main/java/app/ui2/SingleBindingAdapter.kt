package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R

/**
 * A single item recycler view *adapter*.
 */
abstract class SingleBindingAdapter<T : ViewDataBinding>(
    @LayoutRes val layoutRes: Int = R.layout.list_item_brands_recycler,
    val bindAction: (T) -> Unit,
) : RecyclerView.Adapter<SingleBindingAdapter.BindingViewHolder<T>>() {

    /**
     * The view holder, created once and reused while it is not in a list.
     */
    private var cachedHolder: BindingViewHolder<T>? = null

    /**
     * Position is ignored: there is exactly one item, bound by bindAction each time.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        bindAction(holder.binding)
    }

    /**
     * Returns the same holder while it is not in a list; a list that asks for another while it
     * shows the first (a change animation, a second list) gets a new one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        if (cachedHolder == null || cachedHolder!!.itemView.parent != null) {
            val binding = DataBindingUtil.inflate<T>(
                LayoutInflater.from(parent.context),
                viewType, parent, false
            )
            cachedHolder = BindingViewHolder(binding)
        }
        return cachedHolder!!
    }

    override fun getItemCount() = 1

    /**
     * The layout resource doubles as the view type and is what onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int) = layoutRes

    class BindingViewHolder<T : ViewDataBinding> constructor(val binding: T) : RecyclerView.ViewHolder(binding.root)

}
