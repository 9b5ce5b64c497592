/*
 * Packs many unrelated roles into one class. The constructor sets an int type tag and an Object
 * value, and each interface method casts value to the one type it needs, such as a RecyclerView, a
 * layout manager, a swipe behavior, a marker registry, a byte buffer or a consent map. A caller
 * must invoke only the methods that match what its constructor stored; any other pairing fails
 * with ClassCastException. The tag is read only by toString, which formats the consent map for
 * type 29. Otherwise the role is decided by which constructor and which methods are used.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.behavior.SwipeDismissBehavior;

import dk.valviza.nda.repo.model.order.Delivery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class TypedHolder implements SwipeDismissHandler, MarkerDragCallback, SpecProvider, LoaderFactory, ChildBoundsCallback, DataEncoder, SliderFullDelegate, ClickHandler, FieldWriter, DigestUpdatable, ResultCallback5 {
    /**
     * Set once by each constructor. The int-only constructor also uses it to choose which value to
     * create.
     */
    public final int type;
    /**
     * Payload whose runtime class each method assumes. It stays null after the int-and-boolean
     * constructor.
     */
    public Object value;

    @Override
    public void onReady(ul result) {
        ((ResultCallback2) value).onEvent(result);
    }

    @Override
    public int getAvailableWidth() {
        // Returns the layout manager's field E minus its right padding.
        androidx.recyclerview.widget.a layoutManager = (androidx.recyclerview.widget.a) value;
        return layoutManager.E - layoutManager.getPaddingRight();
    }

    @Override
    public View getChildView(int i) {
        return ((androidx.recyclerview.widget.a) value).E(i);
    }

    @Override
    public int getStartPadding() {
        return ((androidx.recyclerview.widget.a) value).getPaddingLeft();
    }

    @Override
    public DataLoader createStreamDecoder(AdjustSignal factory) {
        // Builds a loader over the stored Resources, delegating to the factory's loader from Uri
        // to InputStream.
        return new ResourceIdLoader((Resources) value, factory.buildLoader(Uri.class, InputStream.class));
    }

    @Override
    public boolean swipeDismiss(View view) {
        // Acts only when behavior.w accepts the view; otherwise nothing moves and false is
        // returned.
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) value;
        if (behavior.w(view)) {
            boolean rtl = true;
            if (view.getLayoutDirection() != 1) {
                rtl = false;
            }
            int e = behavior.e;
            WeakHashMap viewMap = ViewRegistry.views;
            // Shifts the view by its full width. The shift is negative when e is 0 in a
            // right-to-left layout or e is 1 in a left-to-right layout, and positive otherwise.
            // For example, e 0 with a 300-pixel view in a left-to-right layout moves it right by
            // 300.
            view.offsetLeftAndRight((e != 0 || !rtl) && (e != 1 || rtl) ? view.getWidth() : -view.getWidth());
            // The view is made fully transparent before the listener hears of the dismissal.
            view.setAlpha(0.0f);
            DismissCallback listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Hands a disappearing holder to the animator. A holder that moved and is not removed gets a
     * move animation to its new bounds; any other holder goes to pendingRemovals. recyclerView.P()
     * runs only when some animation was scheduled.
     */
    public void animateDisappearance(ListItemHolder holder, ItemPositionInfo preInfo, ItemPositionInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) value;
        recyclerView.t.k(holder);
        recyclerView.e(holder);
        // Marked non-recyclable before the animator takes it.
        holder.setRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.f0;
        animator.getClass();
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View view = holder.itemView;
        // With no postInfo, the view's current bounds are the end point. For example, preInfo at
        // (10, 20) and a view now at (10, 50) lead to a move from top 20 to top 50.
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean scheduled;
        if (!holder.isRemoved() && (oldLeft != left || oldTop != top)) {
            // The view is laid out at the end position, keeping its width and height, before
            // animateMove is called.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            scheduled = animator.animateMove(holder, oldLeft, oldTop, left, top);
        } else {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.P();
        }
    }

    /**
     * With no start position, or with the same start and end, the holder is made transparent and
     * queued as an addition; otherwise it is animated from preInfo to postInfo. postInfo must be
     * non-null whenever preInfo is, because its fields are read then.
     */
    public void animateAppearance(ListItemHolder holder, ItemPositionInfo preInfo, ItemPositionInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) value;
        holder.setRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.f0;
        boolean scheduled = true;
        if (preInfo == null || (preInfo.left == postInfo.left && preInfo.top == postInfo.top)) {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
        } else {
            scheduled = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        if (scheduled) {
            recyclerView.P();
        }
    }

    /**
     * Picks a view to act on: the stored view itself when it is a text editor or in edit mode,
     * after requesting focus for it; otherwise whatever has focus in its window; otherwise the
     * content root. A ViewPost is posted to that view only while it has window focus. A null
     * stored view does nothing.
     */
    public void focusView() {
        View target = (View) value;
        if (target != null) {
            View view;
            if (target.isInEditMode() || target.onCheckIsTextEditor()) {
                target.requestFocus();
                view = target;
            } else {
                view = target.getRootView().findFocus();
            }
            if (view == null) {
                view = target.getRootView().findViewById(android.R.id.content);
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(new ViewPost(view, 1));
            }
        }
    }

    /**
     * Hides the soft keyboard for the stored view's window; a null view is skipped.
     */
    public void hideKeyboard() {
        View view = (View) value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Feeds bs into the digest, then the eight big-endian bytes of the Long input. Those bytes are
     * written into the shared 8-byte buffer from the type 25 constructor.
     */
    @Override
    public void updateDigest(byte[] bs, Object input, MessageDigest digest) {
        Long l = (Long) input;
        digest.update(bs);
        // Locked because the buffer is shared between calls. Resetting position to 0 lets putLong
        // fill all eight bytes on every call; a second putLong without the reset would overflow.
        // For input 1, the bytes added are seven zeros and then 1.
        synchronized (value) {
            ((Buffer) value).position(0);
            digest.update(((ByteBuffer) value).putLong(l.longValue()).array());
        }
    }

    @Override
    public void observeDelivery() {
        // Both the view model and the delivery must be set on the fragment. A missing one calls
        // x74.U with its name and then throws NullPointerException through throw null.
        TicketFullscreenFragment fragment = (TicketFullscreenFragment) value;
        TicketFullscreenViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            x74.U("ticketFullscreenViewModel");
            throw null;
        }
        Delivery delivery = fragment.delivery;
        if (delivery == null) {
            x74.U("delivery");
            throw null;
        }
        String deliveryId = delivery.getDeliveryId();
        deliveryId.getClass();
        // Builds a worker for the delivery id, then observes the resulting state holder with the
        // fragment's view lifecycle owner, routing updates to TicketFragmentAction.
        AppSuspendWorker block = new AppSuspendWorker(viewModel, deliveryId, null, 22);
        ObservableLiveData liveData = CardComposables.createComposeStateHolder(EmptyObservable.instance, block);
        wx4 viewLifecycleOwner = fragment.getViewLifecycleOwner();
        TicketFragmentAction action = new TicketFragmentAction(fragment, 2);
        liveData.observe(viewLifecycleOwner, new ObserverAdapter(action, 9));
    }

    /**
     * Returns the same stored SpringMotionSpec for every index.
     */
    @Override
    public MotionSpec get(int i) {
        return (SpringMotionSpec) value;
    }

    public void notifyVisibilityChanged(View view, int i, boolean z) {
        ((AutofillManager) value).notifyViewVisibilityChanged(view, i, z);
    }

    /**
     * Walks the registry's nodes in order. A MarkerEntry whose marker equals the dragged one gets
     * its position and the DRAG phase written, with its updating flag set. A DragHandlerElement's
     * onDrag callback, when present, is called with the marker. The walk stops once x74.m matches
     * that result with Boolean.TRUE, so later nodes are then skipped.
     */
    @Override
    public void onMarkerDrag(MapItem2 marker) {
        for (MapElement element : (ArrayList<MapElement>) ((MapElementRegistry) value).nodes) {
            if (element instanceof MarkerEntry) {
                MarkerEntry markerEntry = (MarkerEntry) element;
                MarkerPositionState positionState = markerEntry.state;
                if (markerEntry.marker.equals(marker)) {
                    LatLng lng = marker.getPosition();
                    lng.getClass();
                    positionState.setUpdating(true);
                    positionState.position.setValue(lng);
                    MarkerDragPhase dragPhase = MarkerDragPhase.DRAG;
                    positionState.dragPhase.setValue(dragPhase);
                    if ((Object) pl9.a != Boolean.TRUE) {
                        continue;
                    }
                    return;
                }
            }
            if (element instanceof DragHandlerElement) {
                bh3 callback = (bh3) ((DragHandlerElement) element).onDrag.getValue();
                if (callback != null ? x74.m(callback.j(marker), Boolean.TRUE) : false) {
                    return;
                }
            }
        }
    }

    /**
     * Same walk as onMarkerDrag, but it writes the START phase and calls the onDragStart handlers.
     */
    @Override
    public void onMarkerDragStart(MapItem2 marker) {
        for (MapElement element : (ArrayList<MapElement>) ((MapElementRegistry) value).nodes) {
            if (element instanceof MarkerEntry) {
                MarkerEntry markerEntry = (MarkerEntry) element;
                MarkerPositionState positionState = markerEntry.state;
                if (markerEntry.marker.equals(marker)) {
                    LatLng lng = marker.getPosition();
                    lng.getClass();
                    positionState.setUpdating(true);
                    positionState.position.setValue(lng);
                    MarkerDragPhase dragPhase = MarkerDragPhase.START;
                    positionState.dragPhase.setValue(dragPhase);
                    if ((Object) pl9.a != Boolean.TRUE) {
                        continue;
                    }
                    return;
                }
            }
            if (element instanceof DragHandlerElement) {
                bh3 callback = (bh3) ((DragHandlerElement) element).onDragStart.getValue();
                if (callback != null ? x74.m(callback.j(marker), Boolean.TRUE) : false) {
                    return;
                }
            }
        }
    }

    /**
     * Same walk, but updating is cleared after the final position is written and before the END
     * phase is set, so only the end of a drag leaves it false. Handlers come from onDragEnd.
     */
    @Override
    public void onMarkerDragEnd(MapItem2 marker) {
        for (MapElement element : (ArrayList<MapElement>) ((MapElementRegistry) value).nodes) {
            if (element instanceof MarkerEntry) {
                MarkerEntry markerEntry = (MarkerEntry) element;
                MarkerPositionState positionState = markerEntry.state;
                if (markerEntry.marker.equals(marker)) {
                    LatLng lng = marker.getPosition();
                    lng.getClass();
                    positionState.setUpdating(true);
                    positionState.position.setValue(lng);
                    positionState.setUpdating(false);
                    MarkerDragPhase dragPhase = MarkerDragPhase.END;
                    positionState.dragPhase.setValue(dragPhase);
                    if ((Object) pl9.a != Boolean.TRUE) {
                        continue;
                    }
                    return;
                }
            }
            if (element instanceof DragHandlerElement) {
                bh3 callback = (bh3) ((DragHandlerElement) element).onDragEnd.getValue();
                if (callback != null ? x74.m(callback.j(marker), Boolean.TRUE) : false) {
                    return;
                }
            }
        }
    }

    public ThemeAccessor parseSettings(JSONObject jSONObject) throws JSONException {
        // getInt throws JSONException when settings_version is missing. Version 3 uses the
        // SharedHelpers transform. Any other version logs an error and falls back to
        // DefaultsHandler; for example, version 2 gives the defaults.
        int i = jSONObject.getInt("settings_version");
        SettingsTransform transform;
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            transform = new DefaultsHandler(14);
        } else {
            transform = new SharedHelpers(22);
        }
        // The stored ClockSource and the full JSON go to whichever transform was chosen.
        return transform.buildFromJson((ClockSource) value, jSONObject);
    }

    /**
     * Copies the input stream to the file through a pooled 65536-byte buffer. Returns true only
     * when every chunk read was written and the output was closed; an IOException gives false. On
     * every path the finally block closes the output and returns the buffer to the pool. The input
     * stream stays open for its caller.
     */
    @Override
    public boolean writeData(Object input, File file, d96 d) {
        InputStream inputStream = (InputStream) input;
        ByteArrayPool pool = (ByteArrayPool) value;
        byte[] bb = (byte[]) pool.acquire(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(bb);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bb, 0, read);
                }
                outputStream.close();
                z = true;
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused) {
                    }
                }
                pool.release(bb);
            }
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        }
        return z;
    }

    @Override
    public int getLeftWithMargin(View view) {
        // Left edge minus the decoration inset and the left margin; left 100, inset 8 and margin 4
        // give 88.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    @Override
    public int getRightWithMargin(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Mirror of getLeftWithMargin: the right edge plus the inset and the margin.
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override
    public String toString() {
        // Type 29 prints "1" followed by each ConsentType's source code in enum order, with UNSET
        // standing in for absent entries. Every other type uses Object's default text.
        switch (type) {
            case 29:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) value).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Writes i with 2 through output.d, then the message size from computeSize, then the body
     * through codec.writeTo with this holder as the writer. The size must be computed before the
     * body is written, because it is written first.
     */
    public void writeField(int i, Object o, MessageCodec codec) throws IOException {
        bda output = (bda) value;
        EncodableMessage message = (EncodableMessage) o;
        output.d(i, 2);
        output.r(message.computeSize(codec));
        codec.writeTo(message, this);
    }

    public void setForceDarkMode(int i) {
        ((WebSettingsBoundaryInterface) value).setForceDark(i);
    }

    /**
     * Maps an integer code to a source: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30 is
     * INITIALIZATION, and any other code is UNSET. For example, 15 stores UNSET, which overwrites
     * any earlier entry for that consent type.
     */
    public void setConsentFromCode(ConsentType consentType, int i) {
        ConsentSource source;
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    if (i != 0) {
                        source = i != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
                    } else {
                        source = ConsentSource.API;
                    }
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) value).put(consentType, source);
    }

    public void setConsent(ConsentType consentType, ConsentSource source) {
        ((EnumMap) value).put(consentType, source);
    }

    /**
     * A thread pool with no core threads, no practical upper bound and a SynchronousQueue. Each
     * task is handed straight to an idle thread or a new thread is started, and idle threads end
     * after 60 seconds.
     */
    public TypedHolder(WorkerThreadFactory factory) {
        type = 19;
        value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), factory);
    }

    public TypedHolder(float f, float f2) {
        type = 24;
        value = new SpringMotionSpec(f, f2, 0.01f);
    }

    /**
     * Copies the given map into a fresh EnumMap, so later setConsent calls change only this copy.
     */
    public TypedHolder(EnumMap enumMap) {
        type = 29;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * getClass rejects a null validator with NullPointerException.
     */
    public TypedHolder(Validator validator) {
        type = 23;
        validator.getClass();
        this.value = validator;
    }

    /**
     * Links output back to this holder through output.a, so the two refer to each other and
     * writeField can pass this holder on as the writer.
     */
    public TypedHolder(bda output) {
        type = 28;
        this.value = output;
        output.a = this;
    }

    /**
     * Leaves value null.
     */
    public TypedHolder(int i, boolean z) {
        type = i;
    }

    public TypedHolder(int i, Object o) {
        type = i;
        value = o;
    }

    /**
     * Type 12, holding the wrapped IndexTable entry for i.
     */
    public static TypedHolder createFromIndex(int i) {
        return new TypedHolder(12, ValueWrapper.wrap(IndexTable.lookup(i)));
    }

    /**
     * Creates the value each type expects: 2 gets a SizedCache(500L), 6 a SharedPreferences file,
     * 11 a LinkedHashMap, 25 the 8-byte buffer used by updateDigest, and 29 an empty consent map.
     * Any other type gets a ValuesStore.
     */
    public TypedHolder(int i) {
        type = i;
        switch (i) {
            case 2:
                value = new SizedCache(500L);
                return;
            case 6:
                // Mode 0 keeps the preferences file private to the app.
                SharedPreferences sharedPreferences = SdkEnvironment.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                sharedPreferences.getClass();
                this.value = sharedPreferences;
                return;
            case 11:
                new LinkedHashMap();
                this.value = new LinkedHashMap();
                new LinkedHashMap();
                return;
            case 25:
                this.value = ByteBuffer.allocate(8);
                return;
            case 29:
                this.value = new EnumMap(ConsentType.class);
                return;
            default:
                ValuesStore store = new ValuesStore(1);
                this.value = store;
                // The store is entered only if it is not released. Entering a second time reports
                // an error, but the store still enters again before being marked entered.
                if (!store.released) {
                    if (store.entered) {
                        ComposeChecks.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                    return;
                }
                return;
        }
    }
}
