/*
 * Shows existing Fragments for the finished-purchase flow inside a Compose navigation graph.
 * NavigationPurchaseDone builds a NavHost that starts on the purchase-done route and also has a
 * receipt route. Each route builds its fragment and embeds it through ComposeFragmentView, which
 * creates a FragmentContainerView and adds the fragment to it with the given FragmentManager.
 * Moving between the routes is left to whoever holds navController.
 */
package dk.valviza.nda.core.search.navigation

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.DsbScaffold
import dk.valviza.nda.core.fragment.PurchaseDoneFragment
import dk.valviza.nda.core.fragment.ReceiptFragment
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

@Composable
fun ComposeFragmentView(fragment: Fragment, fragmentManager: FragmentManager, containerId: Int) {
    // AndroidView runs the factory only when the view is first created, so the fragment is added
    // once. The empty update means recompositions do not add it again.
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // The id must be set before the commit, because add places the fragment into the
                // container that has this id.
                id = containerId
                fragmentManager.commit {
                    add(id, fragment)
                }
            }
        },
        modifier = Modifier.fillMaxSize(), update = {}
    )
}

@Composable
fun NavigationPurchaseDone(
    navController: NavHostController,
    fragmentManager: FragmentManager,
    journey: Journey?,
    returnJourney: Journey?,
    deliveries: List<Delivery>,
    onBack: () -> Unit = { }
) {
    NavHost(
        navController = navController,
        startDestination = "NAV_VIEW_PURCHASE_DONE"
    ) {
        composable(
            route = "NAV_VIEW_PURCHASE_DONE"
        ) {
            ComposeFragmentView(
                fragment = getDoneFragment(journey, returnJourney, deliveries),
                fragmentManager,
                View.generateViewId()
            )
        }
        // Callers reach this screen by navigating navController to this exact route string. Its
        // back action calls onBack and does not pop the stack itself.
        composable(route = "NAV_VIEW_PURCHASE_RECEIPT") {
            DsbScaffold(
                title = stringResource(R.string.tc_output_receipt_title),
                onBack = onBack
            ) {
                ComposeFragmentView(
                    fragment = getReceiptFragment(deliveries),
                    fragmentManager,
                    View.generateViewId()
                )
            }
        }
    }
}

private fun getDoneFragment(journey: Journey?, returnJourney: Journey?, deliveries: List<Delivery>): Fragment {
    return PurchaseDoneFragment.newInstance(
        journey = journey,
        returnJourney = returnJourney,
        deliveryList = deliveries
    )
}

/**
 * The receipt gets only the deliveries. The journeys are used only by the done screen.
 */
private fun getReceiptFragment(deliveries: List<Delivery>): Fragment {
    return ReceiptFragment.newInstance(deliveries)
}
