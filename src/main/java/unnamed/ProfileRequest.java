/*
 * Builds one authenticated GET against the API client's base URL and turns the reply into a
 * profile model. fetch picks the endpoint and target type by variant, and the whole pipeline runs
 * once per call. It reads device values from the AppInfoSource into ordered headers, lets
 * ApiClient.prepareRequest adjust the request spec, assembles URL and payload, and executes the
 * call synchronously through FirebasePerfOkHttpClient. The response is sorted into success,
 * informational, redirect, client-error or server-error results, and the response is closed on
 * each exit. Success returns the decoded body, and errors become ClientException or
 * ServerException. Every throwable reaches the caller unchanged through rethrow.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.DeviceInfo;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.profile.BusinessInfo;
import dk.valviza.nda.repo.model.profile.User;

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
 * Fetches the profile user (variant 0) or the user's business info (any other variant).
 */
public final class ProfileRequest implements Callable2 {
    /**
     * Read only by fetch's switch. The value 0 goes to fetchUser. Every other value, negative ones
     * included, takes the default branch for '/user/business-info' with a BusinessInfo target.
     */
    public final int variant;
    /**
     * Supplies the version name, installation id, OS name, OS version and locale that become
     * request headers. The getters are called again on every fetch, so a value changed between two
     * calls shows up in the next request.
     */
    public final AppInfoSource appInfo;
    /**
     * Shared by both endpoints. It provides baseUrl, the static prepareRequest hook,
     * detectContentType for byte bodies without a declared type, and httpClient(), whose new call
     * carries out the request.
     */
    public final ClientHolder client;

    /**
     * Stores the three collaborators as given, with no checks. A malformed installation id or base
     * URL therefore only surfaces when fetch runs, either as an exception or as the 'baseUrl is
     * invalid.' error.
     */
    public ProfileRequest(AppInfoSource appInfo, ClientHolder client, int i) {
        this.variant = i;
        this.appInfo = appInfo;
        this.client = client;
    }

