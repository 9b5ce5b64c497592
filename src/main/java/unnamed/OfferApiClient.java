/*
 * API client bound to a fixed offers endpoint and the given codec settings, with a static helper
 * that builds an http URL on the local host from a path.
 */
package unnamed;

public final class OfferApiClient extends ApiClient
{
    public static final int DEFAULT_FLAGS;

    static
    {
        DEFAULT_FLAGS = 0;
        final ConfigBuilder builder = new ConfigBuilder(17);
        new ConfigHolder3(builder);
    }

    public OfferApiClient(CodecSettings codecSettings)
    {
        super("https://api.offers.example/offer", codecSettings);
        // getClass() runs after super, so a null codecSettings throws NullPointerException only
        // after the superclass constructor has received it.
        codecSettings.getClass();
    }

    // resolves a path against a local base URL and returns its first path segment
    public static String buildLocalUrl(String path)
    {
        final HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
        httpUrlBuilder.i("http");
        httpUrlBuilder.f("localhost");
        httpUrlBuilder.b(path);

        return (String) httpUrlBuilder.d().c().get(0);
    }
}
