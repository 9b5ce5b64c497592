/*
 * Abstract base whose four fields change meaning with the methods in use. As an iterator over an
 * IndexedCollection, tagKey is the scan position, index the last returned entry and
 * expectedModCount the modCount snapshot. readShort treats collection as a ByteBuffer, index as a
 * base offset and expectedModCount as a length. applyDelegate treats tagKey as a view tag key,
 * index as an SDK level and collection as a Class.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class TagViewIterator {
    public int tagKey;
    public int index;
    public int expectedModCount;
    public Object collection;

    /**
     * The first construction of any subclass creates the shared SharedState instance.
     */
    public TagViewIterator() {
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState(25);
        }
    }

    public void checkForComodification() {
        if (((IndexedCollection) this.collection).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Advances tagKey past entries whose presence value is negative, stopping at the first present
     * entry or at length.
     */
    public void skipInvalid() {
        while (true) {
            int i = this.tagKey;
            IndexedCollection items = (IndexedCollection) this.collection;
            if (i >= items.length || items.presenceArray[i] >= 0) {
                return;
            } else {
                this.tagKey = i + 1;
            }
        }
    }

    public int readShort(int i) {
        // Offsets at or beyond the stored length read as 0. Other offsets read a short at the base
        // index plus i.
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.collection).getShort(this.index + i);
        }
        return 0;
    }

    public abstract Object getValueFromView(View view);

    public boolean hasNext() {
        return this.tagKey < ((IndexedCollection) this.collection).length;
    }

    public void remove() {
        IndexedCollection items = (IndexedCollection) this.collection;
        checkForComodification();
        // index is -1 when no entry has been returned since the last removal, and then only an
        // error is logged. After a removal the snapshot is refreshed, so this iterator's own
        // change does not trip checkForComodification.
        if (this.index != -1) {
            items.checkIsMutable();
            items.removeEntryAt(this.index);
            this.index = -1;
            this.expectedModCount = items.modCount;
            return;
        }
        Logger4.error("Call next() before removing element from the iterator.");
    }

    public abstract void setValueOnView(View view, Object obj);

    public abstract boolean shouldUpdate(Object obj, Object obj2);

    public void applyDelegate(View view, Object obj) {
        // On SDK levels at or above index the subclass setter is used. Otherwise the value lives
        // in a view tag, and only a tag that is an instance of the stored class counts as the
        // current value.
        if (Build.VERSION.SDK_INT >= this.index) {
            setValueOnView(view, obj);
            return;
        }
        Object valueFromView = null;
        if (Build.VERSION.SDK_INT >= this.index) {
            valueFromView = getValueFromView(view);
        } else {
            Object tag = view.getTag(this.tagKey);
            if (((Class) this.collection).isInstance(tag)) {
                valueFromView = tag;
            }
        }
        if (shouldUpdate(valueFromView, obj)) {
            // Before the tag is changed, the view is given a compat accessibility delegate that
            // reuses or wraps any existing one, and accessibility is then notified with
            // expectedModCount as the change type.
            View.AccessibilityDelegate accessibilityDelegate = ViewCompat.getAccessibilityDelegate(view);
            AccessibilityDelegateCompat delegateCompat = accessibilityDelegate == null ? null : accessibilityDelegate instanceof AccessibilityDelegateAdapter ? ((AccessibilityDelegateAdapter) accessibilityDelegate).compat : new AccessibilityDelegateCompat(accessibilityDelegate);
            if (delegateCompat == null) {
                delegateCompat = new AccessibilityDelegateCompat();
            }
            ViewCompat.setAccessibilityDelegate(view, delegateCompat);
            view.setTag(this.tagKey, obj);
            ViewCompat.notifyAccessibilityStateChanged(view, this.expectedModCount);
        }
    }

    public TagViewIterator(int i) {}
}
