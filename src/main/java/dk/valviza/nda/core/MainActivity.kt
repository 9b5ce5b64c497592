/*
 * Hosts the app's main Compose screen and coordinates startup work, incoming links and
 * lifecycle-bound background jobs. onCreate sets up the splash screen and content, then optional
 * Emarsys push and either consent handling or direct analytics consent, depending on remote-config
 * flags. It also launches coroutines and smart-checkin polling according to those flags and login
 * state. Every intent in onNewIntent goes through resolveDeepLink and handleDeepLink, which map
 * typed DeepLink values to tabs, and then through routeLegacyDeepLink, which matches raw URI
 * paths. The flags awaitingActivityResult, skipNextResume and checkInTooltipPending carry state
 * from onActivityResult to onResume, where they decide whether to show the check-in tooltip.
 * onStart and onStop start and stop a once-a-minute app-messages timer.
 */
package dk.valviza.nda.core

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import com.emarsys.di.isEmarsysComponentSetup
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.betakey.BetaEntryActivity
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.utils.PersistedPreferencesStore as AppPreferences
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionActivity
import dk.valviza.nda.core.search.MainSearchActivity
import dk.valviza.nda.core.search.commuter.MainCommuterActivity
import dk.valviza.nda.core.settings.SettingsDestinations
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.repo.RepoManager

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Timer
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.TrackerRegistry
import unnamed.ActivityCallback
import unnamed.ActivityResultHandler
import unnamed.AppMessagesSync
import unnamed.AppMessagesSyncTask
import unnamed.AppNavController
import unnamed.PushUserTask
import unnamed.CheckInEligibility
import unnamed.CommuterFlowType
import unnamed.ConsentReadyAction
import unnamed.ConsentDialogListener
import unnamed.ConsentErrorAction
import unnamed.ConsentProvider
import dk.valviza.nda.core.profile.UpdateMarketingPermissonsDialogFragment
import unnamed.ConsentUtils
import unnamed.CoroutineTask
import dk.valviza.nda.core.deeplink.DeepLink
import dk.valviza.nda.core.deeplink.MainActivityDeepLinkParser
import dk.valviza.nda.core.deeplink.DeepLinkParser
import dk.valviza.nda.core.deeplink.DeepLink.ExternalUrlDeepLink
import unnamed.FamilyConsentRequest
import unnamed.FamilyInvite
import unnamed.FragmentLifecycleListener
import dk.valviza.nda.core.profile.NudgeGuestUserLoginDialogFragment
import dk.valviza.nda.core.deeplink.DeepLink.DashboardTabDeepLink
import dk.valviza.nda.core.extension.printToVerboseLog
import dk.valviza.nda.core.feature.trafficinfo.notification.TrafficInfoNotificationManager
import unnamed.LifecycleFlows
import unnamed.MainActivityCallback
import unnamed.MainActivityDelegate
import unnamed.MainActivityCoroutine
import unnamed.NavigationAction
import dk.valviza.nda.core.deeplink.DeepLink.DashboardTabSubscriptionJourneyDeepLink
import unnamed.ObserverAdapter
import dk.valviza.nda.core.deeplink.DeepLink.ProfileTabDeepLink
import unnamed.PushTokenListener
import unnamed.RemoteConfigReader
import unnamed.SearchFlowType
import unnamed.SessionTask
import unnamed.SmartCheckinPollTask
import unnamed.SmartCheckinStateHolder
import unnamed.SmartCheckinStateObserver
import unnamed.SmartCheckinViewModel
import dk.valviza.nda.core.deeplink.DeepLink.PurchaseTabDeepLink
import unnamed.WearTicketsViewModel
import unnamed.UserViewModel
import unnamed.WearableSyncTask

// Hilt without its Gradle plugin: the generated Hilt_MainActivity stands between this activity and
// AggressiveLocationAwareActivity, and injects the fields below.
@AndroidEntryPoint(AggressiveLocationAwareActivity::class)
class MainActivity : Hilt_MainActivity(), FragmentLifecycleListener, ConsentDialogListener {

    lateinit var delegate: MainActivityDelegate

    /**
     * Nullable; each use in this class goes through ?. or let, so a link that arrives while it is
     * null switches no tab and pushes no route.
     */
    var navController: AppNavController? = null
    /**
     * Read by onActivityResult; it is cleared only when a result comes back with no data intent.
     */
    var awaitingActivityResult = false
    /**
     * Set when a result with data arrives while a result was awaited. The next onResume consumes
     * it and returns early, so checkInTooltipPending stays set for a later resume.
     */
    var skipNextResume = false

