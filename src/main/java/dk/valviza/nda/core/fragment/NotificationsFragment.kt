/*
 * Shows the notification settings screen: a commuter-card expiry reminder switch and a journey
 * delay switch, each enabled or greyed out by OS notification permissions that the application
 * object reports. A warning box opens the system notification settings. The preferences store is
 * created in onCreate, before the listeners set up in onViewCreated and the updateViews call in
 * onResume use it. Turning journey notifications on sends the installation id, device token and
 * language to the subscription repository in a background coroutine. showTestNotification posts a
 * sample notification through its own channel.
 */
package dk.valviza.nda.core.fragment

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.common.Intents
import dk.valviza.nda.core.databinding.FragmentNotificationsBinding
import dk.valviza.nda.core.databinding.WidgetNotificationsBinding
import dk.valviza.nda.core.utils.PreferencesStore
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.RepoManager
import com.emarsys.di.isEmarsysComponentSetup
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationsFragment : BaseFragment() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: PreferencesStore
    private val ui by viewBinding(FragmentNotificationsBinding::bind)
    /**
     * Binding of the included notifications widget, looked up through ui on each access, so it is
     * only valid while the fragment's view exists.
     */
    private val uiWidget: WidgetNotificationsBinding
        get() = ui.notificationContainer

    companion object {

        /**
         * Takes no arguments, so the fragment is created without an arguments bundle.
         */
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }

    override fun getTitle(): String {
        val title = getString(R.string.pr_output_notifications_title)
        Logger.logVerbose("UI","${NotificationsFragment::class.java.simpleName}.getTitle() returning $title")
        return title
    }

    override fun isAppBarShown(): Boolean {
        Logger.logVerbose("UI","${NotificationsFragment::class.java.simpleName}.isAppBarShown() returning true")
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at construction because requireContext only succeeds once the
        // fragment is attached.
        preferences = PersistedPreferencesStore(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            Logger.logScreenView(it, Logger.Screen.GET_NOTIFIED_PROFILE)
        }
        // Runs on every resume, so coming back from the system settings refreshes the switch
        // states, the enabled sections and the warning box.
        updateViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiWidget.trafficInfoNotificationDescription.text = getString(R.string.pr_output_journeydelaysnotification_desc)

        uiWidget.appSectionTitle.text = getString(R.string.pr_output_getnotificationsettings_your_subscriptions_title)
        // Writes the preference only when the checked state differs from the stored one. Listeners
        // fire again when code sets isChecked, so updateViews and the click handler below can also
        // reach this block.
        uiWidget.journeyNotificationSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (preferences.isSingleJourneySubscriptionEnabled != isChecked) {
                preferences.isSingleJourneySubscriptionEnabled = isChecked
                if (isChecked) {

                    // With no stored subscription token, nothing is sent, and only the local
                    // preference changes.
                    preferences.getSubscriptionToken()?.let { deviceToken ->
                        updatePushUser(
                            NdaApplication.getInstance().installationId,
                            deviceToken,
                            NdaApplication.getInstance().currentLanguage)
                    }
                }
            }
        }

        uiWidget.commutercardExpiryNotificationSwitch.setOnClickListener {
            // A click listener sees the state after the toggle, so the new checked value is stored
            // and then read back by updateViews.
            preferences.isCommuterCardExpiryReminderEnabled = uiWidget.commutercardExpiryNotificationSwitch.isChecked
            updateViews()
        }

        uiWidget.commutercardExpiryNotificationSwitch.contentDescription = resources.getString(R.string.tc_action_activate_title) + " " + resources.getString(R.string.pr_output_permissionandsettingsrenewcommutercardnotification_title)

        // Switching off is done in the system settings, so the switch is put back on here
        uiWidget.journeyNotificationSwitch.setOnClickListener {
            // A user uncheck runs the checked-change listener with false first, then this handler.
            // Here the system settings open and the switch is set back on, which runs the
            // checked-change listener again with true and may call updatePushUser.
            if(!uiWidget.journeyNotificationSwitch.isChecked) {
                startNotificationSettingsActivity()
                uiWidget.journeyNotificationSwitch.isChecked = !uiWidget.journeyNotificationSwitch.isChecked
            }
        }

        uiWidget.journeyNotificationSwitch.contentDescription = resources.getString(R.string.tc_action_activate_title) + " "+ resources.getString(R.string.pr_output_journeydelaysnotification_title)

        uiWidget.osSettingsWarningSection.setOnClickListener {
            startNotificationSettingsActivity()
        }
    }

    private fun enableCommutercardExpiryNotificationSection(enabled: Boolean) {
        uiWidget.commutercardExpiryNotificationTitle.isEnabled = enabled
        uiWidget.commutercardExpiryNotificationDescription.isEnabled = enabled
        uiWidget.commutercardExpiryNotificationSwitch.isEnabled = enabled
    }

    private fun enableTrafficInfoNotificationSection(enabled: Boolean) {
        uiWidget.trafficInfoNotificationTitle.isEnabled = enabled
        uiWidget.trafficInfoNotificationDescription.isEnabled = enabled
        uiWidget.journeyNotificationSwitch.isEnabled = enabled
    }

    private fun startNotificationSettingsActivity() {
        startActivity(Intents.systemNotificationSettings(requireActivity()))
    }

    private fun updateNotificationSettingsInfoBoxVisibility(visible: Boolean) {
        uiWidget.osSettingsWarningSection.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updatePushUser(installationId: String, deviceToken: String, language: String) {
        // Launched in GlobalScope, so the repository call is not cancelled when the fragment is
        // destroyed.
        GlobalScope.launch {
            RepoManager.getInstance().subscriptionRepo.updateTrafficInfoUser(
                installationId,
                deviceToken,
                language,
                isEmarsysComponentSetup()
            )
        }
    }

    private fun updateViews() {
        // These three OS flags drive both the enabled state of each section and whether the
        // warning box is shown.
        val notifications = NdaApplication.getInstance().areNotificationEnabledByOS()
        val commutercardExpiryNotification =
            NdaApplication.getInstance().isCommuterCardExpiryNotificationEnabledByOS()
        val journeyNotification =
            NdaApplication.getInstance().isTrafficInfoNotificationEnabledByOS()

        uiWidget.journeyNotificationSection.visibility = View.VISIBLE

        // The commuter switch reflects the stored preference, while the journey switch below is
        // always forced on.
        uiWidget.commutercardExpiryNotificationSwitch.isChecked =
            preferences.isCommuterCardExpiryReminderEnabled

        // If the switch was off, this fires the checked-change listener with true, which stores
        // the preference and may push the user again.
        uiWidget.journeyNotificationSwitch.isChecked = true

        // When all notifications are off at OS level, both sections are disabled regardless of the
        // per-channel flags.
        if (notifications) {
            enableCommutercardExpiryNotificationSection(commutercardExpiryNotification)
            enableTrafficInfoNotificationSection(journeyNotification)
        } else {
            enableCommutercardExpiryNotificationSection(false)
            enableTrafficInfoNotificationSection(false)
        }

        val showNotificationInfoBox: Boolean
        // The box shows unless all three flags are true. For example, notifications true, commuter
        // true and journey false gives true, so the box is visible.
        showNotificationInfoBox =
            !(notifications && commutercardExpiryNotification && journeyNotification)

        updateNotificationSettingsInfoBoxVisibility(showNotificationInfoBox)

        context?.let {
            // The flat-bottom outline variant is used while the warning box is visible below this
            // section.
            uiWidget.notifiationSettingsSection.background = ResourcesCompat.getDrawable(
                it.resources,
                if (showNotificationInfoBox) R.drawable.white_background_with_outline_flat_buttom else R.drawable.white_background_with_outline,
                it.theme
            )
        }
    }

    /**
     * Registers the channel with the given id and name, then posts a sample notification on it.
     */
    fun showTestNotification(channel: String, channelText: String) {

        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel = NotificationChannel(channel, channelText, importance)
            .apply {
                enableLights(true)
                lightColor = Color.RED
                enableVibration(false)

            }

        // Register the channel with the system
        notificationManager.createNotificationChannel(notificationChannel)

        // Tapping the notification opens MainActivity with the dashboard-tab action. Request code
        // 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent each time and updates it.
        val mBuilder = NotificationCompat.Builder(requireContext(), channel)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, MainActivity::class.java)
                        .setAction("INTENT_ACTION_SELECT_DASHBOARD_TAB"),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.app_icon_adaptive_icon_filled_foreground_layer)
            .setStyle(NotificationCompat.BigTextStyle().bigText("Notification text"))
            .setContentTitle(activity?.getString(R.string.bt_output_notificationreminder_title))
            .setContentText("Notification text")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setColor(ContextCompat.getColor(requireContext(), R.color.grey_01))

        // The fixed id means each call replaces the previous test notification instead of adding
        // another.
        notificationManager.notify(1234, mBuilder.build())
    }
}
