/*
 * A vertical list of purchase items that configures itself: every constructor installs a
 * MainPurchaseAdapter and a LinearLayoutManager. Callers supply items through setData, which
 * forwards them to that adapter.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.adapter.MainPurchaseAdapter
import dk.valviza.nda.core.fragment.MainPurchaseFragment

class MainPurchaseWidget : RecyclerView {

    private lateinit var purchaseAdapter: MainPurchaseAdapter

    /**
     * A callback that receives the ButtonNavigation of a tapped item.
     */
    interface ItemClickListener {
        fun onItemClickListener(buttonNavigation: MainPurchaseFragment.ButtonNavigation)
    }

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        // The adapter is kept in its own field so setData reaches it without a cast; setData works
        // right after construction.
        purchaseAdapter = MainPurchaseAdapter()
        adapter = purchaseAdapter
        layoutManager = LinearLayoutManager(context)
    }

    fun setData(items: List<MainPurchaseFragment.Item>) {
        purchaseAdapter.setData(items)
    }
}
