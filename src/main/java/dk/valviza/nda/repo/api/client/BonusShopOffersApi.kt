package dk.valviza.nda.repo.api.client

import okhttp3.HttpUrl

import dk.valviza.nda.repo.infrastructure.ApiClient
import dk.valviza.nda.repo.infrastructure.ApiResponse
import dk.valviza.nda.repo.infrastructure.ClientError
import dk.valviza.nda.repo.infrastructure.ClientException
import dk.valviza.nda.repo.infrastructure.RequestConfig
import dk.valviza.nda.repo.infrastructure.RequestMethod
import dk.valviza.nda.repo.infrastructure.ResponseType
import dk.valviza.nda.repo.infrastructure.ServerError
import dk.valviza.nda.repo.infrastructure.ServerException
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.profile.ShopOffersResponse

import okhttp3.Call

import java.util.UUID

/**
 * Configure requests to Bonus Shop offers endpoint
 *
 * @param basePath the base Url for API calls
 * @param client the client used for API calls
 */
public class BonusShopOffersApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient,
) : ApiClient(basePath, client) {

    // Percent-encodes a value as a single URL path segment.
    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The base URL is read once on first use, so changing the system property afterwards
            // has no effect on instances created later with the default.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    /**
     * Get bonus shop offers
     * @param xInstallationId  (optional)
     * @param xLocale The locale that describes language and region (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "961fee0b-0edd-456a-93ae-d7aab943afa7")
     * @return ShopOffersResponse
     */
    @Suppress("UNCHECKED_CAST")
    public fun getBonusShopOffers(
        xInstallationId: UUID? = null,
        xLocale: String? = "da_DK",
        xOsName: String? = "temple-OS",
        xOsVersion: String? = "1",
        xAppName: String? = "NDA",
        xAppVersion: String? = "1.33.7",
        xRequestId: String? = "961fee0b-0edd-456a-93ae-d7aab943afa7",
    ): ShopOffersResponse {
        // Delegates to the HTTP-info variant with the same arguments, so that variant and this one
        // always send identical headers.
        val localVariableResponse = getBonusShopOffersWithHttpInfo(
            xInstallationId = xInstallationId,
            xLocale = xLocale,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            xAppName = xAppName,
            xAppVersion = xAppVersion,
            xRequestId = xRequestId,
        )

        // The when has no else branch, so adding a new ResponseType value makes this fail to
        // compile until it is handled here. Informational and Redirection always throw instead of
        // being followed.
        return when (localVariableResponse.responseType) {
            // The cast to ShopOffersResponse fails if a successful response carries null data,
            // even though the HTTP-info variant declares the type as nullable.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as ShopOffersResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<ShopOffersResponse>
                // The status code and the full response are passed on so callers can inspect the
                // error without reparsing. A missing message becomes an empty string rather than
                // the text "null".
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<ShopOffersResponse>
                // Unlike client errors, the server error message also includes the response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getBonusShopOffers
     *
     * @param xInstallationId  (optional)
     * @param xLocale The locale that describes language and region (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "961fee0b-0edd-456a-93ae-d7aab943afa7")
     * @return RequestConfig
     */
    @Suppress("UNCHECKED_CAST")
    fun getBonusShopOffersRequestConfig(xInstallationId: UUID?, xLocale: String?, xOsName: String?, xOsVersion: String?, xAppName: String?, xAppVersion: String?, xRequestId: String?): RequestConfig<Unit> {

        // This operation has no query parameters, so the map stays empty. It is still passed so
        // RequestConfig gets a non-null query.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // A header is only added when its argument is non-null, so passing null omits it entirely
        // instead of sending an empty value. The defaults on getBonusShopOffers mean callers must
        // pass null explicitly to drop a header.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }
        // Accept is set last and unconditionally, so it always overrides any earlier entry with
        // the same key.
        localVariableHeaders["Accept"] = "application/json"

        // The request needs authentication and has no body, which is why the body type is Unit.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/bonus/shop-offers",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = null,
        )
    }

    /**
     * Get bonus shop offers
     * @param xInstallationId  (optional)
     * @param xLocale The locale that describes language and region (optional, default to "da_DK")
     * @param xOsName  (optional, default to "temple-OS")
     * @param xOsVersion  (optional, default to "1")
     * @param xAppName  (optional, default to "NDA")
     * @param xAppVersion  (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "961fee0b-0edd-456a-93ae-d7aab943afa7")
     * @return ApiResponse<ShopOffersResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    public fun getBonusShopOffersWithHttpInfo(
        xInstallationId: UUID?,
        xLocale: String?,
        xOsName: String?,
        xOsVersion: String?,
        xAppName: String?,
        xAppVersion: String?,
        xRequestId: String?,
    ): ApiResponse<ShopOffersResponse?> {
        // The request config is built separately so it can be inspected or reused without sending
        // anything.
        val localVariableConfig = getBonusShopOffersRequestConfig(
            xInstallationId = xInstallationId,
            xLocale = xLocale,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            xAppName = xAppName,
            xAppVersion = xAppVersion,
            xRequestId = xRequestId
        )

        // Unit is the request body type and ShopOffersResponse is the type the response body is
        // deserialized into.
        return request<Unit, ShopOffersResponse>(
            requestConfig = localVariableConfig
        )
    }

}
