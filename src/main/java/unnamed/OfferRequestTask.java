/*
 * Sends an OfferRequest as an HTTP POST to one of two offer paths and turns the reply into an
 * OfferResponse, a null, or a thrown exception. call() picks the path from mode, and
 * sendSoloRequest does the rest in one pass. It builds headers from device and app details, wraps
 * them with the body in a RequestSpec, resolves the URL against the client's base URL, encodes the
 * body by its runtime type and Content-Type, and runs the call through the Firebase-instrumented
 * OkHttp client. It then sorts the response into an ApiResult by status class and maps that
 * result's state to a return value or an exception.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.offer.OfferRequest;
import dk.valviza.nda.repo.model.offer.OfferResponse;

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
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the inputs for one offer request in final fields set once by the constructor, so each
 * call() on the same instance sends the same request body to the same path.
 */
public final class OfferRequestTask implements Callable2 {

    /**
     * Chooses the endpoint in call(): 0 sends to "/offers/commuter-seats", and any other value,
     * negative ones included, sends to "/offers".
     */
    public final int mode;
    /**
     * Source of the installation id, locale, OS name, OS version and app version that go into the
     * request headers; sendSoloRequest reads it through the HttpApiClient type.
     */
    public final OrderRepository appInfo;
    /**
     * Supplies the base URL, the preparation step, content-type guessing for byte bodies and the
     * HTTP client that executes the call.
     */
    public final ApiDefaults apiClient;
    /**
     * Becomes the RequestSpec body; for the POST built here it reaches the JSON branch and is
     * serialized against OfferRequest.class.
     */
    public final OfferRequest request;

    /**
     * Stores the arguments as given with no null checks, so a null appInfo or apiClient only fails
     * once sendSoloRequest runs.
     */
    public OfferRequestTask(
            OrderRepository appInfo,
            ApiDefaults apiClient,
            OfferRequest request,
            int mode
    ) {
        this.mode = mode;
        this.appInfo = appInfo;
        this.apiClient = apiClient;
        this.request = request;
    }

