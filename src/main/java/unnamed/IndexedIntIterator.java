/*
 * Walks an IndexedCollection by position, returning valueAt for each index from 0 until the index
 * reaches size().
 */
package unnamed;

public final class IndexedIntIterator extends IntIteratorBase {
    public int index;
    public final IndexedCollection source;

    public IndexedIntIterator(IndexedCollection indexedCollection) {
        this.source = indexedCollection;
    }

    @Override
    public final boolean hasNext() {
        // size() is read again on each call, so a source that changes during iteration changes
        // where the walk stops.
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        IndexedCollection indexedCollection = this.source;
        int i = this.index;
        this.index = i + 1;
        return indexedCollection.valueAt(i);
    }
}
