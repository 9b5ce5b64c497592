/*
 * Builds and sends a PATCH request that updates the user preferences on the profile service, then
 * turns the HTTP response into a result or an exception. The request is built in stages. The
 * caller's headers and body go into a RequestSpec, ApiClient.prepareRequest sees that spec, and
 * the inherited base URL gets the path and query added. Missing Content-Type and Accept headers
 * are filled in, and a request body is picked from the body's type and the content type. The call
 * runs on the inherited httpClient() through the Firebase Performance wrapper. The response is
 * sorted into a no-content, redirect, client-error, server-error or success result, and the
 * response is closed before that result is turned into a return or a thrown exception.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.profile.PatchUserPreferencesRequest;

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
 * Client for the profile preferences endpoint. It relies on ApiClient for baseUrl, httpClient(),
 * prepareRequest and detectBinaryMediaType, and its only public operation is updatePreferences.
 */
public final class ProfileApi extends ApiClient {

    static {
        // Runs once, when the class is initialised, which happens before the first ProfileApi is
        // constructed.
        new ConfigHolder3(new CacheLimits(5));
    }

    /**
     * The base URL is fixed here but is only parsed when a request is built. An unparsable value
     * therefore surfaces through Checks.failState inside updatePreferences, not at construction.
     */
    public ProfileApi(CodecSettings value) {
        super("https://api.prd.dsbapp.azure.valviza.dk/profile", value);
    }

