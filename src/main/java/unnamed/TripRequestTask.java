/*
 * Sends one JSON POST for a page of trips, to /trips/next or /trips/previous, and turns the reply
 * into a TripResult or an exception. produce chooses the path from mode: 0 runs requestNextTrip,
 * and any other value runs an inline copy of the same steps against the previous-trips path. Each
 * run reads installation, locale, OS and app-version values from appInfo and stamps them as
 * headers with a fresh correlation UUID. It then resolves the path against repoClient's baseUrl,
 * builds the body from scroll, executes the call synchronously and closes the response before
 * mapping its kind. Every throwable leaves through sneakyThrow unwrapped.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.AppInfoProvider;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.search.TripResult;
import dk.valviza.nda.repo.model.search.TripScroll;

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
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements Producer, so a caller gets the trip page through produce without choosing the HTTP
 * details. All four fields are final and set once, so an instance keeps the same client, context,
 * scroll and mode for every produce call.
 */
public final class TripRequestTask implements Producer {
    /**
     * Read as an ApiClient inside the request code, where it supplies baseUrl, the HTTP client
     * from getClient, the auth update on the spec and content-type guessing for byte-array bodies.
     */
    public final DefaultApiClient repoClient;
    /**
     * Read as an AppInfoProvider for installation id, locale, OS name, OS version and version
     * name. The installation id must parse as a UUID, or UUID.fromString throws
     * IllegalArgumentException before anything is sent.
     */
    public final ClientContext appInfo;
    /**
     * Sent as the request body. It must be non-null because getClass() is called on it before the
     * request is built. On the JSON branch it is serialized through HttpUtils.toJson under the
     * TripScroll type.
     */
    public final TripScroll scroll;
    /**
     * Selects the endpoint in produce: 0 means /trips/next, and every other value, negatives
     * included, means /trips/previous.
     */
    public final int mode;

    /**
     * Takes the context before the client, which is not the field order. Nothing is checked here,
     * so a bad installation id or a null scroll fails only when produce runs.
     */
    public TripRequestTask(ClientContext appInfo, DefaultApiClient repoClient, TripScroll scroll, int mode) {
        this.mode = mode;
        this.appInfo = appInfo;
        this.repoClient = repoClient;
        this.scroll = scroll;
    }

