/*
 * Shows a bonus store screen with the user's point balance, a horizontal row of coupons and a
 * horizontal row of shop offers. getBonusData disables pull-to-refresh, shows the spinner and
 * starts three separate requests through liveData builders. Each request records a done flag and a
 * success flag, then calls checkGetResults, which waits until all three are done. It then either
 * fills the views or shows a communication error. Tapping an item opens a detail screen for a
 * result, and certain result codes from those screens start the whole load again.
 */
package dk.valviza.nda.core

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.adapter.VoucherStoreCouponAdapter
import dk.valviza.nda.core.adapter.VoucherStoreShopOfferAdapter
import dk.valviza.nda.core.databinding.ActivityVoucherStoreBinding
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.profile.BonusPoints
import dk.valviza.nda.repo.model.profile.Content
import dk.valviza.nda.repo.model.profile.ContentResponse
import dk.valviza.nda.repo.model.profile.ShopOffer
import dk.valviza.nda.repo.model.profile.ShopOffersResponse
import dk.valviza.nda.utils.DisplayUtils

/**
 * The activity is its own click listener for both adapters, which receive it in onCreate.
 */
class VoucherStoreActivity : BaseActivity(), VoucherStoreCouponAdapter.OnItemClickListener, VoucherStoreShopOfferAdapter.OnItemClickListener {

    private val bonusRepo = RepoManager.getInstance().bonusRepo
    private lateinit var ui: ActivityVoucherStoreBinding
    /**
     * The adapters are stored as generic RecyclerView.Adapter, so updateView casts them back to
     * their concrete types; those casts hold only because onCreate assigns exactly those classes.
     */
    private lateinit var voucherStoreCouponAdapter: RecyclerView.Adapter<*>
    private lateinit var voucherStoreShopOfferAdapter: RecyclerView.Adapter<*>

    /**
     * These hold the last successful results and are read by updateView. points stays 0 until a
     * points request succeeds and keeps its old value after a failed one.
     */
    private var points: Int = 0
    private var coupons: List<Content> = listOf()
    private var shopOffers: List<ShopOffer> = listOf()

    /**
     * Each Done flag is reset when its request starts and set in its observer. The Success flags
     * are not reset, but each is overwritten before its Done flag turns true.
     */
    private var isGetPointsDone = false
    private var isGetPointsSuccess = false
    private var isGetCouponsDone = false
    private var isGetCouponsSuccess = false
    private var isGetShopOffersDone = false
    private var isGetShopOffersSuccess = false

