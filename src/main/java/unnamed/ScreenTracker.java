/*
 * Records in the tracker context which screen is current, using a stack of screens that can only
 * shrink down to one. trackScreen pushes a screen unless it is already on top, and then sends a
 * SCREEN event in every case, with the screen name, the type "show" and a reference id. popScreen
 * drops the top screen only when it matches; it sends nothing. After each event, its id's first
 * six characters become the reference id of the next event.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Keeps a stack of the screens that are shown and sends a screen event each time one is shown.
 */
public final class ScreenTracker extends BaseTracker implements NavigationListener {

    public final TrackerContext trackerContext;
    public final Stack<TrackedScreen> screenStack;

    public ScreenTracker(TrackerContext context) {
        super(context);
        this.trackerContext = context;
        this.screenStack = new Stack<>();
    }

    @Override
    public final void trackScreen(TrackedScreen trackedScreen, String... genericParams) {
        // Throws a NullPointerException at once when trackedScreen is null, before the stack is
        // touched.
        trackedScreen.getClass();
        Stack<TrackedScreen> stack = this.screenStack;
        // Screens are compared by identity. Showing the screen already on top leaves the stack and
        // the current screen as they are, but the event below is still sent.
        if (stack.isEmpty() || (!stack.isEmpty() && stack.peek() != trackedScreen)) {
            stack.push(trackedScreen);
            this.trackerContext.currentScreen = trackedScreen;
        }

        // This map always has two entries, so the singleton branch below is never taken here. The
        // merged map keeps screen name, type and then reference id, in that order.
        Map params = MapsKt.mapOf(
                new Pair[]{new Pair(EventParam.SCREEN_NAME, trackedScreen.screenName),
                        new Pair(EventParam.TYPE, "show")});

        int index = 0;
        for (String genericParam : genericParams) {
            GenericParam entry = GenericParam.getEntries().get(index);
            String key = entry.getKey();
            index++;
        }
        TrackerContext context = this.context;
        TrackingEvent event = context.createEvent(EventType.SCREEN);
        String referenceId = this.referenceId;
        // the id of the previous event is sent along as reference
        Map eventParams;
        if (params.isEmpty()) {
            eventParams = Collections.singletonMap(EventParam.REFERENCE_ID, referenceId);
        } else {
            AbstractMap merged = new LinkedHashMap<>(params);
            merged.put(EventParam.REFERENCE_ID, referenceId);
            eventParams = merged;
        }
        event = event.withParams(eventParams);
        context.track(event);
        // Keeps only the first six characters of the event id, for the next event to reference; an
        // id shorter than six is kept whole.
        this.referenceId = StringsKt.take(event.id, 6);
    }

    @Override
    public final void popScreen(TrackedScreen trackedScreen, String... genericParams) {
        trackedScreen.getClass();
        Stack<TrackedScreen> stack = this.screenStack;
        // Needs at least two screens, so the bottom screen is never popped. For a stack of A under
        // B, popScreen(B) leaves A and makes it current. popScreen(A) on a stack holding only A
        // does nothing.
        if (stack.size() > 1 && stack.peek() == trackedScreen) {
            stack.pop();
            Object top = stack.peek();
            top.getClass();
            this.trackerContext.currentScreen = (TrackedScreen) top;
        }
    }
}
