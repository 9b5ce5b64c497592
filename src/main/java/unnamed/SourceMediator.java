/*
 * Observable value that relays several LiveSource instances. Each source is stored in an
 * insertion-ordered linked map, with a SourceEntry pairing it with its observer. onActive
 * subscribes every entry with observeForever and onInactive removes them, so the subscriptions
 * follow the mediator's active state.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class SourceMediator extends ObservableData {
    public final LinkedEntryMap sources = new LinkedEntryMap();

    public SourceMediator(Object value) {
        super(value);
    }

    public SourceMediator() {
    }

    /**
     * Iterates in insertion order through the map's own iterator, whose values are SourceEntry
     * objects.
     */
    @Override
    public void onActive() {
        Iterator iterator = this.sources.iterator();
        while (true) {
            EntryIterator it = (EntryIterator) iterator;
            if (!it.hasNext()) {
                return;
            }
            SourceEntry next = (SourceEntry) ((Map.Entry) it.next()).getValue();
            next.source.observeForever(next);
        }
    }

    @Override
    public void onInactive() {
        Iterator iterator = this.sources.iterator();
        while (true) {
            EntryIterator it = (EntryIterator) iterator;
            if (!it.hasNext()) {
                return;
            }
            SourceEntry next = (SourceEntry) ((Map.Entry) it.next()).getValue();
            next.source.removeObserver(next);
        }
    }

    /**
     * Adding works as a put-if-absent keyed by source. A new source gets an entry appended to the
     * end, re-adding with the same observer changes nothing, and re-adding with a different
     * observer is reported through Logger4.fail.
     */
    public final void addSource(LiveSource source, ChangeObserver onChanged) {
        if (source != null) {
            SourceEntry e = new SourceEntry(source, onChanged);
            LinkedEntryMap sources = this.sources;
            MapEntry found = sources.getEntry(source);
            Object previous;
            if (found != null) {
                previous = found.value;
            } else {
                // Append a new entry at the end of the linked map.
                MapEntry added = new MapEntry(source, e);
                sources.size++;
                MapEntry last = sources.end;
                if (last == null) {
                    sources.start = added;
                    sources.end = added;
                } else {
                    last.next = added;
                    added.previous = last;
                    sources.end = added;
                }
                previous = null;
            }
            SourceEntry existing = (SourceEntry) previous;
            if (existing != null && existing.observer != onChanged) {
                Logger4.fail("This source was already added with the different observer");
                return;
            }
            if (existing != null) {
                return;
            }
            // A newly added source is observed at once only if the mediator already has active
            // observers; otherwise onActive subscribes it later.
            if (activeCount > 0) {
                source.observeForever(e);
            }
            return;
        }
        ErrorLogger.fail("source cannot be null");
    }
}
