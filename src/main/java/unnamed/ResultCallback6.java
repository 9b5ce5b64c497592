/*
 * Callback that receives a credential together with an integer status.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(Credential credential, int status);
}
