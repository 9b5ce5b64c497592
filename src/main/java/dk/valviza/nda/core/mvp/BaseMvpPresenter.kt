/*
 * Contract for presenter attach and detach; the in-variance lets a presenter for a broader view
 * type serve a narrower one.
 */
package dk.valviza.nda.core.mvp

interface BaseMvpPresenter<in V: BaseView> {
    fun attach(view: V)
    fun detach()
    val isAttached: Boolean
}