    /**
     * Builds and runs POST /trips/next with scroll as the body and returns the decoded TripResult.
     * A successful reply with a JSON body yields the parsed object. Unsuccessful replies that
     * ResponseChecks.isClientError accepts throw ClientException, and other unsuccessful ones
     * throw ServerException. Informational and redirect replies, and several setup failures, go
     * through UnsupportedOps.fail or Failures.illegalState, after which the method returns null.
     */
    private final Object requestNextTrip() {
        try {
            AppInfoProvider appInfo = this.appInfo;
            // The installation id must be in UUID text form; otherwise fromString throws
            // IllegalArgumentException, which the outer catch passes on through sneakyThrow.
            UUID uUIDFromString = UUID.fromString(appInfo.getInstallationId());
            uUIDFromString.getClass();
            // Locale is the only value allowed to be null, in which case no accept-language header
            // is written. The getClass() calls below turn a null version name, OS name, OS version
            // or scroll into a NullPointerException before any network work.
            String strCurrentLocale = appInfo.getCurrentLocale();
            String strOsName = appInfo.getOsName();
            String strOsVersion = appInfo.getOsVersion();
            String strVersionName = appInfo.getVersionName();
            // A new random UUID is made per call and sent as the correlation header, so two calls
            // with the same scroll still carry different ids.
            UUID uUIDRandomUUID = UUID.randomUUID();
            uUIDRandomUUID.getClass();
            strVersionName.getClass();
            strOsName.getClass();
            strOsVersion.getClass();
            TripScroll body = this.scroll;
            body.getClass();
            int clientMarker = DefaultApiClient.marker;
            // Query parameters stay empty for this endpoint. LinkedHashMap keeps the headers in
            // insertion order, and that is the order in which they are later copied into the
            // request.
            LinkedHashMap queryParams = new LinkedHashMap<>();
            LinkedHashMap headerParams = new LinkedHashMap<>();
            if (strCurrentLocale != null) {
                headerParams.put("accept-language", strCurrentLocale.toString());
            }
            // The three helpers each take the header map, two header names and their values.
            // Together they cover app version, correlation id, installation id, OS name, OS
            // version and a JSON Content-Type.
            HttpUtils.putStringAndUuid(strVersionName, headerParams, "x-app-version", uUIDRandomUUID, "x-dsb-correlation-id");
            HttpUtils.putUuidAndString(uUIDFromString, headerParams, "x-installation-id", strOsName, "x-os-name");
            HttpUtils.putTwoStrings(strOsVersion, headerParams, "x-os-version", "Content-Type", "application/json");
            headerParams.put("Accept", "application/json");
            // The spec bundles method, path, headers, query and body. Every later step reads those
            // values back from requestSpec, not from the locals above.
            RequestSpec requestSpec = new RequestSpec(HttpMethod.POST, "/trips/next", headerParams, queryParams, body);
            ApiClient apiClient = this.repoClient;
            String baseUrl = apiClient.baseUrl;
            baseUrl.getClass();
            // builderG stays null when parse rejects baseUrl with IllegalArgumentException,
            // because the empty catch swallows that error. The null check below then reports
            // "baseUrl is invalid." instead of letting the parse exception escape.
            WebUrl builderG = null;
            try {
                WebUrlBuilder builder = new WebUrlBuilder();
                builder.parse(null, baseUrl);
                builderG = builder.build();
            } catch (IllegalArgumentException unused) {
            }
            if (builderG == null) {
                Failures.illegalState("baseUrl is invalid.");
                return null;
            }
            // Runs before the query and headers are read back from requestSpec, so anything it
            // adds to them is included in the URL and header list built below.
            ApiClient.updateAuthParams(apiClient, requestSpec);
            WebUrlBuilder urlBuilder = builderG.newBuilder();
            // Leading slashes are stripped, so "/trips/next" becomes "trips/next". It is then
            // appended as the segments trips and next after the path already in baseUrl.
            urlBuilder.addPathSegments(StringUtils.trimStart(requestSpec.path, new char[]{'/'}));
            // Each query value is an Iterable, so one key can repeat: a key with values 1 and 2 is
            // added twice, once per value. The map built above is empty, so nothing is added on
            // this endpoint.
            for (Map.Entry entry : (Set<Map.Entry>) requestSpec.query.entrySet()) {
                Iterator it = ((Iterable) entry.getValue()).iterator();
                while (it.hasNext()) {
                    urlBuilder.addQueryParameter((String) entry.getKey(), (String) it.next());
                }
            }
            WebUrl urlD = urlBuilder.build();
            Map map = requestSpec.headers;
            Object obj = requestSpec.body;
            // Content-Type is defaulted to JSON only when it is missing or empty and a body
            // exists. With a null body it stays absent, and strP then stays null.
            CharSequence charSequence = (CharSequence) map.get("Content-Type");
            if ((charSequence == null || charSequence.length() == 0) && obj != null) {
                map.put("Content-Type", "application/json");
            }
            CharSequence charSequence2 = (CharSequence) map.get("Accept");
            if (charSequence2 == null || charSequence2.length() == 0) {
                map.put("Accept", "application/json");
            }
            // Accept is read again after the default step and must be non-empty. Otherwise
            // Failures.illegalState is called and null is returned before any request exists.
            CharSequence charSequence3 = (CharSequence) map.get("Accept");
            if (charSequence3 == null || charSequence3.length() == 0) {
                Failures.illegalState("Missing ACCEPT header. This is required.");
                return null;
            }
            String strP;
            // strP is the bare media type that picks the body encoding. Everything from the first
            // semicolon on is cut, so "application/json; charset=utf-8" becomes "application/json"
            // before HttpUtils.normalize is applied with Locale.US.
            if (map.get("Content-Type") != null) {
                Object contentTypeHeader = map.get("Content-Type");
                contentTypeHeader.getClass();
                strP = HttpUtils.normalize(Locale.US, StringUtils.substringBefore((String) contentTypeHeader, ";"), Locale.US);
            } else {
                strP = null;
            }
            RequestBuilder okHttpRequestBuilder;
            // The builder call depends on the ordinal of requestSpec.method. Cases that carry a
            // body share one ladder, checked in this order: byte array, File, multipart form,
            // url-encoded form, a non-JSON media type, a null body, and otherwise JSON. The first
            // test that matches decides the payload.
            switch (requestSpec.method.ordinal()) {
                case 0:
                    // No payload is made here; HttpUtils.newGetBuilder receives the finished URL
                    // directly.
                    okHttpRequestBuilder = HttpUtils.newGetBuilder(urlD);
                    break;
                case 1: {
                    // This case ends with okHttpRequestBuilder.delete(payload), so the payload
                    // chosen by the ladder below goes with that call.
                    okHttpRequestBuilder = new RequestBuilder(15);
                    okHttpRequestBuilder.url = urlD;
                    RequestPayload payload;
                    if (obj instanceof byte[]) {
                        int payloadMarker = RequestPayload.marker;
                        byte[] bytes = (byte[]) obj;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        // For a byte array the declared type wins, and guessContentType inspects
                        // the bytes only when strP is null. If parse rejects the resulting type,
                        // contentType stays null.
                        String bytesType = strP == null ? ApiClient.guessContentType(apiClient, bytes) : strP;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(bytesType);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = PayloadFactory.fromBytes(6, contentType, bytes);
                    } else if (obj instanceof File) {
                        int payloadMarker = RequestPayload.marker;
                        File file = (File) obj;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        // With no declared type, the file name decides, through the type table
                        // that URLConnection consults. A name with no known mapping falls back to
                        // application/octet-stream.
                        if (strP == null) {
                            strP = URLConnection.guessContentTypeFromName(file.getName());
                            if (strP == null) {
                                strP = "application/octet-stream";
                            }
                        }
                        // Unlike the other cases, the type here goes through ContentTypes.get with
                        // no surrounding catch. The file is also wrapped by
                        // PayloadFactory.fromFile rather than by FilePayload.
                        payload = PayloadFactory.fromFile(ContentTypes.get(strP), file);
                    } else if (Equality.areEqual(strP, "multipart/form-data")) {
                        // A fresh boundary is generated and UTF-8 encoded for each multipart body.
                        // The part type comes from MultipartPayload.DEFAULT_TYPE, whose type field
                        // must read multipart or the method stops with illegal argument.
                        String boundaryText = Boundaries.newBoundary();
                        ByteSequence byteCompanion = ByteSequence.COMPANION;
                        ByteSequence boundary = ByteSequences.encodeUtf8(boundaryText);
                        ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList parts = new ArrayList<>();
                        ContentType multipartType = MultipartPayload.DEFAULT_TYPE;
                        multipartType.getClass();
                        if (!Equality.areEqual(multipartType.type, "multipart")) {
                            Failures.illegalArgument(HttpUtils.concatToString("multipart != ", multipartType));
                            return null;
                        }
                        obj.getClass();
                        // The body is cast to Map. Its first entry goes to PartValues.reject and a
                        // throw follows, so no part is ever added from it. An empty map goes
                        // straight to the empty-parts check below.
                        Iterator iterator = ((Map) obj).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            PartValues.reject(entry.getValue());
                            throw null;
                        }
                        // An empty parts list is refused through Failures.illegalState, and null
                        // is returned.
                        if (parts.isEmpty()) {
                            Failures.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List immutableParts = ImmutableLists.copyOf(parts);
                        payload = new MultipartPayload(boundary, multipartType, immutableParts);
                    } else if (Equality.areEqual(strP, "application/x-www-form-urlencoded")) {
                        // Form fields are meant to be collected as parallel name and value lists.
                        // The first map entry is handed to PartValues.reject and a throw follows,
                        // so only an empty map reaches FormPayload, and then with no names.
                        ArrayList names = new ArrayList<>();
                        ArrayList values = HttpUtils.emptyListFor(obj);
                        Iterator iterator = ((Map) obj).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            PartValues.reject(entry.getValue());
                            throw null;
                        }
                        payload = new FormPayload(names, values);
                    } else if (strP != null && (!StringMatching.startsWithDefault(strP, "application/") || !StringMatching.endsWithDefault(strP, "json"))) {
                        // Inside this branch only text/plain continues. XML and every other type
                        // are refused through UnsupportedOps.fail, and null is returned.
                        if (Equality.areEqual(strP, "application/xml")) {
                            UnsupportedOps.fail("xml not currently supported.");
                            return null;
                        }
                        if (!Equality.areEqual(strP, "text/plain")) {
                            UnsupportedOps.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        // Text bodies accept only characters, character sequences, numbers and
                        // booleans: 42 becomes "42" and Boolean.TRUE becomes "true". Any other
                        // object, such as a TripScroll, is refused.
                        if (!(obj instanceof Character) && !(obj instanceof CharSequence)) {
                            if (obj instanceof Number) {
                                text = obj.toString();
                            } else {
                                if (!(obj instanceof Boolean)) {
                                    UnsupportedOps.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) obj).booleanValue());
                            }
                        } else {
                            text = obj.toString();
                        }
                        int payloadMarker = RequestPayload.marker;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        payload = PayloadFactory.fromString(text, ContentTypes.get(strP));
                    } else if (obj == null) {
                        // A null body becomes the shared EmptyPayload.INSTANCE, so the verb method
                        // still receives a payload object.
                        payload = EmptyPayload.INSTANCE;
                    } else {
                        int payloadMarker = RequestPayload.marker;
                        // With scroll as the body and a JSON Content-Type, this is the branch
                        // taken. The object is serialized as TripScroll and tagged with strP, or
                        // with application/json when strP is null.
                        String json = HttpUtils.toJson(TripScroll.class, obj);
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        payload = PayloadFactory.fromString(json, ContentTypes.get(strP == null ? "application/json" : strP));
                    }
                    okHttpRequestBuilder.delete(payload);
                    break;
                }
                case 2:
                    okHttpRequestBuilder = new RequestBuilder(15);
                    okHttpRequestBuilder.url = urlD;
                    // HEAD and OPTIONS carry no body, so the body and strP computed above play no
                    // part in these two cases.
                    okHttpRequestBuilder.head();
                    break;
                case 3:
                    okHttpRequestBuilder = new RequestBuilder(15);
                    okHttpRequestBuilder.url = urlD;
                    okHttpRequestBuilder.method("OPTIONS", null);
                    break;
                case 4: {
                    // Case 4 repeats the body ladder and attaches the result with patch. Unlike
                    // case 1, every type here goes through ContentTypes.parse inside a catch, so a
                    // type that cannot be parsed passes a null ContentType on rather than failing.
                    okHttpRequestBuilder = new RequestBuilder(15);
                    okHttpRequestBuilder.url = urlD;
                    RequestPayload payload;
                    if (obj instanceof byte[]) {
                        int payloadMarker = RequestPayload.marker;
                        byte[] bytes = (byte[]) obj;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        String bytesType = strP == null ? ApiClient.guessContentType(apiClient, bytes) : strP;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(bytesType);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = PayloadFactory.fromBytes(6, contentType, bytes);
                    } else if (obj instanceof File) {
                        int payloadMarker = RequestPayload.marker;
                        File file = (File) obj;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        if (strP == null) {
                            strP = URLConnection.guessContentTypeFromName(file.getName());
                            if (strP == null) {
                                strP = "application/octet-stream";
                            }
                        }
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(strP);
                        } catch (IllegalArgumentException unused) {
                        }
                        // A File becomes a FilePayload with the parsed type, which is null when
                        // strP could not be parsed.
                        payload = new FilePayload(contentType, file);
                    } else if (Equality.areEqual(strP, "multipart/form-data")) {
                        String boundaryText = Boundaries.newBoundary();
                        ByteSequence byteCompanion = ByteSequence.COMPANION;
                        ByteSequence boundary = ByteSequences.encodeUtf8(boundaryText);
                        ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList parts = new ArrayList<>();
                        ContentType multipartType = MultipartPayload.DEFAULT_TYPE;
                        multipartType.getClass();
                        if (!multipartType.type.equals("multipart")) {
                            Failures.illegalArgument(HttpUtils.concatToString("multipart != ", multipartType));
                            return null;
                        }
                        obj.getClass();
                        // Any map entry is turned into an exception by HttpUtils.unsupportedEntry
                        // and thrown, so only an empty map gets past this loop.
                        Iterator iterator = ((Map) obj).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Failures.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List immutableParts = ImmutableLists.copyOf(parts);
                        payload = new MultipartPayload(boundary, multipartType, immutableParts);
                    } else if (Equality.areEqual(strP, "application/x-www-form-urlencoded")) {
                        ArrayList names = new ArrayList<>();
                        ArrayList values = HttpUtils.emptyListFor(obj);
                        Iterator iterator = ((Map) obj).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        payload = new FormPayload(names, values);
                    } else if (strP != null && (!StringMatching.startsWith(strP, "application/", false) || !StringMatching.endsWith(strP, "json", false))) {
                        if (strP.equals("application/xml")) {
                            UnsupportedOps.fail("xml not currently supported.");
                            return null;
                        }
                        if (!strP.equals("text/plain")) {
                            UnsupportedOps.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(obj instanceof Character) && !(obj instanceof CharSequence)) {
                            if (obj instanceof Number) {
                                text = obj.toString();
                            } else {
                                if (!(obj instanceof Boolean)) {
                                    UnsupportedOps.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) obj).booleanValue());
                            }
                        } else {
                            text = obj.toString();
                        }
                        int payloadMarker = RequestPayload.marker;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(strP);
                        } catch (IllegalArgumentException unused) {
                        }
                        // The text goes out with whatever parse produced, null included.
                        payload = PayloadFactory.fromString(text, contentType);
                    } else if (obj == null) {
                        payload = EmptyPayload.INSTANCE;
                    } else {
                        int payloadMarker = RequestPayload.marker;
                        String json = HttpUtils.toJson(TripScroll.class, obj);
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        // The declared JSON-flavoured type is kept if there is one; otherwise the
                        // serialized scroll is tagged application/json.
                        String jsonType = strP == null ? "application/json" : strP;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(jsonType);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = PayloadFactory.fromString(json, contentType);
                    }
                    okHttpRequestBuilder.patch(payload);
                    break;
                }
                case 5: {
                    // Case 5 builds the same payload ladder as case 4 and attaches the result with
                    // post.
                    okHttpRequestBuilder = new RequestBuilder(15);
                    okHttpRequestBuilder.url = urlD;
                    RequestPayload payload;
                    if (obj instanceof byte[]) {
                        int payloadMarker = RequestPayload.marker;
                        byte[] bytes = (byte[]) obj;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        String bytesType = strP == null ? ApiClient.guessContentType(apiClient, bytes) : strP;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(bytesType);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = PayloadFactory.fromBytes(6, contentType, bytes);
                    } else if (obj instanceof File) {
                        int payloadMarker = RequestPayload.marker;
                        File file = (File) obj;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        if (strP == null) {
                            strP = URLConnection.guessContentTypeFromName(file.getName());
                            if (strP == null) {
                                strP = "application/octet-stream";
                            }
                        }
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(strP);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = new FilePayload(contentType, file);
                    } else if (Equality.areEqual(strP, "multipart/form-data")) {
                        String boundaryText = Boundaries.newBoundary();
                        ByteSequence byteCompanion = ByteSequence.COMPANION;
                        // The boundary bytes are created before the map is checked, so they are
                        // discarded if the body turns out to be unusable.
                        ByteSequence boundary = ByteSequences.encodeUtf8(boundaryText);
                        ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList parts = new ArrayList<>();
                        ContentType multipartType = MultipartPayload.DEFAULT_TYPE;
                        multipartType.getClass();
                        if (!multipartType.type.equals("multipart")) {
                            Failures.illegalArgument(HttpUtils.concatToString("multipart != ", multipartType));
                            return null;
                        }
                        obj.getClass();
                        Iterator iterator = ((Map) obj).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Failures.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List immutableParts = ImmutableLists.copyOf(parts);
                        payload = new MultipartPayload(boundary, multipartType, immutableParts);
                    } else if (Equality.areEqual(strP, "application/x-www-form-urlencoded")) {
                        ArrayList names = new ArrayList<>();
                        ArrayList values = HttpUtils.emptyListFor(obj);
                        Iterator iterator = ((Map) obj).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        payload = new FormPayload(names, values);
                    } else if (strP != null && (!StringMatching.startsWith(strP, "application/", false) || !StringMatching.endsWith(strP, "json", false))) {
                        if (strP.equals("application/xml")) {
                            UnsupportedOps.fail("xml not currently supported.");
                            return null;
                        }
                        if (!strP.equals("text/plain")) {
                            UnsupportedOps.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(obj instanceof Character) && !(obj instanceof CharSequence)) {
                            if (obj instanceof Number) {
                                text = obj.toString();
                            } else {
                                if (!(obj instanceof Boolean)) {
                                    UnsupportedOps.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) obj).booleanValue());
                            }
                        } else {
                            text = obj.toString();
                        }
                        int payloadMarker = RequestPayload.marker;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(strP);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = PayloadFactory.fromString(text, contentType);
                    } else if (obj == null) {
                        payload = EmptyPayload.INSTANCE;
                    } else {
                        int payloadMarker = RequestPayload.marker;
                        String json = HttpUtils.toJson(TripScroll.class, obj);
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        // With strP "application/json", that type is parsed and used. With strP
                        // null, the literal default is parsed instead. In either case a parse
                        // failure leaves contentType null.
                        String jsonType = strP == null ? "application/json" : strP;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(jsonType);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = PayloadFactory.fromString(json, contentType);
                    }
                    okHttpRequestBuilder.post(payload);
                    break;
                }
                case 6: {
                    // Case 6 mirrors case 5 but attaches the payload with put.
                    okHttpRequestBuilder = new RequestBuilder(15);
                    okHttpRequestBuilder.url = urlD;
                    RequestPayload payload;
                    if (obj instanceof byte[]) {
                        int payloadMarker = RequestPayload.marker;
                        byte[] bytes = (byte[]) obj;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        String bytesType = strP == null ? ApiClient.guessContentType(apiClient, bytes) : strP;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(bytesType);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = PayloadFactory.fromBytes(6, contentType, bytes);
                    } else if (obj instanceof File) {
                        int payloadMarker = RequestPayload.marker;
                        File file = (File) obj;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        if (strP == null) {
                            strP = URLConnection.guessContentTypeFromName(file.getName());
                            if (strP == null) {
                                strP = "application/octet-stream";
                            }
                        }
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(strP);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = new FilePayload(contentType, file);
                    } else if (Equality.areEqual(strP, "multipart/form-data")) {
                        String boundaryText = Boundaries.newBoundary();
                        ByteSequence byteCompanion = ByteSequence.COMPANION;
                        ByteSequence boundary = ByteSequences.encodeUtf8(boundaryText);
                        ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                        ArrayList parts = new ArrayList<>();
                        ContentType multipartType = MultipartPayload.DEFAULT_TYPE;
                        multipartType.getClass();
                        if (!multipartType.type.equals("multipart")) {
                            Failures.illegalArgument(HttpUtils.concatToString("multipart != ", multipartType));
                            return null;
                        }
                        obj.getClass();
                        Iterator iterator = ((Map) obj).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        if (parts.isEmpty()) {
                            Failures.illegalState("Multipart body must have at least one part.");
                            return null;
                        }
                        List immutableParts = ImmutableLists.copyOf(parts);
                        payload = new MultipartPayload(boundary, multipartType, immutableParts);
                    } else if (Equality.areEqual(strP, "application/x-www-form-urlencoded")) {
                        ArrayList names = new ArrayList<>();
                        ArrayList values = HttpUtils.emptyListFor(obj);
                        Iterator iterator = ((Map) obj).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            throw HttpUtils.unsupportedEntry(entry);
                        }
                        payload = new FormPayload(names, values);
                    } else if (strP != null && (!StringMatching.startsWith(strP, "application/", false) || !StringMatching.endsWith(strP, "json", false))) {
                        if (strP.equals("application/xml")) {
                            UnsupportedOps.fail("xml not currently supported.");
                            return null;
                        }
                        if (!strP.equals("text/plain")) {
                            UnsupportedOps.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                            return null;
                        }
                        String text;
                        if (!(obj instanceof Character) && !(obj instanceof CharSequence)) {
                            if (obj instanceof Number) {
                                text = obj.toString();
                            } else {
                                if (!(obj instanceof Boolean)) {
                                    UnsupportedOps.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                    return null;
                                }
                                text = String.valueOf(((Boolean) obj).booleanValue());
                            }
                        } else {
                            text = obj.toString();
                        }
                        int payloadMarker = RequestPayload.marker;
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(strP);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = PayloadFactory.fromString(text, contentType);
                    } else if (obj == null) {
                        payload = EmptyPayload.INSTANCE;
                    } else {
                        int payloadMarker = RequestPayload.marker;
                        String json = HttpUtils.toJson(TripScroll.class, obj);
                        ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                        String jsonType = strP == null ? "application/json" : strP;
                        ContentType contentType = null;
                        try {
                            contentType = ContentTypes.parse(jsonType);
                        } catch (IllegalArgumentException unused) {
                        }
                        payload = PayloadFactory.fromString(json, contentType);
                    }
                    okHttpRequestBuilder.put(payload);
                    break;
                }
                default:
                    // An ordinal outside 0 to 6 reaches Unreachable.fail, and null is returned.
                    Unreachable.fail();
                    return null;
            }
            // Headers are copied in the map's iteration order. Each key and value is cast to
            // String, so a value of any other type throws ClassCastException here.
            HeaderListBuilder headerListBuilder = new HeaderListBuilder(29);
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                headerListBuilder.add((String) entry.getKey(), (String) entry.getValue());
            }
            // HttpUtils.buildRequest joins the copied headers with the URL, verb and payload
            // already set on the builder.
            HttpRequest requestH = HttpUtils.buildRequest(headerListBuilder, okHttpRequestBuilder);
            // The call runs synchronously on the current thread through Firebase Performance's
            // OkHttp wrapper, which records network metrics for it. Connection and I/O failures
            // surface as exceptions and leave through the outer catch.
            HttpResponse httpResponseExecute = FirebasePerfOkHttpClient.execute(apiClient.getClient().newCall(requestH));
            String strP2 = HttpResponse.header(httpResponseExecute, "Content-Type");
            // The reply's media type is cut at the first semicolon and normalized like strP. A
            // missing Content-Type header leaves strP3 null, and null is treated like JSON when
            // the body is decoded.
            String strP3 = strP2 != null ? HttpUtils.normalize(Locale.US, StringUtils.substringBefore(strP2, ";"), Locale.US) : null;
            ApiResponse apiResponse;
            try {
                // Responses are classified in this order: informational, then redirect, then
                // unsuccessful, then success. Every body read happens inside this try, because the
                // response is closed straight after it.
                if (httpResponseExecute.isInformational()) {
                    apiResponse = new StatusOnlyResponse(httpResponseExecute.headers().toMultimap());
                } else if (ResponseChecks.isRedirect(httpResponseExecute)) {
                    apiResponse = new StatusOnlyResponse(httpResponseExecute.message(), httpResponseExecute.headers().toMultimap());
                } else if (!httpResponseExecute.isSuccessful()) {
                    // The error body is read into a String now, before the response is closed; a
                    // missing body leaves errorText null. ResponseChecks.isClientError splits
                    // client errors from the rest, and any unsuccessful reply it rejects is
                    // treated as a server error.
                    if (ResponseChecks.isClientError(httpResponseExecute)) {
                        String message = httpResponseExecute.message();
                        ResponsePayload errorBody = httpResponseExecute.body();
                        String errorText = errorBody != null ? errorBody.string() : null;
                        int code = httpResponseExecute.code();
                        apiResponse = new ClientErrorResponse(message, errorText, code, httpResponseExecute.headers().toMultimap());
                    } else {
                        String message = httpResponseExecute.message();
                        ResponsePayload errorBody = httpResponseExecute.body();
                        String errorText = errorBody != null ? errorBody.string() : null;
                        int code = httpResponseExecute.code();
                        apiResponse = new ServerErrorResponse(message, errorText, code, httpResponseExecute.headers().toMultimap());
                    }
                } else {
                    ResponsePayload responseBody = httpResponseExecute.body();
                    Object data;
                    // The decoding route is chosen by comparing the expected type TripResult with
                    // UnitValue and with File. The middle route decodes according to the reply's
                    // media type.
                    if (Equality.areEqual(TripResult.class, UnitValue.class)) {
                        data = null;
                    } else if (!Equality.areEqual(TripResult.class, File.class)) {
                        // Non-JSON media types are handled here. Octet-stream bytes are kept only
                        // if they are a TripResult instance, otherwise data is null. A text/plain
                        // body is read and dropped, leaving null. Anything else, such as
                        // text/html, throws UnsupportedOperationException, which closes the
                        // response and propagates.
                        if (strP3 != null && (!StringMatching.startsWithDefault(strP3, "application/") || !StringMatching.endsWithDefault(strP3, "json"))) {
                            if (Equality.areEqual(strP3, "application/octet-stream")) {
                                Object bytes = responseBody.bytes();
                                data = (TripResult) (!(bytes instanceof TripResult) ? null : bytes);
                            } else {
                                if (!Equality.areEqual(strP3, "text/plain")) {
                                    throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                }
                                responseBody.string();
                                data = null;
                            }
                        } else {
                            // With a JSON or missing media type the whole body is read. An empty
                            // string gives null data; any other text is parsed with the JSON
                            // adapter for TripResult, and a parse error propagates after the
                            // response is closed.
                            String json = responseBody.string();
                            if (json.length() != 0) {
                                data = Adapters.forType(JsonProvider.instance(), TypeTokens.typeOf(TripResult.class)).fromJson(json);
                            } else {
                                data = null;
                            }
                        }
                    } else {
                        // The file name comes from the Content-Disposition header. For
                        // filename="dir/report.pdf" the captured group is dir/report.pdf. The
                        // first replace targets everything up to the last slash or backslash,
                        // leaving report.pdf, and the second removes semicolons.
                        String disposition = HttpResponse.header(httpResponseExecute, "Content-Disposition");
                        Matcher matcher;
                        String rawName;
                        String fileName;
                        if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                .matcher(disposition)).find() && (rawName = matcher.group(1)) != null) {
                            fileName = StringMatching.replace(StringMatching.replace(rawName, ".*[/\\\\]", ""), ";", "");
                        } else {
                            fileName = null;
                        }
                        // For report.pdf the temp file gets prefix report and suffix .pdf. For
                        // ab.txt the prefix stays download, because the base name ab is shorter
                        // than three characters. A name with no dot gives a null suffix, which
                        // Files.createTempFile replaces with .tmp. No usable header gives prefix
                        // download and an empty suffix.
                        String prefix = "download";
                        String suffix;
                        if (fileName == null) {
                            suffix = "";
                        } else {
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
                        File file = Files.createTempFile(prefix, suffix).toFile();
                        // The temp file is deleted when the JVM exits, so a caller that needs it
                        // longer must copy it elsewhere.
                        file.deleteOnExit();
                        // The body stream and the file stream are each closed whether the copy
                        // succeeds or fails. On failure the throwable is handed to closeFinally
                        // and then rethrown.
                        InputStream stream = responseBody.byteStream();
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                StreamCopier.copy(stream, output);
                            } catch (Throwable copyError) {
                                Closeables.closeFinally(output, copyError);
                                throw copyError;
                            }
                            Closeables.closeFinally(output, null);
                        } catch (Throwable streamError) {
                            Closeables.closeFinally(stream, streamError);
                            throw streamError;
                        }
                        Closeables.closeFinally(stream, null);
                        data = (TripResult) (Object) file;
                    }
                    // The decoded value and a multimap of the response headers are wrapped as the
                    // success response.
                    apiResponse = new ApiResult(data, httpResponseExecute.headers().toMultimap());
                }
            } catch (Throwable th) {
                // A failure during classification or decoding still closes the response:
                // closeFinally receives the throwable, which is then rethrown.
                Closeables.closeFinally(httpResponseExecute, th);
                throw th;
            }
            // On the normal path the response is closed here, after every body read. The
            // ApiResponse built above therefore holds only extracted strings, decoded values and
            // header maps.
            Closeables.closeFinally(httpResponseExecute, null);
            // 0 success, 1 informational, 2 redirection, 3 client error, 4 server error
            int i2 = ((ResponseKind) apiResponse.kind).ordinal();
            String str = "";
            if (i2 == 0) {
                // The success value must be non-null. getClass() turns a null value, such as one
                // from an empty JSON body or a text/plain reply, into a NullPointerException
                // rather than a null return.
                Object obj2 = ((ApiResult) apiResponse).value;
                obj2.getClass();
                return (TripResult) obj2;
            }
            if (i2 == 1) {
                // Informational replies, and the redirect replies checked next, are refused
                // through UnsupportedOps.fail, and null is returned.
                UnsupportedOps.fail("Client does not support Informational responses.");
                return null;
            }
            if (i2 == 2) {
                UnsupportedOps.fail("Client does not support Redirection responses.");
                return null;
            }
            if (i2 == 3) {
                // A null status message is replaced by the empty string, so for example code 404
                // with message Not Found yields "Client error : 404 Not Found". The whole response
                // object is passed along with the exception.
                ClientErrorResponse clientErrorResponse = (ClientErrorResponse) apiResponse;
                String str2 = clientErrorResponse.message;
                if (str2 != null) {
                    str = str2;
                }
                throw new ClientException(Strings.concat("Client error : ", clientErrorResponse.statusCode, " ", str), apiResponse);
            }
            // Any kind other than the five mapped in the comment above reaches Unreachable.fail.
            if (i2 != 4) {
                Unreachable.fail();
                return null;
            }
            // The server-error message is started from the status code and status message by
            // HttpUtils.startErrorMessage, and the error body text read earlier is then appended
            // to it.
            ServerErrorResponse serverErrorResponse = (ServerErrorResponse) apiResponse;
            String str3 = serverErrorResponse.message;
            if (str3 != null) {
                str = str3;
            }
            throw new ServerException(HttpUtils.startErrorMessage(serverErrorResponse.statusCode, "Server error : ", " ", str, " ")
                    .append(serverErrorResponse.body).toString());
        } catch (Throwable th) {
            // Every throwable from the steps above, checked or not, leaves through sneakyThrow.
            // The throw keyword only marks this line as terminal, since sneakyThrow itself always
            // throws.
            throw sneakyThrow(th);
        }
    }

    /**
     * Dispatches on mode. 0 delegates to requestNextTrip, and any other value runs the inline
     * steps below against /trips/previous, with the same headers, body ladder and response
     * mapping. Both paths either return the TripResult as an Object or throw.
     */
    @Override
    public final Object produce() {
        try {
            switch (this.mode) {
                case 0:
                    return requestNextTrip();
                default: {
                    AppInfoProvider appInfo = this.appInfo;
                    // As on the next-trip path, the installation id must parse as a UUID, and
                    // locale is the only context value allowed to be null.
                    UUID uUIDFromString = UUID.fromString(appInfo.getInstallationId());
                    uUIDFromString.getClass();
                    String strCurrentLocale = appInfo.getCurrentLocale();
                    String strOsName = appInfo.getOsName();
                    String strOsVersion = appInfo.getOsVersion();
                    String strVersionName = appInfo.getVersionName();
                    UUID uUIDRandomUUID = UUID.randomUUID();
                    uUIDRandomUUID.getClass();
                    strVersionName.getClass();
                    strOsName.getClass();
                    strOsVersion.getClass();
                    TripScroll body = this.scroll;
                    body.getClass();
                    int clientMarker = DefaultApiClient.marker;
                    LinkedHashMap queryParams = new LinkedHashMap<>();
                    LinkedHashMap headerParams = new LinkedHashMap<>();
                    // accept-language is sent only when a locale is available, and it carries the
                    // locale text unchanged.
                    if (strCurrentLocale != null) {
                        headerParams.put("accept-language", strCurrentLocale.toString());
                    }
                    HttpUtils.putStringAndUuid(strVersionName, headerParams, "x-app-version", uUIDRandomUUID, "x-dsb-correlation-id");
                    HttpUtils.putUuidAndString(uUIDFromString, headerParams, "x-installation-id", strOsName, "x-os-name");
                    HttpUtils.putTwoStrings(strOsVersion, headerParams, "x-os-version", "Content-Type", "application/json");
                    headerParams.put("Accept", "application/json");
                    // Differs from requestNextTrip only in this path. Method POST, the same header
                    // map and scroll as the body stay the same, so both endpoints receive
                    // identical request shapes.
                    RequestSpec requestSpec = new RequestSpec(HttpMethod.POST, "/trips/previous", headerParams, queryParams, body);
                    ApiClient apiClient = this.repoClient;
                    String baseUrl = apiClient.baseUrl;
                    baseUrl.getClass();
                    WebUrl builderG = null;
                    try {
                        WebUrlBuilder builder = new WebUrlBuilder();
                        builder.parse(null, baseUrl);
                        builderG = builder.build();
                    } catch (IllegalArgumentException unused) {
                    }
                    // An unparseable baseUrl leaves builderG null, and the path stops here with
                    // illegal state and a null return.
                    if (builderG == null) {
                        Failures.illegalState("baseUrl is invalid.");
                        return null;
                    }
                    // Called before the spec's query and headers are read, so any auth headers or
                    // parameters it adds go out with this request too.
                    ApiClient.updateAuthParams(apiClient, requestSpec);
                    WebUrlBuilder urlBuilder = builderG.newBuilder();
                    // "/trips/previous" loses its leading slash and is appended as the segments
                    // trips and previous after the base path.
                    urlBuilder.addPathSegments(StringUtils.trimStart(requestSpec.path, new char[]{'/'}));
                    for (Map.Entry entry : (Set<Map.Entry>) requestSpec.query.entrySet()) {
                        Iterator it = ((Iterable) entry.getValue()).iterator();
                        while (it.hasNext()) {
                            urlBuilder.addQueryParameter((String) entry.getKey(), (String) it.next());
                        }
                    }
                    WebUrl urlD = urlBuilder.build();
                    Map map = requestSpec.headers;
                    Object obj = requestSpec.body;
                    // Content-Type falls back to JSON only when it is empty and there is a body.
                    // Accept is then defaulted, checked once more, and must be non-empty before
                    // the verb switch.
                    CharSequence charSequence = (CharSequence) map.get("Content-Type");
                    if ((charSequence == null || charSequence.length() == 0) && obj != null) {
                        map.put("Content-Type", "application/json");
                    }
                    CharSequence charSequence2 = (CharSequence) map.get("Accept");
                    if (charSequence2 == null || charSequence2.length() == 0) {
                        map.put("Accept", "application/json");
                    }
                    CharSequence charSequence3 = (CharSequence) map.get("Accept");
                    if (charSequence3 == null || charSequence3.length() == 0) {
                        Failures.illegalState("Missing ACCEPT header. This is required.");
                        return null;
                    }
                    String strP;
                    // The media type used for body encoding is the header value up to its first
                    // semicolon, after normalization with Locale.US; without a Content-Type it is
                    // null.
                    if (map.get("Content-Type") != null) {
                        Object contentTypeHeader = map.get("Content-Type");
                        contentTypeHeader.getClass();
                        strP = HttpUtils.normalize(Locale.US, StringUtils.substringBefore((String) contentTypeHeader, ";"), Locale.US);
                    } else {
                        strP = null;
                    }
                    RequestBuilder okHttpRequestBuilder;
                    // Same verb switch as in requestNextTrip: each case chooses the builder call,
                    // and the body-carrying cases run the same ladder from byte array down to
                    // JSON.
                    switch (requestSpec.method.ordinal()) {
                        case 0:
                            okHttpRequestBuilder = HttpUtils.newGetBuilder(urlD);
                            break;
                        case 1: {
                            okHttpRequestBuilder = new RequestBuilder(15);
                            okHttpRequestBuilder.url = urlD;
                            RequestPayload payload;
                            if (obj instanceof byte[]) {
                                int payloadMarker = RequestPayload.marker;
                                byte[] bytes = (byte[]) obj;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                // guessContentType is used only for byte arrays with no declared
                                // type. A type that ContentTypes.parse rejects leaves the payload
                                // with a null type.
                                String bytesType = strP == null ? ApiClient.guessContentType(apiClient, bytes) : strP;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(bytesType);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromBytes(6, contentType, bytes);
                            } else if (obj instanceof File) {
                                int payloadMarker = RequestPayload.marker;
                                File file = (File) obj;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                if (strP == null) {
                                    strP = URLConnection.guessContentTypeFromName(file.getName());
                                    if (strP == null) {
                                        strP = "application/octet-stream";
                                    }
                                }
                                // In this case the file's type goes through ContentTypes.get with
                                // no catch around it, unlike the later cases, which parse inside a
                                // try.
                                payload = PayloadFactory.fromFile(ContentTypes.get(strP), file);
                            } else if (Equality.areEqual(strP, "multipart/form-data")) {
                                String boundaryText = Boundaries.newBoundary();
                                ByteSequence byteCompanion = ByteSequence.COMPANION;
                                ByteSequence boundary = ByteSequences.encodeUtf8(boundaryText);
                                ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                                ArrayList parts = new ArrayList<>();
                                ContentType multipartType = MultipartPayload.DEFAULT_TYPE;
                                multipartType.getClass();
                                if (!Equality.areEqual(multipartType.type, "multipart")) {
                                    Failures.illegalArgument(HttpUtils.concatToString("multipart != ", multipartType));
                                    return null;
                                }
                                obj.getClass();
                                // The map's first entry reaches PartValues.reject and a throw
                                // follows; with no entries, parts stays empty and the
                                // illegal-state check below stops the call.
                                Iterator iterator = ((Map) obj).entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    PartValues.reject(entry.getValue());
                                    throw null;
                                }
                                if (parts.isEmpty()) {
                                    Failures.illegalState("Multipart body must have at least one part.");
                                    return null;
                                }
                                List immutableParts = ImmutableLists.copyOf(parts);
                                payload = new MultipartPayload(boundary, multipartType, immutableParts);
                            } else if (Equality.areEqual(strP, "application/x-www-form-urlencoded")) {
                                ArrayList names = new ArrayList<>();
                                ArrayList values = HttpUtils.emptyListFor(obj);
                                Iterator iterator = ((Map) obj).entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    PartValues.reject(entry.getValue());
                                    throw null;
                                }
                                payload = new FormPayload(names, values);
                            } else if (strP != null && (!StringMatching.startsWithDefault(strP, "application/") || !StringMatching.endsWithDefault(strP, "json"))) {
                                if (Equality.areEqual(strP, "application/xml")) {
                                    UnsupportedOps.fail("xml not currently supported.");
                                    return null;
                                }
                                if (!Equality.areEqual(strP, "text/plain")) {
                                    UnsupportedOps.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                    return null;
                                }
                                String text;
                                // Only Character, CharSequence, Number and Boolean bodies become
                                // text. For example 3.5 becomes "3.5" and false becomes "false".
                                if (!(obj instanceof Character) && !(obj instanceof CharSequence)) {
                                    if (obj instanceof Number) {
                                        text = obj.toString();
                                    } else {
                                        if (!(obj instanceof Boolean)) {
                                            UnsupportedOps.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                            return null;
                                        }
                                        text = String.valueOf(((Boolean) obj).booleanValue());
                                    }
                                } else {
                                    text = obj.toString();
                                }
                                int payloadMarker = RequestPayload.marker;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                payload = PayloadFactory.fromString(text, ContentTypes.get(strP));
                            } else if (obj == null) {
                                // A null body is sent as the shared empty payload, not as a
                                // missing one.
                                payload = EmptyPayload.INSTANCE;
                            } else {
                                int payloadMarker = RequestPayload.marker;
                                String json = HttpUtils.toJson(TripScroll.class, obj);
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                payload = PayloadFactory.fromString(json, ContentTypes.get(strP == null ? "application/json" : strP));
                            }
                            okHttpRequestBuilder.delete(payload);
                            break;
                        }
                        case 2:
                            // HEAD and OPTIONS take no payload, so the computed body and media
                            // type are unused in these cases.
                            okHttpRequestBuilder = new RequestBuilder(15);
                            okHttpRequestBuilder.url = urlD;
                            okHttpRequestBuilder.head();
                            break;
                        case 3:
                            okHttpRequestBuilder = new RequestBuilder(15);
                            okHttpRequestBuilder.url = urlD;
                            okHttpRequestBuilder.method("OPTIONS", null);
                            break;
                        case 4: {
                            // Case 4 attaches its payload with patch, and each media type is
                            // parsed inside a catch, so a bad type becomes a null ContentType
                            // instead of an exception.
                            okHttpRequestBuilder = new RequestBuilder(15);
                            okHttpRequestBuilder.url = urlD;
                            RequestPayload payload;
                            if (obj instanceof byte[]) {
                                int payloadMarker = RequestPayload.marker;
                                byte[] bytes = (byte[]) obj;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                String bytesType = strP == null ? ApiClient.guessContentType(apiClient, bytes) : strP;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(bytesType);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromBytes(6, contentType, bytes);
                            } else if (obj instanceof File) {
                                int payloadMarker = RequestPayload.marker;
                                File file = (File) obj;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                if (strP == null) {
                                    strP = URLConnection.guessContentTypeFromName(file.getName());
                                    if (strP == null) {
                                        strP = "application/octet-stream";
                                    }
                                }
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(strP);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = new FilePayload(contentType, file);
                            } else if (Equality.areEqual(strP, "multipart/form-data")) {
                                String boundaryText = Boundaries.newBoundary();
                                ByteSequence byteCompanion = ByteSequence.COMPANION;
                                ByteSequence boundary = ByteSequences.encodeUtf8(boundaryText);
                                ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                                ArrayList parts = new ArrayList<>();
                                ContentType multipartType = MultipartPayload.DEFAULT_TYPE;
                                multipartType.getClass();
                                if (!multipartType.type.equals("multipart")) {
                                    Failures.illegalArgument(HttpUtils.concatToString("multipart != ", multipartType));
                                    return null;
                                }
                                obj.getClass();
                                // HttpUtils.unsupportedEntry builds the exception for the first
                                // entry and it is thrown, so a non-empty map never reaches the
                                // multipart payload.
                                Iterator iterator = ((Map) obj).entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    throw HttpUtils.unsupportedEntry(entry);
                                }
                                if (parts.isEmpty()) {
                                    Failures.illegalState("Multipart body must have at least one part.");
                                    return null;
                                }
                                List immutableParts = ImmutableLists.copyOf(parts);
                                payload = new MultipartPayload(boundary, multipartType, immutableParts);
                            } else if (Equality.areEqual(strP, "application/x-www-form-urlencoded")) {
                                ArrayList names = new ArrayList<>();
                                ArrayList values = HttpUtils.emptyListFor(obj);
                                Iterator iterator = ((Map) obj).entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    throw HttpUtils.unsupportedEntry(entry);
                                }
                                payload = new FormPayload(names, values);
                            } else if (strP != null && (!StringMatching.startsWith(strP, "application/", false)
                                    || !StringMatching.endsWith(strP, "json", false))) {
                                if (strP.equals("application/xml")) {
                                    UnsupportedOps.fail("xml not currently supported.");
                                    return null;
                                }
                                if (!strP.equals("text/plain")) {
                                    UnsupportedOps.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                    return null;
                                }
                                String text;
                                if (!(obj instanceof Character) && !(obj instanceof CharSequence)) {
                                    if (obj instanceof Number) {
                                        text = obj.toString();
                                    } else {
                                        if (!(obj instanceof Boolean)) {
                                            UnsupportedOps.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                            return null;
                                        }
                                        text = String.valueOf(((Boolean) obj).booleanValue());
                                    }
                                } else {
                                    text = obj.toString();
                                }
                                int payloadMarker = RequestPayload.marker;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(strP);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromString(text, contentType);
                            } else if (obj == null) {
                                payload = EmptyPayload.INSTANCE;
                            } else {
                                int payloadMarker = RequestPayload.marker;
                                String json = HttpUtils.toJson(TripScroll.class, obj);
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                String jsonType = strP == null ? "application/json" : strP;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(jsonType);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromString(json, contentType);
                            }
                            okHttpRequestBuilder.patch(payload);
                            break;
                        }
                        case 5: {
                            // Case 5 runs the same ladder and hands the payload to post.
                            okHttpRequestBuilder = new RequestBuilder(15);
                            okHttpRequestBuilder.url = urlD;
                            RequestPayload payload;
                            if (obj instanceof byte[]) {
                                int payloadMarker = RequestPayload.marker;
                                byte[] bytes = (byte[]) obj;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                String bytesType = strP == null ? ApiClient.guessContentType(apiClient, bytes) : strP;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(bytesType);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromBytes(6, contentType, bytes);
                            } else if (obj instanceof File) {
                                int payloadMarker = RequestPayload.marker;
                                File file = (File) obj;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                if (strP == null) {
                                    strP = URLConnection.guessContentTypeFromName(file.getName());
                                    if (strP == null) {
                                        strP = "application/octet-stream";
                                    }
                                }
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(strP);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = new FilePayload(contentType, file);
                            } else if (Equality.areEqual(strP, "multipart/form-data")) {
                                String boundaryText = Boundaries.newBoundary();
                                ByteSequence byteCompanion = ByteSequence.COMPANION;
                                ByteSequence boundary = ByteSequences.encodeUtf8(boundaryText);
                                ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                                ArrayList parts = new ArrayList<>();
                                ContentType multipartType = MultipartPayload.DEFAULT_TYPE;
                                multipartType.getClass();
                                if (!multipartType.type.equals("multipart")) {
                                    Failures.illegalArgument(HttpUtils.concatToString("multipart != ", multipartType));
                                    return null;
                                }
                                obj.getClass();
                                Iterator iterator = ((Map) obj).entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    throw HttpUtils.unsupportedEntry(entry);
                                }
                                if (parts.isEmpty()) {
                                    Failures.illegalState("Multipart body must have at least one part.");
                                    return null;
                                }
                                List immutableParts = ImmutableLists.copyOf(parts);
                                payload = new MultipartPayload(boundary, multipartType, immutableParts);
                            } else if (Equality.areEqual(strP, "application/x-www-form-urlencoded")) {
                                ArrayList names = new ArrayList<>();
                                ArrayList values = HttpUtils.emptyListFor(obj);
                                Iterator iterator = ((Map) obj).entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    throw HttpUtils.unsupportedEntry(entry);
                                }
                                payload = new FormPayload(names, values);
                            } else if (strP != null && (!StringMatching.startsWith(strP, "application/", false)
                                    || !StringMatching.endsWith(strP, "json", false))) {
                                if (strP.equals("application/xml")) {
                                    UnsupportedOps.fail("xml not currently supported.");
                                    return null;
                                }
                                if (!strP.equals("text/plain")) {
                                    UnsupportedOps.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                    return null;
                                }
                                String text;
                                if (!(obj instanceof Character) && !(obj instanceof CharSequence)) {
                                    if (obj instanceof Number) {
                                        text = obj.toString();
                                    } else {
                                        if (!(obj instanceof Boolean)) {
                                            UnsupportedOps.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                            return null;
                                        }
                                        text = String.valueOf(((Boolean) obj).booleanValue());
                                    }
                                } else {
                                    text = obj.toString();
                                }
                                int payloadMarker = RequestPayload.marker;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(strP);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromString(text, contentType);
                            } else if (obj == null) {
                                payload = EmptyPayload.INSTANCE;
                            } else {
                                int payloadMarker = RequestPayload.marker;
                                String json = HttpUtils.toJson(TripScroll.class, obj);
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                // The serialized scroll keeps a declared JSON-flavoured type such
                                // as application/vnd.api+json; only a null strP falls back to
                                // application/json.
                                String jsonType = strP == null ? "application/json" : strP;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(jsonType);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromString(json, contentType);
                            }
                            okHttpRequestBuilder.post(payload);
                            break;
                        }
                        case 6: {
                            // Case 6 runs the same ladder and hands the payload to put.
                            okHttpRequestBuilder = new RequestBuilder(15);
                            okHttpRequestBuilder.url = urlD;
                            RequestPayload payload;
                            if (obj instanceof byte[]) {
                                int payloadMarker = RequestPayload.marker;
                                byte[] bytes = (byte[]) obj;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                String bytesType = strP == null ? ApiClient.guessContentType(apiClient, bytes) : strP;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(bytesType);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromBytes(6, contentType, bytes);
                            } else if (obj instanceof File) {
                                int payloadMarker = RequestPayload.marker;
                                File file = (File) obj;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                if (strP == null) {
                                    strP = URLConnection.guessContentTypeFromName(file.getName());
                                    if (strP == null) {
                                        strP = "application/octet-stream";
                                    }
                                }
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(strP);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = new FilePayload(contentType, file);
                            } else if (Equality.areEqual(strP, "multipart/form-data")) {
                                String boundaryText = Boundaries.newBoundary();
                                ByteSequence byteCompanion = ByteSequence.COMPANION;
                                ByteSequence boundary = ByteSequences.encodeUtf8(boundaryText);
                                ContentType defaultType = MultipartPayload.DEFAULT_TYPE;
                                ArrayList parts = new ArrayList<>();
                                ContentType multipartType = MultipartPayload.DEFAULT_TYPE;
                                multipartType.getClass();
                                if (!multipartType.type.equals("multipart")) {
                                    Failures.illegalArgument(HttpUtils.concatToString("multipart != ", multipartType));
                                    return null;
                                }
                                obj.getClass();
                                Iterator iterator = ((Map) obj).entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    throw HttpUtils.unsupportedEntry(entry);
                                }
                                // A multipart body with no parts is refused through illegal state,
                                // and null is returned.
                                if (parts.isEmpty()) {
                                    Failures.illegalState("Multipart body must have at least one part.");
                                    return null;
                                }
                                List immutableParts = ImmutableLists.copyOf(parts);
                                payload = new MultipartPayload(boundary, multipartType, immutableParts);
                            } else if (Equality.areEqual(strP, "application/x-www-form-urlencoded")) {
                                ArrayList names = new ArrayList<>();
                                ArrayList values = HttpUtils.emptyListFor(obj);
                                Iterator iterator = ((Map) obj).entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    throw HttpUtils.unsupportedEntry(entry);
                                }
                                payload = new FormPayload(names, values);
                            } else if (strP != null && (!StringMatching.startsWith(strP, "application/", false)
                                    || !StringMatching.endsWith(strP, "json", false))) {
                                if (strP.equals("application/xml")) {
                                    UnsupportedOps.fail("xml not currently supported.");
                                    return null;
                                }
                                if (!strP.equals("text/plain")) {
                                    UnsupportedOps.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                    return null;
                                }
                                String text;
                                if (!(obj instanceof Character) && !(obj instanceof CharSequence)) {
                                    if (obj instanceof Number) {
                                        text = obj.toString();
                                    } else {
                                        if (!(obj instanceof Boolean)) {
                                            UnsupportedOps.fail("requestBody currently only supports text body containing primitive types: characters, numbers, or booleans.");
                                            return null;
                                        }
                                        text = String.valueOf(((Boolean) obj).booleanValue());
                                    }
                                } else {
                                    text = obj.toString();
                                }
                                int payloadMarker = RequestPayload.marker;
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(strP);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromString(text, contentType);
                            } else if (obj == null) {
                                payload = EmptyPayload.INSTANCE;
                            } else {
                                int payloadMarker = RequestPayload.marker;
                                String json = HttpUtils.toJson(TripScroll.class, obj);
                                ContentTypeCompanion typeCompanion = ContentType.COMPANION;
                                String jsonType = strP == null ? "application/json" : strP;
                                ContentType contentType = null;
                                try {
                                    contentType = ContentTypes.parse(jsonType);
                                } catch (IllegalArgumentException unused) {
                                }
                                payload = PayloadFactory.fromString(json, contentType);
                            }
                            okHttpRequestBuilder.put(payload);
                            break;
                        }
                        default:
                            // Ordinals outside the seven cases reach Unreachable.fail.
                            Unreachable.fail();
                            return null;
                    }
                    // Every header in requestSpec's map is copied in iteration order; a non-String
                    // key or value throws ClassCastException during the cast.
                    HeaderListBuilder headerListBuilder = new HeaderListBuilder(29);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        headerListBuilder.add((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpRequest requestH = HttpUtils.buildRequest(headerListBuilder, okHttpRequestBuilder);
                    // Runs blocking through the Firebase Performance OkHttp wrapper. Transport
                    // failures propagate as exceptions and leave through the outer catch
                    // unchanged.
                    HttpResponse httpResponseExecute = FirebasePerfOkHttpClient.execute(apiClient.getClient().newCall(requestH));
                    String strP2 = HttpResponse.header(httpResponseExecute, "Content-Type");
                    // The reply's media type is cut at the first semicolon and normalized; when
                    // the header is missing it stays null, and null then decodes as JSON.
                    String strP3 = strP2 != null ? HttpUtils.normalize(Locale.US, StringUtils.substringBefore(strP2, ";"), Locale.US) : null;
                    ApiResponse apiResponse;
                    try {
                        // The checks run in a fixed order: informational, redirect, unsuccessful,
                        // success. All body reads stay inside this try because the response is
                        // closed right after it.
                        if (httpResponseExecute.isInformational()) {
                            apiResponse = new StatusOnlyResponse(httpResponseExecute.headers().toMultimap());
                        } else if (ResponseChecks.isRedirect(httpResponseExecute)) {
                            apiResponse = new StatusOnlyResponse(httpResponseExecute.message(), httpResponseExecute.headers().toMultimap());
                        } else if (!httpResponseExecute.isSuccessful()) {
                            // Error bodies are read to text now, while the response is still open.
                            // The status code, status message and headers are captured alongside
                            // them for the exception built later.
                            if (ResponseChecks.isClientError(httpResponseExecute)) {
                                String message = httpResponseExecute.message();
                                ResponsePayload errorBody = httpResponseExecute.body();
                                String errorText = errorBody != null ? errorBody.string() : null;
                                int code = httpResponseExecute.code();
                                apiResponse = new ClientErrorResponse(message, errorText, code, httpResponseExecute.headers().toMultimap());
                            } else {
                                String message = httpResponseExecute.message();
                                ResponsePayload errorBody = httpResponseExecute.body();
                                String errorText = errorBody != null ? errorBody.string() : null;
                                int code = httpResponseExecute.code();
                                apiResponse = new ServerErrorResponse(message, errorText, code, httpResponseExecute.headers().toMultimap());
                            }
                        } else {
                            ResponsePayload responseBody = httpResponseExecute.body();
                            Object data;
                            // The expected type TripResult is compared with UnitValue and with
                            // File, and the result chooses between no value, media-type decoding
                            // and a temp-file download.
                            if (Equality.areEqual(TripResult.class, UnitValue.class)) {
                                data = null;
                            } else if (!Equality.areEqual(TripResult.class, File.class)) {
                                // A media type that is not application/…json is decoded in this
                                // branch. octet-stream keeps the bytes only if they are a
                                // TripResult instance, text/plain gives null, and any other type
                                // throws UnsupportedOperationException after the response is
                                // closed.
                                if (strP3 != null
                                        && (!StringMatching.startsWithDefault(strP3, "application/") || !StringMatching.endsWithDefault(strP3, "json"))) {
                                    if (Equality.areEqual(strP3, "application/octet-stream")) {
                                        Object bytes = responseBody.bytes();
                                        data = (TripResult) (!(bytes instanceof TripResult) ? null : bytes);
                                    } else {
                                        if (!Equality.areEqual(strP3, "text/plain")) {
                                            throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                        }
                                        responseBody.string();
                                        data = null;
                                    }
                                } else {
                                    // An empty JSON body gives null data; otherwise the TripResult
                                    // adapter from JsonProvider parses the text.
                                    String json = responseBody.string();
                                    if (json.length() != 0) {
                                        data = Adapters.forType(JsonProvider.instance(), TypeTokens.typeOf(TripResult.class)).fromJson(json);
                                    } else {
                                        data = null;
                                    }
                                }
                            } else {
                                // The download name is the quoted or bare token after filename= in
                                // Content-Disposition. Any directory part and any semicolons are
                                // removed before the name is split at its last dot.
                                String disposition = HttpResponse.header(httpResponseExecute, "Content-Disposition");
                                Matcher matcher;
                                String rawName;
                                String fileName;
                                if (disposition != null
                                        && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                        .matcher(disposition)).find() && (rawName = matcher.group(1)) != null) {
                                    fileName = StringMatching.replace(StringMatching.replace(rawName, ".*[/\\\\]", ""), ";", "");
                                } else {
                                    fileName = null;
                                }
                                // download is the fallback prefix. It is replaced only by a base
                                // name of three or more characters, so report.csv gives prefix
                                // report, while x.csv keeps download with suffix .csv.
                                String prefix = "download";
                                String suffix;
                                if (fileName == null) {
                                    suffix = "";
                                } else {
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
                                // The temp file is scheduled for deletion at JVM exit, and the
                                // body is then streamed into it with both streams closed on
                                // success or failure.
                                File file = Files.createTempFile(prefix, suffix).toFile();
                                file.deleteOnExit();
                                InputStream stream = responseBody.byteStream();
                                try {
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        StreamCopier.copy(stream, output);
                                    } catch (Throwable copyError) {
                                        Closeables.closeFinally(output, copyError);
                                        throw copyError;
                                    }
                                    Closeables.closeFinally(output, null);
                                } catch (Throwable streamError) {
                                    Closeables.closeFinally(stream, streamError);
                                    throw streamError;
                                }
                                Closeables.closeFinally(stream, null);
                                data = (TripResult) (Object) file;
                            }
                            apiResponse = new ApiResult(data, httpResponseExecute.headers().toMultimap());
                        }
                    } catch (Throwable th) {
                        // On any failure while reading the reply, closeFinally closes the response
                        // with the failure and the failure is rethrown.
                        Closeables.closeFinally(httpResponseExecute, th);
                        throw th;
                    }
                    // The normal close, after all decoding, so nothing below touches the network
                    // response.
                    Closeables.closeFinally(httpResponseExecute, null);
                    // 0 success, 1 informational, 2 redirection, 3 client error, 4 server error
                    int i3 = ((ResponseKind) apiResponse.kind).ordinal();
                    String str4 = "";
                    if (i3 == 0) {
                        // getClass() rejects a null success value with NullPointerException, so an
                        // empty JSON reply or a text/plain reply does not end as a null return.
                        Object obj3 = ((ApiResult) apiResponse).value;
                        obj3.getClass();
                        return (TripResult) obj3;
                    }
                    // Informational and redirect kinds are refused through UnsupportedOps.fail,
                    // and null is returned.
                    if (i3 == 1) {
                        UnsupportedOps.fail("Client does not support Informational responses.");
                        return null;
                    }
                    if (i3 == 2) {
                        UnsupportedOps.fail("Client does not support Redirection responses.");
                        return null;
                    }
                    if (i3 == 3) {
                        // For a client error, a null status message becomes the empty string: code
                        // 400 with message Bad Request yields "Client error : 400 Bad Request",
                        // and the response travels with the exception.
                        ClientErrorResponse clientErrorResponse = (ClientErrorResponse) apiResponse;
                        String str5 = clientErrorResponse.message;
                        if (str5 != null) {
                            str4 = str5;
                        }
                        throw new ClientException(Strings.concat("Client error : ", clientErrorResponse.statusCode, " ", str4), apiResponse);
                    }
                    if (i3 != 4) {
                        Unreachable.fail();
                        return null;
                    }
                    // For a server error, the message built from status code and status message
                    // has the error body text appended, so the reply's own explanation appears in
                    // the ServerException message.
                    ServerErrorResponse serverErrorResponse = (ServerErrorResponse) apiResponse;
                    String str6 = serverErrorResponse.message;
                    if (str6 != null) {
                        str4 = str6;
                    }
                    throw new ServerException(HttpUtils.startErrorMessage(serverErrorResponse.statusCode, "Server error : ", " ", str4, " ")
                            .append(serverErrorResponse.body).toString());
                }
            }
        } catch (Throwable th) {
            // Checked exceptions such as I/O errors leave produce unwrapped through sneakyThrow,
            // so callers see the original exception type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no checked exception has to be
        // declared. The cast is unchecked and erased, so the original throwable object is what is
        // thrown.
        throw (T) thrown;
    }
}
