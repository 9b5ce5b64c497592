/*
 * Iterates a TagCollection by position; kind chooses whether next returns a MapEntryView for the
 * position, an element of array s, or an element of array t. Each call checks for comodification,
 * advances tagKey, records the returned position in index and calls skipInvalid before returning.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends TagViewIterator implements Iterator, MappedMarker {
    public final int kind;

    /**
     * index starts at -1 until next returns an element, and z is captured as the expected mod
     * count before the first skipInvalid call.
     */
    public NodeIterator(TagCollection tagCollection, int i) {
        super(0);
        this.kind = i;
        this.collection = tagCollection;
        this.index = -1;
        this.expectedModCount = tagCollection.z;
        skipInvalid();
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = null;
        switch (i) {
            case 0:
                checkForComodification();
                int i2 = this.tagKey;
                TagCollection tagCollection = (TagCollection) this.collection;
                // Positions at or past x end the iteration through CameraMove.throwNoSuchElement;
                // the return null after it is reached only if that call returns.
                if (i2 < tagCollection.x) {
                    this.tagKey = i2 + 1;
                    this.index = i2;
                    obj = new MapEntryView(tagCollection, i2);
                    skipInvalid();
                    return obj;
                }
                CameraMove.throwNoSuchElement();
                return null;
            case 1:
                checkForComodification();
                int i3 = this.tagKey;
                TagCollection tagCollection2 = (TagCollection) this.collection;
                if (i3 < tagCollection2.x) {
                    this.tagKey = i3 + 1;
                    this.index = i3;
                    obj = tagCollection2.s[i3];
                    skipInvalid();
                    return obj;
                }
                CameraMove.throwNoSuchElement();
                return null;
            default:
                checkForComodification();
                int i4 = this.tagKey;
                TagCollection tagCollection3 = (TagCollection) this.collection;
                if (i4 < tagCollection3.x) {
                    this.tagKey = i4 + 1;
                    this.index = i4;
                    Object[] objArr = tagCollection3.t;
                    // Any kind other than 0 or 1 reads from t.
                    objArr.getClass();
                    obj = objArr[this.index];
                    skipInvalid();
                    return obj;
                }
                CameraMove.throwNoSuchElement();
                return null;
        }
    }
}