    /**
     * onResume clears this before running its login, permission, location-service and check-in
     * checks. If any of those checks fails, the tooltip request is dropped, not deferred.
     */
    var checkInTooltipPending = false

    var hasPendingNavigation = false

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Assigned in onCreate. The consent callbacks below write to it, so they expect onCreate to
     * have run first.
     */
    lateinit var consentViewModel: ConsentViewModel

    @Inject
    lateinit var trackers: TrackerRegistry

    @Inject
    lateinit var consentProvider: ConsentProvider

    /**
     * Read throughout onCreate after super.onCreate, by which point the generated base class has
     * injected it.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigReader

    /**
     * Assigned partway through onCreate. The Emarsys block that runs earlier builds its own
     * AppPreferences instance, and every later method reads this field.
     */
    lateinit var preferences: AppPreferences

    /**
     * Built when the activity is constructed. onStart installs its callback and timer, and onStop
     * tears them down.
     */
    private val appMessagesSync = AppMessagesSync(NdaApplication.instance)

    val database: AppDatabase = NdaApplication.instance.appDatabase

    /**
     * Both are lazily created on first access and scoped to this activity.
     */
    val smartCheckinViewModel: SmartCheckinViewModel by viewModels()
    val tripsViewModel: WearTicketsViewModel by viewModels()

    // Current smart-checkin polling job; cancelled before a new one is started.
    private var smartCheckinJob: Job? = null
    val loggedInState = MutableStateFlow(0)
    val consentState = MutableStateFlow(false)
    /**
     * Read-only view of consentState: it reflects the same value but cannot be written through.
     */
    val consentStateReadOnly = consentState.asStateFlow()
    val pushEnabledState = MutableStateFlow(false)

    // Whether the smart checkout sheet shows; the sheet's own dismissal sets it back to false.
    val isSmartCheckoutVisible = mutableStateOf(false)

    private val userViewModel: UserViewModel by viewModels()

    val activityCallback = ActivityCallback(6, this)

    /**
     * Does nothing unless the user is authorized, personal push is allowed and a subscription
     * token is stored. Otherwise it sends the installation id, token, language and Emarsys setup
     * status to the subscription repo, logs the outcome, and hands the token to Emarsys if it is
     * set up. For example, a logged-in user with the remote flag off and beta off still proceeds
     * when isSingleJourneySubscriptionEnabled is true.
     */
    suspend fun updatePushUser() {
        if (!AuthStateManager.isAuthorized) return
        // Any one of the three sources is enough to allow personal push.
        val allowPersonalPush = preferences.isSingleJourneySubscriptionEnabled ||
                remoteConfigManager.getBoolean("FEATURE_PERSONAL_PUSH_FOR_COMMUTERS_ENABLED") ||
                NdaApplication.instance.isBetaEnabled()

        if (!allowPersonalPush) return
        // With no stored token the repo is not called, and neither is Emarsys.
        val pushToken = preferences.getSubscriptionToken() ?: return

        val subscriptionRepo = RepoManager.instance.subscriptionRepo
        val currentLanguage = NdaApplication.instance.currentLanguage
        val installationId = NdaApplication.instance.installationId
        val result = subscriptionRepo.updateTrafficInfoUser(
            installationId,
            pushToken,
            currentLanguage,
            isEmarsysComponentSetup()
        )
        // Success means middlewareError is null. A failed update is only logged and does not stop
        // the Emarsys step below.
        Logger.log(
            Log.VERBOSE,
            "UI",
            "Update push user during startup successful: ${result.middlewareError == null}"
        )

        // The token goes to Emarsys whatever the repo result was.
        if (isEmarsysComponentSetup()) {
            Emarsys.push.setPushToken(pushToken)
        }
    }

    /**
     * Both overrides only log the fragment class name and have no other effect.
     */
    override fun onAttachFragment(fragment: Fragment) {
        Logger.log(Log.INFO, "UI", "${fragment.javaClass.simpleName}.onAttachFragment(MainActivity)")
    }

    override fun onFragmentResume(fragment: Fragment) {
        Logger.log(Log.INFO, "UI", "MainActivity.onFragmentResume(${fragment.javaClass.simpleName})")
    }

