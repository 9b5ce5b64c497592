/*
 * Abstract holder that pairs an integer kind with one untyped state object and implements several
 * unrelated interfaces over it. Each method casts state to the type its kind stores, so calling a
 * method meant for another kind can fail with ClassCastException or on a null state. The typed
 * constructors fix the kind: 1 for a value type, 2 for annotations, 7 for UsercentricsSettings and
 * 12 for a service container. The int constructor instead picks a container by kind. The theme,
 * repository, context, router and dispatcher accessors always throw NullPointerException.
 */
package unnamed;

import android.content.Context;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Shared base whose {@code kind} decides what {@code state} holds.
 */
public abstract class ValueHolder3 implements KeyframeSource, TypedValue, AnnotationHolder, EffectFactory, AppComponent {
    /**
     * Set once by a constructor; toString and the int constructor branch on it.
     */
    public final int kind;
    /**
     * Type depends on kind: a deque, a cache, a lock, a map, a list, settings and so on. It is
     * never checked before a cast.
     */
    public Object state;

    public abstract Object createValue();

    public abstract Object obtainValue();

    public abstract void clear();

    public abstract void link(SourceNode sourceNode, TargetNode targetNode);

    public abstract Function1 createCallback(Owner owner);

    public abstract void submit(Object value);

    public abstract void restore(Snapshot snapshot);

    public abstract void reset();

    public abstract Object createEntry();

    public abstract void attach(Owner owner);

    public abstract void begin();

    public abstract void end();

    public abstract KeyedEntry createKeyedEntry(int i, int i2, int i3, long j);

    /**
     * Always throws. Codes 1 and 2 give an IllegalStateException about a null return, naming
     * getType or getOriginal. Any other code gives an IllegalArgumentException about the
     * receiverType constructor parameter.
     */
    public static void throwNullException(int iLine) {
        String str = (iLine == 1 || iLine == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(iLine == 1 || iLine == 2) ? 2 : 3];
        if (iLine != 1 && iLine != 2) {
            objArr[0] = "receiverType";
        } else {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (iLine != 1) {
            if (iLine != 2) {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                objArr[1] = "getOriginal";
            }
        } else {
            objArr[1] = "getType";
        }
        if (iLine != 1 && iLine != 2) {
            objArr[2] = "<init>";
        }
        String strFormat = String.format(str, objArr);
        if (iLine != 1 && iLine != 2) {
            throw new IllegalArgumentException(strFormat);
        }
        throw new IllegalStateException(strFormat);
    }

    /**
     * Always throws. Code 1 gives an IllegalStateException for getAnnotations returning null, and
     * any other code gives an IllegalArgumentException for the annotations constructor parameter.
     */
    public static void throwNullAnnotationException(int iLine) {
        String str = iLine != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[iLine != 1 ? 3 : 2];
        if (iLine != 1) {
            objArr[0] = "annotations";
        } else {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (iLine != 1) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[1] = "getAnnotations";
        }
        if (iLine != 1) {
            objArr[2] = "<init>";
        }
        String strFormat = String.format(str, objArr);
        if (iLine != 1) {
            throw new IllegalArgumentException(strFormat);
        }
        throw new IllegalStateException(strFormat);
    }

    /**
     * Stores kind and state without any check, so state may be null or of any type.
     */
    public ValueHolder3(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    /**
     * Returns state cast to AnnotationSet. A null state raises IllegalStateException, so callers
     * never receive null.
     */
    @Override
    public AnnotationSet getAnnotations() {
        AnnotationSet annotations = (AnnotationSet) this.state;
        if (annotations == null) {
            throwNullAnnotationException(1);
        }
        return annotations;
    }

    /**
     * Same null guard as getAnnotations, but for state cast to ValueType.
     */
    @Override
    public ValueType getType() {
        ValueType valueType = (ValueType) this.state;
        if (valueType == null) {
            throwNullException(1);
        }
        return valueType;
    }

    /**
     * throw null raises NullPointerException; the four accessors below do the same.
     */
    @Override
    public Arrangement getTheme() {
        throw null;
    }

    @Override
    public ServiceRepository getRepository() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public Logger4 getRouter() {
        throw null;
    }

    @Override
    public TaskDispatcher getDispatcher() {
        throw null;
    }

    /**
     * Wraps state, cast to FileCodec, in a new loader on each call.
     */
    @Override
    public Effect createEffect(EffectRegistry effectRegistry) {
        return new MultiTypeModelLoader(2, (FileCodec) this.state);
    }

    /**
     * Kind 1. A null value type is rejected with an IllegalArgumentException before state is set.
     */
    public ValueHolder3(ValueType valueType) {
        this.kind = 1;
        if (valueType == null) {
            throwNullException(0);
        }
        this.state = valueType;
    }

    /**
     * Kind 2; null is rejected the same way through the annotation error path.
     */
    public ValueHolder3(AnnotationSet annotations) {
        this.kind = 2;
        if (annotations == null) {
            throwNullAnnotationException(0);
        }
        this.state = annotations;
    }

    /**
     * Kind 7. getClass on the argument throws NullPointerException for null before it is stored.
     */
    public ValueHolder3(UsercentricsSettings aVar) {
        this.kind = 7;
        aVar.getClass();
        this.state = aVar;
    }

    /**
     * Kind 12; the argument is checked for null before it is stored.
     */
    public ValueHolder3(ServiceContainer serviceContainer) {
        this.kind = 12;
        Checks.notNull(serviceContainer);
        this.state = serviceContainer;
    }

    /**
     * Maps each consent entry to a view item with a label, a formatted timestamp and its granted
     * flag, keeping list order. The enabled flag is copied into the result.
     */
    public ConsentViewState toViewItems(ConsentInfo consentInfo) {
        Iterable entries = consentInfo.entries;
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(entries, 10));
        for (ConsentEntry entry : (Iterable<ConsentEntry>) entries) {
            boolean z = entry.granted;
            UsercentricsSettings aVar = (UsercentricsSettings) this.state;
            ConsentType consentType = entry.type;
            ConsentType implicit = ConsentType.IMPLICIT;
            String label;
            // Labels from the settings: granted and IMPLICIT gives K0, not granted and IMPLICIT
            // gives J0, not granted and EXPLICIT gives U, and every other case gives f0.
            if (z && consentType == implicit) {
                label = aVar.a.K0;
            } else if (z || consentType != implicit) {
                label = (z || consentType != ConsentType.EXPLICIT) ? aVar.a.f0 : aVar.a.U;
            } else {
                label = aVar.a.J0;
            }
            // The timestamp is formatted with the shared formatter held by IdGenerator.
            IdGenerator idGenerator = new IdGenerator(entry.timestamp);
            SimpleDateFormat format = (SimpleDateFormat) IdGenerator.formatter.getValue();
            String strFormat = format.format(idGenerator.calendar.getTime());
            arrayList2.add(new ConsentViewItem(label, strFormat, z));
        }
        return new ConsentViewState(arrayList2, consentInfo.enabled);
    }

    /**
     * Chooses the container by kind. Kind 9 leaves state null, and any kind without a case gets a
     * ReentrantReadWriteLock. Passing 1, 2, 7 or 12 here also gets a lock, not the typed value
     * those constructors store.
     */
    public ValueHolder3(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                // A capacity of 20 matches the limit that addBounded enforces.
                this.state = new ArrayDeque(20);
                break;
            case 8:
                ColorCache2 shared = CacheDefaults.shared;
                this.state = new ColorCache2();
                break;
            case 9:
                break;
            case 10:
                this.state = new Object();
                break;
            case 11:
                this.state = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                break;
            case 13:
                this.state = new ConcurrentHashMap();
                break;
            default:
                this.state = new ReentrantReadWriteLock();
                break;
        }
    }

