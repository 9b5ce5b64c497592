/*
 * Applies a single-colour tint to an ImageView from a colour resource, a colour int or a theme
 * attribute; each path ends in setTintColorInt.
 */
package dk.valviza.nda.core.extension

import android.content.res.ColorStateList
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat

fun ImageView.setTintColorRes(@ColorRes res: Int) =
    setTintColorInt(ResourcesCompat.getColor(resources, res, context.theme))

fun ImageView.setTintColorInt(color: Int) =
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))

fun ImageView.setTintColorAttribute(attr: Int) {
    // Uses the resolved resourceId, so the attribute must reference a colour resource rather than
    // hold a literal colour.
    TypedValue().apply { context.theme.resolveAttribute(attr, this, true); setTintColorRes(resourceId) }
}
