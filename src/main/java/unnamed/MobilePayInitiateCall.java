/*
 * Sends a mobile payment initiation request over HTTP and returns the decoded response, picking
 * one of two endpoints from the mode given at construction. Both paths read device and app details
 * from the injected client, turn them into request headers and wrap the request object into a
 * request spec. They then resolve the configured base URL, apply auth, pick a body encoding from
 * the HTTP method and Content-Type, and execute the call synchronously. Finally they sort the
 * response into success, informational, redirect, client error or server error, then return
 * decoded data, return null, or throw. The four fields are set once in the constructor and only
 * read afterwards.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentRequest;
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentResponse;
import dk.valviza.nda.repo.model.order.StartMobilePayResponse;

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
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Callable unit that performs one blocking HTTP call each time call() runs; the fields hold
 * everything the call needs, so an instance can be invoked again and will re-read device details
 * and, on the second endpoint, generate a new correlation ID.
 */
public final class MobilePayInitiateCall implements ResultProvider {
    /**
     * Endpoint selector read by call(): 0 runs executeInitiate against the first endpoint, and
     * every other value, negative ones included, runs the second endpoint inline.
     */
    public final int mode;
    /**
     * Source of the base URL, the auth step, the content-type guessers and the HTTP client used to
     * execute the request; both endpoint paths read it on every call.
     */
    public final ApiConfig apiClient;
    /**
     * Payload placed in the request spec as its body; when it is non-null it is serialized to
     * JSON, and when it is null an empty body is sent instead.
     */
    public final InitiateMobilePaymentRequest request;
    /**
     * Queried on every call for the installation ID, locale, OS name and version, application name
     * and version name that become request headers.
     */
    public final DeliveryRepository deviceInfo;

    /**
     * Only stores its arguments; no validation happens here, so a bad installation ID or base URL
     * surfaces later, when call() runs.
     */
    public MobilePayInitiateCall(ApiConfig apiClient, InitiateMobilePaymentRequest request, DeliveryRepository deviceInfo, int mode) {
        this.mode = mode;
        this.apiClient = apiClient;
        this.request = request;
        this.deviceInfo = deviceInfo;
    }