    /**
     * Caches measured items per index. On a miss, each item from the source is measured with j and
     * the list is stored under i. A later hit returns the stored list whatever j it is called
     * with, so a call with a new j still gets the first measurements.
     */
    public List getOrLoadItems(ItemSource itemSource, int i, long j) {
        ColorCache2 db = (ColorCache2) this.state;
        List list = (List) db.get(i);
        if (list != null) {
            return list;
        }
        List items = itemSource.itemsAt(i);
        int size = items.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(((SizedItem) items.get(i2)).measureAt(j));
        }
        db.set(i, arrayList);
        return arrayList;
    }

    @Override
    public List getValues() {
        return (List) this.state;
    }

    /** Returns the item to the pool unless it already holds 20. */
    public void addBounded(PooledItem pooledItem) {
        if (((ArrayDeque) this.state).size() < 20) {
            ((ArrayDeque) this.state).offer(pooledItem);
        }
    }

    /**
     * True for an empty list, or for one keyframe that reports isStatic; two or more keyframes
     * always give false.
     */
    @Override
    public boolean isEmptyOrSingle() {
        List list = (List) this.state;
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    /**
     * Checks the repository is registered before shutting it down.
     */
    public void release() {
        ServiceRepository repository = ((ServiceContainer) this.state).repository;
        ServiceContainer.ensureRegistered(repository);
        repository.shutdown();
    }

    /**
     * The calling thread must hold the write lock, or ReentrantReadWriteLock throws
     * IllegalMonitorStateException.
     */
    public void unlockWrite() {
        ((ReentrantReadWriteLock) this.state).writeLock().unlock();
    }

    /**
     * Lock-free get-or-create. If two threads miss at once, putIfAbsent keeps the first entry
     * stored and the losing thread returns that entry, dropping its own.
     */
    public Object getOrCreateEntry(EntryKey entryKey, ElementDescriptor descriptor) {
        Object entry = ((ConcurrentHashMap) this.state).get(entryKey);
        if (entry != null) {
            return entry;
        }
        Object entry2 = createEntry();
        Object objPutIfAbsent = ((ConcurrentHashMap) this.state).putIfAbsent(entryKey, entry2);
        if (objPutIfAbsent != null) {
            return objPutIfAbsent;
        }
        // Only the thread whose entry was stored walks the descriptor and reads the names of
        // MARKER elements.
        int count = descriptor.elementCount();
        for (int i = 0; i < count; i++) {
            if (ElementKinds.MARKER.equals(descriptor.elementKindAt(i))) {
                descriptor.elementNameAt(i);
            }
        }
        return entry2;
    }

    /**
     * Only kind 4 overrides the default. An empty list gives an empty string, and a list of a and
     * b gives values=[a, b].
     */
    @Override
    public String toString() {
        if (this.kind != 4) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        List values = (List) this.state;
        if (!values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }
}
