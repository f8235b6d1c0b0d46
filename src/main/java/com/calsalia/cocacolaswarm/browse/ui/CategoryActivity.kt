/*
 * Shows one category's products in a paged grid, with a separate header list and banners. onCreate
 * takes the category id from an extra or from the deep-link path and hands it to
 * CategoriesViewModel. CategoryAdapter2 and PackListAdapter are joined by a ConcatAdapter in the
 * main recycler, and RemainingMinToPurchaseAdapter fills the header list. Paging load states from
 * the pack adapter drive the refresh spinner, a time-restriction banner and an error dialog that
 * leads to HomeActivity. View model LiveData drive the store-count animation, the header flash and
 * a not-found exit to HomeActivity.
 */
package com.calsalia.cocacolaswarm.browse.ui

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.CategoriesViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityCategoryBinding
import com.calsalia.cocacolaswarm.db.findTimeRestriction
import androidx.lifecycle.Lifecycle
import app.observers.ErrorMessageBinder
import results.dataOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.repeatOnLifecycle
import app.observers.ConnectivityLiveData
import kotlinx.coroutines.Job
import app.ui.CategoryAdapter2
import app.ui.CategoryBaseActivity
import app.ui.PackListAdapter
import app.observers.showToastWhenConnectionLost
import app.restriction.ErrorDialogFragment
import app.restriction.RemainingMinToPurchaseAdapter

class CategoryActivity : CategoryBaseActivity() {

    lateinit var binding: ActivityCategoryBinding
    /**
     * Created lazily on first access and scoped to this activity, so it is the same instance
     * across configuration changes.
     */
    private val viewModel: CategoriesViewModel by viewModels()
    lateinit var adapterPacks: PackListAdapter
    private lateinit var concatAdapter: ConcatAdapter
    lateinit var headerAdapter: RemainingMinToPurchaseAdapter
    lateinit var categoryAdapter: CategoryAdapter2

    /**
     * onCreate reads this right after super.onCreate, so injection must be complete by then.
     */
    @Inject
    lateinit var connectionLiveData: ConnectivityLiveData

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    lateinit var pendingCallback: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category)
        showToastWhenConnectionLost(connectionLiveData)

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        categoryAdapter =
            CategoryAdapter2(
                supportFragmentManager,
                viewModel.productDelegate,
                analyticsHelper
            )
        headerAdapter = RemainingMinToPurchaseAdapter()
        binding.headerRecycler.adapter = headerAdapter
        adapterPacks =
            PackListAdapter(supportFragmentManager, viewModel.productDelegate, analyticsHelper)
        // With isolateViewTypes false, the child adapters' view types pass through unchanged,
        // which is what lets the span lookup below compare a view type against a layout id.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            categoryAdapter,
            adapterPacks
        )
        // If neither the extra nor a URI path segment is present, onCreate returns here, and no
        // observers, recycler adapter or refresh listener are attached.
        val categoryId = intent.getStringExtra("category_id")
            ?: intent.data?.lastPathSegment
            ?: return
        // The view model receives the id before any of its LiveData is observed below.
        viewModel.categoryIdLiveData.value = categoryId
        adapterPacks.addLoadStateListener {
            // The spinner stays on while either the first load or a following page is loading.
            binding.swipe.isRefreshing =
                it.refresh is LoadState.Loading || it.append is LoadState.Loading
            // After each completed refresh, the banner is recomputed from every pack currently
            // loaded. It is shown only when findTimeRestriction returns a restriction whose
            // inEffect is true, with its expiry date and time filled into the string.
            if (it.refresh is LoadState.NotLoading) {
                val packs = adapterPacks.snapshot().items.map { it.pack }
                val restriction = findTimeRestriction(packs)
                if (restriction?.inEffect == true) {
                    binding.bannerTimeRestriction.root.isVisible = true
                    binding.bannerTimeRestriction.txtTime.text =
                        getString(R.string.txt_time_restriction).format(
                            restriction.expires.formattedDate, restriction.expires.formattedTime
                        )
                } else {
                    binding.bannerTimeRestriction.root.isGone = true
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapterPacks.loadStateFlow.collectLatest {
                    // An empty final page or a failed append sends the user back home
                    if ((it.append is LoadState.NotLoading && it.append.endOfPaginationReached && adapterPacks.itemCount < 1) || it.append is LoadState.Error) {
                        // The flags clear the current task, so HomeActivity starts as the new root
                        // and the back button cannot return here.
                        val intent = Intent(
                            this@CategoryActivity,
                            HomeActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        ErrorDialogFragment.showErrorWithIntent(
                            supportFragmentManager,
                            R.string.error_explanation,
                            intent,
                            true
                        )
                    }
                }
            }
        }
        // Each new PagingData replaces the previous one in the pack adapter, tied to this
        // activity's lifecycle.
        viewModel.pagedContent.observe(this) { pagingData ->
            adapterPacks.submitData(lifecycle, pagingData)
        }
        viewModel.screenItems.observe(this, app.ui.LiveDataDispatcher(this, 2))
        ErrorMessageBinder().bind(
            viewModel.brandsByLocation,
            this,
            supportFragmentManager
        )
        viewModel.brandsByLocation.observe(this, app.ui.ObserverDispatcher(this, categoryId, 0))
        viewModel.cart.getButtons().observe(this, app.ui.SwitchObserver(this, 0))
        (binding.recycler.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Pack rows take one span and every other row takes two. With a span count of 2,
                // that puts two packs side by side under full-width rows.
                override fun getSpanSize(position: Int): Int =
                    if (concatAdapter.getItemViewType(position) == R.layout.list_item_pack) 1 else 2
            }
        binding.recycler.adapter = concatAdapter
        // refresh() reloads from the first page, and the load state listener above then turns the
        // spinner on again.
        binding.swipe.setOnRefreshListener { adapterPacks.refresh() }
        // Lets content draw behind the system bars, using the non-deprecated call from API 30
        // onward and layout flags below that.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        viewModel.notFound.observe(this) {
            finish()
            // Before API 24 the whole affinity is finished; otherwise the task is removed.
            // HomeActivity is then started fresh.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) finishAffinity()
            else finishAndRemoveTask()
            startActivity(Intent(this, HomeActivity::class.java))
        }
        val txtMessage: TextView = binding.includeLytStoreQuantity.findViewById(R.id.txt_message)
        val storeQuantityLayout = binding.includeLytStoreQuantity as MotionLayout
        // For a count of 1 the singular string is used, and for 3 the plural one with "3"; either
        // way the layout animates to its end state. A count of 0 or less animates it back to the
        // start state.
        viewModel.screenItemsLiveData().observe(this) { count ->
            if (count > 0) {
                txtMessage.text = if (count == 1) getString(
                    R.string.quantity_one_store, "$count"
                ) else getString(R.string.quantity_stores, "$count")
                storeQuantityLayout.setTransition(R.id.start, R.id.end)
                storeQuantityLayout.transitionToEnd()
            } else {
                storeQuantityLayout.setTransition(R.id.end, R.id.start)
                storeQuantityLayout.transitionToStart()
            }
        }
        // This shares the spinner with the paging listener, so whichever writes last decides its
        // state.
        viewModel.screenStateLiveData().observe(this) { isLoading ->
            binding.swipe.isRefreshing = isLoading
        }
        viewModel.getRemainingInfo().observe(this, app.ui.ObserverDispatcher2(this, 1))
        viewModel.events.observe(this) {
            // A result without data passes null to the header adapter.
            headerAdapter.setFlash(it.dataOrNull())
        }
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