    /**
     * Handles a parsed deep link by switching to its tab and running its navigation action.
     */
    fun handleDeepLink(du: DeepLink) {
        // Every branch of the when either returns or yields a tab route. The navigation steps
        // after it then use that route.
        Logger.log(Log.VERBOSE, "STATE", "MainActivity.handleDeepLink $du")
        // Set only for subscription-journey links; the other branches leave it null, so no extra
        // action runs for them.
        var navigateAction: NavigationAction? = null
        // Used as an expression with no else, so the when must cover every DeepLink subtype for
        // this to compile.
        var navId = when (du) {
            is ExternalUrlDeepLink -> {
                // External links open through an ACTION_VIEW intent and return before any tab
                // change or action.
                startActivity(Intent(Intent.ACTION_VIEW, du.uri))
                return
            }

            is DashboardTabSubscriptionJourneyDeepLink -> {
                navigateAction = NavigationAction(du.path)
                "NAV_TAB_TRIPS"
            }

            is DashboardTabDeepLink -> {
                // Guest users see the login nudge at most three times across launches, because the
                // count is stored in preferences. At stored counts 0, 1 and 2 the nudge shows and
                // the count is raised; at 3 it no longer shows. The tab switch happens either way.
                val nudgeGuestCount = preferences.nudgeGuestCount
                if (!AuthStateManager.isAuthorized && nudgeGuestCount < 3) {
                    preferences.nudgeGuestCount = nudgeGuestCount + 1
                    val nudgeFragment = NudgeGuestUserLoginDialogFragment()
                    nudgeFragment.show(supportFragmentManager, nudgeFragment.tag)
                }
                "NAV_TAB_TRIPS"
            }

            is PurchaseTabDeepLink -> "NAV_TAB_START"
            is ProfileTabDeepLink -> "NAV_TAB_PROFILE/{ShopItemIdArg}"
        }

        navController?.let {
            // The tab is navigated to only when the current route differs, so a link to the tab
            // already shown does not push it again.
            if (it.controller.currentBackStackEntry?.destination?.route as String? != navId) {
                it.navigateToTab(navId)
            }
        }

        navigateAction?.let {
            Logger.log(Log.VERBOSE, "STATE", "MainActivity.performNavigationAction $it on null")
            // The action runs on an IO coroutine whose scope is not tied to the activity
            // lifecycle. It is therefore not cancelled when the activity is destroyed, and it is
            // launched after the tab switch call.
            CoroutineScope(Dispatchers.IO).launch(block = CoroutineTask(this, it.route, null, 29))
        }
    }

