/*
 * Routes enter, exit and match events for a map item through the ordered handler list in the
 * registry, stopping at the first handler whose callback result compares equal to Boolean.TRUE. A
 * KeyedHandler reacts only when its key equals the item, and it uses its own callback for that
 * event. A HandlerGroup reacts to every item through a callback taken from its enter, exit or
 * match holder. The three methods share this walk and differ only in which callback they pick and,
 * for matches, in returning a result.
 */
package unnamed;

import java.util.ArrayList;

public final class HandlerChainDispatcher implements Matcher2, CameraChangeListener, Callback5 {

    public final HandlerRegistry registry;

    public HandlerChainDispatcher(HandlerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void dispatchEnter(MapItem2 mapItem) {
        // A null item throws NullPointerException here, before any handler runs.
        mapItem.getClass();
        for (HandlerElement element : (ArrayList<HandlerElement>) registry.handlers) {
            // A handler keyed to this item ends the chain when its callback returns true.
            if (element instanceof KeyedHandler && ((KeyedHandler) element).key.equals(mapItem)) {
                ValueCallback callback = ((KeyedHandler) element).onEnter;
                if (callback != null && EqualityUtils.areEqual(callback.invoke(mapItem), Boolean.TRUE)) {
                    return;
                }
                // A keyed handler that does not return true is stepped past, so later handlers
                // still get the item; a null callback counts as not handled.
                continue;
            }
            if (element instanceof HandlerGroup) {
                // The group callback is read from its holder on every dispatch; a null value there
                // passes the event on.
                ValueCallback groupCallback = (ValueCallback) ((HandlerGroup) element).enterHandler.getValue();
                if (groupCallback != null && EqualityUtils.areEqual(groupCallback.invoke(mapItem), Boolean.TRUE)) {
                    return;
                }
            }
        }
    }

    @Override
    public void dispatchExit(MapItem2 mapItem) {
        mapItem.getClass();
        for (HandlerElement element : (ArrayList<HandlerElement>) registry.handlers) {
            if (element instanceof KeyedHandler && ((KeyedHandler) element).key.equals(mapItem)) {
                ValueCallback callback = ((KeyedHandler) element).onExit;
                if (callback != null && EqualityUtils.areEqual(callback.invoke(mapItem), Boolean.TRUE)) {
                    return;
                }
                continue;
            }
            if (element instanceof HandlerGroup) {
                ValueCallback groupCallback = (ValueCallback) ((HandlerGroup) element).exitHandler.getValue();
                if (groupCallback != null && EqualityUtils.areEqual(groupCallback.invoke(mapItem), Boolean.TRUE)) {
                    return;
                }
            }
        }
    }

    @Override
    public boolean matches(MapItem2 mapItem) {
        mapItem.getClass();
        for (HandlerElement element : (ArrayList<HandlerElement>) registry.handlers) {
            if (element instanceof KeyedHandler && ((KeyedHandler) element).key.equals(mapItem)) {
                ValueCallback callback = ((KeyedHandler) element).onMatch;
                if (callback != null && EqualityUtils.areEqual(callback.invoke(mapItem), Boolean.TRUE)) {
                    return true;
                }
                continue;
            }
            if (element instanceof HandlerGroup) {
                ValueCallback groupCallback = (ValueCallback) ((HandlerGroup) element).matchHandler.getValue();
                if (groupCallback != null && EqualityUtils.areEqual(groupCallback.invoke(mapItem), Boolean.TRUE)) {
                    return true;
                }
            }
        }
        // Returns false when the list is empty or when no callback result compared equal to
        // Boolean.TRUE.
        return false;
    }
}
