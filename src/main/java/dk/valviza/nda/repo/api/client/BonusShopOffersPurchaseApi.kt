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
import dk.valviza.nda.repo.model.profile.Content
import dk.valviza.nda.repo.model.profile.PurchaseShopOffersRequest

import okhttp3.Call

import java.util.UUID

/**
 * This is a client for the bonus shop purchase endpoint. The base path and the HTTP client can be
 * overridden, for example in tests.
 */
class BonusShopOffersPurchaseApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        /**
         * The default base path, read from the system property `dk.valviza.nda.repo.baseUrl`,
         * falling back to `http://localhost` when it is not set.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The property is read once on first access, so changing it later has no effect on
            // defaultBasePath.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Purchase shop offers
     *
     * @param body
     * @param xInstallationId Installation id (optional)
     * @param xLocale Locale (optional, default to "da_DK")
     * @param xOsName OS name (optional, default to "temple-OS")
     * @param xOsVersion OS version (optional, default to "1")
     * @param xAppName App name (optional, default to "NDA")
     * @param xAppVersion App version (optional, default to "1.33.7")
     * @param xRequestId Request id (optional, default to "3c047c95-7f44-4dbd-acbc-9390881410fe")
     * @return Content
     */
    fun purchaseBonusShopOffer(
        body: PurchaseShopOffersRequest,
        xInstallationId: UUID? = null,
        xLocale: kotlin.String? = "da_DK",
        xOsName: kotlin.String? = "temple-OS",
        xOsVersion: kotlin.String? = "1",
        xAppName: kotlin.String? = "NDA",
        xAppVersion: kotlin.String? = "1.33.7",
        xRequestId: kotlin.String? = "3c047c95-7f44-4dbd-acbc-9390881410fe"
    ): Content {
        // The default header values declared on this method apply only here. The WithHttpInfo and
        // RequestConfig variants take every header explicitly, and null there means omit.
        val localVarResponse =
            purchaseBonusShopOfferWithHttpInfo(
                body = body,
                xInstallationId = xInstallationId,
                xLocale = xLocale,
                xOsName = xOsName,
                xOsVersion = xOsVersion,
                xAppName = xAppName,
                xAppVersion = xAppVersion,
                xRequestId = xRequestId
            )

        // Each response category is mapped to either a returned value or an exception, so callers
        // only ever see a Content or a thrown exception. Informational and redirection responses
        // are rejected rather than followed.
        return when (localVarResponse.responseType) {
            // The cast to Content is unchecked at runtime because of erasure, so a mismatched body
            // type only fails when the result is used as Content.
            ResponseType.Success -> (localVarResponse as Success<*>).data as Content
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The original response is passed along so that callers can inspect the status and
                // the body after catching the exception.
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client error message, the server error message also includes the
                // response body.
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
        }
    }

    /**
     * To obtain the request config of the operation purchaseBonusShopOffer
     *
     * @param body
     * @param xInstallationId Installation id (optional)
     * @param xLocale Locale (optional)
     * @param xOsName OS name (optional)
     * @param xOsVersion OS version (optional)
     * @param xAppName App name (optional)
     * @param xAppVersion App version (optional)
     * @param xRequestId Request id (optional)
     * @return RequestConfig
     */
    fun purchaseBonusShopOfferRequestConfig(
        body: PurchaseShopOffersRequest,
        xInstallationId: UUID?,
        xLocale: kotlin.String?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xRequestId: kotlin.String?
    ): RequestConfig<PurchaseShopOffersRequest> {
        // No query parameters are used by this operation. The map stays empty but is still
        // required by RequestConfig.
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each header is added only when its value is non-null. Passing null omits the header
        // entirely instead of sending an empty value.
        xInstallationId?.apply { localVariableHeaders["X-Installation-Id"] = this.toString() }
        xLocale?.apply { localVariableHeaders["X-Locale"] = this.toString() }
        xOsName?.apply { localVariableHeaders["X-Os-Name"] = this.toString() }
        xOsVersion?.apply { localVariableHeaders["X-Os-Version"] = this.toString() }
        xAppName?.apply { localVariableHeaders["X-App-Name"] = this.toString() }
        xAppVersion?.apply { localVariableHeaders["X-App-Version"] = this.toString() }
        xRequestId?.apply { localVariableHeaders["X-Request-Id"] = this.toString() }

        // These two headers are set after the optional ones, so they always end up as JSON
        // whatever the caller supplied.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The request is marked as requiring authentication, and the body is sent as the JSON
        // payload of the POST.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/bonus/shop-offers/purchase",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = body
        )
    }

    /**
     * Purchase shop offers
     *
     * @param body
     * @param xInstallationId Installation id (optional)
     * @param xLocale Locale (optional)
     * @param xOsName OS name (optional)
     * @param xOsVersion OS version (optional)
     * @param xAppName App name (optional)
     * @param xAppVersion App version (optional)
     * @param xRequestId Request id (optional)
     * @return ApiResponse<Content?>
     */
    fun purchaseBonusShopOfferWithHttpInfo(
        body: PurchaseShopOffersRequest,
        xInstallationId: UUID?,
        xLocale: kotlin.String?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xRequestId: kotlin.String?
    ): ApiResponse<Content?> {
        // The config is built separately so it can be obtained on its own through
        // purchaseBonusShopOfferRequestConfig without sending anything.
        val localVariableConfig =
            purchaseBonusShopOfferRequestConfig(
                body = body,
                xInstallationId = xInstallationId,
                xLocale = xLocale,
                xOsName = xOsName,
                xOsVersion = xOsVersion,
                xAppName = xAppName,
                xAppVersion = xAppVersion,
                xRequestId = xRequestId
            )

        // The request type and response type parameters decide how the body is serialized and how
        // the response is deserialized.
        return request<PurchaseShopOffersRequest, Content>(
            localVariableConfig
        )
    }
}
