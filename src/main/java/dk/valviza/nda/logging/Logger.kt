/*
 * Sends the app's diagnostics and analytics through one static entry point. log and its level
 * wrappers write each message to Logcat and, unless it is verbose, to Crashlytics, where the tag
 * also overwrites a per-area last-event key. The event methods build an Android Bundle, cap most
 * strings at 100 characters through putStringCappedAt100, and pass it to FirebaseAnalytics under a
 * fixed event name. init must run before any analytics method, because those dereference the
 * weakly held analytics instance with !! and throw otherwise; Crashlytics calls are skipped while
 * it is unset. The nested enums supply the screen, source, action and parameter-slot strings that
 * the events carry.
 */
package dk.valviza.nda.logging

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import java.lang.ref.WeakReference
import java.time.Instant

/**
 * Logging service responsible for logging events via Logcat and supported 3rd party service SDKs.
 */
@SuppressLint("LogNotTimber")
class Logger private constructor() {

    /**
     * Tag values passed to log. crashlyticsLog gives SERVICE, LOGIC, UI, NET and STATE their own
     * custom key; LOCATION gets none and only reaches the Crashlytics log. LOGIC's value is
     * "BUSINESS", so that is the tag Logcat shows.
     */
    object Tag {
        const val SERVICE  = "SERVICE"
        const val UI       = "UI"
        const val STATE    = "STATE"
        const val LOGIC    = "BUSINESS"
        const val NET      = "NET"
        const val LOCATION = "LOCATION"
    }

    init {
        // Every constructor call runs this block, so Logger can never be instantiated, even
        // through reflection on the private constructor. All use goes through the companion and
        // the nested types.
        throw UnsupportedOperationException("Instantiation is not allowed for a utility class")
    }

    /***************************** private properties *****************************/