    /**
     * Returns normally only when the response maps to the result kind with ordinal 0, and throws
     * for every other kind. installationId and xDsbCorrelationID are required, because toString()
     * is called on them without a null check and a null value fails before any network work. The
     * other header arguments are optional; a null one simply leaves its header out. For example,
     * acceptLanguage "da" adds the header accept-language: da.
     */
    public final void updatePreferences(UUID installationId, PatchUserPreferencesRequest body, String acceptLanguage,
            String xAppVersion, UUID xDsbCorrelationID, String xOsName, String xOsVersion) {
        try {
            // Both maps keep insertion order, so headers reach the HeadersBuilder further down in
            // the order they are put here. No query parameters are added for this endpoint, so
            // queryParams stays empty.
            LinkedHashMap queryParams = new LinkedHashMap<>();
            LinkedHashMap headers = new LinkedHashMap<>();
            if (acceptLanguage != null) {
                headers.put("accept-language", acceptLanguage.toString());
            }
            if (xAppVersion != null) {
                headers.put("x-app-version", xAppVersion.toString());
            }
            // Unlike the optional headers around it, this header is written without a check. A
            // null correlation id throws NullPointerException here, and the outer catch rethrows
            // it unchanged.
            headers.put("x-dsb-correlation-id", xDsbCorrelationID.toString());
            if (xOsName != null) {
                headers.put("x-os-name", xOsName.toString());
            }
            if (xOsVersion != null) {
                headers.put("x-os-version", xOsVersion.toString());
            }
            headers.put("x-installation-id", installationId.toString());
            // These explicit values decide later branches. "application/json" as Content-Type
            // sends the body down the JSON serialisation branch. Because Accept is already
            // non-empty, the application/json default for Accept is not applied to this call.
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/problem+json");
            // Every later step reads the method, path, headers, query and body back from this spec
            // rather than from the local maps. That way, whatever prepareRequest does to the spec
            // is what gets sent.
            RequestSpec requestSpec = new RequestSpec(HttpMethod.PATCH, "/preferences", headers, queryParams, body);

            // Stays null when parsing throws or produces nothing, so both failures reach the
            // single check below.
            HttpUrl baseHttpUrl = null;
            // The base URL is parsed again on each call. IllegalArgumentException is swallowed on
            // purpose, so that an unparsable URL is reported by the failState message below and
            // not by a raw parse error.
            try {
                HttpUrlBuilder parser = new HttpUrlBuilder();
                parser.parse(null, baseUrl);
                baseHttpUrl = parser.build();
            } catch (IllegalArgumentException ignored) {
                // an unparsable base URL is reported below
            }
            // Stops the call before any request is prepared or sent.
            if (baseHttpUrl == null) {
                Checks.failState("baseUrl is invalid.");
                return;
            }

            // Called only after the base URL has been validated, and before the path, query,
            // headers and body are read from requestSpec. Any change it makes to the spec is
            // therefore part of the request.
            ApiClient.prepareRequest(this, requestSpec);
            HttpUrlBuilder httpUrlBuilder = baseHttpUrl.newBuilder();
            char[] chars = {'/'};
            // Trailing slashes are removed before the path is appended. For example,
            // "/preferences/" becomes "/preferences", and "/preferences" is left unchanged.
            httpUrlBuilder.addEncodedPathSegments(StringHelpers.trimEnd(requestSpec.path, chars));
            // Each value in a key's list becomes a separate query parameter. For example, key
            // "tag" with the list ["a", "b"] yields tag=a&tag=b. An empty map adds nothing.
            for (Map.Entry<String, List<String>> entry : requestSpec.queryParams.entrySet()) {
                for (String value : entry.getValue()) {
                    httpUrlBuilder.addQueryParameter(entry.getKey(), value);
                }
            }
            HttpUrl url = httpUrlBuilder.build();
            Map<String, String> requestHeaders = requestSpec.headers;
            Object requestBody = requestSpec.body;
            // A default Content-Type is added only when there is a body. A bodiless request keeps
            // no Content-Type, so contentType below stays null and the type-based branches fall
            // back to their own defaults.
            if (requestBody != null) {
                CharSequence contentTypeHeader = requestHeaders.get("Content-Type");
                if (contentTypeHeader == null || contentTypeHeader.length() == 0) {
                    requestHeaders.put("Content-Type", "application/json");
                }
            }
            // An Accept header that is absent or empty defaults to application/json. A value set
            // by the caller, such as application/problem+json here, is kept.
            CharSequence acceptHeader = requestHeaders.get("Accept");
            if (acceptHeader == null || acceptHeader.length() == 0) {
                requestHeaders.put("Accept", "application/json");
            }
            CharSequence accept = requestHeaders.get("Accept");
            if (accept == null || accept.length() == 0) {
                Checks.failState("Missing ACCEPT header. This is required.");
                return;
            }

            String contentType;
            // Only the type/subtype part is compared later. For example, "Application/JSON;
            // charset=UTF-8" is cut at ";" to "Application/JSON" and then lowercased to
            // "application/json". Locale.US keeps the lowercasing independent of the device
            // locale, whose case rules could otherwise change letters such as I.
            if (requestHeaders.get("Content-Type") != null) {
                String mimeType = StringHelpers.substringBefore(requestHeaders.get("Content-Type"), ";");
                Locale locale = Locale.US;
                contentType = HttpUtils.toLowerCase(locale, mimeType, locale);
            } else {
                contentType = null;
            }

            RequestBuilder requestBuilder;
            // Chooses the builder by the ordinal of the request method. Each body-carrying case
            // runs the same chain of tests in order: byte array, File, multipart, form, a non-JSON
            // content type, a null body, and finally JSON. The first match wins, so a byte[] body
            // is sent as raw bytes even when Content-Type says JSON.
            switch (requestSpec.method.ordinal()) {
                case 0:
                    // GET is built by a helper and sends no body; any body in the spec is ignored
                    // for this method.
                    requestBuilder = HttpUtils.newGetRequest(url);
                    break;
                // This branch ends with patch(). A PatchUserPreferencesRequest body with content
                // type "application/json" fails every test before the last one and is serialised
                // as JSON. A null body becomes an empty body.
                case 1: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = url;
                    RequestBody newBody;
                    if (requestBody instanceof byte[]) {
                        byte[] bytes = (byte[]) requestBody;
                        // With no Content-Type, the media type is sniffed from the bytes by
                        // ApiClient.detectBinaryMediaType. A media type that fails to parse leaves
                        // mediaType null instead of aborting the request.
                        String mediaTypeText = contentType == null
                                ? ApiClient.detectBinaryMediaType(this, bytes) : contentType;
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(mediaTypeText);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofBytes(6, mediaType, bytes);
                    } else if (requestBody instanceof File) {
                        File file = (File) requestBody;
                        // The content type is guessed from the file name through the JDK's
                        // file-name map; for example, "photo.png" gives "image/png". If the
                        // extension is unknown, it falls back to "application/octet-stream".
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
                        newBody = new FileRequestBody(mediaType, file);
                    } else if (ObjectChecks.areEqual(contentType, "multipart/form-data")) {
                        String boundaryText = BoundaryFactory.generate();
                        ByteSequence boundary = ByteStrings.encodeUtf8(boundaryText);
                        ArrayList parts = new ArrayList<>();
                        MediaType multipartType = MultipartBody.FORM;
                        if (!multipartType.type.equals("multipart")) {
                            Checks.failArgument(HttpUtils.concatMessage("multipart != ", multipartType));
                            return;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Checks.failState("Multipart body must have at least one part.");
                            return;
                        }
                        List immutableParts = ListUtils.toImmutableList(parts);
                        newBody = new MultipartBody(boundary, multipartType, immutableParts);
                    } else if (ObjectChecks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                        ArrayList formNames = new ArrayList<>();
                        ArrayList pairList = HttpUtils.toPairList(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            ValueErrors.unsupported(entry.getValue());
                            throw null;
                        }
                        newBody = new FormBody(formNames, pairList);
                    } else if (contentType != null && (!StringMatchers.startsWith(contentType, "application/", false)
                            || !StringMatchers.hasSuffix(contentType, "json"))) {
                        // XML is rejected explicitly. Every other non-JSON type except text/plain
                        // is rejected by the generic message below.
                        if (ObjectChecks.areEqual(contentType, "application/xml")) {
                            Unsupported.fail("xml not currently supported.");
                            return;
                        }
                        if (!ObjectChecks.areEqual(contentType, "text/plain")) {
                            Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return;
                        }
                        String text;
                        // A text/plain body accepts only simple values. A Character or
                        // CharSequence is sent as its text, a Number through toString() (the
                        // Integer 42 becomes "42"), and a Boolean as "true" or "false". Any other
                        // type stops the call.
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        // parseOrNull turns an unparsable content type into a null media type
                        // instead of failing.
                        newBody = RequestBodies.ofString(text, MediaTypes.parseOrNull(contentType));
                    } else if (requestBody == null) {
                        // A null body still yields a body object, which the patch call requires.
                        newBody = EmptyRequestBody.create();
                    } else {
                        // Serialised with the serializer chosen for PatchUserPreferencesRequest.
                        // The media type is application/json unless a JSON-like content type was
                        // supplied, in which case that type is used.
                        String json = HttpUtils.serialize(PatchUserPreferencesRequest.class, requestBody);
                        newBody = RequestBodies.ofString(json,
                                MediaTypes.parseOrNull(contentType == null ? "application/json" : contentType));
                    }
                    requestBuilder.patch(newBody);
                    break;
                }
                // HEAD and OPTIONS are built without a body, whatever the spec holds.
                case 2:
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = url;
                    requestBuilder.head();
                    break;
                case 3:
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = url;
                    requestBuilder.method("OPTIONS", null);
                    break;
                // Runs the same body chain as the PATCH branch but ends with put(). Media types
                // are parsed with try/catch, so a malformed type becomes null.
                case 4: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = url;
                    RequestBody newBody;
                    if (requestBody instanceof byte[]) {
                        byte[] bytes = (byte[]) requestBody;
                        String mediaTypeText = contentType == null
                                ? ApiClient.detectBinaryMediaType(this, bytes) : contentType;
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(mediaTypeText);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofBytes(6, mediaType, bytes);
                    } else if (requestBody instanceof File) {
                        File file = (File) requestBody;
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
                        newBody = new FileRequestBody(mediaType, file);
                    } else if (ObjectChecks.areEqual(contentType, "multipart/form-data")) {
                        String boundaryText = BoundaryFactory.generate();
                        ByteSequence boundary = ByteStrings.encodeUtf8(boundaryText);
                        ArrayList parts = new ArrayList<>();
                        MediaType multipartType = MultipartBody.FORM;
                        if (!multipartType.type.equals("multipart")) {
                            Checks.failArgument(HttpUtils.concatMessage("multipart != ", multipartType));
                            return;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Checks.failState("Multipart body must have at least one part.");
                            return;
                        }
                        List immutableParts = ListUtils.toImmutableList(parts);
                        newBody = new MultipartBody(boundary, multipartType, immutableParts);
                    } else if (ObjectChecks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                        ArrayList formNames = new ArrayList<>();
                        ArrayList pairList = HttpUtils.toPairList(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        newBody = new FormBody(formNames, pairList);
                    } else if (contentType != null && (!StringMatchers.startsWith(contentType, "application/", false)
                            || !StringMatchers.endsWith(contentType, "json", false))) {
                        // contentType is known to be non-null here because of the enclosing
                        // condition, so equals() can be called directly.
                        if (contentType.equals("application/xml")) {
                            Unsupported.fail("xml not currently supported.");
                            return;
                        }
                        if (!contentType.equals("text/plain")) {
                            Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(contentType);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofString(text, mediaType);
                    } else if (requestBody == null) {
                        // A null body is replaced by the shared empty body instance.
                        newBody = EmptyRequestBody.INSTANCE;
                    } else {
                        String json = HttpUtils.serialize(PatchUserPreferencesRequest.class, requestBody);
                        String jsonType = contentType == null ? "application/json" : contentType;
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(jsonType);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofString(json, mediaType);
                    }
                    requestBuilder.put(newBody);
                    break;
                }
                // Runs the same body chain and ends with post().
                case 5: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = url;
                    RequestBody newBody;
                    if (requestBody instanceof byte[]) {
                        byte[] bytes = (byte[]) requestBody;
                        String mediaTypeText = contentType == null
                                ? ApiClient.detectBinaryMediaType(this, bytes) : contentType;
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(mediaTypeText);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofBytes(6, mediaType, bytes);
                    } else if (requestBody instanceof File) {
                        File file = (File) requestBody;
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
                        newBody = new FileRequestBody(mediaType, file);
                    } else if (ObjectChecks.areEqual(contentType, "multipart/form-data")) {
                        String boundaryText = BoundaryFactory.generate();
                        ByteSequence boundary = ByteStrings.encodeUtf8(boundaryText);
                        ArrayList parts = new ArrayList<>();
                        MediaType multipartType = MultipartBody.FORM;
                        if (!multipartType.type.equals("multipart")) {
                            Checks.failArgument(HttpUtils.concatMessage("multipart != ", multipartType));
                            return;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Checks.failState("Multipart body must have at least one part.");
                            return;
                        }
                        List immutableParts = ListUtils.toImmutableList(parts);
                        newBody = new MultipartBody(boundary, multipartType, immutableParts);
                    } else if (ObjectChecks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                        ArrayList formNames = new ArrayList<>();
                        ArrayList pairList = HttpUtils.toPairList(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        newBody = new FormBody(formNames, pairList);
                    } else if (contentType != null && (!StringMatchers.startsWith(contentType, "application/", false)
                            || !StringMatchers.endsWith(contentType, "json", false))) {
                        if (contentType.equals("application/xml")) {
                            Unsupported.fail("xml not currently supported.");
                            return;
                        }
                        if (!contentType.equals("text/plain")) {
                            Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(contentType);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofString(text, mediaType);
                    } else if (requestBody == null) {
                        newBody = EmptyRequestBody.INSTANCE;
                    } else {
                        String json = HttpUtils.serialize(PatchUserPreferencesRequest.class, requestBody);
                        String jsonType = contentType == null ? "application/json" : contentType;
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(jsonType);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofString(json, mediaType);
                    }
                    requestBuilder.post(newBody);
                    break;
                }
                // Runs the same body chain and ends with delete(newBody), so a DELETE can carry a
                // body.
                case 6: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = url;
                    RequestBody newBody;
                    if (requestBody instanceof byte[]) {
                        byte[] bytes = (byte[]) requestBody;
                        String mediaTypeText = contentType == null
                                ? ApiClient.detectBinaryMediaType(this, bytes) : contentType;
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(mediaTypeText);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofBytes(6, mediaType, bytes);
                    } else if (requestBody instanceof File) {
                        File file = (File) requestBody;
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
                        newBody = new FileRequestBody(mediaType, file);
                    } else if (ObjectChecks.areEqual(contentType, "multipart/form-data")) {
                        String boundaryText = BoundaryFactory.generate();
                        ByteSequence boundary = ByteStrings.encodeUtf8(boundaryText);
                        ArrayList parts = new ArrayList<>();
                        MediaType multipartType = MultipartBody.FORM;
                        if (!multipartType.type.equals("multipart")) {
                            Checks.failArgument(HttpUtils.concatMessage("multipart != ", multipartType));
                            return;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Checks.failState("Multipart body must have at least one part.");
                            return;
                        }
                        List immutableParts = ListUtils.toImmutableList(parts);
                        newBody = new MultipartBody(boundary, multipartType, immutableParts);
                    } else if (ObjectChecks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                        ArrayList formNames = new ArrayList<>();
                        ArrayList pairList = HttpUtils.toPairList(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        newBody = new FormBody(formNames, pairList);
                    } else if (contentType != null && (!StringMatchers.startsWith(contentType, "application/", false)
                            || !StringMatchers.endsWith(contentType, "json", false))) {
                        if (contentType.equals("application/xml")) {
                            Unsupported.fail("xml not currently supported.");
                            return;
                        }
                        if (!contentType.equals("text/plain")) {
                            Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(contentType);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofString(text, mediaType);
                    } else if (requestBody == null) {
                        newBody = EmptyRequestBody.INSTANCE;
                    } else {
                        String json = HttpUtils.serialize(PatchUserPreferencesRequest.class, requestBody);
                        String jsonType = contentType == null ? "application/json" : contentType;
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaTypes.parse(jsonType);
                        } catch (IllegalArgumentException ignored) {
                        }
                        newBody = RequestBodies.ofString(json, mediaType);
                    }
                    requestBuilder.delete(newBody);
                    break;
                }
                // Any other ordinal stops the call through Unreachable.fail().
                default:
                    Unreachable.fail();
                    return;
            }

            // Copies every header, including the defaults filled in above, in the map's iteration
            // order.
            HeadersBuilder headersBuilder = new HeadersBuilder(29);
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                headersBuilder.add(entry.getKey(), entry.getValue());
            }
            Request request = HttpUtils.buildRequest(headersBuilder, requestBuilder);
            // Runs the call synchronously on the calling thread. The Firebase Performance wrapper
            // executes it and records network metrics for it. An I/O failure propagates to the
            // outer catch.
            Response response = FirebasePerfOkHttpClient.execute(httpClient().newCall(request));
            // Normalised the same way as the request content type: parameters are dropped and the
            // value is lowercased with Locale.US.
            String responseContentTypeHeader = Response.headerOrNull(response, "Content-Type");
            String responseContentType;
            if (responseContentTypeHeader != null) {
                String mimeType = StringHelpers.substringBefore(responseContentTypeHeader, ";");
                Locale locale = Locale.US;
                responseContentType = HttpUtils.toLowerCase(locale, mimeType, locale);
            } else {
                responseContentType = null;
            }
            // Used as the detail text when an error response has no status message.
            String emptyMessage = "";
            ApiResult result;
            // the response is closed whether reading it succeeds or fails
            try {
                // The order of the checks matters. No-content and redirection responses are
                // classified before the success test, so their bodies are never read. Only
                // responses that are neither of these and not successful are treated as errors.
                if (response.isNoContent()) {
                    TreeMap sortedHeaders = response.headers().toSortedMap();
                    result = new NoContentResponse(sortedHeaders);
                } else if (ResponseChecks.isRedirection(response)) {
                    String message = response.message();
                    TreeMap sortedHeaders = response.headers().toSortedMap();
                    result = new NoContentResponse(message, sortedHeaders);
                } else if (!response.isSuccessful()) {
                    String message = response.message();
                    ResponseBody errorBody = response.body();
                    // The error body is read into a String now, while the response is still open.
                    // A missing body gives null text.
                    String errorText = errorBody != null ? errorBody.string() : null;
                    int code = response.code();
                    TreeMap sortedHeaders = response.headers().toSortedMap();
                    // A response counts as a client error only when ResponseChecks says so. Every
                    // other unsuccessful, non-redirect response becomes a ServerErrorResponse.
                    if (ResponseChecks.isClientError(response)) {
                        result = new ClientErrorResponse(message, errorText, code, sortedHeaders);
                    } else {
                        result = new ServerErrorResponse(message, errorText, code, sortedHeaders);
                    }
                } else {
                    ResponseBody responseBody = response.body();
                    Object data;
                    // The result type for this endpoint is Unit, so a success result carries null
                    // data and the response body is not parsed.
                    if (ObjectChecks.areEqual(Unit.class, Unit.class)) {
                        data = null;
                    } else if (!ObjectChecks.areEqual(Unit.class, File.class)) {
                        if (responseContentType != null
                                && (!StringMatchers.hasPrefix(responseContentType, "application/")
                                        || !StringMatchers.hasSuffix(responseContentType, "json"))) {
                            if (ObjectChecks.areEqual(responseContentType, "application/octet-stream")) {
                                Object bytes = responseBody.bytes();
                                data = bytes instanceof Unit ? (Unit) bytes : null;
                            } else {
                                if (!ObjectChecks.areEqual(responseContentType, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                responseBody.string();
                                data = null;
                            }
                        } else {
                            String json = responseBody.string();
                            if (json.length() != 0) {
                                data = JsonAdapterFactory.create(Json.defaultInstance(), SerializerHolder.adapterOf(Unit.class))
                                        .fromJson(json);
                            } else {
                                data = null;
                            }
                        }
                    } else {
                        String disposition = Response.headerOrNull(response, "Content-Disposition");
                        String fileName;
                        Matcher matcher;
                        String matchedName;
                        if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                .matcher(disposition)).find() && (matchedName = matcher.group(1)) != null) {
                            // strip any directory part from the suggested file name
                            fileName = StringMatchers.replace(StringMatchers.replace(matchedName, ".*[/\\\\]", ""), ";", "");
                        } else {
                            fileName = null;
                        }
                        String prefix = "download";
                        String suffix;
                        if (fileName == null) {
                            suffix = "";
                        } else {
                            int dotIndex = StringHelpers.lastIndexOf(6, fileName, ".");
                            String baseName;
                            if (dotIndex == -1) {
                                baseName = fileName;
                                suffix = null;
                            } else {
                                baseName = fileName.substring(0, dotIndex);
                                suffix = fileName.substring(dotIndex);
                            }
                            if (baseName.length() >= 3) {
                                prefix = baseName;
                            }
                        }
                        File file = Files.createTempFile(prefix, suffix).toFile();
                        file.deleteOnExit();
                        InputStream input = responseBody.byteStream();
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                IoStreams.copy(input, output);
                            } catch (Throwable copyError) {
                                Closeables.closeFinally(output, copyError);
                                throw copyError;
                            }
                            Closeables.closeFinally(output, null);
                        } catch (Throwable writeError) {
                            Closeables.closeFinally(input, writeError);
                            throw writeError;
                        }
                        Closeables.closeFinally(input, null);
                        data = (Unit) (Object) file;
                    }
                    // The headers are copied into a TreeMap, so the result lists them sorted by
                    // name.
                    TreeMap sortedHeaders = response.headers().toSortedMap();
                    result = new SuccessResponse(data, sortedHeaders);
                }
            } catch (Throwable error) {
                // Rethrows the original error, and in the finally block hands it to closeFinally,
                // so the response is closed while the close step knows a failure is already under
                // way.
                try {
                    throw error;
                } finally {
                    Closeables.closeFinally(response, error);
                }
            }
            // Reached only when building the result did not throw, so the response is closed
            // exactly once on either path.
            Closeables.closeFinally(response, null);

