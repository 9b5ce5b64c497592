/*
 * Builds a LayoutParams object of the subclass that matches the parent container. Child views
 * added to a ConstraintLayout, LinearLayout, RelativeLayout or FrameLayout then get the parameters
 * that parent expects. Any other container gets plain ViewGroup.LayoutParams.
 */
package dk.valviza.nda.core.utils

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

object LayoutParamsFactory {
    fun create(container: ViewGroup, width: Int, height: Int): ViewGroup.LayoutParams =
        when (container) {
            is ConstraintLayout -> ConstraintLayout.LayoutParams(width, height)

            is LinearLayout -> LinearLayout.LayoutParams(width, height)

            is RelativeLayout -> RelativeLayout.LayoutParams(width, height)

            is FrameLayout -> FrameLayout.LayoutParams(width, height)

            else -> ViewGroup.LayoutParams(width, height)
        }
}
