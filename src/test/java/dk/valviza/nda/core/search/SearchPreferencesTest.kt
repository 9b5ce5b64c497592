/*
 * Tests the search preferences screen as a user reaches it. A tap on a row in the settings list
 * starts a second GenericActivity. That screen's passenger dialog and transport list write to
 * PersistedPreferencesStore, and a MainSearchActivity built afterwards must take its first
 * request's passengers from that store. A second test sends the passenger dialog's arguments
 * through a Parcel and shows the dialog from the rebuilt Bundle. The companion sets the backend
 * property once, before either test builds an activity.
 */
package dk.valviza.nda.core.search

import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.core.R
import dk.valviza.nda.core.dialog.passengertype.PassengerTypeDialog
import dk.valviza.nda.core.fragment.SearchPreferencesFragment
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.model.journey.PassengerRequest
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search preferences from the settings' row: the passengers and the means of transport chosen
 * there are stored, and the next journey search starts from them.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPreferencesTest {
    companion object {
        /** A first start without the network: the start's fetch of the remote configuration finds no backend (a port that nothing listens on). */
        @BeforeClass
        @JvmStatic
        fun noBackend() {
            // ServerSocket(0) lets the system pick a free port, and use closes the socket right
            // away. The port is then free, so connections to it are refused unless something else
            // takes it in the meantime.
            System.setProperty("nda.backend.url", "http://localhost:${ServerSocket(0).use { it.localPort }}/")
        }
    }

    private val app: NdaApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theSettingsRowOpensThePreferencesWhosePassengersAndTransportAreStored() {
        // setup drives the activity through create, start and resume, so its views exist at once.
        val settings = Robolectric.buildActivity(GenericActivity::class.java, GenericActivity.newInstanceSettings(app)).setup()
        // Runs the work queued on the main looper, so the settings list is bound before rows are
        // looked for.
        idle()
        // A RecyclerView creates row views only during layout, so without this childCount could be
        // 0. first throws if no laid-out row has the search preferences title.
        val list = layOut(settings.get().findViewById<RecyclerView>(R.id.settingsRecyclerView)!!)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.settingsItemTitle)?.text?.toString() == app.getString(R.string.pr_output_searchpreferences_title) }
            .performClick()
        // The click only records the started Intent, so the test builds the preferences activity
        // from it here.
        val intent = shadowOf(settings.get()).nextStartedActivity
        val preferences = Robolectric.buildActivity(GenericActivity::class.java, intent).setup()
        idle()
        val screen = preferences.get()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.contentContainer) is SearchPreferencesFragment)
        // One adult by default.
        val summary = screen.findViewById<TextView>(R.id.travelersSelectedText)!!
        // The summary is the count, a space and the localized name for one adult, e.g. "1 "
        // followed by the ADULT name for quantity 1.
        assertEquals("1 " + PassengerLocalizationMapper.getLocalizedPassengerName(PassengerRequest.Type.ADULT, 1), summary.text.toString())

        // A second passenger of the next type, through the passenger dialog.
        screen.findViewById<View>(R.id.passengers)!!.performClick()
        idle()
        // The cast throws if no fragment is shown under this tag, so the click on the passengers
        // row must have opened the dialog.
        val dialog = screen.supportFragmentManager.findFragmentByTag("passengerTypeDialog") as PassengerTypeDialog
        val rows = dialog.requireView().findViewById<android.view.ViewGroup>(R.id.passenger_type_dialog_container)!!
        // The seniors' age is the in-app default's, as before the remote configuration's first fetch.
        assertTrue("Seniors 65+ years" in (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.passenger_type_text)!!.text.toString() })
        // Index 1 is the second passenger type. One tap raises it from 0 to 1 next to the default
        // adult, so two types hold one passenger each.
        rows.getChildAt(1).findViewById<View>(R.id.incrementBtn)!!.performClick()
        dialog.requireView().findViewById<View>(R.id.ok_button)!!.performClick()
        idle()
        // With two passengers the summary shows the total and the generic passengers title rather
        // than a type name.
        assertEquals("2 " + app.getString(R.string.search_passengers_title), summary.text.toString())
        val stored = PersistedPreferencesStore(app).getPassengerTypes()
        // Types with quantity 0 are dropped, leaving [1, 1] for the adult and the added type.
        assertEquals(listOf(1, 1), stored.filter { it.quantity > 0 }.map { it.quantity })

        // The tapped means of transport becomes the only one selected.
        val transports = layOut(screen.findViewById<ListView>(R.id.transportTypesList)!!)
        transports.getChildAt(1).performClick()
        // The stored list equals [false, true], so it holds exactly two transport types and only
        // the tapped second one is selected.
        assertEquals(listOf(false, true), PersistedPreferencesStore(app).getTransportationTypes(app).map { it.selected })

        // Both screens are torn down, newest first, before the search activity is built.
        preferences.pause().stop().destroy()
        settings.pause().stop().destroy()

        // The ticket search starts from the stored passengers.
        val search = Robolectric.buildActivity(MainSearchActivity::class.java, MainSearchActivity.getIntent(app, FlowType.FLOW_TYPE_SINGLE)).setup()
        // Zero-quantity types are dropped and the rest are mapped to PassengerRequest the same way
        // the search must build them. The comparison then relies on PassengerRequest's equals.
        assertEquals(stored.filter { it.quantity > 0 }.map { PassengerRequest(it.type, it.quantity) }, search.get().searchViewModel.requests.first().passengers)
        search.pause().stop().destroy()
    }

    @Test
    fun thePassengerDialogOpensFromArgumentsThatWentThroughAParcel() {
        val options = PersistedPreferencesStore(app).getPassengerTypes()
        val parcel = Parcel.obtain()
        // The Bundle that newInstance puts in the dialog's arguments is written into the Parcel.
        parcel.writeBundle(PassengerTypeDialog.newInstance(options.toTypedArray()).requireArguments())
        // Reading starts from the position reached by writing, so it is reset to the start first.
        parcel.setDataPosition(0)
        // The dialog's class loader is passed so the Parcelable options inside the Bundle can be
        // recreated.
        val dialog = PassengerTypeDialog().apply { arguments = parcel.readBundle(PassengerTypeDialog::class.java.classLoader) }
        parcel.recycle()
        val settings = Robolectric.buildActivity(GenericActivity::class.java, GenericActivity.newInstanceSettings(app)).setup()
        // commitNow shows the dialog synchronously, so requireView works on the next line.
        settings.get().supportFragmentManager.beginTransaction().add(dialog, "passengerTypeDialog").commitNow()
        // One row per passenger option from the store.
        assertEquals(options.size, dialog.requireView().findViewById<android.view.ViewGroup>(R.id.passenger_type_dialog_container)!!.childCount)
        settings.pause().stop().destroy()
    }

    private fun <T : View> layOut(view: T): T {
        // EXACTLY specs force a 1080 by 4000 pixel size whatever the view asks for, tall enough
        // for the rows these tests use.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        return view
    }

    /**
     * Runs only tasks already queued or posted on the main looper. Background threads are not
     * waited for.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
