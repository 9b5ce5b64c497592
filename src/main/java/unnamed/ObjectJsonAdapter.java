/*
 * JSON adapter for values whose static type is Object. Reading peeks at the next token and hands
 * it to a list, map, string, double or boolean adapter fetched once from the registry in the
 * constructor. Writing looks up an adapter for the value's runtime class, widened to Map or
 * Collection first.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectJsonAdapter extends JsonValueAdapter {

    public final AdapterRegistry moshi;
    public final JsonValueAdapter listAdapter;
    public final JsonValueAdapter mapAdapter;
    public final JsonValueAdapter stringAdapter;
    public final JsonValueAdapter doubleAdapter;
    public final JsonValueAdapter booleanAdapter;

    public ObjectJsonAdapter(AdapterRegistry moshi2) {
        this.moshi = moshi2;
        this.listAdapter = moshi2.adapter(List.class);
        this.mapAdapter = moshi2.adapter(Map.class);
        this.stringAdapter = moshi2.adapter(String.class);
        this.doubleAdapter = moshi2.adapter(Double.class);
        this.booleanAdapter = moshi2.adapter(Boolean.class);
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        // The kind of the peeked token picks the branch: 0 list, 2 map, 5 string, 6 double, 7
        // boolean, and 8 is skipped with null returned; values read through kind 6 come back as
        // Double.
        int kindOf = Unsupported.kindOf(reader.peek());
        if (kindOf != 0) {
            if (kindOf != 2) {
                if (kindOf != 5) {
                    if (kindOf != 6) {
                        if (kindOf != 7) {
                            if (kindOf == 8) {
                                reader.skipValue();
                                return null;
                            }
                            // Any other token fails: Logger5.warn throws, without consuming the
                            // token.
                            Logger5.warn("Expected a value but was ", BoundaryGenerator.tokenName(reader.peek()), " at path ", reader.getPath());
                            return null;
                        }
                        return this.booleanAdapter.fromJson(reader);
                    }
                    return this.doubleAdapter.fromJson(reader);
                }
                return this.stringAdapter.fromJson(reader);
            }
            return this.mapAdapter.fromJson(reader);
        }
        return this.listAdapter.fromJson(reader);
    }

    @Override
    public final void toJson(JsonOutput writer, Object obj) throws IOException {
        Set noAnnotations;
        // A null obj throws NullPointerException at getClass().
        Class cls = obj.getClass();
        // Only an exact Object instance takes this path; subclasses fall through to the registry
        // lookup.
        if (cls == Object.class) {
            // A plain Object is written as an empty JSON object.
            writer.beginObject();
            writer.promoteIndentation = false;
            writer.closeScope(3, 5, '}');
            return;
        }
        // Widening to the interface makes the registry pick its generic Map or Collection adapter,
        // e.g. a HashMap is written as a Map and an ArrayList as a Collection; other classes such
        // as String are looked up by their exact class.
        if (Map.class.isAssignableFrom(cls)) {
            cls = Map.class;
        } else if (Collection.class.isAssignableFrom(cls)) {
            cls = Collection.class;
        }
        noAnnotations = AnnotationSets.NO_ANNOTATIONS;
        this.moshi.adapterWith(cls, noAnnotations, null).toJson(writer, obj);
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Object)";
    }
}
