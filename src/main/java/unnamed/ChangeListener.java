/*
 * Callback interface whose single method receives the changed observable, typed as ChangeListener
 * itself.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(ChangeListener observable);
}
