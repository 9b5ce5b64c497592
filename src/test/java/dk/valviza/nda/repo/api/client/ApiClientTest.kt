/*
 * Each test queues canned answers on a MockWebServer, which serves them in the order they were
 * queued, and then calls one generated API class built from the server's base URL and a plain
 * OkHttpClient. takeRequest hands back the recorded requests in the same order, so the test can
 * check their method, path, headers and body. Two error families are checked. The infrastructure
 * package's clients return ClientError or ServerError values from the WithHttpInfo calls, and
 * otherwise throw exceptions that carry those values. The older io.swagger clients throw
 * exceptions whose message is the response body.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.model.bonus.BonusPoints
import dk.valviza.nda.repo.model.bonus.OfferType
import dk.valviza.nda.repo.model.profile.PurchaseShopOffersRequest
import java.time.OffsetDateTime
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's generated clients against a local HTTP server: what goes out on the wire, and how an
 * answer comes back as a model, an ApiResponse kind or an exception.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own server, queue
     * and recorded requests; start and stop bracket each test.
     */
    private val server = MockWebServer()
    private val client = OkHttpClient()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /**
     * The URL ends in "/"; test 301 appends "profile" without a slash and still gets
     * "/profile/discounts/…", so the client adds the separator itself.
     */
    private fun baseUrl() = server.url("/").toString()

    /**
     * The JSON content type lets the client parse the body; test 254 also reads this header back
     * from the error response.
     */
    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun aGetSendsTheCallersHeadersAndReturnsTheParsedModel() {
        // Test 222 shows that the fields map to BonusPoints in the order total, credited, pending:
        // 120, 100, 20.
        server.enqueue(json(200, """{"totalPoints":120,"creditedPoints":100,"pendingPoints":20}"""))
        val installationId = UUID.randomUUID()

        val points = BonusPointsApi(baseUrl(), client).getBonusPoints(
            xInstallationId = installationId,
            xLocale = "en_GB",
            xOsName = "Android",
            xOsVersion = "15",
            xAppName = "Travel",
            xAppVersion = "4.2.0",
            xRequestId = "req-1",
        )

        assertEquals(BonusPoints(120, 100, 20), points)
        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/bonus/points", request.path)
        assertEquals(installationId.toString(), request.getHeader("X-Installation-Id"))
        assertEquals("en_GB", request.getHeader("X-Locale"))
        assertEquals("Android", request.getHeader("X-Os-Name"))
        assertEquals("15", request.getHeader("X-Os-Version"))
        assertEquals("Travel", request.getHeader("X-App-Name"))
        assertEquals("4.2.0", request.getHeader("X-App-Version"))
        assertEquals("req-1", request.getHeader("X-Request-Id"))
        // Accept is sent even though no parameter sets it.
        assertEquals("application/json", request.getHeader("Accept"))
    }

    @Test
    fun aPostWritesItsBodyAsJsonAndReadsDatesOfTheAnswer() {
        // OffsetDateTime.equals compares the offset as well as the time, so the client must keep
        // +01:00 rather than turn the date into another offset.
        server.enqueue(json(200, """{"offerType":"BONUS","topText":"Coffee","expiryDate":"2024-03-05T10:15:30+01:00"}"""))

        val content = BonusShopOffersPurchaseApi(baseUrl(), client)
            .purchaseBonusShopOffer(PurchaseShopOffersRequest(offerToken = "tok", points = 50, shopOfferId = 7))

        assertEquals(OfferType.BONUS, content.offerType)
        assertEquals("Coffee", content.topText)
        assertEquals(OffsetDateTime.parse("2024-03-05T10:15:30+01:00"), content.expiryDate)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/bonus/shop-offers/purchase", request.path)
        // Checked with startsWith because a charset parameter may follow the media type.
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        // An absent optional field is left out rather than sent as null.
        assertEquals("""{"offerToken":"tok","points":50,"shopOfferId":7}""", request.body.readUtf8())
    }

    @Test
    fun aClientErrorKeepsItsBodyAndBecomesAClientException() {
        // The 404 is consumed by the WithHttpInfo call and the 401 by the plain call, in that
        // order.
        server.enqueue(json(404, """{"code":"NOT_FOUND"}"""))
        server.enqueue(json(401, """{"code":"UNAUTHORIZED"}"""))
        val api = BonusPointsApi(baseUrl(), client)

        // The seven nulls fill the seven header parameters; the WithHttpInfo call returns the
        // error as a value instead of throwing.
        val response = api.getBonusPointsWithHttpInfo(null, null, null, null, null, null, null)

        assertEquals(ResponseType.ClientError, response.responseType)
        // The cast smart-casts response, so the next lines can read its status, raw body and
        // headers.
        response as ClientError<*>
        assertEquals(404, response.statusCode)
        assertEquals("""{"code":"NOT_FOUND"}""", response.body)
        assertEquals(listOf("application/json"), response.headers["Content-Type"])
        // Headers passed as null are not sent at all.
        assertNull(server.takeRequest().getHeader("X-Locale"))

        // The plain call takes its defaults for the headers and throws on a 4xx; the exception's
        // details hold the same kind of ClientError with the unparsed body.
        try {
            api.getBonusPoints()
            fail("a 401 must throw")
        } catch (e: ClientException) {
            assertEquals(401, e.statusCode)
            assertEquals("""{"code":"UNAUTHORIZED"}""", (e.details as ClientError<*>).body)
        }
    }

    @Test
    fun aServerErrorBecomesAServerErrorAndAServerExceptionWithTheBody() {
        // The body is plain text under a JSON content type; the ServerError keeps it as a string
        // instead of parsing it.
        server.enqueue(json(503, "down for maintenance"))
        server.enqueue(json(500, "boom"))
        val api = BonusPointsApi(baseUrl(), client)

        val response = api.getBonusPointsWithHttpInfo(null, null, null, null, null, null, null)

        assertEquals(ResponseType.ServerError, response.responseType)
        assertEquals(503, response.statusCode)
        assertEquals("down for maintenance", (response as ServerError<*>).body)

        try {
            api.getBonusPoints()
            fail("a 500 must throw")
        } catch (e: ServerException) {
            assertEquals(500, e.statusCode)
            // Only the end of the message is fixed, because the exception puts other text before
            // the body.
            assertTrue(e.message!!.endsWith("boom"))
            // Comparing the classes with assertSame requires exactly ServerError, not a subclass.
            assertSame(ServerError::class.java, e.response!!::class.java)
        }
    }

    @Test
    fun aPathParameterStaysOneSegment() {
        server.enqueue(json(200, """{"id":"a/b c","code":"X1"}"""))

        val discount = DiscountsDiscountIdApi(baseUrl() + "profile", client).getDiscount("a/b c")

        assertEquals("X1", discount.code)
        // The slash is encoded as %2F and the space as %20; a raw slash would split the id into
        // two path segments.
        assertEquals("/profile/discounts/a%2Fb%20c", server.takeRequest().path)
    }

    @Test
    fun theOlderClientsSendTheirHeadersAndTurnAnErrorBodyIntoTheMessage() {
        // The three answers match the three list() calls in order: success, 409, 502.
        server.enqueue(json(200, """{"serviceSubscriptions":[]}"""))
        server.enqueue(json(409, "already subscribed"))
        server.enqueue(json(502, "bad gateway"))
        val api = TrafficInfoSubscriptionsApi(baseUrl(), client)
        val installationId = UUID.randomUUID()
        fun list() = api.listTrafficInfoSubscriptions(installationId, "da_DK", "Android", "15", "Travel", "4.2.0", "req-2")

        assertEquals(emptyList<Any>(), list().serviceSubscriptions)
        val request = server.takeRequest()
        assertEquals("/traffic-info/subscriptions", request.path)
        assertEquals(installationId.toString(), request.getHeader("X-Installation-Id"))
        assertEquals("req-2", request.getHeader("X-Request-Id"))

        try {
            list()
            fail("a 409 must throw")
        } catch (e: io.swagger.client.infrastructure.ClientException) {
            // Unlike the newer exceptions, the message here is exactly the body, with nothing
            // added.
            assertEquals("already subscribed", e.message)
        }
        try {
            list()
            fail("a 502 must throw")
        } catch (e: io.swagger.client.infrastructure.ServerException) {
            assertEquals("bad gateway", e.message)
        }
    }
}
