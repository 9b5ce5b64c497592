/*
 * Tests the two ways a deep link is made: MainActivityDeepLinkParser turns an intent's action into
 * a tab link, and DeepLink.from, or one link type's own from, matches a list of path segments
 * against a pattern. Each test builds its input inline and shares no state, so the tests can run
 * in any order. An action with no matching tab, or no action at all, gives null rather than a
 * default tab.
 */
package dk.valviza.nda.core.deeplink

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity's tab actions become deep links, and a path becomes the subscription journey link
 * only where every pattern segment matches.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * Only the action is set on the Intent, so the parser sees nothing else; a null action gives
     * an Intent with no action.
     */
    private fun parse(action: String?) = MainActivityDeepLinkParser().onIntentReceived(Intent(action))

    @Test
    fun eachTabActionSelectsItsTabAndOtherIntentsNone() {
        assertTrue(parse(INTENT_ACTION_SELECT_DASHBOARD_TAB) is DeepLink.DashboardTabDeepLink)
        assertTrue(parse(INTENT_ACTION_SELECT_PROFILE_TAB) is DeepLink.ProfileTabDeepLink)
        // The purchase link is compared by equality with the no-argument link, so the tab action
        // gives the default argument; the other two are checked by type only.
        assertEquals(DeepLink.PurchaseTabDeepLink(), parse(INTENT_ACTION_SELECT_PURCHASE_TAB))

        assertNull(parse(null))
        assertNull(parse(Intent.ACTION_VIEW))
    }

    @Test
    fun aSubscriptionJourneyPathGivesItsIdAndLeavesOtherPathsOut() {
        // The fifth segment lies beyond the four-segment pattern and does not stop the match; the
        // third segment becomes the id.
        val link = DeepLink.from(listOf("dashboard", "subscriptions", "s-42", "journey", "extra"))
        assertEquals(DeepLink.DashboardTabSubscriptionJourneyDeepLink("s-42"), link)
        // The path is built from the pattern and the id, so the trailing segment is dropped.
        assertEquals("dashboard/subscriptions/s-42/journey", link!!.path)

        assertNull(DeepLink.from(listOf("dashboard", "subscriptions", "s-42")))
        // The singular segment fails its literal match, so the whole path is rejected.
        assertNull(DeepLink.from(listOf("dashboard", "subscription", "s-42", "journey")))
        assertNull(DeepLink.from(listOf("dashboard")))
    }

    @Test
    fun tabPathsMatchTheirPatterns() {
        assertEquals(DeepLink.PurchaseTabDeepLink("commuter"),
            DeepLink.PurchaseTabDeepLink.from(listOf("purchase", "commuter", "search")))
        // The purchase pattern needs its third segment, so two segments give null.
        assertNull(DeepLink.PurchaseTabDeepLink.from(listOf("purchase", "commuter")))
        assertTrue(DeepLink.DashboardTabDeepLink.from(listOf("dashboard", "x")) != null)
        assertNull(DeepLink.DashboardTabDeepLink.from(listOf("purchase")))
    }
}
