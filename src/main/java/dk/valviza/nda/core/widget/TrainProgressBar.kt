package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The progress indicator of the loading views: an indeterminate spinner.
 */
class TrainProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs)
