package dk.valviza.nda.core.fragment

import android.location.Address
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.tickets.Tickets
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A place picked on the map search's map: its name, address and distance, and its favourite star. */
@RunWith(RobolectricTestRunner::class)
class LatLngDetailsFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    class Host : FragmentActivity(), BaseFragmentCallbackReceiver {
        override fun onFragmentResume(fragment: Fragment) {}
    }

    @After
    fun forgetRepositories() = dk.valviza.nda.repo.forgetRepositories()

    @Test
    fun aPickedPlaceIsShownAndMadeAFavourite() {
        Tickets.freshDatabase(app)
        val address = Address(Locale.getDefault()).apply {
            setAddressLine(0, "Nørre Voldgade 1, København")
            latitude = 55.6833
            longitude = 12.5716
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LatLngDetailsFragment.newInstance(null, address, LatLng(55.6833, 12.5816)))
            .commitNow()

        assertEquals("Nørre Voldgade 1, København", host.requireViewById<TextView>(R.id.main_textview).text.toString())
        // About 630 metres east of the user.
        val distance = host.requireViewById<TextView>(R.id.secondary_textview).text.toString()
        assertTrue(distance, Regex("6[23]\\d \\S+").matches(distance))

        val star = host.requireViewById<ImageView>(R.id.favorite)
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(star).onClickListener == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        star.performClick()
        while (shadowOf(star.drawable).createdFromResId != R.drawable.ic_star_fill && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(R.drawable.ic_star_fill, shadowOf(star.drawable).createdFromResId)
    }
}
