/*
 * Calls the user-group endpoints synchronously and returns decoded models, or throws. Each of the
 * eleven operations is split into three public methods. The plain method calls its WithHttpInfo
 * variant, which passes the RequestConfig built by its RequestConfig method to the inherited
 * request and returns the raw ApiResponse. The plain method then maps that response to a value or
 * an exception with the same when over the response types. RequestConfig methods escape path
 * parameters with encodeURIComponent and fill headers through headers, choosing the Accept value
 * by whether the operation decodes a success body.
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
import dk.valviza.nda.repo.infrastructure.Success
import dk.valviza.nda.repo.model.family.AddUserRequest
import dk.valviza.nda.repo.model.family.Consent
import dk.valviza.nda.repo.model.family.CreateUserGroupRequest
import dk.valviza.nda.repo.model.family.CreateUserGroupResponse
import dk.valviza.nda.repo.model.family.UpdateUserGroupRequest
import dk.valviza.nda.repo.model.family.User
import dk.valviza.nda.repo.model.family.UserGroup
import dk.valviza.nda.repo.model.family.UserGroupInvitation
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The user groups (families) of the profile backend, their users, invitations and the users'
 * consents, under /user-groups. Every call carries the client headers of its siblings on that
 * backend (x-app-version, x-installation-id, x-os-name, x-os-version, and accept-language and
 * x-dsb-correlation-id when given).
 *
 * @param basePath defaults to http://localhost
 * @param client the OkHttpClient instance
 */
