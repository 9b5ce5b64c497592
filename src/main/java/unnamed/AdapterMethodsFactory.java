/*
 * Supplies a JsonAdapter for a type and qualifier set from two lists of AdapterBinding entries,
 * one for each direction. create finds a match in each list, asks the AdapterLookup for the next
 * adapter when only one direction matched, binds each match to the lookup, and wraps them all in
 * an AdapterWrapper.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class AdapterMethodsFactory implements AdapterFactory {
    public final ArrayList fromJsonAdapters;
    public final ArrayList toJsonAdapters;

    public AdapterMethodsFactory(ArrayList list, ArrayList list2) {
        this.toJsonAdapters = list;
        this.fromJsonAdapters = list2;
    }

    /**
     * Returns the first binding whose type matches under ActionBarHelper.typesEqual and whose
     * qualifiers equal the given set, or null when none does or the list is empty.
     */
    public static AdapterBinding findAdapter(ArrayList list, Type type, Set set) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AdapterBinding adapterBinding = (AdapterBinding) list.get(i);
            if (ActionBarHelper.typesEqual(adapterBinding.type, type) && adapterBinding.qualifiers.equals(set)) {
                return adapterBinding;
            }
        }
        return null;
    }

    @Override
    public final JsonAdapter create(Type type, Set set, AdapterLookup adapterLookup) {
        AdapterBinding findAdapter = findAdapter(this.toJsonAdapters, type, set);
        AdapterBinding findAdapter2 = findAdapter(this.fromJsonAdapters, type, set);
        if (findAdapter == null && findAdapter2 == null) {
            return null;
        }
        JsonAdapter nextAdapter;
        try {
            // A delegate is fetched only for a one-sided match; if that lookup fails, the rethrown
            // error names the missing side, e.g. @ToJson when no to-JSON binding matched.
            nextAdapter = (findAdapter == null || findAdapter2 == null) ? adapterLookup.nextAdapter(this, type, set) : null;
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(Unsupported.concatStrings("No ", findAdapter == null ? "@ToJson" : "@FromJson", " adapter for ").append(TypeLabels.label(type, set)).toString(), e);
        }
        if (findAdapter != null) {
            findAdapter.bind(adapterLookup, this);
        }
        if (findAdapter2 != null) {
            findAdapter2.bind(adapterLookup, this);
        }
        return new AdapterWrapper(findAdapter, nextAdapter, adapterLookup, findAdapter2, set, type);
    }
}
