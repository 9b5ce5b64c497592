/*
 * Builds a divider decoration for vertical RecyclerView lists. It draws the theme's listDivider
 * drawable, inset by the given margin on both the left and right sides.
 */
package dk.valviza.nda.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

object Decorators {

     fun getDecoratorWithHorizontalMargin(context: Context, horizontalMargin: Int): RecyclerView.ItemDecoration {
        val attributes = context.obtainStyledAttributes(intArrayOf(
                android.R.attr.listDivider))

        var divider: Drawable? = null
        val divider2: InsetDrawable
         divider = attributes.getDrawable(0)

        // InsetDrawable takes its insets in pixels, so horizontalMargin must already be converted
        // from dp.
        divider2 = InsetDrawable(divider, horizontalMargin, 0, horizontalMargin, 0)
        // The typed array is recycled only after the drawable has been read, because it cannot be
        // read once recycled.
        attributes.recycle()

        val decorator = DividerItemDecoration(context, RecyclerView.VERTICAL)
        decorator.setDrawable(divider2)

        return decorator
    }
}
