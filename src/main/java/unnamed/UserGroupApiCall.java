/*
 * Sends one of four user-group HTTP requests through a shared client and turns the reply into a
 * return value, a logged null or a thrown exception. The operation number fixed at construction
 * steers call() to one of four requests: a POST of a lower-cased user id to a group's users
 * collection, a GET or DELETE of one user in a group, or, for any other number, a PATCH of the
 * group itself carrying the raw value. Each request follows the same path: read app and device
 * headers from appInfo, build a RequestSpec, resolve it against the client's base URL, encode a
 * body by media type, execute the call, classify and close the response, then map that
 * classification to a result, a logged null, or a ClientException or ServerException. The only
 * state is the five final fields set in the constructor, so an instance can be called repeatedly,
 * and each call gets a fresh correlation id.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.family.AddUserRequest;
import dk.valviza.nda.repo.model.family.UpdateUserGroupRequest;
import dk.valviza.nda.repo.model.family.User;
import dk.valviza.nda.repo.model.family.UserGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bundles the inputs for a single user-group request behind call(). The fields are public and
 * final, and each one is read by whichever of the four request routines the operation selects;
 * nothing is cached between calls.
 */
public final class UserGroupApiCall implements ResultProducer {
    /**
     * Selects the request in call(): 0 adds a user, 1 fetches one, 2 removes one, and every other
     * value, negative numbers included, runs the group PATCH.
     */
    public final int operation;
    /**
     * Source of the per-request headers: version name, installation id, OS name and version, and
     * current locale. They are read once at the start of every request. The installation id must
     * parse as a UUID or the call fails before anything is sent.
     */
    public final AppContext2 appInfo;
    /**
     * Text whose meaning depends on the operation. For 0 to 2 it becomes the user id after
     * Locale.ROOT lower-casing, so a null value fails those three with NullPointerException at
     * that step. The PATCH passes it unchanged into UpdateUserGroupRequest.
     */
    public final String value;
    /**
     * Supplies the base URL, the prepare hook, default content types for byte and file bodies, and
     * the HTTP client that executes the call. Inside each routine it is read through an ApiClient
     * variable.
     */
    public final ApiConfig client;
    /**
     * Group identifier that, after ApiConfig.encodePath, replaces the {userGroupId} placeholder in
     * every path. A null id fails with NullPointerException before any network work starts.
     */
    public final String groupId;

    /**
     * Stores the arguments without checking them. A malformed installation id, a null id or a null
     * base URL therefore surfaces as an exception from call() rather than from construction.
     */
    public UserGroupApiCall(AppContext2 appInfo, String value, ApiConfig client, String groupId, int operation) {
        this.operation = operation;
        this.appInfo = appInfo;
        this.value = value;
        this.client = client;
        this.groupId = groupId;
    }

