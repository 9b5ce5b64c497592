/*
 * Sends a credit-card payment request over HTTP and returns the array of Delivery objects from the
 * response. The one method builds a RequestConfig from the request body, seven client-identity
 * headers and an Accept header. It passes that config to the inherited request call of ApiClient,
 * which uses the base path and OkHttp client given to the constructor. The response category then
 * decides between returning the decoded array and throwing an exception.
 */
package dk.valviza.nda.repo.api.client

import dk.valviza.nda.repo.model.order.CardPaymentRequest
import dk.valviza.nda.repo.model.order.Delivery
import io.swagger.client.infrastructure.ApiClient
import io.swagger.client.infrastructure.ClientError
import io.swagger.client.infrastructure.ClientException
import io.swagger.client.infrastructure.RequestConfig
import io.swagger.client.infrastructure.RequestMethod
import io.swagger.client.infrastructure.ResponseType
import io.swagger.client.infrastructure.ServerError
import io.swagger.client.infrastructure.ServerException
import io.swagger.client.infrastructure.Success
import okhttp3.OkHttpClient
import java.util.UUID

class PaymentcreditcardApi(
		basePath: String = "/",
		okHttpClient: OkHttpClient
) : ApiClient(
		basePath,
		okHttpClient
) {

	/**
	 * CreateCreditCardPayment
	 *
	 * @param body CardPaymentRequest
	 * @return kotlin.Array<Delivery>
	 */
	fun createCreditCardPayment(
		body: CardPaymentRequest,
		xInstallationId: UUID,
		xLocale: String,
		xOsName: String,
		xOsVersion: String,
		xAppName: String,
		xAppVersion: String,
		xRequestId: String
	) : kotlin.Array<Delivery> {
		
		val bodyParam: Any? = body
		
		val formParams = mapOf<kotlin.String, kotlin.String>()
		val queryParams = mapOf<kotlin.String, List<kotlin.String>>()
		val localVariableHeaders = mapOf<kotlin.String, kotlin.String>("Accept" to "application/json")

		// With Kotlin's map +, a right-hand map wins on a duplicate key, so the Accept entry added
		// last overrides any earlier header of that name. The empty formParams map adds no
		// headers.
		val localVariableConfig = RequestConfig(
				method = RequestMethod.POST,
				path = "/payment/creditcard",
				headers = mutableMapOf("X-Installation-Id" to xInstallationId.toString(),
		"X-Locale" to xLocale.toString(),
		"X-Os-Name" to xOsName.toString(),
		"X-Os-Version" to xOsVersion.toString(),
		"X-App-Name" to xAppName.toString(),
		"X-App-Version" to xAppVersion.toString(),
		"X-Request-Id" to xRequestId.toString()) + formParams + localVariableHeaders,
				query = queryParams
		)
		val localVarResponse = request<kotlin.Array<Delivery>>(
				localVariableConfig,
				bodyParam
		)

		return when (localVarResponse.responseType) {
			// Only a Success response yields a value, and its data is cast to the declared array
			// type.
			ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.Array<Delivery>
			ResponseType.Informational -> TODO()
			ResponseType.Redirection -> TODO()
			// If the error body is null or not a String, the fixed message is used instead, so the
			// exception always has a message. The server-error branch below follows the same rule.
			ResponseType.ClientError -> throw ClientException((localVarResponse as ClientError<*>).body as? String ?: "Client error")
			ResponseType.ServerError -> throw ServerException((localVarResponse as ServerError<*>).body as? String ?: "Server error")
			else -> throw IllegalStateException("Undefined ResponseType.")
		}
	}

}
