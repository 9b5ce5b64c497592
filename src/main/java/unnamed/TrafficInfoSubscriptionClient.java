/*
 * Sends one HTTP call for a traffic-info subscription, picked by the operation code: 0 sends a
 * DELETE and returns NoContent.INSTANCE, and any other value sends a GET and returns the decoded
 * TrafficInfoSubscription. Both paths follow the same steps. They copy app and device details from
 * the stored environment into headers, put the encoded subscription id into the path, and resolve
 * the client's base URL. They then build a request by method ordinal and body type, run it
 * synchronously through FirebasePerfOkHttpClient.execute, and sort the response into a result
 * object by status class. The response is closed before the result state decides between returning
 * data and throwing, and every throwable, checked or not, leaves through sneakyThrow without being
 * declared.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.valviza.nda.repo.AppInfo;
import dk.valviza.nda.repo.infrastructure.ClientException;
import dk.valviza.nda.repo.infrastructure.ServerException;
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription;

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

// Runs one traffic-info subscription request: operation 0 deletes the subscription, any other value fetches it.
public final class TrafficInfoSubscriptionClient implements Invokable {
    /**
     * Selects the call that invoke makes: 0 runs deleteSubscription, and every other value,
     * negative ones included, runs the GET branch. It is final and set once in the constructor, so
     * an instance always repeats the same operation each time it is invoked.
     */
    public final int operation;
    /**
     * Source of the version name, installation id, OS name, OS version and current locale that
     * become request headers. It is read fresh on every call, so a changed locale or version shows
     * up in the next request. It is read through AppInfo, so it must be usable as one.
     */
    public final AppEnvironment appInfo;
    /**
     * Supplies the base URL, the request preparation hook, the default content types for byte and
     * file bodies, and the HTTP client that executes the call. Both methods read it as an
     * ApiClient.
     */
    public final TrafficInfoApi httpClient;
    /**
     * Raw subscription id placed into the path after TrafficInfoApi.encodePathParam. It is
     * dereferenced with toString, so a null id fails inside the outer try and is rethrown as a
     * NullPointerException.
     */
    public final String subscriptionId;

    /**
     * The parameter order (environment, api, id, op) differs from the field order, so take care at
     * call sites, where the int comes last. Nothing is checked here: a null environment or id only
     * fails later, when invoke runs.
     */
    public TrafficInfoSubscriptionClient(AppEnvironment environment, TrafficInfoApi api, String id, int op) {
        operation = op;
        appInfo = environment;
        httpClient = api;
        subscriptionId = id;
    }

    // DELETE /traffic-info/subscriptions/{subscriptionId}; a successful call yields NoContent.INSTANCE
    private final Object deleteSubscription() {
        // Every throwable raised in this method, including IOException from the network call and
        // exceptions built for error statuses, is caught by the matching catch at the end. It is
        // rethrown unchanged through sneakyThrow, so callers see the original type even though
        // none is declared.
        try {
            AppInfo info = this.appInfo;
            String versionName = info.getVersionName();
            // UUID.fromString throws IllegalArgumentException when the stored id is not in UUID
            // form and NullPointerException when it is null. Either error aborts the call before
            // any request is built. Because a parsed UUID is never null, the x-installation-id
            // header is always present when the call proceeds.
            UUID installationId = UUID.fromString(info.getInstallationId());
            String osName = info.getOsName();
            String osVersion = info.getOsVersion();
            String currentLocale = info.getCurrentLocale();
            // A fresh random UUID is created on each call, so two calls on the same instance send
            // different correlation values. This lets each request be told apart in server logs
            // even when the subscription and device are the same.
            UUID correlationId = UUID.randomUUID();
            String subscriptionId = this.subscriptionId;
            int apiToken = TrafficInfoApi.initToken;
            LinkedHashMap queryParams = new LinkedHashMap<>();
            LinkedHashMap headerParams = new LinkedHashMap<>();
            // Each optional header is added only when its source value is non-null, so a missing
            // locale, version or OS detail leaves that header out rather than sending an empty or
            // "null" value. The LinkedHashMap keeps insertion order, which is the order the
            // headers are later copied into the request.
            if (currentLocale != null) {
                headerParams.put("accept-language", currentLocale.toString());
            }
            if (versionName != null) {
                headerParams.put("x-app-version", versionName.toString());
            }
            // Unlike the others, the correlation header is unconditional, because its value is
            // generated here and can never be null.
            headerParams.put("x-dsb-correlation-id", correlationId.toString());
            if (installationId != null) {
                headerParams.put("x-installation-id", installationId.toString());
            }
            if (osName != null) {
                headerParams.put("x-os-name", osName.toString());
            }
            if (osVersion != null) {
                headerParams.put("x-os-version", osVersion.toString());
            }
            // The DELETE asks only for problem+json, the format an error body would use, since a
            // successful delete carries no body to decode. The default-Accept step below leaves
            // this value alone because it is non-empty.
            headerParams.put("Accept", "application/problem+json");
            // The id is encoded before substitution, so characters such as '/' or spaces cannot
            // split or break the path. For an id "abc", the path becomes
            // /traffic-info/subscriptions/abc.
            String path = StringMatching.replace("/traffic-info/subscriptions/{subscriptionId}", "{subscriptionId}", TrafficInfoApi.encodePathParam(subscriptionId.toString()));
            RequestMethod method = RequestMethod.DELETE;
            // The body is null and the query map is empty. Unless prepareRequest changes the
            // config, the request therefore has no query string and goes through the null-body
            // branch of whichever method case runs.
            RequestConfig config = new RequestConfig(method, path, headerParams, queryParams, null);
            ApiClient client = this.httpClient;
            String baseUrl = client.baseUrl;
            WebUrl base = null;
            // Parsing is wrapped so that a malformed base URL, which raises
            // IllegalArgumentException, only leaves base null. The method then skips the whole
            // request and reaches the baseUrl-is-invalid report at the end instead of throwing
            // from here.
            try {
                WebUrlBuilder baseBuilder = new WebUrlBuilder();
                baseBuilder.parse(null, baseUrl);
                base = baseBuilder.build();
            } catch (IllegalArgumentException ignored) {}
            if (base != null) {
                // The hook runs after the config is complete but before its path, query, headers
                // and body are read below. Any change it makes to the config is therefore what
                // gets sent.
                ApiClient.prepareRequest(client, config);
                WebUrlBuilder urlBuilder = base.newBuilder();
                char[] separators = {'/'};
                // Leading slashes are stripped so the path is appended after the base URL's own
                // segments instead of restarting at the root. For example, with a base path /api/,
                // the path "/traffic-info/subscriptions/abc" becomes
                // "traffic-info/subscriptions/abc", and the final path is
                // /api/traffic-info/subscriptions/abc.
                urlBuilder.addPathSegments(StringSearch.trimStart(config.path, separators));
                // Each query key maps to a collection of values, and each value becomes its own
                // parameter. A key "k" with values ["1","2"] yields k=1&k=2, while a key with an
                // empty collection adds nothing.
                for (Map.Entry entry : (Set<Map.Entry>) config.query.entrySet()) {
                    for (String value : (Iterable<String>) entry.getValue()) {
                        urlBuilder.addQueryParameter((String) entry.getKey(), value);
                    }
                }
                WebUrl url = urlBuilder.build();
                Map headers = config.headers;
                Object body = config.body;
                // Only a request that has a body gets a default Content-Type, and only when none
                // is set or the set one is empty. A null body never receives the header, which
                // keeps bodyless requests free of a content type.
                if (body != null) {
                    CharSequence contentTypeHeader = (CharSequence) headers.get("Content-Type");
                    if (contentTypeHeader == null || contentTypeHeader.length() == 0) {
                        headers.put("Content-Type", "application/json");
                    }
                }
                // Any empty or missing Accept falls back to application/json. Here it is always
                // filled by the explicit header above, unless prepareRequest removed or emptied
                // it.
                CharSequence acceptHeader = (CharSequence) headers.get("Accept");
                if (acceptHeader == null || acceptHeader.length() == 0) {
                    headers.put("Accept", "application/json");
                }
                // This check can only fail if the header map returns an empty value after the
                // default was just written, for example if prepareRequest replaced the map with
                // one that drops entries. It guards the whole request-building step and otherwise
                // leads to the missing-ACCEPT report near the end.
                CharSequence accept = (CharSequence) headers.get("Accept");
                if (accept != null && accept.length() != 0) {
                    String contentType;
                    // The content type is cut at the first ';' and lower-cased with Locale.US, so
                    // parameters and case do not affect the branch matching below, and the
                    // device's default locale cannot change the letters. For example,
                    // "Application/JSON; charset=UTF-8" becomes "application/json".
                    if (headers.get("Content-Type") != null) {
                        Object rawContentType = headers.get("Content-Type");
                        String baseType = StringSearch.substringBefore((String) rawContentType, ";");
                        Locale locale = Locale.US;
                        contentType = HttpHelpers.lowercase(locale, baseType, locale);
                    } else {
                        contentType = null;
                    }
                    RequestBuilder requestBuilder;
                    // The switch branches on the method's ordinal. Case 0 builds a plain GET, 1 a
                    // POST, 2 a HEAD, 3 an OPTIONS, 4 a PUT, 5 a PATCH and 6 a DELETE with a body.
                    // Each body-carrying case picks its body by the order byte[], File, multipart,
                    // form, non-JSON type, null and JSON, and the first match wins.
                    switch (config.method.ordinal()) {
                        case 0:
                            requestBuilder = HttpHelpers.getRequest(url);
                            break;
                        case 1:
                            {
                                // The POST branch turns the body into a payload by its runtime
                                // type first and its content type second. A byte[] or File body is
                                // therefore sent as raw data even when the content type names
                                // multipart or a form.
                                requestBuilder = new RequestBuilder(15);
                                requestBuilder.url = url;
                                HttpBody requestBody;
                                // When no content type was set, the client chooses one from the
                                // bytes. A name that fails to parse leaves mediaType null instead
                                // of aborting, so the bytes are still sent, without a typed media
                                // type.
                                if (body instanceof byte[]) {
                                    int bodyToken = HttpBody.initToken;
                                    byte[] bytes = (byte[]) body;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String mediaTypeName = contentType == null ? ApiClient.defaultContentType(client, bytes) : contentType;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(mediaTypeName);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofBytes(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    int bodyToken = HttpBody.initToken;
                                    File file = (File) body;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String mediaTypeName = contentType == null ? ApiClient.defaultFileContentType(client, file) : contentType;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(mediaTypeName);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofFile(mediaType, file);
                                } else if (Checks.areEqual(contentType, "multipart/form-data")) {
                                    String boundary = Boundaries.random();
                                    BinaryString emptyBytes = BinaryString.EMPTY;
                                    BinaryString boundaryBytes = BinaryStrings.encodeUtf8(boundary);
                                    ContentType formType = MultipartPayload.FORM;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartPayload.FORM;
                                    if (!Checks.areEqual(multipartType.type, "multipart")) {
                                        Failures.invalidArgument(HttpHelpers.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    // The body is cast to a Map here, so a non-map body with this
                                    // content type fails with ClassCastException. If the map has
                                    // any entry, the first one ends this branch with a throw. Only
                                    // an empty map goes on to the at-least-one-part check.
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        PartValues.reject(entry.getValue());
                                        throw null;
                                    }
                                    // A multipart body with no parts is reported as an invalid
                                    // state, so an empty map is never sent as an empty multipart
                                    // payload.
                                    if (parts.isEmpty()) {
                                        Failures.invalidState("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListUtil.toImmutable(parts);
                                    requestBody = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                } else if (Checks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpHelpers.newValueList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        PartValues.reject(entry.getValue());
                                        throw null;
                                    }
                                    requestBody = new FormPayload(names, values);
                                } else if (contentType != null && (!StringMatching.startsWith(contentType, "application/") || !StringMatching.endsWith(contentType, "json"))) {
                                    // XML is recognised by name only to be rejected with its own
                                    // message. Any other non-JSON type except text/plain gets the
                                    // general unsupported-body message on the next check.
                                    if (Checks.areEqual(contentType, "application/xml")) {
                                        Unsupported.fail("xml not currently supported.");
                                        return null;
                                    }
                                    if (!Checks.areEqual(contentType, "text/plain")) {
                                        Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.");
                                        return null;
                                    }
                                    String text;
                                    // Only characters, character sequences, numbers and booleans
                                    // are turned into text: a String "abc" gives "abc", an Integer
                                    // 42 gives "42", and Boolean.TRUE gives "true". Any other
                                    // object, such as a List, is rejected as unsupported instead
                                    // of being converted with toString.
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
                                    int bodyToken = HttpBody.initToken;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    requestBody = HttpBodies.ofString(text, ContentTypes.parseOrNull(contentType));
                                } else if (body == null) {
                                    requestBody = EmptyBodies.create();
                                } else {
                                    // The fallback serialises the body as JSON, passing
                                    // NoContent.class as the type argument. The media type is the
                                    // normalised content type when set, otherwise
                                    // "application/json", and a name that fails to parse gives a
                                    // null media type through parseOrNull.
                                    int bodyToken = HttpBody.initToken;
                                    String json = HttpHelpers.toJson(NoContent.class, body);
                                    ContentTypeParser parser = ContentType.PARSER;
                                    requestBody = HttpBodies.ofString(json, ContentTypes.parseOrNull(contentType == null ? "application/json" : contentType));
                                }
                                requestBuilder.post(requestBody);
                                break;
                            }
                        case 2:
                            // A HEAD request never carries a body, so any configured body is
                            // ignored on this path.
                            requestBuilder = new RequestBuilder(15);
                            requestBuilder.url = url;
                            requestBuilder.head();
                            break;
                        case 3:
                            // OPTIONS is set by name with a null body, so it also drops any
                            // configured body.
                            requestBuilder = new RequestBuilder(15);
                            requestBuilder.url = url;
                            requestBuilder.method("OPTIONS", null);
                            break;
                        case 4:
                            {
                                // The PUT branch mirrors POST but builds its payloads differently.
                                // A File body gets a FileBody with a content type guessed from the
                                // file name, text bodies parse their type inside a try, and a null
                                // body uses the shared EmptyBodies.EMPTY.
                                requestBuilder = new RequestBuilder(15);
                                requestBuilder.url = url;
                                HttpBody requestBody;
                                if (body instanceof byte[]) {
                                    int bodyToken = HttpBody.initToken;
                                    byte[] bytes = (byte[]) body;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String mediaTypeName = contentType == null ? ApiClient.defaultContentType(client, bytes) : contentType;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(mediaTypeName);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofBytes(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    int bodyToken = HttpBody.initToken;
                                    File file = (File) body;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    // Without a configured content type, the type is guessed from
                                    // the file name's extension with
                                    // URLConnection.guessContentTypeFromName. If the extension is
                                    // unknown, the code falls back to application/octet-stream, so
                                    // a File body is never sent without a type name.
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    // The payload is built directly as a FileBody here, while POST
                                    // goes through HttpBodies.ofFile. Both take the parsed media
                                    // type and the file.
                                    requestBody = new FileBody(mediaType, file);
                                } else if (Checks.areEqual(contentType, "multipart/form-data")) {
                                    String boundary = Boundaries.random();
                                    BinaryString emptyBytes = BinaryString.EMPTY;
                                    BinaryString boundaryBytes = BinaryStrings.encodeUtf8(boundary);
                                    ContentType formType = MultipartPayload.FORM;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartPayload.FORM;
                                    if (!multipartType.type.equals("multipart")) {
                                        Failures.invalidArgument(HttpHelpers.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedPart(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Failures.invalidState("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListUtil.toImmutable(parts);
                                    requestBody = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                } else if (Checks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpHelpers.newValueList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedPart(entry);
                                    }
                                    requestBody = new FormPayload(names, values);
                                } else if (contentType != null
                                        && (!StringMatching.hasPrefix(contentType, "application/", false) || !StringMatching.hasSuffix(contentType, "json", false))) {
                                    // The checks use equals directly, which is safe because this
                                    // branch is only entered when contentType is non-null.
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
                                    int bodyToken = HttpBody.initToken;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofString(text, mediaType);
                                } else if (body == null) {
                                    // In PUT, PATCH and DELETE a null body maps to the shared
                                    // EmptyBodies.EMPTY instance, while POST asks
                                    // EmptyBodies.create for one.
                                    requestBody = EmptyBodies.EMPTY;
                                } else {
                                    int bodyToken = HttpBody.initToken;
                                    String json = HttpHelpers.toJson(NoContent.class, body);
                                    ContentTypeParser parser = ContentType.PARSER;
                                    // A non-null content type reaching this point is already known
                                    // to be application/…json, so it is kept, for example
                                    // "application/merge-patch+json". Only a null type becomes
                                    // "application/json".
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofString(json, mediaType);
                                }
                                // The request is marked as a PUT only after the payload is fully
                                // built. Any rejection above therefore returns before the builder
                                // gets a method.
                                requestBuilder.put(requestBody);
                                break;
                            }
                        case 5:
                            {
                                // The PATCH branch repeats the PUT body selection step for step,
                                // and only the final call differs. A change to body handling has
                                // to be made in each method case, and in both methods, to stay
                                // consistent.
                                requestBuilder = new RequestBuilder(15);
                                requestBuilder.url = url;
                                HttpBody requestBody;
                                if (body instanceof byte[]) {
                                    int bodyToken = HttpBody.initToken;
                                    byte[] bytes = (byte[]) body;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String mediaTypeName = contentType == null ? ApiClient.defaultContentType(client, bytes) : contentType;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(mediaTypeName);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofBytes(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    int bodyToken = HttpBody.initToken;
                                    File file = (File) body;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = new FileBody(mediaType, file);
                                } else if (Checks.areEqual(contentType, "multipart/form-data")) {
                                    String boundary = Boundaries.random();
                                    BinaryString emptyBytes = BinaryString.EMPTY;
                                    BinaryString boundaryBytes = BinaryStrings.encodeUtf8(boundary);
                                    ContentType formType = MultipartPayload.FORM;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartPayload.FORM;
                                    if (!multipartType.type.equals("multipart")) {
                                        Failures.invalidArgument(HttpHelpers.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedPart(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Failures.invalidState("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListUtil.toImmutable(parts);
                                    requestBody = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                } else if (Checks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpHelpers.newValueList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedPart(entry);
                                    }
                                    requestBody = new FormPayload(names, values);
                                } else if (contentType != null
                                        && (!StringMatching.hasPrefix(contentType, "application/", false) || !StringMatching.hasSuffix(contentType, "json", false))) {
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
                                    int bodyToken = HttpBody.initToken;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofString(text, mediaType);
                                } else if (body == null) {
                                    requestBody = EmptyBodies.EMPTY;
                                } else {
                                    int bodyToken = HttpBody.initToken;
                                    String json = HttpHelpers.toJson(NoContent.class, body);
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofString(json, mediaType);
                                }
                                // The request is turned into a PATCH that carries the payload
                                // built above.
                                requestBuilder.patch(requestBody);
                                break;
                            }
                        case 6:
                            {
                                // Unlike the HEAD and OPTIONS cases, the DELETE case builds a full
                                // payload, so a configured body is sent with the DELETE. With a
                                // null body, EmptyBodies.EMPTY is attached.
                                requestBuilder = new RequestBuilder(15);
                                requestBuilder.url = url;
                                HttpBody requestBody;
                                if (body instanceof byte[]) {
                                    int bodyToken = HttpBody.initToken;
                                    byte[] bytes = (byte[]) body;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String mediaTypeName = contentType == null ? ApiClient.defaultContentType(client, bytes) : contentType;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(mediaTypeName);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofBytes(6, mediaType, bytes);
                                } else if (body instanceof File) {
                                    int bodyToken = HttpBody.initToken;
                                    File file = (File) body;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    if (contentType == null) {
                                        contentType = URLConnection.guessContentTypeFromName(file.getName());
                                        if (contentType == null) {
                                            contentType = "application/octet-stream";
                                        }
                                    }
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = new FileBody(mediaType, file);
                                } else if (Checks.areEqual(contentType, "multipart/form-data")) {
                                    String boundary = Boundaries.random();
                                    BinaryString emptyBytes = BinaryString.EMPTY;
                                    BinaryString boundaryBytes = BinaryStrings.encodeUtf8(boundary);
                                    ContentType formType = MultipartPayload.FORM;
                                    ArrayList parts = new ArrayList<>();
                                    ContentType multipartType = MultipartPayload.FORM;
                                    if (!multipartType.type.equals("multipart")) {
                                        Failures.invalidArgument(HttpHelpers.concat("multipart != ", multipartType));
                                        return null;
                                    }
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedPart(entry);
                                    }
                                    if (parts.isEmpty()) {
                                        Failures.invalidState("Multipart body must have at least one part.");
                                        return null;
                                    }
                                    List immutableParts = ListUtil.toImmutable(parts);
                                    requestBody = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                } else if (Checks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                    ArrayList names = new ArrayList<>();
                                    ArrayList values = HttpHelpers.newValueList(body);
                                    Iterator iterator = ((Map) body).entrySet().iterator();
                                    if (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String key = (String) entry.getKey();
                                        throw HttpHelpers.unsupportedPart(entry);
                                    }
                                    requestBody = new FormPayload(names, values);
                                } else if (contentType != null
                                        && (!StringMatching.hasPrefix(contentType, "application/", false) || !StringMatching.hasSuffix(contentType, "json", false))) {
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
                                    int bodyToken = HttpBody.initToken;
                                    ContentTypeParser parser = ContentType.PARSER;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(contentType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofString(text, mediaType);
                                } else if (body == null) {
                                    requestBody = EmptyBodies.EMPTY;
                                } else {
                                    int bodyToken = HttpBody.initToken;
                                    String json = HttpHelpers.toJson(NoContent.class, body);
                                    ContentTypeParser parser = ContentType.PARSER;
                                    String jsonType = contentType == null ? "application/json" : contentType;
                                    ContentType mediaType = null;
                                    try {
                                        mediaType = ContentTypes.parse(jsonType);
                                    } catch (IllegalArgumentException ignored) {}
                                    requestBody = HttpBodies.ofString(json, mediaType);
                                }
                                // The request is turned into a DELETE that carries the payload
                                // chosen above, an empty one when the config has no body.
                                requestBuilder.delete(requestBody);
                                break;
                            }
                        // Any ordinal outside 0–6 is reported through Branches.unreachable, so
                        // adding a new RequestMethod constant requires a new case here and in
                        // invoke.
                        default:
                            Branches.unreachable();
                            return null;
                    }
                    // Every configured header is copied in map order. Each value is cast to
                    // String, so a non-string value put into the map, for instance by
                    // prepareRequest, fails here with ClassCastException.
                    HeaderCollector headerCollector = new HeaderCollector(29);
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        headerCollector.add((String) entry.getKey(), (String) entry.getValue());
                    }
                    PreparedRequest request = HttpHelpers.buildRequest(headerCollector, requestBuilder);
                    // The call runs synchronously on the current thread through
                    // FirebasePerfOkHttpClient.execute, which records performance data around it.
                    // A network IOException propagates straight to the method's outer catch, and
                    // at that point no response exists to close.
                    HttpResponse response = FirebasePerfOkHttpClient.execute(client.httpClient().newCall(request));
                    // The response content type gets the same cut-at-';' and Locale.US lowercasing
                    // as the request type. "application/json; charset=utf-8" becomes
                    // "application/json" for the decoding checks.
                    String responseContentType = HttpResponse.header(response, "Content-Type");
                    String responseType;
                    if (responseContentType != null) {
                        String responseBaseType = StringSearch.substringBefore(responseContentType, ";");
                        Locale locale = Locale.US;
                        responseType = HttpHelpers.lowercase(locale, responseBaseType, locale);
                    } else {
                        responseType = null;
                    }
                    String fallback;
                    ApiResponse result;
                    // The labelled blocks split the outcomes. Leaving "handled" means a result was
                    // built. Leaving "failed" carries a throwable to rethrow after closing the
                    // response, and leaving "decoded" carries the body data for a success result.
                    // Every route closes the response exactly once, either with the failure
                    // attached or after handling.
                    handled: {
                        Throwable failure;
                        failed: {
                            Object data;
                            decoded: {
                                ResponseContent content;
                                String fileName;
                                try {
                                    boolean redirect = response.isRedirect();
                                    // fallback is the empty string. It is used later as the reason
                                    // shown in an error message when the response carries no
                                    // message.
                                    fallback = "";
                                    // A redirect is captured with only its headers, sorted by name
                                    // in a TreeMap. No body is read, and the state check later
                                    // reports redirects as unsupported.
                                    if (redirect) {
                                        TreeMap responseHeaders = response.headers().toSortedMap();
                                        result = new NoBodyResult(responseHeaders);
                                        break handled;
                                    }
                                    // An informational status keeps the message and headers, but
                                    // no body, and is later reported as unsupported.
                                    if (ResponseStatus.isInformational(response)) {
                                        String message = response.message();
                                        TreeMap responseHeaders = response.headers().toSortedMap();
                                        result = new NoBodyResult(message, responseHeaders);
                                        break handled;
                                    }
                                    // An unsuccessful response is read as a client error when
                                    // ResponseStatus.isClientError says so, and as a server error
                                    // in every other case. Any non-success status that is not a
                                    // client error, redirect or informational one therefore
                                    // becomes a ServerErrorResult.
                                    if (!response.isSuccessful()) {
                                        if (ResponseStatus.isClientError(response)) {
                                            String message = response.message();
                                            ResponseContent errorContent = response.body();
                                            // The error body is read fully as a string, or left
                                            // null when the response has no body. It is later
                                            // added to the server error message and kept on the
                                            // result for ClientException.
                                            String errorBody = errorContent != null ? errorContent.string() : null;
                                            int statusCode = response.code();
                                            TreeMap responseHeaders = response.headers().toSortedMap();
                                            result = new ClientErrorResult(message, errorBody, statusCode, responseHeaders);
                                            break handled;
                                        }
                                        String message = response.message();
                                        ResponseContent errorContent = response.body();
                                        String errorBody = errorContent != null ? errorContent.string() : null;
                                        int statusCode = response.code();
                                        TreeMap responseHeaders = response.headers().toSortedMap();
                                        result = new ServerErrorResult(message, errorBody, statusCode, responseHeaders);
                                        break handled;
                                    }
                                    // For a success, the body is taken here and decoded according
                                    // to the expected result type and the response content type.
                                    content = response.body();
                                    // The expected type is compared with NoContent. When the
                                    // comparison holds, the body is not read and the success
                                    // result carries null data.
                                    if (Checks.areEqual(NoContent.class, NoContent.class)) {
                                        data = null;
                                        break decoded;
                                    }
                                    // A result type other than File is decoded from the body by
                                    // content type. Only the File type goes on to the temp-file
                                    // download below.
                                    if (!Checks.areEqual(NoContent.class, File.class)) {
                                        // A set, non-JSON response type is handled by name:
                                        // octet-stream bytes, text/plain read and dropped, and
                                        // anything else rejected with
                                        // UnsupportedOperationException. A missing type or an
                                        // application/…json type is parsed as JSON.
                                        if (responseType != null && (!StringMatching.startsWith(responseType, "application/") || !StringMatching.endsWith(responseType, "json"))) {
                                            // The raw bytes become data only if they are already
                                            // an instance of the result type. Otherwise data is
                                            // null.
                                            if (Checks.areEqual(responseType, "application/octet-stream")) {
                                                Object bytes = content.bytes();
                                                data = bytes instanceof NoContent ? (NoContent) bytes : null;
                                                break decoded;
                                            }
                                            if (!Checks.areEqual(responseType, "text/plain")) {
                                                throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                            }
                                            content.string();
                                        } else {
                                            // An empty JSON string gives null data instead of a
                                            // parse error, so an empty 204-style body still
                                            // produces a success result.
                                            String json = content.string();
                                            if (json.length() != 0) {
                                                data = JsonAdapters.adapterFor(JsonConfig.instance(), TypeRefs.of(NoContent.class)).fromJson(json);
                                                break decoded;
                                            }
                                        }
                                        data = null;
                                        break decoded;
                                    }
                                    // The download file name comes from Content-Disposition when
                                    // the header is present and matches. Otherwise fileName is
                                    // null and the temp file keeps the "download" prefix.
                                    String disposition = HttpResponse.header(response, "Content-Disposition");
                                    Matcher matcher;
                                    String rawName;
                                    // The group takes the characters after filename=, skipping an
                                    // optional opening quote and stopping at a quote or
                                    // whitespace. For `attachment; filename="map.pdf"` it yields
                                    // map.pdf, and for `filename="my file.pdf"` it stops at the
                                    // space and yields my.
                                    if (disposition != null && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                            .matcher(disposition)).find() && (rawName = matcher.group(1)) != null) {
                                        // The character class does not exclude ';', so
                                        // `filename=map.pdf; size=1` yields map.pdf;. The outer
                                        // replacement therefore targets ";".
                                        fileName = StringMatching.replace(StringMatching.replace(rawName, ".*[/\\\\]", ""), ";", "");
                                    } else {
                                        fileName = null;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                String prefix = "download";
                                File tempFile;
                                InputStream input;
                                try {
                                    String suffix;
                                    // The name is split so the temp file keeps its extension.
                                    // "report.pdf" gives prefix "report" and suffix ".pdf". A name
                                    // without a split point gives a null suffix, and a missing
                                    // name gives an empty suffix.
                                    if (fileName == null) {
                                        suffix = "";
                                    } else {
                                        int dotIndex = StringSearch.lastIndexOf(6, fileName, ".");
                                        if (dotIndex == -1) {
                                            suffix = null;
                                        } else {
                                            String baseName = fileName.substring(0, dotIndex);
                                            suffix = fileName.substring(dotIndex);
                                            fileName = baseName;
                                        }
                                        // The base name becomes the prefix only when it has at
                                        // least 3 characters. "ab.txt" keeps prefix "download"
                                        // with suffix ".txt".
                                        if (fileName.length() >= 3) {
                                            prefix = fileName;
                                        }
                                    }
                                    // Files.createTempFile uses ".tmp" when the suffix is null. A
                                    // name with no extension therefore gets a .tmp file, while a
                                    // missing name gets a file with no extension at all, since its
                                    // suffix is "".
                                    tempFile = Files.createTempFile(prefix, suffix).toFile();
                                    // The file is only marked for deletion when the virtual
                                    // machine exits normally. Until then it stays on disk and the
                                    // caller owns it.
                                    tempFile.deleteOnExit();
                                    input = content.byteStream();
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                Throwable copyFailure;
                                copyFailed: {
                                    FileOutputStream output;
                                    try {
                                        // If the output file cannot be opened, the error goes to
                                        // copyFailure, and the input stream, which is already
                                        // open, is then closed with that error attached.
                                        output = new FileOutputStream(tempFile);
                                    } catch (Throwable thrown) {
                                        copyFailure = thrown;
                                        break copyFailed;
                                    }
                                    try {
                                        // The whole body stream is copied into the temp file
                                        // before either stream is closed.
                                        Streams.copy(input, output);
                                    } catch (Throwable copyError) {
                                        // A copy error closes the output with the error passed
                                        // along. The error is then rethrown and caught as
                                        // copyFailure, so the input is closed as well before the
                                        // response.
                                        try {
                                            throw copyError;
                                        } catch (Throwable rethrown) {
                                            try {
                                                Closer.closeFinally(output, copyError);
                                                throw rethrown;
                                            } catch (Throwable closeError) {
                                                copyFailure = closeError;
                                                break copyFailed;
                                            }
                                        }
                                    }
                                    try {
                                        // The output is closed before the input. A failure while
                                        // closing it still goes through the copyFailure route, so
                                        // the input is closed too.
                                        Closer.closeFinally(output, null);
                                    } catch (Throwable thrown) {
                                        copyFailure = thrown;
                                        break copyFailed;
                                    }
                                    try {
                                        Closer.closeFinally(input, null);
                                        data = (NoContent) (Object) tempFile;
                                        break decoded;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                // On any copy failure, the input is closed with the failure passed
                                // along and the failure is rethrown. The catch then routes it to
                                // the failed block, so the response is closed last.
                                try {
                                    throw copyFailure;
                                } catch (Throwable rethrown) {
                                    try {
                                        Closer.closeFinally(input, copyFailure);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        failure = closeError;
                                        break failed;
                                    }
                                }
                            }
                            // The success result pairs the decoded data with the headers sorted by
                            // name.
                            try {
                                TreeMap responseHeaders = response.headers().toSortedMap();
                                result = new SuccessResult(data, responseHeaders);
                                break handled;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // The failure is rethrown, and the finally block closes the response first
                        // with the failure passed along, so a problem while closing does not
                        // replace the original error.
                        try {
                            throw failure;
                        } finally {
                            Closer.closeFinally(response, failure);
                        }
                    }
                    // This close runs only on the handled path. The failed path has already closed
                    // the response in its finally block and never gets here.
                    Closer.closeFinally(response, null);
                    // The result state ordinal picks the outcome: 0 success, 1 informational, 2
                    // redirection, 3 client error and 4 server error, the last two being read
                    // through ClientErrorResult and ServerErrorResult casts.
                    int stateIndex = ((ResponseState) result.state).ordinal();
                    if (stateIndex != 0) {
                        if (stateIndex != 1) {
                            if (stateIndex != 2) {
                                if (stateIndex != 3) {
                                    // The server error message is built from the status code, the
                                    // reason (or fallback when the message is null) and the error
                                    // body. Only the message goes into ServerException, so the
                                    // caller does not get the result object.
                                    if (stateIndex == 4) {
                                        ServerErrorResult serverError = (ServerErrorResult) result;
                                        String reason = serverError.message;
                                        String shownReason = reason != null ? reason : fallback;
                                        String message = HttpHelpers.messageBuilder(serverError.statusCode, "Server error : ", " ", shownReason, " ").append(serverError.body).toString();
                                        throw new ServerException(message);
                                    }
                                    Branches.unreachable();
                                    return null;
                                }
                                // A client error becomes a ClientException that carries both a
                                // message with the status code and reason and the whole result.
                                // The caller can read the error body and headers from it.
                                ClientErrorResult clientError = (ClientErrorResult) result;
                                String reason = clientError.message;
                                String shownReason = reason != null ? reason : fallback;
                                String message = Messages.join("Client error : ", clientError.statusCode, " ", shownReason);
                                throw new ClientException(message, result);
                            }
                            // Redirects reach here because the client does not follow them on its
                            // own path. They are reported as unsupported rather than returned.
                            Unsupported.fail("Client does not support Redirection responses.");
                            return null;
                        }
                        Unsupported.fail("Client does not support Informational responses.");
                        return null;
                    }
                    // Success discards whatever data was decoded and returns the shared
                    // NoContent.INSTANCE.
                    return NoContent.INSTANCE;
                }
                // Reached only when Accept is still empty after the default was applied. In that
                // case no request is sent.
                Failures.invalidState("Missing ACCEPT header. This is required.");
                return null;
            }
            // Reached when the base URL could not be parsed. No request is built or sent.
            Failures.invalidState("baseUrl is invalid.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke() {
        try {
            // Only 0 is matched explicitly, so every other operation value, not just 1, performs
            // the GET.
            switch (this.operation) {
                case 0:
                    // The delete result is returned directly. Errors it throws are already
                    // rethrown through sneakyThrow and pass through this method's catch unchanged.
                    return deleteSubscription();
                default:
                    {
                        // GET /traffic-info/subscriptions/{subscriptionId}
                        AppInfo info = this.appInfo;
                        // The GET gathers the same device and app details as deleteSubscription,
                        // with the same null rules, except that a malformed installation id throws
                        // here too.
                        String versionName = info.getVersionName();
                        UUID installationId = UUID.fromString(info.getInstallationId());
                        String osName = info.getOsName();
                        String osVersion = info.getOsVersion();
                        String currentLocale = info.getCurrentLocale();
                        UUID correlationId = UUID.randomUUID();
                        String subscriptionId = this.subscriptionId;
                        int apiToken = TrafficInfoApi.initToken;
                        LinkedHashMap queryParams = new LinkedHashMap<>();
                        LinkedHashMap headerParams = new LinkedHashMap<>();
                        if (currentLocale != null) {
                            headerParams.put("accept-language", currentLocale.toString());
                        }
                        if (versionName != null) {
                            headerParams.put("x-app-version", versionName.toString());
                        }
                        headerParams.put("x-dsb-correlation-id", correlationId.toString());
                        if (installationId != null) {
                            headerParams.put("x-installation-id", installationId.toString());
                        }
                        if (osName != null) {
                            headerParams.put("x-os-name", osName.toString());
                        }
                        if (osVersion != null) {
                            headerParams.put("x-os-version", osVersion.toString());
                        }
                        // Unlike the DELETE, the GET accepts both plain JSON, for the subscription
                        // itself, and problem+json, for error bodies.
                        headerParams.put("Accept", "application/json, application/problem+json");
                        String path = StringMatching.replace("/traffic-info/subscriptions/{subscriptionId}", "{subscriptionId}",
                                TrafficInfoApi.encodePathParam(subscriptionId.toString()));
                        RequestMethod method = RequestMethod.GET;
                        RequestConfig config = new RequestConfig(method, path, headerParams, queryParams, null);
                        ApiClient client = this.httpClient;
                        String baseUrl = client.baseUrl;
                        // subscription stays null unless the success branch returns earlier. Every
                        // non-success route that does not throw ends by returning this null.
                        TrafficInfoSubscription subscription = null;
                        WebUrl base = null;
                        try {
                            WebUrlBuilder baseBuilder = new WebUrlBuilder();
                            baseBuilder.parse(null, baseUrl);
                            base = baseBuilder.build();
                        } catch (IllegalArgumentException ignored) {}
                        // Request building below matches deleteSubscription step for step. The
                        // response is decoded as a TrafficInfoSubscription instead of being
                        // discarded.
                        if (base != null) {
                            ApiClient.prepareRequest(client, config);
                            WebUrlBuilder urlBuilder = base.newBuilder();
                            char[] separators = {'/'};
                            urlBuilder.addPathSegments(StringSearch.trimStart(config.path, separators));
                            for (Map.Entry entry : (Set<Map.Entry>) config.query.entrySet()) {
                                for (String value : (Iterable<String>) entry.getValue()) {
                                    urlBuilder.addQueryParameter((String) entry.getKey(), value);
                                }
                            }
                            WebUrl url = urlBuilder.build();
                            Map headers = config.headers;
                            Object body = config.body;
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
                            CharSequence accept = (CharSequence) headers.get("Accept");
                            if (accept != null && accept.length() != 0) {
                                String contentType;
                                if (headers.get("Content-Type") != null) {
                                    Object rawContentType = headers.get("Content-Type");
                                    String baseType = StringSearch.substringBefore((String) rawContentType, ";");
                                    Locale locale = Locale.US;
                                    contentType = HttpHelpers.lowercase(locale, baseType, locale);
                                } else {
                                    contentType = null;
                                }
                                // As in deleteSubscription, the method's ordinal selects the
                                // builder. This GET config is matched against the same seven
                                // cases.
                                int methodIndex = config.method.ordinal();
                                RequestBuilder requestBuilder;
                                switch (methodIndex) {
                                    case 0:
                                        requestBuilder = HttpHelpers.getRequest(url);
                                        break;
                                    case 1:
                                        {
                                            requestBuilder = new RequestBuilder(15);
                                            requestBuilder.url = url;
                                            HttpBody requestBody;
                                            if (body instanceof byte[]) {
                                                int bodyToken = HttpBody.initToken;
                                                byte[] bytes = (byte[]) body;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                // Here the POST byte branch parses the media type
                                                // with parseOrNull in a single expression. It has
                                                // the same effect as the try/catch form elsewhere: a
                                                // name that fails to parse gives a null type.
                                                requestBody = HttpBodies.ofBytes(6, ContentTypes.parseOrNull(contentType == null ? ApiClient.defaultContentType(client, bytes) : contentType), bytes);
                                            } else if (body instanceof File) {
                                                int bodyToken = HttpBody.initToken;
                                                File file = (File) body;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                // The file's content type follows the same rule as
                                                // the byte branch: the configured type if set, else
                                                // the client's file-based default.
                                                requestBody = HttpBodies.ofFile(ContentTypes.parseOrNull(contentType == null ? ApiClient.defaultFileContentType(client, file) : contentType), file);
                                            } else if (Checks.areEqual(contentType, "multipart/form-data")) {
                                                String boundary = Boundaries.random();
                                                BinaryString emptyBytes = BinaryString.EMPTY;
                                                BinaryString boundaryBytes = BinaryStrings.encodeUtf8(boundary);
                                                ContentType formType = MultipartPayload.FORM;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartPayload.FORM;
                                                if (!Checks.areEqual(multipartType.type, "multipart")) {
                                                    Failures.invalidArgument(HttpHelpers.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    PartValues.reject(entry.getValue());
                                                    throw null;
                                                }
                                                if (parts.isEmpty()) {
                                                    Failures.invalidState("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListUtil.toImmutable(parts);
                                                requestBody = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                            } else if (Checks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpHelpers.newValueList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    PartValues.reject(entry.getValue());
                                                    throw null;
                                                }
                                                requestBody = new FormPayload(names, values);
                                            } else if (contentType != null
                                                    && (!StringMatching.startsWith(contentType, "application/") || !StringMatching.endsWith(contentType, "json"))) {
                                                if (Checks.areEqual(contentType, "application/xml")) {
                                                    Unsupported.fail("xml not currently supported.");
                                                    return null;
                                                }
                                                if (!Checks.areEqual(contentType, "text/plain")) {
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
                                                int bodyToken = HttpBody.initToken;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                requestBody = HttpBodies.ofString(text, ContentTypes.parseOrNull(contentType));
                                            } else if (body == null) {
                                                requestBody = EmptyBodies.create();
                                            } else {
                                                int bodyToken = HttpBody.initToken;
                                                String json = HttpHelpers.toJson(NoContent.class, body);
                                                ContentTypeParser parser = ContentType.PARSER;
                                                requestBody = HttpBodies.ofString(json, ContentTypes.parseOrNull(contentType == null ? "application/json" : contentType));
                                            }
                                            requestBuilder.post(requestBody);
                                            break;
                                        }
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
                                    case 4:
                                        {
                                            requestBuilder = new RequestBuilder(15);
                                            requestBuilder.url = url;
                                            HttpBody requestBody;
                                            if (body instanceof byte[]) {
                                                int bodyToken = HttpBody.initToken;
                                                byte[] bytes = (byte[]) body;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String mediaTypeName = contentType == null ? ApiClient.defaultContentType(client, bytes) : contentType;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(mediaTypeName);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = HttpBodies.ofBytes(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                int bodyToken = HttpBody.initToken;
                                                File file = (File) body;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = new FileBody(mediaType, file);
                                            } else if (Checks.areEqual(contentType, "multipart/form-data")) {
                                                String boundary = Boundaries.random();
                                                BinaryString emptyBytes = BinaryString.EMPTY;
                                                BinaryString boundaryBytes = BinaryStrings.encodeUtf8(boundary);
                                                ContentType formType = MultipartPayload.FORM;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartPayload.FORM;
                                                if (!multipartType.type.equals("multipart")) {
                                                    Failures.invalidArgument(HttpHelpers.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedPart(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Failures.invalidState("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListUtil.toImmutable(parts);
                                                requestBody = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                            } else if (Checks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpHelpers.newValueList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedPart(entry);
                                                }
                                                requestBody = new FormPayload(names, values);
                                            } else if (contentType != null && (!StringMatching.hasPrefix(contentType, "application/", false)
                                                    || !StringMatching.hasSuffix(contentType, "json", false))) {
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
                                                int bodyToken = HttpBody.initToken;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = HttpBodies.ofString(text, mediaType);
                                            } else if (body == null) {
                                                requestBody = EmptyBodies.EMPTY;
                                            } else {
                                                int bodyToken = HttpBody.initToken;
                                                String json = HttpHelpers.toJson(NoContent.class, body);
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = HttpBodies.ofString(json, mediaType);
                                            }
                                            requestBuilder.put(requestBody);
                                            break;
                                        }
                                    case 5:
                                        {
                                            requestBuilder = new RequestBuilder(15);
                                            requestBuilder.url = url;
                                            HttpBody requestBody;
                                            if (body instanceof byte[]) {
                                                int bodyToken = HttpBody.initToken;
                                                byte[] bytes = (byte[]) body;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String mediaTypeName = contentType == null ? ApiClient.defaultContentType(client, bytes) : contentType;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(mediaTypeName);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = HttpBodies.ofBytes(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                int bodyToken = HttpBody.initToken;
                                                File file = (File) body;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = new FileBody(mediaType, file);
                                            } else if (Checks.areEqual(contentType, "multipart/form-data")) {
                                                String boundary = Boundaries.random();
                                                BinaryString emptyBytes = BinaryString.EMPTY;
                                                BinaryString boundaryBytes = BinaryStrings.encodeUtf8(boundary);
                                                ContentType formType = MultipartPayload.FORM;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartPayload.FORM;
                                                if (!multipartType.type.equals("multipart")) {
                                                    Failures.invalidArgument(HttpHelpers.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedPart(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Failures.invalidState("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListUtil.toImmutable(parts);
                                                requestBody = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                            } else if (Checks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpHelpers.newValueList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedPart(entry);
                                                }
                                                requestBody = new FormPayload(names, values);
                                            } else if (contentType != null && (!StringMatching.hasPrefix(contentType, "application/", false)
                                                    || !StringMatching.hasSuffix(contentType, "json", false))) {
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
                                                int bodyToken = HttpBody.initToken;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = HttpBodies.ofString(text, mediaType);
                                            } else if (body == null) {
                                                requestBody = EmptyBodies.EMPTY;
                                            } else {
                                                int bodyToken = HttpBody.initToken;
                                                String json = HttpHelpers.toJson(NoContent.class, body);
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = HttpBodies.ofString(json, mediaType);
                                            }
                                            requestBuilder.patch(requestBody);
                                            break;
                                        }
                                    case 6:
                                        {
                                            requestBuilder = new RequestBuilder(15);
                                            requestBuilder.url = url;
                                            HttpBody requestBody;
                                            if (body instanceof byte[]) {
                                                int bodyToken = HttpBody.initToken;
                                                byte[] bytes = (byte[]) body;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String mediaTypeName = contentType == null ? ApiClient.defaultContentType(client, bytes) : contentType;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(mediaTypeName);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = HttpBodies.ofBytes(6, mediaType, bytes);
                                            } else if (body instanceof File) {
                                                int bodyToken = HttpBody.initToken;
                                                File file = (File) body;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                if (contentType == null) {
                                                    contentType = URLConnection.guessContentTypeFromName(file.getName());
                                                    if (contentType == null) {
                                                        contentType = "application/octet-stream";
                                                    }
                                                }
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = new FileBody(mediaType, file);
                                            } else if (Checks.areEqual(contentType, "multipart/form-data")) {
                                                String boundary = Boundaries.random();
                                                BinaryString emptyBytes = BinaryString.EMPTY;
                                                BinaryString boundaryBytes = BinaryStrings.encodeUtf8(boundary);
                                                ContentType formType = MultipartPayload.FORM;
                                                ArrayList parts = new ArrayList<>();
                                                ContentType multipartType = MultipartPayload.FORM;
                                                if (!multipartType.type.equals("multipart")) {
                                                    Failures.invalidArgument(HttpHelpers.concat("multipart != ", multipartType));
                                                    return null;
                                                }
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedPart(entry);
                                                }
                                                if (parts.isEmpty()) {
                                                    Failures.invalidState("Multipart body must have at least one part.");
                                                    return null;
                                                }
                                                List immutableParts = ListUtil.toImmutable(parts);
                                                requestBody = new MultipartPayload(boundaryBytes, multipartType, immutableParts);
                                            } else if (Checks.areEqual(contentType, "application/x-www-form-urlencoded")) {
                                                ArrayList names = new ArrayList<>();
                                                ArrayList values = HttpHelpers.newValueList(body);
                                                Iterator iterator = ((Map) body).entrySet().iterator();
                                                if (iterator.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) iterator.next();
                                                    String key = (String) entry.getKey();
                                                    throw HttpHelpers.unsupportedPart(entry);
                                                }
                                                requestBody = new FormPayload(names, values);
                                            } else if (contentType != null && (!StringMatching.hasPrefix(contentType, "application/", false)
                                                    || !StringMatching.hasSuffix(contentType, "json", false))) {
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
                                                int bodyToken = HttpBody.initToken;
                                                ContentTypeParser parser = ContentType.PARSER;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(contentType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = HttpBodies.ofString(text, mediaType);
                                            } else if (body == null) {
                                                requestBody = EmptyBodies.EMPTY;
                                            } else {
                                                int bodyToken = HttpBody.initToken;
                                                String json = HttpHelpers.toJson(NoContent.class, body);
                                                ContentTypeParser parser = ContentType.PARSER;
                                                String jsonType = contentType == null ? "application/json" : contentType;
                                                ContentType mediaType = null;
                                                try {
                                                    mediaType = ContentTypes.parse(jsonType);
                                                } catch (IllegalArgumentException ignored) {}
                                                requestBody = HttpBodies.ofString(json, mediaType);
                                            }
                                            requestBuilder.delete(requestBody);
                                            break;
                                        }
                                    default:
                                        Branches.unreachable();
                                        return null;
                                }
                                // Each header value must be a String, as in deleteSubscription, or
                                // the cast fails before the request is sent.
                                HeaderCollector headerCollector = new HeaderCollector(29);
                                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                                    headerCollector.add((String) entry.getKey(), (String) entry.getValue());
                                }
                                PreparedRequest request = HttpHelpers.buildRequest(headerCollector, requestBuilder);
                                // The GET runs synchronously, and a network failure skips all
                                // response handling because no response object exists yet.
                                HttpResponse response = FirebasePerfOkHttpClient.execute(client.httpClient().newCall(request));
                                String responseContentType = HttpResponse.header(response, "Content-Type");
                                String responseType;
                                if (responseContentType != null) {
                                    String responseBaseType = StringSearch.substringBefore(responseContentType, ";");
                                    Locale locale = Locale.US;
                                    responseType = HttpHelpers.lowercase(locale, responseBaseType, locale);
                                } else {
                                    responseType = null;
                                }
                                String fallback;
                                ApiResponse result;
                                // The labelled blocks work as in deleteSubscription: every route
                                // through them leaves either a result or a rethrown failure, with
                                // the response closed once.
                                handled: {
                                    Throwable failure;
                                    failed: {
                                        Object data;
                                        decoded: {
                                            ResponseContent content;
                                            String fileName;
                                            try {
                                                boolean redirect = response.isRedirect();
                                                fallback = "";
                                                if (redirect) {
                                                    TreeMap responseHeaders = response.headers().toSortedMap();
                                                    result = new NoBodyResult(responseHeaders);
                                                    break handled;
                                                }
                                                if (ResponseStatus.isInformational(response)) {
                                                    String message = response.message();
                                                    TreeMap responseHeaders = response.headers().toSortedMap();
                                                    result = new NoBodyResult(message, responseHeaders);
                                                    break handled;
                                                }
                                                if (!response.isSuccessful()) {
                                                    if (ResponseStatus.isClientError(response)) {
                                                        String message = response.message();
                                                        ResponseContent errorContent = response.body();
                                                        String errorBody = errorContent != null ? errorContent.string() : null;
                                                        int statusCode = response.code();
                                                        TreeMap responseHeaders = response.headers().toSortedMap();
                                                        result = new ClientErrorResult(message, errorBody, statusCode, responseHeaders);
                                                        break handled;
                                                    }
                                                    String message = response.message();
                                                    ResponseContent errorContent = response.body();
                                                    String errorBody = errorContent != null ? errorContent.string() : null;
                                                    int statusCode = response.code();
                                                    TreeMap responseHeaders = response.headers().toSortedMap();
                                                    result = new ServerErrorResult(message, errorBody, statusCode, responseHeaders);
                                                    break handled;
                                                }
                                                content = response.body();
                                                // The expected type is TrafficInfoSubscription, so
                                                // this comparison with NoContent decides whether the
                                                // body is skipped.
                                                if (Checks.areEqual(TrafficInfoSubscription.class, NoContent.class)) {
                                                    data = null;
                                                    break decoded;
                                                }
                                                // Every result type other than File is decoded by
                                                // content type. Only File would take the
                                                // Content-Disposition download path below.
                                                if (!Checks.areEqual(TrafficInfoSubscription.class, File.class)) {
                                                    if (responseType != null
                                                            && (!StringMatching.startsWith(responseType, "application/") || !StringMatching.endsWith(responseType, "json"))) {
                                                        if (Checks.areEqual(responseType, "application/octet-stream")) {
                                                            Object bytes = content.bytes();
                                                            // Octet-stream bytes become the result only if they
                                                            // are already a TrafficInfoSubscription, so a raw
                                                            // byte body otherwise gives null data and the method
                                                            // returns null.
                                                            data = bytes instanceof TrafficInfoSubscription ? (TrafficInfoSubscription) bytes : null;
                                                            break decoded;
                                                        }
                                                        if (!Checks.areEqual(responseType, "text/plain")) {
                                                            throw new UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.");
                                                        }
                                                        // A text/plain body is read fully and then dropped,
                                                        // so the response is consumed but data stays null.
                                                        content.string();
                                                    } else {
                                                        // A JSON type, or a missing one, leads here. An
                                                        // empty body gives null data instead of a parse
                                                        // error.
                                                        String json = content.string();
                                                        if (json.length() != 0) {
                                                            // The JSON adapter for TrafficInfoSubscription comes
                                                            // from the shared JsonConfig instance. A malformed
                                                            // body makes fromJson throw, which goes to the
                                                            // failed path and closes the response with that
                                                            // error.
                                                            data = JsonAdapters.adapterFor(JsonConfig.instance(), TypeRefs.of(TrafficInfoSubscription.class))
                                                                    .fromJson(json);
                                                            break decoded;
                                                        }
                                                    }
                                                    data = null;
                                                    break decoded;
                                                }
                                                String disposition = HttpResponse.header(response, "Content-Disposition");
                                                Matcher matcher;
                                                String rawName;
                                                if (disposition != null
                                                        && (matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                        .matcher(disposition)).find() && (rawName = matcher.group(1)) != null) {
                                                    // As in deleteSubscription, the captured name can
                                                    // end in ';' because the pattern allows it, which is
                                                    // why the outer replacement targets ";".
                                                    fileName = StringMatching.replace(StringMatching.replace(rawName, ".*[/\\\\]", ""), ";", "");
                                                } else {
                                                    fileName = null;
                                                }
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                            String prefix = "download";
                                            File tempFile;
                                            InputStream input;
                                            try {
                                                String suffix;
                                                if (fileName == null) {
                                                    suffix = "";
                                                } else {
                                                    int dotIndex = StringSearch.lastIndexOf(6, fileName, ".");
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
                                                // The suffix rules match deleteSubscription: a null
                                                // suffix makes createTempFile use ".tmp", while an
                                                // empty one gives no extension.
                                                tempFile = Files.createTempFile(prefix, suffix).toFile();
                                                tempFile.deleteOnExit();
                                                input = content.byteStream();
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                            Throwable copyFailure;
                                            copyFailed: {
                                                FileOutputStream output;
                                                try {
                                                    output = new FileOutputStream(tempFile);
                                                } catch (Throwable thrown) {
                                                    copyFailure = thrown;
                                                    break copyFailed;
                                                }
                                                try {
                                                    Streams.copy(input, output);
                                                } catch (Throwable copyError) {
                                                    try {
                                                        throw copyError;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            Closer.closeFinally(output, copyError);
                                                            throw rethrown;
                                                        } catch (Throwable closeError) {
                                                            copyFailure = closeError;
                                                            break copyFailed;
                                                        }
                                                    }
                                                }
                                                try {
                                                    Closer.closeFinally(output, null);
                                                } catch (Throwable thrown) {
                                                    copyFailure = thrown;
                                                    break copyFailed;
                                                }
                                                try {
                                                    Closer.closeFinally(input, null);
                                                    data = (TrafficInfoSubscription) (Object) tempFile;
                                                    break decoded;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                throw copyFailure;
                                            } catch (Throwable rethrown) {
                                                try {
                                                    Closer.closeFinally(input, copyFailure);
                                                    throw rethrown;
                                                } catch (Throwable closeError) {
                                                    failure = closeError;
                                                    break failed;
                                                }
                                            }
                                        }
                                        try {
                                            TreeMap responseHeaders = response.headers().toSortedMap();
                                            result = new SuccessResult(data, responseHeaders);
                                            break handled;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                        }
                                    }
                                    try {
                                        throw failure;
                                    } finally {
                                        Closer.closeFinally(response, failure);
                                    }
                                }
                                // This close runs only on the handled path. The failure path has
                                // already closed the response in its finally block.
                                Closer.closeFinally(response, null);
                                int stateIndex = ((ResponseState) result.state).ordinal();
                                // State 0 is a success, and its data is returned as the
                                // subscription. The data is null when the body was empty or was
                                // not decodable JSON of that type by the rules above.
                                if (stateIndex == 0) {
                                    Object value = ((SuccessResult) result).data;
                                    return (TrafficInfoSubscription) value;
                                }
                                // States 1 and 2 skip the error branches and are reported as
                                // unsupported, by the else branches further down.
                                if (stateIndex != 1) {
                                    if (stateIndex != 2) {
                                        // As in deleteSubscription, a client error becomes a
                                        // ClientException that carries the whole result, so
                                        // callers can read the error body and headers.
                                        if (stateIndex == 3) {
                                            ClientErrorResult clientError = (ClientErrorResult) result;
                                            String reason = clientError.message;
                                            String shownReason = reason != null ? reason : fallback;
                                            String message = Messages.join("Client error : ", clientError.statusCode, " ", shownReason);
                                            throw new ClientException(message, result);
                                        }
                                        // A server error becomes a ServerException with only the
                                        // composed message. Its text ends with the error body, or
                                        // with "null" when the response had none.
                                        if (stateIndex == 4) {
                                            ServerErrorResult serverError = (ServerErrorResult) result;
                                            String reason = serverError.message;
                                            String shownReason = reason != null ? reason : fallback;
                                            String message = HttpHelpers.messageBuilder(serverError.statusCode, "Server error : ", " ", shownReason, " ").append(serverError.body)
                                                    .toString();
                                            throw new ServerException(message);
                                        }
                                        // Any state outside 0–4 is reported here, and the code
                                        // then falls through to return null.
                                        Branches.unreachable();
                                    } else {
                                        // State 2 is a redirect, which this client does not follow
                                        // or return.
                                        Unsupported.fail("Client does not support Redirection responses.");
                                    }
                                } else {
                                    // State 1 is an informational status, which is reported as
                                    // unsupported as in deleteSubscription.
                                    Unsupported.fail("Client does not support Informational responses.");
                                }
                            } else {
                                // As in deleteSubscription, this is reached only when the Accept
                                // header is empty after the default was applied, so no request was
                                // sent.
                                Failures.invalidState("Missing ACCEPT header. This is required.");
                            }
                            // Every path inside the valid-base-URL branch that does not return or
                            // throw above resets the result to null here.
                            subscription = null;
                        } else {
                            // A base URL that fails to parse leaves subscription null, and nothing
                            // is sent.
                            Failures.invalidState("baseUrl is invalid.");
                        }
                        return subscription;
                    }
            }
        } catch (Throwable thrown) {
            // Exceptions thrown by the helpers and by the error-status branches leave with their
            // original type, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the compiler treats the throwable as unchecked, so a
        // checked exception such as IOException escapes without a throws clause. The method never
        // returns normally. Its RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
