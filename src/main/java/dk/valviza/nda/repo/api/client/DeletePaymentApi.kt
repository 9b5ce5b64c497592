/*
 * Removes a payment method through an HTTP DELETE, using the request machinery inherited from
 * ApiClient. Control runs from deletePaymentMethod to deletePaymentMethodWithHttpInfo, which gets
 * a RequestConfig from deletePaymentMethodRequestConfig and hands it to the inherited request
 * call. deletePaymentMethod then turns the response type into a plain return or an exception. The
 * only state is the base path and call factory passed on to ApiClient.
 */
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
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.HttpUrl

class DeletePaymentApi(basePath: kotlin.String = defaultBasePath, client: Call.Factory = ApiClient.defaultClient) : ApiClient(basePath, client) {

  companion object {
      @JvmStatic
      val defaultBasePath: String by lazy {
          System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
      }
  }

  /**
   * Deletes the payment method with the given id.
   *
   * @param xDsbCorrelationId  (optional)
   * @param acceptLanguage  (optional, default to "en")
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  fun deletePaymentMethod(paymentMethodId: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppVersion: kotlin.String, xDsbCorrelationId: UUID? = null, acceptLanguage: kotlin.String? = "en") {
      val localVariableResponse = deletePaymentMethodWithHttpInfo(paymentMethodId = paymentMethodId, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppVersion = xAppVersion, xDsbCorrelationId = xDsbCorrelationId, acceptLanguage = acceptLanguage)

      // Only Success returns normally; every other response type ends in an exception, so a caller
      // that gets no exception knows the delete succeeded.
      when (localVariableResponse.responseType) {
          ResponseType.Success -> return
          ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
          ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
          ResponseType.ClientError -> {
              // The cast assumes that a response whose type is ClientError is a ClientError
              // instance; the status code and the whole response travel with the exception.
              val localVarError = localVariableResponse as ClientError<*>
              throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
          }
          ResponseType.ServerError -> {
              val localVarError = localVariableResponse as ServerError<*>
              // Unlike the client-error branch, the server-error message also includes the
              // response body.
              throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
          }
      }
  }

  /**
   * To obtain the request config of the operation deletePaymentMethod
   *
   * @param xDsbCorrelationId  (optional)
   * @param acceptLanguage  (optional)
   * @return RequestConfig
   */
  @Suppress("UNCHECKED_CAST")
  fun deletePaymentMethodRequestConfig(paymentMethodId: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppVersion: kotlin.String, xDsbCorrelationId: UUID?, acceptLanguage: kotlin.String?): RequestConfig<Unit> {
    // A DELETE here sends no body, so the config is typed RequestConfig<Unit> with a null body.
    val localVariableBody = null
    // No query parameters are defined for this operation, so the map stays empty.
    val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
    val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
    // These four headers are always sent; a UUID's toString gives its standard hyphenated form.
    localVariableHeaders["x-installation-id"] = xInstallationId.toString()
    localVariableHeaders["x-os-name"] = xOsName.toString()
    localVariableHeaders["x-os-version"] = xOsVersion.toString()
    localVariableHeaders["x-app-version"] = xAppVersion.toString()
    // Optional headers are added only when non-null. This method has no defaults, so a null
    // acceptLanguage here omits the header, while deletePaymentMethod's own default sends "en".
    if (xDsbCorrelationId != null) {
      localVariableHeaders["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
    }
    if (acceptLanguage != null) {
      localVariableHeaders["accept-language"] = acceptLanguage.toString()
    }

    return RequestConfig(
        method = RequestMethod.DELETE,
        path = "/payment-methods/{paymentMethodId}".replace("{"+"paymentMethodId"+"}", encodeURIComponent(paymentMethodId.toString())),
        query = localVariableQuery,
        headers = localVariableHeaders,
        requiresAuthentication = false,
        body = localVariableBody,
    )
  }

  /**
   * Deletes the payment method and returns the full response.
   *
   * @return ApiResponse<Unit?>
   * @param xDsbCorrelationId  (optional)
   * @param acceptLanguage  (optional)
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  fun deletePaymentMethodWithHttpInfo(paymentMethodId: kotlin.String, xInstallationId: UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, xAppVersion: kotlin.String, xDsbCorrelationId: UUID?, acceptLanguage: kotlin.String?) : ApiResponse<Unit?> {
      val localVariableConfig = deletePaymentMethodRequestConfig(paymentMethodId = paymentMethodId, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, xAppVersion = xAppVersion, xDsbCorrelationId = xDsbCorrelationId, acceptLanguage = acceptLanguage)

      // The first type argument is the request body type and the second the expected response
      // type, both Unit since neither carries content.
      return request<Unit, Unit>(
          localVariableConfig
      )
  }

  /**
   * Builds a throwaway URL only to reuse OkHttp's path-segment encoding, then reads back the one
   * encoded segment; the scheme and host never reach the real request.
   */
  private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
    HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments.first()
}
