/*
 * Extension that builds a FragmentViewBindingDelegate from this fragment and a view-to-binding
 * factory.
 */
package dk.valviza.nda.core.fragment

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)
