/*
 * Lets a host activity be told when one of its fragments resumes.
 */
package dk.valviza.nda.core

import androidx.fragment.app.Fragment

interface BaseFragmentCallbackReceiver {

    fun onFragmentResume(fragment: Fragment)

}
