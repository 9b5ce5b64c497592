/*
 * Declares a single callback for handing a fragment to its implementer to add.
 */
package dk.valviza.nda.core

import androidx.fragment.app.Fragment

interface GenericActivityCallback {

    fun addFragment(fragment: Fragment)
}
