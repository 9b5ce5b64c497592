/*
 * Forwards a string and codec settings to ApiClient; loading the class also constructs one
 * ConfigHolder3.
 */
package unnamed;

public final class ScreenRoute2 extends ApiClient {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        new ConfigHolder3(new ValueProvider(15));
    }

    public ScreenRoute2(String str, CodecSettings codecSettings) {
        super(str, codecSettings);
    }

}
