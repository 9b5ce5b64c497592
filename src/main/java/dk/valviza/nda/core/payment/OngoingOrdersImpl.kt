/*
 * Keeps order ids as one string set under a single SharedPreferences key and saves each change
 * synchronously with commit. add reads the ids, appends one and stores them as a new set; remove
 * copies the set, drops the id and writes it back; clear stores an empty set.
 */
package dk.valviza.nda.core.payment

import android.content.Context
import android.content.SharedPreferences
import dk.valviza.nda.core.NdaApplication

class OngoingOrdersImpl(context: Context): OngoingOrders {

    companion object {
        const val PREF_ONGOING_ORDERS_KEY = "PREF_ONGOING_ORDERS_KEY"
        const val STORED_ONGOING_ORDERS = "STORED_ONGOING_ORDERS"
    }

    private val sharedPref: SharedPreferences = NdaApplication.obtainSharedPreferences(PREF_ONGOING_ORDERS_KEY, context)

    override fun fetchOrderNumbers(): ArrayList<String> {
        val returnList = ArrayList<String>()
        // A missing key gives the empty default; the list follows the set's iteration order, not
        // the order in which ids were added.
        val paymentNumbers = sharedPref.getStringSet(STORED_ONGOING_ORDERS, hashSetOf())!!
        returnList.addAll(paymentNumbers)
        return returnList
    }

    override fun add(orderId: String) {
        val payNumbers = ArrayList(fetchOrderNumbers())
        payNumbers.add(orderId)
        // Rebuilding a set drops repeats: adding "A" when "A" is already stored leaves a single
        // "A".
        val set = hashSetOf<String>()
        set.addAll(payNumbers)
        val editor = sharedPref.edit()
        editor.putStringSet(STORED_ONGOING_ORDERS, set)
        editor.commit()
    }

    override fun clear() {
        val editor = sharedPref.edit()
        editor.putStringSet(STORED_ONGOING_ORDERS, hashSetOf())
        editor.commit()
    }

    override fun remove(orderId: String) {
        // Copy the stored set; the instance returned by SharedPreferences must not be modified
        val paymentNumbers = sharedPref.getStringSet(STORED_ONGOING_ORDERS, hashSetOf())?.let { HashSet(it) }
        paymentNumbers?.remove(orderId)

        val editor = sharedPref.edit()
        editor.putStringSet(STORED_ONGOING_ORDERS, paymentNumbers)
        editor.commit()
    }
}
