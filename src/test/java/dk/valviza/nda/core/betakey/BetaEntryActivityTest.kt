/*
 * Opens BetaEntryActivity with a key in its intent and drives its Compose screen through semantics
 * nodes. Clicks invoke a node's OnClick action, and texts are read from the semantics tree. The
 * login wall and the sign-in page are started for a result but not launched by Robolectric. The
 * test therefore builds the wall from its recorded intent and returns RESULT_OK to the entry
 * screen by hand after signing in. Sign-in state is shared, and each test ends by clearing it.
 */
package dk.valviza.nda.core.betakey

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.all
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.StandaloneLoginWallActivity
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.installBrowser
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.R
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.until
import android.widget.TextView
import dk.valviza.nda.roots
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.texts

/**
 * The beta entry as MainActivity's beta link opens it: signed out it leads to the login wall (its
 * texts, and its log-in opening the provider's sign-in page);
 * signed in the link's key is checked, and no key is taken by this build.
 */
@RunWith(RobolectricTestRunner::class)
class BetaEntryActivityTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<NdaApplication>()

    @After
    fun signOut() {
        // Clears the sign-in, so that a test that signs in leaves later tests signed out.
        AuthStateManager.resetState()
    }

    /**
     * The key goes in the extra the entry screen reads. Idling the main looper lets the screen
     * compose before the test reads it.
     */
    private fun open(key: String?): BetaEntryActivity = Robolectric.buildActivity(
        BetaEntryActivity::class.java,
        Intent(app, BetaEntryActivity::class.java).putExtra("PRELOADED_BETA_ENTRY_KEY", key),
    ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun signedOutTheEntryLeadsToTheLoginWallAndBackSignedInToTheKey() {
        val activity = open("ABC123")
        activity.click(activity.getString(dk.valviza.nda.core.R.string.beta_entry_log_in))
        // The wall is started for a result, so its intent is later matched by receiveResult.
        val wall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StandaloneLoginWallActivity::class.java.name, wall.intent.component!!.className)

        // The wall says what a profile gives, and its log-in opens the provider's sign-in page at once.
        installBrowser()
        Tickets.freshDatabase(app)
        val wallScreen = Robolectric.buildActivity(StandaloneLoginWallActivity::class.java, wall.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.pr_output_loginwall_title), wallScreen.findViewById<TextView>(R.id.choose_ticket_title_textView)!!.text.toString())
        // All six feature texts must be non-blank. The list is the message, so a failure shows
        // which text is empty.
        val items = listOf(R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6).map { wallScreen.findViewById<TextView>(it)!!.text }
        assertTrue(items.toString(), items.none { it.isNullOrBlank() })
        // Drains earlier started activities, so that the peek below sees only what the login click
        // starts.
        while (shadowOf(wallScreen).nextStartedActivityForResult != null) continue
        wallScreen.findViewById<View>(R.id.loginButton)!!.performClick()
        // Waits with a limit of 5_000 for the asynchronous start of the sign-in.
        until("the provider's sign-in page", 5_000) { shadowOf(wallScreen).peekNextStartedActivityForResult() != null }
        // AppAuth's AuthorizationManagementActivity is started, which needs the browser installed
        // above.
        assertEquals("net.openid.appauth.AuthorizationManagementActivity", shadowOf(wallScreen).nextStartedActivityForResult.intent.component!!.className)

        signInAnna()
        // Returns RESULT_OK as the wall would after sign-in, and the entry screen then shows the
        // key from its intent in its editable field.
        shadowOf(activity).receiveResult(wall.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "ABC123" })
    }

    @Test
    fun theLinksKeyIsRefusedAndNothingIsStored() {
        // Signing in first makes the entry screen go straight to the key field.
        signInAnna()
        val activity = open("abc123")
        // The key is shown in lowercase, just as it was given in the link.
        assertTrue(activity.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "abc123" })
        activity.click(activity.getString(dk.valviza.nda.core.R.string.beta_entry_submit))
        // After the wrong-key message, nothing is stored, the screen stays open and beta stays
        // off.
        assertTrue(activity.getString(dk.valviza.nda.core.R.string.beta_entry_wrong_key) in activity.texts())
        assertNull(app.preferences.getBetaEntry())
        assertFalse(activity.isFinishing)
        assertFalse(app.isBetaEnabled())
    }

    /** Signs in the stand-in's account Anna, with the ID token that holds her profile. */
    private fun signInAnna() {
        // Encodes each JWT segment as single-line, unpadded URL-safe Base64. The token has no
        // signing algorithm and a placeholder ".x" signature.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        signIn("standin-token-anna", part("""{"alg":"none"}""") + "." + part(
            """{"name":"Anna Jensen","given_name":"Anna","family_name":"Jensen","email":"anna@example.invalid",""" +
                """"birthdate":"1992-03-01","sub":"c0a8e1f2-3b4d-4e5f-8a9b-0c1d2e3f4a5b","phone_number":"+4500000000"}"""
        ) + ".x")
    }

    private fun BetaEntryActivity.click(label: String) {
        // Finds the first clickable node whose texts hold the label, invokes its action, and idles
        // so that the screen recomposes.
        nodes().first { SemanticsActions.OnClick in it.config && label in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun BetaEntryActivity.texts() = nodes().flatMap { texts(it) }

    /**
     * Collects every semantics node under the composition roots of the activity's window.
     */
    private fun BetaEntryActivity.nodes(): List<SemanticsNode> = roots(window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
