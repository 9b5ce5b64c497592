/*
 * Collects named events whose optional parameters are keyed by their position in the argument
 * list. addEvent appends an entry to the events list, while setCurrent and setCurrentName replace
 * the single current entry. The constructor ignores both of its arguments. Both parameter-building
 * paths size the LinkedHashMap from CollectionSizes.sizeOrDefault, with a fallback of 10, and
 * never use less than 16.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class EventBuilder {

    public EventBuilder(Emitter emitter, String eventName) {
    }

    public final ArrayList<ArrowPosition> events = new ArrayList<>();
    /**
     * Starts as the name "V" with no parameters, until either setter replaces it.
     */
    public ArrowPosition current = new ArrowPosition("V", null);

    public final void addEvent(String name, EventParameter... parameters) {
        IndexedParameters indexed;
        // An event with no parameters stores null rather than an empty map; setCurrent, by
        // contrast, always builds a map, even an empty one.
        if (parameters.length == 0) {
            indexed = null;
        } else {
            MultiIterable items = new MultiIterable(1, new ActionDispatcher3(5, parameters));
            int capacity = CoroutineUtils.mapCapacity(CollectionSizes.sizeOrDefault(items, 10));
            // The floor of 16 keeps small parameter lists from getting a smaller map than the
            // default.
            if (capacity < 16) {
                capacity = 16;
            }

            LinkedHashMap destination = new LinkedHashMap(capacity);
            Iterator iterator = items.iterator();

            // Key each parameter by its position in the argument list.
            while (((IndexedIterator) iterator).source.hasNext()) {
                IndexedItem item = (IndexedItem) iterator.next();
                destination.put(item.index, (EventParameter) item.value);
            }

            indexed = new IndexedParameters(destination);
        }

        this.events.add(new ArrowPosition(name, indexed));
    }

    public final void setCurrentName(EventName value) {
        // Only the name is taken from the EventName, and any parameters held by the previous
        // current entry are dropped.
        this.current = new ArrowPosition(value.name, null);
    }

    public final void setCurrent(String name, EventParameter... parameters) {
        MultiIterable items = new MultiIterable(1, new ActionDispatcher3(5, parameters));
        int capacity = CoroutineUtils.mapCapacity(CollectionSizes.sizeOrDefault(items, 10));
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap destination = new LinkedHashMap(capacity);
        Iterator iterator = items.iterator();

        while (((IndexedIterator) iterator).source.hasNext()) {
            IndexedItem item = (IndexedItem) iterator.next();
            destination.put(item.index, (EventParameter) item.value);
        }

        this.current = new ArrowPosition(name, new IndexedParameters(destination));
    }
}
