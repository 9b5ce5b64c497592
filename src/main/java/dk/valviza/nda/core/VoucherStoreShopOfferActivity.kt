/*
 * Shows one shop offer and lets the user buy it by swiping the pay button. onCreate reads the
 * offer from intent extras and sets result 1. It arms the swipe only when the price is affordable
 * and a token is present. A full swipe runs pay, which disables the button, shows the spinner and
 * observes a liveData that calls buyBonusShopOffer. onPayResult then either restores the form with
 * result 3, or sets result 2 and opens VoucherStoreCouponActivity. When that screen returns result
 * 1, this activity finishes as well.
 */
package dk.valviza.nda.core

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.liveData
import com.bumptech.glide.Glide
import dk.valviza.nda.core.databinding.ActivityVoucherStoreShopOfferBinding
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.profile.Content
import dk.valviza.nda.repo.model.profile.OfferType

/**
 * Activity for buying a voucher shop offer.
 */
class VoucherStoreShopOfferActivity : BaseActivity() {

    companion object {
        /**
         * Each later setResult overrides the earlier one. Browse is set on create, sale after a
         * successful purchase and error after a failed one.
         */
        const val ACTIVITY_RESULT_BROWSE = 1
        const val ACTIVITY_RESULT_SALE = 2
        const val ACTIVITY_RESULT_ERROR = 3

        const val IMAGE_URL = "IMAGE_URL"
        const val TITLE = "TITLE"
        const val DESCRIPTION = "DESCRIPTION"
        const val PRICE = "PRICE"
        const val WALLET = "WALLET"
        const val TOKEN = "TOKEN"
        const val ID = "ID"
        const val TYPE = "TYPE"
    }

    private lateinit var ui: ActivityVoucherStoreShopOfferBinding
    private val bonusRepo = RepoManager.getInstance().bonusRepo

    private var title: String? = ""
    private var imageUrl: String? = ""
    private var description: String? = ""
    /**
     * With the default of -1 the range check in onCreate fails, so an intent without PRICE leaves
     * payment disabled.
     */
    private var price = -1
    private var wallet: Int = 0
    private var token = ""
    private var id = 0
    /**
     * Kept when the intent has no TYPE extra.
     */
    private var type = OfferType.BONUS

    /**
     * Registered as a property initializer, so it exists before the activity starts. The coupon
     * screen's result code 1 closes this screen too, and the sale result set earlier goes back to
     * the caller.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == VoucherStoreCouponActivity.ACTIVITY_RESULT) {
                finish()
            }
        }

    /**
     * The failure branch undoes what pay changed: it hides the spinner, resets the slider and
     * re-enables the button, so the user can swipe again.
     */
    private fun onPayResult(success: Boolean, content: Content?) {
        if (!success) {
            setResult(ACTIVITY_RESULT_ERROR, intent)
            showSpinner(false)
            ui.payButton.resetSlider()
            ui.payButton.isEnabled = true
            Dialogs.showCommunicationError(this)
            return
        }

        // The sale result is set before the content is checked. The caller therefore sees a sale
        // even when the coupon data has no expiry date and this screen just closes.
        setResult(ACTIVITY_RESULT_SALE, intent)

        if (content == null || content.expiryDate == null) {
            Logger.logError("NET", "Purchased coupon has invalid data.")
            onBackPressedDispatcher.onBackPressed()
        } else {
            showCoupon(content)
        }
    }

    private fun pay(token: String, price: Int, id: Int) {
        ui.payButton.isEnabled = false
        showSpinner(true)
        setBonusShopOffer(token, price, id)
    }

    private fun setBonusShopOffer(token: String, price: Int, id: Int) {
        // The block starts when observed and emits one value. A null result or null data counts as
        // failure in the observer below.
        val data = liveData {
            emit(bonusRepo.buyBonusShopOffer(token, price, id, type) as MiddlewareResult<Content>?)
        }

        data.observe(this) {
            val content = it?.data
            if (content != null) {
                onPayResult(true, content)
            } else {
                Logger.logError("NET", "Error happened when writing bonus shop offer.")
                onPayResult(false, null)
            }
        }
    }

    private fun showCoupon(content: Content) {
        val couponIntent = Intent(this, VoucherStoreCouponActivity::class.java)
        couponIntent.putExtra(VoucherStoreCouponActivity.IMAGE_URL, content.topImageUrl)
        // The coupon's title shows the content description, and its description shows
        // additionalInfo1.
        couponIntent.putExtra(VoucherStoreCouponActivity.TITLE, content.description)
        couponIntent.putExtra(VoucherStoreCouponActivity.DESCRIPTION, content.additionalInfo1)
        couponIntent.putExtra(VoucherStoreCouponActivity.EXPIRY, content.expiryDate)
        couponIntent.putExtra(VoucherStoreCouponActivity.BARCODE_URL, content.barcodeUrl)
        couponIntent.putExtra(VoucherStoreCouponActivity.BARCODE_TEXT, content.bottomText)
        activityResultLauncher.launch(couponIntent)
    }

    /**
     * The scroll area and the payment container are hidden together, so the button cannot be
     * swiped while a purchase is running.
     */
    private fun showSpinner(show: Boolean) {
        if (show) {
            ui.scroll.visibility = View.GONE
            ui.paymentContainer.visibility = View.GONE
            ui.trainProgressSpinner.visibility = View.VISIBLE
        } else {
            ui.trainProgressSpinner.visibility = View.GONE
            ui.scroll.visibility = View.VISIBLE
            ui.paymentContainer.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ui = ActivityVoucherStoreShopOfferBinding.inflate(layoutInflater)
        setContentView(ui.root)
        setResult(ACTIVITY_RESULT_BROWSE, intent)

        ui.closeView.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        imageUrl = intent.getStringExtra(IMAGE_URL)
        title = intent.getStringExtra(TITLE)
        description = intent.getStringExtra(DESCRIPTION)
        price = intent.getIntExtra(PRICE, -1)
        wallet = intent.getIntExtra(WALLET, 0)
        token = intent.getStringExtra(TOKEN) ?: ""
        id = intent.getIntExtra(ID, 0)
        // The TYPE string must match an OfferType constant name exactly, because valueOf throws
        // for any other name.
        type = intent.getStringExtra(TYPE)?.let { OfferType.valueOf(it) } ?: type

        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.voucher_placeholder_loading)
            .error(R.drawable.voucher_placeholder_error)
            .into(ui.imageView)

        ui.titleView.text = title
        ui.priceView.text = String.format(getString(R.string.vs_output_voucherstore_shopoffer_detail_pay_amount), price.formatAsNumber())
        ui.descriptionView.text = description

        // For example, price 50 with wallet 120 arms the swipe. Price 150 with wallet 120, or
        // price -1 from a missing extra, disables the button instead.
        if (price in 1..wallet && token.isNotEmpty()) {
            ui.payButton.setOnNdaSliderFullListener(object : NdaSwipeButton.NdaSliderListener {
                override fun onNdaSliderFull() {
                    this@VoucherStoreShopOfferActivity.pay(token, price, id)
                }
            })
        } else {
            ui.payButton.isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(this, Logger.Screen.BONUS_SHOP_OFFER)
    }
}
