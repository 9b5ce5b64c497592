/*
 * One Function0 whose invoke() behaviour is chosen by an integer kind. The constructor stores the
 * kind and one untyped input. invoke() casts that input to the type the kind expects, then does
 * one of three things: builds and returns a value, runs a side effect and returns Unit.INSTANCE,
 * or computes a derived hash, collection or label array. Any kind outside 0–28 falls to the
 * default branch, which runs a holder's initializer once. If the input's runtime type does not fit
 * the kind, nothing fails at construction; the ClassCastException only appears when invoke() runs.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyTask extends Lambda implements Function0 {
    /**
     * Selects the switch branch in invoke(). Values outside 0–28 are all treated as the default,
     * lazy-holder case.
     */
    public final int kind;
    /**
     * Branch-specific argument. Its expected class depends entirely on kind, so the two must be
     * set together.
     */
    public final Object input;

    public LazyTask(int kind, Object input) {
        super(0);
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        StateHolder state;
        switch (this.kind) {
            case 0:
                return new CollectionHolder(((Provider) this.input).create());
            case 1:
                // The directory name is fixed. mkdirs() returns false both when the directory
                // already exists and when creation fails, and the result is ignored, so the File
                // is returned in either case.
                File file = new File((File) this.input, "usercentrics");
                file.mkdirs();
                return file;
            case 2:
                ((HttpURLConnection) this.input).disconnect();
                return Unit.INSTANCE;
            case 3:
                BundleUtils.release(((Resource) this.input).value, null);
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                Tracker tracker = (Tracker) this.input;
                // True only when both the source's state and the flow's current value are
                // Phase.PostExit. Either one alone gives false.
                return Boolean.valueOf(tracker.source.getState() == Phase.PostExit && tracker.flow.getValue() == Phase.PostExit);
            case 6:
                Map<String, Object> map = (Map) this.input;
                // Adding the per-entry terms makes the result independent of map iteration order,
                // and int overflow simply wraps. Example: a single entry "a" mapped to an empty
                // int[] gives 97 * 127 = 12319, Arrays.hashCode(new int[0]) = 1, and 12319 ^ 1 =
                // 12318.
                int hash = 0;
                // Sum of (127 * name hash) ^ value hash, arrays hashed by content
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Object entryValue = entry.getValue();
                    // Primitive and object arrays are dispatched to the matching Arrays.hashCode
                    // overload so that arrays hash by content rather than identity. Every other
                    // value must be non-null, because the final branch calls hashCode() on it
                    // directly.
                    int valueHash;
                    if (entryValue instanceof boolean[]) {
                        valueHash = Arrays.hashCode((boolean[]) entryValue);
                    } else if (entryValue instanceof char[]) {
                        valueHash = Arrays.hashCode((char[]) entryValue);
                    } else if (entryValue instanceof byte[]) {
                        valueHash = Arrays.hashCode((byte[]) entryValue);
                    } else if (entryValue instanceof short[]) {
                        valueHash = Arrays.hashCode((short[]) entryValue);
                    } else if (entryValue instanceof int[]) {
                        valueHash = Arrays.hashCode((int[]) entryValue);
                    } else if (entryValue instanceof float[]) {
                        valueHash = Arrays.hashCode((float[]) entryValue);
                    } else if (entryValue instanceof long[]) {
                        valueHash = Arrays.hashCode((long[]) entryValue);
                    } else if (entryValue instanceof double[]) {
                        valueHash = Arrays.hashCode((double[]) entryValue);
                    } else if (entryValue instanceof Object[]) {
                        valueHash = Arrays.hashCode((Object[]) entryValue);
                    } else {
                        valueHash = entryValue.hashCode();
                    }
                    hash += valueHash ^ (key.hashCode() * 127);
                }
                return Integer.valueOf(hash);
            case 7:
                return (PlaybackError) this.input;
            case 8:
                ItemTypeSource itemTypeSource = (ItemTypeSource) this.input;
                // The schema looks up the builder using the owner from the same source, and the
                // built item is returned directly.
                Item.Builder builderField = itemTypeSource.schema.findType(itemTypeSource.owner);
                return builderField.build();
            case 9:
                Descriptor descriptor = ((Supplier) this.input).get();
                // Calling getClass() forces a NullPointerException here if the supplier returned
                // null, before the value is handed back.
                descriptor.getClass();
                return descriptor;
            case 10:
                ViewRef viewRef = (ViewRef) this.input;
                boolean isEqual = LongValue.isEqual(0L, 0L);
                View view = viewRef.view;
                // Chooses between building an AddonProductListSection from the view and returning
                // an Interval that starts at 0 and whose end is resolved from the view's context;
                // the choice depends on the LongValue.isEqual check.
                return isEqual ? AddonProductListSection.fromView(view) : new Interval(0L, Closeables.featuresOf(view.getContext()).resolveMillis(ColorCache.toKey(0L)));
            case 11:
                ((Action) this.input).run();
                return Unit.INSTANCE;
            case 12:
                ((LayoutViewFinder) this.input).resolve();
                return Unit.INSTANCE;
            case 13:
                try {
                    // Builds a copy of the settings. Every non-static declared field that holds a
                    // Setting gets a new Setting in the copy, carrying the same value but pointing
                    // back to the copy as its owner.
                    Settings settings = ((SettingsHolder) this.input).settings;
                    Settings settings2 = new Settings();
                    Field[] declaredFields = Settings.class.getDeclaredFields();
                    declaredFields.getClass();
                    int length = declaredFields.length;
                    int index = 0;
                    while (index < length) {
                        Field field = declaredFields[index];
                        int next = index + 1;
                        // Static fields are skipped
                        if ((field.getModifiers() & 8) == 0) {
                            // setAccessible is needed because the declared fields may be private,
                            // and both the get and set calls below go through reflection.
                            field.setAccessible(true);
                            Object obj = field.get(settings);
                            // Fields that are null or hold something other than a Setting are left
                            // at whatever the new Settings() constructor gave them.
                            Setting setting = obj instanceof Setting ? (Setting) obj : null;
                            if (setting != null) {
                                String name = field.getName();
                                name.getClass();
                                StringExtensions.startsWith(name, "is", false);
                                ClassInfo classInfo = SerializerHolder.factory.forClass(Settings.class);
                                field.getName();
                                String name2 = field.getName();
                                name2.getClass();
                                String capitalized = name2;
                                if (capitalized.length() > 0) {
                                    capitalized = Character.toUpperCase(capitalized.charAt(0)) + capitalized.substring(1);
                                }
                                "get".concat(capitalized);
                                ((ClassInfoImpl) classInfo).prepare();
                                // The new Setting is bound to settings2, not to the source, so
                                // changes made through the copy stay in the copy.
                                field.set(settings2, new Setting(0, setting.value, settings2));
                            }
                            index = next;
                        } else {
                            index = next;
                        }
                    }
                    // After the fields are copied, SpeedFormatter.union is applied to the copy's
                    // current entries and the two fixed SpecialName owners, and the result is
                    // written back with setAll.
                    settings2.setAll(SpeedFormatter.union(settings2.getAll(), ArrayHelper.toList(new ItemOwner[]{SpecialName.ownerA, SpecialName.ownerB})));
                    // The copy is locked only after all fields and setAll have been applied, so
                    // none of those writes happen while it is locked.
                    settings2.locked = true;
                    return new SettingsHolder(settings2);
                } catch (IllegalAccessException e) {
                    // IllegalAccessException is checked, and invoke() cannot declare it, so it is
                    // thrown through rethrow without wrapping.
                    throw rethrow(e);
                }
            case 14:
                AdjustSignal adjustSignal = (AdjustSignal) this.input;
                HashSet hashSet = new HashSet();
                // Gathers names from three sources into one HashSet so duplicates collapse:
                // property and function members of every descriptor the provider supplies, plus
                // name ids from the snapshot's tickets and legacy messages, each mapped through
                // the delegate's namespace.
                TrackingContext trackingContext = (TrackingContext) adjustSignal.state;
                Provider provider = trackingContext.provider;
                MapViewDelegate mapViewDelegate = trackingContext.delegate;
                Snapshot snapshot = trackingContext.snapshot;
                Iterator it = provider.items().iterator();
                while (it.hasNext()) {
                    for (Member member : (Collection<Member>) ComposeHelpers.collect(((Descriptor) it.next()).members(), null, 3)) {
                        if ((member instanceof PropertyMember) || (member instanceof FunctionMember)) {
                            hashSet.add(member.getName());
                        }
                    }
                }
                Iterable iterable = snapshot.tickets;
                iterable.getClass();
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    hashSet.add(CoordinateMapper.map((Namespace) mapViewDelegate.namespace, ((TicketProto) it2.next()).nameId));
                }
                Iterable iterable2 = snapshot.legacyMessages;
                iterable2.getClass();
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    hashSet.add(CoordinateMapper.map((Namespace) mapViewDelegate.namespace, ((LegacyServiceMessage) it3.next()).nameId));
                }
                // The same set is passed as both arguments, so the returned collection holds only
                // the gathered names.
                return SpeedFormatter.union(hashSet, hashSet);
            case 15:
                Scope scope = (Scope) this.input;
                Set extras = scope.getExtras();
                // A null extras set short-circuits the whole result to null. Otherwise the base
                // set, the config entry keys and the extras are combined by SpeedFormatter.union.
                return extras == null ? null : SpeedFormatter.union(SpeedFormatter.union(scope.getBase(), (Iterable) scope.config.entries.keySet()), (Iterable) extras);
            case 16:
                // Iterates the keys of the store cache's LinkedHashMap, so the output keeps
                // insertion order.
                Iterable iterable3 = (Iterable) (Collection) ((LinkedHashMap) ((Store) this.input).cache.map).keySet();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable3) {
                    Key candidate = (Key) obj2;
                    // A key is kept only when its descriptor's type is enabled and it is not in
                    // Filters.EXCLUDED. Each surviving key is then converted with toValue().
                    if (candidate.descriptor.type().isEnabled() && !Filters.EXCLUDED.contains(candidate)) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionSizes.capacity(arrayList, 10));
                Iterator it4 = arrayList.iterator();
                while (it4.hasNext()) {
                    arrayList2.add(((Key) it4.next()).toValue());
                }
                return arrayList2;
            case 17:
                QueryContext queryContext = (QueryContext) this.input;
                MapViewDelegate mapViewDelegate2 = queryContext.delegate;
                // Runs a store query with the context key in the delegate's namespace and returns
                // the results as a list.
                return CollectionUtils.toList(((Backend) mapViewDelegate2.backend).store.query(queryContext.key, (Namespace) mapViewDelegate2.namespace));
            case 18:
                return new Converter(1, (Origin) this.input);
            case 19:
                return (ViewModelStoreOwner) ((OwnerSupplier) this.input).get();
            case 20:
                ((DefaultNodeState) this.input).notifyChanged();
                return Unit.INSTANCE;
            case 21:
                Resolver resolver = (Resolver) this.input;
                // Merges the resolver's existing names with new results produced by the Grouper,
                // which fills the results list through the ImageQuality callback.
                List names = resolver.getNames();
                ArrayList results = new ArrayList(3);
                Container container = resolver.scope;
                // First step: flatten the members of every descriptor in the container into one
                // list.
                Collection collection = container.content().items();
                collection.getClass();
                ArrayList members = new ArrayList();
                Iterator it5 = ((Iterable) collection).iterator();
                while (it5.hasNext()) {
                    Iterable memberGroup = (Iterable) ComposeHelpers.collect(((Descriptor) it5.next()).members(), null, 3);
                    CollectionUtils.addAll(members, memberGroup);
                }
                ArrayList identities = new ArrayList();
                for (Object obj3 : members) {
                    // Only Identity members take part in grouping; all other member kinds are
                    // dropped here.
                    if (obj3 instanceof Identity) {
                        identities.add(obj3);
                    }
                }
                // Groups identities by name. The LinkedHashMap keeps the first-seen order of
                // names, which fixes the order in which grouper.group is called.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it6 = identities.iterator();
                while (it6.hasNext()) {
                    Identity identity = (Identity) it6.next();
                    NameUtils name3 = identity.getName();
                    Object item = linkedHashMap.get(name3);
                    if (item == null) {
                        item = new ArrayList();
                        linkedHashMap.put(name3, item);
                    }
                    ((List) item).add(identity);
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    NameUtils nameUtils = (NameUtils) entry2.getKey();
                    List list = (List) entry2.getValue();
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    Iterator it7 = list.iterator();
                    while (it7.hasNext()) {
                        Identity identity2 = (Identity) it7.next();
                        // Inside one name group, splits identities into BaseIterable and
                        // non-BaseIterable buckets, keyed by a Boolean.
                        Boolean item2 = identity2 instanceof BaseIterable;
                        Object item3 = linkedHashMap2.get(item2);
                        if (item3 == null) {
                            item3 = new ArrayList();
                            linkedHashMap2.put(item2, item3);
                        }
                        ((List) item3).add(identity2);
                    }
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        boolean isIterable = ((Boolean) entry3.getKey()).booleanValue();
                        List list2 = (List) entry3.getValue();
                        Grouper grouper = Grouper.INSTANCE;
                        Collection candidates;
                        // Only the iterable bucket gets candidates: the existing names whose
                        // getName() equals the group's name. The other bucket is grouped against
                        // an empty list.
                        if (isIterable) {
                            Collection matching = new ArrayList();
                            for (Object obj4 : names) {
                                if (ObjectUtils.areEqual(((Named) ((BaseIterable) obj4)).getName(), nameUtils)) {
                                    matching.add(obj4);
                                }
                            }
                            candidates = matching;
                        } else {
                            candidates = EmptyList.INSTANCE;
                        }
                        // A fresh ImageQuality is created for each bucket, but each one appends to
                        // the same shared results list.
                        ImageQuality quality = new ImageQuality(results, resolver);
                        grouper.group(nameUtils, list2, candidates, container, quality);
                    }
                }
                // The new results are reduced to a set, dropping duplicates, before being appended
                // after the original names.
                return CollectionUtils.plus(names, PropertyAccessor.toSet(results));
            case 22:
                return ((Engine) this.input).state.value;
            case 23:
                // Looks up the input-method system service from the wrapped view's context;
                // getClass() turns a null service into a NullPointerException before the cast.
                Object systemService = ((View) ((ConsentSet) this.input).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 24:
                Map map2 = Mappings.defaults;
                Value value = ((LazyAnnotationValues) this.input).value;
                EnumRef enumRef = value instanceof EnumRef ? (EnumRef) value : null;
                EnumEntry enumEntry;
                // A pair is built only when the value is an enum reference whose identified name
                // is present in Mappings.byName. Any other value, or an unmapped name, leaves the
                // pair null.
                Pair pair = (enumRef == null || (enumEntry = (EnumEntry) Mappings.byName.get(NameUtils.identify(enumRef.enumValue.name()).key())) == null) ? null : new Pair(Key.of(SpecialName.ANNOTATION_ID), NameUtils.identify(enumEntry.name()));
                // Returns an empty map rather than null when no mapping applies. Otherwise it
                // returns a one-entry map under ENUM_KEY.
                return pair == null ? EmptyMap.INSTANCE : Collections.singletonMap(Keys.ENUM_KEY, pair);
            case 25:
                Value value2 = ((AnnotationHolder) this.input).value;
                // An array value has its items converted as they are. A single enum reference is
                // first wrapped into an array, so both shapes go through Mappings.convert.
                Argument targets = value2 instanceof ArrayValue ? Mappings.convert(((ArrayValue) value2).getItems()) : value2 instanceof EnumRef ? Mappings.convert(ArrayHelper.wrap(value2)) : null;
                return targets == null ? EmptyMap.INSTANCE : Collections.singletonMap(Keys.ARRAY_KEY, targets);
            case 26:
                return (JourneyAssistantFragment) this.input;
            case 27:
                return (ViewModelStoreOwner) ((LazyTask) this.input).invoke();
            case 28:
                ReportInput reportInput = (ReportInput) this.input;
                // Label order is: policy label, then the optional under-migration label, then one
                // "@key:label" entry per override in the map's iteration order.
                StringList labels = ArrayHelper.newList();
                labels.add(reportInput.policy.label);
                LenientPolicy lenientPolicy = reportInput.lenient;
                if (lenientPolicy != null) {
                    labels.add("under-migration:".concat(lenientPolicy.label));
                }
                for (Map.Entry<String, LenientPolicy> entry4 : reportInput.overrides.entrySet()) {
                    // Example: policy "strict", lenient "warn" and an override "a.b" mapped to
                    // "ignore" give ["strict", "under-migration:warn", "@a.b:ignore"].
                    labels.add("@" + entry4.getKey() + ":" + entry4.getValue().label);
                }
                // Duplicates are removed before the list is turned into the returned String array.
                return (String[]) ArrayHelper.distinct(labels).toArray(new String[0]);
            default:
                LazyHolder lazyHolder = (LazyHolder) this.input;
                // The initializer runs once. It is cleared afterwards, so a later call on the same
                // holder finds null, logs the warning and returns null instead of running it
                // again.
                Initializer initializer = lazyHolder.initializer;
                if (initializer != null) {
                    state = (StateHolder) initializer.invoke();
                    lazyHolder.initializer = null;
                } else {
                    Logger4.warn("JvmBuiltins instance has not been initialized properly");
                    state = null;
                }
                return state;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so callers can write "throw rethrow(e)".
        throw (T) thrown;
    }
}
