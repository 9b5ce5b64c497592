package dk.valviza.nda.core.viewmodel

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.feature.main.overview.data.TicketOverview
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.DeliveriesRepo
import dk.valviza.nda.repo.HttpClientParams
import dk.valviza.nda.repo.RemoteDeliveriesRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ticket list's data as the tickets tab builds it: once resumed, the view model refreshes the
 * signed-in user's deliveries from the backend into the database and lists this phone's tickets.
 */
@RunWith(RobolectricTestRunner::class)
class MainOverviewViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reads StandIn.backend once for the whole class, so its setup is done before any test
            // runs.
            StandIn.backend
        }
    }

    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    /** RepoManager keeps the clients of the first test's application: this test's phone syncs as itself. */
    private val deliveriesRepo = RepoManager::class.java.getDeclaredField("deliveriesRepo\$delegate").apply { isAccessible = true }
    /**
     * The lazy that was in place before this test; signOut puts it back so later tests find
     * RepoManager as they left it.
     */
    private var earlierDeliveriesRepo: Any? = null

    @Before
    fun signIn() {
        // Order matters: freshOverview reads RepoManager's database, which freshDatabase has just
        // replaced.
        Tickets.freshDatabase(app)
        Tickets.freshOverview(app)
        earlierDeliveriesRepo = deliveriesRepo.get(RepoManager.getInstance())
        // The new lazy builds the client on first use, with this test's application as its
        // HttpClientParams.
        deliveriesRepo.set(RepoManager.getInstance(), lazy<DeliveriesRepo> { RemoteDeliveriesRepo(app) })
        val config = AuthorizationServiceConfiguration(Uri.parse("https://login.invalid/authorize"), Uri.parse("https://login.invalid/token"))
        // The endpoints, client id and refresh token exist only so a TokenResponse can be built;
        // only the access token matters for the app.
        val request = TokenRequest.Builder(config, "app").setGrantType("refresh_token").setRefreshToken("r").build()
        AuthStateManager.update(TokenResponse.Builder(request).setAccessToken("standin-token-anna").setTokenType("Bearer").build(), null)
    }

    @After
    fun signOut() {
        deliveriesRepo.set(RepoManager.getInstance(), earlierDeliveriesRepo)
        // Resets the auth state so the signed-in user does not carry over into later tests.
        AuthStateManager.resetState()
    }

    @Test
    fun theSignedInUsersTicketsOfThisPhoneComeFromTheBackendIntoTheDatabaseAndTheList() {
        val here = Tickets.buy(phone = app)
        // Same parameters as the app apart from a random installation id, so its ticket belongs to
        // the same account but to another phone.
        val otherPhone = object : HttpClientParams by app {
            override val installationId = UUID.randomUUID().toString()
        }
        Tickets.buy(phone = otherPhone)

        val viewModel = MainOverviewViewModel.Factory(app).create(MainOverviewViewModel::class.java)
        // A minimal LifecycleOwner whose state the test sets directly; the view model observes it
        // and reacts to the move to RESUMED.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.addObserver(viewModel)
        owner.lifecycle.currentState = Lifecycle.State.RESUMED

        var tickets: List<TicketOverview> = emptyList()
        viewModel.ticketsOverviewList.observeForever { tickets = it }
        // On a loaded machine the sync through the backend stand-in may take longer than 10 s.
        val until = System.currentTimeMillis() + 30_000
        // Waits for the first non-empty list or for 30 s. An empty list that never changes ends
        // the wait too, and the equality check below then rejects it.
        while (tickets.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Moves the owner to DESTROYED so the view model sees the end of its lifecycle before the
        // assertions.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED

        // Exactly one entry, the ticket bought on this phone; the other phone's ticket must be
        // left out.
        assertEquals(listOf(here.deliveryId), tickets.map { it.delivery.deliveryId })
        val dao = RepoManager.getInstance().database.ticketRecordDao()
        // Runs the DAO call on Dispatchers.IO, off the test's thread.
        assertNotNull(runBlocking(Dispatchers.IO) { dao.getTicketByDeliveryId(here.deliveryId!!) })
    }
}
