/*
 * Holds a single IndexedMapStore that is set once at construction.
 */
package unnamed;

public final class ModelHolder {
    public final IndexedMapStore model;

    public ModelHolder(IndexedMapStore indexedMapStore) {
        this.model = indexedMapStore;
    }
}