    // Calls POST /payment/mobilepay/initiate and returns the StartMobilePayResponse.
    private final Object executeInitiate() {
        // Every failure in the body, checked or not, reaches the outer catch and is rethrown
        // unchanged through sneakyThrow, so callers see the original exception type rather than a
        // wrapper.
        try {
            // The device-details object is read through its client interface; each getter is
            // called once and the values are captured before any header is built.
            HttpApiClient client = this.deviceInfo;
            // UUID.fromString throws IllegalArgumentException for text that is not a valid UUID
            // and fails on a null ID, so a missing or malformed installation ID aborts the call
            // before any network work.
            UUID installationId = UUID.fromString(client.getInstallationId());
            String locale = client.getCurrentLocale();
            String osName = client.getOsName();
            String osVersion = client.getOsVersion();
            String appName = client.getApplicationName();
            String appVersion = client.getVersionName();
            InitiateMobilePaymentRequest requestBody = this.request;
            int i = ApiConfig.FLAGS;
            // The query map stays empty on this path, so the URL loop further down adds no
            // parameters unless something later in the pipeline fills the spec's map.
            LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();
            // A LinkedHashMap keeps insertion order, so the headers are later copied onto the
            // request in exactly the order they are put here.
            LinkedHashMap<String, String> headerParams = new LinkedHashMap<>();
            // Each optional device value becomes a header only when present; a null getter result
            // leaves that header out instead of sending the text "null".
            if (installationId != null) {
                String string = installationId.toString();
                headerParams.put("X-Installation-Id", string);
            }
            if (locale != null) {
                String string = locale.toString();
                headerParams.put("X-Locale", string);
            }
            if (osName != null) {
                String string = osName.toString();
                headerParams.put("X-Os-Name", string);
            }
            if (osVersion != null) {
                String string = osVersion.toString();
                headerParams.put("X-Os-Version", string);
            }
            if (appName != null) {
                String string = appName.toString();
                headerParams.put("X-App-Name", string);
            }
            if (appVersion != null) {
                String string = appVersion.toString();
                headerParams.put("X-App-Version", string);
            }
            headerParams.put("X-Request-Id", "");
            headerParams.put("Content-Type", "application/json");
            headerParams.put("Accept", "application/json");
            // The spec bundles method, path, headers, query map and body; from here on the code
            // reads everything back from the spec, so changes made to it by the auth step are
            // included.
            RequestSpec request = new RequestSpec(HttpMethod.POST, "/payment/mobilepay/initiate", headerParams, queryParams, requestBody);
            ApiClient apiClient = this.apiClient;
            // The base URL is parsed fresh on every call; a value the URL parser rejects throws
            // IllegalArgumentException, which is turned into a null result just below.
            String baseUrl = apiClient.baseUrl;
            ParsedUrl createBaseUrl;
            try {
                HttpUrlBuilder builder2 = new HttpUrlBuilder();
                builder2.parse(null, baseUrl);
                createBaseUrl = builder2.build();
            } catch (IllegalArgumentException unused) {
                createBaseUrl = null;
            }
            // An unparsable base URL is not treated as an exception: the call logs a warning and
            // returns null, so callers must be ready for a null result here.
            if (createBaseUrl == null) {
                ApiLog.logWarning("baseUrl is invalid.");
                return null;
            }
            // Auth is applied to the spec before its path, query map and headers are read below,
            // so whatever the auth step sets on the spec is part of the outgoing request.
            ApiClient.applyAuth(apiClient, request);
            HttpUrlBuilder builder = createBaseUrl.newBuilder();
            char[] cArr = {'/'};
            // Leading and trailing slashes are trimmed so the path joins cleanly onto the base
            // URL's segments; for example "/payment/x/initiate" becomes "payment/x/initiate"
            // before it is split into segments.
            builder.addPathSegments(StringUtils.trimChars(request.path, cArr));
            // Each query key can carry several values, and every value is added as a separate
            // repeated parameter, in map order and then list order.
            for (Map.Entry<String, List<String>> entry : request.queryParams.entrySet()) {
                for (String str : (Iterable<String>) entry.getValue()) {
                    builder.addQueryParameter(entry.getKey(), str);
                }
            }
            ParsedUrl url = builder.build();
            Object body = request.body;
            // The header map is edited in place; the defaults filled in below end up on the
            // request because this same map is copied into the header builder after the body is
            // chosen.
            Map<String, String> map = request.headers;
            // A Content-Type default is added only when a body exists, so a null request object
            // never gets a JSON content type added at this step; here the header is already set,
            // so nothing changes.
            if (body != null) {
                CharSequence contentTypeValue = map.get("Content-Type");
                if (contentTypeValue == null || contentTypeValue.length() == 0) {
                    map.put("Content-Type", "application/json");
                }
            }
            // Accept falls back to JSON when it is absent or empty; the second lookup that follows
            // is the gate: the call returns null with a warning if Accept is still unusable.
            CharSequence acceptValue = map.get("Accept");
            if (acceptValue == null || acceptValue.length() == 0) {
                map.put("Accept", "application/json");
            }
            CharSequence acceptCheck = map.get("Accept");
            if (acceptCheck == null || acceptCheck.length() == 0) {
                ApiLog.logWarning("Missing ACCEPT header. This is required.");
                return null;
            }
            // The media type is the Content-Type header up to the first ';', lowercased with a
            // fixed US locale so the result does not depend on the device locale;
            // "Application/JSON; charset=UTF-8" becomes "application/json".
            String mediaType;
            if (map.get("Content-Type") != null) {
                String headerValue = map.get("Content-Type");
                String baseType = StringUtils.substringBefore(headerValue, ";");
                Locale usLocale = Locale.US;
                mediaType = HttpUtils.lowercase(usLocale, baseType, usLocale);
            } else {
                mediaType = null;
            }
            RequestBuilder plainRequest;
            // The branch is picked by the method's ordinal; this spec is always built with POST,
            // so only the branch matching POST's ordinal runs here, and the other branches cover
            // the remaining methods the spec type allows.
            switch (request.method.ordinal()) {
                // This branch builds the request from the URL alone and attaches no body.
                case 0:
                    plainRequest = HttpUtils.requestBuilder(url);
                    break;
                // This branch takes its body from the spec's getter rather than the body field,
                // then tries the encodings in a fixed order: raw bytes, file, multipart, form,
                // non-JSON text, null, and finally JSON.
                case 1: {
                    plainRequest = HttpUtils.requestBuilder(url);
                    Object body2 = request.getBody();
                    HttpBody payload;
                    // For raw bytes, the header media type wins; only when no Content-Type was set
                    // does the client guess one from the bytes themselves, and parseOrNull leaves
                    // the body untyped if the text cannot be parsed.
                    if (body2 instanceof byte[]) {
                        int bodyKind = HttpBody.KIND;
                        byte[] bytes = (byte[]) body2;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        payload = RequestBodies.fromBytes(6, MimeTypes.parseOrNull(mediaType == null ? ApiClient.guessContentType(apiClient, bytes) : mediaType), bytes);
                    } else if (body2 instanceof File) {
                        int bodyKind = HttpBody.KIND;
                        File file = (File) body2;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        payload = RequestBodies.fromFile(MimeTypes.parseOrNull(mediaType == null ? ApiClient.guessFileContentType(apiClient, file) : mediaType), file);
                    } else if (EqualityUtils.areEqual(mediaType, "multipart/form-data")) {
                        String generate = BoundaryGenerator.generate();
                        MultipartType multipartType = MultipartType.DEFAULT;
                        MultipartType create = BoundaryFactory.create(generate);
                        MimeType formType = MultipartPayload.FORM;
                        ArrayList parts = new ArrayList<>();
                        MimeType partType = MultipartPayload.FORM;
                        // The form payload's declared type must have the major type "multipart";
                        // if it does not, the error is logged and the call returns null instead of
                        // sending.
                        if (!EqualityUtils.areEqual(partType.type, "multipart")) {
                            ApiLog.logError(HttpUtils.buildMessage("multipart != ", partType));
                            return null;
                        }
                        // The body is cast to a Map here, so a body of another type fails with
                        // ClassCastException; an empty map skips the block and reaches the
                        // empty-parts check, which makes the call return null.
                        Iterator it = ((Map) body2).entrySet().iterator();
                        if (it.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it.next();
                            String str2 = (String) entry2.getKey();
                            PartChecks.castPart(entry2.getValue());
                            throw null;
                        }
                        // A multipart request with no parts is refused with a warning and a null
                        // result rather than being sent.
                        if (parts.isEmpty()) {
                            ApiLog.logWarning("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(parts);
                        payload = new MultipartPayload(create, partType, partList);
                    } else if (EqualityUtils.areEqual(mediaType, "application/x-www-form-urlencoded")) {
                        ArrayList encodedNames = new ArrayList<>();
                        ArrayList encodedValues = HttpUtils.toFormFieldList(body2);
                        Iterator it2 = ((Map) body2).entrySet().iterator();
                        if (it2.hasNext()) {
                            Map.Entry entry3 = (Map.Entry) it2.next();
                            String str3 = (String) entry3.getKey();
                            PartChecks.castPart(entry3.getValue());
                            throw null;
                        }
                        payload = new FormPayload(encodedNames, encodedValues);
                    } else if (mediaType != null && (!StringOps.startsWith(mediaType, "application/") || !StringOps.endsWith(mediaType, "json"))) {
                        if (EqualityUtils.areEqual(mediaType, "application/xml")) {
                            SupportLog.warn("xml not currently supported.");
                            return null;
                        }
                        // Within the non-JSON branch, only text/plain can produce a body; XML and
                        // every other type log a warning and return null without sending anything.
                        if (!EqualityUtils.areEqual(mediaType, "text/plain")) {
                            SupportLog.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String str4;
                        // A plain-text body must be a character, a character sequence, a number or
                        // a boolean; for example 42 becomes "42" and Boolean.TRUE becomes "true",
                        // while any other type is refused with a warning and null.
                        if (!(body2 instanceof Character) && !(body2 instanceof CharSequence)) {
                            if (body2 instanceof Number) {
                                str4 = body2.toString();
                            } else {
                                if (!(body2 instanceof Boolean)) {
                                    SupportLog.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                str4 = String.valueOf(((Boolean) body2).booleanValue());
                            }
                        } else {
                            str4 = body2.toString();
                        }
                        int bodyKind = HttpBody.KIND;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        payload = RequestBodies.fromString(str4, MimeTypes.parseOrNull(mediaType));
                    } else if (body2 == null) {
                        payload = EmptyBody.create();
                    } else {
                        // Reached for non-null bodies with a JSON-like or absent media type: the
                        // body is serialized as an InitiateMobilePaymentRequest and typed from the
                        // header, falling back to "application/json" when none was set.
                        int bodyKind = HttpBody.KIND;
                        String serialize = HttpUtils.toJson(InitiateMobilePaymentRequest.class, body2);
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        payload = RequestBodies.fromString(serialize, MimeTypes.parseOrNull(mediaType == null ? "application/json" : mediaType));
                    }
                    // Each body-carrying branch hands its payload to the builder through a
                    // different setter; this one uses the plain setter.
                    plainRequest.setBody(payload);
                    break;
                }
                // Like the first branch, these two attach no body; the second passes the method
                // name "OPTIONS" explicitly with a null body.
                case 2:
                    plainRequest = HttpUtils.plainRequest(url);
                    break;
                case 3:
                    plainRequest = HttpUtils.customRequest(url, "OPTIONS", null);
                    break;
                // This branch starts from a fresh builder with the URL assigned directly and uses
                // the body field, not the getter; a media type that cannot be parsed leaves the
                // payload untyped rather than failing the call.
                case 4: {
                    plainRequest = new RequestBuilder(15);
                    plainRequest.url = url;
                    HttpBody payload;
                    // For bytes with no Content-Type header, the type is guessed from the content;
                    // if parsing then throws, parsedType stays null and the bytes go out untyped.
                    if (body instanceof byte[]) {
                        int bodyKind = HttpBody.KIND;
                        byte[] bArr3 = (byte[]) body;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        String typeName = mediaType == null ? ApiClient.guessContentType(apiClient, bArr3) : mediaType;
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(typeName);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload = RequestBodies.fromBytes(6, parsedType, bArr3);
                    } else if (body instanceof File) {
                        int bodyKind = HttpBody.KIND;
                        File file2 = (File) body;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        // With no header type, the file name decides: "photo.png" maps to
                        // "image/png" through the platform's name-based lookup, and an unknown
                        // extension falls back to "application/octet-stream"; only the local
                        // variable changes, not the header map.
                        if (mediaType == null) {
                            mediaType = URLConnection.guessContentTypeFromName(file2.getName());
                            if (mediaType == null) {
                                mediaType = "application/octet-stream";
                            }
                        }
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(mediaType);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload = new FileRequestBody(parsedType, file2);
                    } else if (EqualityUtils.areEqual(mediaType, "multipart/form-data")) {
                        String generate2 = BoundaryGenerator.generate();
                        MultipartType multipartType2 = MultipartType.DEFAULT;
                        MultipartType create3 = BoundaryFactory.create(generate2);
                        MimeType formType = MultipartPayload.FORM;
                        ArrayList parts2 = new ArrayList<>();
                        MimeType partType = MultipartPayload.FORM;
                        if (!partType.type.equals("multipart")) {
                            ApiLog.logError(HttpUtils.buildMessage("multipart != ", partType));
                            return null;
                        }
                        Iterator it4 = ((Map) body).entrySet().iterator();
                        if (it4.hasNext()) {
                            Map.Entry entry4 = (Map.Entry) it4.next();
                            String str5 = (String) entry4.getKey();
                            throw HttpUtils.unsupportedEntry(entry4);
                        }
                        if (parts2.isEmpty()) {
                            ApiLog.logWarning("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(parts2);
                        payload = new MultipartPayload(create3, partType, partList);
                    } else if (EqualityUtils.areEqual(mediaType, "application/x-www-form-urlencoded")) {
                        ArrayList encodedNames2 = new ArrayList<>();
                        ArrayList encodedValues2 = HttpUtils.toFormFieldList(body);
                        Iterator it5 = ((Map) body).entrySet().iterator();
                        if (it5.hasNext()) {
                            Map.Entry entry5 = (Map.Entry) it5.next();
                            String str6 = (String) entry5.getKey();
                            throw HttpUtils.unsupportedEntry(entry5);
                        }
                        payload = new FormPayload(encodedNames2, encodedValues2);
                    } else if (mediaType != null && (!StringOps.startsWith(mediaType, "application/", false) || !StringOps.endsWith(mediaType, "json", false))) {
                        if (mediaType.equals("application/xml")) {
                            SupportLog.warn("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType.equals("text/plain")) {
                            SupportLog.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String str7;
                        if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                            if (body instanceof Number) {
                                str7 = body.toString();
                            } else {
                                if (!(body instanceof Boolean)) {
                                    SupportLog.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                str7 = String.valueOf(((Boolean) body).booleanValue());
                            }
                        } else {
                            str7 = body.toString();
                        }
                        int bodyKind = HttpBody.KIND;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(mediaType);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload = RequestBodies.fromString(str7, parsedType);
                    } else if (body == null) {
                        payload = EmptyBody.INSTANCE;
                    } else {
                        int bodyKind = HttpBody.KIND;
                        String serialize2 = HttpUtils.toJson(InitiateMobilePaymentRequest.class, body);
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        payload = RequestBodies.fromString(serialize2, MimeTypes.parseOrNull(mediaType == null ? "application/json" : mediaType));
                    }
                    // This branch attaches its payload through the checked setter; the two
                    // branches below differ from it mainly in the setter they call.
                    plainRequest.setBodyChecked(payload);
                    break;
                }
                // Same encoding order as the branch above; the last JSON case parses the type
                // inside a try block, so "application/json" is used only when the header had no
                // Content-Type.
                case 5: {
                    plainRequest = new RequestBuilder(15);
                    plainRequest.url = url;
                    HttpBody payload5;
                    if (body instanceof byte[]) {
                        int bodyKind = HttpBody.KIND;
                        byte[] bArr4 = (byte[]) body;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        String typeName = mediaType == null ? ApiClient.guessContentType(apiClient, bArr4) : mediaType;
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(typeName);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload5 = RequestBodies.fromBytes(6, parsedType, bArr4);
                    } else if (body instanceof File) {
                        int bodyKind = HttpBody.KIND;
                        File file3 = (File) body;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        if (mediaType == null) {
                            mediaType = URLConnection.guessContentTypeFromName(file3.getName());
                            if (mediaType == null) {
                                mediaType = "application/octet-stream";
                            }
                        }
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(mediaType);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload5 = new FileRequestBody(parsedType, file3);
                    } else if (EqualityUtils.areEqual(mediaType, "multipart/form-data")) {
                        String generate3 = BoundaryGenerator.generate();
                        MultipartType multipartType3 = MultipartType.DEFAULT;
                        MultipartType create5 = BoundaryFactory.create(generate3);
                        MimeType formType = MultipartPayload.FORM;
                        ArrayList parts3 = new ArrayList<>();
                        MimeType partType = MultipartPayload.FORM;
                        if (!partType.type.equals("multipart")) {
                            ApiLog.logError(HttpUtils.buildMessage("multipart != ", partType));
                            return null;
                        }
                        Iterator it7 = ((Map) body).entrySet().iterator();
                        if (it7.hasNext()) {
                            Map.Entry entry6 = (Map.Entry) it7.next();
                            String str8 = (String) entry6.getKey();
                            throw HttpUtils.unsupportedEntry(entry6);
                        }
                        if (parts3.isEmpty()) {
                            ApiLog.logWarning("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(parts3);
                        payload5 = new MultipartPayload(create5, partType, partList);
                    } else if (EqualityUtils.areEqual(mediaType, "application/x-www-form-urlencoded")) {
                        ArrayList encodedNames3 = new ArrayList<>();
                        ArrayList encodedValues3 = HttpUtils.toFormFieldList(body);
                        Iterator it8 = ((Map) body).entrySet().iterator();
                        if (it8.hasNext()) {
                            Map.Entry entry7 = (Map.Entry) it8.next();
                            String str9 = (String) entry7.getKey();
                            throw HttpUtils.unsupportedEntry(entry7);
                        }
                        payload5 = new FormPayload(encodedNames3, encodedValues3);
                    } else if (mediaType != null && (!StringOps.startsWith(mediaType, "application/", false) || !StringOps.endsWith(mediaType, "json", false))) {
                        if (mediaType.equals("application/xml")) {
                            SupportLog.warn("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType.equals("text/plain")) {
                            SupportLog.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String str10;
                        if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                            if (body instanceof Number) {
                                str10 = body.toString();
                            } else {
                                if (!(body instanceof Boolean)) {
                                    SupportLog.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                str10 = String.valueOf(((Boolean) body).booleanValue());
                            }
                        } else {
                            str10 = body.toString();
                        }
                        int bodyKind = HttpBody.KIND;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(mediaType);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload5 = RequestBodies.fromString(str10, parsedType);
                    } else if (body == null) {
                        payload5 = EmptyBody.INSTANCE;
                    } else {
                        int bodyKind = HttpBody.KIND;
                        String serialize3 = HttpUtils.toJson(InitiateMobilePaymentRequest.class, body);
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        String typeName = mediaType == null ? "application/json" : mediaType;
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(typeName);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload5 = RequestBodies.fromString(serialize3, parsedType);
                    }
                    // The payload goes through the mapped setter, the only point where this
                    // branch's result differs from the previous one.
                    plainRequest.setBodyMapped(payload5);
                    break;
                }
                // Identical encoding steps to the branches above, finishing with the wrapped
                // setter; any change to body handling needs to be made in each of these branches.
                case 6: {
                    plainRequest = new RequestBuilder(15);
                    plainRequest.url = url;
                    HttpBody payload8;
                    if (body instanceof byte[]) {
                        int bodyKind = HttpBody.KIND;
                        byte[] bArr5 = (byte[]) body;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        String typeName = mediaType == null ? ApiClient.guessContentType(apiClient, bArr5) : mediaType;
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(typeName);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload8 = RequestBodies.fromBytes(6, parsedType, bArr5);
                    } else if (body instanceof File) {
                        int bodyKind = HttpBody.KIND;
                        File file4 = (File) body;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        if (mediaType == null) {
                            mediaType = URLConnection.guessContentTypeFromName(file4.getName());
                            if (mediaType == null) {
                                mediaType = "application/octet-stream";
                            }
                        }
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(mediaType);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload8 = new FileRequestBody(parsedType, file4);
                    } else if (EqualityUtils.areEqual(mediaType, "multipart/form-data")) {
                        String generate4 = BoundaryGenerator.generate();
                        MultipartType multipartType4 = MultipartType.DEFAULT;
                        MultipartType create7 = BoundaryFactory.create(generate4);
                        MimeType formType = MultipartPayload.FORM;
                        ArrayList parts4 = new ArrayList<>();
                        MimeType partType = MultipartPayload.FORM;
                        if (!partType.type.equals("multipart")) {
                            ApiLog.logError(HttpUtils.buildMessage("multipart != ", partType));
                            return null;
                        }
                        Iterator it10 = ((Map) body).entrySet().iterator();
                        if (it10.hasNext()) {
                            Map.Entry entry8 = (Map.Entry) it10.next();
                            String str11 = (String) entry8.getKey();
                            throw HttpUtils.unsupportedEntry(entry8);
                        }
                        if (parts4.isEmpty()) {
                            ApiLog.logWarning("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(parts4);
                        payload8 = new MultipartPayload(create7, partType, partList);
                    } else if (EqualityUtils.areEqual(mediaType, "application/x-www-form-urlencoded")) {
                        ArrayList encodedNames4 = new ArrayList<>();
                        ArrayList encodedValues4 = HttpUtils.toFormFieldList(body);
                        Iterator it11 = ((Map) body).entrySet().iterator();
                        if (it11.hasNext()) {
                            Map.Entry entry9 = (Map.Entry) it11.next();
                            String str12 = (String) entry9.getKey();
                            throw HttpUtils.unsupportedEntry(entry9);
                        }
                        payload8 = new FormPayload(encodedNames4, encodedValues4);
                    } else if (mediaType != null && (!StringOps.startsWith(mediaType, "application/", false) || !StringOps.endsWith(mediaType, "json", false))) {
                        if (mediaType.equals("application/xml")) {
                            SupportLog.warn("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType.equals("text/plain")) {
                            SupportLog.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String str13;
                        if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                            if (body instanceof Number) {
                                str13 = body.toString();
                            } else {
                                if (!(body instanceof Boolean)) {
                                    SupportLog.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                str13 = String.valueOf(((Boolean) body).booleanValue());
                            }
                        } else {
                            str13 = body.toString();
                        }
                        int bodyKind = HttpBody.KIND;
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(mediaType);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload8 = RequestBodies.fromString(str13, parsedType);
                    } else if (body == null) {
                        payload8 = EmptyBody.INSTANCE;
                    } else {
                        int bodyKind = HttpBody.KIND;
                        String serialize4 = HttpUtils.toJson(InitiateMobilePaymentRequest.class, body);
                        MimeTypeFactory mimeFactory = MimeType.FACTORY;
                        String typeName = mediaType == null ? "application/json" : mediaType;
                        MimeType parsedType = null;
                        try {
                            parsedType = MimeTypes.parse(typeName);
                        } catch (IllegalArgumentException e) {
                            // an unparsable content type leaves the body untyped
                        }
                        payload8 = RequestBodies.fromString(serialize4, parsedType);
                    }
                    plainRequest.setBodyWrapped(payload8);
                    break;
                }
                // An ordinal outside 0 to 6 reaches the failure helper; the null return afterwards
                // only satisfies the compiler's need for a value.
                default:
                    Unreachable.fail();
                    return null;
            }
            // Headers are copied after the body step so the defaults written into the map above
            // are included; entries go in map order.
            HeadersBuilder builder3 = new HeadersBuilder(29);
            for (Map.Entry<String, String> next : map.entrySet()) {
                builder3.add(next.getKey(), next.getValue());
            }
            // The header builder and request builder are combined into the final immutable request
            // here; nothing changes the request after this point.
            HttpRequest httpRequest = HttpUtils.buildRequest(builder3, plainRequest);
            // The call runs synchronously on the current thread through the performance-monitoring
            // wrapper around the HTTP client, so call() blocks until response headers arrive;
            // network failures throw an IOException, which reaches the outer catch.
            HttpResponse httpResponse = FirebasePerfOkHttpClient.execute(apiClient.httpClient().newCall(httpRequest));
            // The response media type is derived the same way as the request's: text before ';',
            // lowercased with the US locale, so "application/json; charset=utf-8" becomes
            // "application/json"; a missing header leaves it null.
            String header = HttpResponse.header(httpResponse, "Content-Type");
            String responseMediaType;
            if (header != null) {
                String baseType = StringUtils.substringBefore(header, ";");
                Locale usLocale = Locale.US;
                responseMediaType = HttpUtils.lowercase(usLocale, baseType, usLocale);
            } else {
                responseMediaType = null;
            }
            // Everything from here until the response is closed sits inside one try block, so any
            // failure while reading the body still closes the response before the throwable is
            // rethrown.
            ApiResponse apiResponse;
            try {
                // Redirect is tested before the other status classes, then informational, then
                // failure; the first test that matches decides the result.
                if (httpResponse.isRedirect()) {
                    TreeMap responseHeaders = httpResponse.headers().toMultimap();
                    apiResponse = new StatusOnlyResponse(responseHeaders);
                } else if (ResponseStatus.isInformational(httpResponse)) {
                    String message = httpResponse.message();
                    TreeMap responseHeaders = httpResponse.headers().toMultimap();
                    apiResponse = new StatusOnlyResponse(message, responseHeaders);
                } else if (!httpResponse.isSuccessful()) {
                    String message = httpResponse.message();
                    HttpResponseBody errorBody = httpResponse.body();
                    String errorText = errorBody != null ? errorBody.string() : null;
                    int code = httpResponse.code();
                    TreeMap responseHeaders = httpResponse.headers().toMultimap();
                    if (ResponseStatus.isClientError(httpResponse)) {
                        apiResponse = new ClientErrorResponse(message, errorText, code, responseHeaders);
                    } else {
                        apiResponse = new ServerErrorResponse(message, errorText, code, responseHeaders);
                    }
                } else {
                    // Only successful responses reach decoding; the class comparisons pick among
                    // no body, a file download and the normal body decoding.
                    HttpResponseBody responseBody = httpResponse.body();
                    Object data;
                    if (EqualityUtils.areEqual(StartMobilePayResponse.class, EmptyResult.class)) {
                        data = null;
                    } else if (!EqualityUtils.areEqual(StartMobilePayResponse.class, File.class)) {
                        // The response is decoded as JSON when the type is absent or both starts
                        // with "application/" and ends with "json"; any other type lands in this
                        // non-JSON branch.
                        if (responseMediaType != null && (!StringOps.startsWith(responseMediaType, "application/") || !StringOps.endsWith(responseMediaType, "json"))) {
                            // For octet-stream the bytes are read, but data keeps them only if
                            // they are an instance of the response type; otherwise data is null.
                            if (EqualityUtils.areEqual(responseMediaType, "application/octet-stream")) {
                                Object bytes = responseBody.bytes();
                                data = bytes instanceof StartMobilePayResponse ? (StartMobilePayResponse) bytes : null;
                            } else {
                                // Text responses are read completely and discarded, leaving data
                                // null; any other type, such as "text/html", throws
                                // UnsupportedOperationException, and the catch below closes the
                                // response before rethrowing it.
                                if (!EqualityUtils.areEqual(responseMediaType, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                responseBody.string();
                                data = null;
                            }
                        } else {
                            // The whole body is read as a string first; an empty body yields null
                            // data instead of reaching the JSON parser, while non-empty text is
                            // decoded with an adapter for the response class.
                            String json = responseBody.string();
                            if (json.length() != 0) {
                                data = JsonAdapters.adapterFor(JsonProvider.get(), TypeRefs.of(StartMobilePayResponse.class)).fromJson(json);
                            } else {
                                data = null;
                            }
                        }
                    } else {
                        // File responses are written to a temporary file named after Content-Disposition
                        String disposition = HttpResponse.header(httpResponse, "Content-Disposition");
                        Matcher matcher;
                        String matchedName;
                        String fileName;
                        // The pattern takes the run of characters after "filename=" up to a quote
                        // or whitespace, with optional surrounding quotes; for 'attachment;
                        // filename="report.pdf"' group 1 is "report.pdf".
                        if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                .matcher(disposition)).find() && (matchedName = matcher.group(1)) != null) {
                            // The matched name then goes through two replacements, one with a
                            // directory-separator pattern and one removing semicolons.
                            fileName = StringOps.replace(StringOps.replace(matchedName, ".*[/\\\\]", ""), ";", "");
                        } else {
                            fileName = null;
                        }
                        // Temp-file prefix defaults to "download"; without a usable file name the
                        // suffix is the empty string, so the temp file gets no extension.
                        String prefix = "download";
                        String suffix;
                        if (fileName == null) {
                            suffix = "";
                        } else {
                            // The name is split at the dot position this helper returns:
                            // "report.pdf" gives base "report" and suffix ".pdf"; with no dot the
                            // suffix is null, for which Files.createTempFile uses ".tmp".
                            int dotIndex = StringUtils.indexOf(6, fileName, ".");
                            if (dotIndex == -1) {
                                suffix = null;
                            } else {
                                String baseName = fileName.substring(0, dotIndex);
                                suffix = fileName.substring(dotIndex);
                                fileName = baseName;
                            }
                            // A base name shorter than three characters is not used as the prefix,
                            // so "ab.txt" keeps "download" as the prefix and ".txt" as the suffix.
                            if (fileName.length() >= 3) {
                                prefix = fileName;
                            }
                        }
                        File file = Files.createTempFile(prefix, suffix).toFile();
                        // The temp file is scheduled for deletion when the JVM exits, so callers
                        // that need the download afterwards must copy it elsewhere first.
                        file.deleteOnExit();
                        InputStream stream = responseBody.byteStream();
                        // The nested blocks close the output before the input stream; on failure,
                        // each close receives the pending throwable before the throwable is
                        // rethrown, so the copy error is what propagates.
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                StreamUtils.copy(stream, output);
                            } catch (Throwable e) {
                                IoUtils.closeFinally(output, e);
                                throw e;
                            }
                            IoUtils.closeFinally(output, null);
                        } catch (Throwable e) {
                            IoUtils.closeFinally(stream, e);
                            throw e;
                        }
                        IoUtils.closeFinally(stream, null);
                        data = (StartMobilePayResponse) (Object) file;
                    }
                    // A successful result records the decoded data together with the response
                    // headers as a multimap of header names to lists of values.
                    TreeMap responseHeaders = httpResponse.headers().toMultimap();
                    apiResponse = new SuccessResponse(data, responseHeaders);
                }
            } catch (Throwable e) {
                // Closing with the pending throwable releases the connection even when
                // classification or decoding fails, and the original throwable is rethrown.
                IoUtils.closeFinally(httpResponse, e);
                throw e;
            }
            // On the normal path the response is closed here, before the result is inspected, so
            // nothing below reads from the network.
            IoUtils.closeFinally(httpResponse, null);
            // The result type's ordinal decides the outcome: 0 returns data, 1 and 2 log and
            // return null, 3 and 4 throw, and any other value reaches the failure helper.
            int ordinal = ((ResponseType) apiResponse.type).ordinal();
            // The success data is cast to the response type; it may be null, for example after an
            // empty JSON body or a text/plain response.
            if (ordinal == 0) {
                Object data = ((SuccessResponse) apiResponse).data;
                return (StartMobilePayResponse) data;
            }
            // Informational and redirect results do not throw; they log a warning and return null,
            // the same outcome as an empty success body, so callers cannot tell these cases apart
            // from the return value.
            if (ordinal == 1) {
                SupportLog.warn("Client does not support Informational responses.");
                return null;
            }
            if (ordinal == 2) {
                SupportLog.warn("Client does not support Redirection responses.");
                return null;
            }
            // Client errors throw a ClientException that carries the full response object; a null
            // status message is replaced with an empty string so the text never contains "null".
            if (ordinal == 3) {
                ClientErrorResponse clientError = (ClientErrorResponse) apiResponse;
                String message = clientError.message;
                String messageText = message == null ? "" : message;
                // The message is built from the prefix, the numeric status code, a space and the
                // message text, so a 404 with reason "Not Found" yields text that starts with
                // "Client error : 404".
                String text = TextJoiner.concat("Client error : ", clientError.statusCode, " ", messageText);
                throw new ClientException(text, apiResponse);
            }
            // Server errors throw a ServerException whose text is the status line with the raw
            // error body appended; unlike the client error, the response object itself is not
            // attached.
            if (ordinal == 4) {
                ServerErrorResponse serverError = (ServerErrorResponse) apiResponse;
                String message = serverError.message;
                String messageText = message == null ? "" : message;
                String text = HttpUtils.statusMessage(serverError.statusCode, "Server error : ", " ", messageText, " ")
                        .append(serverError.body).toString();
                throw new ServerException(text);
            }
            // Reached only for a result type whose ordinal is not 0 to 4; the return exists only
            // to satisfy the compiler.
            Unreachable.fail();
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Mode 0 calls the v1 endpoint; any other mode calls POST /v2/payment/mobilepay/initiate.
    @Override
    public final Object call() {
        // Mode 0 delegates entirely to executeInitiate; the default branch repeats the same build,
        // send and classify pipeline inline, with its own header names and response type.
        try {
            switch (this.mode) {
                case 0:
                    return executeInitiate();
                default: {
                    // Device details are read on each call, in a different order from the first
                    // endpoint; the installation ID is again parsed as a UUID, so an invalid or
                    // missing ID fails before any request is built.
                    HttpApiClient client = this.deviceInfo;
                    UUID installationId = UUID.fromString(client.getInstallationId());
                    String osName = client.getOsName();
                    String osVersion = client.getOsVersion();
                    String appName = client.getApplicationName();
                    String appVersion = client.getVersionName();
                    // A new random correlation ID is generated for every call and sent as a
                    // header, so two calls on the same instance carry different IDs.
                    UUID xDsbCorrelationId = UUID.randomUUID();
                    String locale = client.getCurrentLocale();
                    InitiateMobilePaymentRequest requestBody = this.request;
                    int i = ApiConfig.FLAGS;
                    LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<>();
                    // Header names on this endpoint are lowercase and there is no request-ID
                    // header; HTTP treats header names case-insensitively, so only the server's
                    // expectations differ.
                    LinkedHashMap<String, String> headerParams = new LinkedHashMap<>();
                    if (installationId != null) {
                        String string = installationId.toString();
                        headerParams.put("x-installation-id", string);
                    }
                    if (osName != null) {
                        String string = osName.toString();
                        headerParams.put("x-os-name", string);
                    }
                    if (osVersion != null) {
                        String string2 = osVersion.toString();
                        headerParams.put("x-os-version", string2);
                    }
                    if (appName != null) {
                        String string3 = appName.toString();
                        headerParams.put("x-app-name", string3);
                    }
                    if (appVersion != null) {
                        String string4 = appVersion.toString();
                        headerParams.put("x-app-version", string4);
                    }
                    String string5 = xDsbCorrelationId.toString();
                    // The correlation header is always set because the UUID is never null; the
                    // locale, when present, goes into accept-language instead of a custom locale
                    // header.
                    headerParams.put("x-dsb-correlation-id", string5);
                    if (locale != null) {
                        String string6 = locale.toString();
                        headerParams.put("accept-language", string6);
                    }
                    headerParams.put("Content-Type", "application/json");
                    headerParams.put("Accept", "application/json");
                    // Same spec shape as the first endpoint, posted to the second endpoint's path
                    // with the same request object as body.
                    RequestSpec request = new RequestSpec(HttpMethod.POST, "/v2/payment/mobilepay/initiate", headerParams, queryParams, requestBody);
                    ApiClient apiClient = this.apiClient;
                    String baseUrl = apiClient.baseUrl;
                    ParsedUrl createBaseUrl;
                    try {
                        HttpUrlBuilder builder2 = new HttpUrlBuilder();
                        builder2.parse(null, baseUrl);
                        createBaseUrl = builder2.build();
                    } catch (IllegalArgumentException unused) {
                        createBaseUrl = null;
                    }
                    // As on the first endpoint, a base URL the parser rejects produces a warning
                    // and a null result instead of an exception.
                    if (createBaseUrl == null) {
                        ApiLog.logWarning("baseUrl is invalid.");
                        return null;
                    }
                    // Auth is applied before the URL and headers are read from the spec, matching
                    // the order on the first endpoint.
                    ApiClient.applyAuth(apiClient, request);
                    HttpUrlBuilder builder = createBaseUrl.newBuilder();
                    char[] cArr = {'/'};
                    builder.addPathSegments(StringUtils.trimChars(request.path, cArr));
                    for (Map.Entry<String, List<String>> entry : request.queryParams.entrySet()) {
                        for (String str : (Iterable<String>) entry.getValue()) {
                            builder.addQueryParameter(entry.getKey(), str);
                        }
                    }
                    ParsedUrl url = builder.build();
                    Object body = request.body;
                    // The same in-place defaulting of Content-Type and Accept applies; with the
                    // headers set above, neither default changes anything for this request.
                    Map<String, String> map = request.headers;
                    if (body != null) {
                        CharSequence contentTypeValue = map.get("Content-Type");
                        if (contentTypeValue == null || contentTypeValue.length() == 0) {
                            map.put("Content-Type", "application/json");
                        }
                    }
                    CharSequence acceptValue = map.get("Accept");
                    if (acceptValue == null || acceptValue.length() == 0) {
                        map.put("Accept", "application/json");
                    }
                    CharSequence acceptCheck = map.get("Accept");
                    if (acceptCheck == null || acceptCheck.length() == 0) {
                        ApiLog.logWarning("Missing ACCEPT header. This is required.");
                        return null;
                    }
                    // With Content-Type fixed to JSON above, the media type here is
                    // "application/json", so a non-null request follows the JSON serialization
                    // branch of whichever method branch is selected.
                    String mediaType;
                    if (map.get("Content-Type") != null) {
                        String headerValue = map.get("Content-Type");
                        String baseType = StringUtils.substringBefore(headerValue, ";");
                        Locale usLocale = Locale.US;
                        mediaType = HttpUtils.lowercase(usLocale, baseType, usLocale);
                    } else {
                        mediaType = null;
                    }
                    RequestBuilder plainRequest;
                    // Body-building branches mirror the first endpoint case for case; a change to
                    // one copy needs the same change in the other method.
                    switch (request.method.ordinal()) {
                        case 0:
                            plainRequest = HttpUtils.requestBuilder(url);
                            break;
                        // This branch reads the body through the getter and assigns it with the
                        // plain setter, exactly like its counterpart in executeInitiate.
                        case 1: {
                            plainRequest = HttpUtils.requestBuilder(url);
                            Object body2 = request.getBody();
                            HttpBody payload;
                            if (body2 instanceof byte[]) {
                                int bodyKind = HttpBody.KIND;
                                byte[] bytes = (byte[]) body2;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                payload = RequestBodies.fromBytes(6, MimeTypes.parseOrNull(mediaType == null ? ApiClient.guessContentType(apiClient, bytes) : mediaType), bytes);
                            } else if (body2 instanceof File) {
                                int bodyKind = HttpBody.KIND;
                                File file = (File) body2;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                payload = RequestBodies.fromFile(MimeTypes.parseOrNull(mediaType == null ? ApiClient.guessFileContentType(apiClient, file) : mediaType), file);
                            } else if (EqualityUtils.areEqual(mediaType, "multipart/form-data")) {
                                String generate = BoundaryGenerator.generate();
                                MultipartType multipartType = MultipartType.DEFAULT;
                                MultipartType create = BoundaryFactory.create(generate);
                                MimeType formType = MultipartPayload.FORM;
                                ArrayList parts = new ArrayList<>();
                                MimeType partType = MultipartPayload.FORM;
                                if (!EqualityUtils.areEqual(partType.type, "multipart")) {
                                    ApiLog.logError(HttpUtils.buildMessage("multipart != ", partType));
                                    return null;
                                }
                                Iterator it = ((Map) body2).entrySet().iterator();
                                if (it.hasNext()) {
                                    Map.Entry entry2 = (Map.Entry) it.next();
                                    String str2 = (String) entry2.getKey();
                                    PartChecks.castPart(entry2.getValue());
                                    throw null;
                                }
                                if (parts.isEmpty()) {
                                    ApiLog.logWarning("Multipart body must have at least one part.");
                                    return null;
                                }
                                List partList = ImmutableLists.copyOf(parts);
                                payload = new MultipartPayload(create, partType, partList);
                            } else if (EqualityUtils.areEqual(mediaType, "application/x-www-form-urlencoded")) {
                                ArrayList encodedNames = new ArrayList<>();
                                ArrayList encodedValues = HttpUtils.toFormFieldList(body2);
                                Iterator it2 = ((Map) body2).entrySet().iterator();
                                if (it2.hasNext()) {
                                    Map.Entry entry3 = (Map.Entry) it2.next();
                                    String str3 = (String) entry3.getKey();
                                    PartChecks.castPart(entry3.getValue());
                                    throw null;
                                }
                                payload = new FormPayload(encodedNames, encodedValues);
                            } else if (mediaType != null
                                    && (!StringOps.startsWith(mediaType, "application/") || !StringOps.endsWith(mediaType, "json"))) {
                                if (EqualityUtils.areEqual(mediaType, "application/xml")) {
                                    SupportLog.warn("xml not currently supported.");
                                    return null;
                                }
                                if (!EqualityUtils.areEqual(mediaType, "text/plain")) {
                                    SupportLog.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                                    return null;
                                }
                                String str4;
                                if (!(body2 instanceof Character) && !(body2 instanceof CharSequence)) {
                                    if (body2 instanceof Number) {
                                        str4 = body2.toString();
                                    } else {
                                        if (!(body2 instanceof Boolean)) {
                                            SupportLog.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                            return null;
                                        }
                                        str4 = String.valueOf(((Boolean) body2).booleanValue());
                                    }
                                } else {
                                    str4 = body2.toString();
                                }
                                int bodyKind = HttpBody.KIND;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                payload = RequestBodies.fromString(str4, MimeTypes.parseOrNull(mediaType));
                            } else if (body2 == null) {
                                payload = EmptyBody.create();
                            } else {
                                int bodyKind = HttpBody.KIND;
                                String serialize = HttpUtils.toJson(InitiateMobilePaymentRequest.class, body2);
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                payload = RequestBodies.fromString(serialize, MimeTypes.parseOrNull(mediaType == null ? "application/json" : mediaType));
                            }
                            plainRequest.setBody(payload);
                            break;
                        }
                        case 2:
                            plainRequest = HttpUtils.plainRequest(url);
                            break;
                        case 3:
                            plainRequest = HttpUtils.customRequest(url, "OPTIONS", null);
                            break;
                        // This branch differs from the first endpoint's matching branch only in
                        // using EmptyBody.create() for a null body instead of the shared instance.
                        case 4: {
                            plainRequest = new RequestBuilder(15);
                            plainRequest.url = url;
                            HttpBody payload;
                            if (body instanceof byte[]) {
                                int bodyKind = HttpBody.KIND;
                                byte[] bArr3 = (byte[]) body;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                String typeName = mediaType == null ? ApiClient.guessContentType(apiClient, bArr3) : mediaType;
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(typeName);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload = RequestBodies.fromBytes(6, parsedType, bArr3);
                            } else if (body instanceof File) {
                                int bodyKind = HttpBody.KIND;
                                File file2 = (File) body;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                // The file-name lookup writes only to the local media type, so the
                                // Content-Type header already in the map is not updated to match
                                // the guess.
                                if (mediaType == null) {
                                    mediaType = URLConnection.guessContentTypeFromName(file2.getName());
                                    if (mediaType == null) {
                                        mediaType = "application/octet-stream";
                                    }
                                }
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(mediaType);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload = new FileRequestBody(parsedType, file2);
                            } else if (EqualityUtils.areEqual(mediaType, "multipart/form-data")) {
                                String generate2 = BoundaryGenerator.generate();
                                MultipartType multipartType2 = MultipartType.DEFAULT;
                                MultipartType create3 = BoundaryFactory.create(generate2);
                                MimeType formType = MultipartPayload.FORM;
                                ArrayList parts2 = new ArrayList<>();
                                MimeType partType = MultipartPayload.FORM;
                                if (!partType.type.equals("multipart")) {
                                    ApiLog.logError(HttpUtils.buildMessage("multipart != ", partType));
                                    return null;
                                }
                                Iterator it4 = ((Map) body).entrySet().iterator();
                                if (it4.hasNext()) {
                                    Map.Entry entry4 = (Map.Entry) it4.next();
                                    String str5 = (String) entry4.getKey();
                                    throw HttpUtils.unsupportedEntry(entry4);
                                }
                                if (parts2.isEmpty()) {
                                    ApiLog.logWarning("Multipart body must have at least one part.");
                                    return null;
                                }
                                List partList = ImmutableLists.copyOf(parts2);
                                payload = new MultipartPayload(create3, partType, partList);
                            } else if (EqualityUtils.areEqual(mediaType, "application/x-www-form-urlencoded")) {
                                ArrayList encodedNames2 = new ArrayList<>();
                                ArrayList encodedValues2 = HttpUtils.toFormFieldList(body);
                                Iterator it5 = ((Map) body).entrySet().iterator();
                                if (it5.hasNext()) {
                                    Map.Entry entry5 = (Map.Entry) it5.next();
                                    String str6 = (String) entry5.getKey();
                                    throw HttpUtils.unsupportedEntry(entry5);
                                }
                                payload = new FormPayload(encodedNames2, encodedValues2);
                            } else if (mediaType != null && (!StringOps.startsWith(mediaType, "application/", false)
                                    || !StringOps.endsWith(mediaType, "json", false))) {
                                if (mediaType.equals("application/xml")) {
                                    SupportLog.warn("xml not currently supported.");
                                    return null;
                                }
                                if (!mediaType.equals("text/plain")) {
                                    SupportLog.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                                    return null;
                                }
                                String str7;
                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                    if (body instanceof Number) {
                                        str7 = body.toString();
                                    } else {
                                        if (!(body instanceof Boolean)) {
                                            SupportLog.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                            return null;
                                        }
                                        str7 = String.valueOf(((Boolean) body).booleanValue());
                                    }
                                } else {
                                    str7 = body.toString();
                                }
                                int bodyKind = HttpBody.KIND;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(mediaType);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload = RequestBodies.fromString(str7, parsedType);
                            } else if (body == null) {
                                payload = EmptyBody.create();
                            } else {
                                int bodyKind = HttpBody.KIND;
                                String serialize2 = HttpUtils.toJson(InitiateMobilePaymentRequest.class, body);
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                payload = RequestBodies.fromString(serialize2, MimeTypes.parseOrNull(mediaType == null ? "application/json" : mediaType));
                            }
                            plainRequest.setBodyChecked(payload);
                            break;
                        }
                        // Same encoding sequence as the branch above, with the JSON fallback type
                        // parsed inside a try block and the mapped setter at the end.
                        case 5: {
                            plainRequest = new RequestBuilder(15);
                            plainRequest.url = url;
                            HttpBody payload5;
                            if (body instanceof byte[]) {
                                int bodyKind = HttpBody.KIND;
                                byte[] bArr4 = (byte[]) body;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                String typeName = mediaType == null ? ApiClient.guessContentType(apiClient, bArr4) : mediaType;
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(typeName);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload5 = RequestBodies.fromBytes(6, parsedType, bArr4);
                            } else if (body instanceof File) {
                                int bodyKind = HttpBody.KIND;
                                File file3 = (File) body;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                if (mediaType == null) {
                                    mediaType = URLConnection.guessContentTypeFromName(file3.getName());
                                    if (mediaType == null) {
                                        mediaType = "application/octet-stream";
                                    }
                                }
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(mediaType);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload5 = new FileRequestBody(parsedType, file3);
                            } else if (EqualityUtils.areEqual(mediaType, "multipart/form-data")) {
                                String generate3 = BoundaryGenerator.generate();
                                MultipartType multipartType3 = MultipartType.DEFAULT;
                                MultipartType create5 = BoundaryFactory.create(generate3);
                                MimeType formType = MultipartPayload.FORM;
                                ArrayList parts3 = new ArrayList<>();
                                MimeType partType = MultipartPayload.FORM;
                                if (!partType.type.equals("multipart")) {
                                    ApiLog.logError(HttpUtils.buildMessage("multipart != ", partType));
                                    return null;
                                }
                                Iterator it7 = ((Map) body).entrySet().iterator();
                                if (it7.hasNext()) {
                                    Map.Entry entry6 = (Map.Entry) it7.next();
                                    String str8 = (String) entry6.getKey();
                                    throw HttpUtils.unsupportedEntry(entry6);
                                }
                                if (parts3.isEmpty()) {
                                    ApiLog.logWarning("Multipart body must have at least one part.");
                                    return null;
                                }
                                List partList = ImmutableLists.copyOf(parts3);
                                payload5 = new MultipartPayload(create5, partType, partList);
                            } else if (EqualityUtils.areEqual(mediaType, "application/x-www-form-urlencoded")) {
                                ArrayList encodedNames3 = new ArrayList<>();
                                ArrayList encodedValues3 = HttpUtils.toFormFieldList(body);
                                Iterator it8 = ((Map) body).entrySet().iterator();
                                if (it8.hasNext()) {
                                    Map.Entry entry7 = (Map.Entry) it8.next();
                                    String str9 = (String) entry7.getKey();
                                    throw HttpUtils.unsupportedEntry(entry7);
                                }
                                payload5 = new FormPayload(encodedNames3, encodedValues3);
                            } else if (mediaType != null && (!StringOps.startsWith(mediaType, "application/", false)
                                    || !StringOps.endsWith(mediaType, "json", false))) {
                                if (mediaType.equals("application/xml")) {
                                    SupportLog.warn("xml not currently supported.");
                                    return null;
                                }
                                if (!mediaType.equals("text/plain")) {
                                    SupportLog.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                                    return null;
                                }
                                String str10;
                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                    if (body instanceof Number) {
                                        str10 = body.toString();
                                    } else {
                                        if (!(body instanceof Boolean)) {
                                            SupportLog.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                            return null;
                                        }
                                        str10 = String.valueOf(((Boolean) body).booleanValue());
                                    }
                                } else {
                                    str10 = body.toString();
                                }
                                int bodyKind = HttpBody.KIND;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(mediaType);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload5 = RequestBodies.fromString(str10, parsedType);
                            } else if (body == null) {
                                payload5 = EmptyBody.INSTANCE;
                            } else {
                                int bodyKind = HttpBody.KIND;
                                String serialize3 = HttpUtils.toJson(InitiateMobilePaymentRequest.class, body);
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                String typeName = mediaType == null ? "application/json" : mediaType;
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(typeName);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload5 = RequestBodies.fromString(serialize3, parsedType);
                            }
                            plainRequest.setBodyMapped(payload5);
                            break;
                        }
                        // Same encoding sequence again, ending with the wrapped setter; none of
                        // these method branches reads the mode field.
                        case 6: {
                            plainRequest = new RequestBuilder(15);
                            plainRequest.url = url;
                            HttpBody payload8;
                            if (body instanceof byte[]) {
                                int bodyKind = HttpBody.KIND;
                                byte[] bArr5 = (byte[]) body;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                String typeName = mediaType == null ? ApiClient.guessContentType(apiClient, bArr5) : mediaType;
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(typeName);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload8 = RequestBodies.fromBytes(6, parsedType, bArr5);
                            } else if (body instanceof File) {
                                int bodyKind = HttpBody.KIND;
                                File file4 = (File) body;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                if (mediaType == null) {
                                    mediaType = URLConnection.guessContentTypeFromName(file4.getName());
                                    if (mediaType == null) {
                                        mediaType = "application/octet-stream";
                                    }
                                }
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(mediaType);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload8 = new FileRequestBody(parsedType, file4);
                            } else if (EqualityUtils.areEqual(mediaType, "multipart/form-data")) {
                                String generate4 = BoundaryGenerator.generate();
                                MultipartType multipartType4 = MultipartType.DEFAULT;
                                MultipartType create7 = BoundaryFactory.create(generate4);
                                MimeType formType = MultipartPayload.FORM;
                                ArrayList parts4 = new ArrayList<>();
                                MimeType partType = MultipartPayload.FORM;
                                if (!partType.type.equals("multipart")) {
                                    ApiLog.logError(HttpUtils.buildMessage("multipart != ", partType));
                                    return null;
                                }
                                Iterator it10 = ((Map) body).entrySet().iterator();
                                if (it10.hasNext()) {
                                    Map.Entry entry8 = (Map.Entry) it10.next();
                                    String str11 = (String) entry8.getKey();
                                    throw HttpUtils.unsupportedEntry(entry8);
                                }
                                if (parts4.isEmpty()) {
                                    ApiLog.logWarning("Multipart body must have at least one part.");
                                    return null;
                                }
                                List partList = ImmutableLists.copyOf(parts4);
                                payload8 = new MultipartPayload(create7, partType, partList);
                            } else if (EqualityUtils.areEqual(mediaType, "application/x-www-form-urlencoded")) {
                                ArrayList encodedNames4 = new ArrayList<>();
                                ArrayList encodedValues4 = HttpUtils.toFormFieldList(body);
                                Iterator it11 = ((Map) body).entrySet().iterator();
                                if (it11.hasNext()) {
                                    Map.Entry entry9 = (Map.Entry) it11.next();
                                    String str12 = (String) entry9.getKey();
                                    throw HttpUtils.unsupportedEntry(entry9);
                                }
                                payload8 = new FormPayload(encodedNames4, encodedValues4);
                            } else if (mediaType != null && (!StringOps.startsWith(mediaType, "application/", false)
                                    || !StringOps.endsWith(mediaType, "json", false))) {
                                if (mediaType.equals("application/xml")) {
                                    SupportLog.warn("xml not currently supported.");
                                    return null;
                                }
                                if (!mediaType.equals("text/plain")) {
                                    SupportLog.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                                    return null;
                                }
                                String str13;
                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                    if (body instanceof Number) {
                                        str13 = body.toString();
                                    } else {
                                        if (!(body instanceof Boolean)) {
                                            SupportLog.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                            return null;
                                        }
                                        str13 = String.valueOf(((Boolean) body).booleanValue());
                                    }
                                } else {
                                    str13 = body.toString();
                                }
                                int bodyKind = HttpBody.KIND;
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(mediaType);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload8 = RequestBodies.fromString(str13, parsedType);
                            } else if (body == null) {
                                payload8 = EmptyBody.INSTANCE;
                            } else {
                                int bodyKind = HttpBody.KIND;
                                String serialize4 = HttpUtils.toJson(InitiateMobilePaymentRequest.class, body);
                                MimeTypeFactory mimeFactory = MimeType.FACTORY;
                                String typeName = mediaType == null ? "application/json" : mediaType;
                                MimeType parsedType = null;
                                try {
                                    parsedType = MimeTypes.parse(typeName);
                                } catch (IllegalArgumentException e) {
                                    // an unparsable content type leaves the body untyped
                                }
                                payload8 = RequestBodies.fromString(serialize4, parsedType);
                            }
                            plainRequest.setBodyWrapped(payload8);
                            break;
                        }
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    // Headers are copied after the body step, so the lowercase custom headers and
                    // the Content-Type and Accept entries all go out in insertion order.
                    HeadersBuilder builder3 = new HeadersBuilder(29);
                    for (Map.Entry<String, String> next : map.entrySet()) {
                        builder3.add(next.getKey(), next.getValue());
                    }
                    HttpRequest httpRequest = HttpUtils.buildRequest(builder3, plainRequest);
                    // The blocking execute through the performance-monitoring wrapper is the only
                    // network step; an IOException from it is rethrown unchanged by the outer
                    // catch.
                    HttpResponse httpResponse = FirebasePerfOkHttpClient.execute(apiClient.httpClient().newCall(httpRequest));
                    String header = HttpResponse.header(httpResponse, "Content-Type");
                    String responseMediaType;
                    if (header != null) {
                        String baseType = StringUtils.substringBefore(header, ";");
                        Locale usLocale = Locale.US;
                        responseMediaType = HttpUtils.lowercase(usLocale, baseType, usLocale);
                    } else {
                        responseMediaType = null;
                    }
                    // Classification follows the same order as on the first endpoint: redirect,
                    // informational, failure, then success decoding.
                    ApiResponse apiResponse;
                    try {
                        if (httpResponse.isRedirect()) {
                            TreeMap responseHeaders = httpResponse.headers().toMultimap();
                            apiResponse = new StatusOnlyResponse(responseHeaders);
                        } else if (ResponseStatus.isInformational(httpResponse)) {
                            String message = httpResponse.message();
                            TreeMap responseHeaders = httpResponse.headers().toMultimap();
                            apiResponse = new StatusOnlyResponse(message, responseHeaders);
                        } else if (!httpResponse.isSuccessful()) {
                            String message = httpResponse.message();
                            HttpResponseBody errorBody = httpResponse.body();
                            String errorText = errorBody != null ? errorBody.string() : null;
                            int code = httpResponse.code();
                            TreeMap responseHeaders = httpResponse.headers().toMultimap();
                            if (ResponseStatus.isClientError(httpResponse)) {
                                apiResponse = new ClientErrorResponse(message, errorText, code, responseHeaders);
                            } else {
                                apiResponse = new ServerErrorResponse(message, errorText, code, responseHeaders);
                            }
                        } else {
                            // Success decoding targets InitiateMobilePaymentResponse rather than
                            // the first endpoint's response type; every other step matches.
                            HttpResponseBody responseBody = httpResponse.body();
                            Object data;
                            if (EqualityUtils.areEqual(InitiateMobilePaymentResponse.class, EmptyResult.class)) {
                                data = null;
                            } else if (!EqualityUtils.areEqual(InitiateMobilePaymentResponse.class, File.class)) {
                                // A missing content type is treated as JSON, so a response without
                                // the header is still parsed as JSON when its body is non-empty.
                                if (responseMediaType != null
                                        && (!StringOps.startsWith(responseMediaType, "application/") || !StringOps.endsWith(responseMediaType, "json"))) {
                                    if (EqualityUtils.areEqual(responseMediaType, "application/octet-stream")) {
                                        Object bytes = responseBody.bytes();
                                        data = bytes instanceof InitiateMobilePaymentResponse ? (InitiateMobilePaymentResponse) bytes : null;
                                    } else {
                                        if (!EqualityUtils.areEqual(responseMediaType, "text/plain")) {
                                            throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                        }
                                        responseBody.string();
                                        data = null;
                                    }
                                } else {
                                    // An empty string body returns null data; otherwise the JSON
                                    // adapter for the response class parses the text, and a parse
                                    // failure propagates after the response is closed.
                                    String json = responseBody.string();
                                    if (json.length() != 0) {
                                        data = JsonAdapters.adapterFor(JsonProvider.get(),
                                                TypeRefs.of(InitiateMobilePaymentResponse.class))
                                                .fromJson(json);
                                    } else {
                                        data = null;
                                    }
                                }
                            } else {
                                // File responses are written to a temporary file named after Content-Disposition
                                String disposition = HttpResponse.header(httpResponse, "Content-Disposition");
                                Matcher matcher;
                                String matchedName;
                                String fileName;
                                // File-name extraction uses the same quote-tolerant pattern; with
                                // no Content-Disposition header the temp file is named from
                                // "download" with no suffix.
                                if (disposition != null
                                        && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                        .matcher(disposition)).find() && (matchedName = matcher.group(1)) != null) {
                                    fileName = StringOps.replace(StringOps.replace(matchedName, ".*[/\\\\]", ""), ";", "");
                                } else {
                                    fileName = null;
                                }
                                // Worked example: "data.csv" gives prefix "data" and suffix
                                // ".csv"; "x.csv" keeps the "download" prefix because "x" is
                                // shorter than three characters.
                                String prefix = "download";
                                String suffix;
                                if (fileName == null) {
                                    suffix = "";
                                } else {
                                    // A name with no dot leaves the suffix null, and
                                    // Files.createTempFile then applies its default ".tmp"
                                    // extension.
                                    int dotIndex = StringUtils.indexOf(6, fileName, ".");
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
                                // The temp file is created in the default temporary directory and
                                // removed when the JVM exits.
                                File file = Files.createTempFile(prefix, suffix).toFile();
                                file.deleteOnExit();
                                InputStream stream = responseBody.byteStream();
                                // The output stream is closed before the input stream, and on
                                // failure each close gets the throwable that is already
                                // propagating.
                                try {
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        StreamUtils.copy(stream, output);
                                    } catch (Throwable e) {
                                        IoUtils.closeFinally(output, e);
                                        throw e;
                                    }
                                    IoUtils.closeFinally(output, null);
                                } catch (Throwable e) {
                                    IoUtils.closeFinally(stream, e);
                                    throw e;
                                }
                                IoUtils.closeFinally(stream, null);
                                data = (InitiateMobilePaymentResponse) (Object) file;
                            }
                            // The response headers are captured as a multimap before the response
                            // is closed below.
                            TreeMap responseHeaders = httpResponse.headers().toMultimap();
                            apiResponse = new SuccessResponse(data, responseHeaders);
                        }
                    } catch (Throwable e) {
                        // Any throwable raised while reading or decoding closes the response first
                        // and then propagates.
                        IoUtils.closeFinally(httpResponse, e);
                        throw e;
                    }
                    IoUtils.closeFinally(httpResponse, null);
                    // Outcome mapping matches the first endpoint: ordinal 0 returns the decoded
                    // data, 1 and 2 warn and return null, 3 and 4 throw.
                    int ordinal = ((ResponseType) apiResponse.type).ordinal();
                    if (ordinal == 0) {
                        Object data = ((SuccessResponse) apiResponse).data;
                        return (InitiateMobilePaymentResponse) data;
                    }
                    if (ordinal == 1) {
                        SupportLog.warn("Client does not support Informational responses.");
                        return null;
                    }
                    if (ordinal == 2) {
                        SupportLog.warn("Client does not support Redirection responses.");
                        return null;
                    }
                    // The client error exception carries the full response, so callers can inspect
                    // the status code, headers and error body.
                    if (ordinal == 3) {
                        ClientErrorResponse clientError = (ClientErrorResponse) apiResponse;
                        String message = clientError.message;
                        String messageText = message != null ? message : "";
                        String text = TextJoiner.concat("Client error : ", clientError.statusCode, " ", messageText);
                        throw new ClientException(text, apiResponse);
                    }
                    // The server error text ends with the raw error body, which is null when the
                    // response had no body.
                    if (ordinal == 4) {
                        ServerErrorResponse serverError = (ServerErrorResponse) apiResponse;
                        String message = serverError.message;
                        String messageText = message != null ? message : "";
                        String text = HttpUtils.statusMessage(serverError.statusCode, "Server error : ", " ", messageText, " ")
                                .append(serverError.body).toString();
                        throw new ServerException(text);
                    }
                    // Only a result type outside the five handled ordinals gets here.
                    Unreachable.fail();
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the network, temp files or JSON parsing leave call()
            // unwrapped through this rethrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable leaves unchanged; the callers' "throw" before the call is never
        // executed and only satisfies the compiler.
        throw (T) thrown;
    }
}
