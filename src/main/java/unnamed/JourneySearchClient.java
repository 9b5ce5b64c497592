/*
 * Client bound to a fixed journey-search base URL, plus a helper that reads the first segment of a
 * path by parsing it into a throwaway URL.
 */
package unnamed;

public final class JourneySearchClient extends ApiClient {
  public static final int defaultFlag;

  static {
    defaultFlag = 0;
    BoundedPool pool = new BoundedPool(8);
    new PoolHolder(pool);
  }

  public JourneySearchClient(ConfigHolder3 descriptor) {
    super("https://api.travel.example/journey-search", descriptor);
  }

  // Returns the first path segment of the given path.
  public static String firstPathSegment(String path) {
    // Scheme and host are placeholders; only the parsed path segments of the built URL are read.
    UrlBuilder builder = new UrlBuilder();
    builder.scheme("http");
    builder.host("localhost");
    builder.addPath(path);
    return (String) builder.build().pathSegments().get(0);
  }
}
