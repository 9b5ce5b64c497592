package dk.valviza.nda.core.extension

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.snackbar.Snackbar

import dk.valviza.nda.core.R

/**
 * Shows a [Snackbar] with the specified message string resource identifier.
 * @param messageResId The string resource identifier for the message to be
 * shown in the [Snackbar].
 */
fun View.showSnackbar(@StringRes messageResId: Int) {
    Snackbar.make(this, messageResId, Snackbar.LENGTH_SHORT).show()
}

/**
 * Shows a [Snackbar] with the specified message string from the provided context
 * @param context The context you are working in [android.content.Context]
 * @param messageResId The string resource identifier for the message to be
 * shown in the [Snackbar].
 */
fun View.showSnackbar(context: Context, @StringRes messageResId: Int) {
    // Same as the single-argument version, plus the tertiary text colour and a rounded-corner
    // background set on the Snackbar view before it is shown.
    Snackbar.make(this, messageResId, Snackbar.LENGTH_SHORT).apply {
        setTextColor(context.getColor(R.color.colorBodyTertiary))
        view.setBackgroundResource(R.drawable.background_snackbar_rounded_corner)
        show()
    }
}

/**
 * Selectable circular foreground ripple
 */
fun View.setForegroundCircleRipple() {
    val attribute = android.R.attr.selectableItemBackgroundBorderless
    setForegroundDrawableAttribute(attribute)
}

private fun View.setForegroundDrawableAttribute(@AttrRes id: Int) {
    val typedValue = TypedValue()
    // resolveAttribute is called with resolveRefs true, so resourceId points at the drawable
    // itself; if the attribute is missing it stays 0.
    context.theme.resolveAttribute(id, typedValue, true)
    setForegroundDrawableResource(typedValue.resourceId)
}

/**
 * Helper method for [View.setForeground], which passes [resource] through
 * [ResourcesCompat.getDrawable].
 */
fun View.setForegroundDrawableResource(@DrawableRes resource: Int) {
    val drawable = ResourcesCompat.getDrawable(resources, resource, context.theme)
    // When the drawable cannot be resolved, the existing foreground is kept instead of being
    // cleared.
    if (drawable != null) {
        foreground = drawable
    }
}

/**
 * Sets a selectable foreground ripple
 */
fun View.setForegroundRipple() {
    val attribute = android.R.attr.selectableItemBackground
    setForegroundDrawableAttribute(attribute)
}