    // Reload bonus data when the coupon screen reports result code 1
    private val activityCouponLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only result code 1 reloads. RESULT_OK (-1), RESULT_CANCELED (0) and any other code leave
        // the screen as it is.
        if (it.resultCode == 1)
            getBonusData()
    }

    // Reload bonus data when the shop offer screen reports result code 2 or 3
    private val activityShopLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            2, 3 -> {
                getBonusData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityVoucherStoreBinding.inflate(layoutInflater)
        setContentView(ui.root)
        setSupportActionBar(ui.appbar.toolbar)
        supportActionBar?.title = null
        ui.appbar.title.text = getString(R.string.vs_output_voucherstore_title)

        ui.appbar.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // INVISIBLE hides the close button but keeps its space in the toolbar layout.
        ui.appbar.btnClose.visibility = View.INVISIBLE

        // Both adapters start with empty lists and are filled only by updateView after a fully
        // successful load.
        voucherStoreCouponAdapter = VoucherStoreCouponAdapter(listOf(), this)
        setupRecyclerView(ui.couponRecyclerView, voucherStoreCouponAdapter)

        voucherStoreShopOfferAdapter = VoucherStoreShopOfferAdapter(listOf(), this)
        setupRecyclerView(ui.shopRecyclerView, voucherStoreShopOfferAdapter)

        ui.swipeRefreshView.setColorSchemeColors(ContextCompat.getColor(this, R.color.dsb_red))
        // The slingshot distance and the trigger distance are both 128dp, converted to pixels for
        // this display.
        ui.swipeRefreshView.setSlingshotDistance(DisplayUtils.convertDpToPx(128f, this))
        ui.swipeRefreshView.setDistanceToTriggerSync(DisplayUtils.convertDpToPx(128f, this))
        ui.swipeRefreshView.setOnRefreshListener { getBonusData() }

        // The trailing space separates this text from pointPart2, which updateView sets later.
        ui.pointPart1.text = "${getString(R.string.pr_output_profile_bonushistoric_regular_desc)} "

        getBonusData()
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(this, Logger.Screen.BONUS_SHOP)
    }

    /**
     * Hiding the spinner does not bring the scroll view back. Only updateView shows it again, so
     * after a failed load the content stays hidden behind the error dialog.
     */
    private fun showSpinner(show: Boolean) {
        if (show) {
            ui.scroll.visibility = View.GONE
            ui.trainProgressSpinner.visibility = View.VISIBLE
        } else {
            ui.trainProgressSpinner.visibility = View.GONE
        }
    }

    /**
     * Enabling also clears isRefreshing, which stops the pull indicator that a swipe started.
     */
    private fun enableSwipeRefresh(enable: Boolean) {
        if (enable) {
            ui.swipeRefreshView.isEnabled = true
            ui.swipeRefreshView.isRefreshing = false
        } else {
            ui.swipeRefreshView.isEnabled = false
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        // The RecyclerView's own size does not depend on how many items the adapter holds.
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Refresh is blocked and the spinner shown before the three requests start. The requests may
     * finish in any order, and the last one to finish triggers checkGetResults' final step.
     */
    private fun getBonusData() {
        enableSwipeRefresh(false)
        showSpinner(true)

        getBonusPoints()
        getBonusShopOffers()
        getBonusCoupons()
    }

    private fun getBonusPoints() {
        isGetPointsDone = false

        // Each call builds a new LiveData and observer tied to this activity's lifecycle, so the
        // block runs and delivers while the activity is started.
        liveData {
            val bonusPoints = bonusRepo.getBonusPoints() as MiddlewareResult<BonusPoints>?
            emit(bonusPoints)
        }.observe(this) { result ->
            val isSuccess = result?.data != null
            // A request counts as successful only when both the result and its data are non-null.
            // Any other content of a failed result is ignored apart from the log line.
            if (isSuccess) {
                isGetPointsSuccess = true
                points = result!!.data!!.creditedPoints
            } else {
                isGetPointsSuccess = false
                Logger.logError("NET", "Error happened when fetching bonus points")
            }

            isGetPointsDone = true
            checkGetResults()
        }
    }

    private fun getBonusCoupons() {
        isGetCouponsDone = false

        liveData {
            val bonusCoupons = bonusRepo.getBonusContent() as MiddlewareResult<ContentResponse>?
            emit(bonusCoupons)
        }.observe(this) { result ->
            val isSuccess = result?.data != null
            if (isSuccess) {
                isGetCouponsSuccess = true
                // Only the first section's content is used. With no sections the list is empty,
                // which still counts as success and hides the coupon row.
                coupons = result!!.data!!.sections.firstOrNull()?.content ?: listOf()
            } else {
                isGetCouponsSuccess = false
                Logger.logError("NET", "Error happened when fetching bonus content (coupons).")
            }

            isGetCouponsDone = true
            checkGetResults()
        }
    }

    private fun getBonusShopOffers() {
        isGetShopOffersDone = false

        liveData {
            val bonusShopOffers = bonusRepo.getBonusShopOffers() as MiddlewareResult<ShopOffersResponse>?
            emit(bonusShopOffers)
        }.observe(this) { result ->
            val isSuccess = result?.data != null
            if (isSuccess) {
                isGetShopOffersSuccess = true
                // Only the first category's offers are used. With no categories the row is hidden,
                // just like with empty coupons.
                shopOffers = result!!.data!!.categories.firstOrNull()?.shopOffers ?: listOf()
            } else {
                isGetShopOffersSuccess = false
                Logger.logError("NET", "Error happened when fetching bonus shop offers.")
            }

            isGetShopOffersDone = true
            checkGetResults()
        }
    }

    private fun checkGetResults() {
        // Example: points and coupons are done but shop offers are pending, so this returns. When
        // the shop offers observer fires, all three flags are true and the method continues.
        if (!(isGetPointsDone && isGetCouponsDone && isGetShopOffersDone))
            return

        // One failed request fails the whole load, so nothing is updated even when the other two
        // succeeded.
        val isSuccess = isGetPointsSuccess && isGetCouponsSuccess && isGetShopOffersSuccess
        onGetBonusDataResult(isSuccess)
    }

    private fun onGetBonusDataResult(isSuccess: Boolean) {
        if (isSuccess) {
            updateView()
        } else {
            Dialogs.showCommunicationError(this)
        }

        // On both outcomes the spinner is hidden and pull-to-refresh becomes available again.
        showSpinner(false)
        enableSwipeRefresh(true)
    }

    private fun updateView() {
        ui.pointPart2.text = String.format(getString(R.string.pr_output_profile_bonushistoric_bold_desc), points.formatAsNumber())
        // The visible text uses formatAsNumber, while the content description uses the raw Int.
        ui.pointPart2.contentDescription = String.format(getString(R.string.pr_output_profile_bonushistoric_bold_desc), points)

        if (coupons.isNotEmpty()) {
            (voucherStoreCouponAdapter as VoucherStoreCouponAdapter).setCoupons(coupons)
            // The title is followed by the count, for example "title (3)" for three coupons.
            ui.couponTitle.text = String.format("%s (%s)", getString(R.string.vs_output_voucherstore_coupon_title), coupons.size)
            ui.couponTitle.visibility = View.VISIBLE
            ui.couponRecyclerView.visibility = View.VISIBLE
        } else {
            ui.couponTitle.visibility = View.GONE
            ui.couponRecyclerView.visibility = View.GONE
        }

        if (shopOffers.isNotEmpty()) {
            (voucherStoreShopOfferAdapter as VoucherStoreShopOfferAdapter).setShopOfferList(shopOffers)
            ui.shopTitle.visibility = View.VISIBLE
            ui.shopRecyclerView.visibility = View.VISIBLE
        } else {
            ui.shopTitle.visibility = View.GONE
            ui.shopRecyclerView.visibility = View.GONE
        }

        // This is the only place that makes the content visible after showSpinner hid it.
        ui.scroll.visibility = View.VISIBLE
    }

    override fun onCouponItemClicked(coupon: Content) {
        val intent = Intent(this, VoucherStoreCouponActivity::class.java).apply {
            // The coupon's fields are passed as extras under plain string keys.
            this.putExtra("IMAGE_URL", coupon.topImageUrl)
            this.putExtra("TITLE", coupon.description)
            this.putExtra("DESCRIPTION", coupon.additionalInfo1)
            this.putExtra("EXPIRY", coupon.expiryDate)
            this.putExtra("BARCODE_URL", coupon.barcodeUrl)
            this.putExtra("BARCODE_TEXT", coupon.bottomText)
        }

        activityCouponLauncher.launch(intent)
    }

    override fun onShopOfferItemClicked(shopOffer: ShopOffer) {
        val intent = Intent(this, VoucherStoreShopOfferActivity::class.java).apply {
            this.putExtra("IMAGE_URL", shopOffer.url)
            this.putExtra("TITLE", shopOffer.description)
            this.putExtra("DESCRIPTION", shopOffer.productDescription)
            this.putExtra("PRICE", shopOffer.retailPrice)
            // WALLET carries the balance from the last successful load, or 0 if no points request
            // has succeeded.
            this.putExtra("WALLET", points)
            this.putExtra("TOKEN", shopOffer.offerToken)
            this.putExtra("ID", shopOffer.id)
            // The offer type is sent as its enum name string.
            this.putExtra("TYPE", shopOffer.offerType.name)
        }

        activityShopLauncher.launch(intent)
    }

}
