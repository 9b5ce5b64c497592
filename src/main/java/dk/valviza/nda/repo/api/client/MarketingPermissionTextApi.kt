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
import dk.valviza.nda.repo.model.profile.GetMarketingPermissionTextResponse

import java.io.IOException

import okhttp3.Call

class MarketingPermissionTextApi(
  basePath: kotlin.String = defaultBasePath,
  client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {
  companion object {
    @JvmStatic
    val defaultBasePath: String by lazy {
      System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
    }
  }

  /**
   * Retrieve the marketing permission text.
   * @param xInstallationId installation id (optional)
   * @param xOsName operating system name (optional)
   * @param xOsVersion operating system version (optional)
   * @param xAppName application name (optional)
   * @param xAppVersion application version (optional)
   * @param acceptLanguage language of the returned resource (optional, default to "en")
   * @param xDsbCorrelationId correlation id (optional)
   * @return GetMarketingPermissionTextResponse
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(IllegalStateException::class, IOException::class)
  fun getMarketingPermissionText(xInstallationId: java.util.UUID? = null, xOsName: kotlin.String? = null, xOsVersion: kotlin.String? = null, xAppName: kotlin.String? = null, xAppVersion: kotlin.String? = null, acceptLanguage: kotlin.String? = "en", xDsbCorrelationId: java.util.UUID? = null) : GetMarketingPermissionTextResponse {

    // Delegates to the WithHttpInfo variant and then turns every non-success response type into
    // either a returned body or an exception.
    val localVarResponse = getMarketingPermissionTextWithHttpInfo(xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

    return when (localVarResponse.responseType) {
      // The unchecked cast assumes the Success payload is a GetMarketingPermissionTextResponse; a
      // null payload would fail here with a cast exception.
      ResponseType.Success -> (localVarResponse as Success<*>).data as GetMarketingPermissionTextResponse
      // 1xx and 3xx responses are not followed or handled; they surface as
      // UnsupportedOperationException.
      ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
      ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
      ResponseType.ClientError -> {
        localVarResponse as ClientError<*>
        // A null message becomes an empty string, so for example a 404 without a message reads
        // "Client error : 404 ". The response is attached for callers that need details.
        throw ClientException("Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}", localVarResponse.statusCode, localVarResponse)
      }
      ResponseType.ServerError -> {
        localVarResponse as ServerError<*>
        // Unlike client errors, the raw response body is included in the message text.
        throw ServerException("Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}", localVarResponse.statusCode, localVarResponse)
      }
    }
  }

  /**
   * To obtain the request config of the operation getMarketingPermissionText
   *
   * @param xInstallationId installation id (optional)
   * @param xOsName operating system name (optional)
   * @param xOsVersion operating system version (optional)
   * @param xAppName application name (optional)
   * @param xAppVersion application version (optional)
   * @param acceptLanguage language of the returned resource (optional)
   * @param xDsbCorrelationId correlation id (optional)
   * @return RequestConfig
   */
  fun getMarketingPermissionTextRequestConfig(xInstallationId: java.util.UUID?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
    // Declared as null because a GET to this path carries no body; RequestConfig<Unit> keeps the
    // body type fixed to Unit.
    val localVariableBody = null
    // Stays empty: every input travels as a header, none as a query parameter.
    val localVariableQuery: MutableMap<kotlin.String, List<String>> = mutableMapOf()
    // Only non-null arguments become headers, so an omitted value is left out entirely rather than
    // sent as an empty header.
    val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf<kotlin.String, String>().apply {
      if (xInstallationId != null) {
        put("x-installation-id", xInstallationId.toString())
      }
      if (xOsName != null) {
        put("x-os-name", xOsName.toString())
      }
      if (xOsVersion != null) {
        put("x-os-version", xOsVersion.toString())
      }
      if (xAppName != null) {
        put("x-app-name", xAppName.toString())
      }
      if (xAppVersion != null) {
        put("x-app-version", xAppVersion.toString())
      }
      // Passing null here drops the header even though the convenience overload defaults it to
      // "en"; the WithHttpInfo and RequestConfig variants have no default.
      if (acceptLanguage != null) {
        put("accept-language", acceptLanguage.toString())
      }
      if (xDsbCorrelationId != null) {
        put("x-dsb-correlation-id", xDsbCorrelationId.toString())
      }
      // Put last and unconditionally, so the server is always asked for JSON.
      put("Accept", "application/json")
    }

    // requiresAuthentication is true, so the base ApiClient is expected to attach credentials
    // before sending.
    val localVarRequestConfig = RequestConfig<Unit>(
      method = RequestMethod.GET,
      path = "/marketing-permission/text",
      query = localVariableQuery,
      headers = localVariableHeaders,
      requiresAuthentication = true,
      body = localVariableBody
    )

    return localVarRequestConfig
  }


  /**
   * Retrieve the marketing permission text.
   * @param xInstallationId installation id (optional)
   * @param xOsName operating system name (optional)
   * @param xOsVersion operating system version (optional)
   * @param xAppName application name (optional)
   * @param xAppVersion application version (optional)
   * @param acceptLanguage language of the returned resource (optional)
   * @param xDsbCorrelationId correlation id (optional)
   * @return ApiResponse<GetMarketingPermissionTextResponse?>
   */
  @Throws(IllegalStateException::class, IOException::class)
  @Suppress("UNCHECKED_CAST")
  fun getMarketingPermissionTextWithHttpInfo(xInstallationId: java.util.UUID?, xOsName: kotlin.String?, xOsVersion: kotlin.String?, xAppName: kotlin.String?, xAppVersion: kotlin.String?, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<GetMarketingPermissionTextResponse?> {
      val localVariableConfig = getMarketingPermissionTextRequestConfig(xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppName = xAppName, xAppVersion = xAppVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

      // The response type parameter tells the base client which model the JSON body is
      // deserialized into.
      return request<Unit, GetMarketingPermissionTextResponse>(
          localVariableConfig
      )
  }

  /**
   * To encode a param value by changing all the special characters in the UTF-8 form.
   * @param uriComponent
   * @return String
   */
  private fun encodeURIComponent(uriComponent: String): String = HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
