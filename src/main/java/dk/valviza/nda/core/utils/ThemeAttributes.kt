/*
 * Reads a color from the context's current theme by attribute ID, following references through to
 * the final value.
 */
package dk.valviza.nda.core.utils

import android.content.Context
import android.util.TypedValue

object ThemeAttributes {

    fun getColorInt(context: Context, attrId: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attrId, typedValue, true)
        // If the attribute is not found, resolveAttribute's false result is ignored and 0 is
        // returned.
        return typedValue.data
    }
}
