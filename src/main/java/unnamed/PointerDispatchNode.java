/*
 * Forwards pointer input to a TouchDispatchOwner. For each event pass, onPointerEvent decides
 * whether to forward the event through dispatchEnter, consume its changes, or stop forwarding with
 * dispatchExit. lastEvent holds the event handled on the Initial pass so that the Main and Final
 * passes can recognize it. The owner's dispatchPending flag is shared state that is read here and
 * cleared on cancel or when every change is released. onCancelPointerInput sends the owner a
 * synthetic cancel event only while dispatching.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.List;

public final class PointerDispatchNode extends ApiResult {
    public final TouchDispatchOwner owner;
    public DispatchState dispatchState;
    public PointerEvent lastEvent;

    public PointerDispatchNode(TouchDispatchOwner touchDispatchOwner) {
        super(9);
        this.owner = touchDispatchOwner;
        this.dispatchState = DispatchState.Unknown;
    }

    @Override
    public final void onCancelPointerInput() {
        if (this.dispatchState == DispatchState.Dispatching) {
            long jUptimeMillis = SystemClock.uptimeMillis();
            // Action 3 is MotionEvent.ACTION_CANCEL. The event is recycled right after the handler
            // returns because obtain takes it from a pool.
            MotionEvent motionEventObtain = MotionEvent.obtain(jUptimeMillis, jUptimeMillis, 3, 0.0f, 0.0f, 0);
            motionEventObtain.setSource(0);
            TouchDispatchOwner touchDispatchOwner = this.owner;
            Function1 touchHandler = touchDispatchOwner.getTouchHandler();
            touchHandler.invoke(motionEventObtain);
            motionEventObtain.recycle();
            // Returning to Unknown and clearing lastEvent lets the next gesture start fresh.
            this.dispatchState = DispatchState.Unknown;
            touchDispatchOwner.dispatchPending = false;
            this.lastEvent = null;
        }
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass) {
        boolean z;
        boolean z2;
        List list = pointerEvent.changes;
        int size = list.size();
        int i = 0;
        boolean z3 = false;
        // z: no pointer went down or up in this event
        while (true) {
            if (i >= size) {
                z = true;
                break;
            } else {
                if (CardComposables.isDragFlagSet((PointerInputChange) list.get(i)) || CardComposables.isReleaseFlagSet((PointerInputChange) list.get(i))) {
                    z = false;
                    break;
                }
                i++;
            }
        }
        // z3: additionally, none of the changes is consumed
        if (z) {
            int size2 = list.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size2) {
                    z3 = true;
                    break;
                } else if (((PointerInputChange) list.get(i2)).isConsumed()) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        TouchDispatchOwner touchDispatchOwner = this.owner;
        // z5: whether this event should be dispatched to the owner
        boolean z5 = true;
        // With no pending dispatch, z5 becomes false only when no change has either flag and at
        // least one change is consumed. For example, two unflagged changes with one consumed give
        // z5 false.
        if (!touchDispatchOwner.dispatchPending) {
            boolean z4 = false;
            int size3 = list.size();
            for (int i3 = 0; i3 < size3; i3++) {
                if (CardComposables.isDragFlagSet((PointerInputChange) list.get(i3)) || CardComposables.isReleaseFlagSet((PointerInputChange) list.get(i3))) {
                    z4 = true;
                    break;
                }
            }
            if (!z4 && !z3) {
                z5 = false;
            }
        }
        // Once dispatchExit has set NotDispatching, nothing is forwarded until the Final-pass
        // reset below returns the state to Unknown.
        if (this.dispatchState != DispatchState.NotDispatching) {
            if (pointerEventPass == PointerEventPass.Initial && z5) {
                this.lastEvent = pointerEvent;
                // The flag tells dispatchEnter whether to consume the forwarded changes. It is
                // false only when no change is flagged and the owner has no pending dispatch.
                if (z && !touchDispatchOwner.dispatchPending) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                dispatchEnter(pointerEvent, z2);
            }
            // On the Main pass, the same unflagged event is consumed while the owner still has a
            // dispatch pending.
            if (pointerEventPass == PointerEventPass.Main && z && pointerEvent == this.lastEvent && touchDispatchOwner.dispatchPending) {
                int size4 = list.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((PointerInputChange) list.get(i4)).consume();
                }
            }
            // The Final pass forwards, with consumption, an event that was not forwarded on the
            // Initial pass.
            if (pointerEventPass == PointerEventPass.Final && !z5 && pointerEvent != this.lastEvent) {
                dispatchEnter(pointerEvent, true);
            }
        }
        if (pointerEventPass == PointerEventPass.Final) {
            int size5 = list.size();
            int i5 = 0;
            while (true) {
                // The loop reaches its end only when every change has the release flag, or when
                // the list is empty; that ends the gesture and resets all shared state.
                if (i5 >= size5) {
                    this.dispatchState = DispatchState.Unknown;
                    touchDispatchOwner.dispatchPending = false;
                    this.lastEvent = null;
                    break;
                } else if (CardComposables.isReleaseFlagSet((PointerInputChange) list.get(i5))) {
                    i5++;
                } else {
                    break;
                }
            }
            // After that reset lastEvent is null, so this returns. Otherwise only the forwarded,
            // unflagged event goes on.
            if (pointerEvent != this.lastEvent || !z) {
                return;
            }
            int size6 = list.size();
            for (int i6 = 0; i6 < size6; i6++) {
                // A change that is already consumed ends forwarding through dispatchExit unless
                // the owner still has a dispatch pending; otherwise every change is consumed
                // below.
                if (((PointerInputChange) list.get(i6)).isConsumed()) {
                    if (!touchDispatchOwner.dispatchPending) {
                        dispatchExit(pointerEvent);
                        return;
                    }
                    break;
                }
            }
            int size7 = list.size();
            for (int i7 = 0; i7 < size7; i7++) {
                ((PointerInputChange) list.get(i7)).consume();
            }
        }
    }

    /**
     * Any consumed change turns this call into dispatchExit, so an event already taken elsewhere
     * is not forwarded.
     */
    public final void dispatchEnter(PointerEvent pointerEvent, boolean z) {
        List list = pointerEvent.changes;
        int size = list.size();
        boolean z2 = false;
        for (int i = 0; i < size; i++) {
            if (((PointerInputChange) list.get(i)).isConsumed()) {
                dispatchExit(pointerEvent);
                return;
            }
        }
        SpatialNode spatialNode = (SpatialNode) this.layoutCoordinates;
        if (spatialNode != null) {
            // toWorld(0L) gives this node's origin for dispatchToOwner. That call passes false
            // here and true in dispatchExit.
            long jA = spatialNode.toWorld(0L);
            TouchDispatchOwner touchDispatchOwner = this.owner;
            ScaffoldComposables.dispatchToOwner(pointerEvent, jA, new OwnerCallback(22, this, touchDispatchOwner), false);
            if (this.dispatchState == DispatchState.Dispatching) {
                if (z) {
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        ((PointerInputChange) list.get(i2)).consume();
                    }
                }
                SharedComponent sharedComponent = pointerEvent.internalPointerEvent;
                if (sharedComponent != null) {
                    if (touchDispatchOwner.dispatchPending) {
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                    // While dispatching, the internal event's active flag is the inverse of
                    // dispatchPending.
                    sharedComponent.active = z2;
                }
            }
            return;
        }
        // With no layout coordinates, nothing is forwarded and dispatchState is left as it was.
        Logger2.warn("layoutCoordinates not set");
    }

    /**
     * Sends the event to the owner only while dispatching, then sets NotDispatching. If
     * coordinates are missing while dispatching, it returns early and the state is unchanged.
     */
    public final void dispatchExit(PointerEvent pointerEvent) {
        if (this.dispatchState == DispatchState.Dispatching) {
            SpatialNode spatialNode = (SpatialNode) this.layoutCoordinates;
            if (spatialNode == null) {
                Logger2.warn("layoutCoordinates not set");
                return;
            }
            ScaffoldComposables.dispatchToOwner(pointerEvent, spatialNode.toWorld(0L), new ExitCallback(20, this.owner), true);
        }
        this.dispatchState = DispatchState.NotDispatching;
    }
}
