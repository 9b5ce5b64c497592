/*
 * Exposes DefaultValues.DEFAULT as an interface constant, so any implementer can refer to it
 * simply as DEFAULT.
 */
package unnamed;

public interface Defaults4 {
    public static final DefaultValues DEFAULT = DefaultValues.DEFAULT;
}
