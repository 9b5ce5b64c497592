/*
 * Tests two pieces around the API clients without any real backend. CustomHeaderInterceptor is
 * checked through a request recorded by MockWebServer, and MiddlewareError.fromResponse is checked
 * on a JSON body, an empty body and an HTML body. The two tests share no state.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BonusPointsApi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The HTTP pieces around the clients: the header interceptor and how an error answer's body
 * becomes a MiddlewareError.
 */
@RunWith(RobolectricTestRunner::class)
class HttpPlumbingTest {

    @Test
    fun theHeaderInterceptorReplacesTheValueACallSets() {
        val server = MockWebServer()
        // One canned bonus-points answer is queued so that getBonusPoints can parse a body. Only
        // the request the server records is asserted.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"totalPoints":1,"creditedPoints":1,"pendingPoints":0}"""))
        server.start()
        try {
            val client = OkHttpClient.Builder()
                .addInterceptor(CustomHeaderInterceptor("X-App-Name", "Travel"))
                .addInterceptor(OutgoingRequestUrlLoggingInterceptor())
                .build()

            // The call sets X-App-Name to "other" itself. The recorded values being exactly
            // ["Travel"] shows the interceptor replaced the header rather than adding a second
            // one.
            BonusPointsApi(server.url("/").toString(), client).getBonusPoints(xAppName = "other")

            assertEquals(listOf("Travel"), server.takeRequest().headers.values("X-App-Name"))
        } finally {
            // Shutting down in finally releases the server even when an assertion fails.
            server.shutdown()
        }
    }

    @Test
    fun anErrorBodyBecomesAMiddlewareErrorOrAFallbackThatKeepsTheStatus() {
        // A JSON body in the error format supplies code, status and message directly.
        val parsed = MiddlewareError.fromResponse(
            "Bad Request", 400, """{"code":"INVALID_ZONE","status":400,"title":"Invalid zone","message":"Zone 99 does not exist"}"""
        )
        assertEquals("INVALID_ZONE", parsed.code)
        assertEquals(400, parsed.status)
        assertEquals("Zone 99 does not exist", parsed.message)

        // An empty body still keeps status 502 and gives a generic message. The reason phrase
        // passed in is kept as originalMessage.
        val empty = MiddlewareError.fromResponse("Bad Gateway", 502, "")
        assertEquals(502, empty.status)
        assertEquals("Could not reach server. Please try again later!", empty.message)
        assertEquals("Bad Gateway", empty.originalMessage)

        // An HTML body gives a different generic message than the empty one. The status is kept
        // and the code stays null.
        val notJson = MiddlewareError.fromResponse("Internal Server Error", 500, "<html>oops</html>")
        assertEquals(500, notJson.status)
        assertEquals("Something went wrong. Please try again later!", notJson.message)
        assertEquals("Internal Server Error", notJson.originalMessage)
        assertNull(notJson.code)
    }
}
