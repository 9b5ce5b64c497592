/*
 * Fetches payment data: the available payment methods from the payment service and the business
 * account info from the profile service. Both methods run on the IO dispatcher, build a fresh API
 * object with newClient(true), and pass the request through call to get a MiddlewareResult. Each
 * request carries a new correlation id plus installation, locale, OS and app version values from
 * the repo.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PaymentApi
import dk.valviza.nda.repo.api.client.UserApi
import dk.valviza.nda.repo.model.profile.BusinessInfo
import dk.valviza.nda.repo.model.payment.ListPaymentMethodsResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemotePaymentRepo(val httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams), PaymentRepo {

    /**
     * Returns a fresh random UUID on every call, so each request gets its own correlation id.
     */
    private fun getCorrelationId(): UUID {
        return UUID.randomUUID()
    }

    override suspend fun fetchPaymentMethods(): MiddlewareResult<ListPaymentMethodsResponse> {
        return withContext(Dispatchers.IO) {
            val api = PaymentApi(BuildConfig.BASE_URL_PAYMENT, newClient(true))
            call {
                api.listPaymentMethods(
                    xDsbCorrelationId = getCorrelationId(),
                    xInstallationId = UUID.fromString(installationId),
                    acceptLanguage = currentLocale,
                    xOsName = osName,
                    xOsVersion = osVersion,
                    xAppVersion = versionName
                )
            }
        }
    }

    /**
     * The business account of the signed-in user, which business payments are made for.
     */
    override suspend fun fetchBusinessInfo(): MiddlewareResult<BusinessInfo> {
        return withContext(Dispatchers.IO) {
            val api = UserApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
            call {
                // The arguments are positional, so their order must match getAccountBusinessInfo's
                // parameter list; the correlation id goes last here.
                api.getAccountBusinessInfo(versionName, UUID.fromString(installationId), osName, osVersion, currentLocale, getCorrelationId())
            }
        }
    }
}
