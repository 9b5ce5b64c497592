/*
 * Holds the log tag built once from the InputMerger name.
 */
package unnamed;

public abstract class InputMergerTag {
    public static final String TAG = Logger3.tagWithPrefix("InputMerger");
}