    companion object {
        /**
         * Set by init or through the crashlytics property. While it is null, crashlyticsLog, both
         * throwable overloads and logWarningNullIntent do nothing.
         */
        private var firebaseCrashlytics: FirebaseCrashlytics? = null
        /**
         * Held weakly, so the instance can disappear. init creates a new one when get() returns
         * null. The event methods throw NullPointerException if either the reference or its
         * referent is null.
         */
        private var firebaseAnalytics: WeakReference<FirebaseAnalytics?>? = null

        /** The analytics and crash reporting that the app sets up at its start. */
        var analyticsRef by ::firebaseAnalytics
        /**
         * Like analyticsRef above, this delegates to the private field. Assigning here replaces
         * the instance that crashlyticsLog and the recordException calls use.
         */
        var crashlytics by ::firebaseCrashlytics

        /***************************** private methods *****************************/

        private const val FIREBASE_MAX_STRING_LENGTH = 100
        /**
         * Ten minutes in milliseconds (600000 / 60000 = 10). init passes it to
         * setSessionTimeoutDuration.
         */
        private const val FIREBASE_MINIMUM_SESSION_DURATION = 600000L

        // Stores the value truncated to at most 100 characters
        private fun Bundle.putStringCappedAt100(key: String, value: String) {
            // take never throws. A 130-character value keeps its first 100 characters, and a
            // shorter or empty one is stored unchanged.
            putString(key, value.take(FIREBASE_MAX_STRING_LENGTH))
        }

        /**
         * Routes a message to the Logcat call that matches its level. ERROR and ASSERT both go to
         * Log.e. Any other int matches no branch, so nothing is written to Logcat for it.
         */
        private fun localLog(
            level: Int,
            tag: String,
            msg: String
        ) {
            // Track in Logcat
            when (level) {
                Log.VERBOSE -> Log.v(tag, msg)
                Log.DEBUG -> Log.d(tag, msg)
                Log.INFO -> Log.i(tag, msg)
                Log.WARN -> Log.w(tag, msg)
                Log.ERROR,
                Log.ASSERT -> Log.e(tag,  msg)
            }
        }

        /**
         * Mirrors a message into Crashlytics when it is set up. Verbose messages are dropped. For
         * other levels, the tag picks which LAST_*_EVENT key is overwritten with msg, so each such
         * key holds the newest message of its area. The message is then appended to the
         * Crashlytics log.
         */
        private fun crashlyticsLog(
            level: Int,
            tag: String,
            msg: String
        ) {
            // Track in Crashlytics
            firebaseCrashlytics?.let {
                // This return leaves crashlyticsLog itself, because let is inline. Neither the
                // custom keys nor it.log run for VERBOSE.
                if (level == Log.VERBOSE) return
                // Current running service component
                if (tag == Tag.SERVICE) it.setCustomKey("LAST_SERVICE_EVENT", msg)
                // Current updating business logic
                if (tag == Tag.LOGIC) it.setCustomKey("LAST_BUSINESS_EVENT", msg)
                // Current updating UI implementation
                if (tag == Tag.UI) it.setCustomKey("LAST_UI_EVENT", msg)
                // Current updating networking implementation
                if (tag == Tag.NET) it.setCustomKey("LAST_NET_EVENT", msg)
                // Current updating widget status
                if (tag == Tag.STATE) it.setCustomKey("LAST_STATE_EVENT", msg)
                // Runs for every non-verbose message, including those tagged LOCATION or with any
                // tag that sets no key.
                it.log(msg)
            }
        }

        /**
         * Logs the different namespaces of information
         *
         * @param level the priority level
         * @param tag the preferred namespace
         * @param msg the message to be logged
         */
        fun log(
            level: Int,
            tag: String?,
            msg: String?
        ) {
            // Null inputs become placeholders, so both sinks get non-null strings. For example,
            // log(Log.INFO, null, null) writes "noMessage" under the tag "noTag".
            val namespace = tag ?: "noTag"
            val message = msg ?: "noMessage"
            // Logcat first, then Crashlytics. The two are independent, so a missing Crashlytics
            // instance does not stop the Logcat line.
            localLog(level, namespace, message)
            crashlyticsLog(level, namespace, message)
        }

        /***************************** public methods *****************************/

        /**
         * Logs error information
         *
         * @param tag namespace of the logged error
         * @param message error message to log
         */
        @JvmStatic
        fun logError(tag: String?, message: String?) = log(Log.ERROR, tag, message)

        /**
         * Logs error information
         *
         * @param tag namespace of the logged error
         * @param message error message to log
         * @param throwable throwable to report
         */
        @JvmStatic
        fun logError(tag: String?, message: String?, throwable: Throwable) {
            // The message goes through log first. Crashlytics therefore records the LAST_*_EVENT
            // key and log line before the non-fatal exception.
            log(Log.ERROR, tag, message)
            // Track in Crashlytics
            firebaseCrashlytics?.recordException(throwable)
        }

        /**
         * Logs debug information
         *
         * @param tag namespace of the logged information
         * @param message information message to log
         */
        @JvmStatic
        fun logDebug(tag: String?, message: String?) = log(Log.DEBUG, tag, message)

        /**
         * Logs info information
         *
         * @param tag namespace of the logged info
         * @param message info message to log
         */
        @JvmStatic
        fun logInfo(tag: String?, message: String?) = log(Log.INFO, tag, message)

        /**
         * Logs warning information
         *
         * @param tag namespace of the warning
         * @param message warning message to log
         */
        @JvmStatic
        fun logWarning(tag: String?, message: String?) = log(Log.WARN, tag, message)

        /**
         * Logs warning information
         *
         * @param tag namespace of the warning
         * @param message warning message to log
         * @param throwable throwable to report
         */
        @JvmStatic
        fun logWarning(tag: String?, message: String?, throwable: Throwable) {
            // Same order as the error overload: the message first, then the throwable as a
            // non-fatal exception. Only the Logcat level differs.
            log(Log.WARN, tag, message)
            // Track in Crashlytics
            firebaseCrashlytics?.recordException(throwable)
        }

        /**
         * Logs warning information
         *
         * @param className class name of the Activity receiving null Intent
         */
        @JvmStatic
        fun logWarningNullIntent(className: String) {
            // Writes nothing to Logcat and sets no custom key. It creates a new Throwable so the
            // class name reaches Crashlytics as a recorded exception, with a stack trace that
            // starts in this method.
            firebaseCrashlytics?.recordException(Throwable("onActivityResult received null Intent in $className"))
        }

        /**
         * Logs detailed information
         *
         * @param tag namespace of the logged information
         * @param message message to log
         */
        @JvmStatic
        fun logVerbose(tag: String?, message: String?) = log(Log.VERBOSE, tag, message)

        /**
         * Initializes the analytics & crash reporting utility
         *
         * @param context context of the initializing service
         * @param installationId identifier of this installation
         */
        fun init(context: Context, installationId: String) {
            // Start logging service
            if (firebaseAnalytics?.get() == null) {
                // Reached only when no live analytics instance is held, so repeated init calls
                // keep the existing one. The application context of whatever context is passed is
                // used. Crashlytics, by contrast, is fetched and given installationId as its user
                // id on every call.
                val firebaseInstance = FirebaseAnalytics.getInstance(context.applicationContext)
                // Applied only to an instance created here.
                firebaseInstance.setSessionTimeoutDuration(FIREBASE_MINIMUM_SESSION_DURATION)
                firebaseAnalytics = WeakReference(firebaseInstance)
            }
            // Set up crash reporting for this installation
            firebaseCrashlytics = FirebaseCrashlytics.getInstance().apply { setUserId(installationId) }
        }

        /**
         * Reports a journey search twice. First as an INFO message under LOGIC, which also updates
         * LAST_BUSINESS_EVENT in Crashlytics. Then as a "search" analytics event.
         */
        fun logEventSearchJourney(journeySearchRequest: JourneySearchRequest) {
            log(Log.INFO, Tag.LOGIC, "Searching for journey: ${journeySearchRequest.origin} to ${journeySearchRequest.destination} for ${if (journeySearchRequest.departing) "departure" else "arrival"}")
            val bundle = Bundle()
            bundle.putStringCappedAt100("content", "JOURNEY")
            // A location without a name is sent as its coordinates joined by a colon. For example,
            // name null, latitude 1.5 and longitude 2.5 give "1.5:2.5".
            bundle.putStringCappedAt100("origin", journeySearchRequest.origin.let{o -> o.name ?: "${o.latitude}:${o.longitude}"})
            bundle.putStringCappedAt100("destination", journeySearchRequest.destination.let{d -> d.name ?: "${d.latitude}:${d.longitude}"})
            // departing is sent as the string "true" or "false", and startDate as its toString.
            // Both are capped like the other strings.
            bundle.putStringCappedAt100("departure", journeySearchRequest.departing.toString())
            bundle.putStringCappedAt100("datetime", journeySearchRequest.startDate.toString())
            // Needs init to have run first; otherwise one of the !! operators throws.
            firebaseAnalytics!!.get()!!.logEvent("search", bundle)
        }

        /**
         * Builds one "purchase" event. It carries analytics-style keys (currency, value, coupon,
         * origin, destination, travel_class, start_date, end_date) and a ticket_* copy of the same
         * data. Several inputs feed two keys; for example, servicing goes to both travel_class and
         * ticket_servicing.
         */
        fun logEventPurchase(
            price: Int,
            ticketPolicy: String,
            ticketCode: String,
            dsbTicketValidity: String?,
            searchProductCode: String?,
            servicing: String?,
            originPrint: String?,
            destinationPrint: String?,
            nrPass: Int,
            nrVia: Int,
            nrZones: Int,
            nrSeats: Int,
            validFromMilliSec: Long,
            validToMilliSec: Long,
            nrOfAddons: Int,
            isLoggedIn: Boolean,
            bonusConsent: Boolean,
            marketingConsent: Boolean,
            materielTypes: String?,
            materielIds: String?,
            isReturn: Boolean
        ) {
            // A fresh Bundle per call, so no parameter carries over from an earlier event.
            val bundle = Bundle()
            // The currency code is fixed. value is in major units, while ticket_price keeps the
            // raw integer.
            bundle.putStringCappedAt100("currency", "DKK")
            // price is in hundredths, so 2450 becomes 24.5. The Float divisor is widened to
            // Double, so the division is 2450.0 / 100.0.
            bundle.putDouble("value", price.toDouble() / 100.0f)
            bundle.putStringCappedAt100("coupon", ticketCode)
            bundle.putInt("number_of_passengers", nrPass)
            // Null strings are stored as empty strings, so these keys are always present.
            // logEventPrePurchase, in contrast, leaves out null counts.
            bundle.putStringCappedAt100("origin", originPrint ?: "")
            bundle.putStringCappedAt100("destination", destinationPrint ?: "")
            bundle.putStringCappedAt100("travel_class", servicing ?: "")
            // Validity bounds go out twice: here as ISO-8601 UTC text built by Instant, and below
            // as raw epoch milliseconds under ticket_valid_from and ticket_valid_to.
            bundle.putStringCappedAt100("start_date", Instant.ofEpochMilli(validFromMilliSec).toString())
            bundle.putStringCappedAt100("end_date", Instant.ofEpochMilli(validToMilliSec).toString())
            bundle.putLong("ticket_price", price.toLong())
            bundle.putStringCappedAt100("ticket_policy", ticketPolicy)
            bundle.putStringCappedAt100("ticket_code", ticketCode)
            bundle.putStringCappedAt100("ticket_validity_policy", dsbTicketValidity ?: "")
            bundle.putStringCappedAt100("ticket_search_product_code", searchProductCode ?: "")
            bundle.putStringCappedAt100("ticket_servicing", servicing ?: "")
            bundle.putStringCappedAt100("ticket_printed_origin", originPrint ?: "")
            bundle.putStringCappedAt100("ticket_printed_destination", destinationPrint ?: "")
            // These ticket_* counts are widened to Long, while number_of_passengers above is
            // stored as an Int.
            bundle.putLong("ticket_number_of_passengers", nrPass.toLong())
            bundle.putLong("ticket_number_of_vias", nrVia.toLong())
            bundle.putLong("ticket_number_of_zones", nrZones.toLong())
            bundle.putLong("ticket_number_of_seats", nrSeats.toLong())
            bundle.putLong("ticket_valid_from", validFromMilliSec)
            bundle.putLong("ticket_valid_to", validToMilliSec)
            bundle.putLong("number_of_addons", nrOfAddons.toLong())
            bundle.putBoolean("is_logged_in", isLoggedIn)
            bundle.putBoolean("bonus_consent", bonusConsent)
            bundle.putBoolean("marketing_consent", marketingConsent)
            bundle.putStringCappedAt100("materiel_types", materielTypes ?: "")
            bundle.putStringCappedAt100("materiel_ids", materielIds ?: "")
            bundle.putBoolean("is_return_ticket", isReturn)
            firebaseAnalytics!!.get()!!.logEvent("purchase", bundle)
        }

        /**
         * Mirrors logEventPurchase's ticket_* keys with a refund_ prefix. It has no currency,
         * value or analytics-style block.
         */
        fun logEventRefund(
            price: Int,
            ticketPolicy: String,
            ticketCode: String,
            dsbTicketValidity: String?,
            searchProductCode: String?,
            servicing: String?,
            originPrint: String?,
            destinationPrint: String?,
            nrPass: Int,
            nrVia: Int,
            nrZones: Int,
            nrSeats: Int,
            validFromMilliSec: Long,
            validToMilliSec: Long,
            nrOfAddons: Int,
            dateOfSaleEpochSec: Long,
            isLoggedIn: Boolean,
        ) {
            // Only is_logged_in shares its key with other events; every other key here carries the
            // refund_ prefix.
            val bundle = Bundle()
            bundle.putLong("refund_ticket_price", price.toLong())
            bundle.putStringCappedAt100("refund_ticket_policy", ticketPolicy)
            bundle.putStringCappedAt100("refund_ticket_code", ticketCode)
            bundle.putStringCappedAt100("refund_ticket_validity_policy", dsbTicketValidity ?: "")
            bundle.putStringCappedAt100("refund_ticket_search_product_code", searchProductCode ?: "")
            bundle.putStringCappedAt100("refund_ticket_servicing", servicing ?: "")
            bundle.putStringCappedAt100("refund_ticket_printed_origin", originPrint ?: "")
            bundle.putStringCappedAt100("refund_ticket_printed_destination", destinationPrint ?: "")
            bundle.putLong("refund_ticket_number_of_passengers", nrPass.toLong())
            bundle.putLong("refund_ticket_number_of_vias", nrVia.toLong())
            bundle.putLong("refund_ticket_number_of_zones", nrZones.toLong())
            bundle.putLong("refund_ticket_number_of_seats", nrSeats.toLong())
            bundle.putLong("refund_ticket_valid_from", validFromMilliSec)
            bundle.putLong("refund_ticket_valid_to", validToMilliSec)
            bundle.putLong("refund_number_of_addons", nrOfAddons.toLong())
            // The validity bounds above are in milliseconds, but this timestamp is passed through
            // as seconds since the epoch.
            bundle.putLong("refund_date_of_sale", dateOfSaleEpochSec)
            bundle.putBoolean("is_logged_in", isLoggedIn)
            firebaseAnalytics!!.get()!!.logEvent("refund", bundle)
        }

        /**
         * Null names become empty strings. logEventFavoriteJourney sends the same three keys and
         * differs only in the event name.
         */
        fun logEventAddJourney(originName: String?, destinationName: String?, isLoggedIn: Boolean) {
            val bundle = Bundle()
            bundle.putStringCappedAt100("journey_origin_name", originName ?: "")
            bundle.putStringCappedAt100("journey_destination_name",destinationName ?: "")
            bundle.putBoolean("is_logged_in",isLoggedIn)
            firebaseAnalytics!!.get()!!.logEvent("add_journey", bundle)
        }

        /**
         * Same bundle as logEventAddJourney, sent as "favorite_journey".
         */
        fun logEventFavoriteJourney(originName: String?, destinationName: String?, isLoggedIn: Boolean) {
            val bundle = Bundle()
            bundle.putStringCappedAt100("journey_origin_name",originName ?: "")
            bundle.putStringCappedAt100("journey_destination_name",destinationName ?: "")
            bundle.putBoolean("is_logged_in",isLoggedIn)
            firebaseAnalytics!!.get()!!.logEvent("favorite_journey", bundle)
        }

        /**
         * Only the size passed in is sent, together with whether a token already existed.
         */
        fun logEventNewPushToken(hasExistingToken: Boolean, newTokenSize: Int) {
            val bundle = Bundle()
            bundle.putBoolean("has_existing_token",hasExistingToken)
            bundle.putLong("token_size",newTokenSize.toLong())
            firebaseAnalytics!!.get()!!.logEvent("pushtoken_renewal", bundle)
        }

        /**
         * token_size is sent even when success is false, as whatever size the caller passes.
         */
        fun logEventRetrievePushToken(success: Boolean, tokenSize: Int) {
            val bundle = Bundle()
            bundle.putBoolean("success",success)
            bundle.putLong("token_size",tokenSize.toLong())
            firebaseAnalytics!!.get()!!.logEvent("pushtoken_retrieve", bundle)
        }

        /**
         * Coordinates are optional and their keys are left out when null, while names fall back to
         * "". departing must be non-null, because the !! below throws on null. Each passenger
         * count goes under its own uppercase key; for example, seniorCount goes under
         * ADULT_OVER_65.
         */
        fun logJourneySearch(originName: String?, originLatitude: String?, originLongitude: String?, destinationName: String?, destinationLatitude: String?, destinationLongitude: String?, journeyStartDateUnixEpoch: Long, departing: Boolean?, adultCount: Int, seniorCount: Int, smallChild: Int, child: Int , young: Int, isTrain: Boolean, authorized: Boolean) {
            val bundle = Bundle()
            bundle.putStringCappedAt100("journey_origin_name", originName ?: "")
            originLatitude?.let { bundle.putStringCappedAt100("journey_origin_latitude", it) }
            originLongitude?.let { bundle.putStringCappedAt100("journey_origin_longitude", it) }
            bundle.putStringCappedAt100("journey_destination_name", destinationName ?: "")
            destinationLatitude?.let { bundle.putStringCappedAt100("journey_destination_latitude", it) }
            destinationLongitude?.let { bundle.putStringCappedAt100("journey_destination_longitude", it) }
            bundle.putLong("journey_start_date",journeyStartDateUnixEpoch)
            bundle.putBoolean("journey_departing",departing!!)
            bundle.putLong("ADULT",adultCount.toLong())
            bundle.putLong("ADULT_OVER_65",seniorCount.toLong())
            bundle.putLong("CHILD_12_15",smallChild.toLong())
            bundle.putLong("CHILD_0_11",child.toLong())
            bundle.putLong("YOUNG",young.toLong())
            bundle.putBoolean("TRAIN",isTrain)
            bundle.putBoolean("is_logged_in",authorized)
            firebaseAnalytics!!.get()!!.logEvent("journey_search", bundle)
        }

        /**
         * id and the coordinates are added only when present. Coordinates are sent as the Double's
         * string form, so 1.5 becomes "1.5".
         */
        fun logLocationSearch(id: Int?, type: String, name: String, latitude: Double?, longitude: Double?, authorized: Boolean) {
            val bundle = Bundle()
            id?.let { bundle.putInt("location_id",id) }
            bundle.putStringCappedAt100("location_type",type)
            bundle.putStringCappedAt100("location_name",name)
            latitude?.let { bundle.putStringCappedAt100("location_latitude", it.toString()) }
            longitude?.let { bundle.putStringCappedAt100("location_longitude", it.toString()) }
            bundle.putBoolean("is_logged_in",authorized)
            firebaseAnalytics!!.get()!!.logEvent("location_search", bundle)
        }

        /**
         * Same keys as logLocationSearch plus favorite_location_trigger, which takes the trigger's
         * screenTriggerName. For example, MAP gives "map".
         */
        fun logFavoriteLocation(id: Int?, type: String, name: String, latitude: Double?, longitude: Double?, authorized: Boolean, favoriteLocationTrigger: FavoriteLocationTrigger) {
            val bundle = Bundle()
            id?.let { bundle.putInt("location_id",id) }
            bundle.putStringCappedAt100("location_type",type)
            bundle.putStringCappedAt100("location_name",name)
            latitude?.let { bundle.putStringCappedAt100("location_latitude", it.toString()) }
            longitude?.let { bundle.putStringCappedAt100("location_longitude", it.toString()) }
            bundle.putBoolean("is_logged_in",authorized)
            bundle.putStringCappedAt100("favorite_location_trigger", favoriteLocationTrigger.screenTriggerName)
            firebaseAnalytics!!.get()!!.logEvent("favorite_location", bundle)
        }

        /**
         * Goes through logWarning with STATE, so Logcat gets a warning and Crashlytics gets
         * LAST_STATE_EVENT. It then sends an analytics event with no parameters.
         */
        fun logEventAppAuthCompatibleBrowserNotFound() {
            logWarning(Tag.STATE, "AppAuth didn't find compatible browser")
            val bundle = Bundle()
            firebaseAnalytics!!.get()!!.logEvent("appauth_compat_browser_not_found", bundle)
        }

        /**
         * Sends the error code as an Int under "code", the same string as CustomEventParam.CODE.
         */
        @JvmStatic
        fun logEventPlayServicesError(errorCode: Int) {
            val bundle = Bundle()
            bundle.putInt("code",errorCode)
            firebaseAnalytics!!.get()!!.logEvent("play_services_error", bundle)
        }

        /**
         * Each setting becomes one boolean key. The keys pair OS-level notification switches
         * (*_os_enabled) with in-app switches (*_app_enabled).
         */
        fun logEventStartup(
            dsbAppNotificationsEnabled: Boolean,
            androidNotificationChannelTrafficinfoEnabled: Boolean,
            androidNotificationChannelCommutercardEnabled: Boolean,
            dsbAppTrafficinfoEnabled: Boolean,
            dsbAppCommutercardEnabled: Boolean,
            dsbAppBetaEnabled: Boolean,
            dsbAppDarkmodeEnabled: Boolean
        ) {
            val bundle = Bundle()
            bundle.putBoolean("notifications_os_enabled", dsbAppNotificationsEnabled)
            bundle.putBoolean("trafficinfo_os_enabled", androidNotificationChannelTrafficinfoEnabled)
            bundle.putBoolean("trafficinfo_app_enabled", dsbAppTrafficinfoEnabled)
            bundle.putBoolean("commutercardnotification_os_enabled", androidNotificationChannelCommutercardEnabled)
            bundle.putBoolean("commutercardnotification_app_enabled", dsbAppCommutercardEnabled)
            bundle.putBoolean("beta_app_enabled", dsbAppBetaEnabled)
            bundle.putBoolean("darkmode_app_enabled", dsbAppDarkmodeEnabled)
            firebaseAnalytics!!.get()!!.logEvent("startup", bundle)
        }

        /**
         * The three counts are widened to Long and sent even when zero.
         */
        fun logEventTransfer(numberOfTicketsTransferred: Int, numberOfCommuterCardTransferred: Int, numberOfYouthcardTransferred: Int) {
            val bundle = Bundle()
            bundle.putLong("number_of_tickets", numberOfTicketsTransferred.toLong())
            bundle.putLong("number_of_commuter_cards", numberOfCommuterCardTransferred.toLong())
            bundle.putLong("number_of_youthcards", numberOfYouthcardTransferred.toLong())
            firebaseAnalytics!!.get()!!.logEvent("transfer", bundle)
        }

        /**
         * Reports through the generic action event: screen "na", source AUTH, type MIGRATION, and
         * param1 "SUCCESS" or "FAILURE".
         */
        fun logAuthMigration(success: Boolean) =
            logEventAction(Screen.NA, Source.AUTH, ActionType.MIGRATION, if (success) "SUCCESS" else "FAILURE")

        /**
         * Like logEventSignUp, logEventLogin and logEventCompareProduct, this sends a
         * parameterless event; an empty Bundle is still passed.
         */
        fun logEventAztecScroll() {
            val bundle = Bundle()
            firebaseAnalytics!!.get()!!.logEvent("aztec_scrolled", bundle)
        }

        fun logEventSignUp() {
            val bundle = Bundle()
            firebaseAnalytics!!.get()!!.logEvent("sign_up", bundle)
        }

        fun logEventLogin() {
            val bundle = Bundle()
            firebaseAnalytics!!.get()!!.logEvent("log_in", bundle)
        }

        /**
         * src and msg are the same strings as CustomEventParam.SOURCE and MSG. Null values become
         * empty strings.
         */
        fun logEventLogout(src: String?, msg: String?) {
            val bundle = Bundle()
            bundle.putStringCappedAt100("src", src ?: "")
            bundle.putStringCappedAt100("msg", msg ?: "")
            firebaseAnalytics!!.get()!!.logEvent("log_out", bundle)
        }

        fun logEventCompareProduct() {
            val bundle = Bundle()
            firebaseAnalytics!!.get()!!.logEvent("compare_products", bundle)
        }

        /**
         * Both flags are always sent as booleans.
         */
        fun logLocationAccess(isLocationAccessAllowed: Boolean, isLoggedIn: Boolean) {
            val bundle = Bundle()
            bundle.putBoolean("is_location_access_allowed", isLocationAccessAllowed)
            bundle.putBoolean("is_logged_in",isLoggedIn)
            firebaseAnalytics!!.get()!!.logEvent("location_access", bundle)
        }

        /**
         * The key names the value as epoch seconds; it is passed through without conversion.
         */
        fun logEventCommutercardExpiryNotification(endOfValidityPeriod: Long) {
            val bundle = Bundle()
            bundle.putLong("expiry_time_epoch_sec", endOfValidityPeriod)
            firebaseAnalytics!!.get()!!.logEvent("commutercard_expiry_notification", bundle)
        }

        // SWIPE EVENTS

        fun logEventParkingInteraction(actionType: ActionType, screen: Screen, parkingAppInstalled: Boolean, location: String) {
            // Here the type is the ActionType's analyticsName, so TAP gives "tap". logEventAction
            // instead stores the constant name.
            val bundle = Bundle()
            bundle.putStringCappedAt100("type", actionType.analyticsName)
            bundle.putStringCappedAt100("screen_name", screen.screenName)
            bundle.putBoolean("app_installed", parkingAppInstalled)
            bundle.putStringCappedAt100("location", location)
            firebaseAnalytics!!.get()!!.logEvent("parking_interaction", bundle)
        }

        /**
         * Each nullable push field is stored under a readable key, as "" when null. sendTime and
         * ttl are widened to Long.
         */
        fun logEventSingleJourneyPushReceived(
            swipe_c1sort: String?,
            swipe_mtitle: String?,
            swipe_mbody: String?,
            swipe_f: String?,
            swipe_s: String?,
            sendTime: Long,
            ttl: Int
        ) {
            val bundle = Bundle()
            bundle.putStringCappedAt100("change_type", swipe_c1sort ?: "")
            bundle.putStringCappedAt100("title", swipe_mtitle ?: "")
            bundle.putStringCappedAt100("message", swipe_mbody ?: "")
            bundle.putStringCappedAt100("sender", swipe_f ?: "")
            bundle.putStringCappedAt100("sid", swipe_s ?: "")
            bundle.putLong("sent_time", sendTime)
            bundle.putLong("ttl", ttl.toLong())
            firebaseAnalytics!!.get()!!.logEvent("single_journey_push_received", bundle)
        }

        /**
         * The clicked counterpart takes non-null strings. It sends the same five string keys as
         * the received event, without the timing fields.
         */
        fun logEventSingleJourneyPushClicked(changeType: String, title: String, message: String, sender: String, sid: String) {
            val bundle = Bundle()
            bundle.putStringCappedAt100("change_type", changeType)
            bundle.putStringCappedAt100("title", title)
            bundle.putStringCappedAt100("message", message)
            bundle.putStringCappedAt100("sender", sender)
            bundle.putStringCappedAt100("sid", sid)
            firebaseAnalytics!!.get()!!.logEvent("single_journey_push_clicked", bundle)
        }

        /**
         * Routed through logEventAction: Dashboard screen, STATION_BOARD_WIDGET source, SHOW type,
         * and param1 "OPT_IN_TRUE" or "OPT_IN_FALSE".
         */
        fun logEventStationBoardOptIn(optIn: Boolean) {
            logEventAction(
                Screen.DASHBOARD,
                Source.STATION_BOARD_WIDGET,
                ActionType.SHOW,
                if (optIn) "OPT_IN_TRUE" else "OPT_IN_FALSE"
            )
        }

        /**
         * value is the rating as an Int. These strings go through putString directly, so they are
         * not cut at 100 characters.
         */
        fun logEventRating(rating: Int, deliveryId: String, ticketPolicy: String, ticketCode: String, isLoggedIn: Boolean) {
            val bundle = Bundle()
            bundle.putInt("value", rating)
            bundle.putString("deliveryId", deliveryId)
            bundle.putString("ticket_policy", ticketPolicy)
            bundle.putString("ticket_code", ticketCode)
            bundle.putBoolean("is_logged_in", isLoggedIn)
            firebaseAnalytics!!.get()!!.logEvent("rating", bundle)
        }

        /**
         * Sends the purchase keys known before payment, without validity dates. passengerCount and
         * zoneCount are left out of the bundle when null rather than sent as zero.
         */
        fun logEventPrePurchase(
            ticketPrice: Int,
            ticketPolicy: String,
            ticketCode: String,
            validityPolicy: String?,
            searchProductCode: String?,
            servicing: String?,
            printedOrigin: String?,
            printedDestination: String?,
            passengerCount: Int?,
            zoneCount: Int?,
            authorized: Boolean
        ) {
            val bundle = Bundle()
            bundle.putStringCappedAt100("currency", "DKK")
            // Same conversion as logEventPurchase: 999 becomes 9.99.
            bundle.putDouble("value", ticketPrice.toDouble() / 100.0f)
            bundle.putStringCappedAt100("coupon", ticketCode)
            bundle.putStringCappedAt100("origin", printedOrigin ?: "")
            bundle.putStringCappedAt100("destination", printedDestination ?: "")
            bundle.putStringCappedAt100("travel_class", servicing ?: "")
            bundle.putLong("ticket_price", ticketPrice.toLong())
            bundle.putStringCappedAt100("ticket_policy", ticketPolicy)
            bundle.putStringCappedAt100("ticket_code", ticketCode)
            bundle.putStringCappedAt100("ticket_validity_policy", validityPolicy ?: "")
            bundle.putStringCappedAt100("ticket_search_product_code", searchProductCode ?: "")
            bundle.putStringCappedAt100("ticket_servicing", servicing ?: "")
            bundle.putStringCappedAt100("ticket_printed_origin", printedOrigin ?: "")
            bundle.putStringCappedAt100("ticket_printed_destination", printedDestination ?: "")
            passengerCount?.let { bundle.putLong("ticket_number_of_passengers", it.toLong()) }
            zoneCount?.let { bundle.putLong("ticket_number_of_zones", it.toLong()) }
            bundle.putBoolean("is_logged_in", authorized)
            firebaseAnalytics!!.get()!!.logEvent("pre_purchase", bundle)
        }

        fun logEventSwipeExitOnboarding(
            screen: Screen,
            isLocationPermissionGranted: Boolean? = null,
            isActivityPermissionGranted: Boolean? = null,
            isNotificationPermissionGranted: Boolean? = null,
            hasAddedPaymentMethod: Boolean? = null
        ) {
            // Only screen_name is always sent. Each permission or payment flag is added only when
            // the caller passes it, so a call with only the screen reports just the screen.
            val bundle = Bundle()
            bundle.putStringCappedAt100("screen_name", screen.screenName)
            isLocationPermissionGranted?.let {
                bundle.putBoolean("is_location_permission_granted", it)
            }
            isActivityPermissionGranted?.let {
                bundle.putBoolean("is_activity_permission_granted", it)
            }
            isNotificationPermissionGranted?.let {
                bundle.putBoolean("is_notification_permission_granted", it)
            }
            hasAddedPaymentMethod?.let {
                bundle.putBoolean("has_added_payment_method", it)
            }
            firebaseAnalytics!!.get()!!.logEvent("swipe_exit_onboarding", bundle)
        }

        /**
         * param1 is one of two fixed labels, chosen by userRegistered. The screen is Ticket, the
         * source RTGP_LINK and the type SHOW.
         */
        fun logEventRtgpStatus(userRegistered: Boolean) {
            logEventAction(
                Screen.TICKET,
                source = Source.RTGP_LINK,
                type = ActionType.SHOW,
                params = if (userRegistered) arrayOf("REGISTRED") else arrayOf("NON_REGISTRED")
            )
        }

        /**
         * No params are passed, so the action event carries only screen "rtgpResult", source
         * BOTTOM_CONTINUE_BUTTON and type SHOW.
         */
        fun logEventRtgpResultRegistration() {
            logEventAction(Screen.RTGP_REGISTRATION_RESULT, source = Source.BOTTOM_CONTINUE_BUTTON, type = ActionType.SHOW)

        }

        /**
         * Logs screen
         *
         * @param activity Activity showing the screen
         * @param screen the screen being shown
         */
        @JvmStatic
        fun logScreenView(activity: Activity, screen: Screen) {
            // Each call emits two analytics events. The first is the standard screen_view with the
            // screen name and the activity's class name; the second is a generic action with
            // source NA and type SHOW.
            val bundle = Bundle()
            bundle.putStringCappedAt100(FirebaseAnalytics.Param.SCREEN_NAME, screen.screenName)
            // Uses simpleName of the runtime class, so a subclass reports its own name.
            bundle.putStringCappedAt100(FirebaseAnalytics.Param.SCREEN_CLASS, activity::class.java.simpleName)
            firebaseAnalytics!!.get()!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

            logEventAction(screen, Source.NA, ActionType.SHOW)
        }

        /**
         * Accepts at most as many positional params as Params has entries (six); more throws a
         * RuntimeException rather than dropping the extras. Each param is stored under the key of
         * the Params entry with the same index, so the first goes to "param1", the second to
         * "param2", and so on. Passing none sends only screen, source and type.
         */
        fun logEventAction(screen: Screen, source: Source, type: ActionType, vararg params: String) {
            // This throws at the call site, so a caller passing seven params crashes the app instead
            // of losing data silently.
            if (params.size > Params.entries.size) {
                throw RuntimeException("Reports/dashboard only support showing up to ${Params.entries.size} different generic params. You are using ${params.size}")
            }
            // screen, source and type are always present. source and type store the enum
            // constant's name, so ActionType.SHOW becomes "SHOW" and renaming a constant changes
            // the reported value. For example, two params "a" and "b" land in param1 and param2.
            val bundle = Bundle()
            bundle.putStringCappedAt100("screen_name", screen.screenName)
            bundle.putStringCappedAt100("source", source.name)
            bundle.putStringCappedAt100("type", type.name)
            params.forEachIndexed { index, param ->
                bundle.putStringCappedAt100(Params.entries[index].paramName, param)
            }
            firebaseAnalytics!!.get()!!.logEvent("action", bundle)
        }

        /**
         * Reports an action of a check-in session on this screen as logEventAction does, with the
         * session's id under "backend_session_id".
         */
        fun Screen.log(source: Source, type: ActionType, sessionId: String, vararg params: String) {
            // Declared as a member extension inside the companion, so it can be called only where
            // the companion is an implicit receiver, such as inside the companion or in a
            // with(Logger) block. The limit check is the same as logEventAction's: more than six
            // params throws before anything is sent.
            if (params.size > Params.entries.size) {
                throw RuntimeException("Reports/dashboard only support showing up to ${Params.entries.size} different generic params. You are using ${params.size}")
            }
            val bundle = Bundle()
            bundle.putStringCappedAt100("screen_name", screenName)
            bundle.putStringCappedAt100("source", source.name)
            bundle.putStringCappedAt100("type", type.name)
            // sessionId has its own key, so params still fill param1 to param6 and the limit stays
            // at six.
            bundle.putStringCappedAt100("backend_session_id", sessionId)
            params.forEachIndexed { index, param ->
                bundle.putStringCappedAt100(Params.entries[index].paramName, param)
            }
            firebaseAnalytics!!.get()!!.logEvent("action", bundle)
        }

        /**
         * gesture is the lower-cased constant name, so ZOOM_IN gives "zoom_in". zone_id is always
         * present and is "" when the caller omits it.
         */
        fun logEventMapInteraction(screen: Screen, type: ActionType, choiceCount: Int, zoneId: String = "") {
            val bundle = Bundle()
            bundle.putStringCappedAt100("screen_name", screen.screenName)
            bundle.putStringCappedAt100("gesture", type.name.lowercase())
            bundle.putStringCappedAt100("zone_id", zoneId)
            bundle.putInt("choice_count", choiceCount)
            firebaseAnalytics!!.get()!!.logEvent("map_interaction", bundle)
        }

        /**
         * Reports a followed deep link as a tap on the DeepLink screen, with its destination.
         */
        fun trackDeepLink(destination: String) {
            // Builds the action bundle by hand with fixed strings instead of calling
            // logEventAction. deep_link_destination is added as a fourth key, not as a param slot.
            val bundle = Bundle()
            bundle.putStringCappedAt100("screen_name", "DeepLink")
            bundle.putStringCappedAt100("source", "na")
            bundle.putStringCappedAt100("type", "tap")
            bundle.putStringCappedAt100("deep_link_destination", destination)
            firebaseAnalytics!!.get()!!.logEvent("action", bundle)
        }

        // CRASH EVENTS

        @JvmStatic
        fun logControlledCrash() {
            // Throws every time and nothing here catches it, so the exception propagates to the
            // caller.
            throw RuntimeException("FORCED CRASH!")
        }
    }