    /**
     * Returns true for any ACTION_VIEW intent with a non-null data URI, whether or not its path
     * matched a case. It returns false otherwise. Each known path logs a tracking event, switches
     * tab through navigateTo, and may start an activity or push a route. Unknown paths and a null
     * path change nothing but still return true.
     */
    fun routeLegacyDeepLink(intent: Intent?): Boolean {
        if (intent != null) {
            // The controller is read once. Routes pushed through p therefore use the value from
            // the start of the call.
            val p: AppNavController? = navController
            val navigateTo = MainActivityCallback(this, 4)
            // The comparison is case-sensitive, and a null action does not match.
            if (intent.action.equals(Intent.ACTION_VIEW, false)) {
                // route based on uri path and parameters
                val uri = intent.data
                if (uri != null) {
                    val path = uri.path
                    if (path != null) {
                        when (path) {
                            "/deep-link/buycommuterextension" -> {
                                Logger.trackDeepLink("buycommuterextension")
                                navigateTo.invoke("NAV_TAB_START")
                                startActivity(Intent(this, CommuterExtensionActivity::class.java))
                            }

                            "/deep-link/buyticket" -> {
                                Logger.trackDeepLink("buyticket")
                                navigateTo.invoke("NAV_TAB_START")
                                NdaApplication.instance.currentTicketsNavigationEventValue = null
                                // The trip search's all-tickets flow is the ticket search's ticket flow.
                                val intent = Intent(this, MainSearchActivity::class.java)
                                intent.putExtra(
                                    "FLOW_TYPE_I",
                                    SearchFlowType.FLOW_TYPE_TICKET
                                )

                                startActivity(intent)
                            }

                            "/deep-link/buycommuterseat" -> {
                                Logger.trackDeepLink("buycommuterseat")
                                navigateTo.invoke("NAV_TAB_START")
                                val intent = Intent(this, MainSearchActivity::class.java)
                                intent.putExtra(
                                    "FLOW_TYPE_I",
                                    SearchFlowType.FLOW_TYPE_COMMUTERSEAT
                                )
                                startActivity(intent)
                            }

                            "/deep-link/beta" -> {
                                Logger.trackDeepLink("beta")
                                navigateTo.invoke("NAV_TAB_START")
                                // A missing key query parameter gives null, which is passed as the
                                // extra unchanged.
                                val entryKey = uri.getQueryParameter("key")
                                val intent = Intent(this, BetaEntryActivity::class.java)
                                intent.putExtra("PRELOADED_BETA_ENTRY_KEY", entryKey)
                                startActivity(intent)
                            }

                            "/deep-link/buycommutercard" -> {
                                Logger.trackDeepLink("buycommutercard")
                                navigateTo.invoke("NAV_TAB_START")
                                val intent = Intent(this, MainCommuterActivity::class.java)
                                intent.putExtra(
                                    "FLOW_TYPE_I",
                                    CommuterFlowType.REGULAR
                                )
                                startActivity(intent)
                            }

                            "/deep-link/buyoeresundcard" -> {
                                Logger.trackDeepLink("buyoeresundcard")
                                navigateTo.invoke("NAV_TAB_START")
                                val intent = Intent(this, MainCommuterActivity::class.java)
                                intent.putExtra(
                                    "FLOW_TYPE_I",
                                    CommuterFlowType.ORESUND
                                )
                                startActivity(intent)
                            }

                            "/deep-link/buycommutersupplement" -> {
                                Logger.trackDeepLink("buycommutersupplement")
                                navigateTo.invoke("NAV_TAB_START")
                                val intent = Intent(this, MainCommuterActivity::class.java)
                                intent.putExtra(
                                    "FLOW_TYPE_I",
                                    CommuterFlowType.SUPPLEMENT
                                )
                                startActivity(intent)
                            }

                            "/deep-link/tickets" -> {
                                Logger.trackDeepLink("tickets")
                                navigateTo.invoke("NAV_TAB_TRIPS")
                            }

                            "/deep-link/checkin" -> {
                                Logger.trackDeepLink("checkin")
                                navigateTo.invoke("NAV_TAB_START")
                                // Two routes are pushed in sequence: first the start tab, then the
                                // check-in sheet on top of it.
                                navigateTo.invoke("CheckInLandingSheet")
                            }

                            "/deep-link/start" -> {
                                Logger.trackDeepLink("start")
                                navigateTo.invoke("NAV_TAB_START")
                            }

                            "/deep-link/settings" -> {
                                Logger.trackDeepLink("settings")
                                navigateTo.invoke("NAV_TAB_PROFILE/{ShopItemIdArg}")
                                // Settings is opened with no argument. The user-panel case below
                                // passes the qualified class name of UserPanelRoute, which can be
                                // null if Kotlin cannot name the class.
                                p?.navigate(SettingsDestinations.SettingsRoute())
                            }

                            "/deep-link/user-panel" -> {
                                Logger.trackDeepLink("userpanel")
                                navigateTo.invoke("NAV_TAB_PROFILE/{ShopItemIdArg}")
                                p?.navigate(
                                    SettingsDestinations.SettingsRoute(
                                        SettingsDestinations.UserPanelRoute::class.qualifiedName
                                    )
                                )
                            }

                            "/deep-link/profile" -> {
                                Logger.trackDeepLink("profile")
                                navigateTo.invoke("NAV_TAB_PROFILE/{ShopItemIdArg}")
                            }

                            "/deep-link/departures" -> {
                                Logger.trackDeepLink("departures")
                                navigateTo.invoke("NAV_TAB_BOARDS")
                            }

                            "/deep-link/profile/benefits" -> {
                                Logger.trackDeepLink("profilebenefit")
                                val offerId = uri.getQueryParameter("offerId")
                                // If the profile tab is already current, it is popped first, so
                                // the profile route with the offer id takes its place instead of
                                // stacking on it.
                                if (p?.controller?.currentBackStackEntry?.destination?.route as String? == "NAV_TAB_PROFILE/{ShopItemIdArg}") {
                                    p?.popBackStack()
                                }
                                // A missing offerId is interpolated as the text null, giving the
                                // route NAV_TAB_PROFILE/null.
                                p?.navigateToTab("NAV_TAB_PROFILE/$offerId")
                            }

                            "/deep-link" -> {
                                // The bare path is tracked under the same name as /deep-link/start
                                // and goes to the same tab.
                                Logger.trackDeepLink("start")
                                navigateTo.invoke("NAV_TAB_START")
                            }

                            "/indland/netbutik/buyticket/", "/en/domestic/ticket-options/" -> {
                                Logger.trackDeepLink("rejseplan-side")
                                navigateTo.invoke("NAV_TAB_START")
                                // Without an xmlId parameter only the tab switch happens and no
                                // search is started.
                                val ctxRecon = uri.getQueryParameter("xmlId")
                                ctxRecon?.let { reconstructionContext ->
                                    val patternLookBehind = Pattern.compile("[0-9]{12}")
                                    // find() takes the first run of twelve consecutive digits
                                    // anywhere in the context. In a longer run of digits, that
                                    // means its first twelve.
                                    val fromDate = patternLookBehind.matcher(reconstructionContext)
                                    val reconstructionDate =
                                        if (fromDate.find()) fromDate.group() else null

                                    val flowType = SearchFlowType.FLOW_TYPE_TICKET
                                    reconstructionDate?.let {
                                        // Any twelve digits match the pattern. A match that is not
                                        // a valid date, such as month 13, is taken as no timestamp.
                                        val parsedDate = try {
                                            LocalDateTime.parse(
                                                it, DateTimeFormatter.ofPattern("yyyyMMddHHmm")
                                            )
                                        } catch (e: DateTimeParseException) {
                                            null
                                        }
                                        // The cutoff is read as epoch seconds and converted in the
                                        // Europe/Copenhagen zone, so the comparison uses that
                                        // zone's calendar date. The parsed journey time has no
                                        // zone and is compared by date only. A journey dated on
                                        // the cutoff day itself is not after it and takes this
                                        // branch.
                                        val featureFlowCutoffDate =
                                            NdaApplication.instance.remoteConfigManager
                                                .getLong("PURCHASE_FLOW_CUTOFF_DATE_EPOCH_V2")
                                        val cutoffDate = OffsetDateTime.ofInstant(
                                            Instant.ofEpochSecond(featureFlowCutoffDate),
                                            ZoneId.of("Europe/Copenhagen")
                                        )
                                        // Journeys dated on or before the cutoff date go to the
                                        // older MainSearchActivity flow. Journeys strictly after
                                        // the cutoff would use the trip search, the same ticket
                                        // search: they go on to MainSearchActivity below.
                                        if (parsedDate != null && !parsedDate.toLocalDate()
                                                .isAfter(cutoffDate.toLocalDate())
                                        ) {
                                            startActivity(
                                                Intent(this, MainSearchActivity::class.java).apply {
                                                    putExtra(
                                                        "FLOW_TYPE_I",
                                                        flowType
                                                    )
                                                    putExtra(
                                                        "RP_CTX_RECON_I",
                                                        reconstructionContext
                                                    )
                                                })
                                            // Returning here keeps the fallback start below from
                                            // launching a second search.
                                            return true
                                        }
                                    }
                                    // Reached after the cutoff, and when xmlId contains no
                                    // valid twelve-digit timestamp (then no cutoff check is made): the
                                    // ticket search with the raw context.
                                    startActivity(Intent(this, MainSearchActivity::class.java).apply {
                                        putExtra(
                                            "FLOW_TYPE_I",
                                            flowType,
                                        )
                                        putExtra(
                                            "RP_CTX_RECON_I",
                                            reconstructionContext,
                                        )
                                    })
                                }

                            }

                            // Family-invite links
                            "/familie-accept/" -> {
                                Logger.trackDeepLink("familyacceptinvite")
                                navigateTo.invoke("NAV_TAB_START")
                                val invitationId = uri.getQueryParameter("invitationId")
                                val inviterName = uri.getQueryParameter("inviterName")
                                // A missing or blank invitationId yields no invite, so only the
                                // start tab is shown. A missing inviterName is interpolated into
                                // the route as the text null.
                                val invitation =
                                    if (invitationId != null && !invitationId.isBlank()) {
                                        FamilyInvite(invitationId, inviterName)
                                    } else null
                                if (invitation != null) {
                                    navigateTo.invoke("AcceptInviteView/${invitation.invitationId}/${invitation.inviterName}")
                                }
                            }

                            // Family-consent-request links
                            "/familie-anmod/" -> {
                                Logger.trackDeepLink("familyrequestciconsent")
                                navigateTo.invoke("NAV_TAB_START")
                                val userId = uri.getQueryParameter("userId")
                                val requesterName = uri.getQueryParameter("requesterName")
                                // Same rule as the invite: a missing or blank userId stops here,
                                // and a missing requesterName appears as null in the route.
                                val request =
                                    if (userId != null && !userId.isBlank()) {
                                        FamilyConsentRequest(userId, requesterName)
                                    } else null
                                if (request != null) {
                                    navigateTo.invoke("ApproveConsentView/${request.userId}/${request.requesterName}")
                                }
                            }

                            else -> {
                            }

                        }
                    }
                    // Reached for every VIEW intent with data, after the when has run.
                    return true
                }
            }
        }
        // Returned for a null intent, a non-VIEW action or a VIEW intent without data.
        return false
    }

