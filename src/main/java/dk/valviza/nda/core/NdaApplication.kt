/*
 * Sets up the app's process-wide services when the process starts, and tears down the signed-in
 * user's state on log-out. onCreate builds everything in order: the preferences store and
 * database, Firebase analytics and Crashlytics keyed to a hashed installation id, auth-state
 * migration, lifecycle observers, trackers, consent, clock, the daily alarm and a default journey
 * search. The companion object gives static checks for notification settings, app locale, sign-in
 * and age, and reaches the app context through AppInstanceProvider. As HttpClientParams it
 * supplies the app name, OS, language, version, installation id and interceptors. The lateinit
 * `preferences` and `appDatabase` are set only in onCreate, so isBetaEnabled, authProvider and
 * logOut need it to have run first.
 */
package dk.valviza.nda.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.usercentrics.sdk.Usercentrics
import com.google.firebase.installations.FirebaseInstallations
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import dagger.hilt.android.HiltAndroidApp
import dk.valviza.nda.core.auth.AuthFlowHelper
import dk.valviza.nda.core.auth.AuthProvider
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.LiveAuthFlowManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.core.claim.ClaimWorker
import dk.valviza.nda.core.commutercard.CommuterCardExpiryReceiver
import dk.valviza.nda.core.extension.journey.sortOrder
import dk.valviza.nda.core.extension.sha256
import dk.valviza.nda.core.interceptor.AuthInterceptor
import dk.valviza.nda.core.utils.PassengerTypeOption
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.ContextProvider
import dk.valviza.nda.repo.CustomHeaderInterceptor as HeaderInterceptor
import dk.valviza.nda.repo.HttpClientParams
import dk.valviza.nda.repo.model.profile.MigrationState
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.profile.ManageMarketingPermissionResponse
import dk.valviza.nda.repo.model.subscription.ListTrafficInfoSubscriptionsResponse
import java.io.File
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import okhttp3.Interceptor
import unnamed.AppInstanceProvider
import unnamed.ConsentProvider
import unnamed.CrashlyticsTree
import unnamed.TrackerRegistry
import unnamed.ErrorTracker
import unnamed.EventTracker
import unnamed.FirebaseProvider
import unnamed.InstallationIdListener
import unnamed.InteractionTracker
import unnamed.JourneySearchFactory
import com.jakewharton.threetenabp.AndroidThreeTen
import unnamed.AppLifecycleObserver
import unnamed.MarketingPermissionManager
import unnamed.PerformanceTracker
import unnamed.ProxyCallback
import unnamed.RemoteConfigReader
import unnamed.ScreenTracker
import unnamed.TrackerContext
import unnamed.TrueTimeClock
import unnamed.UserContext
import unnamed.TokenService