    /**
     * Adds a user to a group by posting an AddUserRequest holding the lower-cased value to
     * /user-groups/{groupId}/users, with problem+json as the only Accept type. On success it
     * returns NoContent.INSTANCE without reading the response body. Informational and redirect
     * replies are logged and give null, client errors throw ClientException, and any other failure
     * status throws ServerException.
     */
    private final Object addUser() {
        // The whole routine sits in one try, so anything thrown, checked or not, leaves through
        // sneakyThrow as the same object instead of being wrapped.
        try {
            HttpApiClient appInfo = this.appInfo;
            String versionName = appInfo.getVersionName();
            // Parsing happens before any header is built. A malformed installation id therefore
            // ends the call with IllegalArgumentException from UUID.fromString, and no request is
            // sent. A valid string is rendered again by UUID.toString in its canonical lowercase
            // hex form when the header is added.
            UUID installationId = UUID.fromString(appInfo.getInstallationId());
            String osName = appInfo.getOsName();
            String osVersion = appInfo.getOsVersion();
            String currentLocale = appInfo.getCurrentLocale();
            // A new random UUID is made on every call and sent as x-dsb-correlation-id, so two
            // calls on the same instance never share one.
            UUID correlationId = UUID.randomUUID();
            // Locale.ROOT keeps the lowering independent of the device language. For example
            // "ITEM-7" becomes "item-7" even under a Turkish default locale, where default-locale
            // lowering would turn "I" into a dotless i and change the id sent to the server.
            String userId = this.value.toLowerCase(Locale.ROOT);
            // The request object becomes the JSON body. It reaches the final JSON branch of body
            // encoding and is serialized there with AddUserRequest.class as its type.
            AddUserRequest request = new AddUserRequest(Objects.requireNonNull(userId));
            int initFlag = ApiConfig.initFlag;
            // The query map stays empty for this endpoint, so the parameter loop below adds
            // nothing. Headers go into a LinkedHashMap so they are later copied to the request in
            // the order they were put.
            LinkedHashMap queryParams = new LinkedHashMap<>();
            LinkedHashMap headers = new LinkedHashMap<>();
            // Each optional header is added only when its source value is non-null, so a missing
            // locale, version or OS field leaves that header out instead of sending the text
            // "null".
            if (currentLocale != null) {
                headers.put("accept-language", currentLocale.toString());
            }
            if (versionName != null) {
                headers.put("x-app-version", versionName.toString());
            }
            // The correlation id is the one header added unconditionally. Its position in the
            // insertion-ordered map is fixed between the locale and version headers and the
            // installation and OS headers.
            headers.put("x-dsb-correlation-id", correlationId.toString());
            if (installationId != null) {
                headers.put("x-installation-id", installationId.toString());
            }
            if (osName != null) {
                headers.put("x-os-name", osName.toString());
            }
            if (osVersion != null) {
                headers.put("x-os-version", osVersion.toString());
            }
            // Declaring Content-Type here makes the later media-type step yield
            // "application/json". That routes the AddUserRequest to the JSON serialization branch
            // rather than to the text or form branches.
            headers.put("Content-Type", "application/json");
            // Only problem+json is listed. Because the value is non-empty, the later step that
            // defaults Accept to application/json leaves it in place.
            headers.put("Accept", "application/problem+json");
            // Substitutes the encoded group id into the template. With a group id "g1" that
            // encodePath leaves unchanged, the path is "/user-groups/g1/users".
            String path = StringExtensions.replace("/user-groups/{userGroupId}/users", "{userGroupId}", ApiConfig.encodePath(this.groupId.toString()));
            // Method, path, headers, query parameters and body travel together in the spec, so
            // prepare and the URL and body steps below all read the same object.
            RequestSpec spec = new RequestSpec(HttpMethod.POST, path, headers, queryParams, request);
            ApiClient apiClient = this.client;
            String baseUrl = apiClient.baseUrl;
            // Dereferencing the base URL makes a null value fail here with NullPointerException,
            // before the parser sees it.
            baseUrl.getClass();
            ResolvedUrl httpUrl = null;
            // An IllegalArgumentException from parsing is swallowed and leaves httpUrl null. An
            // unparsable base URL therefore becomes the warning and null return below instead of
            // an exception.
            try {
                HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                httpUrlBuilder.parse(null, baseUrl);
                httpUrl = httpUrlBuilder.build();
            } catch (IllegalArgumentException ignored) {
            }
            // No request has been built or sent at this point, so returning null here has no
            // network side effects.
            if (httpUrl == null) {
                Logger4.warn("baseUrl is invalid.");
                return null;
            }
            // prepare receives the spec before its path, query map, body and headers are read. Any
            // change it makes to the spec is therefore reflected in the URL and request built
            // below.
            ApiClient.prepare(apiClient, spec);
            // A fresh builder derived from the parsed base URL receives the endpoint segments. The
            // base URL object itself is left as it was for the next call.
            HttpUrlBuilder httpUrlBuilder2 = httpUrl.newBuilder();
            char[] separators = {'/'};
            // Leading and trailing '/' characters are trimmed before the path is split into
            // segments. "/user-groups/g1/users" becomes "user-groups/g1/users", so the appended
            // segments begin with "user-groups".
            httpUrlBuilder2.addPathSegments(StringUtils.trimChars(spec.path, separators));
            // Each key maps to an iterable of values, and every value becomes its own parameter: a
            // key with values a and b is sent as key=a&key=b. With the empty map built above, no
            // query string is added.
            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                for (String parameter : (Iterable<String>) entry.getValue()) {
                    httpUrlBuilder2.addQueryParameter((String) entry.getKey(), parameter);
                }
            }
            ResolvedUrl url = httpUrlBuilder2.build();
            // Body and headers are read again from the spec rather than from the locals, so edits
            // made by prepare are honoured. requestHeaders is the same map that the defaults below
            // write into.
            Object body = spec.body;
            Map requestHeaders = spec.headers;
            // A non-null body without a Content-Type gets application/json. A header that is
            // present but empty counts as missing.
            if (body != null) {
                CharSequence contentTypeHeader = (CharSequence) requestHeaders.get("Content-Type");
                if (contentTypeHeader == null || contentTypeHeader.length() == 0) {
                    requestHeaders.put("Content-Type", "application/json");
                }
            }
            // Accept defaults to application/json only when it is absent or empty. The value set
            // earlier for this endpoint is kept.
            CharSequence header = (CharSequence) requestHeaders.get("Accept");
            if (header == null || header.length() == 0) {
                requestHeaders.put("Accept", "application/json");
            }
            // Read again after defaulting. The request is abandoned with a warning and null only
            // if Accept is still null or empty here.
            CharSequence accept = (CharSequence) requestHeaders.get("Accept");
            if (accept == null || accept.length() == 0) {
                Logger4.warn("Missing ACCEPT header. This is required.");
                return null;
            }
            String mediaType;
            // mediaType is the Content-Type up to the first ';', lower-cased with Locale.US. For
            // example "Application/JSON; charset=utf-8" becomes "application/json", while a
            // missing header leaves mediaType null.
            if (requestHeaders.get("Content-Type") != null) {
                String declaredType = StringUtils.substringBefore((String) requestHeaders.get("Content-Type"), ";");
                Locale locale = Locale.US;
                mediaType = HttpUtils.lowerCase(locale, declaredType, locale);
            } else {
                mediaType = null;
            }
            RequestBuilder builder;
            // One branch for each ordinal of the spec's method builds the request. The first
            // attaches no payload, the second attaches one with setBody, the third and fourth use
            // the head and OPTIONS builders, and the last three attach a payload with putBody,
            // patchBody and deleteBody. Only the branch matching the spec's method runs.
            int methodOrdinal = spec.method.ordinal();
            if (methodOrdinal == 0) {
                builder = HttpUtils.builderFor(url);
            } else if (methodOrdinal == 1) {
                // This branch reads the payload through spec.getBody() and types it with
                // parseContentTypeOrNull. The last three branches read spec.body and wrap
                // parseContentType in a try/catch instead.
                builder = HttpUtils.builderFor(url);
                Object body2 = spec.getBody();
                Payload requestBody;
                // A byte array keeps the declared media type. When none was declared, it uses the
                // client's default type for those bytes.
                if (body2 instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body2;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createBytes(6, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType), bytes);
                } else if (body2 instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body2;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createFile(ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? ApiClient.defaultContentType(apiClient, file) : mediaType), file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    // A boundary is generated on every call and wrapped into the multipart type
                    // that will head the payload.
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    // The payload's default content type must have main type "multipart".
                    // Otherwise an error describing the mismatch is logged, and the call returns
                    // null before the body map is touched.
                    if (!ObjectUtils.equal(partType.type, "multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    // The body is cast to a Map here. A non-map body declared as multipart
                    // therefore fails with ClassCastException, which leaves through the outer
                    // catch.
                    Iterator iterator = ((Map) body2).entrySet().iterator();
                    // The entries are not turned into parts. The first entry found is handed to a
                    // rejection call, and only an empty map goes on to the part-count check.
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        Unsupported.reject(entry.getValue());
                        throw null;
                    }
                    // With an empty parts list the request is not sent: the warning is logged and
                    // null is returned.
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    // The part list is copied into an immutable list and then wrapped, together
                    // with the boundary type and the part type, into the payload.
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    // Values come from HttpUtils.formValues on the whole body, while the names
                    // list starts empty and gains nothing from the map loop.
                    ArrayList values = HttpUtils.formValues(body2);
                    Iterator iterator = ((Map) body2).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        Unsupported.reject(entry.getValue());
                        throw null;
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/") || !StringExtensions.contains(mediaType, "json"))) {
                    // XML is recognised only to be refused: a log line and a null return, with
                    // nothing sent.
                    if (ObjectUtils.equal(mediaType, "application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    // Any other non-JSON type except text/plain is refused the same way, with a
                    // log line and null.
                    if (!ObjectUtils.equal(mediaType, "text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    // Text bodies accept a Character or CharSequence as-is and a Number through
                    // toString. A Boolean true becomes "true". Any other object is logged and
                    // refused.
                    if (!(body2 instanceof Character) && !(body2 instanceof CharSequence)) {
                        if (body2 instanceof Number) {
                            text = body2.toString();
                        } else {
                            if (!(body2 instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body2).booleanValue());
                        }
                    } else {
                        text = body2.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createString(text, ComposeHelpers2.parseContentTypeOrNull(mediaType));
                } else if (body2 == null) {
                    requestBody = EmptyRequestBody.create();
                } else {
                    // Remaining case: a non-null body with a JSON or null media type is serialized
                    // against AddUserRequest.class and sent as a string, and a null type is sent
                    // as application/json. The AddUserRequest built for this routine, declared as
                    // application/json, ends up here.
                    int version = Payload.DEFAULT_VERSION;
                    String json = HttpUtils.serialize(AddUserRequest.class, body2);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createString(json, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? "application/json" : mediaType));
                }
                // The payload is handed to the builder only after every refusal check has passed,
                // so a refused body never leaves a half-built request behind.
                builder.setBody(requestBody);
            } else if (methodOrdinal == 2) {
                // The head builder takes only the URL, so no body encoding happens on this path.
                builder = HttpUtils.headBuilder(url);
            } else if (methodOrdinal == 3) {
                // OPTIONS is built by method name with a null payload.
                builder = HttpUtils.methodBuilder(url, "OPTIONS", null);
            } else if (methodOrdinal == 4) {
                // The last three methods start from a fresh RequestBuilder pointed at the resolved
                // URL. They encode spec.body with the same dispatch as above, but each
                // content-type parse is wrapped in its own try/catch.
                builder = new RequestBuilder(15);
                builder.url = url;
                Payload requestBody;
                if (body instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // With no declared type, the client's default type for these bytes is used
                    // before parsing.
                    String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                    ContentType parsedType = null;
                    // If the type string cannot be parsed, the IllegalArgumentException is
                    // swallowed and the bytes go out with a null content type rather than failing
                    // the call.
                    try {
                        parsedType = ComposeHelpers2.parseContentType(bytesType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                } else if (body instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // A file with no declared type is typed from its name with
                    // URLConnection.guessContentTypeFromName. A name the JDK's table does not
                    // recognise, such as one with no extension, yields null and falls back to
                    // application/octet-stream.
                    if (mediaType == null) {
                        mediaType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mediaType == null) {
                            mediaType = "application/octet-stream";
                        }
                    }
                    // The guessed or declared type is parsed separately, so an unparsable guess
                    // still leaves a file payload, just with a null type.
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    // The file is wrapped directly in a FilePayload rather than through
                    // RequestBodies.createFile as in the setBody branch.
                    requestBody = new FilePayload(parsedType, file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    // Uses String.equals on the payload type instead of the null-tolerant
                    // ObjectUtils.equal of the setBody branch.
                    if (!partType.type.equals("multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    // The cast and the iteration behave as in the earlier multipart branch: a
                    // non-map body fails with ClassCastException.
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        // The first entry is turned into an exception by
                        // HttpUtils.unsupportedEntry and thrown, so a non-empty map cannot yield a
                        // multipart payload in this branch.
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body);
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                    // Compares with String.equals, which is safe here because the enclosing
                    // condition has already checked mediaType for null.
                    if (mediaType.equals("application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!mediaType.equals("text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    // A StringBuilder body counts as a CharSequence and is sent through its
                    // toString, and a Character such as 'x' is sent as the one-character text "x".
                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                        if (body instanceof Number) {
                            text = body.toString();
                        } else {
                            if (!(body instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body).booleanValue());
                        }
                    } else {
                        text = body.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // A type that fails to parse leaves parsedType null, and the text is still
                    // sent.
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    // RequestBodies.createString turns the text and its parsed type into the
                    // payload.
                    requestBody = RequestBodies.createString(text, parsedType);
                } else if (body == null) {
                    // The shared EmptyRequestBody.INSTANCE is used for null bodies here, where the
                    // setBody branch calls EmptyRequestBody.create().
                    requestBody = EmptyRequestBody.INSTANCE;
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    String json = HttpUtils.serialize(AddUserRequest.class, body);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // A null media type becomes "application/json" before parsing. A declared type
                    // such as "application/vnd.api+json" passes the JSON test and is kept as
                    // declared.
                    String jsonType = mediaType == null ? "application/json" : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(jsonType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(json, parsedType);
                }
                // putBody attaches the encoded payload to this builder.
                builder.putBody(requestBody);
            } else if (methodOrdinal == 5) {
                // The patchBody branch repeats the encoding dispatch of the putBody branch; only
                // the method used to attach the payload differs.
                builder = new RequestBuilder(15);
                builder.url = url;
                Payload requestBody;
                if (body instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(bytesType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                } else if (body instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // Without a declared type, a file name like "photo.unknownext" that the JDK
                    // cannot map ends up typed as application/octet-stream.
                    if (mediaType == null) {
                        mediaType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mediaType == null) {
                            mediaType = "application/octet-stream";
                        }
                    }
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = new FilePayload(parsedType, file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!partType.type.equals("multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        // As in the other payload-carrying branches, a non-empty map is refused by
                        // throwing at its first entry.
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body);
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                    if (mediaType.equals("application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!mediaType.equals("text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                        if (body instanceof Number) {
                            text = body.toString();
                        } else {
                            if (!(body instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body).booleanValue());
                        }
                    } else {
                        text = body.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(text, parsedType);
                } else if (body == null) {
                    requestBody = EmptyRequestBody.INSTANCE;
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    String json = HttpUtils.serialize(AddUserRequest.class, body);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String jsonType = mediaType == null ? "application/json" : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(jsonType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(json, parsedType);
                }
                // patchBody attaches the encoded payload.
                builder.patchBody(requestBody);
            } else if (methodOrdinal == 6) {
                // The deleteBody branch encodes a payload too, so a request sent this way carries
                // a body object even when the spec body is null.
                builder = new RequestBuilder(15);
                builder.url = url;
                Payload requestBody;
                if (body instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(bytesType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                } else if (body instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    if (mediaType == null) {
                        // The file's name alone decides the guess; the file's contents are not
                        // inspected.
                        mediaType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mediaType == null) {
                            mediaType = "application/octet-stream";
                        }
                    }
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = new FilePayload(parsedType, file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!partType.type.equals("multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body);
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                    if (mediaType.equals("application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!mediaType.equals("text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                        if (body instanceof Number) {
                            text = body.toString();
                        } else {
                            if (!(body instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body).booleanValue());
                        }
                    } else {
                        text = body.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(text, parsedType);
                } else if (body == null) {
                    requestBody = EmptyRequestBody.INSTANCE;
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    String json = HttpUtils.serialize(AddUserRequest.class, body);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String jsonType = mediaType == null ? "application/json" : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(jsonType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(json, parsedType);
                }
                // deleteBody attaches the payload, which for a null spec body is the shared empty
                // instance.
                builder.deleteBody(requestBody);
            } else {
                // An ordinal outside the seven handled values calls Unreachable.fail() and returns
                // null without sending anything.
                Unreachable.fail();
                return null;
            }
            // Headers are copied from requestHeaders in insertion order after all defaulting, so
            // the Content-Type and Accept chosen above are the ones sent. A non-String value would
            // fail the cast.
            HeadersBuilder headersBuilder = new HeadersBuilder(29);
            // Headers come only from the spec's map; nothing from appInfo is added at this stage.
            for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                headersBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
            // The collected headers and the method-specific builder are combined into the final
            // request.
            HttpRequest httpRequest = HttpUtils.toRequest(headersBuilder, builder);
            // Executes the call synchronously on the current thread through Firebase Performance's
            // OkHttp wrapper, which instruments the call and returns its response.
            HttpResponse2 response = FirebasePerfOkHttpClient.execute(apiClient.client().newCall(httpRequest));
            // The response media type follows the request rule: the text before ';', lower-cased
            // with Locale.US, or null when the header is missing.
            String responseHeader = HttpResponse2.header(response, "Content-Type");
            String responseType;
            if (responseHeader != null) {
                String declaredType = StringUtils.substringBefore(responseHeader, ";");
                Locale locale = Locale.US;
                responseType = HttpUtils.lowerCase(locale, declaredType, locale);
            } else {
                responseType = null;
            }
            ValueHolder3 result;
            // Everything that reads the response body happens inside this try, because the body
            // has to be consumed before the response is closed. A failure closes the response
            // together with the error and rethrows it.
            try {
                // Classification order matters: redirects are checked first, then informational
                // codes, then failure codes. Only a response that passes all three and reports
                // isOk() is decoded as a success.
                if (response.isRedirect()) {
                    TreeMap headerMap = response.headers().toTreeMap();
                    result = new SuccessResponse(headerMap);
                } else if (ResponseChecks.isInformational(response)) {
                    String message = response.message();
                    TreeMap headerMap = response.headers().toTreeMap();
                    result = new SuccessResponse(message, headerMap);
                } else if (!response.isOk()) {
                    // For a client error, the body is read into a string, or null when the
                    // response has no body. It is stored with the reason phrase, status code and
                    // headers, which are copied into a sorted TreeMap.
                    if (ResponseChecks.isClientError(response)) {
                        String reasonPhrase = response.message();
                        ResponseContent errorContent = response.body();
                        // The error body is read here, before the close further down, because
                        // afterwards it could no longer be read.
                        String errorBody = errorContent != null ? errorContent.string() : null;
                        int code = response.code();
                        TreeMap headerMap = response.headers().toTreeMap();
                        result = new ClientErrorResponse(reasonPhrase, errorBody, code, headerMap);
                    } else {
                        String reasonPhrase = response.message();
                        ResponseContent errorContent = response.body();
                        String errorBody = errorContent != null ? errorContent.string() : null;
                        int code = response.code();
                        TreeMap headerMap = response.headers().toTreeMap();
                        result = new ServerErrorResponse(reasonPhrase, errorBody, code, headerMap);
                    }
                } else {
                    // The body object is fetched before the result type is examined, but for this
                    // routine it is not read.
                    ResponseContent content = response.body();
                    Object responseValue;
                    // The declared result type in this routine is NoContent, which matches this
                    // test. A successful body is therefore left unread and the value is null.
                    if (ObjectUtils.equal(NoContent.class, NoContent.class)) {
                        responseValue = null;
                    } else if (!ObjectUtils.equal(NoContent.class, File.class)) {
                        // A null responseType counts as JSON here, so a reply without Content-Type
                        // is parsed as JSON. Only a present non-JSON type takes the byte or text
                        // paths.
                        if (responseType != null && (!StringExtensions.startsWith(responseType, "application/") || !StringExtensions.contains(responseType, "json"))) {
                            // For octet-stream the raw bytes are read and kept only when that
                            // object is an instance of the declared result type; otherwise the
                            // value is null.
                            if (ObjectUtils.equal(responseType, "application/octet-stream")) {
                                Object bytes = content.bytes();
                                responseValue = bytes instanceof NoContent ? (NoContent) bytes : null;
                            } else {
                                // Any non-JSON reply other than octet-stream and text/plain throws
                                // UnsupportedOperationException inside the try, which closes the
                                // response first.
                                if (!ObjectUtils.equal(responseType, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                // Plain text is read, which drains the body, and then discarded;
                                // the value stays null.
                                content.string();
                                responseValue = null;
                            }
                        } else {
                            // The JSON branch reads the body as a string. An empty string gives a
                            // null value, and only non-empty text reaches the adapter.
                            String json = content.string();
                            if (json.length() != 0) {
                                responseValue = JsonAdapterFactory.create(JsonConfig.instance(), SerializerHolder.adapterOf(NoContent.class)).fromJson(json);
                            } else {
                                responseValue = null;
                            }
                        }
                    } else {
                        // When the result type is File, the body is streamed to a temporary file,
                        // named after the Content-Disposition filename when one is present.
                        String disposition = HttpResponse2.header(response, "Content-Disposition");
                        String safeFileName = null;
                        if (disposition != null) {
                            // The pattern accepts an optional quote, captures everything up to a
                            // quote or whitespace, then an optional closing quote. For
                            // filename="report 1.pdf" the capture is only "report", because the
                            // space ends it.
                            Matcher matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition);
                            String fileName;
                            if (matcher.find() && (fileName = matcher.group(1)) != null) {
                                // The captured name passes through two replacements: the first
                                // with an argument written to strip a leading directory path, the
                                // second removing every ';'.
                                safeFileName = StringExtensions.replace(StringExtensions.replace(fileName, ".*[/\\\\]", ""), ";", "");
                            }
                        }
                        // The prefix defaults to "download". Without a usable filename the suffix
                        // is "", so the temp file gets no extension.
                        String prefix = "download";
                        String suffix;
                        // A null name means no header or no match, and keeps both defaults.
                        if (safeFileName == null) {
                            suffix = "";
                        } else {
                            // Splits the name at the '.' located by indexOfFrom. For "report.pdf"
                            // with the dot at index 6 the base is "report" and the suffix ".pdf".
                            // With no dot the suffix is null, and Files.createTempFile then uses
                            // ".tmp".
                            int index = StringUtils.indexOfFrom(6, safeFileName, ".");
                            if (index == -1) {
                                suffix = null;
                            } else {
                                String baseName = safeFileName.substring(0, index);
                                suffix = safeFileName.substring(index);
                                safeFileName = baseName;
                            }
                            // Base names shorter than three characters keep the "download" prefix,
                            // so "ab.txt" gives a temp file whose name starts with "download" and
                            // ends in ".txt".
                            if (safeFileName.length() >= 3) {
                                prefix = safeFileName;
                            }
                        }
                        // createTempFile adds random characters between prefix and suffix, so two
                        // downloads with the same filename do not overwrite each other.
                        File tempFile = Files.createTempFile(prefix, suffix).toFile();
                        // deleteOnExit ties the file to the JVM's lifetime, so the returned File
                        // stays available only until the process ends.
                        tempFile.deleteOnExit();
                        InputStream byteStream = content.byteStream();
                        // The nested try blocks close the output file and then the input stream on
                        // both the success and the failure path. Each close receives the error in
                        // flight, and that same error is then rethrown.
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                            try {
                                // Copies the response stream into the file in full before the
                                // streams are closed.
                                Coroutines.copy(byteStream, fileOutputStream);
                            } catch (Throwable copyError) {
                                Closeables.closeWith(fileOutputStream, copyError);
                                throw copyError;
                            }
                            Closeables.closeWith(fileOutputStream, null);
                        } catch (Throwable writeError) {
                            Closeables.closeWith(byteStream, writeError);
                            throw writeError;
                        }
                        Closeables.closeWith(byteStream, null);
                        // The File object is cast to the declared result type before being stored.
                        responseValue = (NoContent) (Object) tempFile;
                    }
                    // A success result carries the decoded value, possibly null, together with a
                    // sorted copy of the response headers.
                    TreeMap headerMap = response.headers().toTreeMap();
                    result = new ApiResult(responseValue, headerMap);
                }
            } catch (Throwable error) {
                // When classification fails partway, the response is closed before the error
                // continues outward to the sneakyThrow catch.
                Closeables.closeWith(response, error);
                throw error;
            }
            // On the normal path the response is closed once classification is complete and before
            // the outcome is acted on, so every result below is built from data already read.
            Closeables.closeWith(response, null);
            // The state ordinal of the result decides the outcome. 0 is success; 1 logs that
            // informational replies are unsupported and 2 that redirects are, both returning null;
            // 3 throws ClientException; 4 throws ServerException.
            int kindOrdinal = ((ResponseKind) result.state).ordinal();
            if (kindOrdinal == 0) {
                // Success ignores the stored value and returns the shared NoContent instance.
                return NoContent.INSTANCE;
            } else if (kindOrdinal == 1) {
                Logger5.log("Client does not support Informational responses.");
                return null;
            } else if (kindOrdinal == 2) {
                Logger5.log("Client does not support Redirection responses.");
                return null;
            } else if (kindOrdinal == 3) {
                ClientErrorResponse clientError = (ClientErrorResponse) result;
                String reasonPhrase = clientError.reasonPhrase;
                // A null reason phrase becomes "", so the message never contains the text "null"
                // for a missing phrase.
                String reason = reasonPhrase != null ? reasonPhrase : "";
                // The message is built from the pieces "Client error : ", the status code, " " and
                // the reason; status 409 with phrase "Conflict" supplies 409 and "Conflict".
                String message = StringUtils2.format("Client error : ", clientError.statusCode, " ", reason);
                // The whole ClientErrorResponse travels with the exception alongside the message,
                // so its body text and headers remain available to whoever catches it.
                throw new ClientException(message, result);
            } else if (kindOrdinal == 4) {
                ServerErrorResponse serverError = (ServerErrorResponse) result;
                String reasonPhrase = serverError.reasonPhrase;
                String reason = reasonPhrase != null ? reasonPhrase : "";
                // The server message puts the reason and the error body after the code: the pieces
                // are the status code, "Server error : ", " ", the reason and " ", and bodyText is
                // appended at the end.
                String message = HttpUtils.formatBuilder(serverError.statusCode, "Server error : ", " ", reason, " ").append(serverError.bodyText).toString();
                // Unlike the client case, ServerException receives only the message, so the
                // response headers are not passed on.
                throw new ServerException(message);
            } else {
                // Any other state ordinal calls Unreachable.fail() and returns null.
                Unreachable.fail();
                return null;
            }
        } catch (Throwable thrown) {
            // Everything thrown above, ClientException and ServerException included, is rethrown
            // unchanged by sneakyThrow. Because sneakyThrow itself always throws, this outer throw
            // is never executed; it only ends the statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches one user with GET /user-groups/{groupId}/users/{userId}, using the lower-cased value
     * as the user id, sending no body and accepting JSON or problem+json. A success is decoded
     * into a User and returned. A success whose body is empty, plain text or an octet-stream
     * leaves the value null and fails the non-null check with NullPointerException.
     */
    private final Object getUser() {
        try {
            HttpApiClient appInfo = this.appInfo;
            String versionName = appInfo.getVersionName();
            // As in the add routine, a malformed installation id throws here, before the path or
            // headers exist.
            UUID installationId = UUID.fromString(appInfo.getInstallationId());
            String osName = appInfo.getOsName();
            String osVersion = appInfo.getOsVersion();
            String currentLocale = appInfo.getCurrentLocale();
            UUID correlationId = UUID.randomUUID();
            // The user id is lowered with Locale.ROOT before it enters the path, so "ABC" and
            // "abc" address the same resource.
            String userId = this.value.toLowerCase(Locale.ROOT);
            String groupId = this.groupId;
            // The group id is null-checked by dereference before the path is built. A null id
            // throws NullPointerException here, and it is rethrown unchanged.
            groupId.getClass();
            int initFlag = ApiConfig.initFlag;
            LinkedHashMap queryParams = new LinkedHashMap<>();
            LinkedHashMap headers = new LinkedHashMap<>();
            if (currentLocale != null) {
                headers.put("accept-language", currentLocale.toString());
            }
            if (versionName != null) {
                headers.put("x-app-version", versionName.toString());
            }
            headers.put("x-dsb-correlation-id", correlationId.toString());
            if (installationId != null) {
                headers.put("x-installation-id", installationId.toString());
            }
            if (osName != null) {
                headers.put("x-os-name", osName.toString());
            }
            if (osVersion != null) {
                headers.put("x-os-version", osVersion.toString());
            }
            // Lists both media types; the success branch below decodes a JSON body into a User.
            headers.put("Accept", "application/json, application/problem+json");
            // Replaces {userGroupId} first and then {userId} in the result. With group "g1" and
            // value "ABC", both left unchanged by encodePath, the path is
            // "/user-groups/g1/users/abc".
            String path = StringExtensions.replace(StringExtensions.replace("/user-groups/{userGroupId}/users/{userId}", "{userGroupId}", ApiConfig.encodePath(groupId.toString())),
                    "{userId}", ApiConfig.encodePath(userId.toString()));
            // The spec body is null, so no Content-Type default is added and mediaType stays null
            // through the method dispatch.
            RequestSpec spec = new RequestSpec(HttpMethod.GET, path, headers, queryParams, null);
            ApiClient apiClient = this.client;
            String baseUrl = apiClient.baseUrl;
            // A null base URL fails at this dereference, just as in the add routine.
            baseUrl.getClass();
            ResolvedUrl httpUrl = null;
            // A parse failure of the base URL is swallowed here and turned into the
            // warning-and-null exit below.
            try {
                HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                httpUrlBuilder.parse(null, baseUrl);
                httpUrl = httpUrlBuilder.build();
            } catch (IllegalArgumentException ignored) {
            }
            if (httpUrl == null) {
                Logger4.warn("baseUrl is invalid.");
                return null;
            }
            // prepare sees the GET spec before anything is read from it, so it can still change
            // the headers or the path.
            ApiClient.prepare(apiClient, spec);
            HttpUrlBuilder httpUrlBuilder2 = httpUrl.newBuilder();
            char[] separators = {'/'};
            // After trimming, the two encoded ids become the final two path segments appended to
            // the base URL.
            httpUrlBuilder2.addPathSegments(StringUtils.trimChars(spec.path, separators));
            // The query map was built empty, so the resulting URL has no query string unless
            // prepare added entries.
            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                for (String parameter : (Iterable<String>) entry.getValue()) {
                    httpUrlBuilder2.addQueryParameter((String) entry.getKey(), parameter);
                }
            }
            ResolvedUrl url = httpUrlBuilder2.build();
            // The body read from the spec is null here, so the Content-Type default below is
            // skipped.
            Object body = spec.body;
            Map requestHeaders = spec.headers;
            // Skipped for this GET: with a null body no Content-Type is added, and the header list
            // keeps only what was put above.
            if (body != null) {
                CharSequence contentTypeHeader = (CharSequence) requestHeaders.get("Content-Type");
                if (contentTypeHeader == null || contentTypeHeader.length() == 0) {
                    requestHeaders.put("Content-Type", "application/json");
                }
            }
            // "application/json, application/problem+json" is non-empty, so it is sent unchanged.
            CharSequence header = (CharSequence) requestHeaders.get("Accept");
            if (header == null || header.length() == 0) {
                requestHeaders.put("Accept", "application/json");
            }
            // The required-Accept check reads the final value after defaulting.
            CharSequence accept = (CharSequence) requestHeaders.get("Accept");
            if (accept == null || accept.length() == 0) {
                Logger4.warn("Missing ACCEPT header. This is required.");
                return null;
            }
            String mediaType;
            // No Content-Type was set, so mediaType is null and any payload-carrying branch treats
            // the body as JSON.
            if (requestHeaders.get("Content-Type") != null) {
                String declaredType = StringUtils.substringBefore((String) requestHeaders.get("Content-Type"), ";");
                Locale locale = Locale.US;
                mediaType = HttpUtils.lowerCase(locale, declaredType, locale);
            } else {
                mediaType = null;
            }
            RequestBuilder builder;
            // The method dispatch is shared with the other routines; with a null body, any branch
            // that encodes a payload ends in the empty-body case.
            int methodOrdinal = spec.method.ordinal();
            if (methodOrdinal == 0) {
                builder = HttpUtils.builderFor(url);
            } else if (methodOrdinal == 1) {
                // The setBody branch reads spec.getBody(), which for this spec yields the same
                // null body.
                builder = HttpUtils.builderFor(url);
                Object body2 = spec.getBody();
                Payload requestBody;
                // The byte-array and file tests are both false for a null body, so encoding falls
                // through to the type-based branches.
                if (body2 instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body2;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createBytes(6, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType), bytes);
                } else if (body2 instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body2;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createFile(ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? ApiClient.defaultContentType(apiClient, file) : mediaType), file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!ObjectUtils.equal(partType.type, "multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    Iterator iterator = ((Map) body2).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        Unsupported.reject(entry.getValue());
                        throw null;
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body2);
                    Iterator iterator = ((Map) body2).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        Unsupported.reject(entry.getValue());
                        throw null;
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/") || !StringExtensions.contains(mediaType, "json"))) {
                    if (ObjectUtils.equal(mediaType, "application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!ObjectUtils.equal(mediaType, "text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    // A text body needs a Character, CharSequence, Number or Boolean. Anything
                    // else is refused with a log line and null.
                    if (!(body2 instanceof Character) && !(body2 instanceof CharSequence)) {
                        if (body2 instanceof Number) {
                            text = body2.toString();
                        } else {
                            if (!(body2 instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body2).booleanValue());
                        }
                    } else {
                        text = body2.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createString(text, ComposeHelpers2.parseContentTypeOrNull(mediaType));
                } else if (body2 == null) {
                    requestBody = EmptyRequestBody.create();
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    // Serialization in this routine is given NoContent.class as the body type.
                    String json = HttpUtils.serialize(NoContent.class, body2);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createString(json, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? "application/json" : mediaType));
                }
                builder.setBody(requestBody);
            } else if (methodOrdinal == 2) {
                // The head builder takes the URL only.
                builder = HttpUtils.headBuilder(url);
            } else if (methodOrdinal == 3) {
                builder = HttpUtils.methodBuilder(url, "OPTIONS", null);
            } else if (methodOrdinal == 4) {
                // The putBody branch builds from a fresh RequestBuilder with the URL set directly.
                builder = new RequestBuilder(15);
                builder.url = url;
                Payload requestBody;
                // Bytes get the declared type or the client's default, and the type parse is
                // guarded.
                if (body instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(bytesType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                } else if (body instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // Without a declared type, the file type is guessed from its name and falls
                    // back to application/octet-stream.
                    if (mediaType == null) {
                        mediaType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mediaType == null) {
                            mediaType = "application/octet-stream";
                        }
                    }
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = new FilePayload(parsedType, file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!partType.type.equals("multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body);
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                    if (mediaType.equals("application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!mediaType.equals("text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                        if (body instanceof Number) {
                            text = body.toString();
                        } else {
                            if (!(body instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body).booleanValue());
                        }
                    } else {
                        text = body.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // This branch uses the null-tolerant parser directly instead of a try/catch,
                    // unlike the putBody branches of the other routines.
                    requestBody = RequestBodies.createString(text, ComposeHelpers2.parseContentTypeOrNull(mediaType));
                } else if (body == null) {
                    // A null body attaches the shared empty payload.
                    requestBody = EmptyRequestBody.INSTANCE;
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    // A non-null body would be serialized against NoContent.class and typed as
                    // application/json when no type was declared.
                    String json = HttpUtils.serialize(NoContent.class, body);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createString(json, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? "application/json" : mediaType));
                }
                // putBody attaches the payload.
                builder.putBody(requestBody);
            } else if (methodOrdinal == 5) {
                // The patchBody branch mirrors the putBody encoding.
                builder = new RequestBuilder(15);
                builder.url = url;
                Payload requestBody;
                if (body instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(bytesType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                } else if (body instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    if (mediaType == null) {
                        mediaType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mediaType == null) {
                            mediaType = "application/octet-stream";
                        }
                    }
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = new FilePayload(parsedType, file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!partType.type.equals("multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    // A non-map body here would fail the cast with ClassCastException, which
                    // leaves through sneakyThrow.
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body);
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                    if (mediaType.equals("application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!mediaType.equals("text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                        if (body instanceof Number) {
                            text = body.toString();
                        } else {
                            if (!(body instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body).booleanValue());
                        }
                    } else {
                        text = body.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(text, parsedType);
                } else if (body == null) {
                    // The shared empty payload is used for a null body.
                    requestBody = EmptyRequestBody.INSTANCE;
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    String json = HttpUtils.serialize(NoContent.class, body);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String jsonType = mediaType == null ? "application/json" : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(jsonType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(json, parsedType);
                }
                // patchBody attaches the payload.
                builder.patchBody(requestBody);
            } else if (methodOrdinal == 6) {
                // The deleteBody branch mirrors the same encoding steps.
                builder = new RequestBuilder(15);
                builder.url = url;
                Payload requestBody;
                if (body instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(bytesType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                } else if (body instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // A null media type triggers the file-name guess; a declared one is parsed as
                    // given.
                    if (mediaType == null) {
                        mediaType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mediaType == null) {
                            mediaType = "application/octet-stream";
                        }
                    }
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = new FilePayload(parsedType, file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!partType.type.equals("multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body);
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                    if (mediaType.equals("application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!mediaType.equals("text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                        if (body instanceof Number) {
                            text = body.toString();
                        } else {
                            if (!(body instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body).booleanValue());
                        }
                    } else {
                        text = body.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(text, parsedType);
                } else if (body == null) {
                    requestBody = EmptyRequestBody.INSTANCE;
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    String json = HttpUtils.serialize(NoContent.class, body);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String jsonType = mediaType == null ? "application/json" : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(jsonType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(json, parsedType);
                }
                // deleteBody attaches the payload.
                builder.deleteBody(requestBody);
            } else {
                Unreachable.fail();
                return null;
            }
            // Copies every request header, in insertion order, into the header builder.
            HeadersBuilder headersBuilder = new HeadersBuilder(29);
            for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                headersBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
            // Headers and method builder are merged into the request that will be executed.
            HttpRequest httpRequest = HttpUtils.toRequest(headersBuilder, builder);
            // A network failure or interruption during execute propagates as the I/O exception
            // from the call, rethrown unchanged by the outer catch.
            HttpResponse2 response = FirebasePerfOkHttpClient.execute(apiClient.client().newCall(httpRequest));
            // The response Content-Type picks the decoding path. Only the part before ';' counts,
            // so "application/json; charset=utf-8" decodes as JSON.
            String responseHeader = HttpResponse2.header(response, "Content-Type");
            String responseType;
            if (responseHeader != null) {
                String declaredType = StringUtils.substringBefore(responseHeader, ";");
                Locale locale = Locale.US;
                responseType = HttpUtils.lowerCase(locale, declaredType, locale);
            } else {
                responseType = null;
            }
            ValueHolder3 result;
            // The body is consumed only inside this try, which guarantees the response is closed
            // on both paths.
            try {
                // A redirect is classified before its status is checked for success or failure.
                if (response.isRedirect()) {
                    TreeMap headerMap = response.headers().toTreeMap();
                    result = new SuccessResponse(headerMap);
                } else if (ResponseChecks.isInformational(response)) {
                    String message = response.message();
                    TreeMap headerMap = response.headers().toTreeMap();
                    result = new SuccessResponse(message, headerMap);
                } else if (!response.isOk()) {
                    // Client errors read their body into a string so the text survives the close.
                    if (ResponseChecks.isClientError(response)) {
                        String reasonPhrase = response.message();
                        ResponseContent errorContent = response.body();
                        // A response without a body object yields a null error text instead of a
                        // failure.
                        String errorBody = errorContent != null ? errorContent.string() : null;
                        int code = response.code();
                        TreeMap headerMap = response.headers().toTreeMap();
                        result = new ClientErrorResponse(reasonPhrase, errorBody, code, headerMap);
                    } else {
                        String reasonPhrase = response.message();
                        ResponseContent errorContent = response.body();
                        String errorBody = errorContent != null ? errorContent.string() : null;
                        int code = response.code();
                        TreeMap headerMap = response.headers().toTreeMap();
                        result = new ServerErrorResponse(reasonPhrase, errorBody, code, headerMap);
                    }
                } else {
                    // The body object is fetched once and used by whichever decoding branch
                    // applies.
                    ResponseContent content = response.body();
                    Object responseValue;
                    // User is neither NoContent nor File, so the reply goes through media-type
                    // dispatch: JSON or an absent Content-Type is decoded, octet-stream keeps the
                    // read object only if it is a User, text/plain is read and discarded, and any
                    // other type throws UnsupportedOperationException.
                    if (ObjectUtils.equal(User.class, NoContent.class)) {
                        responseValue = null;
                    } else if (!ObjectUtils.equal(User.class, File.class)) {
                        // Same test as for requests. "application/problem+json" counts as JSON
                        // here, so it would be handed to the User adapter.
                        if (responseType != null && (!StringExtensions.startsWith(responseType, "application/") || !StringExtensions.contains(responseType, "json"))) {
                            // For octet-stream the bytes are read, but a byte result is not a User
                            // instance, so the value becomes null.
                            if (ObjectUtils.equal(responseType, "application/octet-stream")) {
                                Object bytes = content.bytes();
                                // The instance check keeps only an object that is already a User;
                                // anything else yields null.
                                responseValue = bytes instanceof User ? (User) bytes : null;
                            } else {
                                // A reply typed, for example, as "text/html" throws here, and the
                                // response is closed before the exception leaves.
                                if (!ObjectUtils.equal(responseType, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                // Plain text is drained and dropped, which leaves the value null
                                // and fails the non-null check later.
                                content.string();
                                responseValue = null;
                            }
                        } else {
                            // The JSON body is read completely into memory as a string before
                            // decoding.
                            String json = content.string();
                            // An empty body gives a null value with no parse attempt, and that
                            // null is rejected later by the non-null check.
                            if (json.length() != 0) {
                                // The adapter for User is built from the shared JsonConfig on
                                // every successful call and decodes the text into the value
                                // returned by this routine.
                                responseValue = JsonAdapterFactory.create(JsonConfig.instance(), SerializerHolder.adapterOf(User.class)).fromJson(json);
                            } else {
                                responseValue = null;
                            }
                        }
                    } else {
                        // The Content-Disposition path is only reached for a File result type.
                        String disposition = HttpResponse2.header(response, "Content-Disposition");
                        String safeFileName = null;
                        if (disposition != null) {
                            // The filename pattern is compiled anew on every call that reaches
                            // this branch.
                            Matcher matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition);
                            String fileName;
                            if (matcher.find() && (fileName = matcher.group(1)) != null) {
                                safeFileName = StringExtensions.replace(StringExtensions.replace(fileName, ".*[/\\\\]", ""), ";", "");
                            }
                        }
                        String prefix = "download";
                        String suffix;
                        if (safeFileName == null) {
                            suffix = "";
                        } else {
                            int index = StringUtils.indexOfFrom(6, safeFileName, ".");
                            if (index == -1) {
                                suffix = null;
                            } else {
                                String baseName = safeFileName.substring(0, index);
                                suffix = safeFileName.substring(index);
                                safeFileName = baseName;
                            }
                            if (safeFileName.length() >= 3) {
                                prefix = safeFileName;
                            }
                        }
                        // The prefix and suffix derived above become the temp file's name pieces.
                        File tempFile = Files.createTempFile(prefix, suffix).toFile();
                        // The downloaded file is removed when the JVM exits.
                        tempFile.deleteOnExit();
                        InputStream byteStream = content.byteStream();
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                            try {
                                Coroutines.copy(byteStream, fileOutputStream);
                            } catch (Throwable copyError) {
                                Closeables.closeWith(fileOutputStream, copyError);
                                throw copyError;
                            }
                            Closeables.closeWith(fileOutputStream, null);
                        } catch (Throwable writeError) {
                            Closeables.closeWith(byteStream, writeError);
                            throw writeError;
                        }
                        Closeables.closeWith(byteStream, null);
                        // The temp file is cast to User before storage.
                        responseValue = (User) (Object) tempFile;
                    }
                    // The success result pairs the decoded User, or null, with a sorted copy of
                    // the headers.
                    TreeMap headerMap = response.headers().toTreeMap();
                    result = new ApiResult(responseValue, headerMap);
                }
            } catch (Throwable error) {
                // The response is closed with the error before that error propagates.
                Closeables.closeWith(response, error);
                throw error;
            }
            // The response is closed before the outcome is examined.
            Closeables.closeWith(response, null);
            // The result state ordinal selects among success, the two logged null cases, and the
            // two exception cases.
            int kindOrdinal = ((ResponseKind) result.state).ordinal();
            if (kindOrdinal == 0) {
                // The decoded value is read back from the success result.
                Object userValue = ((ApiResult) result).value;
                // getClass() makes a null value throw NullPointerException, which leaves through
                // sneakyThrow. A User is therefore returned only when the body decoded to a
                // non-null value.
                userValue.getClass();
                return (User) userValue;
            } else if (kindOrdinal == 1) {
                // An informational reply is logged and gives null, so callers have to handle a
                // null User.
                Logger5.log("Client does not support Informational responses.");
                return null;
            } else if (kindOrdinal == 2) {
                Logger5.log("Client does not support Redirection responses.");
                return null;
            } else if (kindOrdinal == 3) {
                ClientErrorResponse clientError = (ClientErrorResponse) result;
                String reasonPhrase = clientError.reasonPhrase;
                // A missing reason phrase is replaced by "" before the message is built.
                String reason = reasonPhrase != null ? reasonPhrase : "";
                String message = StringUtils2.format("Client error : ", clientError.statusCode, " ", reason);
                // ClientException receives both the message and the full error result.
                throw new ClientException(message, result);
            } else if (kindOrdinal == 4) {
                ServerErrorResponse serverError = (ServerErrorResponse) result;
                String reasonPhrase = serverError.reasonPhrase;
                String reason = reasonPhrase != null ? reasonPhrase : "";
                // The server message carries the code, the reason and the raw error body text.
                String message = HttpUtils.formatBuilder(serverError.statusCode, "Server error : ", " ", reason, " ").append(serverError.bodyText).toString();
                throw new ServerException(message);
            } else {
                Unreachable.fail();
                return null;
            }
        } catch (Throwable thrown) {
            // Any failure, including the NullPointerException for an absent body, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes a user from a group with DELETE on the same path as the get routine, sending no body
     * and listing problem+json as the only Accept type. A success returns NoContent.INSTANCE
     * without decoding the body; the other outcomes follow the add routine.
     */
    private final Object removeUser() {
        try {
            HttpApiClient appInfo = this.appInfo;
            String versionName = appInfo.getVersionName();
            // The installation id is parsed first, so a malformed one stops the removal before any
            // path is built.
            UUID installationId = UUID.fromString(appInfo.getInstallationId());
            String osName = appInfo.getOsName();
            String osVersion = appInfo.getOsVersion();
            String currentLocale = appInfo.getCurrentLocale();
            UUID correlationId = UUID.randomUUID();
            // Lower-cased with Locale.ROOT so the DELETE path matches the one used by the get
            // routine for the same value.
            String userId = this.value.toLowerCase(Locale.ROOT);
            String groupId = this.groupId;
            // A null group id fails here with NullPointerException.
            groupId.getClass();
            int initFlag = ApiConfig.initFlag;
            LinkedHashMap queryParams = new LinkedHashMap<>();
            LinkedHashMap headers = new LinkedHashMap<>();
            if (currentLocale != null) {
                headers.put("accept-language", currentLocale.toString());
            }
            if (versionName != null) {
                headers.put("x-app-version", versionName.toString());
            }
            headers.put("x-dsb-correlation-id", correlationId.toString());
            if (installationId != null) {
                headers.put("x-installation-id", installationId.toString());
            }
            if (osName != null) {
                headers.put("x-os-name", osName.toString());
            }
            if (osVersion != null) {
                headers.put("x-os-version", osVersion.toString());
            }
            // Only problem+json is listed; because it is non-empty, the later application/json
            // default does not apply.
            headers.put("Accept", "application/problem+json");
            // Same two-placeholder substitution as the get routine: "/user-groups/g1/users/abc"
            // for group "g1" and value "ABC".
            String path = StringExtensions.replace(StringExtensions.replace("/user-groups/{userGroupId}/users/{userId}", "{userGroupId}", ApiConfig.encodePath(groupId.toString())),
                    "{userId}", ApiConfig.encodePath(userId.toString()));
            // DELETE with a null body, so no Content-Type is added and mediaType stays null.
            RequestSpec spec = new RequestSpec(HttpMethod.DELETE, path, headers, queryParams, null);
            ApiClient apiClient = this.client;
            String baseUrl = apiClient.baseUrl;
            // Fails with NullPointerException when the client has no base URL.
            baseUrl.getClass();
            ResolvedUrl httpUrl = null;
            try {
                HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                httpUrlBuilder.parse(null, baseUrl);
                httpUrl = httpUrlBuilder.build();
            } catch (IllegalArgumentException ignored) {
            }
            // An unparsable base URL logs a warning and returns null, and nothing is deleted.
            if (httpUrl == null) {
                Logger4.warn("baseUrl is invalid.");
                return null;
            }
            // prepare may still alter the DELETE spec before the URL is assembled.
            ApiClient.prepare(apiClient, spec);
            HttpUrlBuilder httpUrlBuilder2 = httpUrl.newBuilder();
            char[] separators = {'/'};
            // Trimming the slashes leaves "user-groups/g1/users/abc" to be appended as four
            // segments.
            httpUrlBuilder2.addPathSegments(StringUtils.trimChars(spec.path, separators));
            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                for (String parameter : (Iterable<String>) entry.getValue()) {
                    httpUrlBuilder2.addQueryParameter((String) entry.getKey(), parameter);
                }
            }
            ResolvedUrl url = httpUrlBuilder2.build();
            Object body = spec.body;
            Map requestHeaders = spec.headers;
            // With a null body no Content-Type default is added.
            if (body != null) {
                CharSequence contentTypeHeader = (CharSequence) requestHeaders.get("Content-Type");
                if (contentTypeHeader == null || contentTypeHeader.length() == 0) {
                    requestHeaders.put("Content-Type", "application/json");
                }
            }
            CharSequence header = (CharSequence) requestHeaders.get("Accept");
            if (header == null || header.length() == 0) {
                requestHeaders.put("Accept", "application/json");
            }
            // The Accept header is present and non-empty, so this exit is not taken for the value
            // set above.
            CharSequence accept = (CharSequence) requestHeaders.get("Accept");
            if (accept == null || accept.length() == 0) {
                Logger4.warn("Missing ACCEPT header. This is required.");
                return null;
            }
            String mediaType;
            // With no Content-Type header, mediaType is null.
            if (requestHeaders.get("Content-Type") != null) {
                String declaredType = StringUtils.substringBefore((String) requestHeaders.get("Content-Type"), ";");
                Locale locale = Locale.US;
                mediaType = HttpUtils.lowerCase(locale, declaredType, locale);
            } else {
                mediaType = null;
            }
            RequestBuilder builder;
            // The spec's method ordinal picks the request-building branch.
            int methodOrdinal = spec.method.ordinal();
            if (methodOrdinal == 0) {
                builder = HttpUtils.builderFor(url);
            } else if (methodOrdinal == 1) {
                builder = HttpUtils.builderFor(url);
                // The setBody branch reads spec.getBody() rather than the local body.
                Object body2 = spec.getBody();
                Payload requestBody;
                if (body2 instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body2;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createBytes(6, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType), bytes);
                } else if (body2 instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body2;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createFile(ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? ApiClient.defaultContentType(apiClient, file) : mediaType), file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!ObjectUtils.equal(partType.type, "multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    Iterator iterator = ((Map) body2).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        Unsupported.reject(entry.getValue());
                        throw null;
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body2);
                    Iterator iterator = ((Map) body2).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        Unsupported.reject(entry.getValue());
                        throw null;
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/") || !StringExtensions.contains(mediaType, "json"))) {
                    if (ObjectUtils.equal(mediaType, "application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!ObjectUtils.equal(mediaType, "text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    if (!(body2 instanceof Character) && !(body2 instanceof CharSequence)) {
                        if (body2 instanceof Number) {
                            text = body2.toString();
                        } else {
                            if (!(body2 instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body2).booleanValue());
                        }
                    } else {
                        text = body2.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createString(text, ComposeHelpers2.parseContentTypeOrNull(mediaType));
                } else if (body2 == null) {
                    // A null body in the setBody branch becomes a freshly created empty payload.
                    requestBody = EmptyRequestBody.create();
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    // A non-null body would be serialized with NoContent.class as its type.
                    String json = HttpUtils.serialize(NoContent.class, body2);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    requestBody = RequestBodies.createString(json, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? "application/json" : mediaType));
                }
                builder.setBody(requestBody);
            } else if (methodOrdinal == 2) {
                builder = HttpUtils.headBuilder(url);
            } else if (methodOrdinal == 3) {
                builder = HttpUtils.methodBuilder(url, "OPTIONS", null);
            } else if (methodOrdinal == 4) {
                builder = new RequestBuilder(15);
                builder.url = url;
                Payload requestBody;
                // Byte bodies use the declared or the client's default type, and a type that fails
                // to parse is dropped.
                if (body instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(bytesType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                } else if (body instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // A file with no declared type is typed from its name, or as
                    // application/octet-stream when the name gives nothing.
                    if (mediaType == null) {
                        mediaType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mediaType == null) {
                            mediaType = "application/octet-stream";
                        }
                    }
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = new FilePayload(parsedType, file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!partType.type.equals("multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body);
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                    if (mediaType.equals("application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!mediaType.equals("text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                        if (body instanceof Number) {
                            text = body.toString();
                        } else {
                            if (!(body instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body).booleanValue());
                        }
                    } else {
                        text = body.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(text, parsedType);
                } else if (body == null) {
                    // The shared empty payload is attached when there is no body.
                    requestBody = EmptyRequestBody.INSTANCE;
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    String json = HttpUtils.serialize(NoContent.class, body);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String jsonType = mediaType == null ? "application/json" : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(jsonType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(json, parsedType);
                }
                // putBody attaches the payload.
                builder.putBody(requestBody);
            } else if (methodOrdinal == 5) {
                builder = new RequestBuilder(15);
                builder.url = url;
                Payload requestBody;
                if (body instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(bytesType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                } else if (body instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // The JDK name-based guess is tried first, then application/octet-stream.
                    if (mediaType == null) {
                        mediaType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mediaType == null) {
                            mediaType = "application/octet-stream";
                        }
                    }
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = new FilePayload(parsedType, file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!partType.type.equals("multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body);
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                    if (mediaType.equals("application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!mediaType.equals("text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                        if (body instanceof Number) {
                            text = body.toString();
                        } else {
                            if (!(body instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body).booleanValue());
                        }
                    } else {
                        text = body.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(text, parsedType);
                } else if (body == null) {
                    requestBody = EmptyRequestBody.INSTANCE;
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    String json = HttpUtils.serialize(NoContent.class, body);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String jsonType = mediaType == null ? "application/json" : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(jsonType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(json, parsedType);
                }
                // patchBody attaches the payload.
                builder.patchBody(requestBody);
            } else if (methodOrdinal == 6) {
                builder = new RequestBuilder(15);
                builder.url = url;
                Payload requestBody;
                if (body instanceof byte[]) {
                    int version = Payload.DEFAULT_VERSION;
                    byte[] bytes = (byte[]) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(bytesType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                } else if (body instanceof File) {
                    int version = Payload.DEFAULT_VERSION;
                    File file = (File) body;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    // A file is typed by name only when no Content-Type was declared.
                    if (mediaType == null) {
                        mediaType = URLConnection.guessContentTypeFromName(file.getName());
                        if (mediaType == null) {
                            mediaType = "application/octet-stream";
                        }
                    }
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = new FilePayload(parsedType, file);
                } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                    String boundary = BoundaryGenerator.generate();
                    MultipartType empty = MultipartType.EMPTY;
                    MultipartType multipartType = BoundaryFactory.create(boundary);
                    ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                    ArrayList parts = new ArrayList<>();
                    ContentType partType = MultipartPayload.DEFAULT_TYPE;
                    if (!partType.type.equals("multipart")) {
                        Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                        return null;
                    }
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    if (parts.isEmpty()) {
                        Logger4.warn("Multipart body must have at least one part.");
                        return null;
                    }
                    List partList = ImmutableLists.copyOf(parts);
                    requestBody = new MultipartPayload(multipartType, partType, partList);
                } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                    ArrayList names = new ArrayList<>();
                    ArrayList values = HttpUtils.formValues(body);
                    Iterator iterator = ((Map) body).entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        throw HttpUtils.unsupportedEntry(entry);
                    }
                    requestBody = new FormPayload(names, values);
                } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                    if (mediaType.equals("application/xml")) {
                        Logger5.log("xml not currently supported.");
                        return null;
                    }
                    if (!mediaType.equals("text/plain")) {
                        Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                        return null;
                    }
                    String text;
                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                        if (body instanceof Number) {
                            text = body.toString();
                        } else {
                            if (!(body instanceof Boolean)) {
                                Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                return null;
                            }
                            text = String.valueOf(((Boolean) body).booleanValue());
                        }
                    } else {
                        text = body.toString();
                    }
                    int version = Payload.DEFAULT_VERSION;
                    MediaTypeConstants constants = ContentType.COMPANION;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(mediaType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(text, parsedType);
                } else if (body == null) {
                    // With the null body of this spec, encoding ends here with the shared empty
                    // instance.
                    requestBody = EmptyRequestBody.INSTANCE;
                } else {
                    int version = Payload.DEFAULT_VERSION;
                    String json = HttpUtils.serialize(NoContent.class, body);
                    MediaTypeConstants constants = ContentType.COMPANION;
                    String jsonType = mediaType == null ? "application/json" : mediaType;
                    ContentType parsedType = null;
                    try {
                        parsedType = ComposeHelpers2.parseContentType(jsonType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    requestBody = RequestBodies.createString(json, parsedType);
                }
                // deleteBody attaches the payload.
                builder.deleteBody(requestBody);
            } else {
                Unreachable.fail();
                return null;
            }
            // Header copying happens after encoding, so no header is added or changed during body
            // building.
            HeadersBuilder headersBuilder = new HeadersBuilder(29);
            for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                headersBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
            HttpRequest httpRequest = HttpUtils.toRequest(headersBuilder, builder);
            // The DELETE is executed synchronously through the instrumented OkHttp call.
            HttpResponse2 response = FirebasePerfOkHttpClient.execute(apiClient.client().newCall(httpRequest));
            String responseHeader = HttpResponse2.header(response, "Content-Type");
            String responseType;
            if (responseHeader != null) {
                String declaredType = StringUtils.substringBefore(responseHeader, ";");
                Locale locale = Locale.US;
                responseType = HttpUtils.lowerCase(locale, declaredType, locale);
            } else {
                responseType = null;
            }
            // The classification result is assigned inside the try and used only after the close
            // below.
            ValueHolder3 result;
            try {
                // Redirects are recognised before any status-range test.
                if (response.isRedirect()) {
                    TreeMap headerMap = response.headers().toTreeMap();
                    result = new SuccessResponse(headerMap);
                } else if (ResponseChecks.isInformational(response)) {
                    String message = response.message();
                    TreeMap headerMap = response.headers().toTreeMap();
                    result = new SuccessResponse(message, headerMap);
                } else if (!response.isOk()) {
                    if (ResponseChecks.isClientError(response)) {
                        String reasonPhrase = response.message();
                        ResponseContent errorContent = response.body();
                        // The client-error text is captured before the response is closed.
                        String errorBody = errorContent != null ? errorContent.string() : null;
                        int code = response.code();
                        TreeMap headerMap = response.headers().toTreeMap();
                        result = new ClientErrorResponse(reasonPhrase, errorBody, code, headerMap);
                    } else {
                        String reasonPhrase = response.message();
                        ResponseContent errorContent = response.body();
                        String errorBody = errorContent != null ? errorContent.string() : null;
                        int code = response.code();
                        TreeMap headerMap = response.headers().toTreeMap();
                        result = new ServerErrorResponse(reasonPhrase, errorBody, code, headerMap);
                    }
                } else {
                    // The body is fetched, but with NoContent as the result type it is not read.
                    ResponseContent content = response.body();
                    Object responseValue;
                    // NoContent matches itself, so the value stays null and the body is left
                    // unread.
                    if (ObjectUtils.equal(NoContent.class, NoContent.class)) {
                        responseValue = null;
                    } else if (!ObjectUtils.equal(NoContent.class, File.class)) {
                        if (responseType != null && (!StringExtensions.startsWith(responseType, "application/") || !StringExtensions.contains(responseType, "json"))) {
                            if (ObjectUtils.equal(responseType, "application/octet-stream")) {
                                Object bytes = content.bytes();
                                responseValue = bytes instanceof NoContent ? (NoContent) bytes : null;
                            } else {
                                if (!ObjectUtils.equal(responseType, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                content.string();
                                responseValue = null;
                            }
                        } else {
                            String json = content.string();
                            if (json.length() != 0) {
                                responseValue = JsonAdapterFactory.create(JsonConfig.instance(), SerializerHolder.adapterOf(NoContent.class)).fromJson(json);
                            } else {
                                responseValue = null;
                            }
                        }
                    } else {
                        // Only a File result type would reach the download branch.
                        String disposition = HttpResponse2.header(response, "Content-Disposition");
                        String safeFileName = null;
                        if (disposition != null) {
                            Matcher matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition);
                            String fileName;
                            if (matcher.find() && (fileName = matcher.group(1)) != null) {
                                safeFileName = StringExtensions.replace(StringExtensions.replace(fileName, ".*[/\\\\]", ""), ";", "");
                            }
                        }
                        String prefix = "download";
                        String suffix;
                        if (safeFileName == null) {
                            suffix = "";
                        } else {
                            // The suffix starts at the dot found by indexOfFrom; for "notes.txt"
                            // the dot is at index 5, giving base "notes" and suffix ".txt".
                            int index = StringUtils.indexOfFrom(6, safeFileName, ".");
                            if (index == -1) {
                                suffix = null;
                            } else {
                                String baseName = safeFileName.substring(0, index);
                                suffix = safeFileName.substring(index);
                                safeFileName = baseName;
                            }
                            // Base names of three or more characters replace the "download"
                            // prefix; "notes" qualifies.
                            if (safeFileName.length() >= 3) {
                                prefix = safeFileName;
                            }
                        }
                        File tempFile = Files.createTempFile(prefix, suffix).toFile();
                        // Temp files are scheduled for removal at JVM exit.
                        tempFile.deleteOnExit();
                        InputStream byteStream = content.byteStream();
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                            try {
                                Coroutines.copy(byteStream, fileOutputStream);
                            } catch (Throwable copyError) {
                                Closeables.closeWith(fileOutputStream, copyError);
                                throw copyError;
                            }
                            Closeables.closeWith(fileOutputStream, null);
                        } catch (Throwable writeError) {
                            Closeables.closeWith(byteStream, writeError);
                            throw writeError;
                        }
                        Closeables.closeWith(byteStream, null);
                        responseValue = (NoContent) (Object) tempFile;
                    }
                    TreeMap headerMap = response.headers().toTreeMap();
                    result = new ApiResult(responseValue, headerMap);
                }
            } catch (Throwable error) {
                Closeables.closeWith(response, error);
                throw error;
            }
            // The response is closed on the normal path before the outcome switch.
            Closeables.closeWith(response, null);
            // The state ordinal decides whether the removal returns NoContent, gives null or
            // throws.
            int kindOrdinal = ((ResponseKind) result.state).ordinal();
            if (kindOrdinal == 0) {
                // A successful removal returns the NoContent singleton regardless of any body.
                return NoContent.INSTANCE;
            } else if (kindOrdinal == 1) {
                Logger5.log("Client does not support Informational responses.");
                return null;
            } else if (kindOrdinal == 2) {
                Logger5.log("Client does not support Redirection responses.");
                return null;
            } else if (kindOrdinal == 3) {
                ClientErrorResponse clientError = (ClientErrorResponse) result;
                String reasonPhrase = clientError.reasonPhrase;
                String reason = reasonPhrase != null ? reasonPhrase : "";
                // The pieces are "Client error : ", the status code, " " and the reason, or ""
                // when the reason is missing.
                String message = StringUtils2.format("Client error : ", clientError.statusCode, " ", reason);
                throw new ClientException(message, result);
            } else if (kindOrdinal == 4) {
                ServerErrorResponse serverError = (ServerErrorResponse) result;
                String reasonPhrase = serverError.reasonPhrase;
                String reason = reasonPhrase != null ? reasonPhrase : "";
                // The server-error message ends with the raw body text that was read before the
                // close.
                String message = HttpUtils.formatBuilder(serverError.statusCode, "Server error : ", " ", reason, " ").append(serverError.bodyText).toString();
                throw new ServerException(message);
            } else {
                Unreachable.fail();
                return null;
            }
        } catch (Throwable thrown) {
            // Any throwable from the removal is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on operation. The three known values delegate to private routines, and every
     * other value runs the group PATCH inline and returns the updated UserGroup.
     */
    @Override
    public final Object call() {
        try {
            // The switch runs once per call and reads no state other than the final fields.
            switch (this.operation) {
                case 0:
                    // Returns NoContent.INSTANCE on success, or null for the logged outcomes.
                    return addUser();
                case 1:
                    // Returns the decoded User, or null for the logged outcomes.
                    return getUser();
                case 2:
                    // Returns NoContent.INSTANCE on success, or null for the logged outcomes.
                    return removeUser();
                // The default case is the PATCH to /user-groups/{groupId}. It follows the same
                // build, send, classify and close sequence, decoding the success body into a
                // UserGroup.
                default: {
                    HttpApiClient appInfo = this.appInfo;
                    String versionName = appInfo.getVersionName();
                    // A malformed installation id throws here, before the PATCH body is built.
                    UUID installationId = UUID.fromString(appInfo.getInstallationId());
                    String osName = appInfo.getOsName();
                    String osVersion = appInfo.getOsVersion();
                    String currentLocale = appInfo.getCurrentLocale();
                    // A new correlation id is generated for this PATCH, as for every other
                    // request.
                    UUID correlationId = UUID.randomUUID();
                    // The PATCH body is built from value as given, without the lower-casing
                    // applied to user ids.
                    UpdateUserGroupRequest request = new UpdateUserGroupRequest(this.value);
                    String groupId = this.groupId;
                    // A null group id fails here with NullPointerException.
                    groupId.getClass();
                    int initFlag = ApiConfig.initFlag;
                    LinkedHashMap queryParams = new LinkedHashMap<>();
                    LinkedHashMap headers = new LinkedHashMap<>();
                    if (currentLocale != null) {
                        headers.put("accept-language", currentLocale.toString());
                    }
                    if (versionName != null) {
                        headers.put("x-app-version", versionName.toString());
                    }
                    headers.put("x-dsb-correlation-id", correlationId.toString());
                    if (installationId != null) {
                        headers.put("x-installation-id", installationId.toString());
                    }
                    if (osName != null) {
                        headers.put("x-os-name", osName.toString());
                    }
                    if (osVersion != null) {
                        headers.put("x-os-version", osVersion.toString());
                    }
                    // Content-Type application/json routes the UpdateUserGroupRequest to JSON
                    // serialization with UpdateUserGroupRequest.class as its type.
                    headers.put("Content-Type", "application/json");
                    // Both media types are accepted; a successful reply is decoded as a UserGroup.
                    headers.put("Accept", "application/json, application/problem+json");
                    // Only the group placeholder exists in this template; group "g1" gives
                    // "/user-groups/g1".
                    String path = StringExtensions.replace("/user-groups/{userGroupId}", "{userGroupId}", ApiConfig.encodePath(groupId.toString()));
                    // PATCH carrying the UpdateUserGroupRequest body; prepare and the URL steps
                    // read it from this spec.
                    RequestSpec spec = new RequestSpec(HttpMethod.PATCH, path, headers, queryParams, request);
                    ApiClient apiClient = this.client;
                    String baseUrl = apiClient.baseUrl;
                    // A null base URL throws NullPointerException here, before parsing.
                    baseUrl.getClass();
                    ResolvedUrl httpUrl = null;
                    try {
                        HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                        httpUrlBuilder.parse(null, baseUrl);
                        httpUrl = httpUrlBuilder.build();
                    } catch (IllegalArgumentException ignored) {
                    }
                    // No PATCH is sent when the base URL cannot be parsed: a warning is logged and
                    // null returned.
                    if (httpUrl == null) {
                        Logger4.warn("baseUrl is invalid.");
                        return null;
                    }
                    // prepare sees the PATCH spec, body included, before anything is read from it.
                    ApiClient.prepare(apiClient, spec);
                    HttpUrlBuilder httpUrlBuilder2 = httpUrl.newBuilder();
                    char[] separators = {'/'};
                    // The single path becomes the segments "user-groups" and the encoded group id.
                    httpUrlBuilder2.addPathSegments(StringUtils.trimChars(spec.path, separators));
                    for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                        for (String parameter : (Iterable<String>) entry.getValue()) {
                            httpUrlBuilder2.addQueryParameter((String) entry.getKey(), parameter);
                        }
                    }
                    ResolvedUrl url = httpUrlBuilder2.build();
                    Object body = spec.body;
                    Map requestHeaders = spec.headers;
                    // The body is non-null, but Content-Type is already set, so the default is not
                    // applied.
                    if (body != null) {
                        CharSequence contentTypeHeader = (CharSequence) requestHeaders.get("Content-Type");
                        if (contentTypeHeader == null || contentTypeHeader.length() == 0) {
                            requestHeaders.put("Content-Type", "application/json");
                        }
                    }
                    CharSequence header = (CharSequence) requestHeaders.get("Accept");
                    if (header == null || header.length() == 0) {
                        requestHeaders.put("Accept", "application/json");
                    }
                    // Accept is non-empty, so the required-header exit is not taken.
                    CharSequence accept = (CharSequence) requestHeaders.get("Accept");
                    if (accept == null || accept.length() == 0) {
                        Logger4.warn("Missing ACCEPT header. This is required.");
                        return null;
                    }
                    String mediaType;
                    // "application/json" declared above gives mediaType "application/json", which
                    // selects JSON serialization.
                    if (requestHeaders.get("Content-Type") != null) {
                        String declaredType = StringUtils.substringBefore((String) requestHeaders.get("Content-Type"), ";");
                        Locale locale = Locale.US;
                        mediaType = HttpUtils.lowerCase(locale, declaredType, locale);
                    } else {
                        mediaType = null;
                    }
                    RequestBuilder builder;
                    // The method ordinal of the PATCH spec selects the building branch.
                    int methodOrdinal = spec.method.ordinal();
                    if (methodOrdinal == 0) {
                        builder = HttpUtils.builderFor(url);
                    } else if (methodOrdinal == 1) {
                        // The setBody branch reads the body through spec.getBody().
                        builder = HttpUtils.builderFor(url);
                        Object body2 = spec.getBody();
                        Payload requestBody;
                        // An UpdateUserGroupRequest is neither bytes nor a file, so encoding
                        // continues to the type tests.
                        if (body2 instanceof byte[]) {
                            int version = Payload.DEFAULT_VERSION;
                            byte[] bytes = (byte[]) body2;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            requestBody = RequestBodies.createBytes(6, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType), bytes);
                        } else if (body2 instanceof File) {
                            int version = Payload.DEFAULT_VERSION;
                            File file = (File) body2;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            requestBody = RequestBodies.createFile(ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? ApiClient.defaultContentType(apiClient, file) : mediaType), file);
                        } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                            String boundary = BoundaryGenerator.generate();
                            MultipartType empty = MultipartType.EMPTY;
                            MultipartType multipartType = BoundaryFactory.create(boundary);
                            ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                            ArrayList parts = new ArrayList<>();
                            ContentType partType = MultipartPayload.DEFAULT_TYPE;
                            if (!ObjectUtils.equal(partType.type, "multipart")) {
                                Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                                return null;
                            }
                            Iterator iterator = ((Map) body2).entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String key = (String) entry.getKey();
                                Unsupported.reject(entry.getValue());
                                throw null;
                            }
                            if (parts.isEmpty()) {
                                Logger4.warn("Multipart body must have at least one part.");
                                return null;
                            }
                            List partList = ImmutableLists.copyOf(parts);
                            requestBody = new MultipartPayload(multipartType, partType, partList);
                        } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                            ArrayList names = new ArrayList<>();
                            ArrayList values = HttpUtils.formValues(body2);
                            Iterator iterator = ((Map) body2).entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String key = (String) entry.getKey();
                                Unsupported.reject(entry.getValue());
                                throw null;
                            }
                            requestBody = new FormPayload(names, values);
                        } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/") || !StringExtensions.contains(mediaType, "json"))) {
                            if (ObjectUtils.equal(mediaType, "application/xml")) {
                                Logger5.log("xml not currently supported.");
                                return null;
                            }
                            if (!ObjectUtils.equal(mediaType, "text/plain")) {
                                Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                                return null;
                            }
                            String text;
                            if (!(body2 instanceof Character) && !(body2 instanceof CharSequence)) {
                                if (body2 instanceof Number) {
                                    text = body2.toString();
                                } else {
                                    if (!(body2 instanceof Boolean)) {
                                        Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                        return null;
                                    }
                                    text = String.valueOf(((Boolean) body2).booleanValue());
                                }
                            } else {
                                text = body2.toString();
                            }
                            int version = Payload.DEFAULT_VERSION;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            requestBody = RequestBodies.createString(text, ComposeHelpers2.parseContentTypeOrNull(mediaType));
                        } else if (body2 == null) {
                            requestBody = EmptyRequestBody.create();
                        } else {
                            int version = Payload.DEFAULT_VERSION;
                            // The UpdateUserGroupRequest is serialized against its own class and
                            // typed as the declared "application/json".
                            String json = HttpUtils.serialize(UpdateUserGroupRequest.class, body2);
                            MediaTypeConstants constants = ContentType.COMPANION;
                            requestBody = RequestBodies.createString(json, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? "application/json" : mediaType));
                        }
                        builder.setBody(requestBody);
                    } else if (methodOrdinal == 2) {
                        builder = HttpUtils.headBuilder(url);
                    } else if (methodOrdinal == 3) {
                        builder = HttpUtils.methodBuilder(url, "OPTIONS", null);
                    } else if (methodOrdinal == 4) {
                        builder = new RequestBuilder(15);
                        builder.url = url;
                        Payload requestBody;
                        if (body instanceof byte[]) {
                            int version = Payload.DEFAULT_VERSION;
                            byte[] bytes = (byte[]) body;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(bytesType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                        } else if (body instanceof File) {
                            int version = Payload.DEFAULT_VERSION;
                            File file = (File) body;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            // With the JSON Content-Type declared, the file-name guess would not
                            // run.
                            if (mediaType == null) {
                                mediaType = URLConnection.guessContentTypeFromName(file.getName());
                                if (mediaType == null) {
                                    mediaType = "application/octet-stream";
                                }
                            }
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(mediaType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = new FilePayload(parsedType, file);
                        } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                            String boundary = BoundaryGenerator.generate();
                            MultipartType empty = MultipartType.EMPTY;
                            MultipartType multipartType = BoundaryFactory.create(boundary);
                            ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                            ArrayList parts = new ArrayList<>();
                            ContentType partType = MultipartPayload.DEFAULT_TYPE;
                            if (!partType.type.equals("multipart")) {
                                Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                                return null;
                            }
                            Iterator iterator = ((Map) body).entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String key = (String) entry.getKey();
                                throw HttpUtils.unsupportedEntry(entry);
                            }
                            if (parts.isEmpty()) {
                                Logger4.warn("Multipart body must have at least one part.");
                                return null;
                            }
                            List partList = ImmutableLists.copyOf(parts);
                            requestBody = new MultipartPayload(multipartType, partType, partList);
                        } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                            ArrayList names = new ArrayList<>();
                            ArrayList values = HttpUtils.formValues(body);
                            Iterator iterator = ((Map) body).entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String key = (String) entry.getKey();
                                throw HttpUtils.unsupportedEntry(entry);
                            }
                            requestBody = new FormPayload(names, values);
                        } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                            if (mediaType.equals("application/xml")) {
                                Logger5.log("xml not currently supported.");
                                return null;
                            }
                            if (!mediaType.equals("text/plain")) {
                                Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                                return null;
                            }
                            String text;
                            if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                if (body instanceof Number) {
                                    text = body.toString();
                                } else {
                                    if (!(body instanceof Boolean)) {
                                        Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                        return null;
                                    }
                                    text = String.valueOf(((Boolean) body).booleanValue());
                                }
                            } else {
                                text = body.toString();
                            }
                            int version = Payload.DEFAULT_VERSION;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            requestBody = RequestBodies.createString(text, ComposeHelpers2.parseContentTypeOrNull(mediaType));
                        } else if (body == null) {
                            requestBody = EmptyRequestBody.INSTANCE;
                        } else {
                            int version = Payload.DEFAULT_VERSION;
                            String json = HttpUtils.serialize(UpdateUserGroupRequest.class, body);
                            MediaTypeConstants constants = ContentType.COMPANION;
                            requestBody = RequestBodies.createString(json, ComposeHelpers2.parseContentTypeOrNull(mediaType == null ? "application/json" : mediaType));
                        }
                        // putBody attaches the payload.
                        builder.putBody(requestBody);
                    } else if (methodOrdinal == 5) {
                        builder = new RequestBuilder(15);
                        builder.url = url;
                        Payload requestBody;
                        if (body instanceof byte[]) {
                            int version = Payload.DEFAULT_VERSION;
                            byte[] bytes = (byte[]) body;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(bytesType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                        } else if (body instanceof File) {
                            int version = Payload.DEFAULT_VERSION;
                            File file = (File) body;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            if (mediaType == null) {
                                mediaType = URLConnection.guessContentTypeFromName(file.getName());
                                if (mediaType == null) {
                                    mediaType = "application/octet-stream";
                                }
                            }
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(mediaType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = new FilePayload(parsedType, file);
                        } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                            String boundary = BoundaryGenerator.generate();
                            MultipartType empty = MultipartType.EMPTY;
                            MultipartType multipartType = BoundaryFactory.create(boundary);
                            ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                            ArrayList parts = new ArrayList<>();
                            ContentType partType = MultipartPayload.DEFAULT_TYPE;
                            if (!partType.type.equals("multipart")) {
                                Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                                return null;
                            }
                            Iterator iterator = ((Map) body).entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String key = (String) entry.getKey();
                                throw HttpUtils.unsupportedEntry(entry);
                            }
                            if (parts.isEmpty()) {
                                Logger4.warn("Multipart body must have at least one part.");
                                return null;
                            }
                            List partList = ImmutableLists.copyOf(parts);
                            requestBody = new MultipartPayload(multipartType, partType, partList);
                        } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                            ArrayList names = new ArrayList<>();
                            ArrayList values = HttpUtils.formValues(body);
                            Iterator iterator = ((Map) body).entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String key = (String) entry.getKey();
                                throw HttpUtils.unsupportedEntry(entry);
                            }
                            requestBody = new FormPayload(names, values);
                        } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                            if (mediaType.equals("application/xml")) {
                                Logger5.log("xml not currently supported.");
                                return null;
                            }
                            if (!mediaType.equals("text/plain")) {
                                Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                                return null;
                            }
                            String text;
                            if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                if (body instanceof Number) {
                                    text = body.toString();
                                } else {
                                    if (!(body instanceof Boolean)) {
                                        Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                        return null;
                                    }
                                    text = String.valueOf(((Boolean) body).booleanValue());
                                }
                            } else {
                                text = body.toString();
                            }
                            int version = Payload.DEFAULT_VERSION;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(mediaType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = RequestBodies.createString(text, parsedType);
                        } else if (body == null) {
                            requestBody = EmptyRequestBody.INSTANCE;
                        } else {
                            // A non-null body with a JSON or absent media type is serialized here
                            // against UpdateUserGroupRequest.class.
                            int version = Payload.DEFAULT_VERSION;
                            String json = HttpUtils.serialize(UpdateUserGroupRequest.class, body);
                            MediaTypeConstants constants = ContentType.COMPANION;
                            // A declared "application/json" is kept; only a null type is replaced
                            // by "application/json" before parsing.
                            String jsonType = mediaType == null ? "application/json" : mediaType;
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(jsonType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = RequestBodies.createString(json, parsedType);
                        }
                        // patchBody attaches the serialized UpdateUserGroupRequest.
                        builder.patchBody(requestBody);
                    } else if (methodOrdinal == 6) {
                        builder = new RequestBuilder(15);
                        builder.url = url;
                        Payload requestBody;
                        if (body instanceof byte[]) {
                            int version = Payload.DEFAULT_VERSION;
                            byte[] bytes = (byte[]) body;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            String bytesType = mediaType == null ? ApiClient.defaultContentType(apiClient, bytes) : mediaType;
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(bytesType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = RequestBodies.createBytes(6, parsedType, bytes);
                        } else if (body instanceof File) {
                            int version = Payload.DEFAULT_VERSION;
                            File file = (File) body;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            if (mediaType == null) {
                                mediaType = URLConnection.guessContentTypeFromName(file.getName());
                                if (mediaType == null) {
                                    mediaType = "application/octet-stream";
                                }
                            }
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(mediaType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = new FilePayload(parsedType, file);
                        } else if (ObjectUtils.equal(mediaType, "multipart/form-data")) {
                            String boundary = BoundaryGenerator.generate();
                            MultipartType empty = MultipartType.EMPTY;
                            MultipartType multipartType = BoundaryFactory.create(boundary);
                            ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                            ArrayList parts = new ArrayList<>();
                            ContentType partType = MultipartPayload.DEFAULT_TYPE;
                            if (!partType.type.equals("multipart")) {
                                Logger4.error(HttpUtils.describeMismatch("multipart != ", partType));
                                return null;
                            }
                            Iterator iterator = ((Map) body).entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String key = (String) entry.getKey();
                                throw HttpUtils.unsupportedEntry(entry);
                            }
                            if (parts.isEmpty()) {
                                Logger4.warn("Multipart body must have at least one part.");
                                return null;
                            }
                            List partList = ImmutableLists.copyOf(parts);
                            requestBody = new MultipartPayload(multipartType, partType, partList);
                        } else if (ObjectUtils.equal(mediaType, "application/x-www-form-urlencoded")) {
                            ArrayList names = new ArrayList<>();
                            ArrayList values = HttpUtils.formValues(body);
                            Iterator iterator = ((Map) body).entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String key = (String) entry.getKey();
                                throw HttpUtils.unsupportedEntry(entry);
                            }
                            requestBody = new FormPayload(names, values);
                        } else if (mediaType != null && (!StringExtensions.startsWith(mediaType, "application/", false) || !StringExtensions.contains(mediaType, "json", false))) {
                            if (mediaType.equals("application/xml")) {
                                Logger5.log("xml not currently supported.");
                                return null;
                            }
                            if (!mediaType.equals("text/plain")) {
                                Logger5.log("requestBody currently only supports JSON body, text body, byte body and File body.");
                                return null;
                            }
                            String text;
                            if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                if (body instanceof Number) {
                                    text = body.toString();
                                } else {
                                    if (!(body instanceof Boolean)) {
                                        Logger5.log("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                        return null;
                                    }
                                    text = String.valueOf(((Boolean) body).booleanValue());
                                }
                            } else {
                                text = body.toString();
                            }
                            int version = Payload.DEFAULT_VERSION;
                            MediaTypeConstants constants = ContentType.COMPANION;
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(mediaType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = RequestBodies.createString(text, parsedType);
                        } else if (body == null) {
                            requestBody = EmptyRequestBody.INSTANCE;
                        } else {
                            int version = Payload.DEFAULT_VERSION;
                            String json = HttpUtils.serialize(UpdateUserGroupRequest.class, body);
                            MediaTypeConstants constants = ContentType.COMPANION;
                            String jsonType = mediaType == null ? "application/json" : mediaType;
                            ContentType parsedType = null;
                            try {
                                parsedType = ComposeHelpers2.parseContentType(jsonType);
                            } catch (IllegalArgumentException ignored) {
                            }
                            requestBody = RequestBodies.createString(json, parsedType);
                        }
                        // deleteBody attaches the payload.
                        builder.deleteBody(requestBody);
                    } else {
                        // An unknown method ordinal calls Unreachable.fail() and returns null.
                        Unreachable.fail();
                        return null;
                    }
                    // Every header in the spec map is copied in insertion order.
                    HeadersBuilder headersBuilder = new HeadersBuilder(29);
                    for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                        headersBuilder.add((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpRequest httpRequest = HttpUtils.toRequest(headersBuilder, builder);
                    // The PATCH is executed synchronously through the instrumented client call.
                    HttpResponse2 response = FirebasePerfOkHttpClient.execute(apiClient.client().newCall(httpRequest));
                    String responseHeader = HttpResponse2.header(response, "Content-Type");
                    String responseType;
                    if (responseHeader != null) {
                        String declaredType = StringUtils.substringBefore(responseHeader, ";");
                        Locale locale = Locale.US;
                        responseType = HttpUtils.lowerCase(locale, declaredType, locale);
                    } else {
                        responseType = null;
                    }
                    // The classification object is filled inside the try and examined after the
                    // close.
                    ValueHolder3 result;
                    try {
                        if (response.isRedirect()) {
                            TreeMap headerMap = response.headers().toTreeMap();
                            result = new SuccessResponse(headerMap);
                        } else if (ResponseChecks.isInformational(response)) {
                            String message = response.message();
                            TreeMap headerMap = response.headers().toTreeMap();
                            result = new SuccessResponse(message, headerMap);
                        } else if (!response.isOk()) {
                            if (ResponseChecks.isClientError(response)) {
                                String reasonPhrase = response.message();
                                ResponseContent errorContent = response.body();
                                // The error text is read before the close, or is null when the
                                // response has no body.
                                String errorBody = errorContent != null ? errorContent.string() : null;
                                int code = response.code();
                                TreeMap headerMap = response.headers().toTreeMap();
                                result = new ClientErrorResponse(reasonPhrase, errorBody, code, headerMap);
                            } else {
                                String reasonPhrase = response.message();
                                ResponseContent errorContent = response.body();
                                String errorBody = errorContent != null ? errorContent.string() : null;
                                int code = response.code();
                                TreeMap headerMap = response.headers().toTreeMap();
                                result = new ServerErrorResponse(reasonPhrase, errorBody, code, headerMap);
                            }
                        } else {
                            // The success body is fetched for decoding into a UserGroup.
                            ResponseContent content = response.body();
                            Object responseValue;
                            // UserGroup is neither NoContent nor File, so the reply is decoded by
                            // media type as in the get routine, this time with a UserGroup
                            // adapter.
                            if (ObjectUtils.equal(UserGroup.class, NoContent.class)) {
                                responseValue = null;
                            } else if (!ObjectUtils.equal(UserGroup.class, File.class)) {
                                // A missing Content-Type counts as JSON, so an unlabelled reply is
                                // still parsed into a UserGroup.
                                if (responseType != null && (!StringExtensions.startsWith(responseType, "application/") || !StringExtensions.contains(responseType, "json"))) {
                                    // The octet-stream path reads the bytes and keeps them only
                                    // when they are already a UserGroup.
                                    if (ObjectUtils.equal(responseType, "application/octet-stream")) {
                                        Object bytes = content.bytes();
                                        // A byte result is not a UserGroup, so the value becomes
                                        // null and later fails the non-null check.
                                        responseValue = bytes instanceof UserGroup ? (UserGroup) bytes : null;
                                    } else {
                                        // Any reply type other than JSON, octet-stream or
                                        // text/plain throws UnsupportedOperationException, and the
                                        // response is closed first.
                                        if (!ObjectUtils.equal(responseType, "text/plain")) {
                                            throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                        }
                                        content.string();
                                        responseValue = null;
                                    }
                                } else {
                                    // The JSON text is read completely before decoding.
                                    String json = content.string();
                                    if (json.length() != 0) {
                                        // Non-empty JSON is decoded with the UserGroup adapter
                                        // from the shared JsonConfig; an empty body gives null.
                                        responseValue = JsonAdapterFactory.create(JsonConfig.instance(), SerializerHolder.adapterOf(UserGroup.class)).fromJson(json);
                                    } else {
                                        responseValue = null;
                                    }
                                }
                            } else {
                                String disposition = HttpResponse2.header(response, "Content-Disposition");
                                String safeFileName = null;
                                if (disposition != null) {
                                    // Extracts the filename from Content-Disposition for the
                                    // download branch.
                                    Matcher matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition);
                                    String fileName;
                                    if (matcher.find() && (fileName = matcher.group(1)) != null) {
                                        safeFileName = StringExtensions.replace(StringExtensions.replace(fileName, ".*[/\\\\]", ""), ";", "");
                                    }
                                }
                                String prefix = "download";
                                String suffix;
                                if (safeFileName == null) {
                                    suffix = "";
                                } else {
                                    int index = StringUtils.indexOfFrom(6, safeFileName, ".");
                                    if (index == -1) {
                                        suffix = null;
                                    } else {
                                        String baseName = safeFileName.substring(0, index);
                                        suffix = safeFileName.substring(index);
                                        safeFileName = baseName;
                                    }
                                    // Names shorter than three characters fall back to the
                                    // "download" prefix.
                                    if (safeFileName.length() >= 3) {
                                        prefix = safeFileName;
                                    }
                                }
                                // The temp file is created with the derived prefix and suffix, and
                                // a null suffix becomes ".tmp".
                                File tempFile = Files.createTempFile(prefix, suffix).toFile();
                                tempFile.deleteOnExit();
                                InputStream byteStream = content.byteStream();
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                                    try {
                                        Coroutines.copy(byteStream, fileOutputStream);
                                    } catch (Throwable copyError) {
                                        Closeables.closeWith(fileOutputStream, copyError);
                                        throw copyError;
                                    }
                                    Closeables.closeWith(fileOutputStream, null);
                                } catch (Throwable writeError) {
                                    Closeables.closeWith(byteStream, writeError);
                                    throw writeError;
                                }
                                Closeables.closeWith(byteStream, null);
                                // The temp file is cast to the UserGroup result type before
                                // storage.
                                responseValue = (UserGroup) (Object) tempFile;
                            }
                            TreeMap headerMap = response.headers().toTreeMap();
                            // Success stores the decoded UserGroup, or null, with sorted headers.
                            result = new ApiResult(responseValue, headerMap);
                        }
                    } catch (Throwable error) {
                        Closeables.closeWith(response, error);
                        throw error;
                    }
                    // The response is closed before the outcome switch.
                    Closeables.closeWith(response, null);
                    // The state ordinal decides between returning the group, logging and returning
                    // null, or throwing.
                    int kindOrdinal = ((ResponseKind) result.state).ordinal();
                    // Only the success state returns the decoded group.
                    if (kindOrdinal == 0) {
                        // The decoded value is read back from the success result.
                        Object groupValue = ((ApiResult) result).value;
                        // A null value, from an empty or non-JSON body, throws
                        // NullPointerException here and is rethrown unchanged.
                        groupValue.getClass();
                        return (UserGroup) groupValue;
                    } else if (kindOrdinal == 1) {
                        Logger5.log("Client does not support Informational responses.");
                        return null;
                    } else if (kindOrdinal == 2) {
                        Logger5.log("Client does not support Redirection responses.");
                        return null;
                    } else if (kindOrdinal == 3) {
                        ClientErrorResponse clientError = (ClientErrorResponse) result;
                        String reasonPhrase = clientError.reasonPhrase;
                        String reason = reasonPhrase != null ? reasonPhrase : "";
                        // The pieces are "Client error : ", the status code, " " and the reason,
                        // or "" for a missing reason.
                        String message = StringUtils2.format("Client error : ", clientError.statusCode, " ", reason);
                        throw new ClientException(message, result);
                    } else if (kindOrdinal == 4) {
                        ServerErrorResponse serverError = (ServerErrorResponse) result;
                        String reasonPhrase = serverError.reasonPhrase;
                        String reason = reasonPhrase != null ? reasonPhrase : "";
                        // The server message appends the raw error body after the code and reason.
                        String message = HttpUtils.formatBuilder(serverError.statusCode, "Server error : ", " ", reason, " ").append(serverError.bodyText).toString();
                        throw new ServerException(message);
                    } else {
                        Unreachable.fail();
                        return null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Failures from the inline PATCH leave here unchanged; the delegated routines have
            // already rethrown their own through the same helper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as-is
        // while the RuntimeException return type lets callers write "throw sneakyThrow(x)".
        throw (T) thrown;
    }
}