    /**
     * A launcher start (ACTION_MAIN) or a null intent yields no link. Any other intent yields the
     * first non-null parser result, or null if no parser recognizes it.
     */
    fun resolveDeepLink(intent: Intent?): DeepLink? {
        return if (intent == null || intent.action == Intent.ACTION_MAIN) {
            null
        } else {
            // Parsers are tried in order; the first match wins.
            listOf<DeepLinkParser>(MainActivityDeepLinkParser(), TrafficInfoNotificationManager(this))
                .firstNotNullOfOrNull { it.onIntentReceived(intent) }
        }
    }

    override fun onConsentRejected(reason: Int) {
        // Consent is recorded as refused. Then onResume is called directly on the fragment found
        // under that id, if one is attached; this only runs the method and changes no lifecycle
        // state.
        consentViewModel.setConsent(false)
        supportFragmentManager.findFragmentById(2131362214)?.onResume()
    }

    override fun onShowConsentSettings() {
        // Opens the marketing permissions dialog for the user to change consent.
        val dialog = UpdateMarketingPermissonsDialogFragment(this, 1)
        dialog.show(supportFragmentManager, dialog.tag)
    }

    override fun onConsentSaved() {
        // Saving only records consent. Unlike onConsentAccepted, it does not call onResume on the
        // fragment.
        consentViewModel.setConsent(true)
    }

