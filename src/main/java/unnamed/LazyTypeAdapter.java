/*
 * Serialises and deserialises one type through a delegate adapter that is found on first use, not
 * at construction. read and write first handle nulls themselves when nullSafe or serializeNulls is
 * set, and otherwise call resolveDelegate if no delegate is cached yet. resolveDelegate walks the
 * GsonContext's factory list, starting after skipPast. It stores the first adapter a factory
 * returns in the volatile delegate field, so later calls reuse it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyTypeAdapter extends JsonTypeAdapter {
    public volatile JsonTypeAdapter delegate;
    public final JsonAdapterFactory skipPast;
    public final boolean nullSafe;
    public final boolean serializeNulls;
    public final GsonContext gson;
    public final TypeToken typeToken;

    public LazyTypeAdapter(JsonAdapterFactory skipPast, boolean nullSafe, boolean serializeNulls, GsonContext gson, TypeToken typeToken) {
        this.skipPast = skipPast;
        this.nullSafe = nullSafe;
        this.serializeNulls = serializeNulls;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReader2 jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        // With nullSafe, a value for which peek() reports 9 is consumed and returned as null
        // without resolving the delegate.
        if (nullSafe && jsonReader.peek() == 9) {
            jsonReader.skipValue();
            return null;
        }
        JsonTypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            typeAdapter = resolveDelegate();
            // resolveDelegate returns null only on the path that calls failUnsupportedType; then
            // nothing is read.
            if (typeAdapter == null) {
                return null;
            }
        }
        return typeAdapter.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter2 writer, Object obj) throws IOException {
        // With serializeNulls, a null object writes a JSON null directly, without resolving the
        // delegate.
        if (this.serializeNulls && obj == null) {
            writer.nullValue();
            return;
        }
        JsonTypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            typeAdapter = resolveDelegate();
            if (typeAdapter == null) {
                return;
            }
        }
        typeAdapter.write(writer, obj);
    }

    /** Finds the first adapter after skipPast that handles the type and caches it as the delegate. */
    private JsonTypeAdapter resolveDelegate() {
        GsonContext gson = this.gson;
        Object skipPast = this.skipPast;
        TypeToken typeToken = this.typeToken;
        AnnotationAdapterFactory annotationFactory = gson.annotationFactory;
        ConcurrentHashMap factoryMap = annotationFactory.adapterFactoryMap;
        // The placeholder skipPast means the search starts after the annotation factory.
        if (skipPast != AnnotationAdapterFactory.PLACEHOLDER_FACTORY) {
            Class rawType = typeToken.getRawType();
            AdapterFactory cached = (AdapterFactory) factoryMap.get(rawType);
            if (cached != null) {
                // If the factory registered for this raw type through the adapter annotation is
                // skipPast itself, the search starts after annotationFactory instead.
                if (cached == skipPast) {
                    skipPast = annotationFactory;
                }
            } else {
                JsonAdapterAnnotation annotation = (JsonAdapterAnnotation) rawType.getAnnotation(JsonAdapterAnnotation.class);
                if (annotation != null) {
                    Class<AdapterFactory> factoryType = AdapterFactory.class;
                    Class factoryClass = annotation.value();
                    if (factoryType.isAssignableFrom(factoryClass)) {
                        AdapterFactory created = (AdapterFactory) annotationFactory.constructorFactory.get(TypeToken.get(factoryClass), true).construct();
                        // putIfAbsent makes concurrent callers agree on one factory per type; if
                        // another thread stored one first, that one is compared.
                        AdapterFactory existing = (AdapterFactory) factoryMap.putIfAbsent(rawType, created);
                        if ((existing != null ? existing : created) == skipPast) {
                            skipPast = annotationFactory;
                        }
                    }
                }
            }
        } else {
            skipPast = annotationFactory;
        }
        JsonTypeAdapter typeAdapter;
        Iterator iterator = gson.factories.iterator();
        boolean skipPastFound = false;
        while (true) {
            if (iterator.hasNext()) {
                AdapterFactory factory = (AdapterFactory) iterator.next();
                // Factories up to and including skipPast are passed over; after it, the first one
                // returning a non-null adapter is used.
                if (!skipPastFound) {
                    if (factory == skipPast) {
                        skipPastFound = true;
                    }
                    continue;
                }
                typeAdapter = factory.create(gson, typeToken);
                if (typeAdapter == null) {
                    continue;
                }
            } else {
                // skipPast was found, but no later factory handled the type.
                if (skipPastFound) {
                    PlatformExceptionHelper.failUnsupportedType(typeToken, "GSON cannot serialize or deserialize ");
                    return null;
                }
                // skipPast is not in the list at all, so the context's normal adapter lookup is
                // used.
                typeAdapter = gson.getAdapter(typeToken);
            }
            this.delegate = typeAdapter;
            break;
        }
        return typeAdapter;
    }
}
