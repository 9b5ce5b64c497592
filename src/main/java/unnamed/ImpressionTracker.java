/*
 * Attaches analytics forwarders to views named by configured impression events. The constructor
 * posts run on the handler for 200 ms later. run loads the configuration, parses its items into
 * events, registers this object for global-layout and scroll callbacks, and scans once. Each scan,
 * repeated on every layout and scroll, finds matching views under the weakly held root and wraps
 * their touch, click or item-click listener. Each view key is recorded in the caller-supplied
 * trackedKeys set so no key is hooked twice.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImpressionTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Runnable {
    /**
     * Stays null until run parses an enabled configuration, and scanViews does nothing before
     * then. scanViews skips null entries.
     */
    public ArrayList events;
    /**
     * The root is held weakly so the tracker does not keep a detached view tree alive. Each use
     * checks it for null.
     */
    public final WeakReference viewRef;
    /**
     * Keys already hooked. All three hook methods read and fill this set.
     */
    public final HashSet trackedKeys;
    /**
     * Compared with each event's screen. An event whose screen is empty matches whatever this
     * holds.
     */
    public final String screenName;

    public ImpressionTracker(View root, Handler handler, HashSet trackedKeys, String screenName) {
        this.viewRef = new WeakReference(root);
        this.trackedKeys = trackedKeys;
        this.screenName = screenName;
        // run executes 200 ms later on the handler's thread, not during construction. The root may
        // be gone by then, and run tolerates that.
        handler.postDelayed((Runnable)this, 200L);
    }

    /**
     * Wraps the view's current click listener in an enabled ClickForwarder carrying the event. The
     * view is skipped when its key is already tracked or its listener is already an enabled
     * ClickForwarder, which keeps forwarders from stacking.
     */
    public final void hookClickListener(TrackedView trackedView, View root, ImpressionEvent event) {
        View view = trackedView.getView();
        if (view != null) {
            String key = trackedView.key;
            View.OnClickListener listener = ViewListeners.getClickListener(view);
            boolean alreadyHooked = listener instanceof ClickForwarder && ((ClickForwarder) listener).enabled;
            if (!this.trackedKeys.contains(key) && !alreadyHooked) {
                ClickForwarder forwarder = null;
                // When BoundaryFactory errors are suppressed no forwarder is built, and the view's
                // click listener is left as it is.
                if (!ErrorReporter.suppressed.contains(BoundaryFactory.class)) {
                    try {
                        ClickForwarder created = new ClickForwarder();
                        created.event = event;
                        // Target and root are held through weak references, so the forwarder left
                        // on the view does not pin them.
                        created.targetViewRef = new WeakReference<>(view);
                        created.rootViewRef = new WeakReference<>(root);
                        created.originalListener = ViewListeners.getClickListener(view);
                        created.enabled = true;
                        forwarder = created;
                    } catch (Throwable t) {
                        ErrorReporter.report(BoundaryFactory.class, t);
                    }
                }

                // If building the forwarder failed the listener is kept; the key is still marked
                // as hooked.
                if (forwarder != null) view.setOnClickListener(forwarder);
                this.trackedKeys.add(key);
            }
        }
    }

    /**
     * Same scheme as hookClickListener, but for AdapterView item clicks. The cast relies on
     * scanViews calling this only for ListView.
     */
    public final void hookItemClickListener(TrackedView trackedView, View root, ImpressionEvent event) {
        AdapterView view = (AdapterView) trackedView.getView();
        if (view != null) {
            String key = trackedView.key;
            AdapterView.OnItemClickListener listener = view.getOnItemClickListener();
            boolean alreadyHooked = listener instanceof ItemClickForwarder && ((ItemClickForwarder) listener).enabled;
            if (!this.trackedKeys.contains(key) && !alreadyHooked) {
                ItemClickForwarder forwarder = null;
                if (!ErrorReporter.suppressed.contains(BoundaryFactory.class)) {
                    try {
                        ItemClickForwarder created = new ItemClickForwarder();
                        created.event = event;
                        created.targetViewRef = new WeakReference<>(view);
                        created.rootViewRef = new WeakReference<>(root);
                        created.originalListener = view.getOnItemClickListener();
                        created.enabled = true;
                        forwarder = created;
                    } catch (Throwable t) {
                        ErrorReporter.report(BoundaryFactory.class, t);
                    }
                }
                if (forwarder != null) view.setOnItemClickListener(forwarder);
                this.trackedKeys.add(key);
            }
        }
    }

    /**
     * Touch variant of the hook. The forwarder comes from the TouchForwarder constructor, and both
     * suppression and failures are keyed on TravelUiUtils instead of BoundaryFactory.
     */
    public final void hookTouchListener(TrackedView trackedView, View root, ImpressionEvent event) {
        View view = trackedView.getView();
        if (view != null) {
            String key = trackedView.key;
            View.OnTouchListener listener = ViewListeners.getTouchListener(view);
            boolean alreadyHooked = listener instanceof TouchForwarder && ((TouchForwarder) listener).enabled;
            if (!this.trackedKeys.contains(key) && !alreadyHooked) {
                TouchForwarder forwarder = null;
                if (!ErrorReporter.suppressed.contains(TravelUiUtils.class)) {
                    try {
                        forwarder = new TouchForwarder(event, root, view);
                    } catch (Throwable t) {
                        ErrorReporter.report(TravelUiUtils.class, t);
                    }
                }

                if (forwarder != null) view.setOnTouchListener(forwarder);
                this.trackedKeys.add(key);
            }
        }
    }

    /**
     * Hooks the views of each event that matches this screen, skipping any event with more than 25
     * targets. Views whose parent passes the parentResolver check get a touch hook. Other views,
     * unless their class name starts with the excluded prefix, get a click hook, or an item-click
     * hook if they are ListViews; any other AdapterView gets none.
     */
    public final void scanViews() {
        if (events != null && viewRef.get() != null) {
            int size = events.size();

            for (int i = 0; i < size; ++i) {
                ImpressionEvent event = (ImpressionEvent) events.get(i);
                // The root is read again for each event because the weak reference may clear
                // mid-loop. A cleared root makes the remaining events skip silently.
                View root = (View) viewRef.get();
                if (event == null) continue;
                String eventScreen = event.screen;
                if (root == null) continue;
                // an event without a screen applies to every screen
                boolean shouldProcess = eventScreen.length() == 0 || eventScreen.equals(this.screenName);
                if (shouldProcess) {
                    List targets = Collections.unmodifiableList(event.targets);
                    if (targets.size() <= 25) {
                        ArrayList<TrackedView> views = (ArrayList<TrackedView>) FloatRounding.collectViews(root, targets, 0, -1, this.screenName);

                        for (TrackedView tracked : views) {
                            // An exception from one view is caught so the event's remaining views
                            // are still hooked.
                            try {
                                View view = tracked.getView();
                                if (view == null) {
                                    continue;
                                }

                                View parent = ViewListeners.getParent(view);
                                if (parent != null && ViewListeners.parentResolver.isSameParent(view, parent)) {
                                    hookTouchListener(tracked, root, event);
                                } else {
                                    String className = view.getClass().getName();
                                    if (!StringMatching.startsWith(className, "com.facebook.react", false)) {
                                        if (!(view instanceof AdapterView)) {
                                            hookClickListener(tracked, root, event);
                                        } else if (view instanceof ListView) {
                                            hookItemClickListener(tracked, root, event);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                ErrorReporter.suppressed.contains(MatchingSupport.class);
                                AppContext instance = AppContext.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        this.scanViews();
    }

    @Override
    public final void onScrollChanged() {
        this.scanViews();
    }

    @Override
    public final void run() {
        // A tracker in the suppressed set does nothing, not even loading the configuration.
        if (ErrorReporter.suppressed.contains(this)) {
            return;
        }

        try {
            ConfigEntry entry = ConfigStore.load(AppContext.getContext());
            // With the configuration missing or disabled, events stays null and no listeners are
            // added, so later scans do nothing.
            if (entry != null && entry.enabled) {
                JSONArray items = entry.items;
                ArrayList list = new ArrayList();

                if (items != null) {
                    try {
                        // Parsing stops at the first malformed item. Events parsed before it are
                        // kept, and the tracker runs with that partial list.
                        int length = items.length();
                        for (int i = 0; i < length; ++i) {
                            JSONObject jsonObject = items.getJSONObject(i);
                            ImpressionEvent parsedEvent = ActionBarHelper.parseEvent(jsonObject);
                            list.add(parsedEvent);
                        }
                    } catch (JSONException e) {
                    } catch (IllegalArgumentException ignored) {
                    }
                }

                this.events = list;
                View targetView = (View) this.viewRef.get();
                if (targetView != null) {
                    ViewTreeObserver vto = targetView.getViewTreeObserver();
                    // Listeners are added only to a live observer, but the initial scan below runs
                    // either way.
                    if (vto.isAlive()) {
                        vto.addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
                        vto.addOnScrollChangedListener((ViewTreeObserver.OnScrollChangedListener)this);
                    }
                    this.scanViews();
                }
            }
        } catch (Throwable t) {
            // Any other failure is reported against this tracker and does not propagate to the
            // handler's thread.
            ErrorReporter.report(this, t);
        }
    }
}
