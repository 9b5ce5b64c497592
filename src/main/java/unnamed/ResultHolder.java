/*
 * A replaceable slot for a StoredResult, written with setResult and read with getResult.
 */
package unnamed;

public interface ResultHolder {
    void setResult(StoredResult result);

    StoredResult getResult();
}
