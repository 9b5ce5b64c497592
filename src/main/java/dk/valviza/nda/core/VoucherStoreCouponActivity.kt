/*
 * Shows a purchased coupon. onCreate reads the image URL, title, description, expiry date and
 * barcode extras from the launching intent, loads both images with Glide and fills the text views.
 * Each onResume raises screen brightness to maximum and calls Screenshots.disallowUserScreenshots.
 * Each onPause restores the brightness and allows screenshots again, so the two settings only last
 * while the screen is in the foreground.
 */
package dk.valviza.nda.core

import android.os.Build
import android.os.Bundle
import com.bumptech.glide.Glide
import dk.valviza.nda.core.databinding.ActivityVoucherStoreCouponBinding
import dk.valviza.nda.core.extension.formatAsDayMonthAndYearFullNonCaps
import dk.valviza.nda.core.utils.ScreenBrightness
import dk.valviza.nda.core.utils.Screenshots
import dk.valviza.nda.logging.Logger
import java.time.OffsetDateTime

/**
 * Activity for showing a coupon code (barcode) for a voucher shop item.
 */
class VoucherStoreCouponActivity : BaseActivity() {

    companion object {
        /**
         * This code is returned to the caller, and VoucherStoreShopOfferActivity finishes itself
         * when it receives it.
         */
        const val ACTIVITY_RESULT = 1

        /**
         * Intent extra keys. EXPIRY carries a serialized OffsetDateTime, and all other keys carry
         * strings.
         */
        const val IMAGE_URL = "IMAGE_URL"
        const val TITLE = "TITLE"
        const val DESCRIPTION = "DESCRIPTION"
        const val EXPIRY = "EXPIRY"
        const val BARCODE_URL = "BARCODE_URL"
        const val BARCODE_TEXT = "BARCODE_TEXT"
    }

    private lateinit var ui: ActivityVoucherStoreCouponBinding
    private lateinit var screenBrightness: ScreenBrightness

    private var title: String? = ""
    private var description: String? = ""
    private var imageUrl: String? = ""
    private var expiry: String? = ""
    private var barcodeUrl: String? = ""
    private var barcodeText: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ui = ActivityVoucherStoreCouponBinding.inflate(layoutInflater)
        setContentView(ui.root)
        screenBrightness = ScreenBrightness(this)
        // The result is set before anything else, so closing through the close view or the back
        // button still hands code 1 and the original intent back to the caller.
        setResult(ACTIVITY_RESULT, intent)

        ui.closeView.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        imageUrl = intent.getStringExtra(IMAGE_URL)
        title = intent.getStringExtra(TITLE)
        description = intent.getStringExtra(DESCRIPTION)
        // On API 33 and above the typed overload is used. Older versions use the untyped call with
        // a safe cast, so a missing extra or one of another type gives null.
        val offsetDateTime =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXPIRY, OffsetDateTime::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXPIRY) as? OffsetDateTime
            }
        expiry = offsetDateTime?.let { it.formatAsDayMonthAndYearFullNonCaps(this) }
        barcodeUrl = intent.getStringExtra(BARCODE_URL)
        barcodeText = intent.getStringExtra(BARCODE_TEXT)

        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.voucher_placeholder_loading)
            .error(R.drawable.voucher_placeholder_error)
            .into(ui.imageView)

        ui.titleView.text = title
        ui.expiryView.text = String.format(getString(R.string.vs_output_voucherstore_coupon_detail_expiry_desc), expiry)
        ui.descriptionView.text = description

        Glide.with(this)
            .load(barcodeUrl)
            .placeholder(R.drawable.voucher_qrcode_placeholder_loading)
            .error(R.drawable.voucher_qrcode_placeholder_error)
            .into(ui.barcodeImageView)

        ui.barcodeTextView.text = barcodeText
    }

    override fun onPause() {
        super.onPause()
        // This undoes what onResume does, so brightness and the screenshot setting return to
        // normal whenever the coupon leaves the foreground.
        screenBrightness.restore()
        Screenshots.allowUserScreenshots(this)
    }

    override fun onResume() {
        super.onResume()
        screenBrightness.max()
        Screenshots.disallowUserScreenshots(this)
        Logger.logScreenView(this, Logger.Screen.BONUS_COUPON)
    }
}
