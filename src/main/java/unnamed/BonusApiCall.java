/*
 * Runs one of four GET calls against a bonus web service and returns the decoded result: kind 0
 * asks for /membership/state, 1 for /content, 2 for /points, and any other value for /shop-offers.
 * Each fetch method takes the same path. It reads locale, app version, installation id and OS data
 * from appInfo into headers, and joins the endpoint path to the client's base URL. It then picks a
 * request builder and body, and executes the call through FirebasePerfOkHttpClient on the client's
 * HTTP client. Last, it sorts the response by status, closes it, and returns the body or throws.
 * No instance state changes, so every call() rebuilds everything, including a fresh correlation
 * id.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.ApiCaller;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.bonus.BonusPoints;
import dk.valviza.nda.repo.model.bonus.ContentResponse;
import dk.valviza.nda.repo.model.bonus.ManageBonusResponse;
import dk.valviza.nda.repo.model.bonus.ShopOffersResponse;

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
 * Implements ResultProvider, so the work happens only when call() is invoked. The three final
 * fields are set once by the constructor and only read afterwards, so one instance can be called
 * again and each call builds its own request.
 */
public final class BonusApiCall implements ResultProvider {

    /**
     * Source of the per-request header values. The fetch methods read it through the ApiCaller
     * type for locale, version name, installation id, OS name and OS version. getInstallationId()
     * must return a valid UUID string, because UUID.fromString throws IllegalArgumentException for
     * anything else, and that exception leaves the method unchanged through rethrow.
     */
    public final BonusRepoImpl appInfo;
    /**
     * Client side of each call. Read as an ApiClient, it supplies baseUrl, the HTTP client whose
     * newCall creates the call, the prepare step, and media type detection for byte bodies. The
     * field is typed as ServiceContext here, and ServiceContext must therefore be assignable to
     * ApiClient.
     */
    public final ServiceContext context;
    /**
     * Selects the endpoint in call(): 0, 1 and 2 choose membership state, content and points.
     * Every other value, negative ones included, falls to the shop-offers request instead of
     * failing.
     */
    public final int kind;

    /**
     * Stores the three collaborators without checks. A null appInfo or context only shows up when
     * call() first reads locale data or the base URL, as a NullPointerException that rethrow
     * passes on.
     */
    public BonusApiCall(ServiceContext context, BonusRepoImpl appInfo, int kind) {
        this.kind = kind;
        this.context = context;
        this.appInfo = appInfo;
    }

