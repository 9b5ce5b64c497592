package dk.valviza.nda.core.fragment

import android.view.View

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

import dk.valviza.nda.core.R

/**
 * A route of the main screen's navigation host whose screen is a fragment: the fragment is added
 * to the main fragment container, which fills the route's area, when the route shows, and removed
 * when the route leaves.
 */
@Composable
fun FragmentRoute(create: () -> Fragment) {
    val fragmentManager = (LocalContext.current as FragmentActivity).supportFragmentManager
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // The route before keeps its container while it leaves: it gives up the id, so
                // that the fragment goes into this one and its release removes none.
                (context as FragmentActivity).findViewById<FragmentContainerView>(R.id.main_fragment_container)?.id = View.NO_ID
                id = R.id.main_fragment_container
                fragmentManager.beginTransaction().replace(id, create()).commit()
            }
        },
        modifier = Modifier.fillMaxSize(),
        onRelease = { view ->
            if (view.id != View.NO_ID) fragmentManager.findFragmentById(view.id)?.let { fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        },
    )
}
