/*
 * Styles a ticket header background and its label from a delivery's state. Refunded or expired
 * deliveries get the disabled brand color and a fixed invalid title. Other deliveries that are not
 * valid, or that can be activated but are not active, get the disabled color with the product's
 * header text. Valid ones get a radial gradient built from the product's header color, with a
 * random left offset. The header text is repeated ten times, and a missing or unparseable color
 * code falls back to black.
 */
package dk.valviza.nda.core.feature.common.ticket

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import dk.valviza.nda.core.ProductValidityCalculator
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.setTextRes
import dk.valviza.nda.core.extension.order.validity
import dk.valviza.nda.core.extension.order.isActivatable
import dk.valviza.nda.core.extension.order.isCurrentlyActivated
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.utils.DisplayUtils
import android.content.Context

object TicketHeaderGradientHelper {

    fun applyTo(
        bg: View?,
        textView: TextView?,
        delivery: Delivery?
    ) {
        // If any argument is missing, the views are left unchanged.
        if (bg == null || textView == null || delivery == null) return
        val ctx = bg.context
        val displayText = delivery.ticket?.productDescription?.headerText
        val color =
            delivery.ticket?.productDescription?.headerColorCode?.let(::safeParseColor)
                ?: Color.BLACK

        // Refund or expiry is checked first, so it takes precedence over the activation check
        // below and shows the fixed title instead of the product text.
        if (delivery.status == Delivery.Status.REFUNDED || delivery.validity == ProductValidityCalculator.TicketValidity.EXPIRED) {
            bg.setBackgroundColor(invalidColor(ctx))
            // Padding is reset to zero so that an offset set by an earlier gradient call on this
            // view does not remain.
            setPaddingLeftInDp(bg, 0)
            textView.setTextRes(R.string.tc_output_validitystatusinvalidsingular_title)
        } else if (delivery.validity != ProductValidityCalculator.TicketValidity.VALID || delivery.isActivatable && !delivery.isCurrentlyActivated) {
            bg.setBackgroundColor(invalidColor(ctx))
            setPaddingLeftInDp(bg, 0)
            textView.text = repeatedText(displayText)
        } else {
            setHeaderGradient(bg, color)
            textView.text = repeatedText(displayText)
        }
    }

    /**
     * The offset is a multiple of 4 dp from -116 dp (1*4-120) to 0 dp (30*4-120), which shifts the
     * gradient's center to the left by a random amount.
     */
    private fun setHeaderGradient(bg: View, headerColor: Int) {
        val gradientDrawable = createHeaderDrawable(headerColor)
        bg.background = gradientDrawable
        // Random left offset for the gradient
        setPaddingLeftInDp(bg, (1..30).random() * 4 - 120)
    }

    private fun invalidColor(ctx: Context): Int {
        return ContextCompat.getColor(ctx, R.color.colorBrandPrimaryDisabled)
    }

    private fun createHeaderDrawable(color: Int): GradientDrawable {
        val gradientDrawable: GradientDrawable
        try {

            // The stops go from opaque to alpha 75 of 255 and back to opaque, so the gradient
            // fades between the opaque stops; with the radial type it spreads over a 500-pixel
            // radius.
            val cs = intArrayOf(color, ColorUtils.setAlphaComponent(color, 75), color)
            gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, cs)
            gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
            gradientDrawable.gradientRadius = 500f
        } catch (e: Exception) {
            e.printStackTrace()
            return GradientDrawable().apply {
                setColor(Color.BLACK)
            }
        }
        return gradientDrawable
    }

    /**
     * Returning null lets the caller choose the black fallback when parsing throws.
     */
    private fun safeParseColor(s: String): Int? {
        return try {
            Color.parseColor(s)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun setPaddingLeftInDp(view: View, paddingInDp: Int) {
        // The dp value is converted to pixels, and only the left padding changes.
        view.setPadding(
            DisplayUtils.convertDpToPx(paddingInDp.toFloat(), view.context),
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom
        )
    }

    /**
     * Each of the ten copies is followed by three spaces, so "Zone" gives 70 characters.
     */
    private fun repeatedText(displayText: String?): CharSequence {
        val sb = StringBuilder()
        for (i in 0 until 10) {
            sb.append(displayText)
            sb.append("   ")
        }
        return sb.toString()
    }
}
