/*
 * Memoizes resource lookups by resource ID, so a repeated request for the same color, dimension,
 * drawable or font skips resolving it again. Entries are never evicted, so each map lives as long
 * as the cache instance.
 */
package dk.valviza.nda.core.utils

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class ResourcesCache {
    /**
     * Colors and dimensions share this map, keyed only by resource ID.
     */
    private val intCache = mutableMapOf<Int, Int>()
    /**
     * Every caller gets the same Drawable instance for an ID, so changing its bounds or tint
     * affects all of them.
     */
    private val drawableCache = mutableMapOf<Int, Drawable>()
    private val typefaceCache = mutableMapOf<Int, Typeface>()

    /**
     * The context is used only on a miss. A later call with another context returns the value
     * cached from the first call.
     */
    fun getColor(context: Context, @ColorRes resId: Int): Int =
        intCache.getOrPut(resId) {
            ContextCompat.getColor(context, resId)
        }

    fun getDimensionPixelSize(context: Context, @DimenRes resId: Int): Int =
        intCache.getOrPut(resId) {
            context.resources.getDimensionPixelSize(resId)
        }

    // Unresolvable resources are returned as null and not cached
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
        drawableCache.getOrPut(resId) {
            ContextCompat.getDrawable(context, resId) ?: return null
        }

    fun getFont(context: Context, @FontRes resId: Int): Typeface? =
        typefaceCache.getOrPut(resId) {
            // As in getDrawable, a null font returns from the function before getOrPut can store
            // anything.
            ResourcesCompat.getFont(context, resId) ?: return null
        }
}