@HiltAndroidApp(Application::class)
class NdaApplication : Hilt_NdaApplication(),
    ContextProvider,
    Application.ActivityLifecycleCallbacks,
    HttpClientParams {

    /**
     * Built with this application and added to ProcessLifecycleOwner in onCreate, so it sees the
     * whole process move between foreground and background rather than single activities.
     */
    val activityObserver = AppLifecycleObserver(this)
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the others in this
     * scope. Work launched here runs on the main thread unless it switches dispatcher.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Inject lateinit var trackingManager: TrackerContext
    @Inject lateinit var trackers: TrackerRegistry
    @Inject lateinit var consentProvider: ConsentProvider
    @Inject lateinit var firebaseProvider: FirebaseProvider
    /**
     * Assigned from AppDatabase.getInstance in onCreate. logOut clears its tables, and reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var appDatabase: AppDatabase
    /**
     * Assigned in onCreate. isBetaEnabled and authProvider read it, so they must not be called
     * before onCreate.
     */
    lateinit var preferences: PersistedPreferencesStore
    @Inject lateinit var remoteConfigManager: RemoteConfigReader
    /** The seat widgets' passenger limit, as the remote configuration gives it. */
    val maxAmountPassengers: Int get() = remoteConfigManager.maxAmountPassengers
    /**
     * Created near the end of onCreate, after the trackers and consent setup.
     */
    lateinit var appDateTime: TrueTimeClock

    /**
     * Holds the most recently resumed activity. Only onActivityResumed assigns it; the pause, stop
     * and destroy callbacks leave it unchanged.
     */
    var currentActivity: Activity? = null

    /** When the app process started; app messages synced before it are fetched again. */
    val appLaunchTime: Lazy<OffsetDateTime> = lazyOf(OffsetDateTime.now())

    /** The tickets tab's pending navigation event; a ticket purchase from a deep link clears it. */
    var currentTicketsNavigationEventValue: String? = null

    /**
     * Filled on the first read of installationId and kept for the life of the process, so the
     * preferences file is read at most once while the value stays set.
     */
    private var cachedInstallationId: String? = null

    companion object {

        // A public setter makes the field public, as the Java callers read NdaApplication.instance
        @JvmStatic
        lateinit var instance: NdaApplication

        // The Kotlin callers' form of the instance (Java reads the property's getInstance())
        @JvmName("instanceOf")
        fun getInstance(): NdaApplication = instance

        /**
         * Danish for Denmark. getAppLocale returns this exact object whenever the device's first
         * language is Danish, whatever its country.
         */
        @JvmStatic
        val defaultLocale: Locale =
            Locale("da", "DK")

        /**
         * Checks only the app-wide notification switch. A single blocked channel is found by
         * isNotificationChannelEnabled instead.
         */
        fun isNotificationsEnabled(): Boolean {

            val notificationManager = NotificationManagerCompat.from(
                AppInstanceProvider.get().applicationContext
            )

            return notificationManager.areNotificationsEnabled()
        }

        /**
         * Reads the system configuration, not the app's resources, so it follows the device's
         * language list. Only the first entry counts. For example, a first locale of da-GL gives
         * defaultLocale (da-DK), while sv-SE followed by Danish gives Locale.ENGLISH.
         */
        @JvmStatic
        fun getAppLocale(): Locale {
            val primaryLocale = LocaleListCompat.wrap(
                Resources.getSystem().configuration.locales
            ).get(0)
            return if (primaryLocale?.language == defaultLocale.language) {
                defaultLocale
            } else {
                Locale.ENGLISH
            }
        }

        /**
         * A channel that has not been created yet (getNotificationChannel returns null) counts as
         * enabled. Only a channel whose importance the user set to NONE counts as disabled.
         */
        fun isNotificationChannelEnabled(channelId: String): Boolean {
            val notificationManager =
                AppInstanceProvider.get()
                    .applicationContext
                    .getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager

            val channel = notificationManager.getNotificationChannel(channelId)
            notificationManager.notificationChannelGroups
            notificationManager.notificationChannels
            return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
        }

        fun isUserAuthenticated(): Boolean {
            return AuthStateManager.authState.isAuthorized
        }

        // The app's private preferences of the given name (the ongoing MobilePay orders)
        fun obtainSharedPreferences(name: String, context: Context): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)

        // The marketing permissions are a signed-in user's from the age of 15 (the consent
        // screens' under-15 case); SMS marketing rests on the same permission.
        fun isMarketingAvailable(): Boolean = isUserAuthenticated() && isAge15OrOlder()

        fun isSmsMarketingAvailable(): Boolean = isMarketingAvailable()

        /**
         * These three helpers all measure against today's date through isAgeOrOlder, so each
         * returns false for a signed-out user.
         */
        fun isAge12OrOlder(): Boolean {
            val today = LocalDate.now()
            return isAgeOrOlder(12, today)
        }

        fun isAge15OrOlder(): Boolean {
            val today = LocalDate.now()
            return isAgeOrOlder(15, today)
        }

        fun isAge18OrOlder(): Boolean {
            val today = LocalDate.now()
            return isAgeOrOlder(18, today)
        }

        /**
         * The user is old enough when their birthday is on or before the date minus `age` years.
         * Someone born exactly 15 years before the date passes through the isEqual branch; a day
         * later is too young. Because LocalDate.minusYears clamps 29 February to 28 February, a
         * leap-day birthday passes only from 1 March in non-leap years.
         */
        fun isAgeOrOlder(age: Long, date: LocalDate): Boolean {
            if (!isUserAuthenticated()) return false
            try {
                // A missing profile or birthday throws on the !! operators. The catch logs this
                // and the method falls through to false, so unknown age is treated as under age.
                val userProfile = AuthStateManager.userProfile!!
                val userBirthday = userProfile.birthday!!
                if (
                    userBirthday.isBefore(date.minusYears(age))
                    || userBirthday.isEqual(date.minusYears(age))
                ) {
                    Logger.log(
                        Log.INFO,
                        "BUSINESS",
                        "User is $age years old or more"
                    )
                    return true
                }

            } catch (e: Exception) {
                Logger.logError(
                    "STATE",
                    "Can't determine age from profile",
                    e
                )
            }
            Logger.log(
                Log.INFO,
                "BUSINESS",
                "User is less than $age years old"
            )
            return false
        }

        /**
         * The same request code and intent with FLAG_UPDATE_CURRENT give the same PendingIntent on
         * every call, and AlarmManager replaces an alarm set with a matching PendingIntent.
         * Calling this on each app start therefore keeps a single alarm. FLAG_IMMUTABLE is
         * required for PendingIntents from API 31.
         */
        @JvmStatic
        fun scheduleDailyEveningAlarm() {

            Logger.log(Log.INFO, "SERVICE", "Installing daily evening scheduler")

            val intent = Intent(AppInstanceProvider.get().applicationContext, CommuterCardExpiryReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                AppInstanceProvider.get().applicationContext,
                1019146,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val calendar = Calendar.getInstance()

            calendar.timeInMillis = System.currentTimeMillis()

            val alarmManager =
                AppInstanceProvider.get()
                    .applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Debug builds fire every fifteen minutes starting now, using RTC, which does not wake
            // the device. They return before the 17:00 logic below.
            if (BuildConfig.BUILD_TYPE == "debug") {
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                    pendingIntent
                )
                Logger.log(
                    Log.INFO,
                    "SERVICE",
                    "Alarm triggering every INTERVAL_FIFTEEN_MINUTES"
                )
                return
            }

            // Set the daily alarm to 17:00 (5 PM)
            calendar.set(Calendar.HOUR_OF_DAY, 17)
            calendar.set(Calendar.MINUTE, 0)
            // Moves the first trigger to tomorrow if today's 17:00 has passed. Called at 18:30 it
            // starts tomorrow at 17:00; called at 09:00 it starts today. Seconds and milliseconds
            // are not reset, so the first trigger keeps the current values of those fields.
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            // Inexact repeating lets the system shift each delivery to batch it with other alarms.
            // RTC_WAKEUP wakes the device when it comes due.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )

            Logger.log(
                Log.INFO,
                "SERVICE",
                "Alarm triggering every INTERVAL_DAY"
            )

        }
    }

    /**
     * Removes the stored lastSyncDate from the SyncFile preferences, then enqueues a one-time
     * ClaimWorker. The work is not unique, so every call queues another request.
     */
    @SuppressLint("CheckResult")
    fun enqueueClaimWork() {
        val context =
            AppInstanceProvider.get()
                .applicationContext

        val preferences = context.getSharedPreferences("SyncFile", Context.MODE_PRIVATE)

        preferences.edit().remove("lastSyncDate").apply()

        val worker = OneTimeWorkRequest.Builder(ClaimWorker::class.java).build()
        WorkManager.getInstance(applicationContext).beginWith(worker).enqueue()
    }

    override val applicationName: String
        get() = "NDA"

    override val osName: String
        get() = "Android"

    override val currentLanguage: String
        get() = getAppLocale().language

    /**
     * Formed as release, then the name of the Build.VERSION_CODES public field at index SDK_INT in
     * getFields(), then SDK_INT, joined by slashes.
     */
    override val osVersion: String
        get() = Build.VERSION.RELEASE + "/" +
                Build.VERSION_CODES::class.java.fields[
                        Build.VERSION.SDK_INT
                ].name + "/" + Build.VERSION.SDK_INT


    /**
     * Gives "n/a" when the package has no versionName, and an empty string if the package lookup
     * itself fails.
     */
    override val versionName: String
        get() {
            return try {
                val pInfo = AppInstanceProvider.get()
                    .applicationContext.packageManager
                    .getPackageInfo(
                        AppInstanceProvider.get()
                            .applicationContext.packageName,
                        0
                    )
                pInfo.versionName ?: "n/a"
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }

        }

    /**
     * A missing key reads as "", which triggers a new random UUID that is saved with apply(), an
     * asynchronous write. onCreate checks whether this key exists before the first read, so that
     * first read is what creates it on a fresh install.
     */
    override val installationId: String
        get() {
            if (cachedInstallationId == null) {
                val preferences =
                    AppInstanceProvider.get()
                        .applicationContext
                        .getSharedPreferences("dk.valviza.nda.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE)
                cachedInstallationId = preferences.getString("INSTALLATION_ID", "")
                if (cachedInstallationId == "") {
                    cachedInstallationId = UUID.randomUUID().toString()
                    val editor = preferences.edit()
                    editor.putString("INSTALLATION_ID", cachedInstallationId)
                    editor.apply()
                    Logger.log(
                        Log.INFO,
                        "STATE",
                        "Generating new installationId: "
                                + cachedInstallationId
                    )
                } else {
                    Logger.log(
                        Log.INFO,
                        "STATE",
                        "Using previously generated installationId: "
                                + cachedInstallationId
                    )
                }
            }
            return cachedInstallationId ?: throw AssertionError("Set to null by another thread")
        }

    /**
     * A new list is built on each read, so the Accept-Language header holds the app language at
     * the moment a client asks. The user-groups header is fixed.
     */
    override val interceptors: MutableList<Interceptor>
        get() = mutableListOf(
            AuthInterceptor(),
            HeaderInterceptor("Accept-Language", currentLanguage),
            HeaderInterceptor("x-user-groups", "100")
        )

    override val ndaContext: Application
        get() = AppInstanceProvider.get()

    /**
     * Runs the remote unsubscribe first, while the auth state is still in place; the tokens are
     * revoked and AuthStateManager is reset further down. The journey unsubscribe is skipped when
     * personal push for commuters is on or beta is enabled.
     */
    suspend fun logOut(requester: String?, reason: String?) {
        if (
            !remoteConfigManager.getBoolean("FEATURE_PERSONAL_PUSH_FOR_COMMUTERS_ENABLED")
            && !isBetaEnabled()
        ) {
            unsubscribeJourneySubscriptions()
        }

        // Sends the stop action only when the tracking service is not already in its stopped
        // state.
        if (CheckInTrackingService.serviceState != "ACTION_STOP_SERVICE") {
            AppInstanceProvider.get().startCheckInService("ACTION_STOP_SERVICE")
        }

        // Clears the database on a separate IO scope and does not wait, so logOut can return
        // before the tables are empty.
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.clearAllTables()
        }

        val preferences = PersistedPreferencesStore(Objects.requireNonNull(AppInstanceProvider.get().applicationContext))
        preferences.setBetaEntry(null)
        // Resets the saved passenger selection to every PassengerRequest.Type ordered by
        // sortOrder. Only ADULT is given quantity 1.
        preferences.savePassengerTypes(
            PassengerRequest.Type.values()
                .sortedBy { it.sortOrder }
                .map { PassengerTypeOption(it) }.let { types ->
                    types.forEachIndexed { index, passengerTypeOption ->
                        if (passengerTypeOption.type == PassengerRequest.Type.ADULT) types[index].quantity = 1
                    }; types
                }
        )
        preferences.nudgeGuestCount = 0
        preferences.setStationBoardOptIn(false)
        preferences.setSwipePreferredPaymentMethod(null)
        preferences.setOrangeValidityDialogEnabled(true)

        preferences.setSmartCheckoutEnabled(null)
        preferences.clearLastSyncDate()
        // The booking sync timestamp sits in the SyncFile preferences, not in
        // PersistedPreferencesStore, so it is removed here directly.
        getSharedPreferences("SyncFile", Context.MODE_PRIVATE).edit().remove("lastBookingSyncDate").apply()
        preferences.setBikeParkingDidAcceptTerms(false)
        preferences.setBikeParkingLastUsedDoorId(null)

        // Clears the cached latest marketing permission and marks it as neither loaded nor
        // accepted, so the next signed-in user's permissions are fetched again.
        MarketingPermissionManager.getInstance().also {
            (it.permissionResponse.value as ManageMarketingPermissionResponse?)?.latest = null
            it.setLoaded(false)
            it.setAccepted(false)
        }

        UserContext.reset()
        getSharedPreferences("consentSiteShown", Context.MODE_PRIVATE)
            .edit()
            .putInt("consentSiteShown", 0)
            .apply()

        // The tokens are read before resetState so revokeTokens still receives the refresh and id
        // tokens of the user logging out.
        val authState = AuthStateManager.authState
        TokenService.revokeTokens(authState.refreshToken, authState.idToken)
        AuthStateManager.resetState()

        // Removes the employee photo folder and everything in it. Creating it first when absent
        // means deleteRecursively always has a directory to walk.
        File(filesDir, "employee_photos").let {
            if (!it.exists()) it.mkdirs()
            it.deleteRecursively()
        }
        Logger.log(Log.DEBUG, "STATE", "Employee photo file folder deleted")

        // Null requester or reason becomes "", and each value is cut to 100 characters, the length
        // Firebase Analytics accepts for a parameter value.
        val bundle = Bundle().apply {
            putString("src", (requester ?: "").take(100))
            putString("msg", (reason ?: "").take(100))
        }
        // Logger.analyticsRef is set in onCreate. If it is unset or its instance has been
        // collected, the !! operators throw after all the resets above have run.
        Logger.analyticsRef!!.get()!!.logEvent("log_out", bundle)
    }

    /**
     * Ends quietly when the response has no data or the list is null. Otherwise it deletes each
     * subscription one at a time, waiting for each call before starting the next.
     */
    suspend fun unsubscribeJourneySubscriptions() {
        Logger.log(Log.VERBOSE, "STATE", "About to unsubscribe from journey subscriptions")

        val subscriptionRepo = RepoManager.getInstance().subscriptionRepo
        val response = subscriptionRepo.getTrafficInfoSubscriptions()
        val trafficInfoSubscriptionsResponse = response.data
        if(trafficInfoSubscriptionsResponse == null) {
            Logger.log(Log.VERBOSE, "STATE", "Done unsubscribing journey subscriptions")
            return
        }
        val serviceSubscriptions = (trafficInfoSubscriptionsResponse as ListTrafficInfoSubscriptionsResponse).serviceSubscriptions
        if(serviceSubscriptions == null) {
            Logger.log(Log.VERBOSE, "STATE", "Done unsubscribing journey subscriptions")
            return
        }

        serviceSubscriptions.forEach { subscription ->
            Logger.log(Log.VERBOSE, "STATE", "Unsubscribing from journey with subscriptionId: " + subscription.subscriptionId)
            subscriptionRepo.deleteTrafficInfoSubscription(subscription.subscriptionId.toString())
        }

        Logger.log(Log.VERBOSE, "STATE", "Done unsubscribing journey subscriptions")
    }

    /**
     * Permissions are checked only for the start action; any other action is always sent. From API
     * 34 a location foreground service also needs FOREGROUND_SERVICE_LOCATION, on top of fine or
     * coarse location.
     */
    fun startCheckInService(action: String) {
        var hasAllPermissions = true
        if (action == "ACTION_START_OR_RESUME_SERVICE") {
            val hasForegroundLocationPermission = (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)
            hasAllPermissions = if (Build.VERSION.SDK_INT >= 34) {
                (ContextCompat.checkSelfPermission(this, "android.permission.FOREGROUND_SERVICE_LOCATION") == PackageManager.PERMISSION_GRANTED && hasForegroundLocationPermission)
            } else {
                hasForegroundLocationPermission
            }
        }

        if (!hasAllPermissions) return

        val intent = Intent(applicationContext, CheckInTrackingService::class.java).apply {
            this.action = action
        }

        val startTimeMillis = System.currentTimeMillis()

        try {
            // Android requires a service started with startForegroundService to call
            // startForeground shortly after. The catch logs how long the failed start took, along
            // with the action.
            if (action == "ACTION_START_OR_RESUME_SERVICE") {
                applicationContext.startForegroundService(intent)
            } else {
                applicationContext.startService(intent)
            }
        } catch (e: Exception) {
            val elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis
            val errorMessage = "Failed to start foreground service after $elapsedTimeMillis millis. Action=$action"
            Logger.logError("SERVICE", errorMessage, e)
        }
    }

    /** The marketing-consent flow reads the signed-in user's consents, so it runs for them only. */
    fun isConsentFlowEnabled(): Boolean = isUserAuthenticated()

    /** The order flows' confirmation steps ask whether a user is signed in. */
    fun isUserLoggedIn(): Boolean = isUserAuthenticated()

    /** Whether the system lets the app post notifications, and the check-in service's channels. */
    fun areNotificationEnabledByOS(): Boolean = isNotificationsEnabled()

    /**
     * Each of these four checks maps one notification channel id to isNotificationChannelEnabled,
     * so a channel not yet created reports enabled.
     */
    fun isSwipeTrackingNotificationEnabledByOS(): Boolean =
        isNotificationChannelEnabled("dk.valviza.nda.android.TRACKING_CHANNEL")

    fun isSwipeReminderNotificationEnabledByOS(): Boolean =
        isNotificationChannelEnabled("dk.valviza.nda.android.CO_REMINDER_CHANNEL")

    fun isCommuterCardExpiryNotificationEnabledByOS(): Boolean =
        isNotificationChannelEnabled("dk.valviza.nda.android.EXPIRY_CHANNEL")

    fun isTrafficInfoNotificationEnabledByOS(): Boolean =
        isNotificationChannelEnabled("dk.valviza.nda.android.TRAFFICINFO_CHANNEL")

    /**
     * True only when the remote BETA_ENABLED_V2 flag is on and the stored beta entry equals the
     * remote beta key. A null or empty stored entry gives false whatever the remote key is.
     */
    fun isBetaEnabled(): Boolean {
        val key = preferences.getBetaEntry()
        return remoteConfigManager.getBoolean("BETA_ENABLED_V2")
                && key?.isNotEmpty() == true
                && key == remoteConfigManager.getBetaEntryKey()
    }

    /**
     * Below API 36 every activity is locked to its natural orientation, so rotating the device has
     * no effect.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < 36) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }

        Logger.log(
            Log.VERBOSE, "UI",
            activity.javaClass.simpleName + ".onActivityCreated(savedInstanceState: null)"
        )

    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.log(
            Log.VERBOSE,
            "UI",
            activity.javaClass.simpleName + ".onActivityDestroyed()"
        )
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.log(
            Log.DEBUG,
            "UI",
            activity.javaClass.simpleName + ".onActivityPaused()"
        )
    }

    /**
     * Besides logging, this is the only place that sets currentActivity.
     */
    override fun onActivityResumed(activity: Activity) {
        Logger.log(
            Log.DEBUG,
            "UI",
            activity.javaClass.simpleName + ".onActivityResumed()"
        )
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
        Logger.log(
            Log.VERBOSE,
            "UI",
            activity.javaClass.simpleName + ".onActivitySaveInstanceState(savedInstanceState: null)"
        )
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.log(
            Log.VERBOSE,
            "UI",
            activity.javaClass.simpleName + ".onActivityStarted()"
        )
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.log(
            Log.VERBOSE,
            "UI",
            activity.javaClass.simpleName + ".onActivityStopped()"
        )
    }

    /**
     * Filled in onCreate with JourneySearchFactory's default request, so screens find a search
     * request from the start.
     */
    var journeySearchInput: JourneySearchRequest? = null

    /** The last journey search's result; the search preferences drop it when they change (SearchPreferencesFragment). */
    var lastSearchResult: JourneysResult? = null

    /** The profile backend's last CIAM migration state (`CiamMigrationViewModel` stores it). */
    var migrationState: MigrationState? = null

    /** The login provider: CIAM once the user has moved to it and the feature is on, else Azure. */
    val authProvider: AuthProvider
        get() = AuthProvider.determineAuthProvider(
            preferences.isUserMigratedToCiam,
            remoteConfigManager.getBoolean("FEATURE_CIAM_ENABLED")
        )

    /**
     * `instance` is set before anything else, so code run later in onCreate can already reach
     * NdaApplication.instance.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        this@NdaApplication.preferences = PersistedPreferencesStore(
            Objects.requireNonNull(AppInstanceProvider.get().applicationContext)
        )

        this@NdaApplication.appDatabase = AppDatabase.getInstance(
            AppInstanceProvider.get().applicationContext
        )

        // A missing INSTALLATION_ID marks a fresh install, whose bike-parking tooltip is stored as
        // already shown. This check must come before installationId is first read below, since
        // that read writes the key.
        if (!getSharedPreferences(
                "dk.valviza.nda.PREFERENCE_FILE_KEY",
                Context.MODE_PRIVATE
            ).contains("INSTALLATION_ID")
        ) {
            getSharedPreferences("PREF_FILE_APP_SETTINGS", Context.MODE_PRIVATE).edit()
                .putBoolean("PREF_KEY_BIKE_PARKING_TOOLTIP_SHOWN", true).apply()
        }

        // Firebase is initialised before firebaseProvider's analytics and Crashlytics are used in
        // the next block.
        FirebaseApp.initializeApp(this)

        firebaseProvider.run {
            val installationId = this@NdaApplication.installationId
            analytics().setUserId(FirebaseProvider.hash(installationId))
            crashlytics.setUserId(FirebaseProvider.hash(installationId))
        }

        val context = AppInstanceProvider.get().applicationContext
        val currentInstallationId = installationId
        // A new FirebaseAnalytics is configured only when the Logger has none or its weak
        // reference was collected. The session timeout is 600000 ms, which is ten minutes.
        if (Logger.analyticsRef?.get() == null) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
            mFirebaseAnalytics.setSessionTimeoutDuration(600000L)
            mFirebaseAnalytics.setUserProperty("DEVICE_TYPE", ("PHONE").uppercase(Locale.ROOT))
            Logger.analyticsRef = WeakReference(mFirebaseAnalytics)
        }

        val crashlytics = FirebaseCrashlytics.getInstance()
        Logger.crashlytics = crashlytics
        crashlytics.setCustomKey("DEVICE_TYPE", ("PHONE").uppercase(Locale.ROOT))
        // Both services also get the SHA-256 of the installation id as their user id. If sha256
        // returns null this step is skipped.
        val anonymousUserId = currentInstallationId.sha256()
        if (anonymousUserId != null) {
            Logger.crashlytics?.setUserId(anonymousUserId)
            Logger.analyticsRef?.get()?.setUserId(anonymousUserId)
            Logger.log(
                Log.INFO,
                "STATE",
                "Setting anonymous Crashlytics and analytics user-ID to $anonymousUserId based on hashed installationId"
            )
        }

        FirebaseInstallations.getInstance().id.addOnSuccessListener(InstallationIdListener())

        // Only the app's main process, whose process name equals the package name, performs the
        // auth-state migration.
        val shouldPerformMigration = (Application.getProcessName() == packageName)

        val enableAuthMigrationToEncrypted =
            remoteConfigManager.getBoolean("FEATURE_ENCRYPTED_AUTH_MIGRATION_ENABLED")

        // AuthStateManager gets its context before the migration is launched. The migration then
        // runs on IO without being awaited, so the rest of onCreate continues while it runs.
        AuthStateManager.appContext = applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            AuthStateManager.migrateAuthState(shouldPerformMigration, enableAuthMigrationToEncrypted)
        }
        AuthFlowHelper.setup(LiveAuthFlowManager())

        ProcessLifecycleOwner.get().lifecycle.addObserver(this@NdaApplication.activityObserver)

        registerActivityLifecycleCallbacks(this@NdaApplication)

        Timber.plant(CrashlyticsTree(firebaseProvider))

        // Every tracker the provider holds is initialised before the tracker classes below are
        // registered against the same trackingManager.
        trackingManager.trackerProvider.trackers.forEach { tracker ->
            tracker.initialise()
        }

        trackers.map.apply {
            put(EventTracker::class.java, EventTracker(trackingManager))
            put(ProxyCallback::class.java, ProxyCallback(trackingManager))
            put(ErrorTracker::class.java, ErrorTracker(trackingManager))
            put(ScreenTracker::class.java, ScreenTracker(trackingManager))
            put(InteractionTracker::class.java, InteractionTracker(trackingManager))
            put(PerformanceTracker::class.java, PerformanceTracker(trackingManager))
        }

        val consentContext = consentProvider.context
        // Both numeric 10000 arguments are timeouts in milliseconds. The language comes from the
        // first locale of the consent context. The SDK is initialised only when
        // FEATURE_USER_CONSENT_ENABLED is on.
        val consentOptions = UsercentricsOptions(
            consentContext.getString(2131954219),
            consentContext.resources.configuration.locales.get(0).language ?: "",
            "latest",
            10000L,
            UsercentricsLoggerLevel.NONE,
            "",
            false,
            null,
            10000L
        )
        if (consentProvider.remoteConfigManager.getBoolean("FEATURE_USER_CONSENT_ENABLED")) {
            Usercentrics.initialize(consentContext, consentOptions)
        }

        appDateTime = TrueTimeClock()
        // Runs on every process start. The fixed request code makes this replace the earlier alarm
        // instead of adding a second one.
        scheduleDailyEveningAlarm()

        journeySearchInput = JourneySearchFactory.buildDefaultRequest()

        AndroidThreeTen.init(this@NdaApplication)

    }


}
