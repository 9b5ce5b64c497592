/*
 * Defines the MVP pair for logging out of a profile: the presenter runs the log-out and tells the
 * view which screen to show next.
 */
package dk.valviza.nda.core.profile.logout

import androidx.lifecycle.Lifecycle
import dk.valviza.nda.core.mvp.BaseMvpPresenter
import dk.valviza.nda.core.mvp.BaseView

interface LogOutProfileContract {

    interface View : BaseView {

        fun openLogOutPage()

        override val lifecycle: Lifecycle

        fun openSettingsFragment()
    }

    interface Presenter : BaseMvpPresenter<View> {

        fun logOut()

        fun handleLogOutResponse(requestCode: Int)
    }
}
