package dk.valviza.nda.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Interval in milliseconds.
 */
private const val ROTATION_INTERVAL: Long = 1000L

/**
 * Shows a ticket's barcode and turns it a quarter each ROTATION_INTERVAL while it is on screen,
 * so that a still copy of the ticket stands out from the live one. Written from its callers
 * (setBitmap in the ticket widgets' layouts).
 */
class SecureRotatingBitmapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val rotateStep = object : Runnable {
        override fun run() {
            rotation = (rotation + 90f) % 360f
            postDelayed(this, ROTATION_INTERVAL)
        }
    }

    fun setBitmap(bitmap: Bitmap?) {
        setImageBitmap(bitmap)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(rotateStep, ROTATION_INTERVAL)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(rotateStep)
        super.onDetachedFromWindow()
    }
}
