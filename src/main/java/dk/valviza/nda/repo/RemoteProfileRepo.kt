/*
 * Implements the profile, family and compensation repositories over HTTP against
 * BuildConfig.BASE_URL_PROFILE. Each public method first switches to the injected dispatcher with
 * withContext. It then either builds a generated API client on a new client from newClient(true)
 * and runs one request inside call, or hands this repo to a small call object such as
 * DiscountsCall and invokes it. Every request carries client metadata read from RemoteRepo:
 * versionName, installationId, osName, osVersion, currentLocale and, for some APIs,
 * applicationName. No client or result is kept between requests, so calls need no particular
 * order.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BikeParkingLocksApi
import dk.valviza.nda.repo.api.client.BonusMembershipStateApi
import dk.valviza.nda.repo.api.client.CustomerDeleteApi
import dk.valviza.nda.repo.api.client.GroupsApi
import dk.valviza.nda.repo.api.client.MarketingPermissionStateApi
import dk.valviza.nda.repo.api.client.MigrationStateApi
import dk.valviza.nda.repo.api.client.PreferencesApi
import dk.valviza.nda.repo.api.client.SmsPermissionStateApi
import dk.valviza.nda.repo.api.client.TravelTimeGuaranteeCommuterCreateApi
import dk.valviza.nda.repo.api.client.TravelTimeGuaranteeCommuterSearchApi
import dk.valviza.nda.repo.api.client.UserApi
import dk.valviza.nda.repo.model.family.AddUserRequest
import dk.valviza.nda.repo.model.family.Consent
import dk.valviza.nda.repo.model.family.CreateUserGroupRequest
import dk.valviza.nda.repo.model.family.UpdateUserGroupRequest
import dk.valviza.nda.repo.model.profile.CheckInPreferences
import dk.valviza.nda.repo.model.profile.CheckOutMode
import dk.valviza.nda.repo.model.profile.ManageBonusRequest
import dk.valviza.nda.repo.model.profile.PatchUserPreferencesRequest
import dk.valviza.nda.repo.model.profile.TravelTimeGuaranteeCreateRequest
import dk.valviza.nda.repo.model.profile.TravelTimeGuaranteeSearchRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.time.OffsetDateTime
import java.util.UUID

/**
 * httpClientParams goes to RemoteRepo, which supplies call, newClient and the metadata properties
 * used below. Because every public method wraps its body in withContext(dispatcher), the network
 * work inside call runs on that dispatcher rather than on the caller's.
 */
