/*
 * Keeps the markers list in step with index-based insert, move and remove calls, and tells each
 * map element when it is attached, removed or cleared. Construction also registers listeners on
 * the map handle, each routed back through a new dispatcher or holder that wraps this adapter,
 * plus an info window adapter built on the MapView. Reset clears the remote map first and only
 * then notifies and drops the elements.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MapMarkerAdapter extends ValueHistory {
    public final GoogleMapHandle delegate;
    public final MapView mapView;
    public final MarkerCallbacks markerCallbacks;
    public final ArrayList markers;

    public MapMarkerAdapter(GoogleMapHandle delegate, MapView mapView, MarkerCallbacks markerCallbacks) {
        super(SingletonMarker.INSTANCE);
        Objects.requireNonNull(delegate);
        Objects.requireNonNull(mapView);
        this.delegate = delegate;
        this.mapView = mapView;
        this.markerCallbacks = markerCallbacks;
        this.markers = new ArrayList();
        // Runs last, after every field including the markers list is assigned, since each listener
        // it registers captures this adapter.
        registerListeners();
    }

    @Override
    public final void bind(int i, Object node) {
        Objects.requireNonNull((MapElement) node);
    }

    @Override
    public final void insert(int i, Object node) {
        MapElement element = (MapElement) node;
        Objects.requireNonNull(element);
        this.markers.add(i, element);
        element.onAttached();
    }

    @Override
    public final void move(int i, int i2, int i3) {
        // When moving forward the destination is shifted down by count, because the moved items
        // are removed first: moving 2 items from 0 to 3 in [A,B,C,D,E] removes A and B and inserts
        // them at 1, giving [C,A,B,D,E].
        int i4 = i > i2 ? i2 : i2 - i3;
        ArrayList arrayList = this.markers;
        if (i3 != 1) {
            List range = arrayList.subList(i, i3 + i);
            ArrayList moved = CollectionHelpers.toArrayList(range);
            range.clear();
            arrayList.addAll(i4, moved);
        } else if (i == i2 + 1 || i == i2 - 1) {
            // An adjacent single move swaps the two slots: from 1 to 2 in [A,B,C] yields [A,C,B].
            arrayList.set(i, arrayList.set(i2, arrayList.get(i)));
        } else {
            // A single non-adjacent move removes and then inserts: from 0 to 3 in [A,B,C,D] gives
            // destination 2 and the list [B,C,A,D].
            arrayList.add(i4, arrayList.remove(i));
        }
    }

    @Override
    public final void onReset() {
        GoogleMapHandle googleMapHandle = this.delegate;
        try {
            MapDelegateProxy proxy = googleMapHandle.proxy;
            // If this call throws RemoteException, the exception goes to RemoteErrors.rethrow and
            // the method stops, so the elements are neither notified nor cleared.
            proxy.transact(proxy.obtainData(), 14);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return;
        }
        for (MapElement element : (ArrayList<MapElement>) this.markers) {
            element.onCleared();
        }
        this.markers.clear();
    }

    @Override
    public final void remove(int i, int i2) {
        int i3 = 0;
        while (true) {
            ArrayList arrayList = this.markers;
            // Every element in the range gets onRemoved before any of them is taken out of the
            // list; a count of 0 removes nothing.
            if (i3 < i2) {
                ((MapElement) arrayList.get(i + i3)).onRemoved();
                i3++;
            } else {
                if (i2 == 1) {
                    arrayList.remove(i);
                    return;
                }
                arrayList.subList(i, i2 + i).clear();
                return;
            }
        }
    }

    public final void registerListeners() {
        // Each registration below gets its own dispatcher wrapping this adapter; a RemoteException
        // at any step goes to RemoteErrors.rethrow and the method returns, so the registrations
        // after it do not run.
        HandlerChainDispatcher handlerChainDispatcher = new HandlerChainDispatcher(this);
        GoogleMapHandle googleMapHandle = this.delegate;
        MapDelegateProxy proxy = googleMapHandle.proxy;
        // Each listener is registered on the remote map delegate with its own transaction code.
        try {
            ListenerStub stub = new ListenerStub(googleMapHandle, handlerChainDispatcher);
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            proxy.transact(parcel, 89);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return;
        }
        try {
            // The type of the third argument (char, int, short or byte zero) selects which
            // ListenerStub constructor wraps the dispatcher.
            ListenerStub stub = new ListenerStub(googleMapHandle, new HandlerChainDispatcher(this), '\0');
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            proxy.transact(parcel, 83);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return;
        }
        try {
            ListenerStub stub = new ListenerStub(googleMapHandle, new HandlerChainDispatcher(this), 0);
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            proxy.transact(parcel, 85);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return;
        }
        try {
            ListenerStub stub = new ListenerStub(googleMapHandle, new HandlerChainDispatcher(this), (short) 0);
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            proxy.transact(parcel, 87);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return;
        }
        googleMapHandle.setOnMarkerClickListener(new HandlerChainDispatcher(this));
        googleMapHandle.setOnInfoWindowClickListener(new HandlerChainDispatcher(this));
        try {
            ListenerStub stub = new ListenerStub(googleMapHandle, new HandlerChainDispatcher(this), (byte) 0);
            Parcel parcel = proxy.obtainData();
            ParcelHelper.writeBinder(parcel, stub);
            proxy.transact(parcel, 86);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return;
        }
        googleMapHandle.setOnInfoWindowLongClickListener(new HandlerChainDispatcher(this));
        googleMapHandle.setOnMarkerDragListener(new TypedHolder(1, this));
        googleMapHandle.setInfoWindowAdapter(new Reporter(this.mapView, new DispatchAction(16, this)));
    }
}