    /**
     * Dispatches to exactly one fetch method for the stored kind and hands back its result as a
     * plain Object. For kind 2 that is a BonusPoints, or null when the success body was empty
     * JSON.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: return fetchMembershipState();
            case 1: return fetchContent();
            case 2: return fetchPoints();
            // The default arm is the catch-all for kind, so shop offers are requested for 3 and
            // also for any unexpected value such as 7 or -1.
            default: return fetchShopOffers();
        }
    }

    /**
     * Performs GET /shop-offers and returns the decoded ShopOffersResponse. Any throwable raised
     * inside the body, checked or not, leaves through rethrow at the bottom, and HTTP error
     * statuses become ClientException or ServerException.
     */
    private Object fetchShopOffers() {
        try {
            ApiCaller info = this.appInfo;
            // Locale and version name may be null. Each null value is left out of the header map
            // below, and the request still goes out without that header rather than with an empty
            // one.
            String language = info.getCurrentLocale();
            String version = info.getVersionName();
            // A new random UUID per invocation, so every request carries its own correlation value
            // even when the same BonusApiCall is called twice.
            UUID correlation = UUID.randomUUID();
            // Parses the installation id before any header or network work. A malformed string
            // throws IllegalArgumentException right here, so no request is sent, and the outer
            // catch rethrows it unchanged.
            UUID installation = UUID.fromString(info.getInstallationId());
            String osName = info.getOsName();
            String osVersion = info.getOsVersion();
            int serviceMarker = ServiceContext.MARKER;

            // The query map is left empty for this endpoint, so the query loop further down has
            // nothing to add unless prepare puts parameters in. LinkedHashMap iterates in
            // insertion order, which keeps header and parameter order predictable.
            LinkedHashMap queryMap = new LinkedHashMap<>();
            LinkedHashMap headerMap = new LinkedHashMap<>();

            if (language != null) {headerMap.put("accept-language", language.toString());}
            if (version != null) {headerMap.put("x-app-version", version.toString());}
            // Unlike the optional headers around it, the correlation header is put in
            // unconditionally, because the UUID is created locally and cannot be null.
            headerMap.put("x-dsb-correlation-id", correlation.toString());
            if (installation != null) {headerMap.put("x-installation-id", installation.toString());}
            if (osName != null) {headerMap.put("x-os-name", osName.toString());}
            if (osVersion != null) {headerMap.put("x-os-version", osVersion.toString());}
            // The Accept value lists both plain JSON and problem+json. Both pass the response-side
            // JSON test below, which only checks for an application/ prefix and a json suffix.
            headerMap.put("Accept", "application/json, application/problem+json");

            // Bundles method, relative path, header map, query map and a null body. With a null
            // body as built here, the Content-Type default below is skipped and, for GET, no body
            // is encoded at all.
            RequestSpec spec = new RequestSpec(
                    HttpMethod.GET,
                    "/shop-offers",
                    headerMap,
                    queryMap, null
            );

            ApiClient client = this.context;
            // The base URL string is read from the client and parsed afresh on every call, so a
            // change to client.baseUrl takes effect on the next request.
            String baseUrl = client.baseUrl;

            RequestUrl baseUrl2 = null;
            try {
                RequestUrlBuilder b = new RequestUrlBuilder();
                // Parses the configured base URL. A value the builder cannot parse throws
                // IllegalArgumentException, which the empty catch swallows so that baseUrl2 stays
                // null and the check below reports it.
                b.parse(null, baseUrl);
                baseUrl2 = b.build();
            } catch (IllegalArgumentException ignored) {
            }
            // A null here can only mean parsing failed, since baseUrl2 is assigned only after
            // build() returns. Errors.illegalState reports it before any request is built, and the
            // null return follows that call.
            if (baseUrl2 == null) {
                Errors.illegalState("baseUrl is invalid.");
                return null;
            }

            // prepare receives the client and the spec before the URL and headers are read from
            // the spec. Whatever it leaves in the spec's path, query parameters, headers and body
            // is what every later step uses.
            ApiClient.prepare(client, spec);
            RequestUrlBuilder builder = baseUrl2.newBuilder();
            char[] separators = {'/'};
            // The path is trimmed of '/' characters before it is appended, with '/' given as the
            // only character to trim. '/shop-offers' is therefore added as 'shop-offers' onto a
            // builder derived from the parsed base URL.
            builder.addPathSegments(StringUtils.trimChars(spec.path, separators));
            // Each query key maps to an iterable of values, and every value becomes its own pair
            // in map order. A key 'k' with values [a, b] therefore adds k=a and then k=b. Values
            // must be Strings, or the casts fail.
            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                for (String str : (Iterable<String>) entry.getValue()) {
                    builder.addQueryParameter((String) entry.getKey(), str);
                }
            }
            RequestUrl resourceUrl = builder.build();

            Map requestHeaders2 = spec.headers;
            Object requestBody = spec.body;

            // Content-Type is filled in only when a body exists and no non-empty value was given.
            // With the null body built above it stays absent, and mediaType2 then comes out null.
            if (requestBody != null) {
                CharSequence contentType = (CharSequence) requestHeaders2.get("Content-Type");
                if (contentType == null || contentType.length() == 0) {
                    requestHeaders2.put("Content-Type", "application/json");
                }
            }
            // An absent or empty Accept is replaced by application/json. A non-empty value, such
            // as the JSON and problem+json list put in earlier, is kept as is.
            CharSequence accept = (CharSequence) requestHeaders2.get("Accept");
            if (accept == null || accept.length() == 0) {
                requestHeaders2.put("Accept", "application/json");
            }
            // Re-reads Accept after the defaulting step and stops the build if it is still missing
            // or empty, so a request is not assembled without one.
            CharSequence acceptValue = (CharSequence) requestHeaders2.get("Accept");
            if (acceptValue == null || acceptValue.length() == 0) {
                Errors.illegalState("Missing ACCEPT header. This is required.");
                return null;
            }

            // mediaType2 is the request Content-Type cut before the first ';' and normalized with
            // Locale.US. For 'application/json; charset=UTF-8' the body arms below compare the
            // normalized 'application/json'. It stays null when no Content-Type header is present.
            String mediaType2;
            if (requestHeaders2.get("Content-Type") != null) {
                Object contentTypeHeader = requestHeaders2.get("Content-Type");
                String baseType = StringUtils.substringBefore((String) contentTypeHeader, ";");
                Locale locale = Locale.US;
                mediaType2 = HttpUtils.normalize(locale, baseType, locale);
            } else {
                mediaType2 = null;
            }

            RequestBuilder requestBuilder;
            // Branches on the ordinal of spec.method. Going by the builder call each case makes, 0
            // is GET, 1 POST, 2 HEAD, 3 OPTIONS, 4 PUT, 5 PATCH and 6 DELETE. The spec in this
            // method was created with GET.
            switch (spec.method.ordinal()) {
                case 0: {
                    // GET takes no body, so the builder comes straight from HttpUtils.getRequest
                    // with the resolved URL, and spec.body is not looked at.
                    requestBuilder = HttpUtils.getRequest(resourceUrl);
                    break;
                }
                case 1: {
                    // POST builder: the URL is set first. A body is then chosen by the type of
                    // spec.body and by mediaType2, and the first arm that matches wins: byte
                    // array, File, multipart, URL-encoded form, non-JSON type, null, and finally
                    // JSON serialization.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        // Raw bytes use the request's Content-Type when one was given. Otherwise
                        // the client's detectMediaType examines the bytes themselves to pick the
                        // type.
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        // A type string that does not parse leaves parsedType null instead of
                        // failing. The bytes are still sent, just without a parsed media type.
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        // Files without a Content-Type get a type guessed by the JDK from the file
                        // name alone, for example 'photo.png' gives 'image/png'. Names it cannot
                        // map fall back to application/octet-stream, so the value handed to
                        // parseContentTypeOrNull is never null.
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        body = RequestBodies.fromFile(MediaTypes.parseContentTypeOrNull(mediaType2), file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        // A new boundary is generated for each request and encoded to bytes before
                        // any parts are visited, so two requests never share a boundary object.
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        // Checks that the default multipart type really has the top-level type
                        // 'multipart' before it is used for the payload, and stops with
                        // Errors.illegalArgument otherwise.
                        if (!ObjectUtils.equal(multipartType.type, "multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            // No part type is handled: any entry fails
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            Unsupported.fail(entry.getValue());
                            throw null;
                        }
                        // Any map entry has already ended the build above, so an empty map arrives
                        // here with no parts and is rejected by this check. No multipart payload
                        // is built without at least one part.
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        // As in the multipart arm, reaching any entry ends the build through
                        // Unsupported.fail. Only an empty map gets to the FormPayload line, which
                        // is then built with an empty name list.
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            Unsupported.fail(entry.getValue());
                            throw null;
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWith(mediaType2, "application/") || !StringExtensions.endsWith(mediaType2, "json"))) {
                        // XML is refused first, and then every type other than text/plain is
                        // refused. text/plain is therefore the only non-JSON type this arm goes on
                        // to encode.
                        if (ObjectUtils.equal(mediaType2, "application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!ObjectUtils.equal(mediaType2, "text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        // Text bodies accept a Character or CharSequence as its toString and a
                        // Number as its toString, so Integer 42 is sent as '42'. A Boolean becomes
                        // 'true' or 'false'. Any other object, null included, stops the build with
                        // UnsupportedFeature.raise.
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        body = RequestBodies.fromString(text, MediaTypes.parseContentTypeOrNull(mediaType2));
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.create();
                    } else {
                        int payloadMarker = Payload.MARKER;
                        // Any other object is serialized with HttpUtils.serialize and sent as
                        // application/json. A JSON-like type named in the header, such as
                        // 'application/problem+json', is kept on the body instead.
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        body = RequestBodies.fromString(json, MediaTypes.parseContentTypeOrNull(mediaType2 == null ? "application/json" : mediaType2));
                    }
                    // Attaches the chosen body as the POST payload. The URL set at the top of this
                    // case stays on the builder.
                    requestBuilder.post(body);
                    break;
                }
                case 2: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    // HEAD sends no body and ignores spec.body entirely. Only the URL and, later,
                    // the headers go onto this builder.
                    requestBuilder.head();
                    break;
                }
                case 3: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    // OPTIONS is set through the generic method call by name, with a null body.
                    requestBuilder.method("OPTIONS", null);
                    break;
                }
                case 4: {
                    // PUT checks the same body types in the same order as POST. Its File arm
                    // builds a FileRequestBody directly and catches parse errors itself instead of
                    // calling parseContentTypeOrNull.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            // The first map entry ends the build with the exception that
                            // HttpUtils.unsupportedPart creates for it, thrown directly from this
                            // line. The part list therefore stays empty.
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        // PUT, PATCH and DELETE reuse EmptyRequestBody.INSTANCE for a missing
                        // body, where POST calls EmptyRequestBody.create(). In both cases an empty
                        // body is attached rather than none.
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        // Falls back to application/json only when the request named no
                        // Content-Type. A JSON-like header value is parsed and kept, and a parse
                        // failure leaves parsedType null for fromString.
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    // Attaches the body for PUT. Body rules and the URL are the same as in the
                    // POST case, and only this builder call differs.
                    requestBuilder.put(body);
                    break;
                }
                case 5: {
                    // PATCH repeats the PUT body rules step for step, ending in patch(body)
                    // instead of put(body).
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    requestBuilder.patch(body);
                    break;
                }
                case 6: {
                    // DELETE also accepts a body under the same rules, so a null body still yields
                    // EmptyRequestBody.INSTANCE and delete(body) is called with it.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    requestBuilder.delete(body);
                    break;
                }
                default: {
                    // Ordinals past 6 are treated as impossible. Unreachable.fail reports them,
                    // and the null return follows that call.
                    Unreachable.fail();
                    return null;
                }
            }

            // Headers are copied into a separate builder after the method and body are set, one
            // add per map entry in iteration order. Every key and value must be a String, or the
            // casts throw ClassCastException.
            HeadersBuilder builder2 = new HeadersBuilder(29);
            for (Map.Entry entry3 : (Set<Map.Entry>) requestHeaders2.entrySet()) {
                builder2.add((String) entry3.getKey(), (String) entry3.getValue());
            }
            // Combines the header builder with the request builder to produce the outgoing
            // request, so a header given in the map reaches the wire through this step.
            OutgoingRequest request = HttpUtils.buildRequest(builder2, requestBuilder);
            // Executes the call synchronously through FirebasePerfOkHttpClient.execute, which lets
            // Firebase Performance record the request. The current thread blocks for the round
            // trip, and network failures leave through the outer catch.
            CallResponse response = FirebasePerfOkHttpClient.execute(client.httpClient().newCall(request));

            // The response Content-Type is reduced the same way as the request's: parameters after
            // ';' are cut and the rest is normalized with Locale.US. A missing header leaves
            // mediaType3 null, and the success branch then treats the body as JSON.
            String contentTypeValue = CallResponse.header(response, "Content-Type");
            String mediaType3;
            if (contentTypeValue != null) {
                String baseType = StringUtils.substringBefore(contentTypeValue, ";");
                Locale locale2 = Locale.US;
                mediaType3 = HttpUtils.normalize(locale2, baseType, locale2);
            } else {
                mediaType3 = null;
            }

            // Used in place of a null status message when an exception text is built, so the
            // message part of 'Client error : ...' or 'Server error : ...' is empty rather than
            // null.
            String fallbackMessage = "";
            ApiResponse result;
            // The response is closed in every case, keeping the original failure if closing fails too
            try {
                // The first matching test decides the result object: informational, then redirect,
                // then any non-success, then success. Later tests are not reached once one
                // matches.
                boolean informational = response.isInformational();
                if (informational) {
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new StatusOnlyResponse(responseHeaders);
                } else if (ResponseChecks.isRedirect(response)) {
                    // Redirects keep only the status message and the headers. Their body is never
                    // read before the response is closed.
                    String message = response.message();
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new StatusOnlyResponse(message, responseHeaders);
                } else if (!response.isSuccessful()) {
                    String message = response.message();
                    ResponsePayload errorPayload = response.body();
                    // The error body, when present, is read fully into a string while the response
                    // is still open, because it is used after the close below. A missing body is
                    // recorded as null.
                    String errorBody = errorPayload != null ? errorPayload.string() : null;
                    int code = response.code();
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    // Failed responses that are not client errors take the server path, so any
                    // status that fails isSuccessful and is not a client error becomes a
                    // ServerErrorResponse.
                    if (ResponseChecks.isClientError(response)) {
                        result = new ClientErrorResponse(message, errorBody, code, responseHeaders);
                    } else {
                        result = new ServerErrorResponse(message, errorBody, code, responseHeaders);
                    }
                } else {
                    ResponsePayload payload = response.body();
                    Object data;
                    // The target type picks the success handling: VoidResult gives no data, File
                    // means a download to a temp file, and anything else is decoded according to
                    // mediaType3.
                    if (ObjectUtils.equal(ShopOffersResponse.class, VoidResult.class)) {
                        data = null;
                    } else if (!ObjectUtils.equal(ShopOffersResponse.class, File.class)) {
                        if (mediaType3 != null && (!StringExtensions.startsWith(mediaType3, "application/") || !StringExtensions.endsWith(mediaType3, "json"))) {
                            if (ObjectUtils.equal(mediaType3, "application/octet-stream")) {
                                Object bytes = payload.bytes();
                                data = (ShopOffersResponse) (!(bytes instanceof ShopOffersResponse) ? null : bytes);
                            } else {
                                // A success with a non-JSON type other than
                                // application/octet-stream or text/plain throws
                                // UnsupportedOperationException. It is thrown inside the try, so
                                // the response is still closed before it propagates.
                                if (!ObjectUtils.equal(mediaType3, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                payload.string();
                                data = null;
                            }
                        } else {
                            // A JSON body, or one with no Content-Type, is read into a string
                            // first. A zero-length string yields null data rather than a decode
                            // error, so a 200 with an empty body makes the method return null.
                            String jsonValue = payload.string();
                            if (jsonValue.length() != 0) {
                                // Decodes with the default JSON format and the serializer looked
                                // up for ShopOffersResponse. Malformed JSON throws from decode
                                // inside the try, so the response is still closed and the decode
                                // error is the one that leaves.
                                data = JsonDecoders.create(JsonFormats.defaultFormat(), SerializerLookup.forClass(ShopOffersResponse.class)).decode(jsonValue);
                            } else {
                                data = null;
                            }
                        }
                    } else {
                        // Download into a temp file named after the Content-Disposition filename
                        String disposition = CallResponse.header(response, "Content-Disposition");
                        Matcher matcher;
                        String matched;
                        String fileName;
                        // The pattern takes the filename value up to a quote or whitespace. For
                        // 'attachment; filename="../docs/report.pdf"' group 1 is
                        // '../docs/report.pdf', and a header without filename= leaves fileName
                        // null.
                        if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                .matcher(disposition)).find() && (matched = matcher.group(1)) != null) {
                            // The first replacement removes everything through the last '/' or
                            // '\', and the second removes ';' characters. '../docs/report.pdf'
                            // becomes 'report.pdf', and an unquoted 'filename=report.pdf;' also
                            // ends as 'report.pdf'.
                            fileName = StringExtensions.replaceAll(StringExtensions.replaceAll(matched, ".*[/\\\\]", ""), ";", "");
                        } else {
                            fileName = null;
                        }
                        // 'download' is the prefix used when no filename is available or the
                        // name's base is too short.
                        String prefix = "download";
                        String suffix;
                        // Without a filename the suffix is the empty string, so the temp file has
                        // no extension. With a name but no dot the suffix is null, for which
                        // Files.createTempFile uses '.tmp'.
                        if (fileName == null) {
                            suffix = "";
                        } else {
                            // Splits the name at the last '.' that lastIndexOf reports.
                            // 'report.pdf' gives base 'report' and suffix '.pdf', and the base
                            // replaces fileName for the length test.
                            int dot = StringUtils.lastIndexOf(6, fileName, ".");
                            if (dot == -1) {
                                suffix = null;
                            } else {
                                String baseName = fileName.substring(0, dot);
                                suffix = fileName.substring(dot);
                                fileName = baseName;
                            }
                            // Only a base of three or more characters replaces the default prefix.
                            // 'report' is used, while 'a.txt' keeps the prefix 'download' with
                            // suffix '.txt'.
                            if (fileName.length() >= 3) {
                                prefix = fileName;
                            }
                        }
                        // Creates the file in the default temporary directory under a unique name
                        // built from prefix and suffix. deleteOnExit removes it when the JVM exits
                        // normally, so a caller that needs it longer must copy it first.
                        File file = Files.createTempFile(prefix, suffix).toFile();
                        file.deleteOnExit();
                        // Copies the body stream into the file. The nested handlers close the
                        // output first and then the input, each time passing the pending failure,
                        // so the first error is the one rethrown.
                        InputStream input = payload.byteStream();
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                StreamUtils.copy(input, output);
                            } catch (Throwable copyError) {
                                Closeables.closeFinally(output, copyError);
                                throw copyError;
                            }
                            // On success the output is closed with no pending failure, and the
                            // input is closed after it, in the reverse order of opening.
                            Closeables.closeFinally(output, null);
                        } catch (Throwable writeError) {
                            Closeables.closeFinally(input, writeError);
                            throw writeError;
                        }
                        Closeables.closeFinally(input, null);
                        // The downloaded File is stored in the same data slot a decoded object
                        // would use, through an unchecked cast.
                        data = (ShopOffersResponse) (Object) file;
                    }
                    // The response headers are captured as a TreeMap and paired with the data,
                    // matching the other result types, which also carry the headers.
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new SuccessResponse(data, responseHeaders);
                }
            } catch (Throwable failure) {
                Closeables.closeFinally(response, failure);
                throw failure;
            }
            // Closed only after the result object is complete. Nothing below reads from the
            // response, and every later exception is built from data already copied out.
            Closeables.closeFinally(response, null);

            // The result kind's ordinal drives the outcome. The casts made below tie 0 to success,
            // 3 to client error and 4 to server error, with 1 and 2 for the informational and
            // redirect kinds named in the messages.
            int ordinal = ((ResponseKind) result.kind).ordinal();
            if (ordinal == 0) {
                Object data = ((SuccessResponse) result).data;
                // Returns the decoded data as a ShopOffersResponse. It is null when the success
                // body was empty JSON.
                return (ShopOffersResponse) data;
            }
            if (ordinal == 1) {
                // Informational and redirect results are not returned to the caller.
                // UnsupportedFeature.raise reports them, and the null return follows it.
                UnsupportedFeature.raise("Client does not support Informational responses.");
                return null;
            }
            if (ordinal == 2) {
                UnsupportedFeature.raise("Client does not support Redirection responses.");
                return null;
            }
            if (ordinal == 3) {
                // A client error ends in a ClientException that carries the whole result, so
                // status, headers and error body stay available. For status 404 with message 'Not
                // Found' the text is joined from 'Client error : ', 404, ' ' and 'Not Found'.
                ClientErrorResponse clientError = (ClientErrorResponse) result;
                String message = clientError.message;
                String shown = message != null ? message : fallbackMessage;
                String text = TextJoiner.join("Client error : ", clientError.statusCode, " ", shown);
                throw new ClientException(text, result);
            }
            if (ordinal == 4) {
                // A server error ends in a ServerException whose text holds the status, the
                // message and, appended last, the error body read before the close. Unlike the
                // client case, the result object is not attached.
                ServerErrorResponse serverError = (ServerErrorResponse) result;
                String message = serverError.message;
                String shown = message != null ? message : fallbackMessage;
                String text = HttpUtils.errorBuilder(serverError.statusCode, "Server error : ", " ", shown, " ").append(serverError.body).toString();
                throw new ServerException(text);
            }
            // Kinds past 4 are reported by Unreachable.fail, and the null return follows it.
            Unreachable.fail();
            return null;
        } catch (Throwable thrown) {
            // Every throwable from the body, the IOException of a failed network call included,
            // passes through rethrow unchanged. Checked exceptions reach the caller neither
            // declared nor wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Same request pipeline as the shop-offers call, aimed at GET /points and decoding a
     * BonusPoints on success. Only the path, the decode target and the final cast differ.
     */
    private Object fetchPoints() {
        try {
            ApiCaller info = this.appInfo;
            // The current locale feeds accept-language and the version name feeds x-app-version,
            // and either header is skipped when its value is null.
            String language = info.getCurrentLocale();
            String version = info.getVersionName();
            UUID correlation = UUID.randomUUID();
            // For an installation id that UUID.fromString rejects, no request is made for points.
            // The IllegalArgumentException reaches the caller through rethrow.
            UUID installation = UUID.fromString(info.getInstallationId());
            String osName = info.getOsName();
            String osVersion = info.getOsVersion();
            int serviceMarker = ServiceContext.MARKER;

            LinkedHashMap queryMap = new LinkedHashMap<>();
            LinkedHashMap headerMap = new LinkedHashMap<>();

            if (language != null) {headerMap.put("accept-language", language.toString());}
            if (version != null) {headerMap.put("x-app-version", version.toString());}
            headerMap.put("x-dsb-correlation-id", correlation.toString());
            if (installation != null) {headerMap.put("x-installation-id", installation.toString());}
            if (osName != null) {headerMap.put("x-os-name", osName.toString());}
            if (osVersion != null) {headerMap.put("x-os-version", osVersion.toString());}
            headerMap.put("Accept", "application/json, application/problem+json");

            // The /points path goes into the spec with an empty query map and no body. Unless
            // prepare adds parameters, the URL ends in the single points segment with no query
            // string.
            RequestSpec spec = new RequestSpec(
                    HttpMethod.GET,
                    "/points",
                    headerMap,
                    queryMap, null
            );

            ApiClient client = this.context;
            String baseUrl = client.baseUrl;

            // baseUrl2 starts null and is set only when parsing succeeds, which lets the null test
            // below double as the check for a failed parse.
            RequestUrl baseUrl2 = null;
            try {
                RequestUrlBuilder b = new RequestUrlBuilder();
                b.parse(null, baseUrl);
                baseUrl2 = b.build();
            } catch (IllegalArgumentException ignored) {
            }
            if (baseUrl2 == null) {
                Errors.illegalState("baseUrl is invalid.");
                return null;
            }

            // prepare runs only after the base URL has been accepted, so an invalid base URL stops
            // the call before the spec is touched.
            ApiClient.prepare(client, spec);
            RequestUrlBuilder builder = baseUrl2.newBuilder();
            char[] separators = {'/'};
            // The trimmed path is appended to a builder derived from the parsed base URL, not to a
            // new builder, so the path is added onto the base URL.
            builder.addPathSegments(StringUtils.trimChars(spec.path, separators));
            // Query values are added one pair per value, so a repeated key keeps all its values in
            // order instead of having them merged into one.
            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                for (String str : (Iterable<String>) entry.getValue()) {
                    builder.addQueryParameter((String) entry.getKey(), str);
                }
            }
            RequestUrl resourceUrl = builder.build();

            Map requestHeaders2 = spec.headers;
            Object requestBody = spec.body;

            // The Content-Type default applies only when a body exists, so a GET without a body is
            // sent with no Content-Type header.
            if (requestBody != null) {
                CharSequence contentType = (CharSequence) requestHeaders2.get("Content-Type");
                if (contentType == null || contentType.length() == 0) {
                    requestHeaders2.put("Content-Type", "application/json");
                }
            }
            CharSequence accept = (CharSequence) requestHeaders2.get("Accept");
            if (accept == null || accept.length() == 0) {
                requestHeaders2.put("Accept", "application/json");
            }
            CharSequence acceptValue = (CharSequence) requestHeaders2.get("Accept");
            if (acceptValue == null || acceptValue.length() == 0) {
                Errors.illegalState("Missing ACCEPT header. This is required.");
                return null;
            }

            // A Content-Type given as 'text/plain;charset=UTF-8' is cut at the first ';' to
            // 'text/plain' before the body arms compare it.
            String mediaType2;
            if (requestHeaders2.get("Content-Type") != null) {
                Object contentTypeHeader = requestHeaders2.get("Content-Type");
                String baseType = StringUtils.substringBefore((String) contentTypeHeader, ";");
                Locale locale = Locale.US;
                mediaType2 = HttpUtils.normalize(locale, baseType, locale);
            } else {
                mediaType2 = null;
            }

            RequestBuilder requestBuilder;
            // Only the case matching spec.method runs. Every case except GET creates its own
            // RequestBuilder and sets the URL before choosing a body.
            switch (spec.method.ordinal()) {
                case 0: {
                    requestBuilder = HttpUtils.getRequest(resourceUrl);
                    break;
                }
                case 1: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    // In the POST arm the byte array is passed as is to RequestBodies.fromBytes,
                    // together with the parsed media type or null.
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            // The guess looks only at the file name, not at the file's contents,
                            // so the extension alone decides the type sent.
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        body = RequestBodies.fromFile(MediaTypes.parseContentTypeOrNull(mediaType2), file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!ObjectUtils.equal(multipartType.type, "multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            // No part type is handled: any entry fails
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            Unsupported.fail(entry.getValue());
                            throw null;
                        }
                        // An empty map reaches this check and is rejected, because the part list
                        // is still empty at this point.
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            Unsupported.fail(entry.getValue());
                            throw null;
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWith(mediaType2, "application/") || !StringExtensions.endsWith(mediaType2, "json"))) {
                        if (ObjectUtils.equal(mediaType2, "application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!ObjectUtils.equal(mediaType2, "text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        // Character is tested on its own because it is not a CharSequence. Both
                        // become their toString, so 'x' is sent as the one-character text x.
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        body = RequestBodies.fromString(text, MediaTypes.parseContentTypeOrNull(mediaType2));
                    } else if (requestBody == null) {
                        // A missing POST body still produces an explicit empty payload from
                        // EmptyRequestBody.create(), so post() is never given a null body by this
                        // arm.
                        body = EmptyRequestBody.create();
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        // A JSON-like header type such as 'application/merge-patch+json' stays on
                        // the serialized body, and application/json is used only when no
                        // Content-Type was given.
                        body = RequestBodies.fromString(json, MediaTypes.parseContentTypeOrNull(mediaType2 == null ? "application/json" : mediaType2));
                    }
                    requestBuilder.post(body);
                    break;
                }
                case 2: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    // HEAD carries no body, and spec.body is not consulted in this case.
                    requestBuilder.head();
                    break;
                }
                case 3: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    // OPTIONS goes through the generic method call with a null body, as no
                    // dedicated builder method is used for it.
                    requestBuilder.method("OPTIONS", null);
                    break;
                }
                case 4: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    // PUT checks the same body types in the same order as POST, so a body that
                    // works for POST takes the matching arm here.
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // The PUT File arm builds the FileRequestBody itself, and a guessed type
                        // that does not parse leaves parsedType null.
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    // Attaches the body for PUT after all body checks have passed. A refused body
                    // never reaches this line.
                    requestBuilder.put(body);
                    break;
                }
                case 5: {
                    // PATCH builds its body with the same arms as PUT and ends in patch(body).
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    // Attaches the PATCH body. A null spec.body reaches this point as
                    // EmptyRequestBody.INSTANCE.
                    requestBuilder.patch(body);
                    break;
                }
                case 6: {
                    // DELETE gets the full body handling too, so a body set on the spec is encoded
                    // and sent with the delete.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    requestBuilder.delete(body);
                    break;
                }
                default: {
                    // An ordinal outside 0 to 6 is reported by Unreachable.fail instead of
                    // building some default request.
                    Unreachable.fail();
                    return null;
                }
            }

            // Header order on the wire follows the map's iteration order, because each entry is
            // added in turn.
            HeadersBuilder builder2 = new HeadersBuilder(29);
            for (Map.Entry entry3 : (Set<Map.Entry>) requestHeaders2.entrySet()) {
                builder2.add((String) entry3.getKey(), (String) entry3.getValue());
            }
            OutgoingRequest request = HttpUtils.buildRequest(builder2, requestBuilder);
            // The call is synchronous, so call() blocks its thread until the points response is
            // available or a failure is thrown.
            CallResponse response = FirebasePerfOkHttpClient.execute(client.httpClient().newCall(request));

            String contentTypeValue = CallResponse.header(response, "Content-Type");
            String mediaType3;
            // mediaType3 comes from the response header only, independent of the Accept value the
            // request sent.
            if (contentTypeValue != null) {
                String baseType = StringUtils.substringBefore(contentTypeValue, ";");
                Locale locale2 = Locale.US;
                mediaType3 = HttpUtils.normalize(locale2, baseType, locale2);
            } else {
                mediaType3 = null;
            }

            String fallbackMessage = "";
            ApiResponse result;
            // The response is closed in every case, keeping the original failure if closing fails too
            try {
                // The first matching status test decides the result type, and the later tests are
                // skipped.
                boolean informational = response.isInformational();
                if (informational) {
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new StatusOnlyResponse(responseHeaders);
                } else if (ResponseChecks.isRedirect(response)) {
                    String message = response.message();
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new StatusOnlyResponse(message, responseHeaders);
                } else if (!response.isSuccessful()) {
                    String message = response.message();
                    ResponsePayload errorPayload = response.body();
                    // For an error response a missing body is allowed and recorded as null, and a
                    // present one is read into a string before the close.
                    String errorBody = errorPayload != null ? errorPayload.string() : null;
                    int code = response.code();
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    if (ResponseChecks.isClientError(response)) {
                        result = new ClientErrorResponse(message, errorBody, code, responseHeaders);
                    } else {
                        result = new ServerErrorResponse(message, errorBody, code, responseHeaders);
                    }
                } else {
                    ResponsePayload payload = response.body();
                    Object data;
                    // BonusPoints is compared with VoidResult and with File to choose between no
                    // data, a temp-file download and decoding.
                    if (ObjectUtils.equal(BonusPoints.class, VoidResult.class)) {
                        data = null;
                    } else if (!ObjectUtils.equal(BonusPoints.class, File.class)) {
                        // A null mediaType3 skips this arm, so a success without a Content-Type
                        // header is decoded as JSON.
                        if (mediaType3 != null && (!StringExtensions.startsWith(mediaType3, "application/") || !StringExtensions.endsWith(mediaType3, "json"))) {
                            if (ObjectUtils.equal(mediaType3, "application/octet-stream")) {
                                Object bytes = payload.bytes();
                                data = (BonusPoints) (!(bytes instanceof BonusPoints) ? null : bytes);
                            } else {
                                if (!ObjectUtils.equal(mediaType3, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                payload.string();
                                data = null;
                            }
                        } else {
                            // An empty JSON text gives null data, so the method returns null
                            // instead of a BonusPoints for a success with no content.
                            String jsonValue = payload.string();
                            if (jsonValue.length() != 0) {
                                data = JsonDecoders.create(JsonFormats.defaultFormat(), SerializerLookup.forClass(BonusPoints.class)).decode(jsonValue);
                            } else {
                                data = null;
                            }
                        }
                    } else {
                        // Download into a temp file named after the Content-Disposition filename
                        String disposition = CallResponse.header(response, "Content-Disposition");
                        Matcher matcher;
                        String matched;
                        String fileName;
                        if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                .matcher(disposition)).find() && (matched = matcher.group(1)) != null) {
                            // A Windows-style value such as 'C:\exports\points.csv' loses
                            // everything through the last backslash and becomes 'points.csv'.
                            fileName = StringExtensions.replaceAll(StringExtensions.replaceAll(matched, ".*[/\\\\]", ""), ";", "");
                        } else {
                            fileName = null;
                        }
                        String prefix = "download";
                        String suffix;
                        if (fileName == null) {
                            suffix = "";
                        } else {
                            // For 'points.csv' the split at the last dot gives base 'points' and
                            // suffix '.csv'. A name without a dot keeps its whole text as the
                            // base.
                            int dot = StringUtils.lastIndexOf(6, fileName, ".");
                            if (dot == -1) {
                                suffix = null;
                            } else {
                                String baseName = fileName.substring(0, dot);
                                suffix = fileName.substring(dot);
                                fileName = baseName;
                            }
                            // 'x.csv' has a one-character base, so the prefix stays 'download'
                            // while the suffix '.csv' is still used.
                            if (fileName.length() >= 3) {
                                prefix = fileName;
                            }
                        }
                        // The temp file exists before any byte is copied, so a failed copy leaves
                        // a partly written file that deleteOnExit still removes at exit.
                        File file = Files.createTempFile(prefix, suffix).toFile();
                        file.deleteOnExit();
                        InputStream input = payload.byteStream();
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                // The copy moves the whole body into the file. A failure during
                                // the copy closes the output with that failure attached and then
                                // rethrows it.
                                StreamUtils.copy(input, output);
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
                        // The downloaded File is returned in the data slot through an unchecked
                        // cast, in the same way as in the other fetch methods.
                        data = (BonusPoints) (Object) file;
                    }
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new SuccessResponse(data, responseHeaders);
                }
            } catch (Throwable failure) {
                Closeables.closeFinally(response, failure);
                throw failure;
            }
            Closeables.closeFinally(response, null);

            // The outcome is dispatched after the response is closed, so every exception below is
            // built from values read before the close.
            int ordinal = ((ResponseKind) result.kind).ordinal();
            if (ordinal == 0) {
                Object data = ((SuccessResponse) result).data;
                // Null data from an empty JSON body is returned unchanged as null.
                return (BonusPoints) data;
            }
            if (ordinal == 1) {
                UnsupportedFeature.raise("Client does not support Informational responses.");
                return null;
            }
            if (ordinal == 2) {
                UnsupportedFeature.raise("Client does not support Redirection responses.");
                return null;
            }
            if (ordinal == 3) {
                ClientErrorResponse clientError = (ClientErrorResponse) result;
                String message = clientError.message;
                String shown = message != null ? message : fallbackMessage;
                // A client error attaches the full result to the ClientException, so the caller
                // can inspect the status code and headers.
                String text = TextJoiner.join("Client error : ", clientError.statusCode, " ", shown);
                throw new ClientException(text, result);
            }
            if (ordinal == 4) {
                ServerErrorResponse serverError = (ServerErrorResponse) result;
                String message = serverError.message;
                String shown = message != null ? message : fallbackMessage;
                // The server-error text is built from the status code, the message and the error
                // body, in that order, and no result object is attached.
                String text = HttpUtils.errorBuilder(serverError.statusCode, "Server error : ", " ", shown, " ").append(serverError.body).toString();
                throw new ServerException(text);
            }
            Unreachable.fail();
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from the points request leave unchanged through rethrow, and
            // nothing is wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Same pipeline again for GET /content, decoding a ContentResponse on success. A failure at
     * any step surfaces as the original throwable or as one of the HTTP error exceptions.
     */
    private Object fetchContent() {
        try {
            ApiCaller info = this.appInfo;
            String language = info.getCurrentLocale();
            String version = info.getVersionName();
            UUID correlation = UUID.randomUUID();
            // The installation id must parse as a UUID before the content request is built. A bad
            // value stops the method here.
            UUID installation = UUID.fromString(info.getInstallationId());
            String osName = info.getOsName();
            String osVersion = info.getOsVersion();
            int serviceMarker = ServiceContext.MARKER;

            LinkedHashMap queryMap = new LinkedHashMap<>();
            LinkedHashMap headerMap = new LinkedHashMap<>();

            if (language != null) {headerMap.put("accept-language", language.toString());}
            if (version != null) {headerMap.put("x-app-version", version.toString());}
            // The correlation id is new for each call, so two content requests never carry the
            // same UUID object.
            headerMap.put("x-dsb-correlation-id", correlation.toString());
            if (installation != null) {headerMap.put("x-installation-id", installation.toString());}
            if (osName != null) {headerMap.put("x-os-name", osName.toString());}
            if (osVersion != null) {headerMap.put("x-os-version", osVersion.toString());}
            headerMap.put("Accept", "application/json, application/problem+json");

            // The /content spec has a GET method, an empty query map and a null body. The header
            // map holds up to seven entries, depending on which values were null.
            RequestSpec spec = new RequestSpec(
                    HttpMethod.GET,
                    "/content",
                    headerMap,
                    queryMap, null
            );

            ApiClient client = this.context;
            String baseUrl = client.baseUrl;

            // The parse failure is caught locally rather than by the outer catch, so an invalid
            // base URL becomes the 'baseUrl is invalid.' error instead of a raw
            // IllegalArgumentException.
            RequestUrl baseUrl2 = null;
            try {
                RequestUrlBuilder b = new RequestUrlBuilder();
                b.parse(null, baseUrl);
                baseUrl2 = b.build();
            } catch (IllegalArgumentException ignored) {
            }
            if (baseUrl2 == null) {
                Errors.illegalState("baseUrl is invalid.");
                return null;
            }

            // prepare sees the spec before URL and headers are read from it, so this is the only
            // point where the spec can be adjusted for the client.
            ApiClient.prepare(client, spec);
            RequestUrlBuilder builder = baseUrl2.newBuilder();
            char[] separators = {'/'};
            // '/content' is trimmed to 'content' and added to the base URL's builder as path
            // segments.
            builder.addPathSegments(StringUtils.trimChars(spec.path, separators));
            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                for (String str : (Iterable<String>) entry.getValue()) {
                    builder.addQueryParameter((String) entry.getKey(), str);
                }
            }
            RequestUrl resourceUrl = builder.build();

            Map requestHeaders2 = spec.headers;
            Object requestBody = spec.body;

            // No body, no Content-Type default: mediaType2 stays null for this request unless a
            // Content-Type header was already present.
            if (requestBody != null) {
                CharSequence contentType = (CharSequence) requestHeaders2.get("Content-Type");
                if (contentType == null || contentType.length() == 0) {
                    requestHeaders2.put("Content-Type", "application/json");
                }
            }
            CharSequence accept = (CharSequence) requestHeaders2.get("Accept");
            if (accept == null || accept.length() == 0) {
                requestHeaders2.put("Accept", "application/json");
            }
            // A missing Accept after the defaulting step stops the content request before any
            // builder is created.
            CharSequence acceptValue = (CharSequence) requestHeaders2.get("Accept");
            if (acceptValue == null || acceptValue.length() == 0) {
                Errors.illegalState("Missing ACCEPT header. This is required.");
                return null;
            }

            // The Content-Type value is cast to String for splitting, so a non-String header value
            // fails here with ClassCastException.
            String mediaType2;
            if (requestHeaders2.get("Content-Type") != null) {
                Object contentTypeHeader = requestHeaders2.get("Content-Type");
                String baseType = StringUtils.substringBefore((String) contentTypeHeader, ";");
                Locale locale = Locale.US;
                mediaType2 = HttpUtils.normalize(locale, baseType, locale);
            } else {
                mediaType2 = null;
            }

            RequestBuilder requestBuilder;
            // The ordinal switch makes the method, the body encoding and the builder call agree,
            // since each case sets all three together.
            switch (spec.method.ordinal()) {
                case 0: {
                    requestBuilder = HttpUtils.getRequest(resourceUrl);
                    break;
                }
                case 1: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        // When the request named a Content-Type, detectMediaType is not called and
                        // the header value is parsed instead.
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            // 'data.bin' has an extension the JDK does not map, so such a file is
                            // sent as application/octet-stream.
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        body = RequestBodies.fromFile(MediaTypes.parseContentTypeOrNull(mediaType2), file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!ObjectUtils.equal(multipartType.type, "multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            // No part type is handled: any entry fails
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            Unsupported.fail(entry.getValue());
                            throw null;
                        }
                        // An empty body map fails here with 'Multipart body must have at least one
                        // part.'
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        // URL-encoded form arm: the body must be a Map, and toValues is applied to
                        // the whole body before its entries are visited.
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            Unsupported.fail(entry.getValue());
                            throw null;
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWith(mediaType2, "application/") || !StringExtensions.endsWith(mediaType2, "json"))) {
                        if (ObjectUtils.equal(mediaType2, "application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!ObjectUtils.equal(mediaType2, "text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        // A CharSequence body is sent through its toString, so a StringBuilder
                        // holding 'abc' goes out as the text abc.
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        body = RequestBodies.fromString(text, MediaTypes.parseContentTypeOrNull(mediaType2));
                    } else if (requestBody == null) {
                        // POST attaches an empty body from EmptyRequestBody.create() when
                        // spec.body is null and the media type is JSON-like or absent.
                        body = EmptyRequestBody.create();
                    } else {
                        int payloadMarker = Payload.MARKER;
                        // Serializes the body object to a JSON string with HttpUtils.serialize
                        // before wrapping it as a request body.
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        body = RequestBodies.fromString(json, MediaTypes.parseContentTypeOrNull(mediaType2 == null ? "application/json" : mediaType2));
                    }
                    requestBuilder.post(body);
                    break;
                }
                case 2: {
                    // HEAD builds a builder with only the URL, so any spec.body is ignored.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    requestBuilder.head();
                    break;
                }
                case 3: {
                    // OPTIONS is sent with a null body through the generic method setter.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    requestBuilder.method("OPTIONS", null);
                    break;
                }
                case 4: {
                    // PUT: the URL is set before the body arms, and put(body) is called after
                    // exactly one arm has produced a body.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // The byte array is handed over as is with the parsed or null type.
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            // The guessed or given type is parsed here, and a parse failure leaves
                            // parsedType null so the file is still sent.
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            // Any map entry ends the PUT multipart build with the exception from
                            // unsupportedPart.
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // Wraps the text with the parsed type, or with null when the type failed
                        // to parse.
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        // A null body on PUT becomes EmptyRequestBody.INSTANCE, so put() still
                        // receives a body.
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        // application/json is the default only when no Content-Type was given.
                        // With a header, the header's JSON-like type is kept.
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    requestBuilder.put(body);
                    break;
                }
                case 5: {
                    // PATCH uses the same body arms as PUT and differs only in the final builder
                    // call.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // PATCH sends a File through FileRequestBody with the parsed type, which
                        // may be null.
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        // URL-encoded form for PATCH: any entry ends the build through
                        // unsupportedPart, and an empty map gives a FormPayload without names.
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // text/plain PATCH bodies are wrapped by fromString with the parsed type.
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    // patch(body) attaches the chosen body, and the URL set at the top of the case
                    // stays in place.
                    requestBuilder.patch(body);
                    break;
                }
                case 6: {
                    // DELETE mirrors the PATCH body handling, ending in delete(body).
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // For DELETE a File body is sent as a FileRequestBody, with the type
                        // guessed from its name when no Content-Type was given.
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        // An empty map on DELETE with the form type yields an empty FormPayload.
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    // delete(body) always receives a body from one of the arms above, the empty
                    // one included.
                    requestBuilder.delete(body);
                    break;
                }
                default: {
                    // An unknown method ordinal is reported by Unreachable.fail, and the null
                    // return follows.
                    Unreachable.fail();
                    return null;
                }
            }

            // Each header entry becomes one add call on the headers builder, keeping the map's
            // iteration order.
            HeadersBuilder builder2 = new HeadersBuilder(29);
            for (Map.Entry entry3 : (Set<Map.Entry>) requestHeaders2.entrySet()) {
                builder2.add((String) entry3.getKey(), (String) entry3.getValue());
            }
            OutgoingRequest request = HttpUtils.buildRequest(builder2, requestBuilder);
            // Runs the content request synchronously on the client's HTTP client, with
            // FirebasePerfOkHttpClient recording it.
            CallResponse response = FirebasePerfOkHttpClient.execute(client.httpClient().newCall(request));

            // A response 'Content-Type: application/json;charset=utf-8' gives mediaType3 as the
            // normalized 'application/json'.
            String contentTypeValue = CallResponse.header(response, "Content-Type");
            String mediaType3;
            if (contentTypeValue != null) {
                String baseType = StringUtils.substringBefore(contentTypeValue, ";");
                Locale locale2 = Locale.US;
                mediaType3 = HttpUtils.normalize(locale2, baseType, locale2);
            } else {
                mediaType3 = null;
            }

            String fallbackMessage = "";
            ApiResponse result;
            // The response is closed in every case, keeping the original failure if closing fails too
            try {
                // Informational responses keep only their headers, and no message or body is
                // stored for them.
                boolean informational = response.isInformational();
                if (informational) {
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new StatusOnlyResponse(responseHeaders);
                } else if (ResponseChecks.isRedirect(response)) {
                    // For a redirect the status message is kept with the headers, and the body is
                    // not read.
                    String message = response.message();
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new StatusOnlyResponse(message, responseHeaders);
                } else if (!response.isSuccessful()) {
                    String message = response.message();
                    // response.body() may be null for an error. Only a non-null body is read into
                    // errorBody.
                    ResponsePayload errorPayload = response.body();
                    String errorBody = errorPayload != null ? errorPayload.string() : null;
                    int code = response.code();
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    // isClientError decides between the client and server error types. Every other
                    // failure is classed as a server error.
                    if (ResponseChecks.isClientError(response)) {
                        result = new ClientErrorResponse(message, errorBody, code, responseHeaders);
                    } else {
                        result = new ServerErrorResponse(message, errorBody, code, responseHeaders);
                    }
                } else {
                    ResponsePayload payload = response.body();
                    Object data;
                    // ContentResponse is compared with VoidResult and File to choose the success
                    // handling.
                    if (ObjectUtils.equal(ContentResponse.class, VoidResult.class)) {
                        data = null;
                    } else if (!ObjectUtils.equal(ContentResponse.class, File.class)) {
                        // A JSON-like or missing response type goes to the JSON decoder, while
                        // other types are handled by the octet-stream and text/plain checks.
                        if (mediaType3 != null && (!StringExtensions.startsWith(mediaType3, "application/") || !StringExtensions.endsWith(mediaType3, "json"))) {
                            if (ObjectUtils.equal(mediaType3, "application/octet-stream")) {
                                Object bytes = payload.bytes();
                                data = (ContentResponse) (!(bytes instanceof ContentResponse) ? null : bytes);
                            } else {
                                if (!ObjectUtils.equal(mediaType3, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                payload.string();
                                data = null;
                            }
                        } else {
                            // The whole success body is read into memory as a string before
                            // decoding.
                            String jsonValue = payload.string();
                            if (jsonValue.length() != 0) {
                                // Decodes the string into a ContentResponse with the serializer
                                // looked up for that class. Only a non-empty string reaches this
                                // call.
                                data = JsonDecoders.create(JsonFormats.defaultFormat(), SerializerLookup.forClass(ContentResponse.class)).decode(jsonValue);
                            } else {
                                data = null;
                            }
                        }
                    } else {
                        // Download into a temp file named after the Content-Disposition filename
                        String disposition = CallResponse.header(response, "Content-Disposition");
                        Matcher matcher;
                        String matched;
                        String fileName;
                        // The filename pattern is compiled each time a download is handled, and
                        // only its first match in the header is used.
                        if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                .matcher(disposition)).find() && (matched = matcher.group(1)) != null) {
                            // A value like 'dir/sub/content.json' keeps only 'content.json' after
                            // the first replacement, and the second replacement removes any ';'.
                            fileName = StringExtensions.replaceAll(StringExtensions.replaceAll(matched, ".*[/\\\\]", ""), ";", "");
                        } else {
                            fileName = null;
                        }
                        String prefix = "download";
                        String suffix;
                        if (fileName == null) {
                            suffix = "";
                        } else {
                            // The position of the last dot splits base and extension.
                            // 'content.json' gives base 'content' and suffix '.json'.
                            int dot = StringUtils.lastIndexOf(6, fileName, ".");
                            if (dot == -1) {
                                suffix = null;
                            } else {
                                String baseName = fileName.substring(0, dot);
                                suffix = fileName.substring(dot);
                                fileName = baseName;
                            }
                            // Bases of three or more characters become the prefix: 'content' does,
                            // 'ab' would not.
                            if (fileName.length() >= 3) {
                                prefix = fileName;
                            }
                        }
                        // Files.createTempFile adds random characters between prefix and suffix,
                        // so two downloads with the same filename do not collide.
                        File file = Files.createTempFile(prefix, suffix).toFile();
                        // The temp file is registered for deletion at normal JVM exit right after
                        // it is created.
                        file.deleteOnExit();
                        // The byte stream is opened before the output file, and it is closed after
                        // the output file in every path.
                        InputStream input = payload.byteStream();
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                StreamUtils.copy(input, output);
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
                        // The File object is placed in the data slot through an unchecked cast to
                        // ContentResponse.
                        data = (ContentResponse) (Object) file;
                    }
                    // The success result pairs the data, null included, with the response headers
                    // as a TreeMap.
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new SuccessResponse(data, responseHeaders);
                }
            } catch (Throwable failure) {
                Closeables.closeFinally(response, failure);
                throw failure;
            }
            // The response is closed here on the normal path, and the catch above closes it when
            // classification throws.
            Closeables.closeFinally(response, null);

            // The ordinal of the result kind selects among return, unsupported report and the two
            // error exceptions.
            int ordinal = ((ResponseKind) result.kind).ordinal();
            if (ordinal == 0) {
                Object data = ((SuccessResponse) result).data;
                // A null ContentResponse is returned when the success body was empty JSON.
                return (ContentResponse) data;
            }
            if (ordinal == 1) {
                // A 1xx result is reported as unsupported instead of being returned.
                UnsupportedFeature.raise("Client does not support Informational responses.");
                return null;
            }
            if (ordinal == 2) {
                // Redirects are reported as unsupported, so a redirect that reaches this point is
                // not followed here.
                UnsupportedFeature.raise("Client does not support Redirection responses.");
                return null;
            }
            if (ordinal == 3) {
                ClientErrorResponse clientError = (ClientErrorResponse) result;
                String message = clientError.message;
                String shown = message != null ? message : fallbackMessage;
                // For status 500 with an empty message the client branch is not used. For a client
                // error with a null message, the fallback empty string fills the message part.
                String text = TextJoiner.join("Client error : ", clientError.statusCode, " ", shown);
                throw new ClientException(text, result);
            }
            if (ordinal == 4) {
                ServerErrorResponse serverError = (ServerErrorResponse) result;
                String message = serverError.message;
                String shown = message != null ? message : fallbackMessage;
                // The server error text ends with the error body read earlier, placed after the
                // status and message.
                String text = HttpUtils.errorBuilder(serverError.statusCode, "Server error : ", " ", shown, " ").append(serverError.body).toString();
                throw new ServerException(text);
            }
            // Result kinds past 4 are reported by Unreachable.fail.
            Unreachable.fail();
            return null;
        } catch (Throwable thrown) {
            // Any throwable from the content request leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Same pipeline for GET /membership/state, decoding a ManageBonusResponse on success. It is
     * the method call() runs for kind 0.
     */
    private Object fetchMembershipState() {
        try {
            ApiCaller info = this.appInfo;
            String language = info.getCurrentLocale();
            String version = info.getVersionName();
            UUID correlation = UUID.randomUUID();
            // A malformed installation id stops the membership request before any header is built.
            UUID installation = UUID.fromString(info.getInstallationId());
            String osName = info.getOsName();
            String osVersion = info.getOsVersion();
            int serviceMarker = ServiceContext.MARKER;

            LinkedHashMap queryMap = new LinkedHashMap<>();
            LinkedHashMap headerMap = new LinkedHashMap<>();

            if (language != null) {headerMap.put("accept-language", language.toString());}
            if (version != null) {headerMap.put("x-app-version", version.toString());}
            // The random correlation UUID is put into the headers as its string form.
            headerMap.put("x-dsb-correlation-id", correlation.toString());
            if (installation != null) {headerMap.put("x-installation-id", installation.toString());}
            if (osName != null) {headerMap.put("x-os-name", osName.toString());}
            if (osVersion != null) {headerMap.put("x-os-version", osVersion.toString());}
            // Accept names both plain JSON and problem+json, so error bodies in problem+json form
            // are accepted as well.
            headerMap.put("Accept", "application/json, application/problem+json");

            // The membership spec uses GET on '/membership/state', which holds two segments, with
            // an empty query map and a null body.
            RequestSpec spec = new RequestSpec(
                    HttpMethod.GET,
                    "/membership/state",
                    headerMap,
                    queryMap, null
            );

            ApiClient client = this.context;
            String baseUrl = client.baseUrl;

            // The base URL is parsed on each call, and a failure leaves baseUrl2 null.
            RequestUrl baseUrl2 = null;
            try {
                RequestUrlBuilder b = new RequestUrlBuilder();
                b.parse(null, baseUrl);
                baseUrl2 = b.build();
            } catch (IllegalArgumentException ignored) {
            }
            if (baseUrl2 == null) {
                Errors.illegalState("baseUrl is invalid.");
                return null;
            }

            // prepare is applied to the membership spec after the base URL passed its check.
            ApiClient.prepare(client, spec);
            RequestUrlBuilder builder = baseUrl2.newBuilder();
            char[] separators = {'/'};
            // '/membership/state' is trimmed of its leading '/' and added as path segments, so
            // 'membership' and 'state' follow the base URL's path.
            builder.addPathSegments(StringUtils.trimChars(spec.path, separators));
            // Each key and value from the query map is added as a separate parameter, one per
            // value.
            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                for (String str : (Iterable<String>) entry.getValue()) {
                    builder.addQueryParameter((String) entry.getKey(), str);
                }
            }
            RequestUrl resourceUrl = builder.build();

            Map requestHeaders2 = spec.headers;
            Object requestBody = spec.body;

            // The Content-Type default is skipped when there is no body, which keeps mediaType2
            // null for this GET.
            if (requestBody != null) {
                CharSequence contentType = (CharSequence) requestHeaders2.get("Content-Type");
                if (contentType == null || contentType.length() == 0) {
                    requestHeaders2.put("Content-Type", "application/json");
                }
            }
            // A non-empty Accept from the header map is kept, and application/json is used only
            // when it is missing or empty.
            CharSequence accept = (CharSequence) requestHeaders2.get("Accept");
            if (accept == null || accept.length() == 0) {
                requestHeaders2.put("Accept", "application/json");
            }
            CharSequence acceptValue = (CharSequence) requestHeaders2.get("Accept");
            if (acceptValue == null || acceptValue.length() == 0) {
                Errors.illegalState("Missing ACCEPT header. This is required.");
                return null;
            }

            // mediaType2 is null when no Content-Type was set, which makes the null-body arm
            // reachable in body-carrying cases.
            String mediaType2;
            if (requestHeaders2.get("Content-Type") != null) {
                Object contentTypeHeader = requestHeaders2.get("Content-Type");
                String baseType = StringUtils.substringBefore((String) contentTypeHeader, ";");
                Locale locale = Locale.US;
                mediaType2 = HttpUtils.normalize(locale, baseType, locale);
            } else {
                mediaType2 = null;
            }

            RequestBuilder requestBuilder;
            // The request's method, as an ordinal, selects the builder. For this GET spec, case 0
            // builds it straight from the URL.
            switch (spec.method.ordinal()) {
                case 0: {
                    requestBuilder = HttpUtils.getRequest(resourceUrl);
                    break;
                }
                case 1: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        // Bytes without a given Content-Type get their type from the client's
                        // detectMediaType.
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            // A file named 'notes.txt' without a Content-Type is sent as
                            // 'text/plain', guessed from its name.
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        body = RequestBodies.fromFile(MediaTypes.parseContentTypeOrNull(mediaType2), file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!ObjectUtils.equal(multipartType.type, "multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            // No part type is handled: any entry fails
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            Unsupported.fail(entry.getValue());
                            throw null;
                        }
                        // The part count is checked after the entries were visited, so an empty
                        // map ends here.
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            Unsupported.fail(entry.getValue());
                            throw null;
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWith(mediaType2, "application/") || !StringExtensions.endsWith(mediaType2, "json"))) {
                        if (ObjectUtils.equal(mediaType2, "application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!ObjectUtils.equal(mediaType2, "text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        // A Boolean body becomes 'true' or 'false' via String.valueOf, while any
                        // other non-text, non-number object is refused.
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        body = RequestBodies.fromString(text, MediaTypes.parseContentTypeOrNull(mediaType2));
                    } else if (requestBody == null) {
                        // With no body and a JSON-like or missing type, POST attaches the empty
                        // body from EmptyRequestBody.create().
                        body = EmptyRequestBody.create();
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        // Serialized JSON is labeled with the request's type if it is JSON-like,
                        // else application/json.
                        body = RequestBodies.fromString(json, MediaTypes.parseContentTypeOrNull(mediaType2 == null ? "application/json" : mediaType2));
                    }
                    requestBuilder.post(body);
                    break;
                }
                case 2: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    // HEAD: only the URL is set, and the body is ignored.
                    requestBuilder.head();
                    break;
                }
                case 3: {
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    // OPTIONS is set by name with no body.
                    requestBuilder.method("OPTIONS", null);
                    break;
                }
                case 4: {
                    // PUT: the builder gets the URL, then a body from the first matching arm.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // The File body for PUT is wrapped directly in FileRequestBody with the
                        // parsed type, which may be null.
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            // The first map entry ends the multipart build with the exception from
                            // unsupportedPart.
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        // A null PUT body becomes EmptyRequestBody.INSTANCE.
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    // put(body) attaches the chosen body to the membership request builder.
                    requestBuilder.put(body);
                    break;
                }
                case 5: {
                    // PATCH applies the same body arms as PUT.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // A File body for PATCH is wrapped in FileRequestBody.
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    // patch(body) attaches the PATCH body.
                    requestBuilder.patch(body);
                    break;
                }
                case 6: {
                    // DELETE applies the same body arms as PATCH.
                    requestBuilder = new RequestBuilder(15);
                    requestBuilder.url = resourceUrl;
                    Payload body;
                    if (requestBody instanceof byte[]) {
                        int payloadMarker = Payload.MARKER;
                        byte[] bytes = (byte[]) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? ApiClient.detectMediaType(client, bytes) : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromBytes(6, parsedType, bytes);
                    } else if (requestBody instanceof File) {
                        int payloadMarker = Payload.MARKER;
                        File file = (File) requestBody;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        if (mediaType2 == null) {
                            mediaType2 = URLConnection.guessContentTypeFromName(file.getName());
                            if (mediaType2 == null) {
                                mediaType2 = "application/octet-stream";
                            }
                        }
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // A File body for DELETE is wrapped in FileRequestBody with the parsed or
                        // null type.
                        body = new FileRequestBody(parsedType, file);
                    } else if (ObjectUtils.equal(mediaType2, "multipart/form-data")) {
                        String boundary = BoundaryGenerator.generate();
                        BoundaryBytes emptyBoundary = BoundaryBytes.EMPTY;
                        BoundaryBytes boundaryBytes = BoundaryFactory.encode(boundary);
                        BodyMediaType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList storesParts = new ArrayList<>();
                        BodyMediaType multipartType = MultipartPayload.DEFAULT_TYPE;
                        if (!multipartType.type.equals("multipart")) {
                            Errors.illegalArgument(HttpUtils.concat("multipart != ", multipartType));
                            return null;
                        }
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        if (storesParts.isEmpty()) {
                            Errors.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List partList = ImmutableLists.copyOf(storesParts);
                        body = new MultipartPayload(boundaryBytes, multipartType, partList);
                    } else if (ObjectUtils.equal(mediaType2, "application/x-www-form-urlencoded")) {
                        ArrayList nameRefs = new ArrayList<>();
                        ArrayList valueRefs = HttpUtils.toValues(requestBody);
                        Iterator iterator = ((Map) requestBody).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String name = (String) entry.getKey();
                            throw HttpUtils.unsupportedPart(entry);
                        }
                        body = new FormPayload(nameRefs, valueRefs);
                    } else if (mediaType2 != null && (!StringExtensions.startsWithCase(mediaType2, "application/", false) || !StringExtensions.endsWithCase(mediaType2, "json", false))) {
                        if (mediaType2.equals("application/xml")) {
                            UnsupportedFeature.raise("xml not currently supported.");
                            return null;
                        }
                        if (!mediaType2.equals("text/plain")) {
                            UnsupportedFeature.raise("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(requestBody instanceof Character) && !(requestBody instanceof CharSequence)) {
                            if (requestBody instanceof Number) {
                                text = requestBody.toString();
                            } else {
                                if (!(requestBody instanceof Boolean)) {
                                    UnsupportedFeature.raise("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) requestBody).booleanValue());
                            }
                        } else {
                            text = requestBody.toString();
                        }
                        int payloadMarker = Payload.MARKER;
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(mediaType2);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(text, parsedType);
                    } else if (requestBody == null) {
                        body = EmptyRequestBody.INSTANCE;
                    } else {
                        int payloadMarker = Payload.MARKER;
                        String json = HttpUtils.serialize(VoidResult.class, requestBody);
                        MediaTypeFactory factory = BodyMediaType.FACTORY;
                        String type = mediaType2 == null ? "application/json" : mediaType2;
                        BodyMediaType parsedType = null;
                        try {
                            parsedType = MediaTypes.parseContentType(type);
                        } catch (IllegalArgumentException ignored) {
                        }
                        body = RequestBodies.fromString(json, parsedType);
                    }
                    // delete(body) attaches the chosen body, the empty one when spec.body is null.
                    requestBuilder.delete(body);
                    break;
                }
                default: {
                    // Unknown method ordinals are reported by Unreachable.fail.
                    Unreachable.fail();
                    return null;
                }
            }

            // Every header entry is copied into the headers builder, and each value must be a
            // String.
            HeadersBuilder builder2 = new HeadersBuilder(29);
            for (Map.Entry entry3 : (Set<Map.Entry>) requestHeaders2.entrySet()) {
                builder2.add((String) entry3.getKey(), (String) entry3.getValue());
            }
            OutgoingRequest request = HttpUtils.buildRequest(builder2, requestBuilder);
            // Sends the membership request synchronously and waits for the response.
            CallResponse response = FirebasePerfOkHttpClient.execute(client.httpClient().newCall(request));

            // Only the part before ';' of the response Content-Type is compared, after
            // normalization with Locale.US.
            String contentTypeValue = CallResponse.header(response, "Content-Type");
            String mediaType3;
            if (contentTypeValue != null) {
                String baseType = StringUtils.substringBefore(contentTypeValue, ";");
                Locale locale2 = Locale.US;
                mediaType3 = HttpUtils.normalize(locale2, baseType, locale2);
            } else {
                mediaType3 = null;
            }

            String fallbackMessage = "";
            ApiResponse result;
            // The response is closed in every case, keeping the original failure if closing fails too
            try {
                // Informational, redirect, error and success are tested in this order, and the
                // first match decides the result.
                boolean informational = response.isInformational();
                if (informational) {
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new StatusOnlyResponse(responseHeaders);
                } else if (ResponseChecks.isRedirect(response)) {
                    String message = response.message();
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new StatusOnlyResponse(message, responseHeaders);
                } else if (!response.isSuccessful()) {
                    String message = response.message();
                    ResponsePayload errorPayload = response.body();
                    // The error body is read while the response is open, and null is stored when
                    // there is none.
                    String errorBody = errorPayload != null ? errorPayload.string() : null;
                    int code = response.code();
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    // Client errors and all other failures become different result types with the
                    // same fields.
                    if (ResponseChecks.isClientError(response)) {
                        result = new ClientErrorResponse(message, errorBody, code, responseHeaders);
                    } else {
                        result = new ServerErrorResponse(message, errorBody, code, responseHeaders);
                    }
                } else {
                    ResponsePayload payload = response.body();
                    Object data;
                    // ManageBonusResponse is compared with VoidResult and File to choose the
                    // success handling.
                    if (ObjectUtils.equal(ManageBonusResponse.class, VoidResult.class)) {
                        data = null;
                    } else if (!ObjectUtils.equal(ManageBonusResponse.class, File.class)) {
                        // A response with no Content-Type skips this arm and is decoded as JSON.
                        if (mediaType3 != null && (!StringExtensions.startsWith(mediaType3, "application/") || !StringExtensions.endsWith(mediaType3, "json"))) {
                            if (ObjectUtils.equal(mediaType3, "application/octet-stream")) {
                                Object bytes = payload.bytes();
                                data = (ManageBonusResponse) (!(bytes instanceof ManageBonusResponse) ? null : bytes);
                            } else {
                                if (!ObjectUtils.equal(mediaType3, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                payload.string();
                                data = null;
                            }
                        } else {
                            // The success body is read fully into a string before decoding.
                            String jsonValue = payload.string();
                            if (jsonValue.length() != 0) {
                                // Non-empty JSON is decoded into a ManageBonusResponse with the
                                // default format.
                                data = JsonDecoders.create(JsonFormats.defaultFormat(), SerializerLookup.forClass(ManageBonusResponse.class)).decode(jsonValue);
                            } else {
                                // An empty success body yields null, and the method returns null
                                // for it.
                                data = null;
                            }
                        }
                    } else {
                        // Download into a temp file named after the Content-Disposition filename
                        String disposition = CallResponse.header(response, "Content-Disposition");
                        Matcher matcher;
                        String matched;
                        String fileName;
                        // Without a Content-Disposition header, or without filename= in it,
                        // fileName stays null and the temp file is named from 'download' with no
                        // extension.
                        if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                .matcher(disposition)).find() && (matched = matcher.group(1)) != null) {
                            // 'state.json;' from an unquoted header value loses the ';' and
                            // becomes 'state.json'.
                            fileName = StringExtensions.replaceAll(StringExtensions.replaceAll(matched, ".*[/\\\\]", ""), ";", "");
                        } else {
                            fileName = null;
                        }
                        String prefix = "download";
                        String suffix;
                        if (fileName == null) {
                            suffix = "";
                        } else {
                            // 'state.json' splits into base 'state' and suffix '.json' at its last
                            // dot.
                            int dot = StringUtils.lastIndexOf(6, fileName, ".");
                            if (dot == -1) {
                                suffix = null;
                            } else {
                                String baseName = fileName.substring(0, dot);
                                suffix = fileName.substring(dot);
                                fileName = baseName;
                            }
                            // 'state' has five characters, so it becomes the prefix. A
                            // two-character base would leave 'download'.
                            if (fileName.length() >= 3) {
                                prefix = fileName;
                            }
                        }
                        // The temp file gets a unique name from prefix, random characters and
                        // suffix.
                        File file = Files.createTempFile(prefix, suffix).toFile();
                        file.deleteOnExit();
                        InputStream input = payload.byteStream();
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                // The copy writes the whole body stream into the temp file.
                                StreamUtils.copy(input, output);
                            } catch (Throwable copyError) {
                                // A failed copy closes the output with the failure attached and
                                // rethrows it. The outer handler then closes the input the same
                                // way.
                                Closeables.closeFinally(output, copyError);
                                throw copyError;
                            }
                            Closeables.closeFinally(output, null);
                        } catch (Throwable writeError) {
                            Closeables.closeFinally(input, writeError);
                            throw writeError;
                        }
                        Closeables.closeFinally(input, null);
                        // The File is stored in data through an unchecked cast.
                        data = (ManageBonusResponse) (Object) file;
                    }
                    // Headers are captured for the success result alongside the data.
                    TreeMap responseHeaders = response.headers().toTreeMap();
                    result = new SuccessResponse(data, responseHeaders);
                }
            } catch (Throwable failure) {
                Closeables.closeFinally(response, failure);
                throw failure;
            }
            // The normal-path close of the membership response, after the result is built.
            Closeables.closeFinally(response, null);

            // The kind ordinal picks the return or the exception.
            int ordinal = ((ResponseKind) result.kind).ordinal();
            if (ordinal == 0) {
                Object data = ((SuccessResponse) result).data;
                // The decoded ManageBonusResponse, or null for an empty body, is returned.
                return (ManageBonusResponse) data;
            }
            if (ordinal == 1) {
                // Informational results are reported as unsupported.
                UnsupportedFeature.raise("Client does not support Informational responses.");
                return null;
            }
            if (ordinal == 2) {
                // Redirect results are reported as unsupported.
                UnsupportedFeature.raise("Client does not support Redirection responses.");
                return null;
            }
            if (ordinal == 3) {
                ClientErrorResponse clientError = (ClientErrorResponse) result;
                String message = clientError.message;
                String shown = message != null ? message : fallbackMessage;
                String text = TextJoiner.join("Client error : ", clientError.statusCode, " ", shown);
                // ClientException carries the message text and the whole result.
                throw new ClientException(text, result);
            }
            if (ordinal == 4) {
                ServerErrorResponse serverError = (ServerErrorResponse) result;
                String message = serverError.message;
                String shown = message != null ? message : fallbackMessage;
                String text = HttpUtils.errorBuilder(serverError.statusCode, "Server error : ", " ", shown, " ").append(serverError.body).toString();
                // ServerException carries only the built text, ending with the error body.
                throw new ServerException(text);
            }
            // Kinds past 4 are reported by Unreachable.fail.
            Unreachable.fail();
            return null;
        } catch (Throwable thrown) {
            // Any throwable from the membership request leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is. At the call sites T is inferred as RuntimeException, so callers can write 'throw
        // rethrow(thrown)' without a throws clause, and the compiler sees that branch end.
        throw (T) thrown;
    }
}