class GroupsApi(
        basePath: kotlin.String = defaultBasePath,
        client: Call.Factory = ApiClient.defaultClient
) : ApiClient(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The value is resolved by lazy on first access and then cached. The property must
            // therefore be set before the first GroupsApi is built with the default base path.
            // CheckInApi reads the same property name, so both clients point at the same host
            // unless given explicit paths.
            System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost")
        }
    }

    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * Required arguments are always put in the map, while accept-language and x-dsb-correlation-id
     * are added only when non-null. The public methods default acceptLanguage to "" rather than
     * null, so unless a caller passes null the map gets an accept-language entry with an empty
     * value. Unlike CheckInApi, no correlation id is generated here; it is sent only when the
     * caller supplies one.
     */
    private fun headers(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?, accept: kotlin.String) =
        mutableMapOf<kotlin.String, kotlin.String>().apply {
            if (acceptLanguage != null) {
                this["accept-language"] = acceptLanguage
            }
            this["x-app-version"] = xAppVersion
            if (xDsbCorrelationId != null) {
                this["x-dsb-correlation-id"] = xDsbCorrelationId.toString()
            }
            this["x-installation-id"] = xInstallationId.toString()
            this["x-os-name"] = xOsName
            this["x-os-version"] = xOsVersion
            // The Accept value comes from the caller. Operations that decode a body pass
            // "application/json, application/problem+json". The five that return Unit pass
            // "application/problem+json" alone, so only RFC 7807 problem documents are accepted
            // from them.
            this["Accept"] = accept
        }

    /**
     * List the user groups of the signed-in user
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun listUserGroups(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : List<UserGroup> {
        // Delegates the HTTP exchange to the WithHttpInfo variant and only interprets its result
        // here. Callers that want the raw ApiResponse instead of an exception can call that
        // variant directly.
        val localVarResponse = listUserGroupsWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        // The when covers all five response types. Only Success returns a value. Informational and
        // redirection responses throw UnsupportedOperationException, and client and server errors
        // throw exceptions carrying the status code.
        return when (localVarResponse.responseType) {
            // The data is cast to List<UserGroup> without checking element types, because generic
            // element types are erased at runtime.
            ResponseType.Success -> (localVarResponse as Success<*>).data as List<UserGroup>
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message is built from the status code and the error's message; orEmpty turns
                // a missing message into an empty string. The whole response is passed as the
                // third argument, so a caller can read more than the message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error branch, the server-error message also includes the
                // response body.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * A GET with no body. The path has no parameters, so nothing needs escaping. Both JSON and
     * problem+json are accepted because a list is decoded on success.
     */
    fun listUserGroupsRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/user-groups",
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    /**
     * Returns whatever request produced, without looking at the response type. Error responses
     * therefore come back as values here instead of becoming exceptions.
     */
    fun listUserGroupsWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<List<UserGroup>?> {
        return request<Unit, List<UserGroup>>(listUserGroupsRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Create a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun createUserGroup(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, createUserGroupRequest: CreateUserGroupRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : CreateUserGroupResponse {
        // createUserGroupRequest is required and sits before the defaulted parameters, so
        // positional callers pass it fifth.
        val localVarResponse = createUserGroupWithHttpInfo(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, createUserGroupRequest = createUserGroupRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // Success yields a CreateUserGroupResponse, not a UserGroup, unlike getUserGroup and
            // updateUserGroup.
            ResponseType.Success -> (localVarResponse as Success<*>).data as CreateUserGroupResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * A POST to the same collection path that listUserGroups reads with GET; only the method tells
     * the two apart. The request object becomes the body.
     */
    fun createUserGroupRequestConfig(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, createUserGroupRequest: CreateUserGroupRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<CreateUserGroupRequest> {
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/user-groups",
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = createUserGroupRequest
        )
    }

    /**
     * Builds the config and sends it in one step; the body's type parameter is
     * CreateUserGroupRequest.
     */
    fun createUserGroupWithHttpInfo(xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, createUserGroupRequest: CreateUserGroupRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<CreateUserGroupResponse?> {
        return request<CreateUserGroupRequest, CreateUserGroupResponse>(createUserGroupRequestConfig(xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, createUserGroupRequest = createUserGroupRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Get a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun getUserGroup(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : UserGroup {
        // userGroupId comes first, ahead of the header arguments, and is escaped later when the
        // path is built.
        val localVarResponse = getUserGroupWithHttpInfo(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // Success yields the single group decoded from the response.
            ResponseType.Success -> (localVarResponse as Success<*>).data as UserGroup
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * The id is escaped before it replaces the placeholder. For example, userGroupId "x/y" gives
     * /user-groups/x%2Fy, which still has exactly two path segments.
     */
    fun getUserGroupRequestConfig(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/user-groups/{userGroupId}".replace("{"+"userGroupId"+"}", encodeURIComponent(userGroupId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    /**
     * Returns the raw response for one group, so a caller can react to a client error, such as an
     * unknown id, without catching an exception.
     */
    fun getUserGroupWithHttpInfo(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<UserGroup?> {
        return request<Unit, UserGroup>(getUserGroupRequestConfig(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Rename a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun updateUserGroup(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, updateUserGroupRequest: UpdateUserGroupRequest, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : UserGroup {
        // updateUserGroupRequest is required and comes after the four header arguments, before the
        // defaulted ones.
        val localVarResponse = updateUserGroupWithHttpInfo(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, updateUserGroupRequest = updateUserGroupRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // Success returns the group as the server sends it back after the change, decoded as
            // UserGroup.
            ResponseType.Success -> (localVarResponse as Success<*>).data as UserGroup
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * A PATCH on the single-group path, with UpdateUserGroupRequest as body. The id is escaped as
     * in getUserGroup.
     */
    fun updateUserGroupRequestConfig(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, updateUserGroupRequest: UpdateUserGroupRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<UpdateUserGroupRequest> {
        return RequestConfig(
            method = RequestMethod.PATCH,
            path = "/user-groups/{userGroupId}".replace("{"+"userGroupId"+"}", encodeURIComponent(userGroupId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = updateUserGroupRequest
        )
    }

    /**
     * Sends the PATCH and returns the response unexamined, typed as ApiResponse<UserGroup?>.
     */
    fun updateUserGroupWithHttpInfo(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, updateUserGroupRequest: UpdateUserGroupRequest, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<UserGroup?> {
        return request<UpdateUserGroupRequest, UserGroup>(updateUserGroupRequestConfig(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, updateUserGroupRequest = updateUserGroupRequest, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Delete a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteUserGroup(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : Unit {
        // The same arguments as getUserGroup; only the method and the Accept value differ.
        val localVarResponse = deleteUserGroupWithHttpInfo(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // Success returns Unit without reading data, so any body that came back is ignored.
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * A DELETE on the single-group path. Accept lists only problem+json, since no success body is
     * decoded.
     */
    fun deleteUserGroupRequestConfig(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        return RequestConfig(
            method = RequestMethod.DELETE,
            path = "/user-groups/{userGroupId}".replace("{"+"userGroupId"+"}", encodeURIComponent(userGroupId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    /**
     * The response type parameter is Unit for both body and result, because the call sends and
     * decodes nothing on success.
     */
    fun deleteUserGroupWithHttpInfo(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<Unit?> {
        return request<Unit, Unit>(deleteUserGroupRequestConfig(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Add a user to a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun addUser(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null, addUserRequest: AddUserRequest) : Unit {
        // addUserRequest comes last, after the defaulted parameters. A caller that relies on those
        // defaults must therefore pass it by name.
        val localVarResponse = addUserWithHttpInfo(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId, addUserRequest = addUserRequest)

        return when (localVarResponse.responseType) {
            // Success returns Unit; any data on the response is ignored.
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * A POST to the group's users collection with AddUserRequest as body. Unlike getUser and
     * removeUser, the path carries no user id; which user is added is left to AddUserRequest.
     */
    fun addUserRequestConfig(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?, addUserRequest: AddUserRequest) : RequestConfig<AddUserRequest> {
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/user-groups/{userGroupId}/users".replace("{"+"userGroupId"+"}", encodeURIComponent(userGroupId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/problem+json"),
            requiresAuthentication = true,
            body = addUserRequest
        )
    }

    /**
     * Sends the POST and returns the raw response. The body's type parameter is AddUserRequest.
     */
    fun addUserWithHttpInfo(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?, addUserRequest: AddUserRequest) : ApiResponse<Unit?> {
        return request<AddUserRequest, Unit>(addUserRequestConfig(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId, addUserRequest = addUserRequest))
    }

    /**
     * Get a user of a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun getUser(userGroupId: kotlin.String, userId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : User {
        // Takes both the group id and the user id, and both go into the path.
        val localVarResponse = getUserWithHttpInfo(userGroupId = userGroupId, userId = userId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // Success yields one member, decoded as User.
            ResponseType.Success -> (localVarResponse as Success<*>).data as User
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * The two placeholders are replaced in order, group then user, each with its own escaped
     * value. For example, "g1" and "u 2" give /user-groups/g1/users/u%202. Escaping also turns
     * braces into %7B and %7D, so a group id containing {userId} cannot be picked up by the second
     * replace.
     */
    fun getUserRequestConfig(userGroupId: kotlin.String, userId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/user-groups/{userGroupId}/users/{userId}".replace("{"+"userGroupId"+"}", encodeURIComponent(userGroupId)).replace("{"+"userId"+"}", encodeURIComponent(userId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    /**
     * Returns the raw response for one member of one group.
     */
    fun getUserWithHttpInfo(userGroupId: kotlin.String, userId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<User?> {
        return request<Unit, User>(getUserRequestConfig(userGroupId = userGroupId, userId = userId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Remove a user from a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun removeUser(userGroupId: kotlin.String, userId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : Unit {
        // The same parameters as getUser; only the HTTP method and the result differ.
        val localVarResponse = removeUserWithHttpInfo(userGroupId = userGroupId, userId = userId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // Success returns Unit; the response data is not read.
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * The same escaped path as getUser, but with DELETE, and only problem+json is accepted because
     * nothing is decoded on success.
     */
    fun removeUserRequestConfig(userGroupId: kotlin.String, userId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        return RequestConfig(
            method = RequestMethod.DELETE,
            path = "/user-groups/{userGroupId}/users/{userId}".replace("{"+"userGroupId"+"}", encodeURIComponent(userGroupId)).replace("{"+"userId"+"}", encodeURIComponent(userId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    /**
     * The body and result type parameters are both Unit, because the DELETE sends nothing and
     * decodes nothing on success.
     */
    fun removeUserWithHttpInfo(userGroupId: kotlin.String, userId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<Unit?> {
        return request<Unit, Unit>(removeUserRequestConfig(userGroupId = userGroupId, userId = userId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }
    /**
     * Create an invitation to a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun createUserGroupInvitation(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : UserGroupInvitation {
        // Takes only the group id plus headers; nothing else describes the invitation.
        val localVarResponse = createUserGroupInvitationWithHttpInfo(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // Success yields the UserGroupInvitation the server created.
            ResponseType.Success -> (localVarResponse as Success<*>).data as UserGroupInvitation
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * A POST with no body, hence RequestConfig<Unit> and body null. Apart from the headers, the
     * escaped group id in the path is the only input.
     */
    fun createUserGroupInvitationRequestConfig(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/user-groups/{userGroupId}/invitations".replace("{"+"userGroupId"+"}", encodeURIComponent(userGroupId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/json, application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    /**
     * Sends the body-less POST and returns the raw response typed for UserGroupInvitation.
     */
    fun createUserGroupInvitationWithHttpInfo(userGroupId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<UserGroupInvitation?> {
        return request<Unit, UserGroupInvitation>(createUserGroupInvitationRequestConfig(userGroupId = userGroupId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Accept an invitation to a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun acceptUserGroupInvitation(invitationId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : Unit {
        // The only operation keyed by invitationId instead of a group or user id.
        val localVarResponse = acceptUserGroupInvitationWithHttpInfo(invitationId = invitationId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // Success returns Unit; acceptance produces no model.
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * The path names only the invitation, under the fixed segment invitations below /user-groups,
     * so the caller needs no group id. There is no body, and only problem+json is accepted.
     */
    fun acceptUserGroupInvitationRequestConfig(invitationId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Unit> {
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/user-groups/invitations/{invitationId}/accept".replace("{"+"invitationId"+"}", encodeURIComponent(invitationId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/problem+json"),
            requiresAuthentication = true,
            body = null
        )
    }

    /**
     * Sends the accept POST and returns the raw response. Both type parameters are Unit.
     */
    fun acceptUserGroupInvitationWithHttpInfo(invitationId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<Unit?> {
        return request<Unit, Unit>(acceptUserGroupInvitationRequestConfig(invitationId = invitationId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }

    /**
     * Update a consent of a user of a user group
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun updateConsent(userGroupId: kotlin.String, userId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, consent: Consent, acceptLanguage: kotlin.String? = "", xDsbCorrelationId: java.util.UUID? = null) : Unit {
        // consent is required and placed after the header arguments but before the defaulted ones.
        val localVarResponse = updateConsentWithHttpInfo(userGroupId = userGroupId, userId = userId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, consent = consent, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId)

        return when (localVarResponse.responseType) {
            // Success returns Unit, so the changed consent is not echoed back; getUser is the
            // shown way to read it again.
            ResponseType.Success -> Unit
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * A PATCH on one member's consents path, with the Consent object as body. Both ids are escaped
     * and replaced in order, as in getUser.
     */
    fun updateConsentRequestConfig(userGroupId: kotlin.String, userId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, consent: Consent, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : RequestConfig<Consent> {
        return RequestConfig(
            method = RequestMethod.PATCH,
            path = "/user-groups/{userGroupId}/users/{userId}/consents".replace("{"+"userGroupId"+"}", encodeURIComponent(userGroupId)).replace("{"+"userId"+"}", encodeURIComponent(userId)),
            headers = headers(xAppVersion, xInstallationId, xOsName, xOsVersion, acceptLanguage, xDsbCorrelationId, "application/problem+json"),
            requiresAuthentication = true,
            body = consent
        )
    }

    /**
     * Sends the PATCH with a Consent body and returns the response without mapping errors to
     * exceptions.
     */
    fun updateConsentWithHttpInfo(userGroupId: kotlin.String, userId: kotlin.String, xAppVersion: kotlin.String, xInstallationId: java.util.UUID, xOsName: kotlin.String, xOsVersion: kotlin.String, consent: Consent, acceptLanguage: kotlin.String?, xDsbCorrelationId: java.util.UUID?) : ApiResponse<Unit?> {
        return request<Consent, Unit>(updateConsentRequestConfig(userGroupId = userGroupId, userId = userId, xAppVersion = xAppVersion, xInstallationId = xInstallationId, xOsName = xOsName, xOsVersion = xOsVersion, consent = consent, acceptLanguage = acceptLanguage, xDsbCorrelationId = xDsbCorrelationId))
    }
}
