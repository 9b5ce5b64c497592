/*
 * Works with the MapHelper base through overrides. f receives the current cluster set, stores the
 * items of clusters that g rejects in visibleItems, and brings cache in line with the keys
 * itemsFor gives for those clusters. b and d build a cluster or single item icon by snapshotting
 * the view cached for its key, creating the entry when it is missing. d and e also set ze.w, ze.x
 * and ze.F from the collapsed or expanded states. Cluster keys exist only while visibleState has a
 * value and item keys only while selectedState has one; without them b uses the base icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Renders composable content into off-screen views and turns them into map marker bitmaps.
public final class ViewSnapshotPainter extends MapHelper {
    public static final int NO_FLAGS = 0;

    public final Context context;
    public final CoroutineScope scope;

    // snapshot views per item or cluster key, with the handle that disposes them
    public final LinkedHashMap cache;

    /**
     * Must hold a CodecSettingsHolder whenever putEntry runs; its a and b are passed to
     * ViewHosts.O together with the new view.
     */
    public final MutableState2 themeProvider;
    /**
     * A non-null value turns on per-cluster snapshots in b, the expanded settings in e, and
     * ItemKey creation in itemsFor.
     */
    public final MutableState2 visibleState;
    /**
     * A non-null value turns on per-item snapshots in d and SelectedKey creation in itemsFor for
     * clusters that g rejects.
     */
    public final MutableState2 selectedState;

    /**
     * Each bounds state holds a FloatVector whose long a packs two float bit patterns, x in the
     * high 32 bits and y in the low 32.
     */
    public final MutableState2 expandedBounds;
    public final MutableState2 expandedScale;
    public final MutableState2 collapsedBounds;
    public final MutableState2 collapsedScale;

    /**
     * One tag object shared by every view this painter creates, attached in putEntry under a fixed
     * view key id.
     */
    public final ViewOwnerTag ownerTag;
    /**
     * Set of MapItems from clusters that g rejects; it starts empty and is replaced on every f
     * call.
     */
    public final LoadingState visibleItems;

    // scratch canvas the view is drawn into before it is measured
    public final Canvas measureCanvas;

    public ViewSnapshotPainter(Context context,
                               CoroutineScope scope,
                               GoogleMapHandle mapHandle,
                               MapCameraController locationSupplier,
                               MutableState2 themeProvider,
                               MutableState2 visibleState,
                               MutableState2 selectedState,
                               MutableState2 expandedBounds,
                               MutableState2 collapsedBounds,
                               MutableState2 expandedScale,
                               MutableState2 collapsedScale) {
        super(context, mapHandle, locationSupplier);

        // Context and map handle are null-checked only after the superclass constructor has
        // already received them.
        context.getClass();
        scope.getClass();
        mapHandle.getClass();

        this.context = context;
        this.scope = scope;
        this.themeProvider = themeProvider;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
        this.expandedBounds = expandedBounds;
        this.collapsedBounds = collapsedBounds;
        this.expandedScale = expandedScale;
        this.collapsedScale = collapsedScale;

        visibleItems = ComposeUiUtils.mutableStateOf(EmptySet.s);
        measureCanvas = new Canvas();

        cache = new LinkedHashMap();
        ownerTag = new ViewOwnerTag();
    }


    // clusters reuse the snapshot stored for their key, creating it on first use
    @Override
    public BitmapDescriptor b(Cluster cluster) {
        BitmapDescriptor bitmapDescriptor;
        ItemEntry mapItemKey1;
        ItemKey mapItemKey;

        // Without a visibleState value the base class builds the cluster icon.
        if(visibleState.getValue() != null) {
            Iterator iterator = ((Iterable) cache.entrySet()).iterator();
            Object itemKey = null;
            // Linear scan of cache for the ItemKey whose a equals the cluster. Keys of other types
            // are compared as null, and running out of entries leaves both the entry and its value
            // null.
            do {
                boolean hasNext = iterator.hasNext();
                mapItemKey1 = null;
                if(!hasNext) {
                    itemKey = null;
                    break;
                }
                itemKey = iterator.next();
                MapItemKey key = (MapItemKey) ((Map.Entry) itemKey).getKey();
                if(key instanceof ItemKey) {
                    mapItemKey = (ItemKey) key;
                }
                else {
                    mapItemKey = null;
                }
            } while(!Equality.m(mapItemKey != null ? mapItemKey.a : null, cluster));
            Map.Entry itemEntry = (Map.Entry) itemKey;
            if(itemEntry != null) {
                mapItemKey1 = (ItemEntry) itemEntry.getValue();
            }
            if(mapItemKey1 != null) {
                return snapshotView(mapItemKey1.a);
            }
            else {
                // With no cached entry, the key CollectionUtils.D0 picks from itemsFor's set gets
                // a new entry now. A null pick, e.g. from an empty set, falls back to the base
                // icon.
                MapItemKey entry = (MapItemKey) CollectionUtils.D0((Iterable) itemsFor(cluster));
                if(entry != null) {
                    return snapshotView(putEntry(entry).a);
                }
                else {
                    return super.b(cluster);
                }
            }
        }
        else {
            bitmapDescriptor = super.b(cluster);
        }

        return bitmapDescriptor;
    }


    // single items get their snapshot as icon plus the collapsed anchor and z-index
    @Override
    public void d(MapItem ni, MarkerOptions ze) {
        ni.getClass();
        // Without a selectedState value ze is left unchanged.
        if(selectedState.getValue() != null) {
            Iterator iterator = ((Iterable) cache.entrySet()).iterator();
            Object obj2;
            // Same linear scan as in b, this time for the SelectedKey that wraps ni.
            while(true) {
                boolean hasNext = iterator.hasNext();
                if(!hasNext) {
                    obj2 = null;
                    break;
                }
                else {
                    obj2 = iterator.next();
                    MapItemKey key = (MapItemKey) ((Map.Entry) obj2).getKey();
                    SelectedKey selectedKey;
                    if(key instanceof SelectedKey) {
                        selectedKey = (SelectedKey) key;
                    }
                    else {
                        selectedKey = null;
                    }
                    if(Equality.m(selectedKey != null ? selectedKey.a : null, ni)) {
                        break;
                    }
                }
            }
            Map.Entry entry = (Map.Entry) obj2;

            ItemEntry itemMapItemKey;
            if(entry != null) {
                itemMapItemKey = (ItemEntry) entry.getValue();
            }
            else {
                itemMapItemKey = null;
            }
            // A missing entry is created through putEntry before the snapshot, so the icon always
            // comes from a cached view.
            if(itemMapItemKey == null) {
                itemMapItemKey = putEntry(new SelectedKey(ni));
            }
            final BitmapDescriptor snapshot = snapshotView(itemMapItemKey.a);
            ze.v = snapshot;

            // x is the high 32 bits and y the low 32, each read as float bits; e.g.
            // 0x3F0000003F800000L gives x 0.5 and y 1.0.
            long a = ((FloatVector) collapsedBounds.getValue()).a;
            float intBitsToFloat = Float.intBitsToFloat((int) (a >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (a & 0xffffffffL));
            ze.w = intBitsToFloat;
            ze.x = intBitsToFloat2;
            // collapsedScale must hold a Number; its float value goes to ze.F.
            ze.F = ((Number) collapsedScale.getValue()).floatValue();
        }
    }

    // clusters get the expanded anchor and z-index
    @Override
    public void e(Cluster v, MarkerOptions ze) {
        // The base settings are applied first so the expanded values below overwrite ze.w, ze.x
        // and ze.F.
        super.e(v, ze);
        if(visibleState.getValue() != null) {
            long expandedBoundsValueInt = ((FloatVector) expandedBounds.getValue()).a;
            float expandedBoundsX = Float.intBitsToFloat((int) (expandedBoundsValueInt >> 32));
            float expandedBoundsY = Float.intBitsToFloat((int) (expandedBoundsValueInt & 0xffffffffL));
            ze.w = expandedBoundsX;
            ze.x = expandedBoundsY;
            ze.F = ((Number) expandedScale.getValue()).floatValue();
        }
    }

    @Override
    public void f(Set set) {
        // A null set fails here, before the base class sees it.
        set.getClass();
        super.f(set);

        // items of clusters that are not rendered as clusters become visible
        Iterable iterable = (Iterable) set;
        ArrayList<Cluster> arrayList = new ArrayList<Cluster>();
        for(Object element : iterable) {
            Cluster obj = (Cluster) element;
            if(!g(obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList1 = new ArrayList<MapItem>();
        // The items of all rejected clusters are gathered in one list, then CollectionUtils.t1
        // turns it into a Set, so an item found in two clusters counts once.
        for(Cluster cluster : arrayList) {
            Collection collection = cluster.getItems();
            Objects.requireNonNull(collection);
            Iterable iterable1 = (Iterable) collection;
            CollectionUtils.s0(arrayList1, iterable1);
        }
        final Set mapItems = CollectionUtils.t1(arrayList1);
        // visibleItems gets a new Set on every call instead of being changed in place.
        visibleItems.setValue(mapItems);

        // drop snapshots whose keys are gone, create those that are new
        ArrayList<MapItemKey> arrayList2 = new ArrayList<MapItemKey>();
        // Keys come from every cluster in the set, since itemsFor decides per cluster whether it
        // gives one ItemKey, several SelectedKeys or none.
        for(Cluster cluster : (Iterable<Cluster>) iterable) {
            CollectionUtils.s0(arrayList2, (Iterable) itemsFor(cluster));
        }

        LinkedHashMap linkedHashMap = cache;
        // Stale entries are removed through the iterator so the LinkedHashMap can change while it
        // is walked; map.remove here would throw ConcurrentModificationException.
        Iterator<Map.Entry<MapItemKey, ItemEntry>> itemEntryIterator = linkedHashMap.entrySet().iterator();
        while(true) {
            while(true) {
                if(!itemEntryIterator.hasNext()) {
                    // New keys are added only after stale ones are gone. A key listed twice in
                    // arrayList2 gets one entry, because the first putEntry makes it present for
                    // the second check.
                    for(MapItemKey mapItemKeyPut : arrayList2) {
                        if(!linkedHashMap.keySet().contains(mapItemKeyPut)) {
                            putEntry(mapItemKeyPut);
                        }
                    }
                    return;
                }
                else {
                    Map.Entry entry = itemEntryIterator.next();
                    MapItemKey mapItemKey = (MapItemKey) entry.getKey();
                    ItemEntry itemEntry = (ItemEntry) entry.getValue();
                    // contains scans arrayList2 in full for each cached entry, so this pass costs
                    // entries times keys.
                    if(!arrayList2.contains(mapItemKey)) {
                        itemEntryIterator.remove();
                        // The entry's release handle b is called only after the entry has left the
                        // map.
                        itemEntry.b.a();
                    }
                }
            }
        }
    }

    /**
     * Keys a cluster contributes: one ItemKey when g accepts it and visibleState is set, one
     * SelectedKey per item when g rejects it and selectedState is set, otherwise an empty set.
     * E.g. a rejected cluster of three items with a selectedState value gives three SelectedKeys.
     */
    public Set itemsFor(Cluster v) {
        Set set;
        if(g(v)) {
            if(visibleState.getValue() != null) {
                set = SpeedFormatter.i0(new ItemKey(v));
            }
            else {
                set = EmptySet.s;
            }
        }
        else if(selectedState.getValue() != null) {
            Collection collection = v.getItems();
            collection.getClass();
            Iterable iterable = (Iterable) collection;
            // A LinkedHashSet keeps the cluster's item order and stores equal SelectedKeys once.
            LinkedHashSet<SelectedKey> set1 = new LinkedHashSet<SelectedKey>();
            for(Object element : iterable) {
                MapItem item = (MapItem) element;
                SelectedKey selectedKey = new SelectedKey(Objects.requireNonNull(item));
                set1.add(selectedKey);
            }
            return set1;
        }
        else {
            set = EmptySet.s;
        }
        return set;
    }


    // creates the hidden view for the key, attaches it and launches its content
    public ItemEntry putEntry(MapItemKey mapItemKey) {
        ComposableLambda2 lambda;
        // ItemKey views use NodeLambda mode 0 and SelectedKey views mode 1; any other key type
        // goes to Unreachable.f() and returns null.
        if(mapItemKey instanceof ItemKey) {
            NodeLambda nodeLambda = new NodeLambda(this, mapItemKey, 0);
            lambda = new ComposableLambda2(nodeLambda, -231222560, true);
        }
        else if(mapItemKey instanceof SelectedKey) {
            NodeLambda nodeLambda = new NodeLambda(this, mapItemKey, 1);
            lambda = new ComposableLambda2(nodeLambda, -1883693097, true);
        }
        else {
            Unreachable.f();
            return null;
        }
        Context context = this.context;

        final MapLayerOptions borderBounds = new MapLayerOptions(context, lambda);
        borderBounds.setTag(2131363103, ownerTag);

        CodecSettingsHolder factory = (CodecSettingsHolder) themeProvider.getValue();
        // A null theme value fails here with NullPointerException, before the view is attached.
        factory.getClass();
        final ViewRemovalHandle dd = ViewHosts.O(factory.a, borderBounds, factory.b);

        // The painter, key and view go to a ForwardingPainter started through Coroutines.T on
        // scope. Its result and the ViewHosts.O handle are bundled into the DispatchCallback that
        // f later calls to release the entry.
        ForwardingPainter bVar = new ForwardingPainter(this, mapItemKey, borderBounds, null, 24);
        ResultCallback ya = Coroutines.T(this.scope, null, null, bVar, 3);
        DispatchCallback y = new DispatchCallback(25, ya, dd);

        ItemEntry qh = new ItemEntry(borderBounds, y);
        // put replaces any existing entry for the key without releasing it, which is why b, d and
        // f all check the cache before calling putEntry.
        cache.put(mapItemKey, qh);
        return qh;
    }


    // draws the view into a bitmap of its measured size, at least 1x1; 20x20 blank without a parent
    public BitmapDescriptor snapshotView(ComposeHostView s) {
        // The first draw goes into the bare measureCanvas before the parent check; only the later
        // draw into the bitmap canvas is kept.
        s.draw(this.measureCanvas);
        ViewParent parent = s.getParent();
        Object convertedParent;
        if(parent instanceof ViewGroup) {
            convertedParent = (ViewGroup) parent;
        }
        else {
            convertedParent = null;
        }
        if(convertedParent == null) {
            return IconFactory.r0(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        }
        else {
            ViewGroup group = (ViewGroup) convertedParent;
            // Integer.MIN_VALUE is the AT_MOST mode, so the view may take up to its parent's size
            // but no more; e.g. a 300x200 parent and content wanting 80x40 give an 80x40 bitmap.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(group.getWidth(), Integer.MIN_VALUE);
            s.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(group.getHeight(), Integer.MIN_VALUE));
            s.layout(0, 0, s.getMeasuredWidth(), s.getMeasuredHeight());
            int measuredWidth = s.getMeasuredWidth();
            Integer integer = measuredWidth;
            // A zero or negative measured size becomes 1, since Bitmap.createBitmap throws on
            // non-positive dimensions; e.g. a 0x40 measurement gives a 1x40 bitmap.
            if(measuredWidth <= 0) {
                integer = null;
            }
            final int measuredWidth2 = integer != null ? integer : 1;
            Integer integer2;
            int measuredHeight = s.getMeasuredHeight();
            Integer integer3 = measuredHeight;
            if(measuredHeight > 0) {
                integer2 = integer3;
            }
            else {
                integer2 = null;
            }
            final int measuredHeight2 = integer2 != null ? integer2 : 1;
            Bitmap bitmap = Bitmap.createBitmap(measuredWidth2, measuredHeight2, Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            Canvas canvas = new Canvas(bitmap);
            // The view is drawn again after layout, now at its measured size, into the canvas that
            // wraps the returned bitmap.
            s.draw(canvas);

            return IconFactory.r0(bitmap);
        }
    }
}