    override fun onConsentAccepted() {
        consentViewModel.setConsent(true)
        supportFragmentManager.findFragmentById(2131362214)?.onResume()
    }

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * A result with data is passed to the login result handler. If a result was awaited, the next
     * resume is also skipped, and awaitingActivityResult keeps its value in this branch. A result
     * without data clears both flags when a result was awaited, so no tooltip is shown for it.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        val wasAwaitingResult = awaitingActivityResult
        if (intent != null) {
            if (wasAwaitingResult) {
                skipNextResume = true
            }
            ActivityResultHandler.handleLoginResult(
                this,
                i,
                intent,
                MainActivityCallback(this, 3),
            )
        } else {
            if (wasAwaitingResult) {
                awaitingActivityResult = false
                checkInTooltipPending = false
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // expects.
        installSplashScreen()
        super.onCreate(bundle)

        intent.printToVerboseLog()

        // Content draws behind the system bars, so the Compose content has to handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // The saved-state bundle is passed to the content along with the activity.
            MainActivityContent(this, bundle)
        }

        // The Emarsys SDK is set up only when its flag is on. The stored subscription token is
        // given to it only when it has none yet, and the push-user task then runs on an IO
        // coroutine.
        if (remoteConfigManager.getBoolean("FEATURE_EMARSYS_PUSH_ENABLED")) {
            Emarsys.setup(
                EmarsysConfig(
                    application, "EMARSYS_APPLICATION_CODE"
                )
            )
            if (isEmarsysComponentSetup()) {
                if (Emarsys.push.pushToken == null) {
                    // A fresh AppPreferences is used here because the preferences field is not
                    // assigned until later in onCreate.
                    AppPreferences(applicationContext).getSubscriptionToken()?.let { subscriptionToken ->
                        Emarsys.push.setPushToken(subscriptionToken)
                    }
                }
                CoroutineScope(Dispatchers.IO).launch(block = PushUserTask(2, null, 2))
            }
        }
        // Logged whether or not the flag was on, so the log shows the SDK state after this block.
        Logger.log(
            Log.VERBOSE,
            "STATE",
            "Emarsys SDK is initialized: ${isEmarsysComponentSetup()}"
        )
        if (remoteConfigManager.getBoolean("FEATURE_USER_CONSENT_ENABLED")) {
            // The consent provider is passed to the ready action, and consent is set up through
            // ConsentUtils instead of granting analytics directly.
            ConsentUtils.runWithConsent(
                ConsentReadyAction(19, this, consentProvider),
                ConsentErrorAction(19)
            )
        } else {
            // Without user consent handling, analytics collection and storage are granted directly.
            val analytics = Firebase.analytics
            // Collection is switched on and analytics storage is granted. No other consent type is
            // set by this map.
            analytics.setAnalyticsCollectionEnabled(true)
            analytics.setConsent(
                mapOf(
                    FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                )
            )
        }

        // From here on the field is usable by the rest of onCreate and by every later callback.
        preferences = AppPreferences(this)

        consentViewModel = ViewModelProvider(this)[ConsentViewModel::class]
        // A check result of 0 is PackageManager.PERMISSION_GRANTED, so this logs true only when
        // fine location is granted.
        Logger.log(
            Log.DEBUG,
            "UI",
            "MainActivity.isFinePermissionGranted=" +
                    (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0)
        )
        Logger.log(
            Log.DEBUG,
            "UI",
            "MainActivity.isFinePermissionRationaleNeeded=" +
                    ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")
        )

        // The two observers are attached with this activity as lifecycle owner before loadConsents
        // is called. They receive updates only while the activity is at least started.
        if (NdaApplication.instance.isConsentFlowEnabled()) {
            if (remoteConfigManager.getBoolean("FEATURE_CONSENTS_V3_ENABLED")) {
                lifecycleScope.launch { MainActivityCoroutine(this@MainActivity, 11).run(this) }
            }
            consentViewModel.consentState.liveData.observe(
                this,
                ObserverAdapter(MainActivityCallback(this, 0), 3)
            )
            consentViewModel.consentResult.observe(
                this,
                ObserverAdapter(MainActivityCallback(this, 1), 3)
            )
            consentViewModel.loadConsents()
        }

        // The session task runs only for a user who is logged in when the activity is created.
        if (AuthStateManager.isAuthorized) {
            CoroutineScope(Dispatchers.IO).launch(block = SessionTask(this, null, 1))
        }
        // Coroutine variant 8 runs when the personal-push flag is on or beta is enabled. Only the
        // case with the flag off and beta off picks variant 9. Both run on an IO scope not tied to
        // the activity.
        if (!remoteConfigManager.getBoolean("FEATURE_PERSONAL_PUSH_FOR_COMMUTERS_ENABLED")) {
            if (!NdaApplication.instance.isBetaEnabled()) {
                CoroutineScope(Dispatchers.IO).launch { MainActivityCoroutine(this@MainActivity, 9).run(this) }
            } else {
                CoroutineScope(Dispatchers.IO).launch { MainActivityCoroutine(this@MainActivity, 8).run(this) }
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch { MainActivityCoroutine(this@MainActivity, 8).run(this) }
        }

        // Restore a stored smart checkout state.
        run {
            // Restores a stored smart-checkout state into the shared holder before the checkin
            // state is collected.
            preferences.getSmartCheckedOutData()?.let {
                Logger.log(Log.INFO, "SMART_CHECKOUT", "SmartCheckinStateHolder.setSmartCheckedOut(it)")
                SmartCheckinStateHolder.setSmartCheckedOut(it)
            }
        }

        // Collects the checkin state with this activity as lifecycle owner, passing each value to
        // the observer.
        LifecycleFlows.collect(smartCheckinViewModel.checkinState, this, SmartCheckinStateObserver())

        // These three coroutines run in lifecycleScope and are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { MainActivityCoroutine(this@MainActivity, 3).run(this) }
        lifecycleScope.launch { MainActivityCoroutine(this@MainActivity, 5).run(this) }
        lifecycleScope.launch { MainActivityCoroutine(this@MainActivity, 7).run(this) }

        // Start smart-checkin polling whenever the user is logged in.
        if (AuthStateManager.isAuthorized) {
            // Any previous job is cancelled before the new one starts, so this field holds at most
            // one polling job. Polling runs in lifecycleScope and starts only when the user is
            // logged in at creation; a later login does not start it here.
            smartCheckinJob?.cancel()
            val scope = lifecycleScope
            val pollTask = SmartCheckinPollTask(this, null)
            smartCheckinJob = scope.launch(
                block = CoroutineTask(
                    scope,
                    pollTask,
                    null,
                    26
                )
            )
        }

        // The wearable sync runs on an IO scope that is not tied to the activity lifecycle.
        if (remoteConfigManager.getBoolean("FEATURE_WEARABLE_ENABLED")) {
            Logger.log(Log.DEBUG, "STATE", "Wear feature enabled on build-type release!")
            CoroutineScope(Dispatchers.IO).launch(block = WearableSyncTask(this, null))
        } else {
            Logger.log(Log.DEBUG, "STATE", "Wear feature NOT enabled!")
        }

        if (remoteConfigManager.getBoolean("FEATURE_EMPLOYEE_CARD_ENABLED")) {
            // Runs in lifecycleScope only when the employee card flag is on.
            lifecycleScope.launch { MainActivityCoroutine(this@MainActivity, 1).run(this) }
        }
    }

    /**
     * Every new intent passes through both routers in order, so a link recognized by both is
     * handled twice. The intent is not stored with setIntent, so getIntent still returns the
     * intent that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.log(Log.VERBOSE, "STATE", "MainActivity.onNewIntent ($intent)")

        intent.printToVerboseLog()

        val du = resolveDeepLink(intent)
        if (du != null) {
            handleDeepLink(du)
        }

        routeLegacyDeepLink(intent)
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause; nothing in this class sets it back to true.
        pushEnabledState.value = false
    }

    /**
     * The tooltip is requested only when one is pending and no resume skip is set. The user must
     * also be logged in, have fine and background location permission with location services on,
     * not be checked in, and have a customer id. Any failed check returns silently.
     */
    override fun onResume() {
        super.onResume()
        if (checkInTooltipPending) {
            if (skipNextResume) {
                skipNextResume = false
                return
            }
            checkInTooltipPending = false
            if (!AuthStateManager.isAuthorized) return
            if (!CheckInEligibility.hasFineLocationPermission(this) ||
                !CheckInEligibility.hasBackgroundLocationPermission(this) ||
                !CheckInEligibility.isLocationServiceEnabled(this)
            ) return
            if (CheckInEligibility.isCheckedIn()) return
            if (AuthStateManager.userProfile?.customerId == null) return
            // Ask the current screen to show the check-in tooltip.
            try {
                navController?.let {
                    // The flag is written into the saved state of the current back-stack entry for
                    // the screen there to read. An IllegalArgumentException from the lookup is
                    // swallowed, so onResume still completes.
                    it.requireCurrentBackStackEntry().savedStateHandle["show_checkin_tooltip"] = true
                }
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Resume the AppMessages sync timer
        appMessagesSync.onMessagesUpdated = MainActivityCallback(this, 2)
        Logger.log(Log.INFO, "STATE", "Starting AppMessages sync timer")
        // A cancelled java.util.Timer cannot be reused, so any previous timer is cancelled and a
        // new one is created on each start.
        appMessagesSync.timer?.cancel()
        appMessagesSync.timer = Timer()
        val syncTask = AppMessagesSyncTask(1, appMessagesSync)
        // With a delay of 0 and a period of 60000 ms, the first sync runs at once and then every
        // minute while the activity is started.
        appMessagesSync.timer?.schedule(syncTask, 0L, 60000L)

        // Handle beta entry key if app is running on non-beta environment
        if (!NdaApplication.instance.isBetaEnabled()) {
            // On a non-beta environment a stored beta key is cleared before the alert, so the
            // alert shows once per stored key.
            val key: String? = preferences.getBetaEntry()
            if (key != null && key.length > 0) {
                preferences.setBetaEntry(null)

                Dialogs.showAlertWithStrings(
                    this,
                    getString(R.string.beta_entry_title),
                    getString(R.string.beta_entry_not_allowed),
                    null,
                )
            }
        }

        // Fetch a push token if none is stored yet
        val prefs = AppPreferences(applicationContext)
        // A token is requested only when none is stored or the stored one is empty; the listener
        // gets this prefs instance.
        if (prefs.getSubscriptionToken().isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                PushTokenListener(prefs)
            )
        }
    }

    override fun onStop() {
        super.onStop()

        // Stop syncing app messages
        Logger.log(Log.INFO, "STATE", "Stopping AppMessages sync timer")
        // The sync scope's child coroutines and the timer are both cancelled. The callback is then
        // dropped so no update reaches the activity after it stops.
        appMessagesSync.scope.coroutineContext.cancelChildren()
        appMessagesSync.timer?.cancel()
        appMessagesSync.onMessagesUpdated = null
    }
}