    /***************************** public properties *****************************/

    object CustomEventParam {
        /**
         * These strings equal the literal keys used by logEventLogout ("src", "msg") and
         * logEventPlayServicesError ("code"). Those methods do not read these constants, so
         * changing one side leaves the other unchanged.
         */
        const val SOURCE = "src"
        const val MSG = "msg"
        const val CODE = "code"
    }

    /**
     * screenName is the string sent under screen_name by logScreenView, logEventAction, Screen.log
     * and the other screen-aware events; the constant name itself is not sent there.
     */
    enum class Screen(val screenName: String) {
        NA("na"),
        ONBOARDING("Onboarding"),
        ONBOARDINGLOGIN("OnboardingLogin"),
        BONUS_PERMISSION_NUDGE("BonusPermissionNudge"),
        BONUS_AND_MARKETING_PERMISSION_NUDGE("BonusAndMarketingPermissionNudge"),
        DASHBOARD("Dashboard"),
        ALL_JOURNEYS("AllJourneys"),
        JOURNEY_DETAILS("JourneyDetails"),
        STATIONS_STOP_OVERVIEW("StationStopOverview"),
        STATION_STOP_LINE("StationStopLine"),
        FIND_JOURNEY("FindJourney"),
        LOCATION_SEARCH("LocationSearch"),
        JOURNEY_SEARCH_RESULTS("JourneySearchResults"),
        JOURNEY_SEARCH_FILTER("JourneySearchFilter"),
        BUY_TICKET_OVERVIEW("BuyTicketOverview"),
        SEAT_SELECTION_OVERVIEW("SeatSelectionOverview"),
        ZONE_TICKET_ACTIVATION("immediatlyActivateZoneTicket"),
        BUY_TICKET_CONFIRM("BuyTicketConfirm"),
        BUY_TICKET_PAYMENT("BuyTicketPayment"),
        BUY_TICKET_APPROVED("BuyTicketApproved"),
        ADD_SINGLE_TRAVEL("AddSingleJourney"),
        EDIT_SINGLE_JOURNEY("EditSingleJourney"),
        TICKETS_CARDS("TicketsCards"),
        TICKET("Ticket"),
        TICKET_REFUND("TicketRefund"),
        TICKET_MAP("TicketMap"),
        COMMUTER_CARD_ROUTE("CommuterCardRoute"),
        COMMUTER_CARD_ORESUND("CommuterCardOresund"),
        COMMUTER_CARD_MAP("CommuterCardMap"),
        COMMUTER_CARD_PERIOD("CommuterCardPeriod"),
        COMMUTER_CARD_CATEGORY("CommuterCardCategory"),
        COMMUTER_CARD_ADJUST("CommuterCardAdjust"),
        COMMUTER_CARD_METRO("CommuterCardMetro"),
        YOUTH_CARD_CUSTOMER_PHOTO("YouthCardCustomerPhoto"),
        TRANSFER("Transfer"),
        PROFILE("Profile"),
        PROFILE_DETAILS("ProfileDetails"),
        BONUS_MARKETING_PERMISSION_SETTINGS("BonusAndMarketingPermissionSettings"),
        LOGIN_WALL("LoginWall"),
        LOGIN_WARNING("LoginWarning"),
        LOGOUT_WARNING("LogoutWarning"),
        PURCHASE_HISTORY("PurchaseHistory"),
        RECEIPT("Receipt"),
        SEARCH_PREFERENCES("SearchPreferences"),
        PERMISSION_PREFERENCES("PermissionPreferences"),
        SECURE_TICKETS("SecureTickets"),
        CONSENT_WEB_VIEW("ConsentWebView"),
        PAYMENT_METHODS("PaymentMethods"),
        PAYMENT_METHOD_ADD("PaymentMethodAdd"),
        PAYMENT_METHOD_DETAILS("PaymentMethodDetails"),
        BONUS_HISTORY("BonusHistory"),
        BONUS_SHOP("BonusShop"),
        BONUS_COUPON("BonusCoupon"),
        BONUS_SHOP_OFFER("BonusShopOffer"),
        COMPARE_PRODUCT("CompareProducts"),
        EXPIRED_TICKETS("ExpiredTickets"),
        EXPIRED_COMMUTERCARDS("ExpiredCommutercards"),
        REFUNDED_TICKETS("RefundedTickets"),
        REFUNDED_COMMUTERCARDS("RefundedCommutercards"),
        RENEW_COMMUTER_CARD("RenewCommuterCard"),
        RENEW_COMMUTER_CARD_SUMMARY("RenewCommuterCardSummary"),
        TICKET_HISTORY("TicketHistory"),
        GET_NOTIFIED_PROFILE("GetNotifiedProfile"),
        MARKETING_PERMISSION("MarketingPermission"),
        JOURNEY_ASSIST("JourneyAssist"),
        DEPARTURE_ASSIST("DepartureAssist"),
        RTGP_REGISTRATION_RESULT("rtgpResult"),
        SWIPE_CHECKIN("SwipeCheckin"),
        SWIPE_ACTIVE_CHECKIN("SwipeActiveCheckin"),
        SWIPE_CHECKOUT_SUMMARY("SwipeCheckOutConfirm"),
        SWIPE_SUMMARY_EMAIL("SwipeSummaryEmail"),
        SWIPE_ONBOARDING_WELCOME("SwipeOnboardingWelcome"),
        SWIPE_ONBOARDING_PREREQUISITES("SwipeOnboardingPrerequisites"),
        SWIPE_CHECKOUT("SwipeCheckout"),
        PROFILE_SHOP("ProfileShop"),
        PROFILE_SETTINGS("ProfileSettings"),
        TERMS("Terms"),
        LOCATION_SETTINGS("LocationSettings"),
        DSB_PLUS("DsbPlus"),
        DEPARTURES_BOARD("DeparturesBoard"),
        APP_MESSAGE_DIALOG("AppMessageDialog")
    }

