package dk.valviza.nda.repo.api.client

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
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentRequest
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentResponse
import dk.valviza.nda.repo.model.order.StartMobilePayResponse
import okhttp3.Call
import okhttp3.HttpUrl

class PaymentMobilepayInitiateApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    /**
     * Initiate payment
     *
     * @param body
     * @param xInstallationId The installation ID (optional)
     * @param xLocale  (optional, default to "")
     * @param xOsName The name of the device operating system (optional, default to "temple-OS")
     * @param xOsVersion The operating system version (optional, default to "1")
     * @param xAppName The name of the application (optional, default to "")
     * @param xAppVersion The version of the application (optional, default to "1.33.7")
     * @param xRequestId  (optional, default to "")
     * @return StartMobilePayResponse
     */
    @Suppress("UNCHECKED_CAST")
    fun initiateMobilePayment(
        body: InitiateMobilePaymentRequest,
        xInstallationId: java.util.UUID? = null,
        xLocale: kotlin.String? = "",
        xOsName: kotlin.String? = "temple-OS",
        xOsVersion: kotlin.String? = "1",
        xAppName: kotlin.String? = "",
        xAppVersion: kotlin.String? = "1.33.7",
        xRequestId: kotlin.String? = ""
    ): StartMobilePayResponse {
        val localVarResponse = initiateMobilePaymentWithHttpInfo(
            body = body,
            xInstallationId = xInstallationId,
            xLocale = xLocale,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            xAppName = xAppName,
            xAppVersion = xAppVersion,
            xRequestId = xRequestId
        )

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as StartMobilePayResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${(localVarError as ClientError<StartMobilePayResponse>).message ?: ""}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${(localVarError as ServerError<StartMobilePayResponse>).message ?: ""} ${localVarError.body}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
        }
    }

    /**
     * To obtain the request config of the operation initiateMobilePayment
     *
     * @param body
     * @param xInstallationId The installation ID (optional)
     * @param xLocale  (optional)
     * @param xOsName The name of the device operating system (optional)
     * @param xOsVersion The operating system version (optional)
     * @param xAppName The name of the application (optional)
     * @param xAppVersion The version of the application (optional)
     * @param xRequestId  (optional)
     * @return RequestConfig
     */
    fun initiateMobilePaymentRequestConfig(
        body: InitiateMobilePaymentRequest,
        xInstallationId: java.util.UUID?,
        xLocale: kotlin.String?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xRequestId: kotlin.String?
    ): RequestConfig<InitiateMobilePaymentRequest> {
        val localVariableBody = body
        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        if (xInstallationId != null) {
            localVariableHeaders["X-Installation-Id"] = xInstallationId.toString()
        }
        if (xLocale != null) {
            localVariableHeaders["X-Locale"] = xLocale.toString()
        }
        if (xOsName != null) {
            localVariableHeaders["x-os-name"] = xOsName.toString()
        }
        if (xOsVersion != null) {
            localVariableHeaders["X-Os-Version"] = xOsVersion.toString()
        }
        if (xAppName != null) {
            localVariableHeaders["X-App-Name"] = xAppName.toString()
        }
        if (xAppVersion != null) {
            localVariableHeaders["X-App-Version"] = xAppVersion.toString()
        }
        if (xRequestId != null) {
            localVariableHeaders["X-Request-Id"] = xRequestId.toString()
        }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/payment/mobilepay/initiate",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }


    /**
     * Initiate payment
     *
     * @param initiateMobilePaymentRequest
     * @param xInstallationId The installation ID (optional)
     * @param xOsName The name of the device operating system (optional)
     * @param xOsVersion The operating system version (optional)
     * @param xAppName The name of the application (optional)
     * @param xAppVersion The version of the application (optional)
     * @param xDsbCorrelationId An identifier used for tracing the request (optional)
     * @param acceptLanguage Value of the accept-language header (optional, default to "")
     * @return InitiateMobilePaymentResponse
     */
    @Suppress("UNCHECKED_CAST")
    fun initiateMobilePaymentV2(
        initiateMobilePaymentRequest: InitiateMobilePaymentRequest,
        xInstallationId: java.util.UUID? = null,
        xOsName: kotlin.String? = null,
        xOsVersion: kotlin.String? = null,
        xAppName: kotlin.String? = null,
        xAppVersion: kotlin.String? = null,
        xDsbCorrelationId: java.util.UUID? = null,
        acceptLanguage: kotlin.String? = ""
    ): InitiateMobilePaymentResponse {
        val localVarResponse = initiateMobilePaymentV2WithHttpInfo(
            initiateMobilePaymentRequest = initiateMobilePaymentRequest,
            xInstallationId = xInstallationId,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            xAppName = xAppName,
            xAppVersion = xAppVersion,
            xDsbCorrelationId = xDsbCorrelationId,
            acceptLanguage = acceptLanguage
        )

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as InitiateMobilePaymentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${(localVarError as ClientError<InitiateMobilePaymentResponse>).message ?: ""}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${(localVarError as ServerError<InitiateMobilePaymentResponse>).message ?: ""} ${localVarError.body}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
        }
    }

    /**
     * To obtain the request config of the operation initiateMobilePaymentV2
     *
     * @param initiateMobilePaymentRequest
     * @param xInstallationId The installation ID (optional)
     * @param xOsName The name of the device operating system (optional)
     * @param xOsVersion The operating system version (optional)
     * @param xAppName The name of the application (optional)
     * @param xAppVersion The version of the application (optional)
     * @param xDsbCorrelationId An identifier used for tracing the request (optional)
     * @param acceptLanguage Value of the accept-language header (optional)
     * @return RequestConfig
     */
    fun initiateMobilePaymentV2RequestConfig(
        initiateMobilePaymentRequest: InitiateMobilePaymentRequest,
        xInstallationId: java.util.UUID?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xDsbCorrelationId: java.util.UUID?,
        acceptLanguage: kotlin.String?
    ): RequestConfig<InitiateMobilePaymentRequest> {
        val localVariableBody = initiateMobilePaymentRequest
        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        if (xInstallationId != null) {
            localVariableHeaders["x-installation-id"] = xInstallationId.toString()
        }
        if (xOsName != null) {
            localVariableHeaders["x-os-name"] = xOsName.toString()
        }
        if (xOsVersion != null) {
            localVariableHeaders["x-os-version"] = xOsVersion.toString()
        }
        if (xAppName != null) {
            localVariableHeaders["x-app-name"] = xAppName.toString()
        }
        if (xAppVersion != null) {
            localVariableHeaders["x-app-version"] = xAppVersion.toString()
        }
        if (xDsbCorrelationId != null) {
            localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
        }
        if (acceptLanguage != null) {
            localVariableHeaders["accept-language"] = acceptLanguage.toString()
        }
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/payment/mobilepay/initiate",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }


    /**
     * Initiate payment
     *
     * @param initiateMobilePaymentRequest
     * @param xInstallationId The installation ID (optional)
     * @param xOsName The name of the device operating system (optional)
     * @param xOsVersion The operating system version (optional)
     * @param xAppName The name of the application (optional)
     * @param xAppVersion The version of the application (optional)
     * @param xDsbCorrelationId An identifier used for tracing the request (optional)
     * @param acceptLanguage Value of the accept-language header (optional)
     * @return ApiResponse<InitiateMobilePaymentResponse?>
     */
    fun initiateMobilePaymentV2WithHttpInfo(
        initiateMobilePaymentRequest: InitiateMobilePaymentRequest,
        xInstallationId: java.util.UUID?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xDsbCorrelationId: java.util.UUID?,
        acceptLanguage: kotlin.String?
    ): ApiResponse<InitiateMobilePaymentResponse?> {
        val localVariableConfig = initiateMobilePaymentV2RequestConfig(
            initiateMobilePaymentRequest = initiateMobilePaymentRequest,
            xInstallationId = xInstallationId,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            xAppName = xAppName,
            xAppVersion = xAppVersion,
            xDsbCorrelationId = xDsbCorrelationId,
            acceptLanguage = acceptLanguage
        )

        return request<InitiateMobilePaymentRequest, InitiateMobilePaymentResponse>(
            localVariableConfig
        )
    }

    /**
     * Initiate payment
     *
     * @param body
     * @param xInstallationId The installation ID (optional)
     * @param xLocale  (optional)
     * @param xOsName The name of the device operating system (optional)
     * @param xOsVersion The operating system version (optional)
     * @param xAppName The name of the application (optional)
     * @param xAppVersion The version of the application (optional)
     * @param xRequestId  (optional)
     * @return ApiResponse<StartMobilePayResponse?>
     */
    fun initiateMobilePaymentWithHttpInfo(
        body: InitiateMobilePaymentRequest,
        xInstallationId: java.util.UUID?,
        xLocale: kotlin.String?,
        xOsName: kotlin.String?,
        xOsVersion: kotlin.String?,
        xAppName: kotlin.String?,
        xAppVersion: kotlin.String?,
        xRequestId: kotlin.String?
    ): ApiResponse<StartMobilePayResponse?> {
        val localVariableConfig = initiateMobilePaymentRequestConfig(
            body = body,
            xInstallationId = xInstallationId,
            xLocale = xLocale,
            xOsName = xOsName,
            xOsVersion = xOsVersion,
            xAppName = xAppName,
            xAppVersion = xAppVersion,
            xRequestId = xRequestId
        )

        return request<InitiateMobilePaymentRequest, StartMobilePayResponse>(
            localVariableConfig
        )
    }

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    // Percent-encodes the value as a single URL path segment.
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost")
            .addPathSegment(uriComponent).build().encodedPathSegments[0]

}
