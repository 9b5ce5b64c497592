/*
 * Reads and sets the SMS permission state at /sms-permission/state. A GET returns a
 * ManageBonusResponse, and a POST sends a ManageBonusRequest and expects nothing back. Both calls
 * build their RequestConfig inline and share one header builder. Every non-success answer becomes
 * an exception through failure, which the callers throw.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.profile.ManageBonusRequest
import dk.valviza.nda.repo.model.profile.ManageBonusResponse

import java.util.UUID

import okhttp3.Call

/**
 * The SMS marketing permission's state, in the form of MarketingPermissionStateApi: read, and
 * updated with the same request.
 */
class SmsPermissionStateApi(
    basePath: String,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    /**
     * Every header argument is nullable, and a null one is simply not sent. The "Accept" argument
     * below makes the request ask for JSON.
     */
    fun getSmsPermissionState(xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) : ManageBonusResponse {
        val response = request<Unit, ManageBonusResponse>(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/sms-permission/state",
                query = mutableMapOf(),
                headers = headers(xInstallationId, xLocale, xOsName, xOsVersion, xAppName, xAppVersion, xRequestId, "Accept"),
                requiresAuthentication = true,
                body = null
            )
        )
        return when (response.responseType) {
            // A null body fails this cast to the non-null type and throws.
            ResponseType.Success -> (response as Success<*>).data as ManageBonusResponse
            else -> throw failure(response)
        }
    }

    fun updateSmsPermissionState(body: ManageBonusRequest, xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?) {
        val response = request<ManageBonusRequest, Unit>(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/sms-permission/state",
                query = mutableMapOf(),
                headers = headers(xInstallationId, xLocale, xOsName, xOsVersion, xAppName, xAppVersion, xRequestId, "Content-Type"),
                requiresAuthentication = true,
                body = body
            )
        )
        // Any kind but Success fails here, so a 1xx or 3xx answer is an error too.
        if (response.responseType != ResponseType.Success) throw failure(response)
    }

    /**
     * jsonHeader names the one header set to application/json: the GET passes "Accept" and the
     * POST passes "Content-Type". So the GET declares no content type, and the POST asks for no
     * particular answer type.
     */
    private fun headers(xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?, jsonHeader: String): MutableMap<String, String> {
        val headers: MutableMap<String, String> = mutableMapOf()
        xInstallationId?.apply { headers["X-Installation-Id"] = this.toString() }
        xLocale?.apply { headers["X-Locale"] = this.toString() }
        xOsName?.apply { headers["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { headers["X-Os-Version"] = this.toString() }
        xAppName?.apply { headers["X-App-Name"] = this.toString() }
        xAppVersion?.apply { headers["X-App-Version"] = this.toString() }
        xRequestId?.apply { headers["X-Request-Id"] = this.toString() }
        headers[jsonHeader] = "application/json"
        return headers
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw failure(response). Any
     * kind that is neither ClientError nor ServerError, including Success if ever passed, becomes
     * an UnsupportedOperationException that names the kind, for example "Client does not support
     * Redirection responses."
     */
    private fun failure(response: dk.valviza.nda.repo.infrastructure.ApiResponse<*>): Exception = when (response.responseType) {
        ResponseType.ClientError -> {
            response as ClientError<*>
            ClientException("Client error : ${response.statusCode} ${response.message.orEmpty()}", response.statusCode, response)
        }
        ResponseType.ServerError -> {
            response as ServerError<*>
            // Unlike the client error, this message also embeds the response body.
            ServerException("Server error : ${response.statusCode} ${response.message.orEmpty()} ${response.body}", response.statusCode, response)
        }
        else -> UnsupportedOperationException("Client does not support ${response.responseType} responses.")
    }
}