    /**
     * Entry order sets the key for each positional param, so index 0 is param1. The entry count is
     * the limit that logEventAction and Screen.log enforce, so adding an entry raises that limit
     * to seven.
     */
    enum class Params(val paramName: String) {
        PARAM1("param1"),
        PARAM2("param2"),
        PARAM3("param3"),
        PARAM4("param4"),
        PARAM5("param5"),
        PARAM6("param6")
    }

    /**
     * logEventAction and Screen.log send the constant's name under source, e.g. RTGP_LINK, so
     * renaming a constant changes the reported value.
     */
    enum class Source(val analyticsName: String) {
        ACCEPT_BONUS_BUTTON("accept_bonus_button"),
        ACCEPT_MARKETING_BUTTON("accept_marketing_button"),
        CONFIRM_REJECT_MARKETING_BUTTON("confirm_reject_marketing_button"),
        DISMISS_REJECT_MARKETING_BUTTON("dismiss_reject_marketing_button"),
        JOURNEY_DETAIL("journey_detail"),
        OLDTICKETS_ENTRY_BUTTON("oldtickets_entry_button"),
        REJECT_BONUS_BUTTON("reject_bonus_button"),
        REJECT_MARKETING_BUTTON("reject_marketing_button"),
        SEAT_TICKET_BUTTON("seat_ticket_button"),
        SETTINGS_BONUS_SWITCH("settings_bonus_switch"),
        SETTINGS_MARKETING_SWITCH("settings_marketing_switch"),
        SUBSCRIBE_NOTIFICATIONS_SWITCH("subscribe_notifications_switch"),
        TICKET_BUTTON("ticket_button"),
        TICKET_THUMB("ticket_thumb"),
        JOURNEY_THUMB("journey_thumb"),
        RTGP_LINK("rtgp_link"),
        BOTTOM_CONTINUE_BUTTON("bottom_continue_button"),
        SWAP_DIRECTION("swap_direction"),
        NA("na"),
        AUTH("auth"),
        NOTIFICATION_BODY("notification_body"),
        NOTIFICATION_ACTION("notification_action"),
        SWIPE_CO_REMINDER("swipe_co_reminder"),
        SWIPE_RELAUNCH_NUDGE("swipe_relaunch_nudge"),
        SWIPE_CHANGE_TRANSPORT("swipe_change_transport"),
        SWIPE_CHECKIN("swipe_checkin"),
        SWIPE_CHECKOUT("swipe_checkout"),
        SWIPE_RETRY_PAYMENT("swipe_retry_payment"),
        STATION_BOARD_WIDGET("station_board_widget"),
        SWIPE_CHECKOUT_PREVENTED("swipe_checkout_prevented"),
        SWIPE_START_CHECK_IN_APP_SERVICE("swipe_start_check_in_app_service"),
        SWIPE_SMART_CO_REMINDER("swipe_smart_co_reminder"),
        SWIPE_MISSING_IN_VEHICLE_SMART_CO_REMINDER("swipe_missing_in_vehicle_smart_co_reminder"),
        SWIPE_SMART_CO("swipe_smart_co"),
        SWIPE_MISSING_IN_VEHICLE_SMART_CO("swipe_missing_in_vehicle_smart_co");

    }

