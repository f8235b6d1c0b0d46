/*
 * A bottom sheet that lists the categories held by the activity's RestaurantViewModel. The list
 * arrives through an observer that is also given the layout manager. A tap passes the category
 * back to that shared view model and closes the sheet. Because the view model is shared with the
 * activity, the selection reaches the menu behind the sheet.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewModelObserver
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.customer.R

/**
 * The restaurant's categories with their product counts, opened from RestaurantActivity's title
 * row; a tap scrolls the menu to that category.
 */
class RestaurantCategoriesDialog : BottomSheetDialogFragment(), RestaurantCategoriesAdapter.OnCategoryClickListener {

    private val viewModel: RestaurantViewModel by activityViewModels()
    lateinit var adapter: RestaurantCategoriesAdapter
    lateinit var transition: MotionScene.Transition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the sheet theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_restaurant_categories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transition = view.findViewById<MotionLayout>(R.id.motion_layout).getTransition(R.id.transition_categories)
        adapter = RestaurantCategoriesAdapter(this)
        val layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.recycler).also {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        viewModel.categoryItems.observe(viewLifecycleOwner, ViewModelObserver(this, layoutManager, 3))
    }

    override fun onCategoryClicked(category: String) {
        // Scrolling and tracking are both requested before dismiss, while this sheet is still
        // attached.
        viewModel.selectCategory(category, scrollToCategory = true, trackCategory = true)
        dismiss()
    }
}
