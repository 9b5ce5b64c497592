/*
 * Builds the settings list from the current authentication state and app metadata and publishes it
 * through a StateFlow. The list is built at construction and rebuilt only by refreshSettingsItems,
 * so a login or logout shows up only after a refresh. Sections come in a fixed order: profile or
 * login, app settings, misc settings, then a footer with version, OS and installation id.
 */
package dk.valviza.nda.core.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.settings.SettingsItem
import dk.valviza.nda.core.utils.StringAsset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat

private const val DATE_FORMAT = "d.M.yyyy H:mm"

class SettingsViewModel() : ViewModel() {

    /**
     * Seeded at construction; settingsItems exposes it read-only.
     */
    private val mutableSettingsItems = MutableStateFlow(buildSettingsItems())
    val settingsItems: StateFlow<List<SettingsItem>> = mutableSettingsItems

    private fun buildSettingsItems(): List<SettingsItem> =
        buildList {
            val authorized = AuthStateManager.isAuthorized
            val profile = AuthStateManager.userProfile
            // The profile section needs both an authorized state and a loaded profile; otherwise
            // the login entry is added instead.
            if (authorized && profile != null) {
                add(SettingsItem.Subtitle.ProfileSettings)
                add(SettingsItem.Item.PersonalSettings(profile.fullName))
                add(SettingsItem.Item.DsbPlus)
            } else {
                add(SettingsItem.Login())
            }
            add(SettingsItem.Subtitle.AppSettings)
            add(SettingsItem.Item.Location)
            // This check and the LogOut check test isAuthorized alone, so an authorized state with
            // no profile yields the login entry together with these items and LogOut.
            if (AuthStateManager.isAuthorized) {
                add(SettingsItem.Item.Notifications)
                add(SettingsItem.Item.SavedCreditCards)
            }
            add(SettingsItem.Item.SearchPreferences)
            add(SettingsItem.Item.Favorites)
            add(SettingsItem.Item.Receipts)
            add(SettingsItem.Subtitle.MiscSettings)
            add(SettingsItem.Item.Terms)
            if (AuthStateManager.isAuthorized) {
                add(SettingsItem.Item.LogOut)
            }
            add(
                SettingsItem.Footer(
                    appVersion = getAppVersion(),
                    osVersion = "OS: ${NdaApplication.getInstance().osName} ${NdaApplication.getInstance().osVersion}",
                    installationId = "ID: ${NdaApplication.getInstance().installationId}",
                )
            )
        }


    @SuppressLint("SimpleDateFormat")
    private fun getAppVersion(): StringAsset {
        // Formats a fixed timestamp, not the current time, using the default locale and time zone;
        // the pattern drops leading zeros, giving text like 5.3.2024 9:07.
        val buildDate = SimpleDateFormat(DATE_FORMAT).format(1700574644249L)

        return StringAsset.StringValue(
            "%s %s%s (%s)", listOf(
                StringAsset.Resource(R.string.pr_output_versionnumber_title),
                StringAsset.StringValue(
                    NdaApplication.getInstance().versionName
                ),
                StringAsset.StringValue("".uppercase()),
                StringAsset.StringValue(
                    buildDate
                )
            )
        )
    }

    fun refreshSettingsItems() {
        mutableSettingsItems.value = buildSettingsItems()
    }
}
