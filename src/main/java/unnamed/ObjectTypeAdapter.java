/*
 * Gson TypeAdapter for values of unknown type. Reading builds plain Java trees: arrays become
 * ArrayList, objects become OrderedMap, and scalars become String, a number shaped by policy,
 * Boolean or null. Nested containers are walked with an explicit ArrayDeque of parents instead of
 * recursion, so nesting depth is bounded by the heap rather than the call stack. Writing delegates
 * to the Gson adapter for the value's runtime class.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter {
    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(1);
    /**
     * Passed to StringUtils2.readNumber, so it decides how JSON numbers become Java values.
     */
    public final int policy;
    /**
     * Used on each write to look up the adapter for the value's runtime class.
     */
    public final Gson gson;

    public ObjectTypeAdapter(Gson gson, int policy) {
        super();
        this.gson = gson;
        this.policy = policy;
    }

    @Override
    public final Object read(JsonReader reader) throws MalformedJsonException {
        int token = reader.peek();
        int kind = Outlines.ordinalOf(token);
        Object current;
        // Kind 0 opens an array and kind 2 opens an object; any other kind is a single scalar read
        // by readFromToken.
        switch(kind) {
            case 0:
                reader.beginArray();
                current = new ArrayList<Object>();
                break;
            case 2:
                reader.beginObject();
                current = new OrderedMap(true);
                break;
            default:
                current = null;
        }

        if (current == null) {
            return this.readFromToken(token, reader);
        } else {
            // Holds the containers enclosing current, with the parent to resume when current
            // closes on top.
            ArrayDeque<Object> stack = new ArrayDeque<Object>();

            while(true) {
                while(true) {
                    // When current has no more entries, its closing bracket is consumed. The root
                    // is then returned if no parent remains; otherwise the parent is resumed.
                    if (!reader.hasNext()) {
                        if (current instanceof List<?>) {
                            reader.endArray();
                        } else {
                            reader.endObject();
                        }

                        if (stack.isEmpty()) {
                            return current;
                        }

                        current = stack.removeLast();
                    } else {
                        String key;
                        // Object members carry a name that must be read before the value, while
                        // array elements have none, so key stays null for them.
                        if (current instanceof Map<?,?>) {
                            key = reader.nextName();
                        } else {
                            key = null;
                        }

                        int nextToken = reader.peek();
                        int nextKind = Outlines.ordinalOf(nextToken);
                        Object nextValue;
                        switch(nextKind) {
                            case 0:
                                reader.beginArray();
                                nextValue = new ArrayList<Object>();
                                break;
                            case 2:
                                reader.beginObject();
                                nextValue = new OrderedMap(true);
                                break;
                            default:
                                nextValue = null;
                        }

                        boolean isContainer = nextValue != null;
                        if (nextValue == null) {
                            nextValue = this.readFromToken(nextToken, reader);
                        }

                        // The child is attached to its parent before it is filled, so the parent
                        // already holds it when the walk descends.
                        if (current instanceof List<?>) {
                            ((List<Object>)current).add(nextValue);
                        } else {
                            ((Map<String, Object>)current).put(key, nextValue);
                        }

                        // Descends by saving the parent and filling the child next. For example,
                        // with [1,{"a":2}], 1 is added to the list, then the map is added and the
                        // list pushed. Next a:2 goes into the map, the map closes and the list is
                        // popped, and finally the list closes with an empty stack and is returned.
                        if (isContainer) {
                            stack.addLast(current);
                            current = nextValue;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null is written as JSON null without looking up an adapter.
        if (value == null) {
            out.nullValue();
        } else {
            Class<?> runtimeClass = value.getClass();
            TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(runtimeClass));
            // When the runtime class resolves to this same adapter type, delegating would call
            // back into this method with the same value, so an empty object is written instead.
            if (adapter instanceof ObjectTypeAdapter) {
                out.beginObject();
                out.endObject();
            } else {
                adapter.write(out, value);
            }

        }
    }

    public final Serializable readFromToken(int token, JsonReader reader) throws MalformedJsonException {
        int kind = Outlines.ordinalOf(token);
        Object result;
        switch(kind) {
            // Kinds 5 to 8 are string, number, boolean and null; anything else, such as a closing
            // bracket or a name, reaches Errors.fail.
            case 5:
                result = reader.nextString();
                break;
            case 6:
                result = StringUtils2.readNumber(policy, reader);
                break;
            case 7:
                result = reader.nextBoolean();
                break;
            case 8:
                // nextNull consumes the token so the reader advances even though the result is
                // null.
                reader.nextNull();
                result = null;
                break;
            default:
                Errors.fail("Unexpected token: ".concat(JsonTokenUtils.getTokenName(token)));
                result = null;
        }

        return (Serializable)result;
    }
}