    /**
     * Returns the decoded OfferResponse for a successful reply. It returns null, after a log line,
     * for an invalid base URL, a missing Accept header, an unsupported body, or an informational
     * or redirect reply. It throws ClientException or ServerException for error statuses, and any
     * other throwable leaves unchanged through the outer catch.
     */
    private Object sendSoloRequest(String path) {
        try {
            HttpApiClient appInfo = this.appInfo;
            // UUID.fromString rejects an id that is not in UUID text form with
            // IllegalArgumentException, and a null id raises NullPointerException; the outer catch
            // passes either on to the caller as is.
            UUID uuid = UUID.fromString(appInfo.getInstallationId());
            String sysLocale = appInfo.getCurrentLocale();
            String platform = appInfo.getOsName();
            String platformVersion = appInfo.getOsVersion();
            String appVersion = appInfo.getVersionName();
            // A fresh random id per call, so no two requests share the correlation id sent with
            // the x-dsb-correlation-id header name.
            UUID requestId = UUID.randomUUID();

            // LinkedHashMap keeps insertion order, so the headers are later copied into the
            // request in the order they are put here. The query map stays empty, so the query loop
            // below adds nothing.
            Map<String, Object> queryParameters = new LinkedHashMap();
            Map<String, String> headerParams = new LinkedHashMap();

            // The language header is added only when a locale is known; with a null locale the
            // header is left out instead of being sent empty.
            if (sysLocale != null) {
                headerParams.put("accept-language", sysLocale.toString());
            }
            // Each helper call pairs the values with the header names passed beside them and
            // writes into the same headerParams map, along with the JSON Content-Type given on the
            // third call.
            ComposerSpacing.putVersionHeaders(appVersion, headerParams, "x-app-version", requestId, "x-dsb-correlation-id");
            ComposerSpacing.putInstallerHeaders(uuid, headerParams, "x-installation-id", platform, "x-os-name");
            ComposerSpacing.putHeaderPair(platformVersion, headerParams, "x-os-version", "Content-Type", "application/json");
            // Accept is set here as well, so the defaulting and the required-Accept check further
            // down already find a value.
            headerParams.put("Accept", "application/json");

            // The spec owns the header map and the body from here on; later steps read
            // spec.headers, spec.query and spec.body, not the local variables.
            final RequestSpec spec =
                    new RequestSpec(HttpMethod.POST, path, headerParams, queryParameters, this.request);
            final ApiClient apiClient = this.apiClient;

            final String url = apiClient.baseUrl;
            // baseHttpUrl stays null when parsing throws IllegalArgumentException, and that null
            // is the only signal the check below uses to abort before any network traffic.
            HttpUrl baseHttpUrl = null;
            try {
                HttpUrlBuilder parser = new HttpUrlBuilder();
                parser.parse(null, url);
                baseHttpUrl = parser.build();
            } catch (IllegalArgumentException e) {}
            // An unparsable base URL ends the request with a warning and a null result rather than
            // an exception.
            if (baseHttpUrl == null) {
                Logger2.warn("baseUrl is invalid.");
                return null;
            }

            // Runs before the path, query, headers and body are read back from the spec, so
            // anything prepare changes in the spec is what gets sent.
            ApiClient.prepare(apiClient, spec);
            HttpUrlBuilder urlBuilder = baseHttpUrl.newBuilder();
            char[] pathDelimiters = {'/'};
            // Trimming '/' from both ends keeps the appended path from adding empty segments; for
            // example, "/offers/commuter-seats" becomes "offers/commuter-seats" before it is added
            // under the base URL's path.
            urlBuilder.addPathSegments(StringUtils.trimChars(spec.path, pathDelimiters));
            for (Map.Entry<String, Object> entry : spec.query.entrySet()) {
                // Each query value must be an Iterable of strings, and each element becomes its
                // own parameter with the same key; a value of another type fails with
                // ClassCastException.
                for (String val : (Iterable<String>) entry.getValue()) {
                    urlBuilder.addQueryParameter(entry.getKey(), val);
                }
            }
            HttpUrl httpUrl = urlBuilder.build();
            // This is the spec's own map, not a copy, so the defaults put in below also change
            // spec.headers.
            Map<String, String> rawHeaderParams = spec.headers;

            Object httpRequestBody = spec.body;
            // Content-Type is filled in only when there is a body and the header is missing or
            // empty; "" counts as missing and is replaced with "application/json".
            if (httpRequestBody != null) {
                CharSequence string = rawHeaderParams.get("Content-Type");
                boolean forced = string == null || string.length() == 0;
                if (forced) {
                    rawHeaderParams.put("Content-Type", "application/json");
                }
            }

            // Accept is defaulted whether or not there is a body, because the check after it
            // requires the header for every method.
            CharSequence string = rawHeaderParams.get("Accept");
            boolean forced = string == null || string.length() == 0;
            if (forced) {
                rawHeaderParams.put("Accept", "application/json");
            }

            // Both null and an empty string count as missing here, the same rule the defaulting
            // steps use.
            CharSequence acceptHeaderCS = rawHeaderParams.get("Accept");
            if (acceptHeaderCS == null || acceptHeaderCS.length() == 0) {
                Logger2.warn("Missing ACCEPT header. This is required.");
                return null;
            }

            // Only the media type is kept, without parameters, and it is lower-cased; for example,
            // "Application/JSON; charset=utf-8" becomes "application/json". Locale.US keeps the
            // lower-casing from using locale-specific rules such as the Turkish dotted and dotless
            // i.
            String contentTypeHeaderString = null;
            if (rawHeaderParams.get("Content-Type") != null) {
                String contentTypeHeaderRaw = rawHeaderParams.get("Content-Type");
                String val = StringUtils.substringBefore(contentTypeHeaderRaw, ";");
                contentTypeHeaderString = ComposerSpacing.toLowerCase(Locale.US, val, Locale.US);
            }

            RequestBuilder builder;
            // Picks the builder by the ordinal of spec.method, which is POST as built above. Case
            // 0 uses the helper builder with no body, cases 2 and 3 send HEAD and OPTIONS without
            // a body, and cases 1, 4, 5 and 6 encode spec.body.
            switch (spec.method.ordinal()) {
                case 0:
                    builder = ComposerSpacing.requestBuilder(httpUrl);
                    break;
                // Body encoding is tried in a fixed order: byte array, File, multipart form,
                // url-encoded form, non-JSON text, null, then JSON. A byte array or File is
                // therefore sent raw even when Content-Type says JSON.
                case 1: {
                    builder = new RequestBuilder(15);
                    builder.url = httpUrl;
                    RequestBody body;

                    if (httpRequestBody instanceof byte[]) {
                        byte[] bytes = (byte[]) httpRequestBody;
                        // Uses the normalized Content-Type when one is set and asks apiClient to
                        // guess from the bytes otherwise.
                        String okhttpMediaTypeLookup = contentTypeHeaderString == null
                                ? ApiClient.guessContentType(apiClient, bytes)
                                : contentTypeHeaderString;
                        MediaType mediaType;
                        // A media type that fails to parse leaves mediaType null, so the bytes are
                        // still sent, just without a declared type.
                        try {
                            mediaType = MediaTypes.parseContentType(okhttpMediaTypeLookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createBytes(6, mediaType, bytes);
                    } else if (httpRequestBody instanceof File) {
                        File file = (File) httpRequestBody;
                        String lookup = contentTypeHeaderString;
                        if (lookup == null) {
                            // Guesses the type from the file name's extension, for example
                            // "photo.png" to "image/png", and falls back to
                            // "application/octet-stream" when the name gives no match.
                            lookup = URLConnection.guessContentTypeFromName(file.getName());
                            if (lookup == null) lookup = "application/octet-stream";
                        }
                        body = RequestBodies.createFile(MediaTypes.parseContentTypeOrNull(lookup), file);
                    } else if (Equality.equal(contentTypeHeaderString, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        MediaTypeUtil util = MediaTypeParser.parse(boundary);
                        ArrayList<Object> parts = new ArrayList<>();
                        MediaType mixed = UnsyncMultiBody.MIXED;
                        if (!Equality.equal(mixed.type, "multipart")) {
                            Logger2.error(ComposerSpacing.concatMessage("multipart != ", mixed));
                            return null;
                        }
                        // The body has to be a Map here, and a non-Map body fails this cast with
                        // ClassCastException.
                        Iterator iterator = ((Map) httpRequestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            ModifierHelper.checkValue(entry.getValue());
                            throw null;
                        }
                        // A multipart body with no parts is refused with a warning and a null
                        // result instead of being sent empty.
                        if (parts.isEmpty()) {
                            Logger2.warn("Multipart body must have at least one part.");
                            return null;
                        }
                        List copied = ImmutableLists.copyOf(parts);
                        body = new UnsyncMultiBody(util, mixed, copied);
                    } else if (Equality.equal(contentTypeHeaderString, "application/x-www-form-urlencoded")) {
                        // Form values come from toFormFields on the body, and the body is read as
                        // a Map in the same way as for multipart.
                        ArrayList<Object> formNames = new ArrayList<>();
                        ArrayList<Object> formValues = ComposerSpacing.toFormFields(httpRequestBody);
                        Iterator iterator = ((Map) httpRequestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            ModifierHelper.checkValue(entry.getValue());
                            throw null;
                        }
                        body = new FormBuon(formNames, formValues);
                    } else if (contentTypeHeaderString != null
                            && (!StringExtensions.startsWith(contentTypeHeaderString, "application/")
                            || !StringExtensions.endsWith(contentTypeHeaderString, "json"))) {
                        // Reached only with a set Content-Type that does not both start with
                        // "application/" and end with "json"; "application/vnd.api+json" still
                        // counts as JSON and skips this branch. Within it, XML and every type
                        // other than "text/plain" are refused with null.
                        if (Equality.equal(contentTypeHeaderString, "application/xml")) {
                            Logger5.warn("xml not currently supported.");
                            return null;
                        }
                        if (!Equality.equal(contentTypeHeaderString, "text/plain")) {
                            Logger5.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String body2;
                        // Plain text accepts only a Character, a CharSequence, a Number or a
                        // Boolean; for example, Integer 42 is sent as "42" and Boolean.TRUE as
                        // "true". Any other object, such as an OfferRequest, is refused with null.
                        if (!(httpRequestBody instanceof Character) && !(httpRequestBody instanceof CharSequence)) {
                            if (httpRequestBody instanceof Number) {
                                body2 = httpRequestBody.toString();
                            } else {
                                if (!(httpRequestBody instanceof Boolean)) {
                                    Logger5.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                body2 = String.valueOf(((Boolean) httpRequestBody).booleanValue());
                            }
                        } else {
                            body2 = httpRequestBody.toString();
                        }
                        body = RequestBodies.createString(body2, MediaTypes.parseContentTypeOrNull(contentTypeHeaderString));
                    } else if (httpRequestBody == null) {
                        body = EmptyBody.INSTANCE;
                    } else {
                        // With the JSON Content-Type set above and an OfferRequest body, this is
                        // the branch that encodes the task's request: serialized against
                        // OfferRequest.class and labeled with the header's media type, or
                        // "application/json" when none is set.
                        String jsonValue = ComposerSpacing.serialize(OfferRequest.class, httpRequestBody);
                        body = RequestBodies.createString(jsonValue, MediaTypes.parseContentTypeOrNull(
                                contentTypeHeaderString == null ? "application/json" : contentTypeHeaderString));
                    }
                    // The finished body goes onto the builder through setBody; cases 4, 5 and 6
                    // use setPatchBody, setPutBody and setDeleteBody for the same role.
                    builder.setBody(body);
                    break;
                }
                // HEAD carries no body, so any spec.body is ignored on this path.
                case 2:
                    builder = new RequestBuilder(15);
                    builder.url = httpUrl;
                    builder.head();
                    break;
                // OPTIONS is set by method name with a null body.
                case 3:
                    builder = new RequestBuilder(15);
                    builder.url = httpUrl;
                    builder.method("OPTIONS", null);
                    break;
                // Uses the same encoding order as case 1. It differs in that File and text media
                // types are parsed inside try/catch, the JSON test uses the Flag variants of
                // startsWith and endsWith, and a map entry raises the exception returned by
                // unsupportedEntry.
                case 4: {
                    builder = new RequestBuilder(15);
                    builder.url = httpUrl;
                    RequestBody body;

                    if (httpRequestBody instanceof byte[]) {
                        byte[] bytes = (byte[]) httpRequestBody;
                        String okhttpMediaTypeLookup = contentTypeHeaderString == null
                                ? ApiClient.guessContentType(apiClient, bytes)
                                : contentTypeHeaderString;
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(okhttpMediaTypeLookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createBytes(6, mediaType, bytes);
                    } else if (httpRequestBody instanceof File) {
                        File file = (File) httpRequestBody;
                        String lookup = contentTypeHeaderString;
                        if (lookup == null) {
                            lookup = URLConnection.guessContentTypeFromName(file.getName());
                            if (lookup == null) lookup = "application/octet-stream";
                        }
                        // An unparsable type becomes null here as well, so the file is still sent,
                        // just without a declared media type.
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(lookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = new FileRequestBody(mediaType, file);
                    } else if (Equality.equal(contentTypeHeaderString, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        MediaTypeUtil util = MediaTypeParser.parse(boundary);
                        ArrayList<Object> parts = new ArrayList<>();
                        MediaType mixed = UnsyncMultiBody.MIXED;
                        if (!mixed.type.equals("multipart")) {
                            Logger2.error(ComposerSpacing.concatMessage("multipart != ", mixed));
                            return null;
                        }
                        Iterator iterator = ((Map) httpRequestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            // The first entry of a multipart map ends the build with the exception
                            // returned by unsupportedEntry.
                            throw ComposerSpacing.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Logger2.warn("Multipart body must have at least one part.");
                            return null;
                        }
                        List copied = ImmutableLists.copyOf(parts);
                        body = new UnsyncMultiBody(util, mixed, copied);
                    } else if (Equality.equal(contentTypeHeaderString, "application/x-www-form-urlencoded")) {
                        ArrayList<Object> formNames = new ArrayList<>();
                        ArrayList<Object> formValues = ComposerSpacing.toFormFields(httpRequestBody);
                        Iterator iterator = ((Map) httpRequestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw ComposerSpacing.unsupportedEntry(entry);
                        }
                        body = new FormBuon(formNames, formValues);
                    } else if (contentTypeHeaderString != null
                            && (!StringExtensions.startsWithFlag(contentTypeHeaderString, "application/", false)
                            || !StringExtensions.endsWithFlag(contentTypeHeaderString, "json", false))) {
                        if (contentTypeHeaderString.equals("application/xml")) {
                            Logger5.warn("xml not currently supported.");
                            return null;
                        }
                        if (!contentTypeHeaderString.equals("text/plain")) {
                            Logger5.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String body2;
                        if (!(httpRequestBody instanceof Character) && !(httpRequestBody instanceof CharSequence)) {
                            if (httpRequestBody instanceof Number) {
                                body2 = httpRequestBody.toString();
                            } else {
                                if (!(httpRequestBody instanceof Boolean)) {
                                    Logger5.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                body2 = String.valueOf(((Boolean) httpRequestBody).booleanValue());
                            }
                        } else {
                            body2 = httpRequestBody.toString();
                        }
                        // The text body keeps the caller's exact Content-Type, for example
                        // "text/plain", parsed as its media type.
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(contentTypeHeaderString);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createString(body2, mediaType);
                    } else if (httpRequestBody == null) {
                        body = EmptyBody.INSTANCE;
                    } else {
                        String jsonValue = ComposerSpacing.serialize(OfferRequest.class, httpRequestBody);
                        String lookup = contentTypeHeaderString == null ? "application/json" : contentTypeHeaderString;
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(lookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createString(jsonValue, mediaType);
                    }
                    // PATCH gets its body through setPatchBody.
                    builder.setPatchBody(body);
                    break;
                }
                // Same encoding chain as case 4, finished with setPutBody.
                case 5: {
                    builder = new RequestBuilder(15);
                    builder.url = httpUrl;
                    RequestBody body;

                    if (httpRequestBody instanceof byte[]) {
                        byte[] bytes = (byte[]) httpRequestBody;
                        String okhttpMediaTypeLookup = contentTypeHeaderString == null
                                ? ApiClient.guessContentType(apiClient, bytes)
                                : contentTypeHeaderString;
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(okhttpMediaTypeLookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createBytes(6, mediaType, bytes);
                    } else if (httpRequestBody instanceof File) {
                        File file = (File) httpRequestBody;
                        String lookup = contentTypeHeaderString;
                        if (lookup == null) {
                            lookup = URLConnection.guessContentTypeFromName(file.getName());
                            if (lookup == null) lookup = "application/octet-stream";
                        }
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(lookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = new FileRequestBody(mediaType, file);
                    } else if (Equality.equal(contentTypeHeaderString, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        MediaTypeUtil util = MediaTypeParser.parse(boundary);
                        ArrayList<Object> parts = new ArrayList<>();
                        MediaType mixed = UnsyncMultiBody.MIXED;
                        if (!mixed.type.equals("multipart")) {
                            Logger2.error(ComposerSpacing.concatMessage("multipart != ", mixed));
                            return null;
                        }
                        Iterator iterator = ((Map) httpRequestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw ComposerSpacing.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Logger2.warn("Multipart body must have at least one part.");
                            return null;
                        }
                        List copied = ImmutableLists.copyOf(parts);
                        body = new UnsyncMultiBody(util, mixed, copied);
                    } else if (Equality.equal(contentTypeHeaderString, "application/x-www-form-urlencoded")) {
                        ArrayList<Object> formNames = new ArrayList<>();
                        ArrayList<Object> formValues = ComposerSpacing.toFormFields(httpRequestBody);
                        Iterator iterator = ((Map) httpRequestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw ComposerSpacing.unsupportedEntry(entry);
                        }
                        body = new FormBuon(formNames, formValues);
                    } else if (contentTypeHeaderString != null
                            && (!StringExtensions.startsWithFlag(contentTypeHeaderString, "application/", false)
                            || !StringExtensions.endsWithFlag(contentTypeHeaderString, "json", false))) {
                        if (contentTypeHeaderString.equals("application/xml")) {
                            Logger5.warn("xml not currently supported.");
                            return null;
                        }
                        if (!contentTypeHeaderString.equals("text/plain")) {
                            Logger5.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String body2;
                        if (!(httpRequestBody instanceof Character) && !(httpRequestBody instanceof CharSequence)) {
                            if (httpRequestBody instanceof Number) {
                                body2 = httpRequestBody.toString();
                            } else {
                                if (!(httpRequestBody instanceof Boolean)) {
                                    Logger5.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                body2 = String.valueOf(((Boolean) httpRequestBody).booleanValue());
                            }
                        } else {
                            body2 = httpRequestBody.toString();
                        }
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(contentTypeHeaderString);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createString(body2, mediaType);
                    } else if (httpRequestBody == null) {
                        body = EmptyBody.INSTANCE;
                    } else {
                        String jsonValue = ComposerSpacing.serialize(OfferRequest.class, httpRequestBody);
                        String lookup = contentTypeHeaderString == null ? "application/json" : contentTypeHeaderString;
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(lookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createString(jsonValue, mediaType);
                    }
                    // PUT gets its body through setPutBody.
                    builder.setPutBody(body);
                    break;
                }
                // Same encoding chain again, finished with setDeleteBody, so DELETE can carry a
                // body.
                case 6: {
                    builder = new RequestBuilder(15);
                    builder.url = httpUrl;
                    RequestBody body;

                    if (httpRequestBody instanceof byte[]) {
                        byte[] bytes = (byte[]) httpRequestBody;
                        String okhttpMediaTypeLookup = contentTypeHeaderString == null
                                ? ApiClient.guessContentType(apiClient, bytes)
                                : contentTypeHeaderString;
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(okhttpMediaTypeLookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createBytes(6, mediaType, bytes);
                    } else if (httpRequestBody instanceof File) {
                        File file = (File) httpRequestBody;
                        String lookup = contentTypeHeaderString;
                        if (lookup == null) {
                            lookup = URLConnection.guessContentTypeFromName(file.getName());
                            if (lookup == null) lookup = "application/octet-stream";
                        }
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(lookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = new FileRequestBody(mediaType, file);
                    } else if (Equality.equal(contentTypeHeaderString, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        MediaTypeUtil util = MediaTypeParser.parse(boundary);
                        ArrayList<Object> parts = new ArrayList<>();
                        MediaType mixed = UnsyncMultiBody.MIXED;
                        if (!mixed.type.equals("multipart")) {
                            Logger2.error(ComposerSpacing.concatMessage("multipart != ", mixed));
                            return null;
                        }
                        Iterator iterator = ((Map) httpRequestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw ComposerSpacing.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Logger2.warn("Multipart body must have at least one part.");
                            return null;
                        }
                        List copied = ImmutableLists.copyOf(parts);
                        body = new UnsyncMultiBody(util, mixed, copied);
                    } else if (Equality.equal(contentTypeHeaderString, "application/x-www-form-urlencoded")) {
                        ArrayList<Object> formNames = new ArrayList<>();
                        ArrayList<Object> formValues = ComposerSpacing.toFormFields(httpRequestBody);
                        Iterator iterator = ((Map) httpRequestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw ComposerSpacing.unsupportedEntry(entry);
                        }
                        body = new FormBuon(formNames, formValues);
                    } else if (contentTypeHeaderString != null
                            && (!StringExtensions.startsWithFlag(contentTypeHeaderString, "application/", false)
                            || !StringExtensions.endsWithFlag(contentTypeHeaderString, "json", false))) {
                        if (contentTypeHeaderString.equals("application/xml")) {
                            Logger5.warn("xml not currently supported.");
                            return null;
                        }
                        if (!contentTypeHeaderString.equals("text/plain")) {
                            Logger5.warn("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String body2;
                        if (!(httpRequestBody instanceof Character) && !(httpRequestBody instanceof CharSequence)) {
                            if (httpRequestBody instanceof Number) {
                                body2 = httpRequestBody.toString();
                            } else {
                                if (!(httpRequestBody instanceof Boolean)) {
                                    Logger5.warn("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                body2 = String.valueOf(((Boolean) httpRequestBody).booleanValue());
                            }
                        } else {
                            body2 = httpRequestBody.toString();
                        }
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(contentTypeHeaderString);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createString(body2, mediaType);
                    } else if (httpRequestBody == null) {
                        body = EmptyBody.INSTANCE;
                    } else {
                        String jsonValue = ComposerSpacing.serialize(OfferRequest.class, httpRequestBody);
                        String lookup = contentTypeHeaderString == null ? "application/json" : contentTypeHeaderString;
                        MediaType mediaType;
                        try {
                            mediaType = MediaTypes.parseContentType(lookup);
                        } catch (IllegalArgumentException e) {
                            mediaType = null;
                        }
                        body = RequestBodies.createString(jsonValue, mediaType);
                    }
                    // DELETE gets its body through setDeleteBody.
                    builder.setDeleteBody(body);
                    break;
                }
                // An ordinal not handled above is reported through ErrorReporter.fail() and the
                // request is not sent.
                default:
                    ErrorReporter.fail();
                    return null;
            }

            // Headers are copied only after the body is built, so the Content-Type and Accept
            // defaults put into the map are included, in the map's insertion order.
            HeadersBuilder headersBuilder = new HeadersBuilder(29);
            for (Map.Entry<String, String> entry : rawHeaderParams.entrySet()) {
                headersBuilder.add(entry.getKey(), entry.getValue());
            }

            HttpRequest httpRequest = ComposerSpacing.buildRequest(headersBuilder, builder);
            // Executes synchronously on the calling thread through the Firebase Performance
            // wrapper, which records network metrics for the call. An IOException from the call
            // reaches the outer catch and is rethrown unchanged.
            OkResponse response = FirebasePerfOkHttpClient.execute(apiClient.httpClient().newCall(httpRequest));

            // The reply's Content-Type is normalized the same way as the request's, to a
            // lower-case media type without parameters, or null when the header is absent.
            String contentTypeHeader = OkResponse.header(response, "Content-Type");
            String responseMediaType;
            if (contentTypeHeader != null) {
                String mediaTypePart = StringUtils.substringBefore(contentTypeHeader, ";");
                responseMediaType = ComposerSpacing.toLowerCase(Locale.US, mediaTypePart, Locale.US);
            } else {
                responseMediaType = null;
            }

            // Used as the message when an error response has no status message.
            String emptyText = "";
            ApiResult result;
            try {
                // Status classes are tested in order: informational, redirect, any other
                // non-success, then success. A non-success reply is a client error when
                // isClientError says so and a server error otherwise, and its body is read to text
                // once for the result.
                if (response.isInformational()) {
                    result = new ApiResult2(response.headers().toMultimap());
                } else if (ResponseBuilder.isRedirect(response)) {
                    result = new ApiResult2(response.message(), response.headers().toMultimap());
                } else if (!response.isSuccessful()) {
                    String errorMessage = response.message();
                    ResponseBody errorBody = response.body();
                    String errorText = errorBody != null ? errorBody.string() : null;
                    int code = response.code();
                    if (ResponseBuilder.isClientError(response)) {
                        result = new ClientErrorResponse(errorMessage, errorText, code, response.headers().toMultimap());
                    } else {
                        result = new ServerErrorResponse(errorMessage, errorText, code, response.headers().toMultimap());
                    }
                } else {
                    ResponseBody responseBody = response.body();
                    Object value;
                    // The target type decides decoding: UnitMarker yields no value, File downloads
                    // the body to a temp file, and any other type, OfferResponse among them, is
                    // decoded by the response media type.
                    if (Equality.equal(OfferResponse.class, UnitMarker.class)) {
                        value = null;
                    } else if (!Equality.equal(OfferResponse.class, File.class)) {
                        // A non-JSON reply is handled by media type. "application/octet-stream"
                        // keeps the bytes only if they are an OfferResponse and yields null
                        // otherwise, "text/plain" is read and discarded with a null value, and any
                        // other type throws UnsupportedOperationException.
                        if (responseMediaType != null
                                && (!StringExtensions.startsWith(responseMediaType, "application/")
                                || !StringExtensions.endsWith(responseMediaType, "json"))) {
                            if (Equality.equal(responseMediaType, "application/octet-stream")) {
                                Object bytes = responseBody.bytes();
                                value = (OfferResponse) (!(bytes instanceof OfferResponse) ? null : bytes);
                            } else {
                                if (!Equality.equal(responseMediaType, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                responseBody.string();
                                value = null;
                            }
                        } else {
                            // A JSON reply, or one with no Content-Type, is read as text. An empty
                            // body gives a null value instead of a parse error, and any other text
                            // is parsed with the adapter built from JsonConfig.get().
                            String text = responseBody.string();
                            if (text.length() != 0) {
                                value = JsonAdapters.adapter(JsonConfig.get(), TypeTokens.of(OfferResponse.class)).fromJson(text);
                            } else {
                                value = null;
                            }
                        }
                    } else {
                        // Takes the file name from Content-Disposition. For example, `attachment;
                        // filename="data.csv"` gives group "data.csv", because the pattern skips
                        // an optional quote and stops at a quote or whitespace. The name then goes
                        // through two replacements before use.
                        String disposition = OkResponse.header(response, "Content-Disposition");
                        String fileName;
                        Matcher matcher;
                        String group;
                        if (disposition != null
                                && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)).find()
                                && (group = matcher.group(1)) != null) {
                            fileName = StringExtensions.replace(StringExtensions.replace(group, ".*[/\\\\]", ""), ";", "");
                        } else {
                            fileName = null;
                        }

                        // The temp file name comes from the download name. "data.csv" splits into
                        // base "data" and suffix ".csv", and base "data" becomes the prefix. A
                        // name without a dot gets a null suffix, which Files.createTempFile
                        // replaces with ".tmp". No name at all gives prefix "download" and an
                        // empty suffix.
                        String prefix = "download";
                        String suffix;
                        if (fileName == null) {
                            suffix = "";
                        } else {
                            int dot = StringUtils.lastIndexOf(6, fileName, ".");
                            if (dot == -1) {
                                suffix = null;
                            } else {
                                String baseName = fileName.substring(0, dot);
                                suffix = fileName.substring(dot);
                                fileName = baseName;
                            }
                            // Temp file prefixes need at least three characters.
                            if (fileName.length() >= 3) {
                                prefix = fileName;
                            }
                        }
                        // deleteOnExit removes the downloaded file when the JVM shuts down
                        // normally, so callers that need it longer must copy it first.
                        File file = Files.createTempFile(prefix, suffix).toFile();
                        file.deleteOnExit();
                        // Copies the body into the file. closeWith receives each resource with the
                        // pending throwable, or null on success, so the output is closed before
                        // the input on both paths and the first failure is rethrown.
                        InputStream stream = responseBody.byteStream();
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                StreamUtils.copy(stream, output);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    ActivityRecognitionFeatures.closeWith(output, e);
                                }
                            }
                            ActivityRecognitionFeatures.closeWith(output, null);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                ActivityRecognitionFeatures.closeWith(stream, e);
                            }
                        }
                        ActivityRecognitionFeatures.closeWith(stream, null);
                        value = (OfferResponse) (Object) file;
                    }
                    // A successful result carries the decoded value, which may be null, and the
                    // response headers as a multimap.
                    result = new SuccessResponse(value, response.headers().toMultimap());
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ActivityRecognitionFeatures.closeWith(response, e);
                }
            }
            ActivityRecognitionFeatures.closeWith(response, null);

            // Maps the result state to the outcome: 0 returns the success value, 1 and 2 log a
            // warning and return null, 3 throws ClientException, and 4 throws ServerException.
            switch (((ResponseState) result.state).ordinal()) {
                case 0:
                    return (OfferResponse) ((SuccessResponse) result).value;
                case 1:
                    Logger5.warn("Client does not support Informational responses.");
                    return null;
                case 2:
                    Logger5.warn("Client does not support Redirection responses.");
                    return null;
                case 3: {
                    ClientErrorResponse clientError = (ClientErrorResponse) result;
                    // A missing status message is replaced with the empty string, so the formatted
                    // text never contains "null".
                    String message = clientError.message != null ? clientError.message : emptyText;
                    String text = ErrorThrower.formatMessage("Client error : ", clientError.statusCode, " ", message);
                    // ClientException also receives the whole result, so a caller can read the
                    // error body and headers; ServerException below gets only the text.
                    throw new ClientException(text, result);
                }
                case 4: {
                    ServerErrorResponse serverError = (ServerErrorResponse) result;
                    String message = serverError.message != null ? serverError.message : emptyText;
                    // The server error text ends with the error body read earlier, so the thrown
                    // message includes whatever the server sent back.
                    String text = ComposerSpacing.startErrorMessage(serverError.statusCode, "Server error : ", " ", message, " ")
                            .append(serverError.body).toString();
                    throw new ServerException(text);
                }
                // A state outside 0 to 4 is reported through ErrorReporter.fail() and yields null.
                default:
                    ErrorReporter.fail();
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Throws any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable is
        // thrown. The RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(...)" so the compiler sees the branch end; the method never returns
        // normally.
        throw (T) throwable;
    }

    @Override
    public final Object call() {
        Object result;
        // Only mode 0 selects the commuter-seats path; every other value falls to "/offers", so an
        // unexpected mode still sends a request rather than failing.
        switch (this.mode) {
            case 0:
                result = sendSoloRequest("/offers/commuter-seats");
                break;
            default:
                result = sendSoloRequest("/offers");
                break;
        }
        // Returns the decoded OfferResponse, or null in the cases where sendSoloRequest logs a
        // warning instead of throwing; exceptions pass through unchanged.
        return result;
    }
}
