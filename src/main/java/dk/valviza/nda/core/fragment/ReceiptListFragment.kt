/*
 * Shows the user's receipts as a paged list, with a spinner while loading and a message when the
 * list is empty. onViewCreated builds the adapter, then starts two coroutines tied to the view
 * lifecycle. One collects paging data from the view model and passes it to the adapter. The other
 * watches the adapter's load states to switch the spinner and the empty message. Both use the
 * lateinit adapter, so it must be created first. Tapping a row opens the receipt screen for that
 * one delivery.
 */
package dk.valviza.nda.core.fragment

import dk.valviza.nda.core.adapter.ReceiptPagingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.databinding.FragmentReceiptsBinding
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.utils.Decorators as DividerUtils
import dk.valviza.nda.core.viewmodel.DeliveryViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dk.valviza.nda.core.R.layout as LayoutIds
import dk.valviza.nda.core.R.string as StringIds
import dk.valviza.nda.utils.DisplayUtils

class ReceiptListFragment: BaseFragment(), ReceiptPagingAdapter.OnReceiptClickListener {
  companion object

  private val ui by viewBinding(FragmentReceiptsBinding::bind)
  
  private lateinit var pagingAdapter: ReceiptPagingAdapter

  /**
   * The view model is kept in this fragment's own store, not the activity's, so it lives only as
   * long as this fragment.
   */
  private val viewModel: DeliveryViewModel by createViewModelLazy(
    DeliveryViewModel::class,
    { viewModelStore },
    { defaultViewModelCreationExtras },
    { defaultViewModelProviderFactory },
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = inflater.inflate(
    LayoutIds.fragment_receipts,
    container,
    false
  )

  override fun onReceiptClicked(delivery: Delivery) {
    // The receipt screen takes an array of deliveries, so the tapped one is wrapped as a
    // one-element array.
    navigatePush(ReceiptListFragmentDirections.navigateToReceipt(arrayOf(delivery)))
  }

  override fun getTitle(): String = getString(StringIds.receipts_title).also {
    Logger.logVerbose("UI", "${this::class.java.simpleName}.getTitle() returning $it")
  }

  override fun onResume() {
    super.onResume()
    // The activity is null when the fragment is detached, and then no screen view is logged.
    activity?.let {
      Logger.logScreenView(
        it,
        Logger.Screen.PURCHASE_HISTORY
      )
    }
  }

  override fun isAppBarShown(): Boolean? = true.also {
    Logger.logVerbose("UI", "${this::class.java.simpleName}.isAppBarShown() returning $it")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // setupRecyclerView must run before both observers, because they read pagingAdapter; calling
    // them first would throw UninitializedPropertyAccessException.
    setupRecyclerView()
    observeLoadState()
    observeReceipts()
  }

  private fun setupRecyclerView() {
    pagingAdapter = ReceiptPagingAdapter(emptyList(), this)
    ui.receiptsRecyclerview.apply {
      layoutManager = LinearLayoutManager(this.context)
      adapter = pagingAdapter
      setHasFixedSize(true)
      // 16 dp is converted to pixels for the current screen density, then used as the divider's
      // horizontal margin.
      val listDividerMarginPx = DisplayUtils.convertDpToPx(16f, this.context)
      addItemDecoration(DividerUtils.getDecoratorWithHorizontalMargin(this.context, listDividerMarginPx))
    }
  }

  private fun observeReceipts() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Logged-in users are not identified by the installation id
      val installationId = if (NdaApplication.instance.isUserLoggedIn()) {
        null
      } else {
        NdaApplication.instance.installationId
      }
      viewModel.getDeliveries(
        installationId,
        "RECEIPTS"
      ).collectLatest {
        pagingAdapter.submitData(it)
      }
    }
  }

  private fun observeLoadState() {
    viewLifecycleOwner.lifecycleScope.launch {
      pagingAdapter.loadStateFlow.collectLatest {
        // The spinner shows while the refresh is Loading or Error, and hides once it is
        // NotLoading.
        ui.trainProgressSpinner.isVisible = it.refresh !is LoadState.NotLoading

        //Don't display empty screen if the refresh load state is error
        val showEmpty = it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && pagingAdapter.itemCount == 0

        // For example, a finished refresh with the end of pagination reached and 0 items shows the
        // message; any other case hides it.
        if (showEmpty) updateEmptyState(true) else updateEmptyState(false)
      }
    }
  }

  private fun updateEmptyState(show: Boolean) {
    if (show) {
      ui.noReceipts.visibility = View.VISIBLE
    } else {
      ui.noReceipts.visibility = View.GONE
    }
  }
}
