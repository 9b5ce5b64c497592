package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BonusContentApi
import dk.valviza.nda.repo.api.client.BonusHistoryApi
import dk.valviza.nda.repo.api.client.BonusPointsApi
import dk.valviza.nda.repo.api.client.BonusShopOffersApi
import dk.valviza.nda.repo.api.client.BonusShopOffersPurchaseApi
import dk.valviza.nda.repo.model.profile.BonusHistoryRequest
import dk.valviza.nda.repo.model.profile.OfferType
import dk.valviza.nda.repo.model.profile.PurchaseShopOffersRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Each call builds a fresh API client and HTTP client, so no connection state is shared between
 * requests; every request sends the same installation and device headers.
 */
class RemoteBonusRepo(httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams), BonusRepo {

    /**
     * Runs on Dispatchers.IO so the blocking HTTP call never runs on the caller's thread; the
     * result is whatever call returns for the purchase.
     */
    override suspend fun buyBonusShopOffer(token: String, price: Int, id: Int, type: OfferType) = withContext(Dispatchers.IO) {
        val api = BonusShopOffersPurchaseApi(
            baseUri = "https://api.dsbapp.example/profile",
            httpClient = newClient(true)
        )
        // Token, price, id and type go into the request body unchanged; no range or sign check is
        // made on price or id here.
        val req = PurchaseShopOffersRequest(token, price, id, type)
        call {
            api.purchaseBonusShopOffer(
                req,
                UUID.fromString(installationId),
                currentLocale,
                osName,
                osVersion,
                applicationName,
                versionName,
                ""
            )
        }
    }

    override suspend fun getBonusContent() = withContext(Dispatchers.IO) {
        val api = BonusContentApi(
            baseUri = "https://api.dsbapp.example/profile",
            httpClient = newClient(true)
        )
        call {
            api.getBonusContent(
                UUID.fromString(installationId),
                currentLocale,
                osName,
                osVersion,
                applicationName,
                versionName,
                ""
            )
        }
    }

    override suspend fun getBonusHistory() = withContext(Dispatchers.IO) {
        // Dates and maximumNumberOfEvents are explicitly null, so the request sets no date range
        // or event limit.
        val req = BonusHistoryRequest().also {
            it.dates = null
            it.maximumNumberOfEvents = null
        }

        val api = BonusHistoryApi(
            baseUri = "https://api.dsbapp.example/profile",
            httpClient = newClient(true)
        )
        call {
            api.getBonusHistory(
                req,
                UUID.fromString(installationId),
                currentLocale,
                osName,
                osVersion,
                applicationName,
                versionName,
                ""
            )
        }
    }

    override suspend fun getBonusPoints() = withContext(Dispatchers.IO) {
        val api = BonusPointsApi(
            baseUri = "https://api.dsbapp.example/profile",
            httpClient = newClient(true)
        )
        call {
            api.getBonusPoints(
                UUID.fromString(installationId),
                currentLocale,
                osName,
                osVersion,
                applicationName,
                versionName,
                ""
            )
        }
    }

    override suspend fun getBonusShopOffers() = withContext(Dispatchers.IO) {
        // Unlike the purchase, listing shop offers sends no token and no request body.
        val api = BonusShopOffersApi(
            baseUri = "https://api.dsbapp.example/profile",
            httpClient = newClient(true)
        )
        call {
            api.getBonusShopOffers(
                    UUID.fromString(installationId),
                    currentLocale,
                    osName,
                    osVersion,
                    applicationName,
                    versionName,
                    ""
                )
        }
    }

}
