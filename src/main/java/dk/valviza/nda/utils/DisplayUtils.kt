package dk.valviza.nda.utils

import android.content.Context
import android.util.TypedValue

/**
 * Conversions between the display's units.
 */
object DisplayUtils {

    /**
     * The number of whole pixels that dp density-independent pixels take on this display.
     */
    @JvmStatic
    fun convertDpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
