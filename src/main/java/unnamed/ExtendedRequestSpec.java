/*
 * Abstract request description that adds a key and a minimum and maximum version to the five
 * strings passed to its parent.
 */
package unnamed;

public abstract class ExtendedRequestSpec extends BaseSpec {
    public final String key;
    public final int maxVersion;
    public final int minVersion;

    /**
     * Arguments arrive as min then max, the reverse of the field order, and are stored without
     * checking that min is at most max.
     */
    public ExtendedRequestSpec(String first, String second, String third, String fourth, String fifth, String key, int minVersion, int maxVersion) {
        super(first, second, third, fourth, fifth);
        this.key = key;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
    }
}