            // The result is mapped by the ordinal of its response type. Ordinal 0 returns without
            // a value; 1 and 2 fail as unsupported informational and redirection responses; 3
            // throws ClientException; 4 throws ServerException; any other value is unreachable.
            int ordinal = ((ResponseType) result.responseType).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                // The exception message combines the status code, the status
                                // message (or emptyMessage when it is null) and the error body
                                // text read earlier.
                                ServerErrorResponse serverError = (ServerErrorResponse) result;
                                String message = serverError.message;
                                String detail = message != null ? message : emptyMessage;
                                String errorMessage = HttpUtils.messageBuilder(serverError.statusCode, "Server error : ",
                                        " ", detail, " ").append(serverError.body).toString();
                                throw new ServerException(errorMessage);
                            }
                            Unreachable.fail();
                            return;
                        }
                        // The message holds the status code and the status message.
                        // ClientException also receives the whole result, so callers can still
                        // read the captured body and headers.
                        ClientErrorResponse clientError = (ClientErrorResponse) result;
                        String message = clientError.message;
                        String detail = message != null ? message : emptyMessage;
                        String errorMessage = Messages.concat("Client error : ", clientError.statusCode, " ", detail);
                        throw new ClientException(errorMessage, result);
                    }
                    // Fails as unsupported when the result's type has ordinal 2.
                    Unsupported.fail("Client does not support Redirection responses.");
                    return;
                }
                // Fails as unsupported when the result's type has ordinal 1; the method then ends.
                Unsupported.fail("Client does not support Informational responses.");
            }
        } catch (Throwable thrown) {
            // Every Throwable lands here, including the ClientException and ServerException thrown
            // above, and is rethrown as the same object. Checked exceptions such as I/O failures
            // can leave the method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at runtime, so the original throwable is thrown
        // unchanged. At the call site, T is inferred as RuntimeException, so the compiler asks for
        // no declaration. The method never returns, and its return type exists only so callers can
        // write "throw sneakyThrow(...)" to satisfy flow analysis.
        throw (T) thrown;
    }
}
