/*
 * Shows EditProfileFragment in a bare FragmentActivity, passing a UserProfile through its
 * arguments, and reads the views it fills. Two tests check formatting: the address as street,
 * number, floor and room on one line and postal code with city on the next, a birthday printed
 * with its own year, and an empty phone's text and header gone. The third signs in, confirms the
 * edit dialog's positive button and polls until an activity is started for result.
 */
package dk.valviza.nda.core.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.UserAddress
import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.core.auth.installBrowser
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.fragment.EditProfileFragment
import dk.valviza.nda.repo.StandIn
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The profile's personal settings (EditProfileFragment with its presenter): the profile's fields and
 * options show, an empty field's row is hidden, and a confirmed edit opens the provider's page.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileFragmentTest {
    /**
     * A host that implements BaseFragmentCallbackReceiver for the fragment; resume notices are
     * dropped.
     */
    class Host : FragmentActivity(), BaseFragmentCallbackReceiver {
        override fun onFragmentResume(fragment: Fragment) {}
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    /**
     * The profile goes in under the editProfileParam key; commitNow attaches the fragment at once,
     * and idling runs its posted work before the views are read.
     */
    private fun show(profile: UserProfile): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = EditProfileFragment().apply { arguments = Bundle().apply { putParcelable("editProfileParam", profile) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /**
     * Shared base profile: phoneNumber is empty to hide the phone row, and its one address becomes
     * "Vejen 4, 2. tv" over "1000 Byen", the floor followed by a dot.
     */
    private val profile = UserProfile(
        username = "Anna Berg",
        givenName = "Anna",
        familyName = "Berg",
        email = "anna@example.org",
        birthday = LocalDate.of(1990, 5, 17),
        customerId = "anna",
        phoneNumber = "",
        addresses = listOf(UserAddress(city = "Byen", floor = "2", number = "4", postalCode = "1000", roomNumber = "tv", street = "Vejen")),
    )

    @Test
    fun theProfilesFieldsAndOptionsShowAndAnEmptyPhoneIsHidden() {
        val host = show(profile)
        assertEquals("Anna Berg", host.findViewById<TextView>(R.id.nameText)!!.text.toString())
        assertEquals("Vejen 4, 2. tv\n1000 Byen", host.findViewById<TextView>(R.id.addressText)!!.text.toString())
        assertEquals(View.GONE, host.findViewById<View>(R.id.phoneText)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.phoneHeader)!!.visibility)
        assertEquals(2, host.findViewById<RecyclerView>(R.id.editProfileRecyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun aBirthdayAtTheYearsEndShowsItsOwnYear() {
        // 31 December 1990 is a Monday in week 1 of 1991, so a week-based year would print 1991;
        // the shown year must stay 1990.
        val host = show(profile.copy(birthday = LocalDate.of(1990, 12, 31)))
        assertEquals("31. December 1990", host.findViewById<TextView>(R.id.dateOfBirthText)!!.text.toString())
    }

    @Test
    fun aConfirmedEditOpensTheProvidersEditPage() {
        // The browser and sign-in come first so the confirmed edit can go on to open the
        // provider's page.
        installBrowser()
        signIn("access")
        val host = show(profile)
        host.findViewById<View>(R.id.editProfileText)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click shows a confirmation AlertDialog, whose positive button confirms the edit.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The page may open only after later posted work, so the looper is idled and the
        // started-for-result queue polled every 10 ms for up to ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        var editPage: Intent? = null
        while (editPage == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            editPage = shadowOf(host).nextStartedActivityForResult?.intent
        }
        assertNotNull(editPage)
    }
}
