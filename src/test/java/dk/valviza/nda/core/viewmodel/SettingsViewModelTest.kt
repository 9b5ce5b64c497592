/*
 * Builds SettingsViewModel after the sign-in state has been set, then inspects its settingsItems
 * list by item type. signIn stores an access token together with an ID token whose payload names
 * the user, and AuthStateManager.resetState is the signed-out state.
 */
package dk.valviza.nda.core.viewmodel

import android.util.Base64
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.settings.SettingsItem
import dk.valviza.nda.core.utils.StringAsset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings list by sign-in state: a signed-in user's profile block (named by the user), the
 * account's rows and log-out; signed out, the log-in row and none of the account's rows.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private fun signIn() {
        val payload = """{"name":"Anna Jensen","given_name":"Anna","family_name":"Jensen","email":"anna@example.org","birthdate":"1990-05-17","sub":"anna","phone_number":"+4512345678"}"""
        // The ID token has three dot-separated parts with the claims in the middle, Base64-encoded
        // URL-safe without padding or line breaks, the way a JWT payload is; the outer two parts
        // are fixed placeholders.
        signIn("standin-token-anna", "e30." + Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".x")
    }

    @Test
    fun signedInTheProfileBlockAndTheAccountsRowsShow() {
        signIn()
        val items = SettingsViewModel().settingsItems.value
        // The profile block's name is the payload's full-name claim, held as a plain StringValue
        // rather than a resource.
        assertEquals("Anna Jensen", (items.filterIsInstance<SettingsItem.Item.PersonalSettings>().single().name as StringAsset.StringValue).value)
        assertTrue(SettingsItem.Item.Notifications in items)
        assertTrue(SettingsItem.Item.LogOut in items)
        assertTrue(items.none { it is SettingsItem.Login })
    }

    @Test
    fun signedOutTheLogInRowShowsAndNoAccountRows() {
        AuthStateManager.resetState()
        val items = SettingsViewModel().settingsItems.value
        // Signed out, the log-in row comes first and the footer last.
        assertTrue(items.first() is SettingsItem.Login)
        assertFalse(SettingsItem.Item.Notifications in items)
        assertFalse(SettingsItem.Item.LogOut in items)
        assertTrue(items.last() is SettingsItem.Footer)
    }
}
