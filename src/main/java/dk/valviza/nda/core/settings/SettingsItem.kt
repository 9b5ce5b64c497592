/*
 * Describes the fixed set of rows a settings screen can show: section subtitles, tappable items, a
 * footer with app and device details, and a login row. Subtitle and Item have private
 * constructors, so their only subclasses are the objects and classes nested inside them. Each of
 * those sets its text, icon and styling through constructor arguments. Most rows are singleton
 * objects, while PersonalSettings and Footer are classes because they carry per-user or
 * per-install values.
 */
package dk.valviza.nda.core.settings

import dk.valviza.nda.core.R
import dk.valviza.nda.core.utils.StringAsset

sealed class SettingsItem {
    /**
     * Subtitles get a top margin of 60 unless they pass another value; ProfileSettings passes 0.
     */
    abstract class Subtitle private constructor(val name: StringAsset, val topMargin: Int = 60) : SettingsItem() {
        object MiscSettings : Subtitle(name = StringAsset.StringValue(""))
        object ProfileSettings : Subtitle(name = StringAsset.Resource(R.string.pr_output_profilesettings_menu_title), topMargin = 0)
        object AppSettings : Subtitle(name = StringAsset.Resource(R.string.pr_output_appsettings_menu_title))
    }

    /**
     * Items show a chevron and use colorCaptionPrimary text by default, and the icon is optional.
     */
    abstract class Item private constructor(
        val iconResId: Int? = null,
        val name: StringAsset,
        val hasChevron: Boolean = true,
        val textColor: Int = R.color.colorCaptionPrimary,
    ) : SettingsItem() {
        object SavedCreditCards : Item(
            iconResId = R.drawable.ic_payment,
            name = StringAsset.Resource(R.string.pr_output_paymentoptions_menu_title),
        )
        object Receipts : Item(
            iconResId = R.drawable.ic_receipt,
            name = StringAsset.Resource(R.string.pr_output_historyandreceipts_title),
        )
        object SearchPreferences : Item(
            iconResId = R.drawable.ic_search,
            name = StringAsset.Resource(R.string.pr_output_searchpreferences_title),
        )
        /**
         * Shows the given user name as literal text instead of a string resource.
         */
        class PersonalSettings(userName: String) : Item(
            iconResId = R.drawable.ic_user,
            name = StringAsset.StringValue(userName),
        )
        object DsbPlus : Item(
            iconResId = R.drawable.ic_toggle,
            name = StringAsset.Resource(R.string.pr_output_dsbplus_menu_title),
        )
        object Location : Item(
            iconResId = R.drawable.ic_navigation,
            name = StringAsset.Resource(R.string.pr_output_location_menu_title_android),
        )
        object Notifications : Item(
            iconResId = R.drawable.ic_notifications,
            name = StringAsset.Resource(R.string.pr_output_notifications_menu_title),
        )
        object Favorites : Item(
            iconResId = R.drawable.ic_star_fill,
            name = StringAsset.Resource(R.string.pr_output_favorites_menu_title),
        )
        /**
         * No icon is passed, so iconResId stays null.
         */
        object Terms : Item(name = StringAsset.Resource(R.string.pr_output_terms_menu_title))
        /**
         * Overrides both styling defaults, with a different text color and no chevron.
         */
        object LogOut : Item(
            name = StringAsset.Resource(R.string.pr_action_logout_title),
            textColor = R.color.colorGraphicQuarternary,
            hasChevron = false,
        )
    }

    /**
     * appVersion is a StringAsset, while the OS version and installation id are plain strings.
     */
    class Footer(
        val appVersion: StringAsset,
        val osVersion: String,
        val installationId: String,
    ) : SettingsItem()

    /**
     * Carries no data and is a class rather than an object, so each instance is a separate row
     * value.
     */
    class Login : SettingsItem()
}