    /**
     * Most entries' strings equal an event name that the methods above pass as a literal to
     * logEvent. Those methods use the literals, so entries and call sites must be kept in step by
     * hand.
     */
    enum class CustomEvent(val analyticsEventName: String) {
        PLAY_SERVICES_ERROR("play_services_error"),
        APPAUTH_COMPAT_BROWSER_NOT_FOUND("appauth_compat_browser_not_found"),
        AZTEC_SCROLLED("aztec_scrolled"),
        JOURNEY_SEARCH("journey_search"),
        FAVORITE_JOURNEY("favorite_journey"),
        ADD_JOURNEY("add_journey"),
        LOCATION_ACCESS("location_access"),
        LOCATION_SEARCH("location_search"),
        FAVORITE_LOCATION("favorite_location"),
        COMMUTERCARD_RENEWAL("commuter_card_renewal"),
        COMPARE_PRODUCTS("compare_products"),
        TRANSFER("transfer"),
        PURCHASE("purchase"),
        REFUND("refund"),
        LOGIN("log_in"),
        LOGOUT("log_out"),
        SIGNUP("sign_up"),
        COMMUTERCARD_EXPIRY_NOTIFICATION("commutercard_expiry_notification"),
        ACTION("action"),
        MAP_INTERACTION("map_interaction"),
        STARTUP("startup"),
        PUSHTOKEN_RENEWAL("pushtoken_renewal"),
        PUSHTOKEN_RETRIEVE("pushtoken_retrieve"),
        PARKING_INTERACTION("parking_interaction"),
        SINGLE_JOURNEY_PUSH_RECEIVED("single_journey_push_received"),
        SINGLE_JOURNEY_PUSH_CLICKED("single_journey_push_clicked"),
        RATING("rating"),
        PRE_PURCHASE("pre_purchase"),
        SWIPE_EXIT_ONBOARDING("swipe_exit_onboarding")
    }

    /**
     * In the shown code, analyticsName reaches analytics only through logEventParkingInteraction.
     * logEventAction and Screen.log send name, and logEventMapInteraction sends name lower-cased,
     * which for every entry here equals analyticsName.
     */
    enum class ActionType(val analyticsName: String) {
        LOAD("load"),
        UNLOAD("unload"),
        SHOW("show"),
        TAP("tap"),
        PAN("pan"),
        ZOOM_IN("zoom_in"),
        ZOOM_OUT("zoom_out"),
        MIGRATION("migration"),
        EXPAND("expand"),
        COLLAPSE("collapse"),
        FOLLOW_LINK("follow_link"),
        SWITCH_ON("switch_on"),
        SWITCH_OFF("switch_off"),
        WIDGET_ENABLED("widget_enabled"),
        WIDGET_DISABLED("widget_disabled"),
        SYSTEM("system"),
        TIME_SYNC("time_sync");

    }

    /**
     * screenTriggerName is the value logFavoriteLocation stores under favorite_location_trigger.
     */
    enum class FavoriteLocationTrigger(val screenTriggerName: String) {
        DASHBOARD("dashboard"),
        STATION_DETAILS("station_details"),
        MAP("map"),
        LOCATION_SEARCH("location_search")
    }
}
