/*
 * Holds one shared ConfigCompanion instance, created once when the class is first loaded.
 */
package unnamed;

public abstract class ConfigHolder4 {
    public static final ConfigCompanion Companion = new ConfigCompanion();
}
