package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.PaymentApi
import dk.valviza.nda.repo.model.payment.ListPaymentMethodsResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemotePaymentRepo(val httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams), PaymentRepo {

    /**
     * A fresh random UUID per call, so no two payment requests share a correlation id.
     */
    private fun getCorrelationId(): UUID {
        return UUID.randomUUID()
    }

    /**
     * Only the payment client is built with followRedirect enabled.
     */
    override suspend fun fetchPaymentMethods(): ListPaymentMethodsResponse {
        return withContext(Dispatchers.IO) {
            // Unlike the order calls, this sends a correlation id, omits the app name and
            // authorization arguments, and returns the parsed response.
            val api = PaymentApi("https://api.railapp.example/payment", newClient(followRedirect = true))
            call {
                api.listPaymentMethods(
                    correlationId = getCorrelationId(),
                    installationId = UUID.fromString(getInstallationId()),
                    locale = getCurrentLocale(),
                    xAppOs = getOsName(),
                    xAppOsVersion = getOsVersion(),
                    xAppVersion = getVersionName()
                )
            }
        }
    }
}
