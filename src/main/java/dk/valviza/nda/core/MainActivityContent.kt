package dk.valviza.nda.core

import android.os.Bundle
import android.util.Log

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import dk.valviza.nda.core.family.AcceptInviteView
import dk.valviza.nda.core.family.ApproveConsentView
import dk.valviza.nda.core.fragment.FragmentRoute
import dk.valviza.nda.core.fragment.MainPurchaseFragment
import dk.valviza.nda.core.fragment.MainBoardsFragment
import dk.valviza.nda.core.fragment.MainOverviewFragment
import dk.valviza.nda.core.fragment.MainProfileFragment
import dk.valviza.nda.core.fragment.SettingsFragment
import dk.valviza.nda.core.settings.SettingsDestinations
import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity
import dk.valviza.nda.logging.Logger

import kotlinx.coroutines.launch

import unnamed.AppNavController
import unnamed.MainActivityCoroutine

/** A tab of the main screen's tab bar: its route, label and icons (plain, and when selected). */
class NavTab(val route: String, val label: String, val icon: Int, val selectedIcon: Int)

/**
 * MainActivity's content (its setContent): the tab bar and the navigation host of the main screen.
 * The content's NavHostController becomes the activity's AppNavController, and a fresh start (no
 * saved state) routes the intent that started the activity.
 */
@Composable
fun MainActivityContent(activity: MainActivity, bundle: Bundle?) {
    val navController = rememberNavController()
    activity.navController = AppNavController(navController)
    MaterialTheme {
        Scaffold(bottomBar = { NavigationTabs(navController) }) { padding ->
            NavHost(navController, "NAV_TAB_START", Modifier.padding(padding), builder = { mainGraph() })
        }
    }
    // Once per activity instance, after the graph is set: the cold-start deep link.
    LaunchedEffect(activity) { routeStartIntent(activity, bundle) }
}

/**
 * The legacy deep link is routed on every call, even when the activity is restored; only a fresh
 * start handles a parsed deep link, or else picks the start tab from the stored products.
 */
private fun routeStartIntent(activity: MainActivity, savedInstanceState: Bundle?) {
    val isLegacyDeepLinkRouted = activity.routeLegacyDeepLink(activity.intent)
    if (savedInstanceState == null) {
        Logger.log(Log.INFO, "STATE", "MainActivity.savedInstanceState = $savedInstanceState")
        val deepLink = activity.resolveDeepLink(activity.intent)
        if (deepLink != null) {
            activity.handleDeepLink(deepLink)
        } else if (!isLegacyDeepLinkRouted) {
            activity.consentViewModel.viewModelScope.launch { MainActivityCoroutine(activity, 10).run(this) }
        }
    }
}

/** The tab bar: the four tab routes; a tap opens the tab's route. */
@Composable
fun NavigationTabs(navController: NavHostController) {
    val tabs = listOf(
        NavTab("NAV_TAB_START", stringResource(R.string.nav_tab_start), R.drawable.ic_nav_start, R.drawable.ic_nav_start_selected),
        NavTab("NAV_TAB_TRIPS", stringResource(R.string.nav_tab_trips), R.drawable.ic_nav_trips, R.drawable.ic_nav_trips_selected),
        NavTab("NAV_TAB_BOARDS", stringResource(R.string.nav_tab_boards), R.drawable.ic_nav_boards, R.drawable.ic_nav_boards_selected),
        NavTab("NAV_TAB_PROFILE/{ShopItemIdArg}", stringResource(R.string.nav_tab_profile), R.drawable.ic_nav_profile, R.drawable.ic_nav_profile_selected),
    )
    val entry by navController.currentBackStackEntryAsState()
    // With no back stack entry the route is null, and no tab shows as selected.
    val route = entry?.destination?.route
    NavigationBar(containerColor = colorResource(R.color.nav_bar_background)) {
        for (tab in tabs) {
            val selected = route == tab.route
            NavigationBarItem(
                selected = selected,
                onClick = { AppNavController(navController).navigateToTab(tab.route) },
                icon = { Icon(painterResource(if (selected) tab.selectedIcon else tab.icon), null) },
                label = { Text(tab.label) },
                modifier = Modifier.testTag(tab.route),
            )
        }
    }
}

/**
 * The main screen's routes as the decompiled graph defines them: the four tabs, settings, the
 * family invitation and consent screens and the check-in landing sheet. Their screens belong to
 * the other parts of the app and come into these routes with them. A journey push's link
 * (DeepLink.DashboardTabSubscriptionJourneyDeepLink) opens its subscription's journey, the
 * traffic-info detail, which reads the route's subscriptionId from its extras.
 */
fun NavGraphBuilder.mainGraph() {
    composable("NAV_TAB_START") { FragmentRoute { MainPurchaseFragment() } }
    composable("NAV_TAB_TRIPS") { FragmentRoute { MainOverviewFragment() } }
    composable("NAV_TAB_BOARDS") { FragmentRoute { MainBoardsFragment() } }
    // The shop item id is nullable, so the profile tab opens without a selected item.
    composable(
        "NAV_TAB_PROFILE/{ShopItemIdArg}",
        listOf(navArgument("ShopItemIdArg") { type = NavType.StringType; nullable = true }),
    ) { FragmentRoute { MainProfileFragment() } }
    composable<SettingsDestinations.SettingsRoute> { FragmentRoute { SettingsFragment() } }
    // The invitation id is required; only the inviter name may be null.
    composable(
        "AcceptInviteView/{InvitationIdArg}/{InviterNameArg}",
        listOf(
            navArgument("InvitationIdArg") { type = NavType.StringType },
            navArgument("InviterNameArg") { type = NavType.StringType; nullable = true },
        ),
    ) { AcceptInviteView() }
    composable(
        "ApproveConsentView/{RequesterIdArg}/{RequesterNameArg}",
        listOf(
            navArgument("RequesterIdArg") { type = NavType.StringType },
            navArgument("RequesterNameArg") { type = NavType.StringType },
        ),
    ) { ApproveConsentView() }
    dialog("CheckInLandingSheet") {}
    activity("dashboard/subscriptions/{subscriptionId}/journey") { activityClass = TrafficInfoDetailActivity::class }
}
