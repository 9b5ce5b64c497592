/*
 * Keeps the view from attach; isAttached needs both an initialized view and the flag, so it is
 * false before attach and after detach.
 */
package dk.valviza.nda.core.mvp

abstract class BasePresenter<V: BaseView> : BaseMvpPresenter<V> {
    private var attached: Boolean = false

    lateinit var view: V
        protected set

    override val isAttached: Boolean
        get() = this::view.isInitialized && attached

    override fun attach(view: V) {
        this.view = view
        this.attached = true
    }

    override fun detach() {
        this::view to null
        this.attached = false
    }
}
