/*
 * Issues one of two check-in requests over HTTP and turns the reply into a typed result or an
 * exception. a() branches on kind: 0 runs selfhealCurrentSession, which POSTs to
 * /v2/current-session and yields a CurrentSessionResponse, and any other value runs an inline GET
 * of /v2/payment-methods that yields a ListPaymentMethodsResponse. Both paths take the same route:
 * identity headers read from appInfo, a URL resolved against service.baseUrl, a body encoded by
 * method and Content-Type, a blocking call through service.getClient(), the reply sorted by
 * status, then data returned or an exception raised. The three final fields are the only instance
 * state, and every throwable leaves through sneakyThrow unwrapped.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.checkin.CurrentSessionResponse;
import dk.valviza.nda.repo.model.checkin.ListPaymentMethodsResponse;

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

// Deferred API call: kind 0 fetches the current session, any other kind the payment methods.
public final class ApiFetcher implements zg3 {
    /**
     * Set once in the constructor and read only by a(). The value 0 routes to
     * selfhealCurrentSession, and every other int, negative values included, takes the
     * payment-methods path, so one instance issues the same kind of request each time a() runs.
     */
    public final int kind;
    /**
     * Supplies baseUrl, the HTTP client returned by getClient(), the prepareRequest step and the
     * content-type guessers for byte and File bodies. Both request paths read it through a local
     * of type ApiClient, so each call picks up whatever baseUrl holds at that moment rather than a
     * value captured at construction.
     */
    public final ClientWrapper service;
    /**
     * Source of the identity headers. Installation id, OS name and version, application name,
     * version name and current locale are read from it through the HttpApiClient type at the start
     * of every request, not cached in this object, so two calls can send different values if those
     * getters change.
     */
    public final CheckInRepositoryImpl appInfo;

    /**
     * The parameter order (service, appInfo, kind) differs from the field declaration order, so
     * callers must pass the integer last. No argument is checked here; a null service or appInfo
     * is only noticed when a() dereferences it, and that error then leaves through the outer
     * catch.
     */
    public ApiFetcher(ClientWrapper service, CheckInRepositoryImpl appInfo, int kind) {
        this.kind = kind;
        this.service = service;
        this.appInfo = appInfo;
    }

    /**
     * Builds and sends POST /v2/current-session and returns the decoded CurrentSessionResponse, or
     * null when the successful reply yields no data. The steps run in a fixed order: collect
     * headers, resolve the URL, let prepareRequest see the spec, apply header defaults, encode the
     * body by method ordinal, execute, classify the reply, then return data or throw. A
     * client-error reply becomes ClientException and a server-error reply ServerException; any
     * other throwable, checked or not, is rethrown through sneakyThrow so the zg3 method a() can
     * call this without declaring exceptions.
     */
    private final Object selfhealCurrentSession() {
        try {
            HttpApiClient client = this.appInfo;
            // UUID.fromString throws IllegalArgumentException for malformed text and
            // NullPointerException for null, so a bad installation id stops the request before any
            // header is built; both reach the outer catch and are rethrown unchanged. Parsing also
            // normalises the text: an id read as 123E4567-E89B-12D3-A456-426614174000 is sent by
            // toString as 123e4567-e89b-12d3-a456-426614174000.
            UUID installationId = UUID.fromString(client.getInstallationId());
            String osName = client.getOsName();
            String osVersion = client.getOsVersion();
            String applicationName = client.getApplicationName();
            String versionName = client.getVersionName();
            // A new id is taken for every call, so two requests from the same instance carry
            // different correlation values. It is read before the locale, but that order only
            // affects when the getters run, not where the headers land.
            UUID newRequestId = CheckInRepositoryImpl.newRequestId();
            String currentLocale = client.getCurrentLocale();
            // Both maps are LinkedHashMap, so the headers copied into the request builder later
            // keep the order in which they are put here. Nothing in this method adds to the query
            // map, but the URL loop reads each of its values as an Iterable of strings, so any
            // entry must map a name to a collection of values rather than to a single string.
            LinkedHashMap localVarQueryParams = new LinkedHashMap<>();
            LinkedHashMap localVarHeaders = new LinkedHashMap<>();
            // Each optional header is added only when its source value is non-null, so a missing
            // OS or application field drops that header instead of sending an empty value. The
            // installation id cannot be null at this point, because parsing above would already
            // have thrown.
            if (installationId != null) {
                localVarHeaders.put("x-installation-id", installationId.toString());
            }
            if (osName != null) {
                localVarHeaders.put("x-os-name", osName.toString());
            }
            if (osVersion != null) {
                localVarHeaders.put("x-os-version", osVersion.toString());
            }
            if (applicationName != null) {
                localVarHeaders.put("x-app-name", applicationName.toString());
            }
            if (versionName != null) {
                localVarHeaders.put("x-app-version", versionName.toString());
            }
            // The correlation header is added unconditionally. With every optional value present
            // the map ends up with eight entries in this order: installation id, OS name, OS
            // version, app name, app version, correlation id, accept-language and Accept; each
            // absent optional value simply removes one entry without shifting the others' relative
            // order.
            localVarHeaders.put("x-dsb-correlation-id", newRequestId.toString());
            if (currentLocale != null) {
                localVarHeaders.put("accept-language", currentLocale.toString());
            }
            // Accepting application/problem+json alongside plain JSON lets the server answer with
            // its error format. Because this value is non-empty, the application/json default
            // applied further down leaves it untouched and the Missing ACCEPT header check passes.
            localVarHeaders.put("Accept", "application/json, application/problem+json");
            HttpMethod httpMethod = HttpMethod.POST;
            // The spec starts with a null body. requestSpecificConfig.body is read again after
            // prepareRequest runs; while it is still null, the Content-Type default is skipped and
            // each body-building arm of the method switch ends in its body == null case.
            RequestSpec requestSpecificConfig = new RequestSpec(httpMethod, "/v2/current-session", localVarHeaders, localVarQueryParams, null);
            ApiClient service = this.service;
            String baseUrl = service.baseUrl;
            gw3 baseHttpUrl = null;
            // Any IllegalArgumentException raised while turning baseUrl into a URL is swallowed,
            // which leaves baseHttpUrl null. That sends control to the baseUrl is invalid. failure
            // at the end of the method instead of throwing from here, so a malformed base URL
            // never reaches prepareRequest or the network.
            try {
                fw3 urlBuilder = new fw3();
                urlBuilder.g(null, baseUrl);
                baseHttpUrl = urlBuilder.d();
            } catch (IllegalArgumentException e) {}
            if (baseHttpUrl != null) {
                // prepareRequest runs only once the base URL is known to parse and before the
                // path, query, headers and body are read from the spec, so anything it sets on the
                // spec is seen by every step that follows.
                ApiClient.prepareRequest(service, requestSpecificConfig);
                // A new builder is derived from the parsed base URL on each call, leaving the base
                // itself as it was. The path is handed to fe8.W0 together with a one-element array
                // holding the slash character, and the result is passed to the builder's a().
                // Every value of every query entry is then added separately, so a key mapped to
                // two values produces two parameters with that name.
                fw3 urlBuilder = baseHttpUrl.g();
                char[] slash = {'/'};
                urlBuilder.a(fe8.W0(requestSpecificConfig.path, slash));
                for (Map.Entry entry : (Set<Map.Entry>) requestSpecificConfig.query.entrySet()) {
                    for (String value : (Iterable<String>) entry.getValue()) {
                        urlBuilder.c((String) entry.getKey(), value);
                    }
                }
                gw3 url = urlBuilder.d();
                Map headers = requestSpecificConfig.headers;
                Object body = requestSpecificConfig.body;
                // The JSON Content-Type default applies only when a body exists and the caller
                // gave no usable Content-Type; a missing header and an empty string are treated
                // alike, while any non-empty value, even one unrelated to JSON, is kept.
                if (body != null) {
                    CharSequence contentTypeHeader = (CharSequence) headers.get("Content-Type");
                    if (contentTypeHeader == null || contentTypeHeader.length() == 0) {
                        headers.put("Content-Type", "application/json");
                    }
                }
                // Accept is set to application/json only when it is missing or empty, so the wider
                // value set at the top survives.
                CharSequence acceptHeader = (CharSequence) headers.get("Accept");
                if (acceptHeader == null || acceptHeader.length() == 0) {
                    headers.put("Accept", "application/json");
                }
                // Accept is re-read after the default so the rest of the request is built only
                // with a non-empty value; otherwise control goes to the Missing ACCEPT header.
                // This is required. failure near the end.
                CharSequence acceptValue = (CharSequence) headers.get("Accept");
                if (acceptValue != null && acceptValue.length() != 0) {
                    String contentType;
                    // contentType is the request Content-Type after fe8.T0 with ; and
                    // HttpUtils.lowercase with Locale.US; Locale.US keeps the lowercasing
                    // independent of the device locale, so comparisons against lowercase literals
                    // below behave the same everywhere. With no Content-Type header it stays null,
                    // and null later selects the empty-body or JSON branches.
                    if (headers.get("Content-Type") != null) {
                        Object contentTypeValue = headers.get("Content-Type");
                        String mainType = fe8.T0((String) contentTypeValue, ";");
                        Locale locale = Locale.US;
                        contentType = HttpUtils.lowercase(locale, mainType, locale);
                    } else {
                        contentType = null;
                    }
                    v91 requestBuilder;
                    // The switch goes by the ordinal of the spec's HttpMethod, so reordering that
                    // enum's constants would change which arm runs. Ordinal 0 builds with
                    // newGetBuilder and no body, 2 calls K(), 3 passes OPTIONS to R with a null
                    // body, and 1, 4, 5 and 6 each encode a body and pass it to a different
                    // builder method; any other ordinal reaches Unreachable.fail().
                    switch (requestSpecificConfig.method.ordinal()) {
                        case 0:
                            requestBuilder = HttpUtils.newGetBuilder(url);
                            break;
                        case 1:
                            {
                                // In this arm the media type for byte, File, text and JSON bodies
                                // comes from zv.c0 with no surrounding try, unlike ordinals 4 to
                                // 6, which parse with zv.M inside a try and fall back to a null
                                // media type when IllegalArgumentException is thrown.
                                requestBuilder = new v91(15);
                                requestBuilder.s = url;
                                bd7 requestBody;
                                // Body cases are tested in a fixed order: byte array, File,
                                // multipart, form-urlencoded, other non-JSON types, null, then
                                // JSON. Because the type checks come first, a byte[] or File body
                                // is sent raw even when Content-Type names JSON; a content type is
                                // guessed from the bytes or the file by the service only when none
                                // was derived from the headers.
                                if (body instanceof byte[]) {
                                    byte[] bytes = (byte[]) body;
                                    requestBody = c64.r(6, zv.c0(contentType == null ? ApiClient.guessContentTypeFromByteArray(service, bytes) : contentType), bytes);
                                } else if (body instanceof File) {
                                    File file = (File) body;
                                    requestBody = c64.p(zv.c0(contentType == null ? ApiClient.guessContentTypeFromFile(service, file) : contentType), file);
                                } else if (x74.m(contentType, "multipart/form-data")) {
                                    String boundary = do2.g();
                                    gr0 boundaryBytes = p91.v(boundary);
                                    ArrayList parts = new ArrayList<>();
                                    oh5 multipartType = oq5.f;
                                    if (!x74.m(multipartType.b, "multipart")) {
                                        Checks.argumentFailed(HttpUtils.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        Unsupported.reject(entry.getValue());
                                        throw null;
                                    }
                                    // An empty part list is refused before oq5 is constructed, so
                                    // a multipart request with no parts is never sent; an empty
                                    // body map reaches this check directly.
                                    if (parts.isEmpty()) {
                                        Checks.stateFailed("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = g8a.j(parts);
                                    requestBody = new oq5(boundaryBytes, multipartType, immutableParts);
                                } else if (x74.m(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpUtils.newValueList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        Unsupported.reject(entry.getValue());
                                        throw null;
                                    }
                                    requestBody = new nc3(names, values);
                                } else if (contentType != null && (!me8.n0(contentType, "application/") || !me8.e0(contentType, "json"))) {
                                    if (x74.m(contentType, "application/xml")) {
                                        UnsupportedFeature.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!x74.m(contentType, "text/plain")) {
                                        UnsupportedFeature.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    // Text bodies take Character and CharSequence through
                                    // toString, Number through toString and Boolean as true or
                                    // false. For example an Integer body of 42 becomes the text 42
                                    // and Boolean.TRUE becomes true, while a List body ends in
                                    // UnsupportedFeature.fail.
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedFeature.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    requestBody = c64.q(text, zv.c0(contentType));
                                } else if (body == null) {
                                    requestBody = as.a;
                                } else {
                                    // Any remaining object is serialised by HttpUtils.toJson
                                    // against pl9.class. The derived contentType is kept when
                                    // present, which here means it passed the JSON checks above;
                                    // when no Content-Type was derived, application/json is used.
                                    String json = HttpUtils.toJson(pl9.class, body);
                                    requestBody = c64.q(json, zv.c0(contentType == null ? "application/json" : contentType));
                                }
                                requestBuilder.u(requestBody);
                                break;
                            }
                        case 2:
                            // Ordinal 2 sets the URL and calls K() with no body argument, so
                            // whatever body the spec holds is not sent for this method.
                            requestBuilder = new v91(15);
                            requestBuilder.s = url;
                            requestBuilder.K();
                            break;
                        case 3:
                            requestBuilder = new v91(15);
                            requestBuilder.s = url;
                            // OPTIONS is named by its string and given a null body; like ordinals
                            // 0 and 2, this arm never reads the spec's body.
                            requestBuilder.R("OPTIONS", null);
                            break;
                        case 4:
                            {
                                requestBuilder = new v91(15);
                                requestBuilder.s = url;
                                bd7 requestBody;
                                if (body instanceof byte[]) {
                                    byte[] bytes = (byte[]) body;
                                    // Here a failed zv.M parse leaves mediaType null instead of
                                    // aborting, so a malformed Content-Type still sends the bytes,
                                    // only without a declared media type.
                                    String mediaTypeText = contentType == null ? ApiClient.guessContentTypeFromByteArray(service, bytes) : contentType;
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(mediaTypeText);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = c64.r(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    File file = (File) body;
                                    // File uploads in this arm guess from the file name with
                                    // URLConnection.guessContentTypeFromName, which returns null
                                    // for names it cannot map; the octet-stream fallback keeps
                                    // contentType non-null. For photo.png the guess is image/png,
                                    // and for a name with no extension, such as README, the body
                                    // is declared application/octet-stream.
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(contentType);
                                    } catch (IllegalArgumentException e) {}
                                    // Unlike ordinal 1, which calls c64.p for File bodies, this
                                    // arm wraps the file in zc7 directly with the possibly null
                                    // mediaType.
                                    requestBody = new zc7(mediaType, file);
                                } else if (x74.m(contentType, "multipart/form-data")) {
                                    String boundary = do2.g();
                                    gr0 boundaryBytes = p91.v(boundary);
                                    ArrayList parts = new ArrayList<>();
                                    oh5 multipartType = oq5.f;
                                    if (!multipartType.b.equals("multipart")) {
                                        Checks.argumentFailed(HttpUtils.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Checks.stateFailed("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = g8a.j(parts);
                                    requestBody = new oq5(boundaryBytes, multipartType, immutableParts);
                                } else if (x74.m(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpUtils.newValueList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    requestBody = new nc3(names, values);
                                } else if (contentType != null && (!me8.m0(contentType, "application/", false) || !me8.d0(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        UnsupportedFeature.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        UnsupportedFeature.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedFeature.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(contentType);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = c64.q(text, mediaType);
                                } else if (body == null) {
                                    requestBody = as.a;
                                } else {
                                    String json = HttpUtils.toJson(pl9.class, body);
                                    String mediaTypeText = contentType == null ? "application/json" : contentType;
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(mediaTypeText);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = c64.q(json, mediaType);
                                }
                                // Ordinal 4 passes its body to T(), 5 to U() and 6 to V(); apart
                                // from that final call the three arms are the same, so a change to
                                // body encoding has to be repeated in each arm and again in the
                                // payment-methods path.
                                requestBuilder.T(requestBody);
                                break;
                            }
                        case 5:
                            {
                                requestBuilder = new v91(15);
                                requestBuilder.s = url;
                                bd7 requestBody;
                                if (body instanceof byte[]) {
                                    byte[] bytes = (byte[]) body;
                                    String mediaTypeText = contentType == null ? ApiClient.guessContentTypeFromByteArray(service, bytes) : contentType;
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(mediaTypeText);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = c64.r(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    File file = (File) body;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(contentType);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = new zc7(mediaType, file);
                                } else if (x74.m(contentType, "multipart/form-data")) {
                                    String boundary = do2.g();
                                    gr0 boundaryBytes = p91.v(boundary);
                                    ArrayList parts = new ArrayList<>();
                                    oh5 multipartType = oq5.f;
                                    if (!multipartType.b.equals("multipart")) {
                                        Checks.argumentFailed(HttpUtils.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Checks.stateFailed("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = g8a.j(parts);
                                    requestBody = new oq5(boundaryBytes, multipartType, immutableParts);
                                } else if (x74.m(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpUtils.newValueList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    requestBody = new nc3(names, values);
                                } else if (contentType != null && (!me8.m0(contentType, "application/", false) || !me8.d0(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        UnsupportedFeature.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        UnsupportedFeature.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedFeature.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(contentType);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = c64.q(text, mediaType);
                                } else if (body == null) {
                                    requestBody = as.a;
                                } else {
                                    String json = HttpUtils.toJson(pl9.class, body);
                                    String mediaTypeText = contentType == null ? "application/json" : contentType;
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(mediaTypeText);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = c64.q(json, mediaType);
                                }
                                // Same body rules as ordinal 4, handed to U(); a multipart or form
                                // body here also reads the spec body as a Map, so a body of
                                // another type fails with ClassCastException before any request is
                                // built.
                                requestBuilder.U(requestBody);
                                break;
                            }
                        case 6:
                            {
                                requestBuilder = new v91(15);
                                requestBuilder.s = url;
                                bd7 requestBody;
                                if (body instanceof byte[]) {
                                    byte[] bytes = (byte[]) body;
                                    String mediaTypeText = contentType == null ? ApiClient.guessContentTypeFromByteArray(service, bytes) : contentType;
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(mediaTypeText);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = c64.r(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    File file = (File) body;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(contentType);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = new zc7(mediaType, file);
                                } else if (x74.m(contentType, "multipart/form-data")) {
                                    String boundary = do2.g();
                                    gr0 boundaryBytes = p91.v(boundary);
                                    ArrayList parts = new ArrayList<>();
                                    oh5 multipartType = oq5.f;
                                    if (!multipartType.b.equals("multipart")) {
                                        Checks.argumentFailed(HttpUtils.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Checks.stateFailed("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = g8a.j(parts);
                                    requestBody = new oq5(boundaryBytes, multipartType, immutableParts);
                                } else if (x74.m(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpUtils.newValueList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpUtils.unsupportedEntry(entry);
                                    }
                                    requestBody = new nc3(names, values);
                                } else if (contentType != null && (!me8.m0(contentType, "application/", false) || !me8.d0(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        UnsupportedFeature.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        UnsupportedFeature.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                UnsupportedFeature.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(contentType);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = c64.q(text, mediaType);
                                } else if (body == null) {
                                    requestBody = as.a;
                                } else {
                                    String json = HttpUtils.toJson(pl9.class, body);
                                    String mediaTypeText = contentType == null ? "application/json" : contentType;
                                    oh5 mediaType = null;
                                    try {
                                        mediaType = zv.M(mediaTypeText);
                                    } catch (IllegalArgumentException e) {}
                                    requestBody = c64.q(json, mediaType);
                                }
                                // Ordinal 6 ends with V(); after any of the seven arms,
                                // requestBuilder is non-null, because every arm either assigns it
                                // or returns.
                                requestBuilder.V(requestBody);
                                break;
                            }
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    // Headers are copied in map iteration order, which for the LinkedHashMap built
                    // at the top is insertion order. Each key and value is cast to String, so a
                    // non-String value in the map fails here with ClassCastException before the
                    // request exists.
                    ih7 headersBuilder = new ih7(29);
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        headersBuilder.a((String) entry.getKey(), (String) entry.getValue());
                    }
                    // The copied headers and the configured builder are combined only after the
                    // body arm has finished, so a Content-Type default set earlier is part of the
                    // sent request.
                    i04 request = HttpUtils.buildRequest(headersBuilder, requestBuilder);
                    // The call runs synchronously on the calling thread through
                    // FirebasePerfOkHttpClient.execute, which wraps the OkHttp call so Firebase
                    // Performance Monitoring can record it. I/O errors from it are not caught here
                    // and leave through the outer catch; the response object is only handed to
                    // oe5.B once the parsing blocks below have been entered.
                    se7 httpResponse = FirebasePerfOkHttpClient.execute(service.getClient().a(request));
                    // Derived from the response Content-Type the same way as the request one,
                    // through fe8.T0 with ; and lowercasing with Locale.US; it is computed before
                    // the status is known but consulted only for successful replies.
                    String responseContentTypeHeader = se7.f(httpResponse, "Content-Type");
                    String responseContentType;
                    if (responseContentTypeHeader != null) {
                        String mainType = fe8.T0(responseContentTypeHeader, ";");
                        Locale locale = Locale.US;
                        responseContentType = HttpUtils.lowercase(locale, mainType, locale);
                    } else {
                        responseContentType = null;
                    }
                    String emptyText;
                    ApiResponse apiResponse;
                    // The nested labelled blocks work like try-with-resources for the response.
                    // Leaving parsed means apiResponse is complete, leaving failed means a
                    // Throwable is held in failure, and leaving bodyRead means data is ready to
                    // wrap. Every exit from reading the reply passes through one of these labels,
                    // so httpResponse is handed to oe5.B exactly once, with the failure or with
                    // null.
                    parsed: {
                        Throwable failure;
                        failed: {
                            Object data;
                            bodyRead: {
                                ue7 responseBody;
                                String fileName;
                                try {
                                    // When httpResponse.q() is true a SuccessResponse holding only
                                    // the headers is built and the body is not read. emptyText is
                                    // assigned before the first break so it is definitely assigned
                                    // on every path that reaches the message fallbacks after the
                                    // blocks; the compiler requires this.
                                    boolean headersOnly = httpResponse.q();
                                    emptyText = "";
                                    if (headersOnly) {
                                        TreeMap responseHeaders = httpResponse.j().g();
                                        apiResponse = new SuccessResponse(responseHeaders);
                                        break parsed;
                                    }
                                    // An informational status yields a SuccessResponse that keeps
                                    // the status message from u(); like the headers-only case, no
                                    // body is read.
                                    if (ResponseChecks.isInformational(httpResponse)) {
                                        String message = httpResponse.u();
                                        TreeMap responseHeaders = httpResponse.j().g();
                                        apiResponse = new SuccessResponse(message, responseHeaders);
                                        break parsed;
                                    }
                                    // When s() is false the status counts as an error:
                                    // isClientError picks ClientErrorResponse, and every other
                                    // failing status becomes ServerErrorResponse. Both keep the
                                    // full error body as text, the status code from e() and a
                                    // TreeMap of headers; a reply without a body object gives a
                                    // null errorText instead of an exception.
                                    if (!httpResponse.s()) {
                                        if (ResponseChecks.isClientError(httpResponse)) {
                                            String message = httpResponse.u();
                                            ue7 errorBody = httpResponse.a();
                                            String errorText = errorBody != null ? errorBody.q() : null;
                                            int statusCode = httpResponse.e();
                                            TreeMap responseHeaders = httpResponse.j().g();
                                            apiResponse = new ClientErrorResponse(message, errorText, statusCode, responseHeaders);
                                            break parsed;
                                        }
                                        String message = httpResponse.u();
                                        ue7 errorBody = httpResponse.a();
                                        String errorText = errorBody != null ? errorBody.q() : null;
                                        int statusCode = httpResponse.e();
                                        TreeMap responseHeaders = httpResponse.j().g();
                                        apiResponse = new ServerErrorResponse(message, errorText, statusCode, responseHeaders);
                                        break parsed;
                                    }
                                    // From here the reply counts as successful. x74.m compares the
                                    // response type with pl9.class and with File.class: a pl9
                                    // match gives null data without reading the body, a File match
                                    // takes the download path below, and otherwise the response
                                    // content type decides how the body is decoded.
                                    responseBody = httpResponse.a();
                                    if (x74.m(CurrentSessionResponse.class, pl9.class)) {
                                        data = null;
                                        break bodyRead;
                                    }
                                    if (!x74.m(CurrentSessionResponse.class, File.class)) {
                                        // A missing response Content-Type is handled as JSON. For
                                        // non-JSON types, octet-stream keeps the result of d()
                                        // only when it already is a CurrentSessionResponse and
                                        // uses null otherwise; text/plain reads the body and drops
                                        // it, leaving null data; any other type throws
                                        // UnsupportedOperationException, which is caught as a
                                        // failure and rethrown after the response is handed to
                                        // oe5.B.
                                        if (responseContentType != null && (!me8.n0(responseContentType, "application/") || !me8.e0(responseContentType, "json"))) {
                                            if (x74.m(responseContentType, "application/octet-stream")) {
                                                Object bytes = responseBody.d();
                                                data = (CurrentSessionResponse) (!(bytes instanceof CurrentSessionResponse)
                                                        ? null : bytes);
                                                break bodyRead;
                                            }
                                            if (!x74.m(responseContentType, "text/plain")) {
                                                throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                            }
                                            responseBody.q();
                                        } else {
                                            // An empty JSON body gives null data rather than a
                                            // parse error. Non-empty text is decoded by the
                                            // adapter d8a.a builds from Serializer.get() for
                                            // CurrentSessionResponse, and a decoding exception
                                            // takes the same failure route as any other.
                                            String bodyText = responseBody.q();
                                            if (bodyText.length() != 0) {
                                                data = d8a.a(Serializer.get(), b77.d(CurrentSessionResponse.class)).b(bodyText);
                                                break bodyRead;
                                            }
                                        }
                                        data = null;
                                        break bodyRead;
                                    }
                                    // The file name is taken from Content-Disposition with a regex
                                    // that skips an optional quote and captures up to the next
                                    // quote or whitespace: for attachment; filename="report.pdf"
                                    // the group is report.pdf, but for an unquoted
                                    // filename=report.pdf; the group is report.pdf; with the
                                    // semicolon. That text goes through me8.j0 twice, once with
                                    // .*[/\\\\] and once with ;, each with an empty replacement
                                    // argument. Without the header or a match, fileName is null.
                                    String disposition = se7.f(httpResponse, "Content-Disposition");
                                    Matcher matcher;
                                    String matchedName;
                                    if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                            .matcher(disposition)).find() && (matchedName = matcher.group(1)) != null) {
                                        fileName = me8.j0(me8.j0(matchedName, ".*[/\\\\]", ""), ";", "");
                                    } else {
                                        fileName = null;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                // download is the prefix used when no usable file name was found
                                // or its base name is too short.
                                String prefix = "download";
                                File file;
                                InputStream input;
                                try {
                                    String suffix;
                                    // No file name gives an empty suffix, so the temp file has no
                                    // extension; a name without a dot gives a null suffix, for
                                    // which Files.createTempFile uses .tmp. When fe8.D0 reports
                                    // the dot at index 6 of report.pdf, the prefix becomes report
                                    // and the suffix .pdf; for ab.txt with the dot at index 2 the
                                    // base ab is under three characters, so the prefix stays
                                    // download with suffix .txt.
                                    if (fileName == null) {
                                        suffix = "";
                                    } else {
                                        int dotIndex = fe8.D0(6, fileName, ".");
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
                                    // The temp file is marked for deletion when the JVM exits, so
                                    // a caller keeping the File must use it before then. The
                                    // response stream is opened only after the file exists, so a
                                    // creation failure leaves nothing open but the response
                                    // itself, which the failed route hands to oe5.B.
                                    file = Files.createTempFile(prefix, suffix).toFile();
                                    file.deleteOnExit();
                                    input = responseBody.a();
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                // copyFailed collects an error from opening the output file,
                                // copying, or finishing the output. Until one of its exits runs,
                                // input is open, which is why every error collected here is later
                                // paired with the input before it becomes the overall failure.
                                Throwable copyFailure;
                                copyFailed: {
                                    FileOutputStream output;
                                    try {
                                        output = new FileOutputStream(file);
                                    } catch (Throwable t) {
                                        copyFailure = t;
                                        break copyFailed;
                                    }
                                    // A copy error is first paired with the output stream through
                                    // oe5.B(output, t); the rethrow and catch that follow leave
                                    // copyFailure holding the copy error, or whatever oe5.B throws
                                    // instead.
                                    try {
                                        uf3.h(input, output);
                                    } catch (Throwable t) {
                                        try {
                                            throw t;
                                        } catch (Throwable rethrown) {
                                            try {
                                                oe5.B(output, t);
                                                throw rethrown;
                                            } catch (Throwable closeFailure) {
                                                copyFailure = closeFailure;
                                                break copyFailed;
                                            }
                                        }
                                    }
                                    // On a clean copy the output is handed to oe5.B with no cause
                                    // and then the input; only after both succeed does the File
                                    // become the data. An error from the input step skips
                                    // copyFailed and goes straight to failed, since the output is
                                    // already finished.
                                    try {
                                        oe5.B(output, null);
                                    } catch (Throwable t) {
                                        copyFailure = t;
                                        break copyFailed;
                                    }
                                    try {
                                        oe5.B(input, null);
                                        data = (CurrentSessionResponse) (Object) file;
                                        break bodyRead;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                // Errors collected in copyFailed still leave the input open, so
                                // the input is handed to oe5.B with that error before it is
                                // rethrown; the resulting failure is the copy error unless oe5.B
                                // throws something else.
                                try {
                                    throw copyFailure;
                                } catch (Throwable rethrown) {
                                    try {
                                        oe5.B(input, copyFailure);
                                        throw rethrown;
                                    } catch (Throwable closeFailure) {
                                        failure = closeFailure;
                                        break failed;
                                    }
                                }
                            }
                            // Decoded data, whether null, a parsed object or a File, is wrapped as
                            // ApiResult with the response headers; an error while reading those
                            // headers is treated like any other failure.
                            try {
                                TreeMap responseHeaders = httpResponse.j().g();
                                apiResponse = new ApiResult(data, responseHeaders);
                                break parsed;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        // The failure is rethrown with the response handed to oe5.B in finally, so
                        // the response is processed even when reading failed, and the code after
                        // the blocks is not reached.
                        try {
                            throw failure;
                        } finally {
                            oe5.B(httpResponse, failure);
                        }
                    }
                    // The normal path hands the response to oe5.B with a null cause before
                    // apiResponse is inspected, so error bodies and decoded data were already read
                    // while the response was usable.
                    oe5.B(httpResponse, null);
                    // The ordinal of responseType picks the outcome: 0 returns the ApiResult data,
                    // 1 and 2 end in UnsupportedFeature.fail with the informational and
                    // redirection messages, 3 throws ClientException and 4 throws ServerException;
                    // any other value reaches Unreachable.fail(). A SuccessResponse from the
                    // headers-only case is cast to ApiResult only if its responseType has ordinal
                    // 0.
                    int kindOrdinal = ((ResponseKind) apiResponse.responseType).ordinal();
                    if (kindOrdinal != 0) {
                        if (kindOrdinal != 1) {
                            if (kindOrdinal != 2) {
                                if (kindOrdinal != 3) {
                                    if (kindOrdinal == 4) {
                                        ServerErrorResponse serverError = (ServerErrorResponse) apiResponse;
                                        String message = serverError.message;
                                        String messageText = message != null ? message : emptyText;
                                        // A null status message is replaced by emptyText so no
                                        // null is passed for the reason phrase. startMessage
                                        // receives the status code, the Server error : label, the
                                        // separators and the message, and serverError.body, the
                                        // error text read earlier, is appended after them before
                                        // ServerException is thrown.
                                        String errorMessage = HttpUtils.startMessage(serverError.statusCode, "Server error : ", " ", messageText, " ").append(serverError.body).toString();
                                        throw new ServerException(errorMessage);
                                    }
                                    Unreachable.fail();
                                    return null;
                                }
                                ClientErrorResponse clientError = (ClientErrorResponse) apiResponse;
                                String message = clientError.message;
                                String messageText = message != null ? message : emptyText;
                                // Unlike the server case, the message here is built from the
                                // label, status code and message only, without the error body
                                // text; apiResponse itself is passed into the ClientException, so
                                // the body and headers travel with the exception.
                                String errorMessage = MessageText.concat("Client error : ", clientError.statusCode, " ", messageText);
                                throw new ClientException(errorMessage, apiResponse);
                            }
                            UnsupportedFeature.fail("Client does not support Redirection responses.");
                            return null;
                        }
                        UnsupportedFeature.fail("Client does not support Informational responses.");
                        return null;
                    }
                    Object result = ((ApiResult) apiResponse).data;
                    return (CurrentSessionResponse) result;
                }
                // Reached only when Accept is still empty after the defaults above were applied.
                Checks.stateFailed("Missing ACCEPT header. This is required.");
                return null;
            }
            // Reached when the base URL did not parse; no request is built and nothing is sent.
            Checks.stateFailed("baseUrl is invalid.");
            return null;
        } catch (Throwable thrown) {
            // Every throwable from this method, including checked ones such as IOException from
            // the network call, is rethrown as itself through sneakyThrow rather than wrapped, so
            // callers catch the same exception types the HTTP and file code raised.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each invocation re-reads the identity values, builds a new request and performs one blocking
     * round trip; nothing is cached between calls, so calling a() twice sends two requests. kind 0
     * hands off to selfhealCurrentSession, and every other value runs the inline payment-methods
     * request below.
     */
    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    return selfhealCurrentSession();
                default:
                    {
                        // The payment-methods request differs from the current-session one in its
                        // GET method, its /v2/payment-methods path and its decoded type, and in
                        // how the final result switch is arranged. Header building, URL resolution
                        // and body encoding repeat the other path step by step, so a change to one
                        // normally has to be mirrored in the other.
                        HttpApiClient client = this.appInfo;
                        UUID installationId = UUID.fromString(client.getInstallationId());
                        String osName = client.getOsName();
                        String osVersion = client.getOsVersion();
                        String applicationName = client.getApplicationName();
                        String versionName = client.getVersionName();
                        // Like the current-session path, a new correlation id is drawn per call
                        // here, so retries through a() never reuse one.
                        UUID newRequestId = CheckInRepositoryImpl.newRequestId();
                        String currentLocale = client.getCurrentLocale();
                        LinkedHashMap localVarQueryParams = new LinkedHashMap<>();
                        LinkedHashMap localVarHeaders = new LinkedHashMap<>();
                        if (installationId != null) {
                            localVarHeaders.put("x-installation-id", installationId.toString());
                        }
                        if (osName != null) {
                            localVarHeaders.put("x-os-name", osName.toString());
                        }
                        if (osVersion != null) {
                            localVarHeaders.put("x-os-version", osVersion.toString());
                        }
                        if (applicationName != null) {
                            localVarHeaders.put("x-app-name", applicationName.toString());
                        }
                        if (versionName != null) {
                            localVarHeaders.put("x-app-version", versionName.toString());
                        }
                        localVarHeaders.put("x-dsb-correlation-id", newRequestId.toString());
                        if (currentLocale != null) {
                            localVarHeaders.put("accept-language", currentLocale.toString());
                        }
                        localVarHeaders.put("Accept", "application/json, application/problem+json");
                        // GET is used here where the other path uses POST. The method switch still
                        // follows the ordinal, and the Content-Type default applies only if a body
                        // is present after prepareRequest.
                        HttpMethod httpMethod = HttpMethod.GET;
                        RequestSpec requestSpecificConfig = new RequestSpec(httpMethod, "/v2/payment-methods", localVarHeaders, localVarQueryParams, null);
                        ApiClient service = this.service;
                        String baseUrl = service.baseUrl;
                        // response starts null and is only ever set to null again; a decoded
                        // result is returned straight from the result checks below, so this
                        // variable only carries the null returned on the invalid-URL,
                        // missing-Accept and unsupported-status paths.
                        ListPaymentMethodsResponse response = null;
                        gw3 baseHttpUrl = null;
                        // As in selfhealCurrentSession, an IllegalArgumentException from parsing
                        // baseUrl is swallowed and leaves baseHttpUrl null, which leads to the
                        // baseUrl is invalid. failure instead of a request.
                        try {
                            fw3 urlBuilder = new fw3();
                            urlBuilder.g(null, baseUrl);
                            baseHttpUrl = urlBuilder.d();
                        } catch (IllegalArgumentException e) {}
                        // The whole request and response handling is nested inside this check, so
                        // an unparsable base URL skips prepareRequest, header defaults and the
                        // network call entirely.
                        if (baseHttpUrl != null) {
                            ApiClient.prepareRequest(service, requestSpecificConfig);
                            fw3 urlBuilder = baseHttpUrl.g();
                            char[] slash = {'/'};
                            urlBuilder.a(fe8.W0(requestSpecificConfig.path, slash));
                            for (Map.Entry entry : (Set<Map.Entry>) requestSpecificConfig.query.entrySet()) {
                                for (String value : (Iterable<String>) entry.getValue()) {
                                    urlBuilder.c((String) entry.getKey(), value);
                                }
                            }
                            gw3 url = urlBuilder.d();
                            Map headers = requestSpecificConfig.headers;
                            Object body = requestSpecificConfig.body;
                            if (body != null) {
                                CharSequence contentTypeHeader = (CharSequence) headers.get("Content-Type");
                                if (contentTypeHeader == null || contentTypeHeader.length() == 0) {
                                    headers.put("Content-Type", "application/json");
                                }
                            }
                            CharSequence acceptHeader = (CharSequence) headers.get("Accept");
                            if (acceptHeader == null || acceptHeader.length() == 0) {
                                headers.put("Accept", "application/json");
                            }
                            // This Accept guard repeats the one in selfhealCurrentSession: the
                            // request is built only with a non-empty Accept value, and with the
                            // value set at the top it passes.
                            CharSequence acceptValue = (CharSequence) headers.get("Accept");
                            if (acceptValue != null && acceptValue.length() != 0) {
                                String contentType;
                                if (headers.get("Content-Type") != null) {
                                    Object contentTypeValue = headers.get("Content-Type");
                                    String mainType = fe8.T0((String) contentTypeValue, ";");
                                    Locale locale = Locale.US;
                                    contentType = HttpUtils.lowercase(locale, mainType, locale);
                                } else {
                                    contentType = null;
                                }
                                // The ordinal is held in a local first, but the arms are chosen
                                // exactly as in selfhealCurrentSession, so an HttpMethod constant
                                // added beyond the seven handled ordinals ends in
                                // Unreachable.fail().
                                int methodOrdinal = requestSpecificConfig.method.ordinal();
                                v91 requestBuilder;
                                switch (methodOrdinal) {
                                    case 0:
                                        requestBuilder = HttpUtils.newGetBuilder(url);
                                        break;
                                    case 1:
                                        {
                                            requestBuilder = new v91(15);
                                            requestBuilder.s = url;
                                            bd7 requestBody;
                                            if (body instanceof byte[]) {
                                                byte[] bytes = (byte[]) body;
                                                // As in the other path, the byte case keeps the raw
                                                // array and only guesses a content type from the
                                                // bytes when contentType is null; passing 6 to c64.r
                                                // matches every other byte-body call in both paths.
                                                requestBody = c64.r(6, zv.c0(contentType == null ? ApiClient.guessContentTypeFromByteArray(service, bytes) : contentType), bytes);
                                            } else if (body instanceof File) {
                                                File file = (File) body;
                                                requestBody = c64.p(zv.c0(contentType == null ? ApiClient.guessContentTypeFromFile(service, file) : contentType), file);
                                            } else if (x74.m(contentType, "multipart/form-data")) {
                                                String boundary = do2.g();
                                                gr0 boundaryBytes = p91.v(boundary);
                                                ArrayList parts = new ArrayList<>();
                                                oh5 multipartType = oq5.f;
                                                if (!x74.m(multipartType.b, "multipart")) {
                                                    Checks.argumentFailed(HttpUtils.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    Unsupported.reject(entry.getValue());
                                                    throw null;
                                                }
                                                if (parts.isEmpty()) {
                                                    Checks.stateFailed("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = g8a.j(parts);
                                                requestBody = new oq5(boundaryBytes, multipartType, immutableParts);
                                            } else if (x74.m(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpUtils.newValueList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    Unsupported.reject(entry.getValue());
                                                    throw null;
                                                }
                                                requestBody = new nc3(names, values);
                                            } else if (contentType != null && (!me8.n0(contentType, "application/") || !me8.e0(contentType, "json"))) {
                                                if (x74.m(contentType, "application/xml")) {
                                                    UnsupportedFeature.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!x74.m(contentType, "text/plain")) {
                                                    UnsupportedFeature.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedFeature.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                requestBody = c64.q(text, zv.c0(contentType));
                                            } else if (body == null) {
                                                requestBody = as.a;
                                            } else {
                                                String json = HttpUtils.toJson(pl9.class, body);
                                                requestBody = c64.q(json, zv.c0(contentType == null ? "application/json" : contentType));
                                            }
                                            requestBuilder.u(requestBody);
                                            break;
                                        }
                                    case 2:
                                        requestBuilder = new v91(15);
                                        requestBuilder.s = url;
                                        requestBuilder.K();
                                        break;
                                    case 3:
                                        requestBuilder = new v91(15);
                                        requestBuilder.s = url;
                                        requestBuilder.R("OPTIONS", null);
                                        break;
                                    case 4:
                                        {
                                            requestBuilder = new v91(15);
                                            requestBuilder.s = url;
                                            bd7 requestBody;
                                            if (body instanceof byte[]) {
                                                byte[] bytes = (byte[]) body;
                                                String mediaTypeText = contentType == null ? ApiClient.guessContentTypeFromByteArray(service, bytes) : contentType;
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(mediaTypeText);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = c64.r(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                File file = (File) body;
                                                // The file-name guess happens only when no
                                                // Content-Type header was derived; a caller-supplied
                                                // type, even a wrong one, is sent with the file
                                                // unchanged.
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(contentType);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = new zc7(mediaType, file);
                                            } else if (x74.m(contentType, "multipart/form-data")) {
                                                String boundary = do2.g();
                                                gr0 boundaryBytes = p91.v(boundary);
                                                ArrayList parts = new ArrayList<>();
                                                oh5 multipartType = oq5.f;
                                                if (!multipartType.b.equals("multipart")) {
                                                    Checks.argumentFailed(HttpUtils.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Checks.stateFailed("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = g8a.j(parts);
                                                requestBody = new oq5(boundaryBytes, multipartType, immutableParts);
                                            } else if (x74.m(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpUtils.newValueList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                requestBody = new nc3(names, values);
                                            } else if (contentType != null
                                                    && (!me8.m0(contentType, "application/", false) || !me8.d0(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    UnsupportedFeature.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    UnsupportedFeature.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedFeature.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(contentType);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = c64.q(text, mediaType);
                                            } else if (body == null) {
                                                requestBody = as.a;
                                            } else {
                                                String json = HttpUtils.toJson(pl9.class, body);
                                                String mediaTypeText = contentType == null ? "application/json" : contentType;
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(mediaTypeText);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = c64.q(json, mediaType);
                                            }
                                            // Ordinal 4 finishes with T(), as in the
                                            // current-session path; only the builder call differs
                                            // among ordinals 4 to 6.
                                            requestBuilder.T(requestBody);
                                            break;
                                        }
                                    case 5:
                                        {
                                            requestBuilder = new v91(15);
                                            requestBuilder.s = url;
                                            bd7 requestBody;
                                            if (body instanceof byte[]) {
                                                byte[] bytes = (byte[]) body;
                                                String mediaTypeText = contentType == null ? ApiClient.guessContentTypeFromByteArray(service, bytes) : contentType;
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(mediaTypeText);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = c64.r(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                File file = (File) body;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(contentType);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = new zc7(mediaType, file);
                                            } else if (x74.m(contentType, "multipart/form-data")) {
                                                String boundary = do2.g();
                                                gr0 boundaryBytes = p91.v(boundary);
                                                ArrayList parts = new ArrayList<>();
                                                oh5 multipartType = oq5.f;
                                                if (!multipartType.b.equals("multipart")) {
                                                    Checks.argumentFailed(HttpUtils.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Checks.stateFailed("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = g8a.j(parts);
                                                requestBody = new oq5(boundaryBytes, multipartType, immutableParts);
                                            } else if (x74.m(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpUtils.newValueList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                requestBody = new nc3(names, values);
                                            } else if (contentType != null
                                                    && (!me8.m0(contentType, "application/", false) || !me8.d0(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    UnsupportedFeature.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    UnsupportedFeature.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedFeature.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(contentType);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = c64.q(text, mediaType);
                                            } else if (body == null) {
                                                requestBody = as.a;
                                            } else {
                                                String json = HttpUtils.toJson(pl9.class, body);
                                                String mediaTypeText = contentType == null ? "application/json" : contentType;
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(mediaTypeText);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = c64.q(json, mediaType);
                                            }
                                            // Ordinal 5 finishes with U(); the body rules above
                                            // match ordinal 4 exactly, including the null media
                                            // type fallback when zv.M rejects a value.
                                            requestBuilder.U(requestBody);
                                            break;
                                        }
                                    case 6:
                                        {
                                            requestBuilder = new v91(15);
                                            requestBuilder.s = url;
                                            bd7 requestBody;
                                            if (body instanceof byte[]) {
                                                byte[] bytes = (byte[]) body;
                                                String mediaTypeText = contentType == null ? ApiClient.guessContentTypeFromByteArray(service, bytes) : contentType;
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(mediaTypeText);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = c64.r(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                File file = (File) body;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(contentType);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = new zc7(mediaType, file);
                                            } else if (x74.m(contentType, "multipart/form-data")) {
                                                String boundary = do2.g();
                                                gr0 boundaryBytes = p91.v(boundary);
                                                ArrayList parts = new ArrayList<>();
                                                oh5 multipartType = oq5.f;
                                                if (!multipartType.b.equals("multipart")) {
                                                    Checks.argumentFailed(HttpUtils.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Checks.stateFailed("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = g8a.j(parts);
                                                requestBody = new oq5(boundaryBytes, multipartType, immutableParts);
                                            } else if (x74.m(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpUtils.newValueList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpUtils.unsupportedEntry(entry);
                                                }
                                                requestBody = new nc3(names, values);
                                            } else if (contentType != null
                                                    && (!me8.m0(contentType, "application/", false) || !me8.d0(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    UnsupportedFeature.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    UnsupportedFeature.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            UnsupportedFeature.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(contentType);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = c64.q(text, mediaType);
                                            } else if (body == null) {
                                                requestBody = as.a;
                                            } else {
                                                String json = HttpUtils.toJson(pl9.class, body);
                                                String mediaTypeText = contentType == null ? "application/json" : contentType;
                                                oh5 mediaType = null;
                                                try {
                                                    mediaType = zv.M(mediaTypeText);
                                                } catch (IllegalArgumentException e) {}
                                                requestBody = c64.q(json, mediaType);
                                            }
                                            // Ordinal 6 finishes with V(); after the switch,
                                            // requestBuilder has been assigned by whichever arm
                                            // ran.
                                            requestBuilder.V(requestBody);
                                            break;
                                        }
                                    default:
                                        Unreachable.fail();
                                        return null;
                                }
                                // Header copying mirrors the current-session path: insertion order
                                // is kept and each key and value is cast to String.
                                ih7 headersBuilder = new ih7(29);
                                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                                    headersBuilder.a((String) entry.getKey(), (String) entry.getValue());
                                }
                                i04 request = HttpUtils.buildRequest(headersBuilder, requestBuilder);
                                // The only network call of this path; it blocks the calling thread
                                // until the reply arrives, and its I/O errors leave through the
                                // outer catch without the response being handed to oe5.B, since no
                                // response exists yet.
                                se7 httpResponse = FirebasePerfOkHttpClient.execute(service.getClient().a(request));
                                String responseContentTypeHeader = se7.f(httpResponse, "Content-Type");
                                String responseContentType;
                                if (responseContentTypeHeader != null) {
                                    String mainType = fe8.T0(responseContentTypeHeader, ";");
                                    Locale locale = Locale.US;
                                    responseContentType = HttpUtils.lowercase(locale, mainType, locale);
                                } else {
                                    responseContentType = null;
                                }
                                String emptyText;
                                ApiResponse apiResponse;
                                // The labelled blocks repeat the current-session structure: parsed
                                // for a finished apiResponse, failed for a held Throwable, and
                                // bodyRead for decoded data, so httpResponse reaches oe5.B exactly
                                // once on every path.
                                parsed: {
                                    Throwable failure;
                                    failed: {
                                        Object data;
                                        bodyRead: {
                                            ue7 responseBody;
                                            String fileName;
                                            try {
                                                // As before, emptyText must be assigned before the
                                                // first break so the client and server error
                                                // messages below can use it as the fallback for a
                                                // missing status message.
                                                boolean headersOnly = httpResponse.q();
                                                emptyText = "";
                                                if (headersOnly) {
                                                    TreeMap responseHeaders = httpResponse.j().g();
                                                    apiResponse = new SuccessResponse(responseHeaders);
                                                    break parsed;
                                                }
                                                if (ResponseChecks.isInformational(httpResponse)) {
                                                    String message = httpResponse.u();
                                                    TreeMap responseHeaders = httpResponse.j().g();
                                                    apiResponse = new SuccessResponse(message, responseHeaders);
                                                    break parsed;
                                                }
                                                // Error replies are recorded, not thrown, at this
                                                // stage; the exception is raised only after the
                                                // response has been handed to oe5.B, so the body is
                                                // read first and then released.
                                                if (!httpResponse.s()) {
                                                    if (ResponseChecks.isClientError(httpResponse)) {
                                                        String message = httpResponse.u();
                                                        ue7 errorBody = httpResponse.a();
                                                        String errorText = errorBody != null ? errorBody.q() : null;
                                                        int statusCode = httpResponse.e();
                                                        TreeMap responseHeaders = httpResponse.j().g();
                                                        apiResponse = new ClientErrorResponse(message, errorText, statusCode, responseHeaders);
                                                        break parsed;
                                                    }
                                                    String message = httpResponse.u();
                                                    ue7 errorBody = httpResponse.a();
                                                    String errorText = errorBody != null ? errorBody.q() : null;
                                                    int statusCode = httpResponse.e();
                                                    TreeMap responseHeaders = httpResponse.j().g();
                                                    apiResponse = new ServerErrorResponse(message, errorText, statusCode, responseHeaders);
                                                    break parsed;
                                                }
                                                responseBody = httpResponse.a();
                                                // The pl9 and File comparisons use
                                                // ListPaymentMethodsResponse here; when neither
                                                // matches, the body is decoded by content type
                                                // exactly as for the current session.
                                                if (x74.m(ListPaymentMethodsResponse.class, pl9.class)) {
                                                    data = null;
                                                    break bodyRead;
                                                }
                                                if (!x74.m(ListPaymentMethodsResponse.class, File.class)) {
                                                    if (responseContentType != null
                                                            && (!me8.n0(responseContentType, "application/") || !me8.e0(responseContentType, "json"))) {
                                                        // An octet-stream reply is kept only when d()
                                                        // already returns a ListPaymentMethodsResponse; any
                                                        // other object becomes null data instead of raising
                                                        // ClassCastException.
                                                        if (x74.m(responseContentType, "application/octet-stream")) {
                                                            Object bytes = responseBody.d();
                                                            data = (ListPaymentMethodsResponse) (!(bytes instanceof ListPaymentMethodsResponse)
                                                                    ? null : bytes);
                                                            break bodyRead;
                                                        }
                                                        if (!x74.m(responseContentType, "text/plain")) {
                                                            throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                                        }
                                                        responseBody.q();
                                                    } else {
                                                        // An empty body returns null data, so a caller of
                                                        // a() has to handle null even for a 200 reply;
                                                        // non-empty text is decoded with the adapter built
                                                        // for ListPaymentMethodsResponse.
                                                        String bodyText = responseBody.q();
                                                        if (bodyText.length() != 0) {
                                                            data = d8a.a(Serializer.get(), b77.d(ListPaymentMethodsResponse.class))
                                                                    .b(bodyText);
                                                            break bodyRead;
                                                        }
                                                    }
                                                    data = null;
                                                    break bodyRead;
                                                }
                                                String disposition = se7.f(httpResponse, "Content-Disposition");
                                                Matcher matcher;
                                                String matchedName;
                                                // Same file-name extraction as the current-session
                                                // path; the match is taken from the first filename=
                                                // occurrence found in the header.
                                                if (disposition != null
                                                        && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                        .matcher(disposition)).find() && (matchedName = matcher.group(1)) != null) {
                                                    fileName = me8.j0(me8.j0(matchedName, ".*[/\\\\]", ""), ";", "");
                                                } else {
                                                    fileName = null;
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                            String prefix = "download";
                                            File file;
                                            InputStream input;
                                            try {
                                                String suffix;
                                                // A null fileName keeps both the download prefix and
                                                // an empty suffix, giving a temp file name with no
                                                // extension.
                                                if (fileName == null) {
                                                    suffix = "";
                                                } else {
                                                    int dotIndex = fe8.D0(6, fileName, ".");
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
                                                // Files.createTempFile places the file in the
                                                // default temporary directory with a unique middle
                                                // part, so two downloads with the same name never
                                                // overwrite each other.
                                                file = Files.createTempFile(prefix, suffix).toFile();
                                                file.deleteOnExit();
                                                input = responseBody.a();
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                            Throwable copyFailure;
                                            // Same copy-and-finish sequence as the current-session
                                            // path: output errors are paired with the output
                                            // stream first, then with the input stream, before
                                            // becoming the failure.
                                            copyFailed: {
                                                FileOutputStream output;
                                                try {
                                                    output = new FileOutputStream(file);
                                                } catch (Throwable t) {
                                                    copyFailure = t;
                                                    break copyFailed;
                                                }
                                                try {
                                                    uf3.h(input, output);
                                                } catch (Throwable t) {
                                                    try {
                                                        throw t;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            oe5.B(output, t);
                                                            throw rethrown;
                                                        } catch (Throwable closeFailure) {
                                                            copyFailure = closeFailure;
                                                            break copyFailed;
                                                        }
                                                    }
                                                }
                                                try {
                                                    oe5.B(output, null);
                                                } catch (Throwable t) {
                                                    copyFailure = t;
                                                    break copyFailed;
                                                }
                                                try {
                                                    oe5.B(input, null);
                                                    data = (ListPaymentMethodsResponse) (Object) file;
                                                    break bodyRead;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break failed;
                                                }
                                            }
                                            // Every error gathered during the copy ends here,
                                            // where the input stream is handed to oe5.B with the
                                            // error before the error, or one raised by oe5.B,
                                            // becomes the failure.
                                            try {
                                                throw copyFailure;
                                            } catch (Throwable rethrown) {
                                                try {
                                                    oe5.B(input, copyFailure);
                                                    throw rethrown;
                                                } catch (Throwable closeFailure) {
                                                    failure = closeFailure;
                                                    break failed;
                                                }
                                            }
                                        }
                                        // Reading the headers for ApiResult can still fail; that
                                        // error goes to failure so the response is handed to oe5.B
                                        // with it.
                                        try {
                                            TreeMap responseHeaders = httpResponse.j().g();
                                            apiResponse = new ApiResult(data, responseHeaders);
                                            break parsed;
                                        } catch (Throwable t) {
                                            failure = t;
                                        }
                                    }
                                    // Rethrows the stored failure while the finally hands the
                                    // response to oe5.B with that same cause; control does not
                                    // reach the result checks.
                                    try {
                                        throw failure;
                                    } finally {
                                        oe5.B(httpResponse, failure);
                                    }
                                }
                                // On the normal path the response is handed to oe5.B with a null
                                // cause before the result is inspected, matching the
                                // current-session path.
                                oe5.B(httpResponse, null);
                                int kindOrdinal = ((ResponseKind) apiResponse.responseType).ordinal();
                                // Success is tested first here and returned immediately, while the
                                // other path tests it last; the ordinals map to the same outcomes
                                // in both.
                                if (kindOrdinal == 0) {
                                    Object result = ((ApiResult) apiResponse).data;
                                    return (ListPaymentMethodsResponse) result;
                                }
                                // The remaining ordinals are checked in nested ifs; when a failure
                                // helper in them returns, control leaves the chain and reaches the
                                // null assignment after it.
                                if (kindOrdinal != 1) {
                                    if (kindOrdinal != 2) {
                                        if (kindOrdinal == 3) {
                                            ClientErrorResponse clientError = (ClientErrorResponse) apiResponse;
                                            String message = clientError.message;
                                            String messageText = message != null ? message : emptyText;
                                            // The client error message is assembled from the
                                            // label, status code and message, and the whole
                                            // apiResponse goes into the exception alongside it.
                                            String errorMessage = MessageText.concat("Client error : ", clientError.statusCode, " ", messageText);
                                            throw new ClientException(errorMessage, apiResponse);
                                        }
                                        if (kindOrdinal == 4) {
                                            ServerErrorResponse serverError = (ServerErrorResponse) apiResponse;
                                            String message = serverError.message;
                                            String messageText = message != null ? message : emptyText;
                                            // The server error message has the body text appended
                                            // after the status code and message, so it can be long
                                            // when the server returns a large error document.
                                            String errorMessage = HttpUtils.startMessage(serverError.statusCode, "Server error : ", " ", messageText, " ").append(serverError.body)
                                                    .toString();
                                            throw new ServerException(errorMessage);
                                        }
                                        // Reached only for a responseType ordinal above 4.
                                        Unreachable.fail();
                                    } else {
                                        UnsupportedFeature.fail("Client does not support Redirection responses.");
                                    }
                                } else {
                                    UnsupportedFeature.fail("Client does not support Informational responses.");
                                }
                            } else {
                                // Reached only when Accept is empty after the defaults; response
                                // is still null from its declaration.
                                Checks.stateFailed("Missing ACCEPT header. This is required.");
                            }
                            // Reached after any non-success result check or the missing-Accept
                            // failure; response is null in every case that gets here.
                            response = null;
                        } else {
                            // Reached when the base URL did not parse; response keeps its initial
                            // null.
                            Checks.stateFailed("baseUrl is invalid.");
                        }
                        // Only the invalid-URL, missing-Accept and unsupported-status paths reach
                        // this return, and response is null on each of them.
                        return response;
                    }
            }
        } catch (Throwable thrown) {
            // This catch also covers the kind 0 call, because selfhealCurrentSession runs inside
            // this try; its exceptions pass through both catches and leave as the original
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so it never fails and the
        // throwable leaves as itself. T is inferred as RuntimeException at each call site, which
        // is why checked exceptions need no throws clause there; callers write throw
        // sneakyThrow(x) so the compiler treats the path as ending, although the method never
        // returns normally.
        throw (T) thrown;
    }
}