internal class RemoteProfileRepo(
    val httpClientParams: HttpClientParams,
    private val dispatcher: CoroutineDispatcher,
) : RemoteRepo(httpClientParams), ProfileRepo, FamilyRepo, CompensationRepo {

    // A fresh id for every request, read as a property by the call helpers (its JVM name keeps
    // it apart from getCorrelationId below)
    @get:JvmName("correlationId")
    internal val correlationId: UUID
        get() = UUID.randomUUID()

    /**
     * The group calls all go through GroupsApi on BuildConfig.BASE_URL_PROFILE, with the client
     * headers and a fresh correlation id.
     */
    override suspend fun getUserGroups() = withContext(dispatcher) {
        // A fresh GroupsApi and client are built on every call, so nothing such as headers or a
        // session is carried over from an earlier request.
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )
        call {
            // UUID.fromString throws IllegalArgumentException when installationId is not in UUID
            // text form, and it is evaluated inside the call block like every other conversion of
            // installationId here.
            groupsApi.listUserGroups(versionName, UUID.fromString(installationId), osName, osVersion, currentLocale, getCorrelationId())
        }
    }

    override suspend fun getUserGroup(id: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )
        call {
            // The group id is passed exactly as given, without the lowercasing that user ids get.
            groupsApi.getUserGroup(id, versionName, UUID.fromString(installationId), osName, osVersion, currentLocale, getCorrelationId())
        }
    }

    override suspend fun getUser(userGroupId: String, userId: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )
        // userId is lowercased before it is sent, as addUser and removeUser do.
        call {
            // Kotlin's lowercase() ignores the device locale, so "AbC" becomes "abc" on every
            // device, whatever currentLocale says.
            groupsApi.getUser(
                userGroupId, userId.lowercase(), versionName, UUID.fromString(installationId), osName, osVersion, currentLocale, getCorrelationId()
            )
        }
    }

    override suspend fun createUserGroup(name: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )
        // The request carries the client metadata: version, installation id, OS, locale and a
        // fresh correlation id.
        call {
            // The arguments are positional and most of them are Strings. Moving the request body
            // or locale would still compile but would send values under the wrong parameters.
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
            client = newClient(true)
        )
        call {
            // Only the name is set on UpdateUserGroupRequest; the group id travels as a separate
            // argument.
            groupsApi.updateUserGroup(
                id, versionName, UUID.fromString(installationId), osName, osVersion, UpdateUserGroupRequest(name = name), currentLocale, getCorrelationId()
            )
        }
    }

    override suspend fun deleteUserGroup(id: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )
        // Deletion is delegated to DeleteUserGroupCall, built from this repo and the id and
        // invoked at once; its result becomes this method's result.
        DeleteUserGroupCall(this@RemoteProfileRepo, id)()
    }

    override suspend fun deleteProfile() = withContext(dispatcher) {
        call {
            // CustomerDeleteApi uses the second argument layout. Locale comes before the OS
            // fields, then applicationName and versionName, then an empty string last, and no
            // correlation id is passed.
            CustomerDeleteApi(
                basePath = BuildConfig.BASE_URL_PROFILE,
                client = newClient(true)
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
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )
        call {
            // Here the lowercased user id goes inside AddUserRequest rather than as a plain
            // argument. It still matches the id form that getUser and removeUser send.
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
            client = newClient(true)
        )

        call {
            // removeUser lowercases exactly as addUser does, so a member added as "AbC" is removed
            // as "abc".
            groupsApi.removeUser(
                userGroupId, userId.lowercase(), versionName, UUID.fromString(installationId), osName, osVersion, currentLocale, getCorrelationId()
            )
        }
    }

    override suspend fun createUserGroupInvitation(id: String) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )

        call {
            // The id is the group the invitation is created for, sent unchanged.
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
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )

        call {
            // The invitation id is sent as received, with no case change.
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
        // The search request is built with named arguments before the client exists; the zones
        // list is passed through as given, even when empty.
        val request = TravelTimeGuaranteeSearchRequest(
            referenceNumber = referenceNo,
            zones = zones,
            validFrom = validFrom
        )
        // Unlike the group calls, the base path and client are passed positionally here.
        val rawClient = TravelTimeGuaranteeCommuterSearchApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        call {
            rawClient.searchTravelTimeGuaranteeCommuter(
                request,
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

    override suspend fun getForgottenCardSubscriptions() = withContext(dispatcher) {
        // The repo passes itself to ForgottenCardSubscriptionsCall, which reads the client
        // settings from it. The call's result is returned unchanged.
        ForgottenCardSubscriptionsCall(this@RemoteProfileRepo)()
    }

    /**
     * The marketing permission text, whose HTML the consent screen shows as it comes.
     */
    override suspend fun getMarketingConsentHtml() = withContext(dispatcher) {
        // MarketingConsentHtmlCall is built from this repo and invoked at once; its result is
        // returned as is.
        MarketingConsentHtmlCall(this@RemoteProfileRepo)()
    }

    override suspend fun createTravelGuaranteeSubscription(
        referenceNo: String,
        socialSecurityNumber: String,
        lineNumber: Int
    ) = withContext(dispatcher) {
        // TravelTimeGuaranteeCreateRequest is filled by position: reference number, social
        // security number, then line number. The first two are both Strings, so they would swap
        // silently if the constructor order changed.
        val request = TravelTimeGuaranteeCreateRequest(
            referenceNo,
            socialSecurityNumber,
            lineNumber,
        )
        val travelTimeGuaranteeCommuterCreateApi = TravelTimeGuaranteeCommuterCreateApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )
        call {
            // Same second layout as deleteProfile, with the request object first and an empty
            // string as the final argument.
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
        // The consent id goes with this repo into ConsentTextCall, whose result is returned
        // directly.
        ConsentTextCall(this@RemoteProfileRepo, id)()
    }

    override suspend fun getUserBusinessInfo() = withContext(dispatcher) {
        val rawClient = UserApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        call {
            // Named arguments pin each header to its parameter. correlationId here is the
            // property, which, like getCorrelationId(), yields a new UUID on every read.
            rawClient.getAccountBusinessInfo(
                xAppVersion = versionName,
                xInstallationId = UUID.fromString(installationId),
                xOsName = osName,
                xOsVersion = osVersion,
                acceptLanguage = currentLocale,
                xDsbCorrelationId = correlationId
            )
        }
    }

    /**
     * A true or false grant is passed straight through, as the check-in preference of the user.
     */
    override suspend fun setCheckinConsentPreference(checkinConsentGrant: Boolean) = withContext(dispatcher) {
        // Only consentGranted is set; checkOutMode takes its constructor default, so this request
        // does not choose a checkout mode.
        patchPreferences(CheckInPreferences(consentGranted = checkinConsentGrant))
    }

    override suspend fun setBonusConsent(state: Boolean) = withContext(dispatcher) {
        val rawClient = BonusMembershipStateApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        // The Boolean maps one to one onto active: true sends active = true, false sends active =
        // false.
        val request = ManageBonusRequest(
            active = state
        )
        call {
            // Named arguments show the second layout's roles: xAppName, xAppVersion and an empty
            // xRequestId.
            rawClient.updateBonusMembershipState(
                body = request,
                xInstallationId = UUID.fromString(installationId),
                xLocale = currentLocale,
                xOsName = osName,
                xOsVersion = osVersion,
                xAppName = applicationName,
                xAppVersion = versionName,
                xRequestId = ""
            )
        }
    }


    override suspend fun setMarketingConsent(state: Boolean) = withContext(dispatcher) {
        val rawClient = MarketingPermissionStateApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        call {
            // ManageBonusRequest also serves as the body for the marketing permission, carrying
            // state as active.
            rawClient.updateMarketingPermissionState(
                ManageBonusRequest(active = state),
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

    override suspend fun setSmartCheckoutPreference(isSmartCheckoutEnabled: Boolean) = withContext(dispatcher) {
        // true selects CheckOutMode.SMART and false selects CheckOutMode.NOTIFICATION.
        // consentGranted is left at its default, so each of the two preference setters sends one
        // field.
        patchPreferences(
            CheckInPreferences(checkOutMode = if (isSmartCheckoutEnabled) CheckOutMode.SMART else CheckOutMode.NOTIFICATION)
        )
    }

    override suspend fun getAccountUser() = withContext(dispatcher) {
        // AccountUserCall receives this repo and is invoked at once.
        AccountUserCall(this@RemoteProfileRepo)()
    }

    override suspend fun getDiscounts() = withContext(dispatcher) {
        // DiscountsCall takes no argument beyond the repo.
        DiscountsCall(this@RemoteProfileRepo)()
    }

    override suspend fun getDiscount(id: String) = withContext(dispatcher) {
        // The discount id is handed to DiscountCall unchanged.
        DiscountCall(this@RemoteProfileRepo, id)()
    }

    /**
     * Both consent getters read a membership state whose active flag is the consent.
     */
    override suspend fun getBonusConsent() = withContext(dispatcher) {
        // BonusConsentCall is built from this repo and its result returned directly.
        BonusConsentCall(this@RemoteProfileRepo)()
    }

    override suspend fun getMarketingConsent() = withContext(dispatcher) {
        // MarketingConsentCall follows the same pattern as BonusConsentCall.
        MarketingConsentCall(this@RemoteProfileRepo)()
    }

    override suspend fun getSmsConsent() = withContext(dispatcher) {
        val api = SmsPermissionStateApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        call {
            // The read uses the same positional order as setSmsConsent, minus the request body.
            api.getSmsPermissionState(UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, "")
        }
    }

    override suspend fun setSmsConsent(state: Boolean) = withContext(dispatcher) {
        val api = SmsPermissionStateApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        call {
            // The SMS permission is written with the same ManageBonusRequest body as bonus and
            // marketing, where active = state.
            api.updateSmsPermissionState(ManageBonusRequest(active = state), UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, "")
        }
    }

    override suspend fun getMigrationState() = withContext(dispatcher) {
        val api = MigrationStateApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        call {
            // The migration state is read with the second layout and no request body.
            api.getMigrationState(UUID.fromString(installationId), currentLocale, osName, osVersion, applicationName, versionName, "")
        }
    }

    override suspend fun unlockBikeParkingLock(lockId: String) = withContext(dispatcher) {
        val bikeParkingLocksApi = BikeParkingLocksApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        call {
            // The lock id is sent as given, using the group-style layout that ends in a
            // correlation id.
            bikeParkingLocksApi.unlockBikeParkingLock(
                lockId, versionName, UUID.fromString(installationId), osName, osVersion, currentLocale, getCorrelationId()
            )
        }
    }

    override suspend fun getBikeParkingLocks() = withContext(dispatcher) {
        // BikeParkingLocksCall lists the locks using this repo's settings.
        BikeParkingLocksCall(this@RemoteProfileRepo)()
    }

    override suspend fun updateConsent(
        userGroupId: String,
        userId: String,
        consent: Consent
    ) = withContext(dispatcher) {
        val groupsApi = GroupsApi(
            basePath = BuildConfig.BASE_URL_PROFILE,
            client = newClient(true)
        )

        call {
            // The Consent object sits between osVersion and locale, and the user id is lowercased
            // like in the other member calls.
            groupsApi.updateConsent(
                userGroupId, userId.lowercase(), versionName, UUID.fromString(installationId), osName, osVersion, consent, currentLocale, getCorrelationId()
            )
        }
    }

    /**
     * Sends the check-in preferences given; those left null stay as they are.
     */
    private fun patchPreferences(checkIn: CheckInPreferences): MiddlewareResult<Unit> {
        // This method is not suspend and does no withContext of its own. Both callers invoke it
        // inside withContext(dispatcher), so it runs there.
        val rawClient = PreferencesApi(BuildConfig.BASE_URL_PROFILE, newClient(true))
        val request = PatchUserPreferencesRequest(
            checkIn = checkIn
        )
        // call turns the patch into a MiddlewareResult<Unit>, which is returned to the setter
        // unchanged.
        return call {
            rawClient.patchUserPreferences(
                xAppVersion = versionName,
                xInstallationId = UUID.fromString(installationId),
                xOsName = osName,
                xOsVersion = osVersion,
                patchUserPreferencesRequest = request,
                acceptLanguage = currentLocale,
                xDsbCorrelationId = correlationId
            )
        }
    }

    @Throws(IOException::class)
    public fun readAllBytes(inputStream: InputStream): ByteArray {
        // readBytes reads until the end of the stream and returns all of it. The stream is not
        // closed here, so closing it stays with the caller, and IOExceptions from reading
        // propagate.
        return BufferedInputStream(inputStream).readBytes()
    }

    internal fun getCorrelationId(): UUID {
        // UUID.randomUUID gives a new random version 4 UUID on each call, so every request gets
        // its own correlation id.
        return UUID.randomUUID()
    }
}
