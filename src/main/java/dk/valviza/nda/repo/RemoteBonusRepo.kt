/*
 * Reads a user's bonus data (content, history, points, shop offers and membership state) from the
 * profile backend, and writes purchases and the membership flag back to it. Each method switches
 * to Dispatchers.IO and builds a new generated API client against BuildConfig.BASE_URL_PROFILE
 * with newClient(true). It then runs the request inside the inherited call wrapper, passing the
 * device and app fields held by RemoteRepo. No state is kept here between calls, so the methods
 * carry no ordering requirement of their own.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BonusContentApi
import dk.valviza.nda.repo.api.client.BonusHistoryApi
import dk.valviza.nda.repo.api.client.BonusMembershipStateApi
import dk.valviza.nda.repo.api.client.BonusPointsApi
import dk.valviza.nda.repo.api.client.BonusShopOffersApi
import dk.valviza.nda.repo.api.client.BonusShopOffersPurchaseApi
import dk.valviza.nda.repo.model.profile.BonusHistoryRequest
import dk.valviza.nda.repo.model.profile.ManageBonusRequest
import dk.valviza.nda.repo.model.profile.OfferType
import dk.valviza.nda.repo.model.profile.PurchaseShopOffersRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class RemoteBonusRepo(httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams), BonusRepo {

    /**
     * The token, price, id and offer type all go into the request body, and the function returns
     * whatever call yields for the purchase request.
     */
    override suspend fun buyBonusShopOffer(token: String, price: Int, id: Int, type: OfferType) = withContext(Dispatchers.IO) {
        // A fresh client is built on every invocation rather than reused, so each request gets its
        // own newClient(true) instance.
        val api = BonusShopOffersPurchaseApi(
            BuildConfig.BASE_URL_PROFILE,
            newClient(true)
        )
        val req = PurchaseShopOffersRequest(token, price, id, type)
        call {
            // UUID.fromString throws IllegalArgumentException when installationId is not in UUID
            // form (for example "abc"), and that throw happens inside the call lambda.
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
            BuildConfig.BASE_URL_PROFILE,
            newClient(true)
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
        // Both filters are explicitly set to null, so the request carries no date range or event
        // limit chosen by the app.
        val req = BonusHistoryRequest().also {
            it.dates = null
            it.maximumNumberOfEvents = null
        }

        val api = BonusHistoryApi(
            BuildConfig.BASE_URL_PROFILE,
            newClient(true)
        )
        call {
            // The same request object built above is sent with the usual device and app metadata.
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
            BuildConfig.BASE_URL_PROFILE,
            newClient(true)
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
        val api = BonusShopOffersApi(
            BuildConfig.BASE_URL_PROFILE,
            newClient(true)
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

    /**
     * The bonus consent is the active flag of the bonus membership.
     */
    override suspend fun getBonusConsent() = withContext(Dispatchers.IO) {
        val api = BonusMembershipStateApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        call {
            // The consent value is read from the membership state endpoint rather than from a
            // separate consent endpoint.
            api.getBonusMembershipState(
                UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }

    override suspend fun setBonusConsent(value: Boolean) = withContext(Dispatchers.IO) {
        val api = BonusMembershipStateApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        call {
            // The Boolean is passed straight through as active, so true switches the membership on
            // and false switches it off on the server.
            api.updateBonusMembershipState(
                ManageBonusRequest(active = value), UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, ""
            )
        }
    }
}
