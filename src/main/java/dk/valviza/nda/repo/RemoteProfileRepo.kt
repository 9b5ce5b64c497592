package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.AccountUserGetApi
import dk.valviza.nda.repo.api.client.BikeParkingLocksApi
import dk.valviza.nda.repo.api.client.BonusConsentSetApi
import dk.valviza.nda.repo.api.client.BonusGetApi
import dk.valviza.nda.repo.api.client.ConsentUpdateApi
import dk.valviza.nda.repo.api.client.ConsentsGetApi
import dk.valviza.nda.repo.api.client.CustomerDeleteApi
import dk.valviza.nda.repo.api.client.DiscountsGetApi
import dk.valviza.nda.repo.api.client.ForgottenCardCheckInConsentApi
import dk.valviza.nda.repo.api.client.GroupsApi
import dk.valviza.nda.repo.api.client.IdentitiesCheckinConsentSetApi
import dk.valviza.nda.repo.api.client.MarketingConsentSetApi
import dk.valviza.nda.repo.api.client.MarketingGetApi
import dk.valviza.nda.repo.api.client.SmartCheckoutSetApi
import dk.valviza.nda.repo.api.client.TravelTimeGuaranteeCommuterApi
import dk.valviza.nda.repo.api.client.TravelTimeGuaranteeCommuterCreateApi
import dk.valviza.nda.repo.api.client.UserBusinessInfoGetApi
import dk.valviza.nda.repo.model.profile.AddUserRequest
import dk.valviza.nda.repo.model.profile.Consent
import dk.valviza.nda.repo.model.profile.CreateUserGroupRequest
import dk.valviza.nda.repo.model.profile.GetConsent
import dk.valviza.nda.repo.model.profile.TravelTimeGuaranteeCreateRequest
import dk.valviza.nda.repo.model.profile.UnlockRequest
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Every method switches to dispatcher before building its client, so none of the network work runs
 * on the caller's context. Each call builds a new API object and a new client; nothing is cached
 * between calls.
 */
