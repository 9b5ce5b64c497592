/*
 * Captures a map's entries as parallel key and value arrays for serialization, and rebuilds an
 * immutable map from them in readResolve. Entries are copied in iteration order, so keys[i] always
 * pairs with values[i].
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class MapSerialForm implements Serializable {
    public final Object[] keys;
    public final Object[] values;

    public MapSerialForm(MapSource abstractMapSource) {
        // Both arrays are sized from entryCount, so the entry set must yield exactly that many
        // entries. More entries overrun the arrays, and fewer leave null slots.
        int count = ((MapSizeSource) abstractMapSource).entryCount;
        Object[] keyArray = new Object[count];
        Object[] valueArray = new Object[count];
        Iterator iterator = abstractMapSource.entrySet().unmodifiableIterator();
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            keyArray[index] = entry.getKey();
            valueArray[index] = entry.getValue();
            index++;
        }
        this.keys = keyArray;
        this.values = valueArray;
    }

    public final Object readResolve() {
        int i;
        boolean z = ((Object) this.keys) instanceof ImmutableSetSource;
        Object[] values = this.values;
        Object[] keys = this.keys;
        // Positional path: each key at index i is put with the value at the same index.
        if (!z) {
            ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(keys.length);
            for (i = 0; i < keys.length; i++) {
                immutableMapBuilder.put(keys[i], values[i]);
            }
            return immutableMapBuilder.build(true);
        }
        // Collection path: the keys and values fields are read as a set and a list.
        ImmutableSetSource immutableSetSource = (ImmutableSetSource) (Object) keys;
        ImmutableListSource immutableListSource = (ImmutableListSource) (Object) values;
        int size = immutableSetSource.size();
        ImmutableMapBuilder immutableMapBuilder2 = new ImmutableMapBuilder(size);
        Iterator keyIterator = immutableSetSource.unmodifiableIterator();
        Iterator valueIterator = immutableListSource.unmodifiableIterator();
        // Walks both iterators in step, giving each key the next value. The value list must
        // therefore be at least as long as the key set.
        while (keyIterator.hasNext()) {
            immutableMapBuilder2.put(keyIterator.next(), valueIterator.next());
        }
        return immutableMapBuilder2.build(true);
    }
}
