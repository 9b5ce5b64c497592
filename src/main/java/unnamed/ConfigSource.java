/*
 * Exposes a configuration source and a session to whoever implements it.
 */
package unnamed;

public interface ConfigSource {

   Source getConfig();

   Session getSession();
}
