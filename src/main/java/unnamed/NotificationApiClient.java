/*
 * API client bound to a fixed notification base URL, with a helper that builds a localhost HTTP
 * URL around one path segment and returns that segment as the built URL stores it.
 */
package unnamed;

public final class NotificationApiClient extends ApiClient {
    public static final int VERSION;

    static {
        VERSION = 0;
        ValueInitializer initializer = new ValueInitializer(8);
        new LazyValue(initializer);
    }

    public NotificationApiClient(Descriptor descriptor) {
        super("https://api.railapp.example/notification", descriptor);
    }

    public static String buildLocalhostUrl(String segment) {
        HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
        httpUrlBuilder.scheme("http");
        httpUrlBuilder.host("localhost");
        httpUrlBuilder.addPathSegment(segment);
        return (String) httpUrlBuilder.build().getPathSegments().get(0);
    }
}
