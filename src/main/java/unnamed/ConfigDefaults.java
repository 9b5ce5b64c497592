/*
 * Exposes the shared ConfigDefault instance as an interface constant.
 */
package unnamed;

public interface ConfigDefaults
{
    public static final ConfigDefault defaults = ConfigDefault.INSTANCE;
}