internal class RemoteProfileRepo(
    val httpClientParams: HttpClientParams,
    private val dispatcher: CoroutineDispatcher,
) : RemoteRepo(httpClientParams), ProfileRepo {

    /**
     * The read and delete group calls use BuildConfig.BASE_URL_PROFILE and safeApiCall. The
     * create, add-user and invitation calls instead use a fixed base path and call.
     */
    override suspend fun getUserGroups() = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(
                isUsingAccessToken = true
            )
        )
        safeApiCall {
            groupsApi.getAllBy()
        }
    }

    override suspend fun getUserGroup(id: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(
                isUsingAccessToken = true
            )
        )
        safeApiCall {
            groupsApi.getBy(id)
        }
    }

    override suspend fun getUser(userGroupId: String, userId: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(
                isUsingAccessToken = true
            )
        )
        safeApiCall {
            groupsApi.getUserBy(userGroupId, userId)
        }
    }

    override suspend fun createUserGroup(name: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = "https://api.profile.example/profile",
            client = newClient(
                isUsingAccessToken = true
            )
        )
        // This uses call rather than safeApiCall, so failures go through a different path. The
        // request also carries extra client metadata here: version, installation id, OS, locale
        // and a fresh correlation id.
        call {
            // UUID.fromString throws IllegalArgumentException when installationId is not a valid
            // UUID. That throw happens inside the call block.
            groupsApi.createUserGroup(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                CreateUserGroupRequest(name),
                currentLocale,
                getCorrelationId(),
            )
        }
    }

    override suspend fun updateUserGroup(id: String, name: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(
                isUsingAccessToken = true
            )
        )
        safeApiCall {
            groupsApi.updateById(id, CreateUserGroupRequest(name = name))
        }
    }

    override suspend fun deleteUserGroup(id: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(
                isUsingAccessToken = true
            )
        )
        safeApiCall {
            groupsApi.deleteBy(id)
        }
    }

    override suspend fun deleteProfile() = withContext(dispatcher) {
        // The last argument is passed as an empty string, not a generated value. Compare this with
        // the methods that pass getCorrelationId().
        call {
            CustomerDeleteApi(
                basePath = "https://api.profile.example/profile",
                client = newClient(
                    isUsingAccessToken = true
                )
            ).deleteCustomer(
                UUID.fromString(installationId),
                currentLocale,
                osName,
                osVersion,
                applicationName,
                versionName,
                "",
            )
        }
    }

    override suspend fun addUser(userGroupId: String, userId: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = "https://api.profile.example/profile",
            client = newClient(
                isUsingAccessToken = true
            )
        )
        // userId is lowercased before it is sent. Two ids that differ only in case therefore reach
        // the server as the same user.
        call {
            groupsApi.addUser(
                userGroupId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                currentLocale,
                getCorrelationId(),
                AddUserRequest(userId.lowercase()),
            )
        }
    }

    override suspend fun removeUser(userGroupId: String, userId: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(
                isUsingAccessToken = true
            )
        )

        safeApiCall {
            groupsApi.removeBy(userGroupId, userId)
        }
    }

    override suspend fun createUserGroupInvitation(id: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = "https://api.profile.example/profile",
            client = newClient(
                isUsingAccessToken = true
            )
        )

        call {
            groupsApi.createUserGroupInvitation(
                id,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                currentLocale,
                getCorrelationId(),
            )
        }
    }

    override suspend fun acceptUserGroupInvitation(invitationId: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = "https://api.profile.example/profile",
            client = newClient(
                isUsingAccessToken = true
            )
        )

        call {
            groupsApi.acceptUserGroupInvitation(
                invitationId,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                currentLocale,
                getCorrelationId(),
            )
        }
    }

    override suspend fun getTravelGuaranteeSubscriptions(
        referenceNo: String,
        validFrom: OffsetDateTime,
        zones: List<String>
    ) = withContext(dispatcher) {
        // zones are sent as one comma-separated string. For example, ["1","2","3"] becomes
        // "1,2,3", and an empty list sends an empty string.
        val travelTimeGuaranteeCommuterApi = TravelTimeGuaranteeCommuterApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(isUsingAccessToken = true),
        )
        safeApiCall {
            travelTimeGuaranteeCommuterApi.travelTimeGuaranteeCommuterGetTravelTimeGuaranteeSubscriptionByReferenceNo(
                referenceNo = referenceNo,
                timestamp = validFrom,
                zoneIds = zones.joinToString(","),
            )
        }
    }

    override suspend fun getForgottenCardSubscriptions() = withContext(dispatcher) {
        val groupsApi = ForgottenCardCheckInConsentApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(
                isUsingAccessToken = true
            )
        )

        safeApiCall {
            groupsApi.forgottenCardGetForgottenCardCheckInWithSubscriptionsConsentSubscriptionsGet()
        }
    }

    /**
     * This fetches raw HTML through the shared client rather than a generated API class, and
     * returns the response body text unchanged.
     */
    override suspend fun getMarketingConsentHtml() = withContext(dispatcher) {
        safeCall(
            getInternalError = { cause, message -> InternalError(cause.orInternalError(), message) }
        ) {
            client.get("${BuildConfig.BASE_URL_PROFILE}/marketing-consent")
                .bodyAsText()
        }

    }

    /**
     * The social security number is placed into the request body as given, without any change on
     * the client side.
     */
    override suspend fun createTravelGuaranteeSubscription(
        referenceNo: String,
        socialSecurityNumber: String,
        lineNumber: Int
    ) = withContext(dispatcher) {
        // The request is built before the API object so that its three fields are passed in the
        // order the constructor expects: referenceNo, socialSecurityNumber, lineNumber.
        val request = TravelTimeGuaranteeCreateRequest(
            referenceNo,
            socialSecurityNumber,
            lineNumber,
        )
        val travelTimeGuaranteeCommuterCreateApi = TravelTimeGuaranteeCommuterCreateApi(
            basePath = "https://api.profile.example/profile",
            client = newClient(
                isUsingAccessToken = true
            )
        )
        // The argument order here differs from the group calls: the request comes first, then the
        // installation id, locale, OS, application name and version, and an empty final string.
        call {
            travelTimeGuaranteeCommuterCreateApi.createTravelTimeGuaranteeCommuter(
                request,
                UUID.fromString(installationId),
                currentLocale,
                osName,
                osVersion,
                applicationName,
                versionName,
                "",
            )
        }
    }

    override suspend fun getConsentText(id: String) = withContext(dispatcher) {
        safeApiCall {
            ConsentsGetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true
                )
            ).consentGetTextBy(id)
        }
    }

    override suspend fun getUserBusinessInfo() = withContext(dispatcher) {
        // This error mapper passes the cause straight through, unlike the siblings that wrap it
        // with orInternalError().
        safeCall(getInternalError = { ex, reason -> InternalError(ex, reason) }) {
            UserBusinessInfoGetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(true)
            ).getUserBusinessInfo()
        }
    }

    /**
     * A true or false grant is passed straight through. The failure cause is wrapped with
     * orInternalError() so that InternalError always gets a non-null cause from this path.
     */
    override suspend fun setCheckinConsentPreference(checkinConsentGrant: Boolean) = withContext(dispatcher) {
        safeCall(getInternalError = { cause, message -> InternalError(cause.orInternalError(), message) }) {
            IdentitiesCheckinConsentSetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true,
                )
            ).identitiesSetCheckinConsentGrantSetCheckinConsentVerifiedBy(checkinConsentGrant)
        }
    }

    override suspend fun setBonusConsent(value: Boolean) = withContext(dispatcher) {
        safeCall(
            getInternalError = { cause, message -> InternalError(cause.orInternalError(), message) }
        ) {
            BonusConsentSetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true
                )
            ).bonusSetBonusConsentBy(value)
        }
    }


    override suspend fun setMarketingConsent(value: Boolean) = withContext(dispatcher) {
        safeCall(
            getInternalError = { cause, message -> InternalError(cause.orInternalError(), message) }
        ) {
            MarketingConsentSetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true
                )
            ).marketingConsentSetMarketingConsentBy(value)
        }
    }

    override suspend fun setSmartCheckoutPreference(isSmartCheckoutEnabled: Boolean) = withContext(dispatcher) {
        safeCall(
            getInternalError = { cause, message -> InternalError(cause.orInternalError(), message) }
        ) {
            SmartCheckoutSetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true
                )
            ).smartCheckoutSetSmartCheckoutSetting(isSmartCheckoutEnabled)
        }
    }

    override suspend fun getAccountUser() = withContext(dispatcher) {
        safeApiCall {
            AccountUserGetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true
                )
            ).accountUserGetUserGet()
        }
    }

    override suspend fun getDiscounts() = withContext(dispatcher) {
        safeApiCall {
            DiscountsGetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true
                )
            ).discountsGet()
        }
    }

    override suspend fun getDiscount(id: String) = withContext(dispatcher) {
        safeApiCall {
            DiscountsGetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true
                )
            ).discountsGetBy(id)
        }
    }

    /**
     * Both consent getters declare Result<GetConsent> explicitly, so their return type is fixed
     * even if the generated API's type changes.
     */
    override suspend fun getBonusConsent(): Result<GetConsent> = withContext(dispatcher) {
        safeApiCall {
            BonusGetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true
                )
            ).bonusGetHasBonusConsentGrantGet()
        }
    }

    override suspend fun getMarketingConsent(): Result<GetConsent> = withContext(dispatcher) {
        safeApiCall {
            MarketingGetApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true
                )
            ).marketingConsentGetHasMarketingConsentGet()
        }
    }

    /**
     * The header value is built fresh on every call: the app id is serialized to JSON, turned into
     * UTF-8 bytes and then Base64-encoded, so the server receives only ASCII characters in
     * X-App-Domain.
     */
    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun unlockBikeParkingLock(lockId: String) = withContext(dispatcher) {
        safeCall(
            getInternalError = { cause, message -> InternalError(cause.orInternalError(), message) }
        ) {
            // The app package is sent as Base64-encoded JSON in the X-App-Domain header
            val appPackageToDomainHeader = AppPackageToDomainHeader(
                appPackage = BuildConfig.APPLICATION_ID
            )
            val encodedAppPackageToDomainHeader = Json.encodeToString(appPackageToDomainHeader)
            val byteArray = encodedAppPackageToDomainHeader.encodeToByteArray()
            val appPackageToDomainHeaderBase64 = Base64.encode(byteArray)
            val bikeParkingLocksApi = BikeParkingLocksApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true,
                    headers = mapOf(
                        "X-App-Domain" to appPackageToDomainHeaderBase64
                    )
                )
            )
            // The same Base64 string goes out twice, once as the X-App-Domain header set on the
            // client and once as a field of the request body, so both must come from the single
            // value computed above.
            bikeParkingLocksApi.bikeparkingUnlockBike(
                UnlockRequest(
                    lockId = lockId,
                    appToDomainPackageHeader = appPackageToDomainHeaderBase64,
                    os = BuildConfig.SPOT_PLATFORM
                )
            )
        }

    }

    /**
     * This builds the X-App-Domain header the same way unlockBikeParkingLock does. If the encoding
     * changes in one of the two, it has to change in the other as well.
     */
    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun getBikeParkingLocks() = withContext(dispatcher) {
        safeApiCall {
            val appPackageToDomainHeader = AppPackageToDomainHeader(
                appPackage = BuildConfig.APPLICATION_ID,
            )
            // Json.encodeToString needs AppPackageToDomainHeader to be serializable. Otherwise
            // this throws, and the throw happens inside safeApiCall.
            val json = Json.encodeToString(appPackageToDomainHeader)
            val encodedHeader = json.encodeToByteArray()
            val base64HeaderValue = Base64.encode(encodedHeader)
            val bikeParkingLocksApi = BikeParkingLocksApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true,
                    headers = mapOf(
                        "X-App-Domain" to base64HeaderValue,
                    )
                )
            )
            bikeParkingLocksApi.bikeParkingGetListBike()
        }
    }

    override suspend fun updateConsent(
        userGroupId: String,
        userId: String,
        consent: Consent
    ) = withContext(dispatcher) {
        safeApiCall {
            ConsentUpdateApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(
                    isUsingAccessToken = true,
                )
            ).updateTextById(
                userGroupId = userGroupId,
                userId = userId,
                consent = consent,
            )
        }
    }

    /**
     * This wraps the stream in a buffer and reads it to the end. It does not close inputStream, so
     * the caller still owns it.
     */
    @Throws(IOException::class)
    public fun readAllBytes(inputStream: InputStream): ByteArray {
        return BufferedInputStream(inputStream).readBytes()
    }

    /**
     * Each call returns a new random UUID, so two requests never share a correlation id unless the
     * caller reuses the returned value.
     */
    internal fun getCorrelationId(): UUID {
        return UUID.randomUUID()
    }
}
