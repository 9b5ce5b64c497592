/*
 * Lists four consent answers: accept all, deny all, more, save.
 */
package unnamed;

public enum ConsentChoice {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE
}
