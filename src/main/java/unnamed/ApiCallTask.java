/*
 * Groups several unrelated callbacks behind one Action. call() switches on the integer kind and
 * casts the five untyped slots to whatever that branch needs. Most branches are small UI steps:
 * they format a date query into state, build a date picker model, report a picked date and time,
 * raise passenger counts, or pick which search, login or consent screen to open. Kinds 6 and 7
 * each make a blocking HTTP call through the same pipeline: environment headers, a filled path
 * template, a body encoded by content type, execution through FirebasePerfOkHttpClient, then
 * status classification and decoding. Every caught throwable leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.core.BonusConsentActivity;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.StandaloneLoginWallActivity;
import dk.valviza.nda.core.search.MainSearchActivity;
import dk.valviza.nda.core.search.trips.TripSearchActivity;
import dk.valviza.nda.core.utils.PassengerTypeOption;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.checkin.TransportCategory;
import dk.valviza.nda.repo.model.family.Consent;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionRequest;
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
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

// Several callbacks in one class; kind selects which one call() runs.
public final class ApiCallTask implements Action {
    /**
     * Generic argument slots whose meaning depends on kind. For kind 7 they hold the seat client,
     * the search result id, the marketing product id, the request and the client environment. For
     * kind 6 they hold the environment, the user id, the consent client, the user group id and the
     * consent. Each branch of call() casts them to its own types, so a slot of the wrong type
     * fails with ClassCastException when call() runs, not at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the five slots and the branch selector exactly as given, with kind passed last.
     * Nothing is checked here, so a bad combination of kind and slot types only surfaces when
     * call() casts the slots.
     */
    public ApiCallTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Sends a PUT for the seat selection of one marketing product within one search result and
     * returns the decoded UpdateSeatSelectionResponse. The steps run in a fixed order: read the
     * environment headers, fill the path, parse the base URL, let ApiClient.applyAuth adjust the
     * spec, append path and query to the URL, default Content-Type and Accept, encode the body,
     * execute, classify the status and decode. Error statuses throw ClientException or
     * ServerException, and any other failure leaves through sneakyThrow.
     */
    private final Object updateSeatSelection() {
        try {
            // The cast types must be subtypes of the declared local types for these assignments to
            // compile. Of the client, only baseUrl, getClient() and its use in the ApiClient
            // helpers matter below.
            ApiClient client = (JourneySearchClient) this.first;
            String searchResultId = (String) this.second;
            String marketingProductId = (String) this.third;
            UpdateSeatSelectionRequest request = (UpdateSeatSelectionRequest) this.fourth;
            dk.valviza.nda.repo.ClientEnvironment environment = (SeatClientFactory) this.fifth;
            // UUID.fromString rejects a malformed installation id with IllegalArgumentException
            // and a null one with NullPointerException. Either error escapes through the outer
            // catch before any request is built.
            UUID uuid = UUID.fromString(environment.getInstallationId());
            String currentLocale = environment.getCurrentLocale();
            String osName = environment.getOsName();
            String osVersion = environment.getOsVersion();
            String applicationName = environment.getApplicationName();
            String versionName = environment.getVersionName();
            int clientMarker = JourneySearchClient.MARKER;
            // The query map stays empty for this endpoint, so the query loop further down adds
            // nothing. Headers go into a LinkedHashMap, so they reach the request builder in the
            // order they are put here.
            LinkedHashMap query = new LinkedHashMap<>();
            LinkedHashMap headers = new LinkedHashMap<>();
            // Each environment header below is added only when its value is non-null. A missing
            // locale or OS value omits that header instead of sending it empty.
            if (uuid != null) {
                headers.put("X-Installation-Id", uuid.toString());
            }
            if (currentLocale != null) {
                headers.put("X-Locale", currentLocale.toString());
            }
            if (osName != null) {
                headers.put("X-Os-Name", osName.toString());
            }
            if (osVersion != null) {
                headers.put("X-Os-Version", osVersion.toString());
            }
            if (applicationName != null) {
                headers.put("X-App-Name", applicationName.toString());
            }
            if (versionName != null) {
                headers.put("X-App-Version", versionName.toString());
            }
            headers.put("X-Request-Id", "");
            // Fills the two placeholders one after the other, after passing each id through
            // JourneySearchClient.buildUrl. If buildUrl returns abc for the search result id and
            // p1 for the product id, the path becomes /journeys/abc/marketingProducts/p1/seats. A
            // null id fails on toString with NullPointerException before any network work.
            String path = StringExtensions.replace(StringExtensions.replace("/journeys/{searchResultId}/marketingProducts/{marketingProductId}/seats",
                    "{searchResultId}", JourneySearchClient.buildUrl(searchResultId.toString())), "{marketingProductId}", JourneySearchClient.buildUrl(marketingProductId.toString()));
            HttpMethod method = HttpMethod.PUT;
            // From here on, method, path, headers, query and body are all read from spec rather
            // than from the locals. Whatever applyAuth changes in spec is therefore what gets
            // sent.
            RequestSpec spec = new RequestSpec(method, path, headers, query, request);
            String baseUrl = client.baseUrl;
            WebUrl base = null;
            // A base URL that the builder cannot parse throws IllegalArgumentException. That
            // exception is swallowed and base stays null, so no request is built and the method
            // ends in the baseUrl is invalid failure at the bottom.
            try {
                WebUrlBuilder parser = new WebUrlBuilder();
                parser.parse(null, baseUrl);
                base = parser.build();
            } catch (IllegalArgumentException ignored) {}
            if (base != null) {
                // Authentication is applied to spec before its path, query and header map are
                // read. Moving this call after those reads would lose whatever it adds.
                ApiClient.applyAuth(client, spec);
                WebUrlBuilder urlBuilder = base.newBuilder();
                char[] separators = {'/'};
                // The filled path is split on '/' and each piece is appended as a path segment
                // after the base URL's own path. A base URL that carries a path prefix therefore
                // keeps that prefix in front of the journeys segments.
                urlBuilder.addPathSegments(StringUtils.split(spec.path, separators));
                // Each query key maps to an iterable of values, and every value becomes its own
                // parameter. A key with values a and b yields key=a&key=b. With the empty query
                // map built above, the loop does nothing.
                for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                    for (String value : (Iterable<String>) entry.getValue()) {
                        urlBuilder.addQueryParameter((String) entry.getKey(), value);
                    }
                }
                WebUrl url = urlBuilder.build();
                Object body = spec.body;
                Map requestHeaders = spec.headers;
                // Content-Type defaults to application/json only when there is a body and no
                // non-empty type was given. A null body leaves the header absent, which later
                // makes contentType null.
                if (body != null) {
                    CharSequence declaredType = (CharSequence) requestHeaders.get("Content-Type");
                    if (declaredType == null || declaredType.length() == 0) {
                        requestHeaders.put("Content-Type", "application/json");
                    }
                }
                // Accept falls back to application/json only when it is absent or empty, so a
                // non-empty Accept put by the caller or by applyAuth is kept.
                CharSequence accept = (CharSequence) requestHeaders.get("Accept");
                if (accept == null || accept.length() == 0) {
                    requestHeaders.put("Accept", "application/json");
                }
                // Accept is read again after defaulting. The request is built only when Accept is
                // non-empty; otherwise control drops to the missing ACCEPT failure below.
                CharSequence acceptAfterDefault = (CharSequence) requestHeaders.get("Accept");
                if (acceptAfterDefault != null && acceptAfterDefault.length() != 0) {
                    String contentType;
                    // The declared Content-Type is cut at the first ';' with substringBefore and
                    // then normalized through HttpSupport.lowerCase with Locale.US. Parameters
                    // such as charset therefore take no part in the comparisons below: a header of
                    // application/json; charset=utf-8 is compared as application/json. With no
                    // Content-Type header, contentType is null, and the body branches either guess
                    // a type from the payload or treat the body as JSON.
                    if (requestHeaders.get("Content-Type") != null) {
                        Object declared = requestHeaders.get("Content-Type");
                        String mediaType = StringUtils.substringBefore((String) declared, ";");
                        Locale locale = Locale.US;
                        contentType = HttpSupport.lowerCase(locale, mediaType, locale);
                    } else {
                        contentType = null;
                    }
                    RequestBuilder builder;
                    // The ordinal of spec.method picks the branch that creates the builder and
                    // attaches any body. Only the body-carrying branches run the content-type
                    // cascade. An ordinal with no branch ends in WhenBranches.noMatch.
                    switch (spec.method.ordinal()) {
                        case 0:
                            builder = HttpSupport.getBuilder(url);
                            break;
                        // This branch starts from HttpSupport.getBuilder, takes its payload from
                        // spec.getBody() and finishes with builder.delete. Its byte and File cases
                        // parse the media type with parseOrNull inline and fall back to
                        // ApiClient.guessContentType or guessFileContentType when no type is
                        // declared.
                        case 1:
                            {
                                builder = HttpSupport.getBuilder(url);
                                Object payload = spec.getBody();
                                OutgoingBody content;
                                if (payload instanceof byte[]) {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    byte[] bytes = (byte[]) payload;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    content = BodyFactory.fromBytes(6, MediaTypes.parseOrNull(contentType == null ? ApiClient.guessContentType(client, bytes) : contentType), bytes);
                                } else if (payload instanceof File) {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    File file = (File) payload;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    content = BodyFactory.fromFile(MediaTypes.parseOrNull(contentType == null ? ApiClient.guessFileContentType(client, file) : contentType), file);
                                } else if (ObjectUtils.equal(contentType, "multipart/form-data")) {
                                    String boundary = BoundaryGenerator.generate();
                                    ByteSequence defaultBytes = ByteSequence.DEFAULT;
                                    ByteSequence boundaryBytes = ByteSequences.of(boundary);
                                    ContentType mixedType = MultipartContent.DEFAULT_TYPE;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartContent.DEFAULT_TYPE;
                                    if (!ObjectUtils.equal(multipartType.type, "multipart")) {
                                        Checks.failState(HttpSupport.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) payload).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        PartCasts.cast(entry.getValue());
                                        throw null;
                                    }
                                    if (parts.isEmpty()) {
                                        Checks.failArgument("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListCopies.immutableCopy(parts);
                                    content = new MultipartContent(boundaryBytes, multipartType, immutableParts);
                                } else if (ObjectUtils.equal(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpSupport.newList(payload);
                                    Iterator iterator = ((Map) payload).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        PartCasts.cast(entry.getValue());
                                        throw null;
                                    }
                                    content = new FormContent(names, values);
                                } else if (contentType != null && (!StringExtensions.startsWith(contentType, "application/") || !StringExtensions.endsWith(contentType, "json"))) {
                                    if (ObjectUtils.equal(contentType, "application/xml")) {
                                        Unsupported.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!ObjectUtils.equal(contentType, "text/plain")) {
                                        Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(payload instanceof Character) && !(payload instanceof CharSequence)) {
                                        if (payload instanceof Number) {
                                            text = payload.toString();
                                        } else {
                                            if (!(payload instanceof Boolean)) {
                                                Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) payload).booleanValue());
                                        }
                                    } else {
                                        text = payload.toString();
                                    }
                                    int bodyMarker = OutgoingBody.MARKER;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    content = BodyFactory.fromString(text, MediaTypes.parseOrNull(contentType));
                                } else if (payload == null) {
                                    content = EmptyRequestBody.create();
                                } else {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    String json = HttpSupport.toJson(UpdateSeatSelectionRequest.class, payload);
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    content = BodyFactory.fromString(json, MediaTypes.parseOrNull(contentType == null ? "application/json" : contentType));
                                }
                                builder.delete(content);
                                break;
                            }
                        case 2:
                            builder = HttpSupport.headBuilder(url);
                            break;
                        case 3:
                            // Sets the URL directly and sends OPTIONS with a null body, so no
                            // content type or payload is involved.
                            builder = new RequestBuilder(15);
                            builder.url = url;
                            builder.method("OPTIONS", null);
                            break;
                        // This branch attaches the encoded body with patch. The cascade tests
                        // payload shape first (byte array, then File), then the declared type
                        // (multipart, form, non-JSON), then a null body, and only at the end falls
                        // back to JSON. A byte array is therefore sent raw even when contentType
                        // is application/json.
                        case 4:
                            {
                                builder = new RequestBuilder(15);
                                builder.url = url;
                                OutgoingBody content;
                                if (body instanceof byte[]) {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    byte[] bytes = (byte[]) body;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    // A byte array with no declared type gets its type from
                                    // ApiClient.guessContentType on the bytes. A declared type is
                                    // used exactly as normalized above.
                                    String bytesType = contentType == null ? ApiClient.guessContentType(client, bytes) : contentType;
                                    ContentType parsedType = null;
                                    // If MediaTypes.parse rejects the media type string, the error
                                    // is swallowed here. The body is then built with a null media
                                    // type instead of failing the request.
                                    try {
                                        parsedType = MediaTypes.parse(bytesType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = BodyFactory.fromBytes(6, parsedType, bytes);
                                } else if (body instanceof File) {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    File file = (File) body;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    // For a File with no declared type, the JDK guesses the type
                                    // from the file name, so photo.png gives image/png. A name the
                                    // JDK cannot map yields null and falls back to
                                    // application/octet-stream.
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = new FileContent(parsedType, file);
                                } else if (ObjectUtils.equal(contentType, "multipart/form-data")) {
                                    String boundary = BoundaryGenerator.generate();
                                    ByteSequence defaultBytes = ByteSequence.DEFAULT;
                                    ByteSequence boundaryBytes = ByteSequences.of(boundary);
                                    ContentType mixedType = MultipartContent.DEFAULT_TYPE;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartContent.DEFAULT_TYPE;
                                    if (!multipartType.type.equals("multipart")) {
                                        Checks.failState(HttpSupport.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpSupport.unsupportedEntry(entry);
                                    }
                                    // An empty part list is rejected with the message about
                                    // needing at least one part, so MultipartContent is never
                                    // built from an empty list.
                                    if (parts.isEmpty()) {
                                        Checks.failArgument("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListCopies.immutableCopy(parts);
                                    content = new MultipartContent(boundaryBytes, multipartType, immutableParts);
                                } else if (ObjectUtils.equal(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpSupport.newList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpSupport.unsupportedEntry(entry);
                                    }
                                    content = new FormContent(names, values);
                                } else if (contentType != null
                                        && (!StringExtensions.hasPrefix(contentType, "application/", false) || !StringExtensions.hasSuffix(contentType, "json", false))) {
                                    // application/xml is tested first so that it fails with its
                                    // own message. Any other non-JSON type except text/plain fails
                                    // with the general unsupported-body message.
                                    if (ObjectUtils.equal(contentType, "application/xml")) {
                                        Unsupported.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!ObjectUtils.equal(contentType, "text/plain")) {
                                        Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    // A text/plain body must be a Character, a CharSequence, a
                                    // Number or a Boolean, and each becomes its string form. For
                                    // example, 42 is sent as 42 and Boolean.TRUE as true. Any
                                    // other object fails with the primitive-types message.
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    int bodyMarker = OutgoingBody.MARKER;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = BodyFactory.fromString(text, parsedType);
                                } else if (body == null) {
                                    content = EmptyRequestBody.INSTANCE;
                                } else {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    String json = HttpSupport.toJson(UpdateSeatSelectionRequest.class, body);
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    content = BodyFactory.fromString(json, MediaTypes.parseOrNull(contentType == null ? "application/json" : contentType));
                                }
                                builder.patch(content);
                                break;
                            }
                        // This branch attaches the body with post. Its cascade matches the patch
                        // branch step for step, including the File name guess and the swallowing
                        // of media types that cannot be parsed.
                        case 5:
                            {
                                builder = new RequestBuilder(15);
                                builder.url = url;
                                OutgoingBody content;
                                if (body instanceof byte[]) {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    byte[] bytes = (byte[]) body;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    String bytesType = contentType == null ? ApiClient.guessContentType(client, bytes) : contentType;
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(bytesType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = BodyFactory.fromBytes(6, parsedType, bytes);
                                } else if (body instanceof File) {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    File file = (File) body;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = new FileContent(parsedType, file);
                                } else if (ObjectUtils.equal(contentType, "multipart/form-data")) {
                                    String boundary = BoundaryGenerator.generate();
                                    ByteSequence defaultBytes = ByteSequence.DEFAULT;
                                    ByteSequence boundaryBytes = ByteSequences.of(boundary);
                                    ContentType mixedType = MultipartContent.DEFAULT_TYPE;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartContent.DEFAULT_TYPE;
                                    if (!multipartType.type.equals("multipart")) {
                                        Checks.failState(HttpSupport.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpSupport.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Checks.failArgument("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListCopies.immutableCopy(parts);
                                    content = new MultipartContent(boundaryBytes, multipartType, immutableParts);
                                } else if (ObjectUtils.equal(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpSupport.newList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpSupport.unsupportedEntry(entry);
                                    }
                                    content = new FormContent(names, values);
                                } else if (contentType != null
                                        && (!StringExtensions.hasPrefix(contentType, "application/", false) || !StringExtensions.hasSuffix(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        Unsupported.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    int bodyMarker = OutgoingBody.MARKER;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = BodyFactory.fromString(text, parsedType);
                                } else if (body == null) {
                                    content = EmptyRequestBody.INSTANCE;
                                } else {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    String json = HttpSupport.toJson(UpdateSeatSelectionRequest.class, body);
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    // The JSON media type string is chosen before parsing. A parse
                                    // failure leaves parsedType null instead of aborting, and the
                                    // serialized text is sent either way.
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = BodyFactory.fromString(json, parsedType);
                                }
                                builder.post(content);
                                break;
                            }
                        // This branch attaches the body with put, the verb that matches the
                        // HttpMethod.PUT set on spec above. When the body is the request object
                        // and Content-Type was defaulted to application/json, the cascade falls
                        // through to the JSON serialization at its end.
                        case 6:
                            {
                                builder = new RequestBuilder(15);
                                builder.url = url;
                                OutgoingBody content;
                                if (body instanceof byte[]) {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    byte[] bytes = (byte[]) body;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    String bytesType = contentType == null ? ApiClient.guessContentType(client, bytes) : contentType;
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(bytesType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = BodyFactory.fromBytes(6, parsedType, bytes);
                                } else if (body instanceof File) {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    File file = (File) body;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = new FileContent(parsedType, file);
                                } else if (ObjectUtils.equal(contentType, "multipart/form-data")) {
                                    String boundary = BoundaryGenerator.generate();
                                    ByteSequence defaultBytes = ByteSequence.DEFAULT;
                                    ByteSequence boundaryBytes = ByteSequences.of(boundary);
                                    ContentType mixedType = MultipartContent.DEFAULT_TYPE;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartContent.DEFAULT_TYPE;
                                    if (!multipartType.type.equals("multipart")) {
                                        Checks.failState(HttpSupport.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpSupport.unsupportedEntry(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Checks.failArgument("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListCopies.immutableCopy(parts);
                                    content = new MultipartContent(boundaryBytes, multipartType, immutableParts);
                                } else if (ObjectUtils.equal(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpSupport.newList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpSupport.unsupportedEntry(entry);
                                    }
                                    content = new FormContent(names, values);
                                } else if (contentType != null
                                        && (!StringExtensions.hasPrefix(contentType, "application/", false) || !StringExtensions.hasSuffix(contentType, "json", false))) {
                                    if (contentType.equals("application/xml")) {
                                        Unsupported.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!contentType.equals("text/plain")) {
                                        Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                        if (body instanceof Number) {
                                            text = body.toString();
                                        } else {
                                            if (!(body instanceof Boolean)) {
                                                Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                return null;
                                            }
                                            text = String.valueOf(((Boolean) body).booleanValue());
                                        }
                                    } else {
                                        text = body.toString();
                                    }
                                    int bodyMarker = OutgoingBody.MARKER;
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = BodyFactory.fromString(text, parsedType);
                                } else if (body == null) {
                                    content = EmptyRequestBody.INSTANCE;
                                } else {
                                    int bodyMarker = OutgoingBody.MARKER;
                                    // UpdateSeatSelectionRequest is passed as the serialization
                                    // type, so the JSON shape follows that class rather than the
                                    // runtime class of the body.
                                    String json = HttpSupport.toJson(UpdateSeatSelectionRequest.class, body);
                                    ContentTypeFactory factory = ContentType.FACTORY;
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    ContentType parsedType = null;
                                    try {
                                        parsedType = MediaTypes.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {}
                                    content = BodyFactory.fromString(json, parsedType);
                                }
                                builder.put(content);
                                break;
                            }
                        // An ordinal with no branch ends in WhenBranches.noMatch. The return null
                        // after it runs only if noMatch returns normally.
                        default:
                            WhenBranches.noMatch();
                            return null;
                    }
                    // Every entry of the header map is copied into the headers builder in map
                    // order, including the defaults added above and anything applyAuth put there.
                    // Each value must be a String, or the cast fails.
                    HeadersBuilder headersBuilder = new HeadersBuilder(29);
                    for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                        headersBuilder.add((String) entry.getKey(), (String) entry.getValue());
                    }
                    PreparedRequest prepared = HttpSupport.buildRequest(headersBuilder, builder);
                    // Executes the call synchronously on the calling thread through
                    // FirebasePerfOkHttpClient, which records network performance around the call.
                    // Transport failures surface as exceptions from this line and leave through
                    // the outer catch.
                    HttpResponse response = FirebasePerfOkHttpClient.execute(client.getClient().newCall(prepared));
                    // The response type is normalized the same way as the request type: cut at ';'
                    // and passed through lowerCase with Locale.US. A response without Content-Type
                    // gives null, which the decoder treats like JSON.
                    String contentTypeHeader = HttpResponse.header(response, "Content-Type");
                    String responseType;
                    if (contentTypeHeader != null) {
                        String mediaType = StringUtils.substringBefore(contentTypeHeader, ";");
                        Locale locale = Locale.US;
                        responseType = HttpSupport.lowerCase(locale, mediaType, locale);
                    } else {
                        responseType = null;
                    }
                    ApiResponse apiResponse;
                    // Three nested labeled blocks stand in for try/finally. Leaving handled means
                    // apiResponse is set and the response is closed normally. Leaving failed means
                    // failure holds the error. Leaving parsed means data holds the decoded body,
                    // which is then wrapped into ApiResult.
                    handled: {
                        Throwable failure;
                        failed: {
                            Object data;
                            parsed: {
                                ResponseContent responseBody;
                                String fileName;
                                try {
                                    // Status checks run in this order: informational, then
                                    // redirect, then unsuccessful, split into client and server
                                    // errors. Only a successful status reaches the body decoding
                                    // below. An informational result keeps just the headers.
                                    if (response.isInformational()) {
                                        TreeMap responseHeaders = response.headers().toMultimap();
                                        apiResponse = new InterimResponse(responseHeaders);
                                        break handled;
                                    }
                                    // A redirect keeps the status message as well as the headers.
                                    // It is still only classified here and is rejected further
                                    // down.
                                    if (ResponseChecks.isRedirect(response)) {
                                        String message = response.message();
                                        TreeMap responseHeaders = response.headers().toMultimap();
                                        apiResponse = new InterimResponse(message, responseHeaders);
                                        break handled;
                                    }
                                    // For an unsuccessful status, the body is read fully as text
                                    // when present and kept together with the message, code and
                                    // headers. ResponseChecks.isClientError decides the client
                                    // case, and every other unsuccessful status is treated as a
                                    // server error. For example, if isClientError accepts a 404 it
                                    // becomes a ClientErrorResponse, and a 503 it rejects becomes
                                    // a ServerErrorResponse.
                                    if (!response.isSuccessful()) {
                                        if (ResponseChecks.isClientError(response)) {
                                            String message = response.message();
                                            ResponseContent errorContent = response.body();
                                            String errorBody = errorContent != null ? errorContent.string() : null;
                                            int statusCode = response.code();
                                            TreeMap responseHeaders = response.headers().toMultimap();
                                            apiResponse = new ClientErrorResponse(message, errorBody, statusCode, responseHeaders);
                                            break handled;
                                        }
                                        String message = response.message();
                                        ResponseContent errorContent = response.body();
                                        String errorBody = errorContent != null ? errorContent.string() : null;
                                        int statusCode = response.code();
                                        TreeMap responseHeaders = response.headers().toMultimap();
                                        apiResponse = new ServerErrorResponse(message, errorBody, statusCode, responseHeaders);
                                        break handled;
                                    }
                                    responseBody = response.body();
                                    // Comparing the target class with VoidResult and with File
                                    // chooses between three paths: no decoding, decoding into an
                                    // object, or streaming into a temp file. For
                                    // UpdateSeatSelectionResponse neither comparison matches, so
                                    // the object path below is taken.
                                    if (ObjectUtils.equal(UpdateSeatSelectionResponse.class, VoidResult.class)) {
                                        data = null;
                                        break parsed;
                                    }
                                    if (!ObjectUtils.equal(UpdateSeatSelectionResponse.class, File.class)) {
                                        // A null response type counts as JSON, so a response
                                        // without Content-Type is parsed as JSON.
                                        // application/problem+json also counts as JSON because of
                                        // the prefix and suffix test.
                                        if (responseType != null && (!StringExtensions.startsWith(responseType, "application/") || !StringExtensions.endsWith(responseType, "json"))) {
                                            // For application/octet-stream, the bytes are read and
                                            // kept only if they are already an instance of the
                                            // target type. Otherwise data becomes null.
                                            if (ObjectUtils.equal(responseType, "application/octet-stream")) {
                                                Object bytes = responseBody.bytes();
                                                data = (UpdateSeatSelectionResponse) (!(bytes instanceof UpdateSeatSelectionResponse)
                                                        ? null : bytes);
                                                break parsed;
                                            }
                                            // Any other non-JSON type throws
                                            // UnsupportedOperationException. The catch below
                                            // stores it in failure, so the response is closed
                                            // before the error propagates.
                                            if (!ObjectUtils.equal(responseType, "text/plain")) {
                                                throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                            }
                                            // For text/plain the body is read as a string and not
                                            // kept, and data ends up null.
                                            responseBody.string();
                                        } else {
                                            // An empty JSON body, as with a 204 response, yields
                                            // null data instead of a parse error. A non-empty body
                                            // is decoded with an adapter built for the target
                                            // class from the default JSON settings.
                                            String json = responseBody.string();
                                            if (json.length() != 0) {
                                                data = JsonAdapterFactory.create(JsonSettings.defaultInstance(), SerializerHolder.adapterOf(UpdateSeatSelectionResponse.class)).fromJson(json);
                                                break parsed;
                                            }
                                        }
                                        data = null;
                                        break parsed;
                                    }
                                    // On the file path, the name comes from the filename parameter
                                    // of Content-Disposition, quoted or not. For attachment;
                                    // filename="report.pdf" the captured group is report.pdf.
                                    String disposition = HttpResponse.header(response, "Content-Disposition");
                                    Matcher matcher;
                                    String matched;
                                    if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                            .matcher(disposition)).find() && (matched = matcher.group(1)) != null) {
                                        // The captured group stops at quotes or whitespace but not
                                        // at ';'. An unquoted filename=report.pdf; size=10
                                        // therefore captures report.pdf; and the second replace
                                        // strips the semicolon. The first replace is given a
                                        // pattern for a leading directory part ending in a slash
                                        // or backslash.
                                        fileName = StringExtensions.replace(StringExtensions.replace(matched, ".*[/\\\\]", ""), ";", "");
                                    } else {
                                        fileName = null;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                                // The prefix starts as download. When no file name was found, the
                                // suffix is the empty string and the prefix stays download.
                                String prefix = "download";
                                File file;
                                InputStream input;
                                try {
                                    String suffix;
                                    if (fileName == null) {
                                        suffix = "";
                                    } else {
                                        // The name is split at the position StringUtils.indexOf
                                        // returns for the dot. Everything before it becomes the
                                        // base and everything from the dot on becomes the suffix,
                                        // so report.pdf gives base report and suffix .pdf.
                                        int dot = StringUtils.indexOf(6, fileName, ".");
                                        if (dot == -1) {
                                            // A name without a dot, such as README, keeps the
                                            // whole name and gets a null suffix.
                                            suffix = null;
                                        } else {
                                            String baseName = fileName.substring(0, dot);
                                            suffix = fileName.substring(dot);
                                            fileName = baseName;
                                        }
                                        // The base becomes the prefix only if it has at least
                                        // three characters. For a.txt the base a is too short, so
                                        // the file gets prefix download and suffix .txt.
                                        if (fileName.length() >= 3) {
                                            prefix = fileName;
                                        }
                                    }
                                    // With a null suffix, Files.createTempFile uses .tmp, so
                                    // README becomes a file starting with README and ending in
                                    // .tmp in the default temp directory.
                                    file = Files.createTempFile(prefix, suffix).toFile();
                                    // deleteOnExit only schedules removal for when the JVM exits,
                                    // so the returned file stays on disk for the rest of the
                                    // process.
                                    file.deleteOnExit();
                                    input = responseBody.byteStream();
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                                Throwable copyError;
                                // Leaving copyFailed means copyError holds the first error from
                                // opening the output, copying, or closing the output. The code
                                // after the block then closes the input with that error attached
                                // and turns it into failure.
                                copyFailed: {
                                    FileOutputStream output;
                                    try {
                                        output = new FileOutputStream(file);
                                    } catch (Throwable caught) {
                                        copyError = caught;
                                        break copyFailed;
                                    }
                                    try {
                                        // Streams the whole body into the temp file. The input is
                                        // closed only after the output has closed successfully.
                                        Coroutines.copyTo(input, output);
                                    } catch (Throwable caught) {
                                        try {
                                            throw caught;
                                        } catch (Throwable rethrown) {
                                            try {
                                                // A copy error closes the output with that error as
                                                // the cause. Whatever escapes the close, either the
                                                // rethrown copy error or an error from closing,
                                                // becomes copyError.
                                                ResourceCloser.closeFinally(output, caught);
                                                throw rethrown;
                                            } catch (Throwable closeError) {
                                                copyError = closeError;
                                                break copyFailed;
                                            }
                                        }
                                    }
                                    try {
                                        // The output is closed before the input, and the file is
                                        // handed back only after both closes succeed. A failure
                                        // closing the input becomes failure directly, without
                                        // another close of the input.
                                        ResourceCloser.closeFinally(output, null);
                                    } catch (Throwable caught) {
                                        copyError = caught;
                                        break copyFailed;
                                    }
                                    try {
                                        ResourceCloser.closeFinally(input, null);
                                        // The cast to the target type goes through Object. The
                                        // temp file itself becomes data and is wrapped with the
                                        // headers below.
                                        data = (UpdateSeatSelectionResponse) (Object) file;
                                        break parsed;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                // copyError is rethrown only to route it through closing the input
                                // with it as the cause. What escapes becomes failure, so the
                                // response is still closed before the error propagates.
                                try {
                                    throw copyError;
                                } catch (Throwable rethrown) {
                                    try {
                                        ResourceCloser.closeFinally(input, copyError);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        failure = closeError;
                                        break failed;
                                    }
                                }
                            }
                            // Header extraction is guarded too, so even a failure while building
                            // the ApiResult is stored in failure and closes the response.
                            try {
                                TreeMap responseHeaders = response.headers().toMultimap();
                                apiResponse = new ApiResult(data, responseHeaders);
                                break handled;
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                        // Throwing failure inside try/finally closes the response with the failure
                        // passed along and then lets the failure reach the outer catch. An error
                        // after execution therefore still closes the response.
                        try {
                            throw failure;
                        } finally {
                            ResourceCloser.closeFinally(response, failure);
                        }
                    }
                    // Reached through break handled. The response is closed with no pending error
                    // before the result is inspected, so the result must not depend on the open
                    // body. Decoded objects and the temp file are already complete at this point.
                    ResourceCloser.closeFinally(response, null);
                    // Branches on the kind of the classified response. Kind 0 returns the data,
                    // kinds 1 and 2 fail as unsupported informational and redirect results, kind 3
                    // throws ClientException and kind 4 throws ServerException, matching the cast
                    // used in each branch.
                    int ordinal = ((ResponseKind) apiResponse.kind).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        // A null server message becomes an empty string. The text
                                        // is built from the status code, the Server error prefix,
                                        // the message and then the raw error body, so the
                                        // ServerException carries the body the server sent.
                                        ServerErrorResponse serverError = (ServerErrorResponse) apiResponse;
                                        String message = serverError.message;
                                        String text = message == null ? "" : message;
                                        String errorMessage = HttpSupport.messageBuilder(serverError.statusCode, "Server error : ", " ", text, " ").append(serverError.body).toString();
                                        throw new ServerException(errorMessage);
                                    }
                                    WhenBranches.noMatch();
                                    return null;
                                }
                                // The client error text joins the Client error prefix, the status
                                // code, a space and the message, with a null message treated as
                                // empty. The whole classified response is passed to
                                // ClientException as well, so its body and headers travel with the
                                // exception.
                                ClientErrorResponse clientError = (ClientErrorResponse) apiResponse;
                                String message = clientError.message;
                                String text = message == null ? "" : message;
                                String errorMessage = Messages.join("Client error : ", clientError.statusCode, " ", text);
                                throw new ClientException(errorMessage, apiResponse);
                            }
                            Unsupported.fail("Client does not support Redirection responses.");
                            return null;
                        }
                        Unsupported.fail("Client does not support Informational responses.");
                        return null;
                    }
                    // On success, the decoded object, or null for an empty or unmatched body, is
                    // cast to the response type and returned.
                    Object result = ((ApiResult) apiResponse).data;
                    return (UpdateSeatSelectionResponse) result;
                }
                // Reached only when Accept is still empty after defaulting.
                Checks.failArgument("Missing ACCEPT header. This is required.");
                return null;
            }
            // Reached when the base URL could not be parsed. No auth is applied and no request is
            // sent.
            Checks.failArgument("baseUrl is invalid.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the branch chosen by kind. Branches run for their side effects return
     * VoidResult.INSTANCE; kind 1 returns a new state, kind 2 a DatePickerModel, kind 7 the seat
     * selection response, and kind 6 returns VoidResult.INSTANCE after a successful PATCH. Any
     * kind not listed, negatives included, runs the default passenger-list branch.
     */
    @Override
    public final Object call() {
        try {
            // The fields are copied into locals once and the branches read those locals. Kind 7
            // instead delegates to updateSeatSelection, which reads the fields itself.
            int kind = this.kind;
            VoidResult done = VoidResult.INSTANCE;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                // Passes the UUID, transport category, location fix and beacon reading, each cast
                // from its slot, straight to the ComposeFunction2 in the first slot, then returns
                // VoidResult.INSTANCE.
                case 0:
                    {
                        ((ComposeFunction2) first).submit((UUID) second, (TransportCategory) third, (LocationFix) fourth, (BeaconReading) fifth);
                        return done;
                    }
                case 1:
                    {
                        // Produces a new state holding text derived from the query in the fifth
                        // slot's current value. With an empty query the state holds the empty
                        // string. Otherwise the calendar formats the query with the configured
                        // pattern and locale, and the text formatter formats that result again
                        // with the same locale. The state value is read twice, so both reads must
                        // see the same query.
                        TextFormatter formatter = (TextFormatter) first;
                        CalendarState calendar = (CalendarState) second;
                        PatternConfig patternConfig = (PatternConfig) third;
                        Locale locale = (Locale) fourth;
                        StateHolder state = (MutableState2) fifth;
                        return StateFactory.newState(((StateValue) state.getValue()).value.query.length() > 0
                                ? formatter.format(calendar.format(((StateValue) state.getValue()).value.query, patternConfig.pattern, locale), locale) : "");
                    }
                case 2:
                    {
                        // Builds a date picker model from the start and end values, the calendar
                        // config, the colors and the locale. Start and end are boxed Longs passed
                        // through unchanged, including null.
                        Long start = (Long) first;
                        Long end = (Long) second;
                        CalendarConfig config = (CalendarConfig) third;
                        CalendarColors colors = (CalendarColors) fourth;
                        Locale locale = (Locale) fifth;
                        return new DatePickerModel(start, end, config, 0, colors, locale);
                    }
                case 3:
                    {
                        // The picked time and date are combined into one OffsetDateTime by
                        // DateTimes.toOffsetDateTime. The listener then receives it together with
                        // the current flag value, and onDone runs only after the listener returns.
                        // An exception from the listener skips onDone.
                        DateTimeListener listener = (DateTimeListener) first;
                        TimePickerModel timePicker = (TimePickerModel) second;
                        DatePickerModel datePicker = (DatePickerModel) third;
                        Action onDone = (Action) fourth;
                        StateHolder flagState = (MutableState2) fifth;
                        OffsetDateTime time = DateTimes.toOffsetDateTime(timePicker, datePicker);
                        Boolean value = (Boolean) flagState.getValue();
                        listener.invoke(time, value);
                        onDone.call();
                        return done;
                    }
                case 4:
                    {
                        // Adds one passenger of the chosen type to a journey search request. When
                        // found is true, every entry whose type equals the option's type is
                        // incremented and countValue takes the new count: entries ADULT 2 and
                        // CHILD 1 with option ADULT become ADULT 3, and countValue becomes 3. When
                        // found is false, a new entry with count 1 is appended.
                        BooleanFlag found = (BooleanFlag) first;
                        JourneySearchRequest request = (JourneySearchRequest) second;
                        PassengerTypeOption option = (PassengerTypeOption) third;
                        IntValue totalValue = (IntValue) fourth;
                        IntValue countValue = (IntValue) fifth;
                        if (found.value) {
                            Iterable passengers = request.getPassengers();
                            // A null passenger list is skipped and the counts stay as they were.
                            // The total below is still recomputed.
                            if (passengers != null) {
                                for (PassengerRequest passenger : (Iterable<PassengerRequest>) passengers) {
                                    // Types are compared by reference with ==. If two entries
                                    // share the type, both are incremented and countValue ends
                                    // with the later entry's count.
                                    if (passenger.getType() == option.getType()) {
                                        passenger.setCount(passenger.getCount() + 1);
                                        countValue.setValue(passenger.getCount());
                                    }
                                }
                            }
                        } else {
                            PassengerRequest.Type type = option.getType();
                            PassengerRequest passenger = new PassengerRequest(type, 1);
                            List<PassengerRequest> passengers = request.getPassengers();
                            // When the request has no passenger list, the new entry is not stored
                            // anywhere, yet countValue is still set to 1.
                            if (passengers != null) {
                                passengers.add(passenger);
                            }
                            countValue.setValue(1);
                        }
                        // The total is recomputed from the whole request by
                        // JourneyRequests.totalPassengers after the change, rather than adjusted
                        // by one.
                        totalValue.setValue(JourneyRequests.totalPassengers(request));
                        return done;
                    }
                case 5:
                    {
                        // Chooses where a journey search goes. With the trip-search flag set, the
                        // current request is converted and TripSearchActivity is opened through
                        // Navigator. Otherwise a cutoff instant from remote config decides:
                        // departures after it also go to trip search, while departures at or
                        // before it open MainSearchActivity with the request and the return time
                        // as extras.
                        Context context = (Context) first;
                        RouteInputHandler routeInput = (RouteInputHandler) second;
                        StateHolder useTripSearch = (MutableState2) third;
                        StateHolder departureTime = (MutableState2) fourth;
                        StateHolder returnTime = (StateHolder) fifth;
                        if ((Boolean) useTripSearch.getValue()) {
                            int marker = TripSearchActivity.MARKER;
                            Navigator.openTripSearch(context, JourneyRequests.toTripSearchRequest(routeInput.currentRequest()), null, 12);
                        } else {
                            NdaApplication application = NdaApplication.INSTANCE;
                            // PURCHASE_FLOW_CUTOFF_DATE_EPOCH_V2 is read from remote config as
                            // epoch seconds and placed in the Europe/Copenhagen zone. isAfter
                            // compares instants, so the zone only changes the offset carried, not
                            // which branch runs.
                            OffsetDateTime cutoff = OffsetDateTime.ofInstant(Instant.ofEpochSecond(AppComponents.get().remoteConfig()
                                    .getLong("PURCHASE_FLOW_CUTOFF_DATE_EPOCH_V2")), ZoneId.of("Europe/Copenhagen"));
                            // The departure state must hold a non-null OffsetDateTime, or this
                            // line throws NullPointerException. A departure exactly at the cutoff
                            // is not after it and goes to the main search.
                            if (((OffsetDateTime) departureTime.getValue()).isAfter(cutoff)) {
                                int marker = TripSearchActivity.MARKER;
                                Navigator.openTripSearch(context, JourneyRequests.toTripSearchRequest(routeInput.currentRequest()), null, 12);
                            } else {
                                MainSearchStarter starter = MainSearchActivity.STARTER;
                                JourneySearchRequest request = routeInput.currentRequest();
                                OffsetDateTime value = (OffsetDateTime) returnTime.getValue();
                                // The intent carries the flow type, the preloaded request and the
                                // return date-time under fixed extra keys, and is started from the
                                // given context. The return time is read from state as is and may
                                // be null.
                                Intent intent = new Intent(context, MainSearchActivity.class);
                                intent.putExtra("FLOW_TYPE_I", SearchFlowType.FLOW_TYPE_TICKET);
                                intent.putExtra("PRELOADED_JOURNEY_SEARCH_REQUEST", request);
                                intent.putExtra("DATE_TIME_RETURN", value);
                                context.startActivity(intent);
                            }
                        }
                        return done;
                    }
                case 6:
                    {
                        // Sends a PATCH with the consent object to the consents of one user in one
                        // user group, and returns VoidResult.INSTANCE on success. It follows the
                        // same pipeline as updateSeatSelection, with three differences: lowercase
                        // header names, a fresh correlation-id header, and explicit Content-Type
                        // and Accept values.
                        dk.valviza.nda.repo.ClientEnvironment environment = (ConsentClientEnvironment) first;
                        String userId = (String) second;
                        ApiClient consentClient = (FamilyConsentClient) third;
                        String userGroupId = (String) fourth;
                        Consent consent = (Consent) fifth;
                        String versionName = environment.getVersionName();
                        // As in the seat call, a malformed or null installation id fails in
                        // UUID.fromString before any request is built.
                        UUID uuid = UUID.fromString(environment.getInstallationId());
                        String osName = environment.getOsName();
                        String osVersion = environment.getOsVersion();
                        String currentLocale = environment.getCurrentLocale();
                        // A new random correlation id is generated on every call, so each task run
                        // sends a different id.
                        UUID correlationId = UUID.randomUUID();
                        // The user id is lowercased with Locale.ROOT before it goes into the path.
                        // User-ABC and user-abc therefore produce the same path, and the device
                        // locale cannot change the result the way a Turkish locale changes the
                        // letter I.
                        String lowerUserId = userId.toLowerCase(Locale.ROOT);
                        int clientMarker = FamilyConsentClient.MARKER;
                        LinkedHashMap query = new LinkedHashMap<>();
                        LinkedHashMap headers = new LinkedHashMap<>();
                        if (currentLocale != null) {
                            headers.put("accept-language", currentLocale.toString());
                        }
                        if (versionName != null) {
                            headers.put("x-app-version", versionName.toString());
                        }
                        headers.put("x-dsb-correlation-id", correlationId.toString());
                        if (uuid != null) {
                            headers.put("x-installation-id", uuid.toString());
                        }
                        if (osName != null) {
                            headers.put("x-os-name", osName.toString());
                        }
                        if (osVersion != null) {
                            headers.put("x-os-version", osVersion.toString());
                        }
                        // Content-Type and Accept are set explicitly, so the defaulting steps
                        // below leave them alone. The body is handled as JSON, and the request
                        // asks for application/problem+json.
                        headers.put("Content-Type", "application/json");
                        headers.put("Accept", "application/problem+json");
                        // Both placeholders are filled in turn after FamilyConsentClient.buildUrl.
                        // If buildUrl returns g1 for the group and abc for the user, the path is
                        // /user-groups/g1/users/abc/consents.
                        String path = StringExtensions.replace(StringExtensions.replace("/user-groups/{userGroupId}/users/{userId}/consents", "{userGroupId}",
                                FamilyConsentClient.buildUrl(userGroupId.toString())), "{userId}", FamilyConsentClient.buildUrl(lowerUserId.toString()));
                        HttpMethod method = HttpMethod.PATCH;
                        RequestSpec spec = new RequestSpec(method, path, headers, query, consent);
                        String baseUrl = consentClient.baseUrl;
                        // As in the seat call, an unparseable base URL leaves base null, and the
                        // call ends in the baseUrl is invalid failure without any request.
                        WebUrl base = null;
                        try {
                            WebUrlBuilder parser = new WebUrlBuilder();
                            parser.parse(null, baseUrl);
                            base = parser.build();
                        } catch (IllegalArgumentException ignored) {}
                        if (base != null) {
                            // Auth is applied to the consent spec before its path, query and
                            // header map are read.
                            ApiClient.applyAuth(consentClient, spec);
                            WebUrlBuilder urlBuilder = base.newBuilder();
                            char[] separators = {'/'};
                            urlBuilder.addPathSegments(StringUtils.split(spec.path, separators));
                            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                                for (String value : (Iterable<String>) entry.getValue()) {
                                    urlBuilder.addQueryParameter((String) entry.getKey(), value);
                                }
                            }
                            WebUrl url = urlBuilder.build();
                            Object body = spec.body;
                            Map requestHeaders = spec.headers;
                            if (body != null) {
                                CharSequence declaredType = (CharSequence) requestHeaders.get("Content-Type");
                                if (declaredType == null || declaredType.length() == 0) {
                                    requestHeaders.put("Content-Type", "application/json");
                                }
                            }
                            // Accept already holds application/problem+json at this point, so this
                            // default does not apply to the consent call.
                            CharSequence accept = (CharSequence) requestHeaders.get("Accept");
                            if (accept == null || accept.length() == 0) {
                                requestHeaders.put("Accept", "application/json");
                            }
                            CharSequence acceptAfterDefault = (CharSequence) requestHeaders.get("Accept");
                            if (acceptAfterDefault != null && acceptAfterDefault.length() != 0) {
                                String contentType;
                                // contentType becomes application/json from the explicit header. A
                                // Consent body therefore skips the byte, File, multipart, form and
                                // non-JSON branches and ends in JSON serialization.
                                if (requestHeaders.get("Content-Type") != null) {
                                    Object declared = requestHeaders.get("Content-Type");
                                    String mediaType = StringUtils.substringBefore((String) declared, ";");
                                    Locale locale = Locale.US;
                                    contentType = HttpSupport.lowerCase(locale, mediaType, locale);
                                } else {
                                    contentType = null;
                                }
                                RequestBuilder builder;
                                switch (spec.method.ordinal()) {
                                    case 0:
                                        builder = HttpSupport.getBuilder(url);
                                        break;
                                    case 1:
                                        {
                                            builder = HttpSupport.getBuilder(url);
                                            Object payload = spec.getBody();
                                            OutgoingBody content;
                                            if (payload instanceof byte[]) {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                byte[] bytes = (byte[]) payload;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                content = BodyFactory.fromBytes(6, MediaTypes.parseOrNull(contentType == null ? ApiClient.guessContentType(consentClient, bytes) : contentType), bytes);
                                            } else if (payload instanceof File) {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                File file = (File) payload;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                content = BodyFactory.fromFile(MediaTypes.parseOrNull(contentType == null ? ApiClient.guessFileContentType(consentClient, file) : contentType), file);
                                            } else if (ObjectUtils.equal(contentType, "multipart/form-data")) {
                                                // A multipart consent body would need a fresh
                                                // boundary and a multipart default type, as in the
                                                // seat call. With the explicit application/json
                                                // header this branch is not selected.
                                                String boundary = BoundaryGenerator.generate();
                                                ByteSequence defaultBytes = ByteSequence.DEFAULT;
                                                ByteSequence boundaryBytes = ByteSequences.of(boundary);
                                                ContentType mixedType = MultipartContent.DEFAULT_TYPE;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartContent.DEFAULT_TYPE;
                                                if (!ObjectUtils.equal(multipartType.type, "multipart")) {
                                                    Checks.failState(HttpSupport.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) payload).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    PartCasts.cast(entry.getValue());
                                                    throw null;
                                                }
                                                if (parts.isEmpty()) {
                                                    Checks.failArgument("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListCopies.immutableCopy(parts);
                                                content = new MultipartContent(boundaryBytes, multipartType, immutableParts);
                                            } else if (ObjectUtils.equal(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpSupport.newList(payload);
                                                Iterator iterator = ((Map) payload).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    PartCasts.cast(entry.getValue());
                                                    throw null;
                                                }
                                                content = new FormContent(names, values);
                                            } else if (contentType != null
                                                    && (!StringExtensions.startsWith(contentType, "application/") || !StringExtensions.endsWith(contentType, "json"))) {
                                                if (ObjectUtils.equal(contentType, "application/xml")) {
                                                    Unsupported.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!ObjectUtils.equal(contentType, "text/plain")) {
                                                    Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(payload instanceof Character) && !(payload instanceof CharSequence)) {
                                                    if (payload instanceof Number) {
                                                        text = payload.toString();
                                                    } else {
                                                        if (!(payload instanceof Boolean)) {
                                                            Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) payload).booleanValue());
                                                    }
                                                } else {
                                                    text = payload.toString();
                                                }
                                                int bodyMarker = OutgoingBody.MARKER;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                content = BodyFactory.fromString(text, MediaTypes.parseOrNull(contentType));
                                            } else if (payload == null) {
                                                content = EmptyRequestBody.create();
                                            } else {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                String json = HttpSupport.toJson(Consent.class, payload);
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                content = BodyFactory.fromString(json, MediaTypes.parseOrNull(contentType == null ? "application/json" : contentType));
                                            }
                                            builder.delete(content);
                                            break;
                                        }
                                    case 2:
                                        builder = HttpSupport.headBuilder(url);
                                        break;
                                    case 3:
                                        // Here OPTIONS goes through HttpSupport.builderWithMethod
                                        // with no body, rather than setting the builder fields
                                        // inline.
                                        builder = HttpSupport.builderWithMethod(url, "OPTIONS", null);
                                        break;
                                    // This branch attaches the body with patch, matching the
                                    // HttpMethod.PATCH set on spec. A Consent body with
                                    // application/json ends in the final else, where
                                    // HttpSupport.toJson serializes it as Consent.
                                    case 4:
                                        {
                                            builder = new RequestBuilder(15);
                                            builder.url = url;
                                            OutgoingBody content;
                                            if (body instanceof byte[]) {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                byte[] bytes = (byte[]) body;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                String bytesType = contentType == null ? ApiClient.guessContentType(consentClient, bytes) : contentType;
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(bytesType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = BodyFactory.fromBytes(6, parsedType, bytes);
                                            } else if (body instanceof File) {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                File file = (File) body;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                // The JDK guess from the file name applies only when
                                                // no type was declared. For the consent call
                                                // Content-Type is explicit, so the guess does not
                                                // run.
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = new FileContent(parsedType, file);
                                            } else if (ObjectUtils.equal(contentType, "multipart/form-data")) {
                                                String boundary = BoundaryGenerator.generate();
                                                ByteSequence defaultBytes = ByteSequence.DEFAULT;
                                                ByteSequence boundaryBytes = ByteSequences.of(boundary);
                                                ContentType mixedType = MultipartContent.DEFAULT_TYPE;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartContent.DEFAULT_TYPE;
                                                if (!multipartType.type.equals("multipart")) {
                                                    Checks.failState(HttpSupport.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpSupport.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Checks.failArgument("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListCopies.immutableCopy(parts);
                                                content = new MultipartContent(boundaryBytes, multipartType, immutableParts);
                                            } else if (ObjectUtils.equal(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpSupport.newList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpSupport.unsupportedEntry(entry);
                                                }
                                                content = new FormContent(names, values);
                                            } else if (contentType != null && (!StringExtensions.hasPrefix(contentType, "application/", false)
                                                    || !StringExtensions.hasSuffix(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    Unsupported.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                int bodyMarker = OutgoingBody.MARKER;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                content = BodyFactory.fromString(text, MediaTypes.parseOrNull(contentType));
                                            } else if (body == null) {
                                                // A null consent with a JSON type is sent with the
                                                // body from EmptyRequestBody.create().
                                                content = EmptyRequestBody.create();
                                            } else {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                // Serialization uses Consent as the type. The
                                                // explicit application/json is parsed with
                                                // parseOrNull, so a type that cannot be parsed
                                                // yields a null media type instead of an exception.
                                                String json = HttpSupport.toJson(Consent.class, body);
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                content = BodyFactory.fromString(json, MediaTypes.parseOrNull(contentType == null ? "application/json" : contentType));
                                            }
                                            builder.patch(content);
                                            break;
                                        }
                                    // The POST branch for the consent client. It mirrors the seat
                                    // client's POST cascade, with Consent as the serialization
                                    // type.
                                    case 5:
                                        {
                                            builder = new RequestBuilder(15);
                                            builder.url = url;
                                            OutgoingBody content;
                                            if (body instanceof byte[]) {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                byte[] bytes = (byte[]) body;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                String bytesType = contentType == null ? ApiClient.guessContentType(consentClient, bytes) : contentType;
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(bytesType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = BodyFactory.fromBytes(6, parsedType, bytes);
                                            } else if (body instanceof File) {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                File file = (File) body;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = new FileContent(parsedType, file);
                                            } else if (ObjectUtils.equal(contentType, "multipart/form-data")) {
                                                String boundary = BoundaryGenerator.generate();
                                                ByteSequence defaultBytes = ByteSequence.DEFAULT;
                                                ByteSequence boundaryBytes = ByteSequences.of(boundary);
                                                ContentType mixedType = MultipartContent.DEFAULT_TYPE;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartContent.DEFAULT_TYPE;
                                                if (!multipartType.type.equals("multipart")) {
                                                    Checks.failState(HttpSupport.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpSupport.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Checks.failArgument("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListCopies.immutableCopy(parts);
                                                content = new MultipartContent(boundaryBytes, multipartType, immutableParts);
                                            } else if (ObjectUtils.equal(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpSupport.newList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpSupport.unsupportedEntry(entry);
                                                }
                                                content = new FormContent(names, values);
                                            } else if (contentType != null && (!StringExtensions.hasPrefix(contentType, "application/", false)
                                                    || !StringExtensions.hasSuffix(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    Unsupported.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                int bodyMarker = OutgoingBody.MARKER;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = BodyFactory.fromString(text, parsedType);
                                            } else if (body == null) {
                                                content = EmptyRequestBody.INSTANCE;
                                            } else {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                String json = HttpSupport.toJson(Consent.class, body);
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = BodyFactory.fromString(json, parsedType);
                                            }
                                            builder.post(content);
                                            break;
                                        }
                                    // The PUT branch for the consent client. It has the same shape
                                    // as the POST branch except for the final put call.
                                    case 6:
                                        {
                                            builder = new RequestBuilder(15);
                                            builder.url = url;
                                            OutgoingBody content;
                                            if (body instanceof byte[]) {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                byte[] bytes = (byte[]) body;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                String bytesType = contentType == null ? ApiClient.guessContentType(consentClient, bytes) : contentType;
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(bytesType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = BodyFactory.fromBytes(6, parsedType, bytes);
                                            } else if (body instanceof File) {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                File file = (File) body;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = new FileContent(parsedType, file);
                                            } else if (ObjectUtils.equal(contentType, "multipart/form-data")) {
                                                String boundary = BoundaryGenerator.generate();
                                                ByteSequence defaultBytes = ByteSequence.DEFAULT;
                                                ByteSequence boundaryBytes = ByteSequences.of(boundary);
                                                ContentType mixedType = MultipartContent.DEFAULT_TYPE;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartContent.DEFAULT_TYPE;
                                                if (!multipartType.type.equals("multipart")) {
                                                    Checks.failState(HttpSupport.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpSupport.unsupportedEntry(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Checks.failArgument("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListCopies.immutableCopy(parts);
                                                content = new MultipartContent(boundaryBytes, multipartType, immutableParts);
                                            } else if (ObjectUtils.equal(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpSupport.newList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpSupport.unsupportedEntry(entry);
                                                }
                                                content = new FormContent(names, values);
                                            } else if (contentType != null && (!StringExtensions.hasPrefix(contentType, "application/", false)
                                                    || !StringExtensions.hasSuffix(contentType, "json", false))) {
                                                if (contentType.equals("application/xml")) {
                                                    Unsupported.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!contentType.equals("text/plain")) {
                                                    Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                                    return null;
                                                }
                                                String text;
                                                if (!(body instanceof Character) && !(body instanceof CharSequence)) {
                                                    if (body instanceof Number) {
                                                        text = body.toString();
                                                    } else {
                                                        if (!(body instanceof Boolean)) {
                                                            Unsupported.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                                            return null;
                                                        }
                                                        text = String.valueOf(((Boolean) body).booleanValue());
                                                    }
                                                } else {
                                                    text = body.toString();
                                                }
                                                int bodyMarker = OutgoingBody.MARKER;
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = BodyFactory.fromString(text, parsedType);
                                            } else if (body == null) {
                                                content = EmptyRequestBody.INSTANCE;
                                            } else {
                                                int bodyMarker = OutgoingBody.MARKER;
                                                String json = HttpSupport.toJson(Consent.class, body);
                                                ContentTypeFactory factory = ContentType.FACTORY;
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                ContentType parsedType = null;
                                                try {
                                                    parsedType = MediaTypes.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {}
                                                content = BodyFactory.fromString(json, parsedType);
                                            }
                                            builder.put(content);
                                            break;
                                        }
                                    default:
                                        WhenBranches.noMatch();
                                        return null;
                                }
                                // The header entries are copied in insertion order, including the
                                // lowercase environment headers and the explicit Content-Type and
                                // Accept.
                                HeadersBuilder headersBuilder = new HeadersBuilder(29);
                                for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                                    headersBuilder.add((String) entry.getKey(), (String) entry.getValue());
                                }
                                PreparedRequest prepared = HttpSupport.buildRequest(headersBuilder, builder);
                                // Blocking execution through FirebasePerfOkHttpClient, as in
                                // updateSeatSelection. A transport failure leaves call() through
                                // its catch.
                                HttpResponse response = FirebasePerfOkHttpClient.execute(consentClient.getClient().newCall(prepared));
                                String contentTypeHeader = HttpResponse.header(response, "Content-Type");
                                String responseType;
                                if (contentTypeHeader != null) {
                                    String mediaType = StringUtils.substringBefore(contentTypeHeader, ";");
                                    Locale locale = Locale.US;
                                    responseType = HttpSupport.lowerCase(locale, mediaType, locale);
                                } else {
                                    responseType = null;
                                }
                                ApiResponse apiResponse;
                                handled: {
                                    Throwable failure;
                                    failed: {
                                        Object data;
                                        parsed: {
                                            ResponseContent responseBody;
                                            String fileName;
                                            try {
                                                // Status classification mirrors the seat call:
                                                // informational, then redirect, then client error,
                                                // then server error, and only then success.
                                                if (response.isInformational()) {
                                                    TreeMap responseHeaders = response.headers().toMultimap();
                                                    apiResponse = new InterimResponse(responseHeaders);
                                                    break handled;
                                                }
                                                if (ResponseChecks.isRedirect(response)) {
                                                    String message = response.message();
                                                    TreeMap responseHeaders = response.headers().toMultimap();
                                                    apiResponse = new InterimResponse(message, responseHeaders);
                                                    break handled;
                                                }
                                                // Error bodies are read as text here so they can go
                                                // into the ServerException message or stay on the
                                                // ClientErrorResponse.
                                                if (!response.isSuccessful()) {
                                                    if (ResponseChecks.isClientError(response)) {
                                                        String message = response.message();
                                                        ResponseContent errorContent = response.body();
                                                        String errorBody = errorContent != null ? errorContent.string() : null;
                                                        int statusCode = response.code();
                                                        TreeMap responseHeaders = response.headers().toMultimap();
                                                        apiResponse = new ClientErrorResponse(message, errorBody, statusCode, responseHeaders);
                                                        break handled;
                                                    }
                                                    String message = response.message();
                                                    ResponseContent errorContent = response.body();
                                                    String errorBody = errorContent != null ? errorContent.string() : null;
                                                    int statusCode = response.code();
                                                    TreeMap responseHeaders = response.headers().toMultimap();
                                                    apiResponse = new ServerErrorResponse(message, errorBody, statusCode, responseHeaders);
                                                    break handled;
                                                }
                                                responseBody = response.body();
                                                // The target type is VoidResult, so this comparison
                                                // holds and a successful consent response keeps data
                                                // null without reading the body. The response is
                                                // still closed afterwards.
                                                if (ObjectUtils.equal(VoidResult.class, VoidResult.class)) {
                                                    data = null;
                                                    break parsed;
                                                }
                                                if (!ObjectUtils.equal(VoidResult.class, File.class)) {
                                                    if (responseType != null
                                                            && (!StringExtensions.startsWith(responseType, "application/") || !StringExtensions.endsWith(responseType, "json"))) {
                                                        if (ObjectUtils.equal(responseType, "application/octet-stream")) {
                                                            Object bytes = responseBody.bytes();
                                                            data = (VoidResult) (!(bytes instanceof VoidResult) ? null : bytes);
                                                            break parsed;
                                                        }
                                                        if (!ObjectUtils.equal(responseType, "text/plain")) {
                                                            throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                                        }
                                                        responseBody.string();
                                                    } else {
                                                        String json = responseBody.string();
                                                        if (json.length() != 0) {
                                                            data = JsonAdapterFactory.create(JsonSettings.defaultInstance(), SerializerHolder.adapterOf(VoidResult.class)).fromJson(json);
                                                            break parsed;
                                                        }
                                                    }
                                                    data = null;
                                                    break parsed;
                                                }
                                                String disposition = HttpResponse.header(response, "Content-Disposition");
                                                Matcher matcher;
                                                String matched;
                                                if (disposition != null
                                                        && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                        .matcher(disposition)).find() && (matched = matcher.group(1)) != null) {
                                                    fileName = StringExtensions.replace(StringExtensions.replace(matched, ".*[/\\\\]", ""), ";", "");
                                                } else {
                                                    fileName = null;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                            String prefix = "download";
                                            File file;
                                            InputStream input;
                                            try {
                                                String suffix;
                                                if (fileName == null) {
                                                    suffix = "";
                                                } else {
                                                    int dot = StringUtils.indexOf(6, fileName, ".");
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
                                                file = Files.createTempFile(prefix, suffix).toFile();
                                                file.deleteOnExit();
                                                input = responseBody.byteStream();
                                            } catch (Throwable caught) {
                                                failure = caught;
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
                                                    Coroutines.copyTo(input, output);
                                                } catch (Throwable caught) {
                                                    try {
                                                        throw caught;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            ResourceCloser.closeFinally(output, caught);
                                                            throw rethrown;
                                                        } catch (Throwable closeError) {
                                                            copyError = closeError;
                                                            break copyFailed;
                                                        }
                                                    }
                                                }
                                                try {
                                                    ResourceCloser.closeFinally(output, null);
                                                } catch (Throwable caught) {
                                                    copyError = caught;
                                                    break copyFailed;
                                                }
                                                try {
                                                    ResourceCloser.closeFinally(input, null);
                                                    data = (VoidResult) (Object) file;
                                                    break parsed;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                throw copyError;
                                            } catch (Throwable rethrown) {
                                                try {
                                                    ResourceCloser.closeFinally(input, copyError);
                                                    throw rethrown;
                                                } catch (Throwable closeError) {
                                                    failure = closeError;
                                                    break failed;
                                                }
                                            }
                                        }
                                        // A successful consent response is wrapped with its
                                        // headers, and the data inside is null.
                                        try {
                                            TreeMap responseHeaders = response.headers().toMultimap();
                                            apiResponse = new ApiResult(data, responseHeaders);
                                            break handled;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                        }
                                    }
                                    // The response is closed with the pending failure before the
                                    // failure propagates to the catch at the end of call().
                                    try {
                                        throw failure;
                                    } finally {
                                        ResourceCloser.closeFinally(response, failure);
                                    }
                                }
                                ResourceCloser.closeFinally(response, null);
                                // A success result returns VoidResult.INSTANCE. The other kinds
                                // follow the same mapping as in updateSeatSelection, checked here
                                // in a different nesting order.
                                int ordinal = ((ResponseKind) apiResponse.kind).ordinal();
                                if (ordinal == 0) {
                                    return done;
                                }
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal == 3) {
                                            ClientErrorResponse clientError = (ClientErrorResponse) apiResponse;
                                            String message = clientError.message;
                                            String text = message == null ? "" : message;
                                            // A client error produces an exception carrying the
                                            // joined prefix, code and message, plus the whole
                                            // classified response.
                                            String errorMessage = Messages.join("Client error : ", clientError.statusCode, " ", text);
                                            throw new ClientException(errorMessage, apiResponse);
                                        }
                                        if (ordinal == 4) {
                                            ServerErrorResponse serverError = (ServerErrorResponse) apiResponse;
                                            String message = serverError.message;
                                            String text = message == null ? "" : message;
                                            // A server error produces a message made of the
                                            // prefix, the code, the message and then the raw body
                                            // text.
                                            String errorMessage = HttpSupport.messageBuilder(serverError.statusCode, "Server error : ", " ", text, " ").append(serverError.body)
                                                    .toString();
                                            throw new ServerException(errorMessage);
                                        }
                                        WhenBranches.noMatch();
                                    } else {
                                        Unsupported.fail("Client does not support Redirection responses.");
                                    }
                                } else {
                                    Unsupported.fail("Client does not support Informational responses.");
                                }
                            } else {
                                Checks.failArgument("Missing ACCEPT header. This is required.");
                            }
                        } else {
                            Checks.failArgument("baseUrl is invalid.");
                        }
                        // Reached only if one of the failure helpers above returns instead of
                        // throwing.
                        return null;
                    }
                case 7:
                    // Kind 7 runs the seat selection PUT. Its result is the decoded
                    // UpdateSeatSelectionResponse, or null for an empty or unmatched body.
                    return updateSeatSelection();
                case 8:
                    {
                        // Acts as a gate before continuing. When the fifth-slot state is false,
                        // StandaloneLoginWallActivity is launched and nothing else happens. When
                        // it is true, the bonus consent screen opens instead of continuing only if
                        // a bonus is available, the user has not consented, and fewer than two
                        // prompts were recorded; otherwise onContinue runs.
                        ActivityLauncher launcher = (ActivityLauncher) first;
                        Context context = (Context) second;
                        ConsentChecker consentChecker = (ConsentChecker) third;
                        Action onContinue = (Action) fourth;
                        // The state value is unboxed as a Boolean, so a null value throws
                        // NullPointerException before either screen opens.
                        if (!(Boolean) ((StateHolder) fifth).getValue()) {
                            int marker = StandaloneLoginWallActivity.MARKER;
                            launcher.launch(new Intent(context, StandaloneLoginWallActivity.class));
                        } else {
                            boolean consented = consentChecker.hasConsented();
                            ServiceRegistry services = Services.INSTANCE;
                            // The prompt count is read before the decision. With a count of 1 and
                            // no consent the consent screen opens, while a count of 2 goes
                            // straight to onContinue.
                            int promptCount = services.bonusPromptStore().promptCount(context);
                            services.bonusPromptStore();
                            NdaApplication application = NdaApplication.INSTANCE;
                            AppComponents.get();
                            if (NdaApplication.isBonusAvailable() && !consented && promptCount < 2) {
                                Intent intent = new Intent(context, BonusConsentActivity.class);
                                // The consent intent carries the RECEIVED_RESULT_CODE extra set to
                                // 444 and is started through the given launcher rather than the
                                // context.
                                intent.putExtra("RECEIVED_RESULT_CODE", 444);
                                launcher.launch(intent);
                            } else {
                                onContinue.call();
                            }
                        }
                        return done;
                    }
                default:
                    {
                        // Performs the same passenger update as kind 4, but on a bare list. For a
                        // found type, every matching entry is incremented; otherwise a new entry
                        // with count 1 is appended. The total is then summed here. Unlike kind 4,
                        // the list is used without a null check, so a null list throws
                        // NullPointerException.
                        BooleanFlag found = (BooleanFlag) first;
                        ArrayList list = (ArrayList) second;
                        PassengerRequest.Type type = (PassengerRequest.Type) third;
                        IntValue totalValue = (IntValue) fourth;
                        IntValue countValue = (IntValue) fifth;
                        if (found.value) {
                            for (PassengerRequest request : (ArrayList<PassengerRequest>) list) {
                                if (request.getType() == type) {
                                    request.setCount(request.getCount() + 1);
                                    countValue.setValue(request.getCount());
                                }
                            }
                        } else {
                            list.add(new PassengerRequest(type, 1));
                            countValue.setValue(1);
                        }
                        // The total is the plain sum of all counts after the update, so entries
                        // ADULT 3 and CHILD 1 give 4.
                        int total = 0;
                        for (PassengerRequest request : (ArrayList<PassengerRequest>) list) {
                            total += request.getCount();
                        }
                        totalValue.setValue(total);
                        return done;
                    }
            }
        } catch (Throwable thrown) {
            // Failures from any branch are rethrown as they are through sneakyThrow, including a
            // ClassCastException from a mismatched slot.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable object is thrown with its
        // class and stack trace. The RuntimeException return type only lets callers write throw
        // sneakyThrow(x), so the compiler sees that path end.
        throw (T) thrown;
    }
}
