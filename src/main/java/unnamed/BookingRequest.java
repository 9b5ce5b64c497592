/*
 * Builds, sends and decodes one of two HTTP calls for a single booking id: a DELETE of
 * /bookings/{bookingId} that yields EmptyResult.INSTANCE on success, or a GET of
 * /bookings/{bookingId}/payment that decodes a PaymentInfoResponse. The mode field, fixed by
 * whichever constructor ran, selects the call, and call() dispatches on it. Both paths run the
 * same steps in order: headers from appInfo, path resolved against apiClient's baseUrl, request
 * body chosen by content type, execution through the Firebase Performance OkHttp wrapper, status
 * classification, and a mapping to a return value, a logged null, or a thrown ClientException or
 * ServerException. Any throwable escapes call() unchanged through sneakyThrow.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.offer.PaymentInfoResponse;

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
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance is one prepared request for one booking id. Nothing is cached between calls, so
 * each call() rebuilds headers, URL and request from scratch and sends a new request with a new
 * correlation id.
 */
public final class BookingRequest implements ApiCall {
    /**
     * Chooses the operation in call(): 0 runs deleteBooking(), and any other value runs the
     * payment lookup. It is final and set only by the constructors, so an instance always performs
     * the same operation.
     */
    public final int mode;
    /**
     * Source of the locale, OS name, OS version, app version and installation id that become
     * request headers. It is read on every call, so changes to its values between calls show up in
     * later requests.
     */
    public final AppInfoSource appInfo;
    /**
     * Supplies baseUrl, the HTTP client that executes the call, and the hooks prepare and
     * detectMediaType used while building the request.
     */
    public final OfferApiClient apiClient;
    /**
     * Substituted into the {bookingId} placeholder of both paths. A null value fails the null
     * check in each path before any network traffic.
     */
    public final String bookingId;

    /**
     * Creates an instance in mode 1, so call() takes the default branch and fetches payment info.
     * The other constructor has the same parameter types in a different order and selects the
     * delete.
     */
    public BookingRequest(OfferApiClient apiClient, String bookingId, AppInfoSource appInfo) {
        this.mode = 1;
        this.apiClient = apiClient;
        this.bookingId = bookingId;
        this.appInfo = appInfo;
    }