    /**
     * Runs the '/user' request and returns the decoded User, or null when the success body is
     * empty, text/plain, or bytes that are not a User. The steps run in a fixed order: device
     * headers, request spec, base URL parse, prepareRequest, URL assembly, header defaults,
     * payload by method ordinal, execution, response classification, and finally mapping the
     * result kind to a return value or an exception.
     */
    private final Object fetchUser() {
        try {
            DeviceInfo appInfoSource = this.appInfo;
            String versionName = appInfoSource.getVersionName();
            // The stored installation id must be a well-formed UUID string. UUID.fromString throws
            // IllegalArgumentException for any other text and NullPointerException for null.
            // Either one leaves through the outer catch before any network activity.
            UUID installationId = UUID.fromString(appInfoSource.getInstallationId());
            String osName = appInfoSource.getOsName();
            String osVersion = appInfoSource.getOsVersion();
            String currentLocale = appInfoSource.getCurrentLocale();
            // A fresh random UUID is made on every call, so each request carries its own
            // x-dsb-correlation-id, even when fetch is repeated on the same instance.
            UUID correlationId = UUID.randomUUID();
            int version = ClientHolder.VERSION;
            // Both maps are LinkedHashMaps, so entries later leave in insertion order. Nothing in
            // this method adds to the query map, so it only gains parameters if prepareRequest
            // puts some there.
            LinkedHashMap query = new LinkedHashMap<>();
            LinkedHashMap headers = new LinkedHashMap<>();
            // Optional device values are left out when null rather than sent as empty headers.
            // Only the correlation id and Accept are put without a condition. With every value
            // present, the order is accept-language, x-app-version, x-dsb-correlation-id,
            // x-installation-id, x-os-name, x-os-version, Accept.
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
            // Accept is set before prepareRequest runs. The later fallback to plain
            // 'application/json' and the 'Missing ACCEPT header' error can therefore only apply if
            // prepareRequest removes or blanks this value.
            headers.put("Accept", "application/json, application/problem+json");
            HttpMethod method = HttpMethod.GET;
            // The spec is built with a null final argument as body. The body branches further down
            // only come into play if the spec's body field holds something after prepareRequest.
            RequestSpec requestSpec = new RequestSpec(method, "/user", headers, query, null);
            ApiClient apiClient = this.client;
            String baseUrl = apiClient.baseUrl;
            WebUrl baseHttpUrl = null;
            // A parse failure is swallowed here. An IllegalArgumentException leaves baseHttpUrl
            // null, which skips all request work and ends at the 'baseUrl is invalid.' error
            // instead of throwing from this point.
            try {
                WebUrlBuilder urlBuilder = new WebUrlBuilder();
                urlBuilder.parse(null, baseUrl);
                baseHttpUrl = urlBuilder.build();
            } catch (IllegalArgumentException e) {}
            if (baseHttpUrl != null) {
                // Runs only once the base URL is known to parse, and before path, query, headers
                // and body are read back from the spec. Whatever it changes in the spec is
                // therefore reflected in the URL and request that are sent.
                ApiClient.prepareRequest(apiClient, requestSpec);
                // Build the request URL from the base URL, path and query parameters
                WebUrlBuilder urlBuilder = baseHttpUrl.newBuilder();
                // The path goes to addPathSegments after trimStart with '/' as the only character
                // to strip, so '/user' is appended under the base URL's own path as 'user'.
                char[] separators = {'/'};
                urlBuilder.addPathSegments(TextSplit.trimStart(requestSpec.path, separators));
                // Each query entry maps a name to an iterable of strings, and each element is
                // added as a separate parameter under that name. For example {"ids": ["1", "2"]}
                // yields ids=1 and ids=2, in map order.
                for (Map.Entry entry : (Set<Map.Entry>) requestSpec.query.entrySet()) {
                    for (String param : (Iterable<String>) entry.getValue()) {
                        urlBuilder.addQueryParameter((String) entry.getKey(), param);
                    }
                }
                WebUrl url = urlBuilder.build();
                // The header map is read from the spec and edited in place by the defaults below.
                // The same map is then copied into HeaderList, so these defaults go out on the
                // wire.
                Map mutableHeaders = requestSpec.headers;
                Object requestBody = requestSpec.body;
                // A JSON Content-Type is filled in only when a body exists and no Content-Type is
                // set, or it is set to an empty string. A null body never gets a Content-Type from
                // this step.
                if (requestBody != null) {
                    CharSequence contentType = (CharSequence) mutableHeaders.get("Content-Type");
                    if (contentType == null || contentType.length() == 0) {
                        mutableHeaders.put("Content-Type", "application/json");
                    }
                }
                // A missing or empty Accept falls back to application/json. With the Accept value
                // put earlier in this method the fallback has nothing to do.
                CharSequence accept = (CharSequence) mutableHeaders.get("Accept");
                if (accept == null || accept.length() == 0) {
                    mutableHeaders.put("Accept", "application/json");
                }
                CharSequence acceptHeader = (CharSequence) mutableHeaders.get("Accept");
                // The request is only assembled when Accept is non-empty. Otherwise control goes
                // to the 'Missing ACCEPT header. This is required.' error at the end of the
                // method.
                if (acceptHeader != null && acceptHeader.length() != 0) {
                    String lowerCase;
                    // lowerCase is the request media type without parameters: the Content-Type
                    // text before ';', for example 'application/json; charset=utf-8' gives
                    // 'application/json', lower-cased with Locale.US so the device locale does not
                    // affect the comparisons below. It is null when no Content-Type is set, and
                    // each payload branch treats null as 'derive the type from the body'.
                    if (mutableHeaders.get("Content-Type") != null) {
                        Object contentTypeValue = mutableHeaders.get("Content-Type");
                        String mimeType = TextSplit.substringBefore((String) contentTypeValue, ";");
                        Locale locale = Locale.US;
                        lowerCase = HttpHelpers.lowercase(locale, mimeType, locale);
                    } else {
                        lowerCase = null;
                    }
                    CallBuilder requestBuilder;
                    // Chooses the builder by the method's ordinal. Case 0 uses
                    // HttpHelpers.getRequest and builds no payload. Cases 1, 4, 5 and 6 build a
                    // payload and attach it with post, put, patch and delete. Case 2 calls head
                    // and case 3 sends OPTIONS with a null body. Any other ordinal goes to
                    // Unreachable.fail.
                    switch (requestSpec.method.ordinal()) {
                        case 0:
                            requestBuilder = HttpHelpers.getRequest(url);
                            break;
                        case 1:
                            {
                                requestBuilder = new CallBuilder(15);
                                requestBuilder.url = url;
                                RequestPayload payload;
                                // The body checks run in a fixed order: byte[] first, then File,
                                // both regardless of Content-Type. Next come the media-type tests
                                // for multipart, form and other non-JSON types, then a null body,
                                // and finally JSON encoding. A byte[] body declared as
                                // application/json is therefore sent as raw bytes with that type,
                                // not encoded as a JSON array.
                                if (requestBody instanceof byte[]) {
                                    int marker = RequestPayload.MARKER;
                                    byte[] bytes = (byte[]) requestBody;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    // Without a declared type, the media type for bytes comes from
                                    // ApiClient.detectContentType on the content. A name that
                                    // ContentTypes.parse rejects leaves mediaType null rather than
                                    // failing the request.
                                    String mediaTypeName = lowerCase == null ? ApiClient.detectContentType(apiClient, bytes) : lowerCase;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(mediaTypeName);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromBytes(6, mediaType, bytes);
                                } else if (requestBody instanceof File) {
                                    int marker = RequestPayload.MARKER;
                                    File file = (File) requestBody;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    // The file-name guess is used only when no Content-Type header
                                    // was given. URLConnection.guessContentTypeFromName maps by
                                    // extension, so 'photo.png' gives 'image/png'. An unknown or
                                    // missing extension returns null, and application/octet-stream
                                    // is used instead.
                                    if (lowerCase == null) {
                                        lowerCase = URLConnection.guessContentTypeFromName(file.getName());
                                        if (lowerCase == null) {
                                            lowerCase = "application/octet-stream";
                                        }
                                    }
                                    payload = Payloads.fromFile(ContentTypes.parseOrNull(lowerCase), file);
                                } else if (Equality.areEqual(lowerCase, "multipart/form-data")) {
                                    // A new boundary is generated and UTF-8 encoded for each
                                    // multipart body. The body must be a Map for the cast below. A
                                    // non-empty map leaves this branch at the throw on its first
                                    // entry, so only an empty map reaches the parts check, which
                                    // reports that at least one part is required.
                                    String boundary = Boundaries.generate();
                                    EncodedBytes emptyBytes = EncodedBytes.EMPTY;
                                    EncodedBytes boundaryBytes = ByteEncoding.encodeUtf8(boundary);
                                    ContentType formType = MultipartPayload.FORM;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartPayload.FORM;
                                    // MultipartPayload.FORM must have 'multipart' as its top-level
                                    // type. Otherwise an argument error is raised whose text is
                                    // 'multipart != ' followed by that type.
                                    if (!Equality.areEqual(multipartType.type, "multipart")) {
                                        Errors.argumentError(HttpHelpers.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        ValueChecks.check(entry.getValue());
                                        throw null;
                                    }
                                    if (parts.isEmpty()) {
                                        Errors.stateError("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ImmutableLists.copyOf(parts);
                                    payload = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                } else if (Equality.areEqual(lowerCase, "application/x-www-form-urlencoded")) {
                                    // Form encoding also requires a Map body. values comes from
                                    // HttpHelpers.valueList and names starts empty. A map with any
                                    // entry leaves at the throw on its first entry, so an empty
                                    // map produces a FormPayload from these two lists.
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpHelpers.valueList(requestBody);
                                    Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        ValueChecks.check(entry.getValue());
                                        throw null;
                                    }
                                    payload = new FormPayload(names, values);
                                } else if (lowerCase != null && (!TextMatch.startsWith(lowerCase, "application/") || !TextMatch.endsWith(lowerCase, "json"))) {
                                    // Among non-JSON types only text/plain gets a payload.
                                    // application/xml has its own unsupported message, and every
                                    // other type gets the general 'JSON, text, byte and File'
                                    // message.
                                    if (Equality.areEqual(lowerCase, "application/xml")) {
                                        Operations.unsupported("xml not currently supported.");
                                        return null;
                                    }
                                    if (!Equality.areEqual(lowerCase, "text/plain")) {
                                        Operations.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    // A text/plain body must be a Character, CharSequence, Number
                                    // or Boolean. The first three use toString, so 'x', "abc" and
                                    // 42 become "x", "abc" and "42". A Boolean becomes "true" or
                                    // "false". Any other object, or a null body with this type,
                                    // gets the 'primitive types' unsupported message instead of
                                    // being stringified.
                                    if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                                        if (requestBody instanceof Number) {
                                            text = requestBody.toString();
                                        } else {
                                            if (!(requestBody instanceof Boolean)) {
                                                Operations.unsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) requestBody).booleanValue());
                                        }
                                    } else {
                                        text = requestBody.toString();
                                    }
                                    int marker = RequestPayload.MARKER;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    payload = Payloads.fromString(text, ContentTypes.parseOrNull(lowerCase));
                                } else if (requestBody == null) {
                                    payload = EmptyPayload.create();
                                } else {
                                    int marker = RequestPayload.MARKER;
                                    String json = HttpHelpers.encodeJson(VoidValue.class, requestBody);
                                    ContentTypeParser parser = ContentType.PARSER;
                                    payload = Payloads.fromString(json, ContentTypes.parseOrNull(lowerCase == null ? "application/json" : lowerCase));
                                }
                                requestBuilder.post(payload);
                                break;
                            }
                        // HEAD and OPTIONS build no payload, so requestBody is ignored for
                        // ordinals 2 and 3. A Content-Type put earlier for a non-null body is
                        // still sent with the headers.
                        case 2:
                            requestBuilder = new CallBuilder(15);
                            requestBuilder.url = url;
                            requestBuilder.head();
                            break;
                        case 3:
                            requestBuilder = new CallBuilder(15);
                            requestBuilder.url = url;
                            requestBuilder.method("OPTIONS", null);
                            break;
                        // Case 4 offers the same payload kinds as case 1 and attaches the result
                        // with put. It differs only in the helpers it uses: media types are parsed
                        // inline with IllegalArgumentException swallowed, files become a
                        // FilePayload, a null body uses EmptyPayload.INSTANCE, and map entries are
                        // rejected through HttpHelpers.unsupportedEntry.
                        case 4:
                            {
                                requestBuilder = new CallBuilder(15);
                                requestBuilder.url = url;
                                RequestPayload payload;
                                if (requestBody instanceof byte[]) {
                                    int marker = RequestPayload.MARKER;
                                    byte[] bytes = (byte[]) requestBody;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String mediaTypeName = lowerCase == null ? ApiClient.detectContentType(apiClient, bytes) : lowerCase;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(mediaTypeName);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromBytes(6, mediaType, bytes);
                                } else if (requestBody instanceof File) {
                                    int marker = RequestPayload.MARKER;
                                    File file = (File) requestBody;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    if (lowerCase == null) {
                                        lowerCase = URLConnection.guessContentTypeFromName(file.getName());
                                        if (lowerCase == null) {
                                            lowerCase = "application/octet-stream";
                                        }
                                    }
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(lowerCase);
                                    } catch (IllegalArgumentException e) {}
                                    payload = new FilePayload(mediaType, file);
                                } else if (Equality.areEqual(lowerCase, "multipart/form-data")) {
                                    String boundary = Boundaries.generate();
                                    EncodedBytes emptyBytes = EncodedBytes.EMPTY;
                                    EncodedBytes boundaryBytes = ByteEncoding.encodeUtf8(boundary);
                                    ContentType formType = MultipartPayload.FORM;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartPayload.FORM;
                                    if (!multipartType.type.equals("multipart")) {
                                        Errors.argumentError(HttpHelpers.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Errors.stateError("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ImmutableLists.copyOf(parts);
                                    payload = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                } else if (Equality.areEqual(lowerCase, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpHelpers.valueList(requestBody);
                                    Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedEntry(entry);
                                    }
                                    payload = new FormPayload(names, values);
                                } else if (lowerCase != null && (!TextMatch.startsWith(lowerCase, "application/", false) || !TextMatch.endsWith(lowerCase, "json", false))) {
                                    if (lowerCase.equals("application/xml")) {
                                        Operations.unsupported("xml not currently supported.");
                                        return null;
                                    }
                                    if (!lowerCase.equals("text/plain")) {
                                        Operations.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                                        if (requestBody instanceof Number) {
                                            text = requestBody.toString();
                                        } else {
                                            if (!(requestBody instanceof Boolean)) {
                                                Operations.unsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) requestBody).booleanValue());
                                        }
                                    } else {
                                        text = requestBody.toString();
                                    }
                                    int marker = RequestPayload.MARKER;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(lowerCase);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromString(text, mediaType);
                                } else if (requestBody == null) {
                                    payload = EmptyPayload.INSTANCE;
                                } else {
                                    int marker = RequestPayload.MARKER;
                                    String json = HttpHelpers.encodeJson(VoidValue.class, requestBody);
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String jsonType = lowerCase == null ? "application/json" : lowerCase;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(jsonType);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromString(json, mediaType);
                                }
                                requestBuilder.put(payload);
                                break;
                            }
                        // Case 5 follows case 4 step for step and attaches the payload with patch.
                        // A change to body handling has to be repeated here, in case 4, in case 6
                        // and in case 1.
                        case 5:
                            {
                                requestBuilder = new CallBuilder(15);
                                requestBuilder.url = url;
                                RequestPayload payload;
                                if (requestBody instanceof byte[]) {
                                    int marker = RequestPayload.MARKER;
                                    byte[] bytes = (byte[]) requestBody;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String mediaTypeName = lowerCase == null ? ApiClient.detectContentType(apiClient, bytes) : lowerCase;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(mediaTypeName);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromBytes(6, mediaType, bytes);
                                } else if (requestBody instanceof File) {
                                    int marker = RequestPayload.MARKER;
                                    File file = (File) requestBody;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    if (lowerCase == null) {
                                        lowerCase = URLConnection.guessContentTypeFromName(file.getName());
                                        if (lowerCase == null) {
                                            lowerCase = "application/octet-stream";
                                        }
                                    }
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(lowerCase);
                                    } catch (IllegalArgumentException e) {}
                                    payload = new FilePayload(mediaType, file);
                                } else if (Equality.areEqual(lowerCase, "multipart/form-data")) {
                                    String boundary = Boundaries.generate();
                                    EncodedBytes emptyBytes = EncodedBytes.EMPTY;
                                    EncodedBytes boundaryBytes = ByteEncoding.encodeUtf8(boundary);
                                    ContentType formType = MultipartPayload.FORM;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartPayload.FORM;
                                    if (!multipartType.type.equals("multipart")) {
                                        Errors.argumentError(HttpHelpers.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Errors.stateError("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ImmutableLists.copyOf(parts);
                                    payload = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                } else if (Equality.areEqual(lowerCase, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpHelpers.valueList(requestBody);
                                    Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedEntry(entry);
                                    }
                                    payload = new FormPayload(names, values);
                                } else if (lowerCase != null && (!TextMatch.startsWith(lowerCase, "application/", false) || !TextMatch.endsWith(lowerCase, "json", false))) {
                                    if (lowerCase.equals("application/xml")) {
                                        Operations.unsupported("xml not currently supported.");
                                        return null;
                                    }
                                    if (!lowerCase.equals("text/plain")) {
                                        Operations.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                                        if (requestBody instanceof Number) {
                                            text = requestBody.toString();
                                        } else {
                                            if (!(requestBody instanceof Boolean)) {
                                                Operations.unsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) requestBody).booleanValue());
                                        }
                                    } else {
                                        text = requestBody.toString();
                                    }
                                    int marker = RequestPayload.MARKER;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(lowerCase);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromString(text, mediaType);
                                } else if (requestBody == null) {
                                    payload = EmptyPayload.INSTANCE;
                                } else {
                                    int marker = RequestPayload.MARKER;
                                    String json = HttpHelpers.encodeJson(VoidValue.class, requestBody);
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String jsonType = lowerCase == null ? "application/json" : lowerCase;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(jsonType);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromString(json, mediaType);
                                }
                                requestBuilder.patch(payload);
                                break;
                            }
                        // Case 6 builds the same payload choices and attaches them with delete, so
                        // a DELETE can carry a body. With a null body it receives
                        // EmptyPayload.INSTANCE rather than no payload at all.
                        case 6:
                            {
                                requestBuilder = new CallBuilder(15);
                                requestBuilder.url = url;
                                RequestPayload payload;
                                if (requestBody instanceof byte[]) {
                                    int marker = RequestPayload.MARKER;
                                    byte[] bytes = (byte[]) requestBody;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String mediaTypeName = lowerCase == null ? ApiClient.detectContentType(apiClient, bytes) : lowerCase;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(mediaTypeName);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromBytes(6, mediaType, bytes);
                                } else if (requestBody instanceof File) {
                                    int marker = RequestPayload.MARKER;
                                    File file = (File) requestBody;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    if (lowerCase == null) {
                                        lowerCase = URLConnection.guessContentTypeFromName(file.getName());
                                        if (lowerCase == null) {
                                            lowerCase = "application/octet-stream";
                                        }
                                    }
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(lowerCase);
                                    } catch (IllegalArgumentException e) {}
                                    payload = new FilePayload(mediaType, file);
                                } else if (Equality.areEqual(lowerCase, "multipart/form-data")) {
                                    String boundary = Boundaries.generate();
                                    EncodedBytes emptyBytes = EncodedBytes.EMPTY;
                                    EncodedBytes boundaryBytes = ByteEncoding.encodeUtf8(boundary);
                                    ContentType formType = MultipartPayload.FORM;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartPayload.FORM;
                                    if (!multipartType.type.equals("multipart")) {
                                        Errors.argumentError(HttpHelpers.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Errors.stateError("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ImmutableLists.copyOf(parts);
                                    payload = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                } else if (Equality.areEqual(lowerCase, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpHelpers.valueList(requestBody);
                                    Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedEntry(entry);
                                    }
                                    payload = new FormPayload(names, values);
                                } else if (lowerCase != null && (!TextMatch.startsWith(lowerCase, "application/", false) || !TextMatch.endsWith(lowerCase, "json", false))) {
                                    if (lowerCase.equals("application/xml")) {
                                        Operations.unsupported("xml not currently supported.");
                                        return null;
                                    }
                                    if (!lowerCase.equals("text/plain")) {
                                        Operations.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                                        if (requestBody instanceof Number) {
                                            text = requestBody.toString();
                                        } else {
                                            if (!(requestBody instanceof Boolean)) {
                                                Operations.unsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) requestBody).booleanValue());
                                        }
                                    } else {
                                        text = requestBody.toString();
                                    }
                                    int marker = RequestPayload.MARKER;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(lowerCase);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromString(text, mediaType);
                                } else if (requestBody == null) {
                                    payload = EmptyPayload.INSTANCE;
                                } else {
                                    int marker = RequestPayload.MARKER;
                                    String json = HttpHelpers.encodeJson(VoidValue.class, requestBody);
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String jsonType = lowerCase == null ? "application/json" : lowerCase;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(jsonType);
                                    } catch (IllegalArgumentException e) {}
                                    payload = Payloads.fromString(json, mediaType);
                                }
                                requestBuilder.delete(payload);
                                break;
                            }
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    // Headers are copied in the map's iteration order. Each key and value is cast
                    // to String, so a non-String value placed in the map by prepareRequest fails
                    // here with ClassCastException before anything is sent.
                    HeaderList headerList = new HeaderList(29);
                    for (Map.Entry entry : (Set<Map.Entry>) mutableHeaders.entrySet()) {
                        headerList.add((String) entry.getKey(), (String) entry.getValue());
                    }
                    // buildRequest joins the header list with the method, URL and payload already
                    // on the builder. The call is then run synchronously on the calling thread
                    // through FirebasePerfOkHttpClient.execute, which records it for Firebase
                    // Performance Monitoring. An I/O failure throws here, before there is any
                    // response to close.
                    PreparedRequest request = HttpHelpers.buildRequest(headerList, requestBuilder);
                    HttpResponse response = FirebasePerfOkHttpClient.execute(apiClient.httpClient().newCall(request));
                    // The response media type is reduced the same way as the request's:
                    // 'application/json; charset=utf-8' becomes 'application/json'. When the
                    // response has no Content-Type it stays null, and the decoder below then
                    // treats the body as JSON.
                    String responseContentType = HttpResponse.header(response, "Content-Type");
                    String responseType;
                    if (responseContentType != null) {
                        String mimeType = TextSplit.substringBefore(responseContentType, ";");
                        Locale locale = Locale.US;
                        responseType = HttpHelpers.lowercase(locale, mimeType, locale);
                    } else {
                        responseType = null;
                    }
                    // Translate the HTTP response into a typed result, closing the response afterwards
                    String fallbackMessage;
                    // Three labelled blocks route control. 'done' exits with a classified result,
                    // 'failed' with an error that is rethrown after closing the response, and
                    // 'parsed' with a decoded value that still has to be wrapped in a
                    // SuccessResult.
                    ApiResult result;
                    done: {
                        Throwable error;
                        failed: {
                            Object value;
                            parsed: {
                                ResponseContent responseContent;
                                String fileName;
                                try {
                                    // The order of checks decides the outcome: redirect first,
                                    // then 1xx, then any unsuccessful code split into client error
                                    // or server error. Only a successful response reads its body
                                    // for a value. A redirect result keeps the headers only,
                                    // without the status message.
                                    boolean redirect = response.isRedirect();
                                    // Set before any branch so that, whichever result is produced,
                                    // the error mapping after the block can substitute this empty
                                    // string when a result carries a null message.
                                    fallbackMessage = "";
                                    if (redirect) {
                                        TreeMap responseHeaders = response.headers().toSortedMap();
                                        result = new InterimResult(responseHeaders);
                                        break done;
                                    }
                                    if (ResponseChecks.isInformational(response)) {
                                        String message = response.message();
                                        TreeMap responseHeaders = response.headers().toSortedMap();
                                        result = new InterimResult(message, responseHeaders);
                                        break done;
                                    }
                                    // Whatever is neither redirect nor informational nor
                                    // successful, and fails the client-error test, becomes a
                                    // ServerErrorResult. That covers 5xx replies and any other
                                    // code that reaches this point.
                                    if (!response.isSuccessful()) {
                                        if (ResponseChecks.isClientError(response)) {
                                            String message = response.message();
                                            ResponseContent errorContent = response.body();
                                            // The error body is read completely as text while the
                                            // response is still open, and a missing body gives
                                            // null rather than an exception. After the response is
                                            // closed, the message and body remain available from
                                            // the result.
                                            String errorBody = errorContent != null ? errorContent.string() : null;
                                            int statusCode = response.code();
                                            TreeMap responseHeaders = response.headers().toSortedMap();
                                            result = new ClientErrorResult(message, errorBody, statusCode, responseHeaders);
                                            break done;
                                        }
                                        String message = response.message();
                                        ResponseContent errorContent = response.body();
                                        String errorBody = errorContent != null ? errorContent.string() : null;
                                        int statusCode = response.code();
                                        TreeMap responseHeaders = response.headers().toSortedMap();
                                        result = new ServerErrorResult(message, errorBody, statusCode, responseHeaders);
                                        break done;
                                    }
                                    responseContent = response.body();
                                    // Both class tests compare fixed types. User is neither
                                    // VoidValue nor File, so decoding follows the content-type
                                    // path. The Content-Disposition and temp-file steps after it
                                    // serve only a File target.
                                    if (Equality.areEqual(User.class, VoidValue.class)) {
                                        value = null;
                                        break parsed;
                                    }
                                    if (!Equality.areEqual(User.class, File.class)) {
                                        // A JSON-like or absent response type reads the body as
                                        // text and decodes it with the User serializer from
                                        // JsonSetup.module(). 'application/octet-stream' keeps the
                                        // bytes only if they are a User, otherwise null.
                                        // 'text/plain' is read and discarded, leaving null. Any
                                        // other type throws UnsupportedOperationException, which
                                        // the catch below turns into the pending error.
                                        if (responseType != null && (!TextMatch.startsWith(responseType, "application/") || !TextMatch.endsWith(responseType, "json"))) {
                                            if (Equality.areEqual(responseType, "application/octet-stream")) {
                                                Object bytes = responseContent.bytes();
                                                value = (User) (!(bytes instanceof User) ? null : bytes);
                                                break parsed;
                                            }
                                            if (!Equality.areEqual(responseType, "text/plain")) {
                                                throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                            }
                                            responseContent.string();
                                        } else {
                                            String json = responseContent.string();
                                            // An empty success body, as from a 200 with no
                                            // content, yields null instead of a decode error. Any
                                            // non-empty text must decode as a User, or the
                                            // serializer's exception becomes the pending error.
                                            if (json.length() != 0) {
                                                value = SerializerLookup.serializer(JsonSetup.module(), Types.typeOf(User.class)).decode(json);
                                                break parsed;
                                            }
                                        }
                                        value = null;
                                        break parsed;
                                    }
                                    // For File targets the suggested name comes from
                                    // Content-Disposition. For 'attachment; filename="report.pdf"'
                                    // the regex captures report.pdf, because quotes and whitespace
                                    // end the group. The match is then passed through
                                    // TextMatch.replace with '.*[/\\\\]' and then ';' as patterns
                                    // and empty replacements.
                                    String disposition = HttpResponse.header(response, "Content-Disposition");
                                    Matcher matcher;
                                    String match;
                                    if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                            .matcher(disposition)).find() && (match = matcher.group(1)) != null) {
                                        fileName = TextMatch.replace(TextMatch.replace(match, ".*[/\\\\]", ""), ";", "");
                                    } else {
                                        fileName = null;
                                    }
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                // Stream a file download into a temporary file
                                String prefix = "download";
                                File file;
                                InputStream input;
                                try {
                                    String suffix;
                                    // Without a file name, the temp file uses prefix 'download'
                                    // and an empty suffix. For 'report.pdf' the last '.' sits at
                                    // index 6, giving prefix 'report' and suffix '.pdf'. A name
                                    // without a dot gets a null suffix, which Files.createTempFile
                                    // replaces with '.tmp'. A base shorter than three characters,
                                    // such as 'ab' from 'ab.txt', keeps the 'download' prefix.
                                    if (fileName == null) {
                                        suffix = "";
                                    } else {
                                        int dotIndex = TextSplit.lastIndexOf(6, fileName, ".");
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
                                    file = Files.createTempFile(prefix, suffix).toFile();
                                    // deleteOnExit removes the download when the JVM exits
                                    // normally, so a caller that needs it to last must copy or
                                    // move it. The file exists before the body stream is opened,
                                    // so an open failure leaves only an empty file, which is also
                                    // cleaned up at exit.
                                    file.deleteOnExit();
                                    input = responseContent.byteStream();
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                Throwable copyError;
                                copyFailed: {
                                    FileOutputStream output;
                                    try {
                                        output = new FileOutputStream(file);
                                    } catch (Throwable caught) {
                                        copyError = caught;
                                        break copyFailed;
                                    }
                                    try {
                                        // Copies the whole body into the temp file, which consumes
                                        // the response stream. The value handed back is the file,
                                        // not the body content.
                                        Streams.copy(input, output);
                                    } catch (Throwable caught) {
                                        try {
                                            throw caught;
                                        } catch (Throwable rethrown) {
                                            try {
                                                // The output is closed with the copy failure passed
                                                // in, so a close error does not hide it. The rethrow
                                                // lands in the catch and is kept as copyError, which
                                                // is either the original copy failure or the failure
                                                // from closing.
                                                Closeables.closeFinally(output, caught);
                                                throw rethrown;
                                            } catch (Throwable closeError) {
                                                copyError = closeError;
                                                break copyFailed;
                                            }
                                        }
                                    }
                                    try {
                                        // The output is closed before the input. Only after both
                                        // close cleanly does the temp file become the value, so a
                                        // caller never gets a file that might be partly written.
                                        Closeables.closeFinally(output, null);
                                    } catch (Throwable caught) {
                                        copyError = caught;
                                        break copyFailed;
                                    }
                                    try {
                                        Closeables.closeFinally(input, null);
                                        value = (User) (Object) file;
                                        break parsed;
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    throw copyError;
                                } catch (Throwable caught) {
                                    try {
                                        // On any copy-stage failure the body stream is closed with
                                        // that failure attached, and the failure then becomes the
                                        // pending error. The response itself is closed later, in
                                        // the finally of the rethrow.
                                        Closeables.closeFinally(input, copyError);
                                        throw caught;
                                    } catch (Throwable closeError) {
                                        error = closeError;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                // Success headers are collected as a sorted TreeMap, the same form
                                // used for every other result kind. A failure here still goes
                                // through the closing rethrow.
                                TreeMap responseHeaders = response.headers().toSortedMap();
                                result = new SuccessResult(value, responseHeaders);
                                break done;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                        try {
                            // Every failure path ends here. The finally closes the response with
                            // the error passed along, then the error propagates, so no partly
                            // decoded value reaches the kind mapping.
                            throw error;
                        } finally {
                            Closeables.closeFinally(response, error);
                        }
                    }
                    // Results that left 'done' normally close the response here. Error bodies have
                    // already been read into strings, and decoded values no longer need the
                    // stream.
                    Closeables.closeFinally(response, null);
                    // The kind ordinal decides the outcome: 0 returns the decoded value, 1 is
                    // rejected as an informational response, 2 as a redirection, 3 throws
                    // ClientException and 4 throws ServerException. Any other ordinal reaches
                    // Unreachable.fail.
                    int kindOrdinal = ((ResponseKind) result.kind).ordinal();
                    if (kindOrdinal != 0) {
                        if (kindOrdinal != 1) {
                            if (kindOrdinal != 2) {
                                if (kindOrdinal != 3) {
                                    if (kindOrdinal == 4) {
                                        ServerErrorResult serverError = (ServerErrorResult) result;
                                        String message = serverError.message;
                                        String messageText = message != null ? message : fallbackMessage;
                                        // The server-error text is built from 'Server error : ',
                                        // the status code, the message (or the empty fallback when
                                        // null) and then the raw body. A 503 without a reason
                                        // phrase therefore still carries its code and body.
                                        String errorMessage = HttpHelpers.errorBuilder(serverError.statusCode, "Server error : ", " ", messageText, " ").append(serverError.body).toString();
                                        throw new ServerException(errorMessage);
                                    }
                                    Unreachable.fail();
                                    return null;
                                }
                                ClientErrorResult clientError = (ClientErrorResult) result;
                                String message = clientError.message;
                                String messageText = message != null ? message : fallbackMessage;
                                // The client-error text holds the code and message only, for
                                // example from 'Client error : ', 404, ' ' and 'Not Found'. The
                                // full result, including the body and headers, travels inside the
                                // ClientException.
                                String errorMessage = Joiner.join("Client error : ", clientError.statusCode, " ", messageText);
                                throw new ClientException(errorMessage, result);
                            }
                            Operations.unsupported("Client does not support Redirection responses.");
                            return null;
                        }
                        Operations.unsupported("Client does not support Informational responses.");
                        return null;
                    }
                    // data is null for empty JSON, text/plain, or bytes that are not a User, and
                    // null passes the cast. A decoded value of another type would fail here with
                    // ClassCastException.
                    Object data = ((SuccessResult) result).data;
                    return (User) data;
                }
                // Reached only when Accept is empty or missing after the defaulting step. No
                // request has been built or sent at this point.
                Errors.stateError("Missing ACCEPT header. This is required.");
                return null;
            }
            // Reached when baseUrl does not parse. prepareRequest has not run and no network call
            // has been made.
            Errors.stateError("baseUrl is invalid.");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Implements Callable2. Variant 0 delegates to fetchUser. Any other variant runs the inline
     * '/user/business-info' pipeline, which repeats fetchUser's sequence with BusinessInfo as the
     * decode target and with its own null result on the error-helper paths.
     */
    @Override
    public final Object fetch() {
        try {
            switch (this.variant) {
                case 0:
                    return fetchUser();
                default:
                    {
                        // The device values are read again here rather than shared with fetchUser,
                        // so each business-info request reflects the AppInfoSource state at the
                        // moment of the call.
                        DeviceInfo appInfoSource = this.appInfo;
                        String versionName = appInfoSource.getVersionName();
                        // Same precondition as in fetchUser: a malformed or null installation id
                        // throws from UUID.fromString before any header or URL work, and the outer
                        // catch rethrows it.
                        UUID installationId = UUID.fromString(appInfoSource.getInstallationId());
                        String osName = appInfoSource.getOsName();
                        String osVersion = appInfoSource.getOsVersion();
                        String currentLocale = appInfoSource.getCurrentLocale();
                        UUID correlationId = UUID.randomUUID();
                        int version = ClientHolder.VERSION;
                        LinkedHashMap query = new LinkedHashMap<>();
                        LinkedHashMap headers = new LinkedHashMap<>();
                        if (currentLocale != null) {
                            headers.put("accept-language", currentLocale.toString());
                        }
                        if (versionName != null) {
                            headers.put("x-app-version", versionName.toString());
                        }
                        // Each business-info request gets its own correlation id, unrelated to any
                        // earlier user request made through this instance.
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
                        headers.put("Accept", "application/json, application/problem+json");
                        HttpMethod method = HttpMethod.GET;
                        // Only the path differs from fetchUser's spec. After the leading '/' is
                        // trimmed, 'user/business-info' is appended under the base URL's path.
                        RequestSpec requestSpec = new RequestSpec(method, "/user/business-info", headers, query, null);
                        ApiClient apiClient = this.client;
                        String baseUrl = apiClient.baseUrl;
                        // info is only ever assigned null. When control reaches the final return,
                        // the method yields null; a successful response returns its BusinessInfo
                        // earlier, from inside the kind check.
                        BusinessInfo info = null;
                        WebUrl baseHttpUrl = null;
                        try {
                            WebUrlBuilder urlBuilder = new WebUrlBuilder();
                            urlBuilder.parse(null, baseUrl);
                            baseHttpUrl = urlBuilder.build();
                        } catch (IllegalArgumentException e) {}
                        // As in fetchUser, an unparsable baseUrl leaves baseHttpUrl null and goes
                        // to the 'baseUrl is invalid.' error in the matching else branch near the
                        // end.
                        if (baseHttpUrl != null) {
                            ApiClient.prepareRequest(apiClient, requestSpec);
                            // Build the request URL from the base URL, path and query parameters
                            WebUrlBuilder urlBuilder = baseHttpUrl.newBuilder();
                            char[] separators = {'/'};
                            urlBuilder.addPathSegments(TextSplit.trimStart(requestSpec.path, separators));
                            // Each element of a query value becomes its own parameter. With the
                            // empty map created above, nothing is added unless prepareRequest put
                            // entries into the spec.
                            for (Map.Entry entry : (Set<Map.Entry>) requestSpec.query.entrySet()) {
                                for (String param : (Iterable<String>) entry.getValue()) {
                                    urlBuilder.addQueryParameter((String) entry.getKey(), param);
                                }
                            }
                            WebUrl url = urlBuilder.build();
                            Map mutableHeaders = requestSpec.headers;
                            Object requestBody = requestSpec.body;
                            // A JSON Content-Type is added only for a non-null body. For a spec
                            // built without a body and left that way, no Content-Type is sent and
                            // lowerCase below stays null.
                            if (requestBody != null) {
                                CharSequence contentType = (CharSequence) mutableHeaders.get("Content-Type");
                                if (contentType == null || contentType.length() == 0) {
                                    mutableHeaders.put("Content-Type", "application/json");
                                }
                            }
                            CharSequence accept = (CharSequence) mutableHeaders.get("Accept");
                            if (accept == null || accept.length() == 0) {
                                mutableHeaders.put("Accept", "application/json");
                            }
                            CharSequence acceptHeader = (CharSequence) mutableHeaders.get("Accept");
                            if (acceptHeader != null && acceptHeader.length() != 0) {
                                String lowerCase;
                                // lowerCase stays null unless a Content-Type exists. Every payload
                                // branch reads that null as 'infer the type from the body',
                                // through content detection, the file name, or the JSON default.
                                if (mutableHeaders.get("Content-Type") != null) {
                                    Object contentTypeValue = mutableHeaders.get("Content-Type");
                                    String mimeType = TextSplit.substringBefore((String) contentTypeValue, ";");
                                    Locale locale = Locale.US;
                                    lowerCase = HttpHelpers.lowercase(locale, mimeType, locale);
                                } else {
                                    lowerCase = null;
                                }
                                // The method ordinal is taken once and selects the builder.
                                // Ordinals 0 to 6 each have a case, and anything else goes to
                                // Unreachable.fail.
                                int methodOrdinal = requestSpec.method.ordinal();
                                CallBuilder requestBuilder;
                                switch (methodOrdinal) {
                                    case 0:
                                        requestBuilder = HttpHelpers.getRequest(url);
                                        break;
                                    case 1:
                                        {
                                            requestBuilder = new CallBuilder(15);
                                            requestBuilder.url = url;
                                            RequestPayload payload;
                                            // Same branch order as in fetchUser: byte[] and File
                                            // bodies win over any declared type. Their media type
                                            // comes from the header, from
                                            // ApiClient.detectContentType for bytes, or from the
                                            // file name.
                                            if (requestBody instanceof byte[]) {
                                                int marker = RequestPayload.MARKER;
                                                byte[] bytes = (byte[]) requestBody;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String mediaTypeName = lowerCase == null ? ApiClient.detectContentType(apiClient, bytes) : lowerCase;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(mediaTypeName);
                                                } catch (IllegalArgumentException e) {}
                                                payload = Payloads.fromBytes(6, mediaType, bytes);
                                            } else if (requestBody instanceof File) {
                                                int marker = RequestPayload.MARKER;
                                                File file = (File) requestBody;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                if (lowerCase == null) {
                                                    lowerCase = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (lowerCase == null) {
                                                        lowerCase = "application/octet-stream";
                                                    }
                                                }
                                                payload = Payloads.fromFile(ContentTypes.parseOrNull(lowerCase), file);
                                            } else if (Equality.areEqual(lowerCase, "multipart/form-data")) {
                                                String boundary = Boundaries.generate();
                                                EncodedBytes emptyBytes = EncodedBytes.EMPTY;
                                                EncodedBytes boundaryBytes = ByteEncoding.encodeUtf8(boundary);
                                                ContentType formType = MultipartPayload.FORM;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartPayload.FORM;
                                                if (!Equality.areEqual(multipartType.type, "multipart")) {
                                                    Errors.argumentError(HttpHelpers.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    ValueChecks.check(entry.getValue());
                                                    throw null;
                                                }
                                                if (parts.isEmpty()) {
                                                    Errors.stateError("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ImmutableLists.copyOf(parts);
                                                payload = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                            } else if (Equality.areEqual(lowerCase, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpHelpers.valueList(requestBody);
                                                Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    ValueChecks.check(entry.getValue());
                                                    throw null;
                                                }
                                                payload = new FormPayload(names, values);
                                            } else if (lowerCase != null && (!TextMatch.startsWith(lowerCase, "application/") || !TextMatch.endsWith(lowerCase, "json"))) {
                                                if (Equality.areEqual(lowerCase, "application/xml")) {
                                                    Operations.unsupported("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!Equality.areEqual(lowerCase, "text/plain")) {
                                                    Operations.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                // Text bodies for text/plain: 'A', "abc", 3.5 and
                                                // true become "A", "abc", "3.5" and "true". A List
                                                // or any other object is rejected with the
                                                // primitive-types message.
                                                if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                                                    if (requestBody instanceof Number) {
                                                        text = requestBody.toString();
                                                    } else {
                                                        if (!(requestBody instanceof Boolean)) {
                                                            Operations.unsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) requestBody).booleanValue());
                                                    }
                                                } else {
                                                    text = requestBody.toString();
                                                }
                                                int marker = RequestPayload.MARKER;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                payload = Payloads.fromString(text, ContentTypes.parseOrNull(lowerCase));
                                            } else if (requestBody == null) {
                                                // POST with no body, and with an absent or JSON-like
                                                // type, uses EmptyPayload.create(). Cases 4 to 6 use
                                                // EmptyPayload.INSTANCE instead, but each case hands
                                                // its builder a payload object rather than null.
                                                payload = EmptyPayload.create();
                                            } else {
                                                int marker = RequestPayload.MARKER;
                                                // encodeJson receives VoidValue.class together with
                                                // the body. The payload type defaults to
                                                // application/json when no header supplied a
                                                // JSON-like one.
                                                String json = HttpHelpers.encodeJson(VoidValue.class, requestBody);
                                                ContentTypeParser parser = ContentType.PARSER;
                                                payload = Payloads.fromString(json, ContentTypes.parseOrNull(lowerCase == null ? "application/json" : lowerCase));
                                            }
                                            requestBuilder.post(payload);
                                            break;
                                        }
                                    // Ordinals 2 and 3 attach no payload, so any request body is
                                    // dropped for HEAD and OPTIONS.
                                    case 2:
                                        requestBuilder = new CallBuilder(15);
                                        requestBuilder.url = url;
                                        requestBuilder.head();
                                        break;
                                    case 3:
                                        requestBuilder = new CallBuilder(15);
                                        requestBuilder.url = url;
                                        requestBuilder.method("OPTIONS", null);
                                        break;
                                    // Cases 4 to 6 share one payload recipe that differs from case
                                    // 1 only in which helpers it calls. Keep all four in step when
                                    // body handling changes.
                                    case 4:
                                        {
                                            requestBuilder = new CallBuilder(15);
                                            requestBuilder.url = url;
                                            RequestPayload payload;
                                            if (requestBody instanceof byte[]) {
                                                int marker = RequestPayload.MARKER;
                                                byte[] bytes = (byte[]) requestBody;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String mediaTypeName = lowerCase == null ? ApiClient.detectContentType(apiClient, bytes) : lowerCase;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(mediaTypeName);
                                                } catch (IllegalArgumentException e) {}
                                                payload = Payloads.fromBytes(6, mediaType, bytes);
                                            } else if (requestBody instanceof File) {
                                                int marker = RequestPayload.MARKER;
                                                File file = (File) requestBody;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                if (lowerCase == null) {
                                                    // A file named 'notes' with no extension gets no
                                                    // guess from URLConnection, so the payload is typed
                                                    // application/octet-stream unless a Content-Type
                                                    // header was set.
                                                    lowerCase = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (lowerCase == null) {
                                                        lowerCase = "application/octet-stream";
                                                    }
                                                }
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(lowerCase);
                                                } catch (IllegalArgumentException e) {}
                                                payload = new FilePayload(mediaType, file);
                                            } else if (Equality.areEqual(lowerCase, "multipart/form-data")) {
                                                String boundary = Boundaries.generate();
                                                EncodedBytes emptyBytes = EncodedBytes.EMPTY;
                                                EncodedBytes boundaryBytes = ByteEncoding.encodeUtf8(boundary);
                                                ContentType formType = MultipartPayload.FORM;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartPayload.FORM;
                                                if (!multipartType.type.equals("multipart")) {
                                                    Errors.argumentError(HttpHelpers.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Errors.stateError("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ImmutableLists.copyOf(parts);
                                                payload = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                            } else if (Equality.areEqual(lowerCase, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpHelpers.valueList(requestBody);
                                                Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedEntry(entry);
                                                }
                                                payload = new FormPayload(names, values);
                                            } else if (lowerCase != null
                                                    && (!TextMatch.startsWith(lowerCase, "application/", false) || !TextMatch.endsWith(lowerCase, "json", false))) {
                                                if (lowerCase.equals("application/xml")) {
                                                    Operations.unsupported("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!lowerCase.equals("text/plain")) {
                                                    Operations.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                                                    if (requestBody instanceof Number) {
                                                        text = requestBody.toString();
                                                    } else {
                                                        if (!(requestBody instanceof Boolean)) {
                                                            Operations.unsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) requestBody).booleanValue());
                                                    }
                                                } else {
                                                    text = requestBody.toString();
                                                }
                                                int marker = RequestPayload.MARKER;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(lowerCase);
                                                } catch (IllegalArgumentException e) {}
                                                // An unparsable text type gives a null mediaType
                                                // rather than an error, so the string payload is
                                                // still built.
                                                payload = Payloads.fromString(text, mediaType);
                                            } else if (requestBody == null) {
                                                payload = EmptyPayload.INSTANCE;
                                            } else {
                                                int marker = RequestPayload.MARKER;
                                                String json = HttpHelpers.encodeJson(VoidValue.class, requestBody);
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String jsonType = lowerCase == null ? "application/json" : lowerCase;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(jsonType);
                                                } catch (IllegalArgumentException e) {}
                                                payload = Payloads.fromString(json, mediaType);
                                            }
                                            requestBuilder.put(payload);
                                            break;
                                        }
                                    case 5:
                                        {
                                            requestBuilder = new CallBuilder(15);
                                            requestBuilder.url = url;
                                            RequestPayload payload;
                                            if (requestBody instanceof byte[]) {
                                                int marker = RequestPayload.MARKER;
                                                byte[] bytes = (byte[]) requestBody;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String mediaTypeName = lowerCase == null ? ApiClient.detectContentType(apiClient, bytes) : lowerCase;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(mediaTypeName);
                                                } catch (IllegalArgumentException e) {}
                                                payload = Payloads.fromBytes(6, mediaType, bytes);
                                            } else if (requestBody instanceof File) {
                                                int marker = RequestPayload.MARKER;
                                                File file = (File) requestBody;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                if (lowerCase == null) {
                                                    lowerCase = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (lowerCase == null) {
                                                        lowerCase = "application/octet-stream";
                                                    }
                                                }
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(lowerCase);
                                                } catch (IllegalArgumentException e) {}
                                                payload = new FilePayload(mediaType, file);
                                            } else if (Equality.areEqual(lowerCase, "multipart/form-data")) {
                                                String boundary = Boundaries.generate();
                                                EncodedBytes emptyBytes = EncodedBytes.EMPTY;
                                                EncodedBytes boundaryBytes = ByteEncoding.encodeUtf8(boundary);
                                                ContentType formType = MultipartPayload.FORM;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartPayload.FORM;
                                                if (!multipartType.type.equals("multipart")) {
                                                    Errors.argumentError(HttpHelpers.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Errors.stateError("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ImmutableLists.copyOf(parts);
                                                payload = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                            } else if (Equality.areEqual(lowerCase, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpHelpers.valueList(requestBody);
                                                Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedEntry(entry);
                                                }
                                                payload = new FormPayload(names, values);
                                            } else if (lowerCase != null
                                                    && (!TextMatch.startsWith(lowerCase, "application/", false) || !TextMatch.endsWith(lowerCase, "json", false))) {
                                                if (lowerCase.equals("application/xml")) {
                                                    Operations.unsupported("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!lowerCase.equals("text/plain")) {
                                                    Operations.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                                                    if (requestBody instanceof Number) {
                                                        text = requestBody.toString();
                                                    } else {
                                                        if (!(requestBody instanceof Boolean)) {
                                                            Operations.unsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) requestBody).booleanValue());
                                                    }
                                                } else {
                                                    text = requestBody.toString();
                                                }
                                                int marker = RequestPayload.MARKER;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(lowerCase);
                                                } catch (IllegalArgumentException e) {}
                                                payload = Payloads.fromString(text, mediaType);
                                            } else if (requestBody == null) {
                                                payload = EmptyPayload.INSTANCE;
                                            } else {
                                                int marker = RequestPayload.MARKER;
                                                String json = HttpHelpers.encodeJson(VoidValue.class, requestBody);
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String jsonType = lowerCase == null ? "application/json" : lowerCase;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(jsonType);
                                                } catch (IllegalArgumentException e) {}
                                                payload = Payloads.fromString(json, mediaType);
                                            }
                                            // Case 5 ends with patch on the same payload choices
                                            // as cases 4 and 6.
                                            requestBuilder.patch(payload);
                                            break;
                                        }
                                    case 6:
                                        {
                                            requestBuilder = new CallBuilder(15);
                                            requestBuilder.url = url;
                                            RequestPayload payload;
                                            if (requestBody instanceof byte[]) {
                                                int marker = RequestPayload.MARKER;
                                                byte[] bytes = (byte[]) requestBody;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String mediaTypeName = lowerCase == null ? ApiClient.detectContentType(apiClient, bytes) : lowerCase;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(mediaTypeName);
                                                } catch (IllegalArgumentException e) {}
                                                payload = Payloads.fromBytes(6, mediaType, bytes);
                                            } else if (requestBody instanceof File) {
                                                int marker = RequestPayload.MARKER;
                                                File file = (File) requestBody;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                if (lowerCase == null) {
                                                    lowerCase = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (lowerCase == null) {
                                                        lowerCase = "application/octet-stream";
                                                    }
                                                }
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(lowerCase);
                                                } catch (IllegalArgumentException e) {}
                                                payload = new FilePayload(mediaType, file);
                                            } else if (Equality.areEqual(lowerCase, "multipart/form-data")) {
                                                String boundary = Boundaries.generate();
                                                EncodedBytes emptyBytes = EncodedBytes.EMPTY;
                                                EncodedBytes boundaryBytes = ByteEncoding.encodeUtf8(boundary);
                                                ContentType formType = MultipartPayload.FORM;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartPayload.FORM;
                                                if (!multipartType.type.equals("multipart")) {
                                                    Errors.argumentError(HttpHelpers.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Errors.stateError("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ImmutableLists.copyOf(parts);
                                                payload = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                            } else if (Equality.areEqual(lowerCase, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpHelpers.valueList(requestBody);
                                                Iterator iterator = ((Map) requestBody).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedEntry(entry);
                                                }
                                                payload = new FormPayload(names, values);
                                            } else if (lowerCase != null
                                                    && (!TextMatch.startsWith(lowerCase, "application/", false) || !TextMatch.endsWith(lowerCase, "json", false))) {
                                                if (lowerCase.equals("application/xml")) {
                                                    Operations.unsupported("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!lowerCase.equals("text/plain")) {
                                                    Operations.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                                                    if (requestBody instanceof Number) {
                                                        text = requestBody.toString();
                                                    } else {
                                                        if (!(requestBody instanceof Boolean)) {
                                                            Operations.unsupported("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) requestBody).booleanValue());
                                                    }
                                                } else {
                                                    text = requestBody.toString();
                                                }
                                                int marker = RequestPayload.MARKER;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(lowerCase);
                                                } catch (IllegalArgumentException e) {}
                                                payload = Payloads.fromString(text, mediaType);
                                            } else if (requestBody == null) {
                                                payload = EmptyPayload.INSTANCE;
                                            } else {
                                                int marker = RequestPayload.MARKER;
                                                String json = HttpHelpers.encodeJson(VoidValue.class, requestBody);
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String jsonType = lowerCase == null ? "application/json" : lowerCase;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(jsonType);
                                                } catch (IllegalArgumentException e) {}
                                                payload = Payloads.fromString(json, mediaType);
                                            }
                                            // DELETE carries the chosen payload. That is
                                            // EmptyPayload.INSTANCE when the body is null and the
                                            // type is absent or JSON-like.
                                            requestBuilder.delete(payload);
                                            break;
                                        }
                                    default:
                                        Unreachable.fail();
                                        return null;
                                }
                                // Header order on the wire follows the LinkedHashMap:
                                // accept-language first and Accept last among the entries added
                                // here, with anything prepareRequest inserted placed according to
                                // when it was put.
                                HeaderList headerList = new HeaderList(29);
                                for (Map.Entry entry : (Set<Map.Entry>) mutableHeaders.entrySet()) {
                                    headerList.add((String) entry.getKey(), (String) entry.getValue());
                                }
                                PreparedRequest request = HttpHelpers.buildRequest(headerList, requestBuilder);
                                // Runs synchronously on the caller's thread. An IOException here
                                // leaves through the outer catch unchanged, and there is no
                                // response object to close on that path.
                                HttpResponse response = FirebasePerfOkHttpClient.execute(apiClient.httpClient().newCall(request));
                                String responseContentType = HttpResponse.header(response, "Content-Type");
                                String responseType;
                                if (responseContentType != null) {
                                    String mimeType = TextSplit.substringBefore(responseContentType, ";");
                                    Locale locale = Locale.US;
                                    responseType = HttpHelpers.lowercase(locale, mimeType, locale);
                                } else {
                                    responseType = null;
                                }
                                // Translate the HTTP response into a typed result, closing the response afterwards
                                String fallbackMessage;
                                ApiResult result;
                                done: {
                                    Throwable error;
                                    failed: {
                                        Object value;
                                        parsed: {
                                            ResponseContent responseContent;
                                            String fileName;
                                            try {
                                                // A redirect becomes an InterimResult with headers
                                                // only. The kind mapping below turns it into the
                                                // 'Redirection responses' rejection, so redirects
                                                // that reach this code are not followed here.
                                                boolean redirect = response.isRedirect();
                                                fallbackMessage = "";
                                                if (redirect) {
                                                    TreeMap responseHeaders = response.headers().toSortedMap();
                                                    result = new InterimResult(responseHeaders);
                                                    break done;
                                                }
                                                // A 1xx response keeps its message and headers but
                                                // is rejected by the kind mapping as informational.
                                                if (ResponseChecks.isInformational(response)) {
                                                    String message = response.message();
                                                    TreeMap responseHeaders = response.headers().toSortedMap();
                                                    result = new InterimResult(message, responseHeaders);
                                                    break done;
                                                }
                                                if (!response.isSuccessful()) {
                                                    // A client error keeps message, body text, code and
                                                    // headers. A 404 whose body is '{"detail":"x"}'
                                                    // yields a ClientErrorResult holding that exact
                                                    // string as its body.
                                                    if (ResponseChecks.isClientError(response)) {
                                                        String message = response.message();
                                                        ResponseContent errorContent = response.body();
                                                        String errorBody = errorContent != null ? errorContent.string() : null;
                                                        int statusCode = response.code();
                                                        TreeMap responseHeaders = response.headers().toSortedMap();
                                                        result = new ClientErrorResult(message, errorBody, statusCode, responseHeaders);
                                                        break done;
                                                    }
                                                    // Any other unsuccessful status is recorded the same
                                                    // way as a ServerErrorResult, with its body read as
                                                    // text or null when absent.
                                                    String message = response.message();
                                                    ResponseContent errorContent = response.body();
                                                    String errorBody = errorContent != null ? errorContent.string() : null;
                                                    int statusCode = response.code();
                                                    TreeMap responseHeaders = response.headers().toSortedMap();
                                                    result = new ServerErrorResult(message, errorBody, statusCode, responseHeaders);
                                                    break done;
                                                }
                                                responseContent = response.body();
                                                // For BusinessInfo neither the VoidValue test nor
                                                // the File test matches, so the body is decoded
                                                // according to the response content type.
                                                if (Equality.areEqual(BusinessInfo.class, VoidValue.class)) {
                                                    value = null;
                                                    break parsed;
                                                }
                                                if (!Equality.areEqual(BusinessInfo.class, File.class)) {
                                                    if (responseType != null
                                                            && (!TextMatch.startsWith(responseType, "application/") || !TextMatch.endsWith(responseType, "json"))) {
                                                        // Octet-stream bytes are kept only if the object is
                                                        // a BusinessInfo, otherwise the value is null. A
                                                        // text/plain body is read, discarded and leaves
                                                        // null.
                                                        if (Equality.areEqual(responseType, "application/octet-stream")) {
                                                            Object bytes = responseContent.bytes();
                                                            value = (BusinessInfo) (!(bytes instanceof BusinessInfo) ? null
                                                                    : bytes);
                                                            break parsed;
                                                        }
                                                        if (!Equality.areEqual(responseType, "text/plain")) {
                                                            throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                                        }
                                                        responseContent.string();
                                                    } else {
                                                        String json = responseContent.string();
                                                        if (json.length() != 0) {
                                                            value = SerializerLookup.serializer(JsonSetup.module(), Types.typeOf(BusinessInfo.class)).decode(json);
                                                            break parsed;
                                                        }
                                                    }
                                                    value = null;
                                                    break parsed;
                                                }
                                                // The Content-Disposition and temp-file steps apply
                                                // only when the target type is File, which is never
                                                // the case for the BusinessInfo comparison above.
                                                String disposition = HttpResponse.header(response, "Content-Disposition");
                                                Matcher matcher;
                                                String match;
                                                if (disposition != null
                                                        && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                        .matcher(disposition)).find() && (match = matcher.group(1)) != null) {
                                                    fileName = TextMatch.replace(TextMatch.replace(match, ".*[/\\\\]", ""), ";", "");
                                                } else {
                                                    fileName = null;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break failed;
                                            }
                                            // Stream a file download into a temporary file
                                            String prefix = "download";
                                            File file;
                                            InputStream input;
                                            try {
                                                String suffix;
                                                if (fileName == null) {
                                                    suffix = "";
                                                } else {
                                                    // The split uses the last '.', so 'archive.tar.gz'
                                                    // becomes base 'archive.tar' and suffix '.gz', and
                                                    // the base is long enough to serve as prefix.
                                                    int dotIndex = TextSplit.lastIndexOf(6, fileName, ".");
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
                                                // The temp file is created and marked for deletion
                                                // at JVM exit before the body stream is opened. A
                                                // failure opening the stream goes to the pending
                                                // error.
                                                file = Files.createTempFile(prefix, suffix).toFile();
                                                file.deleteOnExit();
                                                input = responseContent.byteStream();
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break failed;
                                            }
                                            Throwable copyError;
                                            copyFailed: {
                                                FileOutputStream output;
                                                try {
                                                    output = new FileOutputStream(file);
                                                } catch (Throwable caught) {
                                                    copyError = caught;
                                                    break copyFailed;
                                                }
                                                try {
                                                    Streams.copy(input, output);
                                                } catch (Throwable caught) {
                                                    try {
                                                        throw caught;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            // The output is closed with the copy failure
                                                            // attached so a close error cannot hide it. The
                                                            // rethrow is then captured as copyError.
                                                            Closeables.closeFinally(output, caught);
                                                            throw rethrown;
                                                        } catch (Throwable closeError) {
                                                            copyError = closeError;
                                                            break copyFailed;
                                                        }
                                                    }
                                                }
                                                try {
                                                    Closeables.closeFinally(output, null);
                                                } catch (Throwable caught) {
                                                    copyError = caught;
                                                    break copyFailed;
                                                }
                                                try {
                                                    // The body stream is closed after the output has
                                                    // closed cleanly, and only then is the temp file
                                                    // accepted as the value.
                                                    Closeables.closeFinally(input, null);
                                                    value = (BusinessInfo) (Object) file;
                                                    break parsed;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                throw copyError;
                                            } catch (Throwable caught) {
                                                try {
                                                    // On a copy-stage failure the body stream is closed
                                                    // with that failure attached before it becomes the
                                                    // pending error, which then closes the response on
                                                    // the way out.
                                                    Closeables.closeFinally(input, copyError);
                                                    throw caught;
                                                } catch (Throwable closeError) {
                                                    error = closeError;
                                                    break failed;
                                                }
                                            }
                                        }
                                        try {
                                            // The success value is wrapped with the sorted
                                            // response headers. A failure while collecting headers
                                            // still takes the closing rethrow path.
                                            TreeMap responseHeaders = response.headers().toSortedMap();
                                            result = new SuccessResult(value, responseHeaders);
                                            break done;
                                        } catch (Throwable caught) {
                                            error = caught;
                                        }
                                    }
                                    try {
                                        // Rethrows the pending error after the finally has closed
                                        // the response with it.
                                        throw error;
                                    } finally {
                                        Closeables.closeFinally(response, error);
                                    }
                                }
                                // Normal exits from 'done' close the response here, before the
                                // result kind is examined.
                                Closeables.closeFinally(response, null);
                                // Kind 0 returns the BusinessInfo, which is null for empty JSON,
                                // for text/plain, or for bytes that are not a BusinessInfo.
                                int kindOrdinal = ((ResponseKind) result.kind).ordinal();
                                if (kindOrdinal == 0) {
                                    Object data = ((SuccessResult) result).data;
                                    return (BusinessInfo) data;
                                }
                                if (kindOrdinal != 1) {
                                    if (kindOrdinal != 2) {
                                        if (kindOrdinal == 3) {
                                            // Client errors throw ClientException with a text
                                            // built from 'Client error : ', the code and the
                                            // message, or the empty fallback when the message is
                                            // null. The result carries the body.
                                            ClientErrorResult clientError = (ClientErrorResult) result;
                                            String message = clientError.message;
                                            String messageText = message != null ? message : fallbackMessage;
                                            String errorMessage = Joiner.join("Client error : ", clientError.statusCode, " ", messageText);
                                            throw new ClientException(errorMessage, result);
                                        }
                                        if (kindOrdinal == 4) {
                                            // Server errors throw ServerException whose text also
                                            // includes the raw error body after the code and
                                            // message.
                                            ServerErrorResult serverError = (ServerErrorResult) result;
                                            String message = serverError.message;
                                            String messageText = message != null ? message : fallbackMessage;
                                            String errorMessage = HttpHelpers.errorBuilder(serverError.statusCode, "Server error : ", " ", messageText, " ").append(serverError.body)
                                                    .toString();
                                            throw new ServerException(errorMessage);
                                        }
                                        // Ordinals above 4 reach Unreachable.fail. Ordinals 2 and
                                        // 1 are handled in the else branches below as unsupported
                                        // redirection and informational responses.
                                        Unreachable.fail();
                                    } else {
                                        Operations.unsupported("Client does not support Redirection responses.");
                                    }
                                } else {
                                    Operations.unsupported("Client does not support Informational responses.");
                                }
                            } else {
                                Errors.stateError("Missing ACCEPT header. This is required.");
                            }
                            // Every branch that ends here sets info to null. If the error helpers
                            // above return normally, the method returns null instead of a
                            // BusinessInfo.
                            info = null;
                        } else {
                            Errors.stateError("baseUrl is invalid.");
                        }
                        return info;
                    }
            }
        } catch (Throwable thrown) {
            // As in fetchUser, every throwable, including ClientException, ServerException and I/O
            // errors, passes through rethrow with its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable itself is thrown with its original
        // type and stack trace. The RuntimeException return type only lets callers write 'throw
        // rethrow(...)', so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
