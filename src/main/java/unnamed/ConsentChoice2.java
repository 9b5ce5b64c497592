/*
 * Four consent outcomes: accept all, deny all, granular, or no interaction.
 */
package unnamed;

public enum ConsentChoice2 {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION;

}
