/*
 * Classifies AppBarLayout scroll offsets as expanded, collapsed or in between, and calls
 * onStateChanged only when that class changes. The state is stored after the callback, so inside
 * onStateChanged the state property still holds the old value.
 */
package dk.valviza.nda.core.feature.journey.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, BETWEEN
    }

    /**
     * Starting at BETWEEN means a first mid-range offset fires no callback.
     */
    var state = State.BETWEEN
        private set

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        if (offset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, offset)
            }
            state = State.EXPANDED
        } else if (abs(offset) >= appBarLayout.totalScrollRange) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, offset)
            }
            state = State.COLLAPSED
        } else {
            if (state != State.BETWEEN) {
                onStateChanged(appBarLayout, State.BETWEEN, offset)
            }
            state = State.BETWEEN
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, offset: Int)

    val isExpanded: Boolean
        get() = this.state === State.EXPANDED

    val isCollapsed: Boolean
        get() = this.state === State.COLLAPSED

    val isIdle: Boolean
        get() = this.state === State.BETWEEN
}
