/*
 * Lets a fragment handle a back press and report a Boolean outcome.
 */
package dk.valviza.nda.core

interface FragmentBackListener {

    fun onFragmentBack() : Boolean

}