    /**
     * Sends DELETE /bookings/{bookingId} and returns EmptyResult.INSTANCE on a 2xx response. It
     * returns null after a log line when baseUrl does not parse, when the Accept check fails, when
     * a body cannot be encoded, or when the response is informational or a redirect. Client and
     * server errors become ClientException and ServerException. Every throwable, checked or not,
     * leaves through sneakyThrow in the outer catch.
     */
    private final Object deleteBooking() {
        try {
            HttpApiClient appInfo = this.appInfo;
            // UUID.fromString throws IllegalArgumentException for text that is not in UUID form.
            // That exception reaches the outer catch and is rethrown unchanged, so a malformed
            // installation id stops the call before any request is built.
            UUID installationId = UUID.fromString(appInfo.getInstallationId());
            // getClass() on a null reference throws NullPointerException, so each bare getClass()
            // call in this method is a null check with no other effect.
            installationId.getClass();
            // The locale may be null. It only controls the optional accept-language header below,
            // so it gets no null check, while the version, OS name and OS version do.
            String currentLocale = appInfo.getCurrentLocale();
            String osName = appInfo.getOsName();
            String osVersion = appInfo.getOsVersion();
            String versionName = appInfo.getVersionName();
            // A fresh random UUID is made for every call. Two deletes of the same booking
            // therefore carry different correlation ids, so server logs can tell them apart.
            UUID correlationId = UUID.randomUUID();
            correlationId.getClass();
            String bookingId = this.bookingId;
            // The id is checked here, before the path is built. A null id ends the call with
            // NullPointerException through sneakyThrow and sends no request.
            bookingId.getClass();
            versionName.getClass();
            osName.getClass();
            osVersion.getClass();
            int flags = OfferApiClient.DEFAULT_FLAGS;
            // Query parameters stay empty for this endpoint. The header map is a LinkedHashMap, so
            // headers keep the order in which they are inserted here, and they are copied into the
            // request in that same order further down.
            LinkedHashMap queryParams = new LinkedHashMap<>();
            LinkedHashMap headerMap = new LinkedHashMap<>();
            // accept-language is added only when appInfo reports a locale. With no locale the
            // request simply omits the header rather than sending an empty one.
            if (currentLocale != null) {
                headerMap.put("accept-language", currentLocale.toString());
            }
            // Each helper call pairs header names with values: the app version with x-app-version
            // and the correlation id with x-dsb-correlation-id. The next two calls pair the
            // installation id, OS name and OS version in the same way.
            HttpUtils.putVersionHeaders(versionName, headerMap, "x-app-version", correlationId, "x-dsb-correlation-id");
            HttpUtils.putInstallationHeaders(installationId, headerMap, "x-installation-id", osName, "x-os-name");
            // The Accept value names both plain JSON and problem+JSON, so the server may answer
            // errors in either form. The fallback further down only fills Accept when it is still
            // missing or empty.
            HttpUtils.putAcceptHeaders(osVersion, headerMap, "x-os-version", "Accept", "application/json, application/problem+json");
            // The {bookingId} placeholder is replaced with whatever buildLocalUrl returns for the
            // id, so an id it maps to X gives the path /bookings/X. The template contains a single
            // placeholder, so exactly one replacement is expected.
            String path = StringExtensions.replace("/bookings/{bookingId}", "{bookingId}", OfferApiClient.buildLocalUrl(bookingId.toString()));
            HttpMethod method = HttpMethod.DELETE;
            // The spec carries a null body, so in this method the body-encoding branches of the
            // method switch take their body == null path unless prepare changes the body.
            RequestSpec spec = new RequestSpec(method, path, headerMap, queryParams, null);
            ApiClient client = this.apiClient;
            String baseUrl = client.baseUrl;
            // baseUrl must be non-null. A null value fails here with NullPointerException instead
            // of reaching the parser.
            baseUrl.getClass();
            HttpUrl httpUrl = null;
            // A malformed base URL raises IllegalArgumentException from the parser. It is
            // swallowed here so that httpUrl stays null and the method can take the logged
            // "baseUrl is invalid" return below instead of throwing.
            try {
                HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                urlBuilder.parse(null, baseUrl);
                httpUrl = urlBuilder.build();
            } catch (IllegalArgumentException ignored) {
            }
            if (httpUrl != null) {
                // prepare runs before spec.path, spec.queryParams, spec.headers and spec.body are
                // read, so any change it makes to the spec is seen by every later step. Moving it
                // below the URL building would lose those changes.
                ApiClient.prepare(client, spec);
                HttpUrlBuilder urlBuilder = httpUrl.newBuilder();
                char[] chars = {'/'};
                // Slashes at either end of the path are trimmed so the segments are appended under
                // the base URL's own path. Example: /bookings/X becomes bookings/X, and with a
                // base of /api/ the final path is /api/bookings/X.
                urlBuilder.addPathSegments(StringUtils.trimChars(spec.path, chars));
                // Each key maps to an iterable of values, and every value becomes its own pair. A
                // key status with values a and b gives status=a&status=b. Here the map is empty
                // unless prepare filled it.
                for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                    for (String value : (Iterable<String>) entry.getValue()) {
                        urlBuilder.addQueryParameter((String) entry.getKey(), value);
                    }
                }
                HttpUrl url = urlBuilder.build();
                Map requestHeaders = spec.headers;
                Object body = spec.body;
                // Content-Type is defaulted to application/json only when a body exists and the
                // header is missing or empty, so bodiless requests never get a Content-Type
                // header.
                if (body != null) {
                    CharSequence sequence = (CharSequence) requestHeaders.get("Content-Type");
                    if (sequence == null || sequence.length() == 0) {
                        requestHeaders.put("Content-Type", "application/json");
                    }
                }
                // Fills Accept with application/json when it is absent or empty. The Accept value
                // set at the top of the method is kept because it is non-empty.
                CharSequence accept = (CharSequence) requestHeaders.get("Accept");
                if (accept == null || accept.length() == 0) {
                    requestHeaders.put("Accept", "application/json");
                }
                CharSequence acceptValue = (CharSequence) requestHeaders.get("Accept");
                // Requests are built only when Accept holds a non-empty value. Otherwise the
                // method logs "Missing ACCEPT header" and returns null.
                if (acceptValue != null && acceptValue.length() != 0) {
                    String contentType;
                    // The media type used for body encoding is the Content-Type header cut at ';'
                    // by takeUntil and then lowercased. It stays null when the header is absent,
                    // and the null lets each body branch choose its own default.
                    if (requestHeaders.get("Content-Type") != null) {
                        Object contentTypeValue = requestHeaders.get("Content-Type");
                        contentTypeValue.getClass();
                        String baseType = StringUtils.takeUntil((String) contentTypeValue, ";");
                        // Lowercasing uses a fixed locale instead of the device locale, so the
                        // comparisons with lowercase literals below do not depend on
                        // locale-specific case rules such as the Turkish dotless i.
                        Locale locale = Locale.US;
                        contentType = HttpUtils.toLowerCase(locale, baseType, locale);
                    } else {
                        contentType = null;
                    }
                    RequestBuilder requestBuilder;
                    // Branches on the ordinal of spec.method. Case 0 uses the shared GET helper, 1
                    // posts, 2 sends HEAD, 3 sends OPTIONS, 4 puts, 5 patches and 6 sends DELETE
                    // with a body. Reordering the HttpMethod constants would change which branch
                    // runs.
                    switch (spec.method.ordinal()) {
                        case 0:
                            // The case that takes no body gets its builder from a helper that
                            // receives only the URL. The body and content type are not used on
                            // this path.
                            requestBuilder = HttpUtils.getRequestBuilder(url);
                            break;
                        case 1:
                            {
                                // POST is built on a new builder with the URL set directly. The
                                // branches below pick the payload by the runtime type of body
                                // first and by the content type second, so a byte[] or File body
                                // ignores the form and multipart checks.
                                requestBuilder = new RequestBuilder(15);
                                requestBuilder.url = url;
                                Payload payload;
                                // Raw bytes are sent as they are. When no Content-Type was given,
                                // detectMediaType inspects the bytes to pick one, and an explicit
                                // header always wins over that detection.
                                if (body instanceof byte[]) {
                                    int marker = Payload.MARKER;
                                    byte[] bytes = (byte[]) body;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    String byteType = contentType == null ? ApiClient.detectMediaType(client, bytes) : contentType;
                                    MediaType mediaType = null;
                                    // A type string that does not parse leaves mediaType null
                                    // instead of failing, so the bytes are still sent, only
                                    // without a declared type.
                                    try {
                                        mediaType = MediaTypes.parse(byteType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.create(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    int marker = Payload.MARKER;
                                    File file = (File) body;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    if (contentType == null) {
                                        // URLConnection guesses by file extension, so photo.png
                                        // yields image/png. A name with no known extension yields
                                        // null, which the next check replaces.
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = new FileRequestBody(mediaType, file);
                                } else if (Equality.equal(contentType, "multipart/form-data")) {
                                    String boundaryText = BoundaryGenerator.generate();
                                    ByteSequence emptySequence = ByteSequence.EMPTY;
                                    ByteSequence boundary = ByteSequenceFactory.fromString(boundaryText);
                                    MediaType mixedType = MultipartBody.MIXED;
                                    ArrayList parts = new ArrayList<>();
                                    MediaType multipartType = MultipartBody.MIXED;
                                    multipartType.getClass();
                                    if (!Equality.equal(multipartType.type, "multipart")) {
                                        ErrorLog.logError(HttpUtils.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    body.getClass();
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        Unsupported.unsupported(entry.getValue());
                                        throw null;
                                    }
                                    if (parts.isEmpty()) {
                                        ErrorLog.logWarning("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List partList = ImmutableLists.copyOf(parts);
                                    payload = new MultipartBody(boundary, multipartType, partList);
                                } else if (Equality.equal(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpUtils.toFormValues(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        Unsupported.unsupported(entry.getValue());
                                        throw null;
                                    }
                                    payload = new FormBody(names, values);
                                } else if (contentType != null && (!StringExtensions.startsWith(contentType, "application/") || !StringExtensions.endsWith(contentType, "json"))) {
                                    // XML is rejected before text/plain is tested. Both rejections
                                    // return null from the whole method, so no request is sent.
                                    if (Equality.equal(contentType, "application/xml")) {
                                        UnsupportedLog.logUnsupported("xml not currently supported.");
                                        return null;
                                    }
                                    if (!Equality.equal(contentType, "text/plain")) {
                                        UnsupportedLog.logUnsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    // Only scalar values become plain text. Characters and
                                    // CharSequences use toString, numbers use toString (an Integer
                                    // 7 gives 7), and Booleans give true or false. Anything else
                                    // logs and returns null.
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedLog.logUnsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    int marker = Payload.MARKER;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    // parseOrNull yields null for an unparseable type, so the text
                                    // is still sent, only without a declared type.
                                    payload = RequestBodies.createString(text, MediaTypes.parseOrNull(contentType));
                                } else if (body == null) {
                                    payload = EmptyRequestBody.INSTANCE;
                                } else {
                                    int marker = Payload.MARKER;
                                    // Any other object is serialized to JSON and labeled
                                    // application/json when no type was given, or with the
                                    // caller's JSON variant when one was.
                                    String json = HttpUtils.serialize(EmptyResult.class, body);
                                    MediaTypeFactory companion = MediaType.Companion;
                                    payload = RequestBodies.createString(json, MediaTypes.parseOrNull(contentType == null ? "application/json" : contentType));
                                }
                                // post() receives the payload chosen above. Every branch that
                                // assigned payload reaches this line, and the branches that could
                                // not encode the body have already returned null.
                                requestBuilder.post(payload);
                                break;
                            }
                        case 2:
                            // HEAD takes no body, so body and contentType are ignored on this
                            // branch.
                            requestBuilder = new RequestBuilder(15);
                            requestBuilder.url = url;
                            requestBuilder.head();
                            break;
                        case 3:
                            requestBuilder = new RequestBuilder(15);
                            requestBuilder.url = url;
                            // OPTIONS is set through the generic method call with a null body,
                            // because no body is sent for it.
                            requestBuilder.method("OPTIONS", null);
                            break;
                        case 4:
                            {
                                // PUT selects its payload the same way as POST. In this branch a
                                // text body's media type is parsed with an explicit catch instead
                                // of parseOrNull, and an unparseable type still leaves it null.
                                requestBuilder = new RequestBuilder(15);
                                requestBuilder.url = url;
                                Payload payload;
                                // Byte bodies use the detected or given type, and detection runs
                                // only when contentType is null.
                                if (body instanceof byte[]) {
                                    int marker = Payload.MARKER;
                                    byte[] bytes = (byte[]) body;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    String byteType = contentType == null ? ApiClient.detectMediaType(client, bytes) : contentType;
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(byteType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.create(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    int marker = Payload.MARKER;
                                    File file = (File) body;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = new FileRequestBody(mediaType, file);
                                } else if (Equality.equal(contentType, "multipart/form-data")) {
                                    String boundaryText = BoundaryGenerator.generate();
                                    ByteSequence emptySequence = ByteSequence.EMPTY;
                                    ByteSequence boundary = ByteSequenceFactory.fromString(boundaryText);
                                    MediaType mixedType = MultipartBody.MIXED;
                                    ArrayList parts = new ArrayList<>();
                                    MediaType multipartType = MultipartBody.MIXED;
                                    multipartType.getClass();
                                    if (!multipartType.type.equals("multipart")) {
                                        ErrorLog.logError(HttpUtils.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    body.getClass();
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        ErrorLog.logWarning("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List partList = ImmutableLists.copyOf(parts);
                                    payload = new MultipartBody(boundary, multipartType, partList);
                                } else if (Equality.equal(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpUtils.toFormValues(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    payload = new FormBody(names, values);
                                } else if (contentType != null
                                        && (!StringExtensions.startsWithIgnoreCase(contentType, "application/", false) || !StringExtensions.endsWithIgnoreCase(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        UnsupportedLog.logUnsupported("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        UnsupportedLog.logUnsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    // A text/plain body of Boolean.FALSE sends false, and a Long
                                    // 12 sends 12. A Map or other object logs the primitive-only
                                    // message and returns null.
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedLog.logUnsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    int marker = Payload.MARKER;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.createString(text, mediaType);
                                } else if (body == null) {
                                    // A missing body under a JSON or absent type sends the shared
                                    // empty payload.
                                    payload = EmptyRequestBody.INSTANCE;
                                } else {
                                    int marker = Payload.MARKER;
                                    String json = HttpUtils.serialize(EmptyResult.class, body);
                                    MediaTypeFactory companion = MediaType.Companion;
                                    // When no Content-Type was set, the serialized JSON is labeled
                                    // application/json. Otherwise the caller's JSON variant, for
                                    // example application/problem+json, is kept.
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.createString(json, mediaType);
                                }
                                // put() receives whichever payload the branches above produced.
                                requestBuilder.put(payload);
                                break;
                            }
                        case 5:
                            {
                                // PATCH uses the same body rules as PUT, and only the final
                                // builder call differs.
                                requestBuilder = new RequestBuilder(15);
                                requestBuilder.url = url;
                                Payload payload;
                                // A byte body here, as in the other cases, keeps an explicit type
                                // over the detected one.
                                if (body instanceof byte[]) {
                                    int marker = Payload.MARKER;
                                    byte[] bytes = (byte[]) body;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    String byteType = contentType == null ? ApiClient.detectMediaType(client, bytes) : contentType;
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(byteType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.create(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    int marker = Payload.MARKER;
                                    File file = (File) body;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = new FileRequestBody(mediaType, file);
                                } else if (Equality.equal(contentType, "multipart/form-data")) {
                                    String boundaryText = BoundaryGenerator.generate();
                                    ByteSequence emptySequence = ByteSequence.EMPTY;
                                    ByteSequence boundary = ByteSequenceFactory.fromString(boundaryText);
                                    MediaType mixedType = MultipartBody.MIXED;
                                    ArrayList parts = new ArrayList<>();
                                    MediaType multipartType = MultipartBody.MIXED;
                                    multipartType.getClass();
                                    if (!multipartType.type.equals("multipart")) {
                                        ErrorLog.logError(HttpUtils.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    body.getClass();
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        ErrorLog.logWarning("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List partList = ImmutableLists.copyOf(parts);
                                    payload = new MultipartBody(boundary, multipartType, partList);
                                } else if (Equality.equal(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpUtils.toFormValues(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    payload = new FormBody(names, values);
                                } else if (contentType != null
                                        && (!StringExtensions.startsWithIgnoreCase(contentType, "application/", false) || !StringExtensions.endsWithIgnoreCase(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        UnsupportedLog.logUnsupported("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        UnsupportedLog.logUnsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    // Text conversion accepts characters, strings, numbers and
                                    // booleans only.
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedLog.logUnsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    int marker = Payload.MARKER;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.createString(text, mediaType);
                                } else if (body == null) {
                                    // No body with no type, or with a JSON type, sends the empty
                                    // payload.
                                    payload = EmptyRequestBody.INSTANCE;
                                } else {
                                    int marker = Payload.MARKER;
                                    String json = HttpUtils.serialize(EmptyResult.class, body);
                                    MediaTypeFactory companion = MediaType.Companion;
                                    // JSON is the default label when the caller set no type.
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.createString(json, mediaType);
                                }
                                // patch() receives the payload. The switch then continues to
                                // header copying.
                                requestBuilder.patch(payload);
                                break;
                            }
                        case 6:
                            {
                                // This branch builds DELETE with a body and applies the same
                                // payload rules as POST, PUT and PATCH, so a null body sends the
                                // shared empty payload.
                                requestBuilder = new RequestBuilder(15);
                                requestBuilder.url = url;
                                Payload payload;
                                // Bytes are labeled with the given type, or with the one
                                // detectMediaType reports.
                                if (body instanceof byte[]) {
                                    int marker = Payload.MARKER;
                                    byte[] bytes = (byte[]) body;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    String byteType = contentType == null ? ApiClient.detectMediaType(client, bytes) : contentType;
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(byteType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.create(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    int marker = Payload.MARKER;
                                    File file = (File) body;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = new FileRequestBody(mediaType, file);
                                } else if (Equality.equal(contentType, "multipart/form-data")) {
                                    String boundaryText = BoundaryGenerator.generate();
                                    ByteSequence emptySequence = ByteSequence.EMPTY;
                                    ByteSequence boundary = ByteSequenceFactory.fromString(boundaryText);
                                    MediaType mixedType = MultipartBody.MIXED;
                                    ArrayList parts = new ArrayList<>();
                                    MediaType multipartType = MultipartBody.MIXED;
                                    multipartType.getClass();
                                    if (!multipartType.type.equals("multipart")) {
                                        ErrorLog.logError(HttpUtils.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    body.getClass();
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        ErrorLog.logWarning("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List partList = ImmutableLists.copyOf(parts);
                                    payload = new MultipartBody(boundary, multipartType, partList);
                                } else if (Equality.equal(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpUtils.toFormValues(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    payload = new FormBody(names, values);
                                } else if (contentType != null
                                        && (!StringExtensions.startsWithIgnoreCase(contentType, "application/", false) || !StringExtensions.endsWithIgnoreCase(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        UnsupportedLog.logUnsupported("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        UnsupportedLog.logUnsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    // Scalars become text, and any other body type returns null
                                    // after logging.
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedLog.logUnsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    int marker = Payload.MARKER;
                                    MediaTypeFactory companion = MediaType.Companion;
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.createString(text, mediaType);
                                } else if (body == null) {
                                    // DELETE with no body uses the empty payload instance.
                                    payload = EmptyRequestBody.INSTANCE;
                                } else {
                                    int marker = Payload.MARKER;
                                    String json = HttpUtils.serialize(EmptyResult.class, body);
                                    MediaTypeFactory companion = MediaType.Companion;
                                    // Serialized JSON keeps the caller's type, or application/json
                                    // when none was given.
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    MediaType mediaType = null;
                                    try {
                                        mediaType = MediaTypes.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    payload = RequestBodies.createString(json, mediaType);
                                }
                                // delete(payload) finishes this branch.
                                requestBuilder.delete(payload);
                                break;
                            }
                        default:
                            // An ordinal with no case logs through noMatch, and the method returns
                            // null without sending anything.
                            WhenBranches.noMatch();
                            return null;
                    }
                    // Every entry of the header map is added in insertion order after the method
                    // and body are chosen. Each key and value is cast to String, so a non-String
                    // value put into the map, for example by prepare, fails here with
                    // ClassCastException.
                    HeadersBuilder headersBuilder = new HeadersBuilder(29);
                    for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                        headersBuilder.add((String) entry.getKey(), (String) entry.getValue());
                    }
                    // Combines the chosen method, URL and payload with the copied headers into the
                    // request that is sent.
                    HttpRequest request = HttpUtils.buildRequest(headersBuilder, requestBuilder);
                    // Runs the call through the Firebase Performance wrapper, which records
                    // network metrics around OkHttp's synchronous execute. The thread blocks until
                    // the response arrives, and an IOException reaches the outer catch.
                    HttpResponse httpResponse = FirebasePerfOkHttpClient.execute(client.httpClient().newCall(request));
                    // The response type is normalized the same way as the request type: cut at
                    // ';', then lowercased with a fixed locale. It stays null when the server
                    // sends no Content-Type.
                    String responseContentTypeHeader = HttpResponse.header(httpResponse, "Content-Type");
                    String responseContentType;
                    if (responseContentTypeHeader != null) {
                        String responseBaseType = StringUtils.takeUntil(responseContentTypeHeader, ";");
                        Locale locale = Locale.US;
                        responseContentType = HttpUtils.toLowerCase(locale, responseBaseType, locale);
                    } else {
                        responseContentType = null;
                    }
                    String emptyMessage;
                    ApiResponse result;
                    // Every body read happens inside this try, while the response is still open.
                    // On any throwable the response is closed with that throwable attached and
                    // then rethrown, so a failed decode does not leave the connection open.
                    try {
                        // Checks run in a fixed order: informational, then redirect, then the two
                        // error kinds, and finally success. A 1xx status never reaches the
                        // redirect or error checks.
                        boolean informational = httpResponse.isInformational();
                        // Empty text used as the shown message when the server's status message is
                        // null, so error texts never contain the word null for the message.
                        emptyMessage = "";
                        if (informational) {
                            TreeMap responseHeaders = httpResponse.headers().toMultimap();
                            // Informational and redirect results keep only the headers, and a
                            // redirect also keeps the status message. Neither reads the body.
                            result = new InterimResponse(responseHeaders);
                        } else if (ResponseChecks.isRedirect(httpResponse)) {
                            String message = httpResponse.message();
                            TreeMap responseHeaders = httpResponse.headers().toMultimap();
                            result = new InterimResponse(message, responseHeaders);
                        } else if (!httpResponse.isSuccessful()) {
                            // A non-2xx status that is not a client error is treated as a server
                            // error, so any status that isn't 2xx, 1xx, a redirect or a client
                            // error lands in the else branch.
                            if (ResponseChecks.isClientError(httpResponse)) {
                                String message = httpResponse.message();
                                ResponseBody errorBody = httpResponse.body();
                                // The error body is read fully into a String now, while the
                                // response is open. With no body the text is null and is kept as
                                // null in the result.
                                String errorText = errorBody != null ? errorBody.string() : null;
                                int statusCode = httpResponse.code();
                                TreeMap responseHeaders = httpResponse.headers().toMultimap();
                                result = new ClientError(message, errorText, statusCode, responseHeaders);
                            } else {
                                String message = httpResponse.message();
                                ResponseBody errorBody = httpResponse.body();
                                String errorText = errorBody != null ? errorBody.string() : null;
                                int statusCode = httpResponse.code();
                                TreeMap responseHeaders = httpResponse.headers().toMultimap();
                                result = new ServerError(message, errorText, statusCode, responseHeaders);
                            }
                        } else {
                            // Success path. What happens to the body depends on the expected
                            // result type, which here is EmptyResult.
                            ResponseBody responseBody = httpResponse.body();
                            Object data;
                            // With EmptyResult as the expected type and Equality.equal reporting
                            // the two classes equal, data stays null and the body is left unread.
                            // The response is still closed below.
                            if (Equality.equal(EmptyResult.class, EmptyResult.class)) {
                                data = null;
                            } else if (!Equality.equal(EmptyResult.class, File.class)) {
                                // For a non-JSON response type, octet-stream keeps the bytes only
                                // if they are an instance of the result type, text/plain is read
                                // and discarded, and any other type throws
                                // UnsupportedOperationException.
                                if (responseContentType != null && (!StringExtensions.startsWith(responseContentType, "application/") || !StringExtensions.endsWith(responseContentType, "json"))) {
                                    if (Equality.equal(responseContentType, "application/octet-stream")) {
                                        Object bytes = responseBody.bytes();
                                        data = bytes instanceof EmptyResult ? (EmptyResult) bytes : null;
                                    } else {
                                        if (!Equality.equal(responseContentType, "text/plain")) {
                                            throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                        }
                                        responseBody.string();
                                        data = null;
                                    }
                                } else {
                                    String text = responseBody.string();
                                    // A zero-length JSON body gives null data instead of calling
                                    // the adapter, so a 204-style empty reply does not fail to
                                    // parse.
                                    if (text.length() != 0) {
                                        data = JsonAdapters.create(JsonConfig.get(), TypeRefs.of(EmptyResult.class)).fromJson(text);
                                    } else {
                                        data = null;
                                    }
                                }
                            } else {
                                // File results take their name from Content-Disposition. The regex
                                // captures a run of characters that are not quotes or whitespace
                                // after filename=, so filename="report.pdf" yields report.pdf.
                                String disposition = HttpResponse.header(httpResponse, "Content-Disposition");
                                Matcher matcher;
                                String matchedName;
                                String fileName;
                                if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                        .matcher(disposition)).find() && (matchedName = matcher.group(1)) != null) {
                                    // The captured name goes through two replace calls: one with a
                                    // pattern for text up to a slash or backslash, and one for
                                    // semicolons, each replaced with empty text.
                                    fileName = StringExtensions.replace(StringExtensions.replace(matchedName, ".*[/\\\\]", ""), ";", "");
                                } else {
                                    fileName = null;
                                }
                                // The temp file is named download by default, and only names with
                                // a base of at least three characters replace it. Example:
                                // report.pdf gives prefix report and suffix .pdf, while ab.txt
                                // keeps prefix download and suffix .txt.
                                String prefix = "download";
                                String suffix;
                                if (fileName == null) {
                                    suffix = "";
                                } else {
                                    // The name is split at the position lastIndexOf returns, and
                                    // -1 means there is no dot. Without a dot the suffix is null,
                                    // which Files.createTempFile turns into .tmp, while an absent
                                    // file name gives an empty suffix and no extension.
                                    int dotIndex = StringUtils.lastIndexOf(6, fileName, ".");
                                    if (dotIndex == -1) {
                                        suffix = null;
                                    } else {
                                        String baseName = fileName.substring(0, dotIndex);
                                        suffix = fileName.substring(dotIndex);
                                        fileName = baseName;
                                    }
                                    if (fileName.length() >= 3) {
                                        prefix = fileName;
                                    }
                                }
                                // Files.createTempFile adds a unique part between prefix and
                                // suffix, so repeated downloads of the same name do not overwrite
                                // each other. deleteOnExit removes the file when the JVM exits
                                // normally.
                                File file = Files.createTempFile(prefix, suffix).toFile();
                                file.deleteOnExit();
                                InputStream input = responseBody.byteStream();
                                // Output is closed before input, and each one is closed on both
                                // normal and exceptional exits. A copy failure closes both streams
                                // and then rethrows.
                                try {
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        Streams.copy(input, output);
                                    } catch (Throwable e) {
                                        Closeables.closeFinally(output, e);
                                        throw e;
                                    }
                                    Closeables.closeFinally(output, null);
                                } catch (Throwable e) {
                                    Closeables.closeFinally(input, e);
                                    throw e;
                                }
                                Closeables.closeFinally(input, null);
                                // The downloaded File becomes the result data by an unchecked
                                // cast.
                                data = (EmptyResult) (Object) file;
                            }
                            // The success result carries the decoded data, here null, plus all
                            // response headers as a sorted multimap.
                            TreeMap responseHeaders = httpResponse.headers().toMultimap();
                            result = new Success(data, responseHeaders);
                        }
                    } catch (Throwable e) {
                        // Closing with the active throwable lets closeFinally attach any close
                        // failure to it rather than replace it.
                        Closeables.closeFinally(httpResponse, e);
                        throw e;
                    }
                    // The response is closed exactly once on the normal path, after every branch
                    // above has finished reading what it needs.
                    Closeables.closeFinally(httpResponse, null);
                    // Maps the result kind by ordinal: 0 success, 1 informational, 2 redirect, 3
                    // client error, 4 server error. The casts to ServerError and ClientError below
                    // rely on that pairing.
                    int resultOrdinal = ((ResponseType) result.responseType).ordinal();
                    if (resultOrdinal != 0) {
                        if (resultOrdinal != 1) {
                            if (resultOrdinal != 2) {
                                if (resultOrdinal != 3) {
                                    if (resultOrdinal == 4) {
                                        ServerError serverError = (ServerError) result;
                                        String message = serverError.message;
                                        String shownMessage = message != null ? message : emptyMessage;
                                        // The server error text is built from the status code, the
                                        // fixed prefix, the message or empty text, and the error
                                        // body, in that argument order.
                                        String errorMessage = HttpUtils.newMessage(serverError.statusCode, "Server error : ", " ", shownMessage, " ").append(serverError.body).toString();
                                        throw new ServerException(errorMessage);
                                    }
                                    WhenBranches.noMatch();
                                    return null;
                                }
                                ClientError clientError = (ClientError) result;
                                String message = clientError.message;
                                String shownMessage = message != null ? message : emptyMessage;
                                // The client error text joins the prefix, status code, a space and
                                // the message. The ClientException also receives the whole result,
                                // so callers can reach the status code, body and headers.
                                String errorMessage = Messages.concat("Client error : ", clientError.statusCode, " ", shownMessage);
                                throw new ClientException(errorMessage, result);
                            }
                            // Redirects are not followed. The method logs and returns null, so a
                            // caller sees the same null as for other non-thrown failures.
                            UnsupportedLog.logUnsupported("Client does not support Redirection responses.");
                            return null;
                        }
                        // Informational responses are logged and produce null as well.
                        UnsupportedLog.logUnsupported("Client does not support Informational responses.");
                        return null;
                    }
                    // A successful delete returns the shared EmptyResult instance, not the decoded
                    // data, which is null here.
                    return EmptyResult.INSTANCE;
                }
                // Reached only when Accept is empty after the default above.
                ErrorLog.logWarning("Missing ACCEPT header. This is required.");
                return null;
            }
            // Reached when the base URL did not parse and httpUrl stayed null.
            ErrorLog.logWarning("baseUrl is invalid.");
            return null;
        } catch (Throwable thrown) {
            // Every throwable, including ClientException, ServerException, IOException from
            // execution and NullPointerException from the null checks, is rethrown unchanged
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object call() {
        try {
            // Only 0 is matched explicitly, so any mode other than 0 takes the payment lookup.
            switch (this.mode) {
                case 0:
                    return deleteBooking();
                default:
                    {
                        // The payment path collects the same metadata as the delete path. The app
                        // version is read first here, but every value is still checked before the
                        // request is built.
                        HttpApiClient appInfo = this.appInfo;
                        String versionName = appInfo.getVersionName();
                        UUID installationId = UUID.fromString(appInfo.getInstallationId());
                        installationId.getClass();
                        String osName = appInfo.getOsName();
                        String osVersion = appInfo.getOsVersion();
                        String currentLocale = appInfo.getCurrentLocale();
                        // Each payment lookup gets its own random correlation id, the same as each
                        // delete.
                        UUID correlationId = UUID.randomUUID();
                        correlationId.getClass();
                        String bookingId = this.bookingId;
                        // A null id stops the lookup with NullPointerException before any network
                        // call.
                        bookingId.getClass();
                        versionName.getClass();
                        osName.getClass();
                        osVersion.getClass();
                        int flags = OfferApiClient.DEFAULT_FLAGS;
                        LinkedHashMap queryParams = new LinkedHashMap<>();
                        LinkedHashMap headerMap = new LinkedHashMap<>();
                        // The language header is optional, as in the delete path.
                        if (currentLocale != null) {
                            headerMap.put("accept-language", currentLocale.toString());
                        }
                        HttpUtils.putVersionHeaders(versionName, headerMap, "x-app-version", correlationId, "x-dsb-correlation-id");
                        HttpUtils.putInstallationHeaders(installationId, headerMap, "x-installation-id", osName, "x-os-name");
                        HttpUtils.putAcceptHeaders(osVersion, headerMap, "x-os-version", "Accept", "application/json, application/problem+json");
                        // Uses the /payment sub-resource, so an id that buildLocalUrl maps to X
                        // gives /bookings/X/payment.
                        String path = StringExtensions.replace("/bookings/{bookingId}/payment", "{bookingId}", OfferApiClient.buildLocalUrl(bookingId.toString()));
                        HttpMethod method = HttpMethod.GET;
                        // The lookup uses GET with a null body, so unless prepare changes the
                        // spec, the only effect of the body branches is the branch chosen for the
                        // GET ordinal.
                        RequestSpec spec = new RequestSpec(method, path, headerMap, queryParams, null);
                        ApiClient client = this.apiClient;
                        String baseUrl = client.baseUrl;
                        baseUrl.getClass();
                        // Starts as null, and every branch except success leaves it null. That
                        // single variable is what the method returns at the end.
                        PaymentInfoResponse response = null;
                        HttpUrl httpUrl = null;
                        // An unparseable base URL leaves httpUrl null and leads to the logged
                        // "baseUrl is invalid" outcome.
                        try {
                            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                            urlBuilder.parse(null, baseUrl);
                            httpUrl = urlBuilder.build();
                        } catch (IllegalArgumentException ignored) {
                        }
                        if (httpUrl != null) {
                            // prepare must run before the spec fields are read, so that its
                            // changes are seen by the URL, header and body steps.
                            ApiClient.prepare(client, spec);
                            HttpUrlBuilder urlBuilder = httpUrl.newBuilder();
                            char[] chars = {'/'};
                            // Edge slashes are trimmed so bookings/X/payment is appended under the
                            // base path.
                            urlBuilder.addPathSegments(StringUtils.trimChars(spec.path, chars));
                            // Each query value becomes its own pair, and the map is empty unless
                            // prepare added entries.
                            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                                for (String value : (Iterable<String>) entry.getValue()) {
                                    urlBuilder.addQueryParameter((String) entry.getKey(), value);
                                }
                            }
                            HttpUrl url = urlBuilder.build();
                            Map requestHeaders = spec.headers;
                            Object body = spec.body;
                            // Content-Type is defaulted only for a non-null body, which the GET
                            // spec does not have unless prepare sets one.
                            if (body != null) {
                                CharSequence sequence = (CharSequence) requestHeaders.get("Content-Type");
                                if (sequence == null || sequence.length() == 0) {
                                    requestHeaders.put("Content-Type", "application/json");
                                }
                            }
                            // Accept defaults to application/json only when the header set at the
                            // top is missing or empty.
                            CharSequence accept = (CharSequence) requestHeaders.get("Accept");
                            if (accept == null || accept.length() == 0) {
                                requestHeaders.put("Accept", "application/json");
                            }
                            CharSequence acceptValue = (CharSequence) requestHeaders.get("Accept");
                            // The request is built only when Accept is non-empty. Otherwise the
                            // method logs and skips to the null return.
                            if (acceptValue != null && acceptValue.length() != 0) {
                                String contentType;
                                // Reduces Content-Type to a bare lowercase type, or null when it
                                // is absent, for the body checks below.
                                if (requestHeaders.get("Content-Type") != null) {
                                    Object contentTypeValue = requestHeaders.get("Content-Type");
                                    contentTypeValue.getClass();
                                    String baseType = StringUtils.takeUntil((String) contentTypeValue, ";");
                                    Locale locale = Locale.US;
                                    contentType = HttpUtils.toLowerCase(locale, baseType, locale);
                                } else {
                                    contentType = null;
                                }
                                int methodOrdinal = spec.method.ordinal();
                                RequestBuilder requestBuilder;
                                // Dispatches on the HttpMethod ordinal with the same numbering as
                                // in deleteBooking.
                                switch (methodOrdinal) {
                                    case 0:
                                        // The shared helper builds the bodiless request from the
                                        // URL alone.
                                        requestBuilder = HttpUtils.getRequestBuilder(url);
                                        break;
                                    case 1:
                                        {
                                            // POST here uses the same body-type precedence as in
                                            // deleteBooking: byte[], File, multipart, form,
                                            // non-JSON text, null, and then JSON.
                                            requestBuilder = new RequestBuilder(15);
                                            requestBuilder.url = url;
                                            Payload payload;
                                            if (body instanceof byte[]) {
                                                int marker = Payload.MARKER;
                                                byte[] bytes = (byte[]) body;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                // Detection is used only when no Content-Type was
                                                // supplied.
                                                String byteType = contentType == null ? ApiClient.detectMediaType(client, bytes) : contentType;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(byteType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.create(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                int marker = Payload.MARKER;
                                                File file = (File) body;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                // The file type comes from the header, then from the
                                                // name, then defaults to application/octet-stream.
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                // This File branch builds its body with
                                                // createFromFile and a parseOrNull type, while the
                                                // other File branches construct FileRequestBody
                                                // directly. In both forms an unparseable type leaves
                                                // the media type null.
                                                payload = RequestBodies.createFromFile(MediaTypes.parseOrNull(contentType), file);
                                            } else if (Equality.equal(contentType, "multipart/form-data")) {
                                                String boundaryText = BoundaryGenerator.generate();
                                                ByteSequence emptySequence = ByteSequence.EMPTY;
                                                ByteSequence boundary = ByteSequenceFactory.fromString(boundaryText);
                                                MediaType mixedType = MultipartBody.MIXED;
                                                ArrayList parts = new ArrayList<>();
                                                MediaType multipartType = MultipartBody.MIXED;
                                                multipartType.getClass();
                                                if (!Equality.equal(multipartType.type, "multipart")) {
                                                    ErrorLog.logError(HttpUtils.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                body.getClass();
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    Unsupported.unsupported(entry.getValue());
                                                    throw null;
                                                }
                                                if (parts.isEmpty()) {
                                                    ErrorLog.logWarning("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List partList = ImmutableLists.copyOf(parts);
                                                payload = new MultipartBody(boundary, multipartType, partList);
                                            } else if (Equality.equal(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpUtils.toFormValues(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    Unsupported.unsupported(entry.getValue());
                                                    throw null;
                                                }
                                                payload = new FormBody(names, values);
                                            } else if (contentType != null
                                                    && (!StringExtensions.startsWith(contentType, "application/") || !StringExtensions.endsWith(contentType, "json"))) {
                                                if (Equality.equal(contentType, "application/xml")) {
                                                    UnsupportedLog.logUnsupported("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!Equality.equal(contentType, "text/plain")) {
                                                    UnsupportedLog.logUnsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                // Plain text accepts only characters, strings,
                                                // numbers and booleans.
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedLog.logUnsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                int marker = Payload.MARKER;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                payload = RequestBodies.createString(text, MediaTypes.parseOrNull(contentType));
                                            } else if (body == null) {
                                                payload = EmptyRequestBody.INSTANCE;
                                            } else {
                                                int marker = Payload.MARKER;
                                                String json = HttpUtils.serialize(EmptyResult.class, body);
                                                MediaTypeFactory companion = MediaType.Companion;
                                                // Objects are serialized to JSON, labeled with the
                                                // given type or application/json.
                                                payload = RequestBodies.createString(json, MediaTypes.parseOrNull(contentType == null ? "application/json" : contentType));
                                            }
                                            requestBuilder.post(payload);
                                            break;
                                        }
                                    case 2:
                                        requestBuilder = new RequestBuilder(15);
                                        requestBuilder.url = url;
                                        // HEAD sends no body.
                                        requestBuilder.head();
                                        break;
                                    case 3:
                                        requestBuilder = new RequestBuilder(15);
                                        requestBuilder.url = url;
                                        // OPTIONS is set through the generic method call with no
                                        // body.
                                        requestBuilder.method("OPTIONS", null);
                                        break;
                                    case 4:
                                        {
                                            // PUT uses the same payload rules as POST.
                                            requestBuilder = new RequestBuilder(15);
                                            requestBuilder.url = url;
                                            Payload payload;
                                            if (body instanceof byte[]) {
                                                int marker = Payload.MARKER;
                                                byte[] bytes = (byte[]) body;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                String byteType = contentType == null ? ApiClient.detectMediaType(client, bytes) : contentType;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(byteType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.create(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                int marker = Payload.MARKER;
                                                File file = (File) body;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                // A file with an unknown extension falls back to
                                                // application/octet-stream.
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = new FileRequestBody(mediaType, file);
                                            } else if (Equality.equal(contentType, "multipart/form-data")) {
                                                String boundaryText = BoundaryGenerator.generate();
                                                ByteSequence emptySequence = ByteSequence.EMPTY;
                                                ByteSequence boundary = ByteSequenceFactory.fromString(boundaryText);
                                                MediaType mixedType = MultipartBody.MIXED;
                                                ArrayList parts = new ArrayList<>();
                                                MediaType multipartType = MultipartBody.MIXED;
                                                multipartType.getClass();
                                                if (!multipartType.type.equals("multipart")) {
                                                    ErrorLog.logError(HttpUtils.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                body.getClass();
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    ErrorLog.logWarning("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List partList = ImmutableLists.copyOf(parts);
                                                payload = new MultipartBody(boundary, multipartType, partList);
                                            } else if (Equality.equal(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpUtils.toFormValues(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                payload = new FormBody(names, values);
                                            } else if (contentType != null && (!StringExtensions.startsWithIgnoreCase(contentType, "application/", false)
                                                    || !StringExtensions.endsWithIgnoreCase(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    UnsupportedLog.logUnsupported("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    UnsupportedLog.logUnsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                // Scalar values become their text, and other objects
                                                // return null.
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedLog.logUnsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                int marker = Payload.MARKER;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.createString(text, mediaType);
                                            } else if (body == null) {
                                                payload = EmptyRequestBody.INSTANCE;
                                            } else {
                                                int marker = Payload.MARKER;
                                                String json = HttpUtils.serialize(EmptyResult.class, body);
                                                MediaTypeFactory companion = MediaType.Companion;
                                                // JSON is labeled with the caller's type, or
                                                // application/json when none was given.
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.createString(json, mediaType);
                                            }
                                            requestBuilder.put(payload);
                                            break;
                                        }
                                    case 5:
                                        {
                                            // PATCH follows the same rules as PUT.
                                            requestBuilder = new RequestBuilder(15);
                                            requestBuilder.url = url;
                                            Payload payload;
                                            if (body instanceof byte[]) {
                                                int marker = Payload.MARKER;
                                                byte[] bytes = (byte[]) body;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                String byteType = contentType == null ? ApiClient.detectMediaType(client, bytes) : contentType;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(byteType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.create(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                int marker = Payload.MARKER;
                                                File file = (File) body;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                // File typing order: header, then name guess, then
                                                // octet-stream.
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = new FileRequestBody(mediaType, file);
                                            } else if (Equality.equal(contentType, "multipart/form-data")) {
                                                String boundaryText = BoundaryGenerator.generate();
                                                ByteSequence emptySequence = ByteSequence.EMPTY;
                                                ByteSequence boundary = ByteSequenceFactory.fromString(boundaryText);
                                                MediaType mixedType = MultipartBody.MIXED;
                                                ArrayList parts = new ArrayList<>();
                                                MediaType multipartType = MultipartBody.MIXED;
                                                multipartType.getClass();
                                                if (!multipartType.type.equals("multipart")) {
                                                    ErrorLog.logError(HttpUtils.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                body.getClass();
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    ErrorLog.logWarning("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List partList = ImmutableLists.copyOf(parts);
                                                payload = new MultipartBody(boundary, multipartType, partList);
                                            } else if (Equality.equal(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpUtils.toFormValues(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                payload = new FormBody(names, values);
                                            } else if (contentType != null && (!StringExtensions.startsWithIgnoreCase(contentType, "application/", false)
                                                    || !StringExtensions.endsWithIgnoreCase(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    UnsupportedLog.logUnsupported("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    UnsupportedLog.logUnsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                // Text conversion for scalars only.
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedLog.logUnsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                int marker = Payload.MARKER;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.createString(text, mediaType);
                                            } else if (body == null) {
                                                payload = EmptyRequestBody.INSTANCE;
                                            } else {
                                                int marker = Payload.MARKER;
                                                String json = HttpUtils.serialize(EmptyResult.class, body);
                                                MediaTypeFactory companion = MediaType.Companion;
                                                // JSON default labeling.
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.createString(json, mediaType);
                                            }
                                            requestBuilder.patch(payload);
                                            break;
                                        }
                                    case 6:
                                        {
                                            // DELETE with a body follows the same rules as the
                                            // other body-carrying cases.
                                            requestBuilder = new RequestBuilder(15);
                                            requestBuilder.url = url;
                                            Payload payload;
                                            if (body instanceof byte[]) {
                                                int marker = Payload.MARKER;
                                                byte[] bytes = (byte[]) body;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                String byteType = contentType == null ? ApiClient.detectMediaType(client, bytes) : contentType;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(byteType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.create(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                int marker = Payload.MARKER;
                                                File file = (File) body;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                // A missing Content-Type for a file is resolved from
                                                // the name, then defaults to octet-stream.
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = new FileRequestBody(mediaType, file);
                                            } else if (Equality.equal(contentType, "multipart/form-data")) {
                                                String boundaryText = BoundaryGenerator.generate();
                                                ByteSequence emptySequence = ByteSequence.EMPTY;
                                                ByteSequence boundary = ByteSequenceFactory.fromString(boundaryText);
                                                MediaType mixedType = MultipartBody.MIXED;
                                                ArrayList parts = new ArrayList<>();
                                                MediaType multipartType = MultipartBody.MIXED;
                                                multipartType.getClass();
                                                if (!multipartType.type.equals("multipart")) {
                                                    ErrorLog.logError(HttpUtils.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                body.getClass();
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    ErrorLog.logWarning("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List partList = ImmutableLists.copyOf(parts);
                                                payload = new MultipartBody(boundary, multipartType, partList);
                                            } else if (Equality.equal(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpUtils.toFormValues(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                payload = new FormBody(names, values);
                                            } else if (contentType != null && (!StringExtensions.startsWithIgnoreCase(contentType, "application/", false)
                                                    || !StringExtensions.endsWithIgnoreCase(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    UnsupportedLog.logUnsupported("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    UnsupportedLog.logUnsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                // Characters, strings, numbers and booleans become
                                                // text. Other objects log and return null.
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedLog.logUnsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                int marker = Payload.MARKER;
                                                MediaTypeFactory companion = MediaType.Companion;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.createString(text, mediaType);
                                            } else if (body == null) {
                                                payload = EmptyRequestBody.INSTANCE;
                                            } else {
                                                int marker = Payload.MARKER;
                                                String json = HttpUtils.serialize(EmptyResult.class, body);
                                                MediaTypeFactory companion = MediaType.Companion;
                                                // JSON keeps the caller's type, or uses
                                                // application/json when none was given.
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                MediaType mediaType = null;
                                                try {
                                                    mediaType = MediaTypes.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {
                                                }
                                                payload = RequestBodies.createString(json, mediaType);
                                            }
                                            requestBuilder.delete(payload);
                                            break;
                                        }
                                    default:
                                        // An unknown ordinal logs through noMatch and returns null
                                        // before sending.
                                        WhenBranches.noMatch();
                                        return null;
                                }
                                // Headers are copied in insertion order with String casts, so a
                                // non-String value fails with ClassCastException.
                                HeadersBuilder headersBuilder = new HeadersBuilder(29);
                                for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                                    headersBuilder.add((String) entry.getKey(), (String) entry.getValue());
                                }
                                HttpRequest request = HttpUtils.buildRequest(headersBuilder, requestBuilder);
                                // Blocks until the response arrives. Execution is wrapped for
                                // Firebase Performance metrics, and I/O failures propagate through
                                // the outer catch.
                                HttpResponse httpResponse = FirebasePerfOkHttpClient.execute(client.httpClient().newCall(request));
                                // The response Content-Type is cut at ';' and lowercased with a
                                // fixed locale, or null when absent. It picks the decoding branch
                                // below.
                                String responseContentTypeHeader = HttpResponse.header(httpResponse, "Content-Type");
                                String responseContentType;
                                if (responseContentTypeHeader != null) {
                                    String responseBaseType = StringUtils.takeUntil(responseContentTypeHeader, ";");
                                    Locale locale = Locale.US;
                                    responseContentType = HttpUtils.toLowerCase(locale, responseBaseType, locale);
                                } else {
                                    responseContentType = null;
                                }
                                String emptyMessage;
                                ApiResponse result;
                                // All body reads stay inside this try, so the response is still
                                // open while they run, and any failure closes it with the error
                                // attached before rethrowing.
                                try {
                                    // The order is informational, redirect, error and success, and
                                    // the first match wins.
                                    boolean informational = httpResponse.isInformational();
                                    emptyMessage = "";
                                    if (informational) {
                                        TreeMap responseHeaders = httpResponse.headers().toMultimap();
                                        result = new InterimResponse(responseHeaders);
                                    } else if (ResponseChecks.isRedirect(httpResponse)) {
                                        String message = httpResponse.message();
                                        TreeMap responseHeaders = httpResponse.headers().toMultimap();
                                        result = new InterimResponse(message, responseHeaders);
                                    } else if (!httpResponse.isSuccessful()) {
                                        if (ResponseChecks.isClientError(httpResponse)) {
                                            String message = httpResponse.message();
                                            ResponseBody errorBody = httpResponse.body();
                                            // Error bodies are read as text while the response is
                                            // open, and null stands for no body.
                                            String errorText = errorBody != null ? errorBody.string() : null;
                                            int statusCode = httpResponse.code();
                                            TreeMap responseHeaders = httpResponse.headers().toMultimap();
                                            result = new ClientError(message, errorText, statusCode, responseHeaders);
                                        } else {
                                            String message = httpResponse.message();
                                            ResponseBody errorBody = httpResponse.body();
                                            String errorText = errorBody != null ? errorBody.string() : null;
                                            int statusCode = httpResponse.code();
                                            TreeMap responseHeaders = httpResponse.headers().toMultimap();
                                            result = new ServerError(message, errorText, statusCode, responseHeaders);
                                        }
                                    } else {
                                        // Success decoding targets PaymentInfoResponse.
                                        ResponseBody responseBody = httpResponse.body();
                                        Object data;
                                        // Only when Equality.equal reports PaymentInfoResponse
                                        // equal to EmptyResult or to File do the skip or file
                                        // branches run. Otherwise decoding goes by the response
                                        // content type.
                                        if (Equality.equal(PaymentInfoResponse.class, EmptyResult.class)) {
                                            data = null;
                                        } else if (!Equality.equal(PaymentInfoResponse.class, File.class)) {
                                            // Non-JSON responses: octet-stream keeps the bytes
                                            // only if they are a PaymentInfoResponse, text/plain
                                            // is read and dropped, and anything else throws
                                            // UnsupportedOperationException.
                                            if (responseContentType != null
                                                    && (!StringExtensions.startsWith(responseContentType, "application/") || !StringExtensions.endsWith(responseContentType, "json"))) {
                                                if (Equality.equal(responseContentType, "application/octet-stream")) {
                                                    Object bytes = responseBody.bytes();
                                                    data = bytes instanceof PaymentInfoResponse ? (PaymentInfoResponse) bytes : null;
                                                } else {
                                                    if (!Equality.equal(responseContentType, "text/plain")) {
                                                        throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                                    }
                                                    // The text is consumed and discarded, so data is
                                                    // null, and the null check at the end then throws
                                                    // NullPointerException for a text/plain success.
                                                    responseBody.string();
                                                    data = null;
                                                }
                                            } else {
                                                String text = responseBody.string();
                                                // An empty JSON body gives null data, which the null
                                                // check at the end turns into a NullPointerException
                                                // instead of a silent null return.
                                                if (text.length() != 0) {
                                                    // A JSON adapter for PaymentInfoResponse is built
                                                    // from the shared JSON configuration and parses the
                                                    // whole body text. Malformed JSON throws out of
                                                    // fromJson, closes the response, and propagates.
                                                    data = JsonAdapters.create(JsonConfig.get(), TypeRefs.of(PaymentInfoResponse.class)).fromJson(text);
                                                } else {
                                                    data = null;
                                                }
                                            }
                                        } else {
                                            // The file branch names its temp file from
                                            // Content-Disposition in the same way as in
                                            // deleteBooking.
                                            String disposition = HttpResponse.header(httpResponse, "Content-Disposition");
                                            Matcher matcher;
                                            String matchedName;
                                            String fileName;
                                            if (disposition != null
                                                    && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                    .matcher(disposition)).find() && (matchedName = matcher.group(1)) != null) {
                                                // The captured name passes through the same two
                                                // replace calls as in deleteBooking.
                                                fileName = StringExtensions.replace(StringExtensions.replace(matchedName, ".*[/\\\\]", ""), ";", "");
                                            } else {
                                                fileName = null;
                                            }
                                            // The prefix stays download unless the base name has
                                            // at least three characters. For example, invoice.pdf
                                            // gives invoice and .pdf.
                                            String prefix = "download";
                                            String suffix;
                                            if (fileName == null) {
                                                suffix = "";
                                            } else {
                                                // No dot gives a null suffix, which createTempFile
                                                // turns into .tmp, and no name at all gives an empty
                                                // suffix.
                                                int dotIndex = StringUtils.lastIndexOf(6, fileName, ".");
                                                if (dotIndex == -1) {
                                                    suffix = null;
                                                } else {
                                                    String baseName = fileName.substring(0, dotIndex);
                                                    suffix = fileName.substring(dotIndex);
                                                    fileName = baseName;
                                                }
                                                if (fileName.length() >= 3) {
                                                    prefix = fileName;
                                                }
                                            }
                                            // The temp file is marked for removal at JVM exit, and
                                            // the body is copied into it with both streams closed
                                            // on every exit.
                                            File file = Files.createTempFile(prefix, suffix).toFile();
                                            file.deleteOnExit();
                                            InputStream input = responseBody.byteStream();
                                            try {
                                                FileOutputStream output = new FileOutputStream(file);
                                                try {
                                                    Streams.copy(input, output);
                                                } catch (Throwable e) {
                                                    Closeables.closeFinally(output, e);
                                                    throw e;
                                                }
                                                Closeables.closeFinally(output, null);
                                            } catch (Throwable e) {
                                                Closeables.closeFinally(input, e);
                                                throw e;
                                            }
                                            Closeables.closeFinally(input, null);
                                            data = (PaymentInfoResponse) (Object) file;
                                        }
                                        // The success result holds the decoded data and the
                                        // headers as a sorted multimap.
                                        TreeMap responseHeaders = httpResponse.headers().toMultimap();
                                        result = new Success(data, responseHeaders);
                                    }
                                } catch (Throwable e) {
                                    // closeFinally keeps the original throwable primary if closing
                                    // also fails.
                                    Closeables.closeFinally(httpResponse, e);
                                    throw e;
                                }
                                response = null;
                                // The response is closed before the result is inspected, because
                                // everything needed has already been read into result.
                                Closeables.closeFinally(httpResponse, null);
                                // Ordinal 0 is success, 1 informational, 2 redirect, 3 client
                                // error and 4 server error. Client and server errors throw,
                                // informational and redirect results log and leave response null.
                                int resultOrdinal = ((ResponseType) result.responseType).ordinal();
                                if (resultOrdinal != 0) {
                                    if (resultOrdinal != 1) {
                                        if (resultOrdinal != 2) {
                                            if (resultOrdinal == 3) {
                                                ClientError clientError = (ClientError) result;
                                                String message = clientError.message;
                                                String shownMessage = message != null ? message : emptyMessage;
                                                // The message is the prefix, status code, a space
                                                // and the server's status message, or empty text
                                                // when that message is null. The exception also
                                                // carries the full result.
                                                String errorMessage = Messages.concat("Client error : ", clientError.statusCode, " ", shownMessage);
                                                throw new ClientException(errorMessage, result);
                                            }
                                            if (resultOrdinal == 4) {
                                                ServerError serverError = (ServerError) result;
                                                String message = serverError.message;
                                                String shownMessage = message != null ? message : emptyMessage;
                                                // The server error text combines the status code,
                                                // prefix, message and error body in that argument
                                                // order.
                                                String errorMessage = HttpUtils.newMessage(serverError.statusCode, "Server error : ", " ", shownMessage, " ").append(serverError.body)
                                                        .toString();
                                                throw new ServerException(errorMessage);
                                            }
                                            // A result kind outside the known five goes to
                                            // noMatch. If that returns, response stays null.
                                            WhenBranches.noMatch();
                                        } else {
                                            // Redirects are not followed, and the caller receives
                                            // null.
                                            UnsupportedLog.logUnsupported("Client does not support Redirection responses.");
                                        }
                                    } else {
                                        // Informational responses also produce null.
                                        UnsupportedLog.logUnsupported("Client does not support Informational responses.");
                                    }
                                } else {
                                    // Success requires non-null data. Null data from an empty JSON
                                    // body or a text/plain reply makes this check throw
                                    // NullPointerException, which reaches the outer catch.
                                    Object value = ((Success) result).data;
                                    value.getClass();
                                    response = (PaymentInfoResponse) value;
                                }
                            } else {
                                // Reached when Accept is empty after the default, and the method
                                // returns null.
                                ErrorLog.logWarning("Missing ACCEPT header. This is required.");
                            }
                        } else {
                            // Reached when baseUrl did not parse, and the method returns null.
                            ErrorLog.logWarning("baseUrl is invalid.");
                        }
                        // The single exit for the payment path: the decoded response on success,
                        // null otherwise.
                        return response;
                    }
            }
        } catch (Throwable thrown) {
            // All throwables, including ClientException and ServerException, leave call()
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates an instance in mode 0, so call() runs deleteBooking(). Only the order of the
     * parameters tells it apart from the payment constructor, so swapping the arguments at a call
     * site selects the other operation.
     */
    public BookingRequest(AppInfoSource appInfo, OfferApiClient apiClient, String bookingId) {
        this.mode = 0;
        this.appInfo = appInfo;
        this.apiClient = apiClient;
        this.bookingId = bookingId;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast to T is unchecked and never fails, so the original throwable is
        // thrown as is. The RuntimeException return type is never produced, but it lets callers
        // write throw sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
