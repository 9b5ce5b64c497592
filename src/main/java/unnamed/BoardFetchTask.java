/*
 * Runs one of three deferred actions behind the Thunk interface, chosen by the kind field when
 * invoke is called: kind 0 fetches an arrival board, kind 1 a departure board, and any other kind
 * rewires a session's callbacks. Both fetches build a GET request spec from station query
 * parameters and app-identity headers. They resolve it against the client's base URL, execute it
 * synchronously, sort the response by status class, and then either return the decoded board or
 * throw. Seven of the eight fields are typed Object and shared by all kinds, so each constructor
 * fixes both the kind and how invoke must cast them.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.search.ArrivalBoard;
import dk.valviza.nda.repo.model.search.BoardType;
import dk.valviza.nda.repo.model.search.DepartureBoard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every field is final and public, and invoke only reads them, so the same instance can be invoked
 * again to repeat the request or the session update. A repeated fetch is still a new request with
 * its own correlation id, because that id is generated inside the call rather than stored on the
 * task.
 */
public final class BoardFetchTask implements Thunk {
    /**
     * Selects the branch in invoke: 0 runs the arrival-board request, 1 delegates to
     * fetchDepartureBoard, and every other value, including the 2 set by the session constructor,
     * runs the session update. invoke casts the remaining fields according to this number alone,
     * so it must agree with the constructor that filled them.
     */
    public final int kind;
    /**
     * For the board kinds this is the search API client: its baseUrl is parsed, its client()
     * creates the call, and it is handed to updateAuthParams and to the content-type sniffing
     * helpers. For the session kind it is the Holder whose value gets replaced.
     */
    public final Object client;
    /**
     * For the board kinds this is the station id string, sent as the single value of the id query
     * parameter. A null id makes id.toString() throw NullPointerException before any request
     * exists. For the session kind it carries the HeldValue stored into the holder.
     */
    public final Object stationId;
    /**
     * For the board kinds this is the source of app information: the version name, installation
     * id, OS name, OS version and locale are read from it to fill the request headers. For the
     * session kind it is the Session whose listener, handler, scope and keepPending flag are
     * overwritten.
     */
    public final Object appInfo;
    /**
     * This is the optional board start time. When it is null, the startTime parameter is left out
     * of the query entirely rather than sent empty. For the session kind this slot holds the
     * SessionListener instead.
     */
    public final Object startTime;
    /**
     * This is an optional limit on board entries, sent as its decimal text, so 20 becomes
     * maxNumber=20 and null omits the parameter. For the session kind the slot carries the
     * SessionHandler, not a number.
     */
    public final Object maxNumber;
    /**
     * This is an optional duration, sent the same way as maxNumber through String.valueOf of its
     * int value, with null omitting it. For the session kind it carries the SessionScope.
     */
    public final Object duration;
    /**
     * The board kinds send this flag as the includeStops query parameter, with the text true or
     * false, on every request. The session kind reads the same flag as keepPending: false cancels
     * the current node's pending task before the session is rewired, and true leaves that task
     * running.
     */
    public final boolean includeStops;

    /**
     * Builds the session-update task. Its arguments are stored by position into the board-named
     * fields, in the same slots the default branch of invoke casts back from: holder to client,
     * value to stationId, session to appInfo, listener to startTime, handler to maxNumber, scope
     * to duration and keepPending to includeStops.
     */
    public BoardFetchTask(Holder holder, HeldValue value, Session session, SessionListener listener,
            SessionHandler handler, SessionOptions options, SessionScope scope, boolean keepPending) {
        // No case in invoke names 2, so a task built by this constructor always takes the default
        // session branch.
        kind = 2;
        this.client = holder;
        this.stationId = value;
        this.appInfo = session;
        this.startTime = listener;
        this.maxNumber = handler;
        this.duration = scope;
        this.includeStops = keepPending;
    }

