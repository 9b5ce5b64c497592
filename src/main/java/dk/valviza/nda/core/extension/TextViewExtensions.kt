/*
 * Extension helpers that set a TextView's text, drawables, size, style and strike-through, and tie
 * its visibility to whether the text is null.
 */
package dk.valviza.nda.core.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

fun TextView.setLeftDrawable(@DrawableRes resId: Int) {
    // The zeros clear the other three drawables, so this call and setRightIcon replace each
    // other's icon.
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

fun TextView.setRightIcon(@DrawableRes resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
}

fun TextView.setTextRes(@StringRes resId: Int) {
    text = context.getString(resId)
}

fun TextView.setTextSizeSp(sp: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
}

fun TextView.setTextSizePx(px: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
}

fun TextView.setStyle(typeface: Typeface?, @ColorInt color: Int, textSizePx: Float) {
    // != compares with equals, so an equal typeface is not set again.
    if (typeface != getTypeface())
        setTypeface(typeface)

    setTextColor(color)
    setTextSizePx(textSizePx)
}

fun TextView.setStrikeThrough(strike: Boolean) {
    // Only the strike-through bit changes, and all other paint flags are kept.
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

var TextView.textOrGone: CharSequence?
    get() = text
    set(value) {
        text = value
        // Only null hides the view; an empty string keeps it visible.
        visibility = if (value == null) View.GONE else View.VISIBLE
    }

/**
 * The getter always returns null, so this property is only useful for assigning.
 */
var TextView.textRes: Int?
    get() = null
    set(value) {
        text =
            if (value != null) {
                resources.getString(value)
            } else {
                null
            }
    }

var TextView.textResOrGone: Int?
    get() = null
    set(value) {
        // Assigning through textOrGone means a null id hides the view.
        textOrGone =
            if (value != null) {
                resources.getString(value)
            } else {
                null
            }
    }