    /**
     * Sends GET /boards/departure for the stored station and returns the decoded DepartureBoard,
     * or null when a successful response has an empty JSON body. It follows the kind 0 arrival
     * code in invoke step by step, differing only in the board-type query key, the path and the
     * decoded class. Status errors surface as ClientException or ServerException, and
     * informational and redirect outcomes go through UnsupportedFailures. Every throwable leaves
     * through sneakyThrow without wrapping.
     */
    private final Object fetchDepartureBoard() {
        try {
            ApiClient apiClient = (SearchApi) this.client;
            String id = (String) this.stationId;
            HttpApiClient appInfoClient = (SearchHttpApiClient) this.appInfo;
            OffsetDateTime start = (OffsetDateTime) this.startTime;
            Integer max = (Integer) this.maxNumber;
            Integer period = (Integer) this.duration;
            // Both board requests hardcode EQUIVALENT_STOPS. The text of its toString() becomes
            // the departureBoardType value, so renaming the enum constant or overriding its
            // toString changes what the server receives.
            BoardType type = BoardType.EQUIVALENT_STOPS;
            String versionName = appInfoClient.getVersionName();
            // The installation id is parsed rather than passed through. A stored value that is not
            // in UUID form makes UUID.fromString throw IllegalArgumentException here, before the
            // query or any header exists, and a null id throws NullPointerException. The outer
            // catch hands either one to the caller unchanged.
            UUID installationId = UUID.fromString(appInfoClient.getInstallationId());
            String osName = appInfoClient.getOsName();
            String osVersion = appInfoClient.getOsVersion();
            String currentLocale = appInfoClient.getCurrentLocale();
            // A fresh random UUID is drawn on every call and sent under the correlation-id header,
            // so each invocation of the same task carries its own id.
            UUID correlationId = UUID.randomUUID();
            // A LinkedHashMap keeps insertion order, so the parameters reach the URL in the order
            // they are added: id, board type, then the optional startTime, maxNumber and duration,
            // and finally includeStops. For example, id X1 with max 10 and no start or duration
            // gives id=X1, departureBoardType=EQUIVALENT_STOPS, maxNumber=10, includeStops=false.
            // Each value is a one-element list because the URL step iterates a list per key.
            LinkedHashMap query = new LinkedHashMap<>();
            query.put("id", CollectionUtil.listOf(id.toString()));
            query.put("departureBoardType", CollectionUtil.listOf(type.toString()));
            if (start != null) {
                // The start time goes through the shared JSON adapter for OffsetDateTime, which
                // yields a quoted JSON string. The quote characters are then stripped, so the
                // parameter carries only the timestamp text. A change to the adapter's date format
                // therefore changes this query value too.
                query.put("startTime", CollectionUtil.listOf(StringOps.replace(Json.instance().adapter(OffsetDateTime.class).toJson(start), "\"", "")));
            }
            if (max != null) {
                query.put("maxNumber", CollectionUtil.listOf(String.valueOf(max.intValue())));
            }
            if (period != null) {
                query.put("duration", CollectionUtil.listOf(String.valueOf(period.intValue())));
            }
            // A primitive boolean cannot be null, so, unlike the three optional values above,
            // includeStops is never omitted. String.valueOf gives exactly true or false.
            query.put("includeStops", CollectionUtil.listOf(String.valueOf(this.includeStops)));
            LinkedHashMap headers = new LinkedHashMap<>();
            // accept-language is added only for a non-null locale string. A locale that is
            // non-null but empty is still put into the map as an empty value.
            if (currentLocale != null) {
                headers.put("accept-language", currentLocale.toString());
            }
            // Each helper call receives the same header map together with value and header-name
            // pairs: the version name under x-app-version, the correlation UUID, the installation
            // UUID, the OS name and the OS version. The last call also carries Accept with
            // application/json, which the Accept check further down reads back.
            RequestHelpers.putStringAndUuidHeaders(versionName, headers, "x-app-version", correlationId, "x-dsb-correlation-id");
            RequestHelpers.putUuidAndStringHeaders(installationId, headers, "x-installation-id", osName, "x-os-name");
            RequestHelpers.putStringHeaders(osVersion, headers, "x-os-version", "Accept", "application/json");
            HttpMethod method = HttpMethod.GET;
            // The spec bundles the method, the relative path, the header map and the query map,
            // with a null body. From here on only the spec is read, so headers or query entries
            // added to it later, for instance by updateAuthParams, are still sent.
            RequestSpec spec = new RequestSpec(method, "/boards/departure", headers, query, null);
            String baseUrl = apiClient.baseUrl;
            ParsedUrl parsedBaseUrl = null;
            // The base URL is parsed afresh on every call, so a misconfigured baseUrl is only
            // noticed at request time. The parse failure is swallowed, parsedBaseUrl stays null,
            // and the method ends with the 'baseUrl is invalid.' failure further down.
            try {
                HttpUrlBuilder baseBuilder = new HttpUrlBuilder();
                baseBuilder.parse(null, baseUrl);
                parsedBaseUrl = baseBuilder.build();
            } catch (IllegalArgumentException ignored) {
                // an unparseable base URL is reported below
            }
            // updateAuthParams runs before the path, query and headers are copied out of the spec,
            // which is the last point where it can still change what is sent. If it were moved
            // after the URL is built, any auth values it adds would be left out of the request.
            if (parsedBaseUrl != null) {
                ApiClient.updateAuthParams(apiClient, spec);
                HttpUrlBuilder urlBuilder = parsedBaseUrl.newBuilder();
                char[] delimiters = {'/'};
                // Leading slashes are trimmed so the spec path is appended after the base URL's
                // own path as relative segments. For example, "/boards/departure" becomes
                // "boards/departure", two segments, instead of being handed over with its leading
                // slash.
                urlBuilder.addPathSegments(StringSearch.trimStart(spec.path, delimiters));
                // Every value in a key's list becomes a separate name=value pair, so a list with
                // two values would repeat the key in the query. The lists built above hold exactly
                // one value each, which gives one pair per parameter.
                for (Map.Entry entry : (Set<Map.Entry>) spec.query.entrySet()) {
                    for (String value : (Iterable<String>) entry.getValue()) {
                        urlBuilder.addQueryParameter((String) entry.getKey(), value);
                    }
                }
                ParsedUrl url = urlBuilder.build();
                Object body = spec.body;
                Map requestHeaders = spec.headers;
                // A Content-Type default is applied only when there is a body and the header is
                // missing or empty. Because contentType is derived from this header, it decides
                // which body branch below is taken. Both board requests pass a null body, so this
                // block does nothing for them.
                if (body != null) {
                    CharSequence existingContentType = (CharSequence) requestHeaders.get("Content-Type");
                    if (existingContentType == null || existingContentType.length() == 0) {
                        requestHeaders.put("Content-Type", "application/json");
                    }
                }
                // Accept is filled with application/json when it is missing or empty, and then
                // read back. The request proceeds only if the read-back value is non-empty.
                CharSequence accept = (CharSequence) requestHeaders.get("Accept");
                if (accept == null || accept.length() == 0) {
                    requestHeaders.put("Accept", "application/json");
                }
                CharSequence checkedAccept = (CharSequence) requestHeaders.get("Accept");
                if (checkedAccept != null && checkedAccept.length() != 0) {
                    String contentType;
                    if (requestHeaders.get("Content-Type") != null) {
                        Object rawContentType = requestHeaders.get("Content-Type");
                        String mediaTypeName = StringSearch.substringBefore((String) rawContentType, ";");
                        Locale locale = Locale.US;
                        contentType = RequestHelpers.toLowerCase(locale, mediaTypeName, locale);
                    } else {
                        contentType = null;
                    }
                    HttpRequestBuilder builder;
                    // The builder is chosen by the ordinal of the spec's method, so these case
                    // numbers are tied to the declaration order of HttpMethod, and reordering that
                    // enum would send a different verb. Both board requests use HttpMethod.GET, so
                    // the cases that are not GET's are never reached by these calls.
                    switch (spec.method.ordinal()) {
                        case 0:
                            builder = RequestHelpers.getBuilder(url);
                            break;
                        // This case starts from a GET builder and finishes with builder.delete,
                        // which sends its body, if any, with that verb. Unlike cases 4 to 6, it
                        // reads the body through spec.getBody() and resolves media types with
                        // parseOrNull instead of wrapping parse in try/catch.
                        case 1:
                            {
                                builder = RequestHelpers.getBuilder(url);
                                Object payload = spec.getBody();
                                OutgoingBody requestBody;
                                // Body kinds are tried in a fixed order: raw bytes, then File,
                                // then the form types named by contentType, then text types other
                                // than JSON, then null, and finally JSON serialization. A byte
                                // array with no explicit Content-Type takes its media type from
                                // the client's contentTypeOf sniffing, and a File takes it from
                                // contentTypeOfFile.
                                if (payload instanceof byte[]) {
                                    byte[] bytes = (byte[]) payload;
                                    requestBody = BodyFactory.fromBytes(6, MediaTypeParser.parseOrNull(contentType == null ? ApiClient.contentTypeOf(apiClient, bytes) : contentType), bytes);
                                } else if (payload instanceof File) {
                                    File file = (File) payload;
                                    requestBody = BodyFactory.fromFile(MediaTypeParser.parseOrNull(contentType == null ? ApiClient.contentTypeOfFile(apiClient, file) : contentType), file);
                                } else if (Equality.areEqual(contentType, "multipart/form-data")) {
                                    String boundary = BoundaryGenerator.generate();
                                    ByteSequence boundaryBytes = ByteSequenceFactory.encodeUtf8(boundary);
                                    ArrayList parts = new ArrayList<>();
                                    ContentMediaType formType = MultipartFormBody.FORM;
                                    if (!Equality.areEqual(formType.type, "multipart")) {
                                        Failures.illegalArgument(RequestHelpers.concat("multipart != ", formType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) payload).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        PartChecks.reject(entry.getValue());
                                        throw null;
                                    }
                                    if (parts.isEmpty()) {
                                        Failures.illegalState("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListUtil.immutableCopy(parts);
                                    requestBody = new MultipartFormBody(boundaryBytes, formType, immutableParts);
                                } else if (Equality.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = RequestHelpers.newFieldList(payload);
                                    Iterator iterator = ((Map) payload).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        PartChecks.reject(entry.getValue());
                                        throw null;
                                    }
                                    requestBody = new UrlEncodedFormBody(names, values);
                                } else if (contentType != null && (!StringOps.startsWith(contentType, "application/") || !StringOps.endsWith(contentType, "json"))) {
                                    if (Equality.areEqual(contentType, "application/xml")) {
                                        UnsupportedFailures.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!Equality.areEqual(contentType, "text/plain")) {
                                        UnsupportedFailures.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    // text/plain bodies accept only a Character, CharSequence,
                                    // Number or Boolean, converted with toString or
                                    // String.valueOf. For example, 42 becomes "42" and
                                    // Boolean.TRUE becomes "true". Any other object, such as a Map
                                    // or a list, is refused rather than serialized.
                                    if (!(payload instanceof Character) && !(payload instanceof CharSequence)) {
                                        if (payload instanceof Number) {
                                            text = payload.toString();
                                        } else {
                                            if (!(payload instanceof Boolean)) {
                                                UnsupportedFailures.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) payload).booleanValue());
                                        }
                                    } else {
                                        text = payload.toString();
                                    }
                                    requestBody = BodyFactory.fromString(text, MediaTypeParser.parseOrNull(contentType));
                                } else if (payload == null) {
                                    requestBody = EmptyBodies.empty();
                                } else {
                                    // Any remaining payload is serialized to JSON. The media type
                                    // falls back to application/json only when no Content-Type was
                                    // given, so a caller-supplied JSON variant such as
                                    // application/vnd.x+json is kept as is.
                                    String json = RequestHelpers.toJson(UnitValue.class, payload);
                                    requestBody = BodyFactory.fromString(json, MediaTypeParser.parseOrNull(contentType == null ? "application/json" : contentType));
                                }
                                builder.delete(requestBody);
                                break;
                            }
                        // HEAD takes no body; the OPTIONS case below likewise passes a null body
                        // along with the verb name.
                        case 2:
                            builder = RequestHelpers.headBuilder(url);
                            break;
                        case 3:
                            builder = RequestHelpers.methodBuilder(url, "OPTIONS", null);
                            break;
                        // Case 4 finishes with builder.patch. Unlike case 1, it creates a new
                        // HttpRequestBuilder and sets the url field directly, and it reads the
                        // body captured from spec.body above. It also wraps each media-type parse
                        // in its own try/catch, so an unparseable type yields a body with a null
                        // media type instead of an exception.
                        case 4:
                            {
                                builder = new HttpRequestBuilder(15);
                                builder.url = url;
                                OutgoingBody requestBody;
                                if (body instanceof byte[]) {
                                    byte[] bytes = (byte[]) body;
                                    String bytesType = contentType == null ? ApiClient.contentTypeOf(apiClient, bytes) : contentType;
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(bytesType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = BodyFactory.fromBytes(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    File file = (File) body;
                                    // With no explicit type, the file's media type is guessed from
                                    // its name with URLConnection.guessContentTypeFromName. A name
                                    // it does not recognize falls back to
                                    // application/octet-stream.
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = BodyFactory.fromFile(mediaType, file);
                                } else if (Equality.areEqual(contentType, "multipart/form-data")) {
                                    String boundary = BoundaryGenerator.generate();
                                    ByteSequence boundaryBytes = ByteSequenceFactory.encodeUtf8(boundary);
                                    ArrayList parts = new ArrayList<>();
                                    ContentMediaType formType = MultipartFormBody.FORM;
                                    if (!Equality.areEqual(formType.type, "multipart")) {
                                        Failures.illegalArgument(RequestHelpers.concat("multipart != ", formType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        PartChecks.reject(entry.getValue());
                                        throw null;
                                    }
                                    if (parts.isEmpty()) {
                                        Failures.illegalState("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListUtil.immutableCopy(parts);
                                    requestBody = new MultipartFormBody(boundaryBytes, formType, immutableParts);
                                } else if (Equality.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = RequestHelpers.newFieldList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        PartChecks.reject(entry.getValue());
                                        throw null;
                                    }
                                    requestBody = new UrlEncodedFormBody(names, values);
                                } else if (contentType != null && (!StringOps.startsWith(contentType, "application/") || !StringOps.endsWith(contentType, "json"))) {
                                    if (Equality.areEqual(contentType, "application/xml")) {
                                        UnsupportedFailures.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!Equality.areEqual(contentType, "text/plain")) {
                                        UnsupportedFailures.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedFailures.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    requestBody = BodyFactory.fromString(text, MediaTypeParser.parseOrNull(contentType));
                                } else if (body == null) {
                                    requestBody = EmptyBodies.EMPTY;
                                } else {
                                    String json = RequestHelpers.toJson(UnitValue.class, body);
                                    requestBody = BodyFactory.fromString(json, MediaTypeParser.parseOrNull(contentType == null ? "application/json" : contentType));
                                }
                                builder.patch(requestBody);
                                break;
                            }
                        // Case 5 finishes with builder.post and builds the body like case 4, with
                        // two differences: a File becomes a FileRequestBody directly, and the JSON
                        // startsWith and endsWith checks pass an extra false argument. Text and
                        // JSON bodies here parse their media type inside try/catch, so a malformed
                        // explicit Content-Type still sends the body, just without a media type.
                        case 5:
                            {
                                builder = new HttpRequestBuilder(15);
                                builder.url = url;
                                OutgoingBody requestBody;
                                if (body instanceof byte[]) {
                                    byte[] bytes = (byte[]) body;
                                    String bytesType = contentType == null ? ApiClient.contentTypeOf(apiClient, bytes) : contentType;
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(bytesType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = BodyFactory.fromBytes(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    File file = (File) body;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = new FileRequestBody(mediaType, file);
                                } else if (Equality.areEqual(contentType, "multipart/form-data")) {
                                    String boundary = BoundaryGenerator.generate();
                                    ByteSequence boundaryBytes = ByteSequenceFactory.encodeUtf8(boundary);
                                    ArrayList parts = new ArrayList<>();
                                    ContentMediaType formType = MultipartFormBody.FORM;
                                    if (!formType.type.equals("multipart")) {
                                        Failures.illegalArgument(RequestHelpers.concat("multipart != ", formType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw RequestHelpers.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Failures.illegalState("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListUtil.immutableCopy(parts);
                                    requestBody = new MultipartFormBody(boundaryBytes, formType, immutableParts);
                                } else if (Equality.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = RequestHelpers.newFieldList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw RequestHelpers.unsupportedEntry(entry);
                                    }
                                    requestBody = new UrlEncodedFormBody(names, values);
                                } else if (contentType != null && (!StringOps.startsWith(contentType, "application/", false) || !StringOps.endsWith(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        UnsupportedFailures.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        UnsupportedFailures.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedFailures.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = BodyFactory.fromString(text, mediaType);
                                } else if (body == null) {
                                    requestBody = EmptyBodies.EMPTY;
                                } else {
                                    String json = RequestHelpers.toJson(UnitValue.class, body);
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = BodyFactory.fromString(json, mediaType);
                                }
                                builder.post(requestBody);
                                break;
                            }
                        // Case 6 finishes with builder.put and repeats the body logic of case 5
                        // without change. A change to how bodies are built for one of these verbs
                        // therefore has to be made in each case, and in both board methods, to
                        // keep the verbs consistent.
                        case 6:
                            {
                                builder = new HttpRequestBuilder(15);
                                builder.url = url;
                                OutgoingBody requestBody;
                                if (body instanceof byte[]) {
                                    byte[] bytes = (byte[]) body;
                                    String bytesType = contentType == null ? ApiClient.contentTypeOf(apiClient, bytes) : contentType;
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(bytesType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = BodyFactory.fromBytes(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    File file = (File) body;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = new FileRequestBody(mediaType, file);
                                } else if (Equality.areEqual(contentType, "multipart/form-data")) {
                                    String boundary = BoundaryGenerator.generate();
                                    ByteSequence boundaryBytes = ByteSequenceFactory.encodeUtf8(boundary);
                                    ArrayList parts = new ArrayList<>();
                                    ContentMediaType formType = MultipartFormBody.FORM;
                                    if (!formType.type.equals("multipart")) {
                                        Failures.illegalArgument(RequestHelpers.concat("multipart != ", formType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw RequestHelpers.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Failures.illegalState("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListUtil.immutableCopy(parts);
                                    requestBody = new MultipartFormBody(boundaryBytes, formType, immutableParts);
                                } else if (Equality.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = RequestHelpers.newFieldList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw RequestHelpers.unsupportedEntry(entry);
                                    }
                                    requestBody = new UrlEncodedFormBody(names, values);
                                } else if (contentType != null && (!StringOps.startsWith(contentType, "application/", false) || !StringOps.endsWith(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        UnsupportedFailures.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        UnsupportedFailures.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedFailures.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = BodyFactory.fromString(text, mediaType);
                                } else if (body == null) {
                                    requestBody = EmptyBodies.EMPTY;
                                } else {
                                    String json = RequestHelpers.toJson(UnitValue.class, body);
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    ContentMediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypeParser.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = BodyFactory.fromString(json, mediaType);
                                }
                                builder.put(requestBody);
                                break;
                            }
                        // An ordinal outside 0 to 6 ends in Branches.noWhenBranchMatched; the null
                        // return is reached only if that call returns instead of throwing.
                        default:
                            Branches.noWhenBranchMatched();
                            return null;
                    }
                    // Headers are copied into the request in the map's iteration order. Each key
                    // and value is cast to String, so a value of any other type placed in the
                    // spec's header map would fail here with ClassCastException.
                    HeaderListBuilder headerListBuilder = new HeaderListBuilder(29);
                    for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                        headerListBuilder.add((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpRequest request = RequestHelpers.build(headerListBuilder, builder);
                    // The call runs synchronously through Firebase Performance's OkHttp wrapper,
                    // which records the network request for performance monitoring. The invoking
                    // thread blocks until a response arrives, and any failure raised here reaches
                    // the caller through sneakyThrow.
                    OkResponse response = FirebasePerfOkHttpClient.execute(apiClient.client().newCall(request));
                    // The response Content-Type is normalized the same way as the request's, so
                    // "application/json; charset=utf-8" becomes "application/json". A missing
                    // header leaves it null, and the success branch then treats the body as JSON.
                    String responseContentTypeHeader = OkResponse.header(response, "Content-Type");
                    String responseContentType;
                    if (responseContentTypeHeader != null) {
                        String mediaTypeName = StringSearch.substringBefore(responseContentTypeHeader, ";");
                        Locale locale = Locale.US;
                        responseContentType = RequestHelpers.toLowerCase(locale, mediaTypeName, locale);
                    } else {
                        responseContentType = null;
                    }
                    ApiResponse result;
                    try {
                        // Outcomes are checked in this order: redirect, informational, then any
                        // non-success split into client and server errors, and finally success;
                        // the first match decides which ApiResponse subtype is built. Each branch
                        // copies the headers with toMultimap into a TreeMap while the response is
                        // still open.
                        if (response.isRedirect()) {
                            TreeMap headerMap = response.headers().toMultimap();
                            result = new StatusResponse(headerMap);
                        } else if (ResponseChecks.isInformational(response)) {
                            String message = response.message();
                            TreeMap headerMap = response.headers().toMultimap();
                            result = new StatusResponse(message, headerMap);
                        } else if (!response.isSuccessful()) {
                            // Every non-success status that isClientError rejects is treated as a
                            // server error, so each of those statuses ends up as a
                            // ServerException. The error body is read as a string here, before the
                            // response is closed, and it is null when the response has no body.
                            if (ResponseChecks.isClientError(response)) {
                                String message = response.message();
                                IncomingBody errorBody = response.body();
                                String errorText = errorBody != null ? errorBody.string() : null;
                                int code = response.code();
                                TreeMap headerMap = response.headers().toMultimap();
                                result = new ClientErrorResponse(message, errorText, code, headerMap);
                            } else {
                                String message = response.message();
                                IncomingBody errorBody = response.body();
                                String errorText = errorBody != null ? errorBody.string() : null;
                                int code = response.code();
                                TreeMap headerMap = response.headers().toMultimap();
                                result = new ServerErrorResponse(message, errorText, code, headerMap);
                            }
                        } else {
                            // DepartureBoard is neither UnitValue nor File, so a successful
                            // response is decoded according to its content type. A JSON or untyped
                            // body is read as a string and parsed with the shared JSON adapter for
                            // DepartureBoard. A type that is not JSON, application/octet-stream or
                            // text/plain raises UnsupportedOperationException.
                            IncomingBody responseBody = response.body();
                            Object data;
                            if (Equality.areEqual(DepartureBoard.class, UnitValue.class)) {
                                data = null;
                            } else if (!Equality.areEqual(DepartureBoard.class, File.class)) {
                                if (responseContentType != null && (!StringOps.startsWith(responseContentType, "application/") || !StringOps.endsWith(responseContentType, "json"))) {
                                    if (Equality.areEqual(responseContentType, "application/octet-stream")) {
                                        Object bytes = responseBody.bytes();
                                        data = bytes instanceof DepartureBoard ? (DepartureBoard) bytes : null;
                                    } else {
                                        if (!Equality.areEqual(responseContentType, "text/plain")) {
                                            throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                        }
                                        responseBody.string();
                                        data = null;
                                    }
                                } else {
                                    // An empty JSON body gives a null board instead of a parse
                                    // error, so callers of invoke must allow for a null
                                    // DepartureBoard on a 2xx response with no content.
                                    String json = responseBody.string();
                                    if (json.length() != 0) {
                                        data = AdapterLookup.adapter(Json.instance(), TypeRefs.typeOf(DepartureBoard.class)).fromJson(json);
                                    } else {
                                        data = null;
                                    }
                                }
                            } else {
                                // For file results, the name comes from the filename parameter of
                                // Content-Disposition, matched with or without quotes:
                                // filename="board.json" yields board.json. A missing header or a
                                // failed match leaves fileName null, and the temp file then gets
                                // the default prefix.
                                String disposition = OkResponse.header(response, "Content-Disposition");
                                Matcher matcher;
                                String matchedName;
                                String fileName;
                                if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                        .matcher(disposition)).find() && (matchedName = matcher.group(1)) != null) {
                                    fileName = StringOps.replace(StringOps.replace(matchedName, ".*[/\\\\]", ""), ";", "");
                                } else {
                                    fileName = null;
                                }
                                String prefix = "download";
                                String suffix;
                                if (fileName == null) {
                                    suffix = "";
                                } else {
                                    // The name is split at its last dot, so "board.json" gives
                                    // prefix board and suffix .json. A name without a dot gives a
                                    // null suffix, which Files.createTempFile replaces with .tmp.
                                    // When there is no name at all, the suffix is empty.
                                    int dot = StringSearch.lastIndexOf(6, fileName, ".");
                                    if (dot == -1) {
                                        suffix = null;
                                    } else {
                                        String baseName = fileName.substring(0, dot);
                                        suffix = fileName.substring(dot);
                                        fileName = baseName;
                                    }
                                    // A base name shorter than three characters is not used as the
                                    // prefix: "ab.csv" keeps "download" with the suffix ".csv".
                                    if (fileName.length() >= 3) {
                                        prefix = fileName;
                                    }
                                }
                                // The temp file is only marked for deletion when the JVM exits, so
                                // it stays on disk for the rest of the process. A caller that
                                // holds results for a long time should copy or delete the file
                                // itself.
                                File file = Files.createTempFile(prefix, suffix).toFile();
                                file.deleteOnExit();
                                InputStream stream = responseBody.byteStream();
                                // The body stream is copied into the file with nested close
                                // handling: the output stream is closed first, the input stream
                                // second, and each close receives the copy or write failure, if
                                // any, before that failure is rethrown. Each stream is closed once
                                // on both the success path and the failure path.
                                try {
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        StreamCopy.copy(stream, output);
                                    } catch (Throwable copyFailure) {
                                        CloseUtil.closeFinally(output, copyFailure);
                                        throw copyFailure;
                                    }
                                    CloseUtil.closeFinally(output, null);
                                } catch (Throwable writeFailure) {
                                    CloseUtil.closeFinally(stream, writeFailure);
                                    throw writeFailure;
                                }
                                CloseUtil.closeFinally(stream, null);
                                data = (DepartureBoard) (Object) file;
                            }
                            TreeMap headerMap = response.headers().toMultimap();
                            result = new SuccessResponse(data, headerMap);
                        }
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } finally {
                            CloseUtil.closeFinally(response, failure);
                        }
                    }
                    CloseUtil.closeFinally(response, null);
                    // The ordinal of the result type selects the outcome: 0 returns the decoded
                    // data, 1 and 2 fail through UnsupportedFailures for informational and
                    // redirect responses, 3 raises ClientException, 4 raises ServerException, and
                    // any other value ends in noWhenBranchMatched. These numbers follow the
                    // declaration order of ResponseType.
                    int ordinal = ((ResponseType) result.type).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        ServerErrorResponse serverError = (ServerErrorResponse) result;
                                        String rawMessage = serverError.message;
                                        // A null status message is replaced by an empty string.
                                        // The server error text is assembled from the "Server
                                        // error : " prefix, the status code, separators and the
                                        // message, with the error body appended last.
                                        String message = rawMessage == null ? "" : rawMessage;
                                        String errorMessage = RequestHelpers.statusMessage(serverError.statusCode, "Server error : ", " ", message, " ").append(serverError.body).toString();
                                        throw new ServerException(errorMessage);
                                    }
                                    Branches.noWhenBranchMatched();
                                    return null;
                                }
                                ClientErrorResponse clientError = (ClientErrorResponse) result;
                                String rawMessage = clientError.message;
                                String message = rawMessage == null ? "" : rawMessage;
                                // A 404 with the status message Not Found produces a message
                                // joined from "Client error : ", 404, a space and Not Found. The
                                // whole ClientErrorResponse is passed to ClientException together
                                // with that text.
                                String errorMessage = TextJoin.join("Client error : ", clientError.statusCode, " ", message);
                                throw new ClientException(errorMessage, result);
                            }
                            // A redirect result is reported as unsupported; the null return is
                            // reached only if UnsupportedFailures.fail returns instead of
                            // throwing.
                            UnsupportedFailures.fail("Client does not support Redirection responses.");
                            return null;
                        }
                        UnsupportedFailures.fail("Client does not support Informational responses.");
                        return null;
                    }
                    // Only a success reaches this point. Its data is cast to DepartureBoard, and
                    // the cast also lets through the null produced by an empty body.
                    Object data = ((SuccessResponse) result).data;
                    return (DepartureBoard) data;
                }
                // This is reached only if the Accept value read back is null or empty even after
                // the fill-in above.
                Failures.illegalState("Missing ACCEPT header. This is required.");
                return null;
            }
            // The null return after this failure runs only if Failures.illegalState returns
            // instead of throwing.
            Failures.illegalState("baseUrl is invalid.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on kind. Kind 0 runs the arrival request inline, kind 1 calls
     * fetchDepartureBoard, and any other value applies the session update and returns
     * UnitValue.INSTANCE. The board kinds return the decoded board, which may be null, typed as
     * Object to match invoke's result.
     */
    @Override
    public final Object invoke() {
        try {
            // The fields are copied into locals once, so each branch casts from the same set of
            // values; the fields are final, so this does not change what the branches read.
            int kind = this.kind;
            boolean includeStops = this.includeStops;
            Object duration = this.duration;
            Object maxNumber = this.maxNumber;
            Object startTime = this.startTime;
            Object appInfo = this.appInfo;
            Object stationId = this.stationId;
            Object client = this.client;
            switch (kind) {
                // This is the arrival-board request. It matches fetchDepartureBoard except for the
                // arrivalBoardType query key, the /boards/arrival path and decoding into
                // ArrivalBoard. Any change to headers, query handling or response mapping
                // therefore belongs in both places.
                case 0:
                    {
                        ApiClient apiClient = (SearchApi) client;
                        String id = (String) stationId;
                        HttpApiClient appInfoClient = (SearchHttpApiClient) appInfo;
                        OffsetDateTime start = (OffsetDateTime) startTime;
                        Integer max = (Integer) maxNumber;
                        Integer period = (Integer) duration;
                        BoardType type = BoardType.EQUIVALENT_STOPS;
                        String versionName = appInfoClient.getVersionName();
                        UUID installationId = UUID.fromString(appInfoClient.getInstallationId());
                        String osName = appInfoClient.getOsName();
                        String osVersion = appInfoClient.getOsVersion();
                        String currentLocale = appInfoClient.getCurrentLocale();
                        UUID correlationId = UUID.randomUUID();
                        LinkedHashMap query = new LinkedHashMap<>();
                        query.put("id", CollectionUtil.listOf(id.toString()));
                        // The arrival endpoint receives the board type under arrivalBoardType,
                        // with the same EQUIVALENT_STOPS text. With start time, max and duration
                        // all null, the query holds only id, arrivalBoardType and includeStops, in
                        // that order.
                        query.put("arrivalBoardType", CollectionUtil.listOf(type.toString()));
                        if (start != null) {
                            query.put("startTime", CollectionUtil.listOf(StringOps.replace(Json.instance().adapter(OffsetDateTime.class).toJson(start), "\"", "")));
                        }
                        if (max != null) {
                            query.put("maxNumber", CollectionUtil.listOf(String.valueOf(max.intValue())));
                        }
                        if (period != null) {
                            query.put("duration", CollectionUtil.listOf(String.valueOf(period.intValue())));
                        }
                        query.put("includeStops", CollectionUtil.listOf(String.valueOf(includeStops)));
                        LinkedHashMap headers = new LinkedHashMap<>();
                        if (currentLocale != null) {
                            headers.put("accept-language", currentLocale.toString());
                        }
                        RequestHelpers.putStringAndUuidHeaders(versionName, headers, "x-app-version", correlationId, "x-dsb-correlation-id");
                        RequestHelpers.putUuidAndStringHeaders(installationId, headers, "x-installation-id", osName, "x-os-name");
                        RequestHelpers.putStringHeaders(osVersion, headers, "x-os-version", "Accept", "application/json");
                        HttpMethod method = HttpMethod.GET;
                        // The spec again has a null body, so contentType below stays null unless a
                        // header helper or updateAuthParams puts a Content-Type into the map.
                        RequestSpec spec = new RequestSpec(method, "/boards/arrival", headers, query, null);
                        String baseUrl = apiClient.baseUrl;
                        ParsedUrl parsedBaseUrl = null;
                        try {
                            HttpUrlBuilder baseBuilder = new HttpUrlBuilder();
                            baseBuilder.parse(null, baseUrl);
                            parsedBaseUrl = baseBuilder.build();
                        } catch (IllegalArgumentException ignored) {
                            // an unparseable base URL is reported below
                        }
                        // Without a parsed base URL, this branch is skipped and the else at its
                        // end reports 'baseUrl is invalid.'. updateAuthParams, the URL builder and
                        // the headers are touched only after the base URL has parsed.
                        if (parsedBaseUrl != null) {
                            ApiClient.updateAuthParams(apiClient, spec);
                            HttpUrlBuilder urlBuilder = parsedBaseUrl.newBuilder();
                            char[] delimiters = {'/'};
                            urlBuilder.addPathSegments(StringSearch.trimStart(spec.path, delimiters));
                            for (Map.Entry entry : (Set<Map.Entry>) spec.query.entrySet()) {
                                for (String value : (Iterable<String>) entry.getValue()) {
                                    urlBuilder.addQueryParameter((String) entry.getKey(), value);
                                }
                            }
                            ParsedUrl url = urlBuilder.build();
                            Object body = spec.body;
                            Map requestHeaders = spec.headers;
                            if (body != null) {
                                CharSequence existingContentType = (CharSequence) requestHeaders.get("Content-Type");
                                if (existingContentType == null || existingContentType.length() == 0) {
                                    requestHeaders.put("Content-Type", "application/json");
                                }
                            }
                            CharSequence accept = (CharSequence) requestHeaders.get("Accept");
                            if (accept == null || accept.length() == 0) {
                                requestHeaders.put("Accept", "application/json");
                            }
                            CharSequence checkedAccept = (CharSequence) requestHeaders.get("Accept");
                            if (checkedAccept != null && checkedAccept.length() != 0) {
                                String contentType;
                                if (requestHeaders.get("Content-Type") != null) {
                                    Object rawContentType = requestHeaders.get("Content-Type");
                                    String mediaTypeName = StringSearch.substringBefore((String) rawContentType, ";");
                                    Locale locale = Locale.US;
                                    contentType = RequestHelpers.toLowerCase(locale, mediaTypeName, locale);
                                } else {
                                    contentType = null;
                                }
                                int methodOrdinal = spec.method.ordinal();
                                HttpRequestBuilder builder;
                                // The ordinal-to-verb table is the same as in fetchDepartureBoard:
                                // case 0 uses the plain GET builder, 1 ends in delete, 2 is HEAD,
                                // 3 is OPTIONS, 4 is patch, 5 is post and 6 is put. The arrival
                                // request is a GET, so the body-building cases are not reached by
                                // it.
                                switch (methodOrdinal) {
                                    case 0:
                                        builder = RequestHelpers.getBuilder(url);
                                        break;
                                    case 1:
                                        {
                                            builder = RequestHelpers.getBuilder(url);
                                            Object payload = spec.getBody();
                                            OutgoingBody requestBody;
                                            if (payload instanceof byte[]) {
                                                byte[] bytes = (byte[]) payload;
                                                requestBody = BodyFactory.fromBytes(6, MediaTypeParser.parseOrNull(contentType == null ? ApiClient.contentTypeOf(apiClient, bytes) : contentType), bytes);
                                            } else if (payload instanceof File) {
                                                File file = (File) payload;
                                                requestBody = BodyFactory.fromFile(MediaTypeParser.parseOrNull(contentType == null ? ApiClient.contentTypeOfFile(apiClient, file) : contentType), file);
                                            } else if (Equality.areEqual(contentType, "multipart/form-data")) {
                                                String boundary = BoundaryGenerator.generate();
                                                ByteSequence boundaryBytes = ByteSequenceFactory.encodeUtf8(boundary);
                                                ArrayList parts = new ArrayList<>();
                                                ContentMediaType formType = MultipartFormBody.FORM;
                                                if (!Equality.areEqual(formType.type, "multipart")) {
                                                    Failures.illegalArgument(RequestHelpers.concat("multipart != ", formType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) payload).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    PartChecks.reject(entry.getValue());
                                                    throw null;
                                                }
                                                if (parts.isEmpty()) {
                                                    Failures.illegalState("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListUtil.immutableCopy(parts);
                                                requestBody = new MultipartFormBody(boundaryBytes, formType, immutableParts);
                                            } else if (Equality.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = RequestHelpers.newFieldList(payload);
                                                Iterator iterator = ((Map) payload).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    PartChecks.reject(entry.getValue());
                                                    throw null;
                                                }
                                                requestBody = new UrlEncodedFormBody(names, values);
                                            } else if (contentType != null
                                                    && (!StringOps.startsWith(contentType, "application/") || !StringOps.endsWith(contentType, "json"))) {
                                                if (Equality.areEqual(contentType, "application/xml")) {
                                                    UnsupportedFailures.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!Equality.areEqual(contentType, "text/plain")) {
                                                    UnsupportedFailures.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(payload instanceof Character) && !(payload instanceof CharSequence)) {
                                                    if (payload instanceof Number) {
                                                        text = payload.toString();
                                                    } else {
                                                        if (!(payload instanceof Boolean)) {
                                                            UnsupportedFailures.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) payload).booleanValue());
                                                    }
                                                } else {
                                                    text = payload.toString();
                                                }
                                                requestBody = BodyFactory.fromString(text, MediaTypeParser.parseOrNull(contentType));
                                            } else if (payload == null) {
                                                requestBody = EmptyBodies.empty();
                                            } else {
                                                String json = RequestHelpers.toJson(UnitValue.class, payload);
                                                requestBody = BodyFactory.fromString(json, MediaTypeParser.parseOrNull(contentType == null ? "application/json" : contentType));
                                            }
                                            builder.delete(requestBody);
                                            break;
                                        }
                                    case 2:
                                        builder = RequestHelpers.headBuilder(url);
                                        break;
                                    case 3:
                                        builder = RequestHelpers.methodBuilder(url, "OPTIONS", null);
                                        break;
                                    case 4:
                                        {
                                            builder = new HttpRequestBuilder(15);
                                            builder.url = url;
                                            OutgoingBody requestBody;
                                            // As in the departure copy, PATCH wraps a File with
                                            // BodyFactory.fromFile, while POST and PUT below build
                                            // a FileRequestBody, and only case 1 resolves media
                                            // types through parseOrNull.
                                            if (body instanceof byte[]) {
                                                byte[] bytes = (byte[]) body;
                                                String bytesType = contentType == null ? ApiClient.contentTypeOf(apiClient, bytes) : contentType;
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(bytesType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = BodyFactory.fromBytes(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                File file = (File) body;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = BodyFactory.fromFile(mediaType, file);
                                            } else if (Equality.areEqual(contentType, "multipart/form-data")) {
                                                String boundary = BoundaryGenerator.generate();
                                                ByteSequence boundaryBytes = ByteSequenceFactory.encodeUtf8(boundary);
                                                ArrayList parts = new ArrayList<>();
                                                ContentMediaType formType = MultipartFormBody.FORM;
                                                if (!Equality.areEqual(formType.type, "multipart")) {
                                                    Failures.illegalArgument(RequestHelpers.concat("multipart != ", formType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    PartChecks.reject(entry.getValue());
                                                    throw null;
                                                }
                                                if (parts.isEmpty()) {
                                                    Failures.illegalState("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListUtil.immutableCopy(parts);
                                                requestBody = new MultipartFormBody(boundaryBytes, formType, immutableParts);
                                            } else if (Equality.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = RequestHelpers.newFieldList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    PartChecks.reject(entry.getValue());
                                                    throw null;
                                                }
                                                requestBody = new UrlEncodedFormBody(names, values);
                                            } else if (contentType != null
                                                    && (!StringOps.startsWith(contentType, "application/") || !StringOps.endsWith(contentType, "json"))) {
                                                if (Equality.areEqual(contentType, "application/xml")) {
                                                    UnsupportedFailures.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!Equality.areEqual(contentType, "text/plain")) {
                                                    UnsupportedFailures.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedFailures.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                requestBody = BodyFactory.fromString(text, MediaTypeParser.parseOrNull(contentType));
                                            } else if (body == null) {
                                                requestBody = EmptyBodies.EMPTY;
                                            } else {
                                                String json = RequestHelpers.toJson(UnitValue.class, body);
                                                requestBody = BodyFactory.fromString(json, MediaTypeParser.parseOrNull(contentType == null ? "application/json" : contentType));
                                            }
                                            builder.patch(requestBody);
                                            break;
                                        }
                                    case 5:
                                        {
                                            builder = new HttpRequestBuilder(15);
                                            builder.url = url;
                                            OutgoingBody requestBody;
                                            if (body instanceof byte[]) {
                                                byte[] bytes = (byte[]) body;
                                                String bytesType = contentType == null ? ApiClient.contentTypeOf(apiClient, bytes) : contentType;
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(bytesType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = BodyFactory.fromBytes(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                File file = (File) body;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = new FileRequestBody(mediaType, file);
                                            } else if (Equality.areEqual(contentType, "multipart/form-data")) {
                                                String boundary = BoundaryGenerator.generate();
                                                ByteSequence boundaryBytes = ByteSequenceFactory.encodeUtf8(boundary);
                                                ArrayList parts = new ArrayList<>();
                                                ContentMediaType formType = MultipartFormBody.FORM;
                                                if (!formType.type.equals("multipart")) {
                                                    Failures.illegalArgument(RequestHelpers.concat("multipart != ", formType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw RequestHelpers.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Failures.illegalState("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListUtil.immutableCopy(parts);
                                                requestBody = new MultipartFormBody(boundaryBytes, formType, immutableParts);
                                            } else if (Equality.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = RequestHelpers.newFieldList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw RequestHelpers.unsupportedEntry(entry);
                                                }
                                                requestBody = new UrlEncodedFormBody(names, values);
                                            } else if (contentType != null && (!StringOps.startsWith(contentType, "application/", false)
                                                    || !StringOps.endsWith(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    UnsupportedFailures.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    UnsupportedFailures.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedFailures.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = BodyFactory.fromString(text, mediaType);
                                            } else if (body == null) {
                                                requestBody = EmptyBodies.EMPTY;
                                            } else {
                                                String json = RequestHelpers.toJson(UnitValue.class, body);
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = BodyFactory.fromString(json, mediaType);
                                            }
                                            builder.post(requestBody);
                                            break;
                                        }
                                    case 6:
                                        {
                                            builder = new HttpRequestBuilder(15);
                                            builder.url = url;
                                            OutgoingBody requestBody;
                                            if (body instanceof byte[]) {
                                                byte[] bytes = (byte[]) body;
                                                String bytesType = contentType == null ? ApiClient.contentTypeOf(apiClient, bytes) : contentType;
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(bytesType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = BodyFactory.fromBytes(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                File file = (File) body;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = new FileRequestBody(mediaType, file);
                                            } else if (Equality.areEqual(contentType, "multipart/form-data")) {
                                                String boundary = BoundaryGenerator.generate();
                                                ByteSequence boundaryBytes = ByteSequenceFactory.encodeUtf8(boundary);
                                                ArrayList parts = new ArrayList<>();
                                                ContentMediaType formType = MultipartFormBody.FORM;
                                                if (!formType.type.equals("multipart")) {
                                                    Failures.illegalArgument(RequestHelpers.concat("multipart != ", formType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw RequestHelpers.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Failures.illegalState("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListUtil.immutableCopy(parts);
                                                requestBody = new MultipartFormBody(boundaryBytes, formType, immutableParts);
                                            } else if (Equality.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = RequestHelpers.newFieldList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw RequestHelpers.unsupportedEntry(entry);
                                                }
                                                requestBody = new UrlEncodedFormBody(names, values);
                                            } else if (contentType != null && (!StringOps.startsWith(contentType, "application/", false)
                                                    || !StringOps.endsWith(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    UnsupportedFailures.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    UnsupportedFailures.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedFailures.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = BodyFactory.fromString(text, mediaType);
                                            } else if (body == null) {
                                                requestBody = EmptyBodies.EMPTY;
                                            } else {
                                                String json = RequestHelpers.toJson(UnitValue.class, body);
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                ContentMediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypeParser.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = BodyFactory.fromString(json, mediaType);
                                            }
                                            builder.put(requestBody);
                                            break;
                                        }
                                    default:
                                        Branches.noWhenBranchMatched();
                                        return null;
                                }
                                HeaderListBuilder headerListBuilder = new HeaderListBuilder(29);
                                for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                                    headerListBuilder.add((String) entry.getKey(), (String) entry.getValue());
                                }
                                HttpRequest request = RequestHelpers.build(headerListBuilder, builder);
                                // This runs synchronously through the same Firebase Performance
                                // wrapper as the departure request, so the calling thread blocks
                                // until the arrival response arrives.
                                OkResponse response = FirebasePerfOkHttpClient.execute(apiClient.client().newCall(request));
                                String responseContentTypeHeader = OkResponse.header(response, "Content-Type");
                                String responseContentType;
                                if (responseContentTypeHeader != null) {
                                    String mediaTypeName = StringSearch.substringBefore(responseContentTypeHeader, ";");
                                    Locale locale = Locale.US;
                                    responseContentType = RequestHelpers.toLowerCase(locale, mediaTypeName, locale);
                                } else {
                                    responseContentType = null;
                                }
                                ApiResponse result;
                                try {
                                    if (response.isRedirect()) {
                                        TreeMap headerMap = response.headers().toMultimap();
                                        result = new StatusResponse(headerMap);
                                    } else if (ResponseChecks.isInformational(response)) {
                                        String message = response.message();
                                        TreeMap headerMap = response.headers().toMultimap();
                                        result = new StatusResponse(message, headerMap);
                                    } else if (!response.isSuccessful()) {
                                        if (ResponseChecks.isClientError(response)) {
                                            String message = response.message();
                                            IncomingBody errorBody = response.body();
                                            String errorText = errorBody != null ? errorBody.string() : null;
                                            int code = response.code();
                                            TreeMap headerMap = response.headers().toMultimap();
                                            result = new ClientErrorResponse(message, errorText, code, headerMap);
                                        } else {
                                            String message = response.message();
                                            IncomingBody errorBody = response.body();
                                            String errorText = errorBody != null ? errorBody.string() : null;
                                            int code = response.code();
                                            TreeMap headerMap = response.headers().toMultimap();
                                            result = new ServerErrorResponse(message, errorText, code, headerMap);
                                        }
                                    } else {
                                        IncomingBody responseBody = response.body();
                                        Object data;
                                        // ArrivalBoard is neither UnitValue nor File, so a success
                                        // body goes through content-type decoding. A JSON or
                                        // untyped body is parsed with the shared adapter for
                                        // ArrivalBoard, and an empty one gives a null board.
                                        if (Equality.areEqual(ArrivalBoard.class, UnitValue.class)) {
                                            data = null;
                                        } else if (!Equality.areEqual(ArrivalBoard.class, File.class)) {
                                            if (responseContentType != null
                                                    && (!StringOps.startsWith(responseContentType, "application/") || !StringOps.endsWith(responseContentType, "json"))) {
                                                if (Equality.areEqual(responseContentType, "application/octet-stream")) {
                                                    Object bytes = responseBody.bytes();
                                                    data = bytes instanceof ArrivalBoard ? (ArrivalBoard) bytes : null;
                                                } else {
                                                    if (!Equality.areEqual(responseContentType, "text/plain")) {
                                                        throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                                    }
                                                    responseBody.string();
                                                    data = null;
                                                }
                                            } else {
                                                String json = responseBody.string();
                                                if (json.length() != 0) {
                                                    data = AdapterLookup.adapter(Json.instance(), TypeRefs.typeOf(ArrivalBoard.class)).fromJson(json);
                                                } else {
                                                    data = null;
                                                }
                                            }
                                        } else {
                                            String disposition = OkResponse.header(response, "Content-Disposition");
                                            Matcher matcher;
                                            String matchedName;
                                            String fileName;
                                            if (disposition != null
                                                    && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                    .matcher(disposition)).find() && (matchedName = matcher.group(1)) != null) {
                                                fileName = StringOps.replace(StringOps.replace(matchedName, ".*[/\\\\]", ""), ";", "");
                                            } else {
                                                fileName = null;
                                            }
                                            String prefix = "download";
                                            String suffix;
                                            if (fileName == null) {
                                                suffix = "";
                                            } else {
                                                int dot = StringSearch.lastIndexOf(6, fileName, ".");
                                                if (dot == -1) {
                                                    suffix = null;
                                                } else {
                                                    String baseName = fileName.substring(0, dot);
                                                    suffix = fileName.substring(dot);
                                                    fileName = baseName;
                                                }
                                                if (fileName.length() >= 3) {
                                                    prefix = fileName;
                                                }
                                            }
                                            // The temp file is named like the departure copy: the
                                            // part of the header's file name before the last dot
                                            // becomes the prefix when it has at least three
                                            // characters, otherwise the prefix is "download".
                                            File file = Files.createTempFile(prefix, suffix).toFile();
                                            file.deleteOnExit();
                                            InputStream stream = responseBody.byteStream();
                                            try {
                                                FileOutputStream output = new FileOutputStream(file);
                                                try {
                                                    StreamCopy.copy(stream, output);
                                                } catch (Throwable copyFailure) {
                                                    CloseUtil.closeFinally(output, copyFailure);
                                                    throw copyFailure;
                                                }
                                                CloseUtil.closeFinally(output, null);
                                            } catch (Throwable writeFailure) {
                                                CloseUtil.closeFinally(stream, writeFailure);
                                                throw writeFailure;
                                            }
                                            CloseUtil.closeFinally(stream, null);
                                            data = (ArrivalBoard) (Object) file;
                                        }
                                        TreeMap headerMap = response.headers().toMultimap();
                                        result = new SuccessResponse(data, headerMap);
                                    }
                                } catch (Throwable failure) {
                                    try {
                                        throw failure;
                                    } finally {
                                        CloseUtil.closeFinally(response, failure);
                                    }
                                }
                                CloseUtil.closeFinally(response, null);
                                // This uses the same ordinal mapping as the departure request.
                                // Error messages and exception types are identical, so the
                                // exception alone does not tell a caller which board failed.
                                int responseOrdinal = ((ResponseType) result.type).ordinal();
                                if (responseOrdinal != 0) {
                                    if (responseOrdinal != 1) {
                                        if (responseOrdinal != 2) {
                                            if (responseOrdinal != 3) {
                                                if (responseOrdinal == 4) {
                                                    ServerErrorResponse serverError = (ServerErrorResponse) result;
                                                    String rawMessage = serverError.message;
                                                    String message = rawMessage == null ? "" : rawMessage;
                                                    String errorMessage = RequestHelpers.statusMessage(serverError.statusCode, "Server error : ", " ", message, " ")
                                                            .append(serverError.body).toString();
                                                    throw new ServerException(errorMessage);
                                                }
                                                Branches.noWhenBranchMatched();
                                                return null;
                                            }
                                            ClientErrorResponse clientError = (ClientErrorResponse) result;
                                            String rawMessage = clientError.message;
                                            String message = rawMessage == null ? "" : rawMessage;
                                            String errorMessage = TextJoin.join("Client error : ", clientError.statusCode, " ", message);
                                            throw new ClientException(errorMessage, result);
                                        }
                                        UnsupportedFailures.fail("Client does not support Redirection responses.");
                                        return null;
                                    }
                                    UnsupportedFailures.fail("Client does not support Informational responses.");
                                    return null;
                                }
                                Object data = ((SuccessResponse) result).data;
                                return (ArrivalBoard) data;
                            }
                            // Unlike the departure method, both failure calls here fall through to
                            // a single null return after the if/else; that return runs only if the
                            // Failures call returns.
                            Failures.illegalState("Missing ACCEPT header. This is required.");
                        } else {
                            Failures.illegalState("baseUrl is invalid.");
                        }
                        return null;
                    }
                // Kind 1 runs the departure request in its own method, and its result, a
                // DepartureBoard or null, is returned unchanged.
                case 1:
                    return fetchDepartureBoard();
                // This is the session update. Every kind other than 0 and 1 lands here, so the
                // casts assume that the session constructor built this task. The holder's value is
                // set first, then the pending-task decision is made, and then the session fields
                // are replaced.
                default:
                    {
                        Holder holder = (Holder) client;
                        HeldValue value = (HeldValue) stationId;
                        Session session = (Session) appInfo;
                        SessionListener listener = (SessionListener) startTime;
                        SessionHandler handler = (SessionHandler) maxNumber;
                        SessionScope scope = (SessionScope) duration;
                        holder.value = value;
                        // When keepPending is false, the node's pending task is cancelled and the
                        // field is cleared, so a later update does not cancel the same task again.
                        // If there is no current node, or no pending task, nothing is cancelled.
                        if (!includeStops) {
                            // cancel any pending task of the current node
                            SessionNode node = session.state.node;
                            if (node != null) {
                                Cancellable pendingTask = node.pendingTask;
                                if (pendingTask != null) {
                                    pendingTask.cancel(null);
                                    node.pendingTask = null;
                                }
                            }
                        }
                        // The listener, handler and scope are overwritten only after the pending
                        // task has been dealt with. keepPending is stored last, so the session
                        // records the flag this update used.
                        session.listener = listener;
                        session.handler = handler;
                        session.scope = scope;
                        session.keepPending = includeStops;
                        // Returns the UnitValue singleton, so the session kind still supplies an
                        // Object result to invoke's caller.
                        return UnitValue.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a board request task. kind must be 0 for arrivals or 1 for departures, because any
     * other value sends invoke to the session branch with these board arguments. Start time, max
     * number and duration may be null, which omits their query parameters. stationId and appInfo
     * are both dereferenced while the request is built, so a null in either throws
     * NullPointerException.
     */
    public BoardFetchTask(SearchApi api, String stationId, SearchHttpApiClient appInfo, OffsetDateTime startTime,
            Integer maxNumber, Integer duration, boolean includeStops, int kind) {
        this.kind = kind;
        this.client = api;
        this.stationId = stationId;
        this.appInfo = appInfo;
        this.startTime = startTime;
        this.maxNumber = maxNumber;
        this.duration = duration;
        this.includeStops = includeStops;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the throwable is rethrown as the same
        // object. Callers write throw sneakyThrow(...) only to satisfy the compiler, since this
        // method never returns normally.
        throw (T) thrown;
    }
}
