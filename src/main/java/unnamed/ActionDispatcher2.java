/*
 * Implements Function1 as one class whose j method runs one of five behaviours chosen by kind,
 * casting target, payload and the input to whatever that branch expects. Branch 0 forwards flag
 * and an event to a SuspendFunction2. Branch 1 registers a listener on a RouteState and returns a
 * ListenerDisposer built from it. The other branches fill a ScopeBuilder with actions or
 * properties. flag switches branches between variants, and every branch except 1 returns Unit.a.
 */
package unnamed;

import java.util.List;

public final class ActionDispatcher2 implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    /**
     * The two constructors store the same four fields and differ only in the order of the target
     * and flag parameters.
     */
    public ActionDispatcher2(Object target, boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    public ActionDispatcher2(boolean flag, Object target, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }

    /**
     * A wrong type in target, payload or input for the chosen kind fails with ClassCastException
     * at the casts; kind values outside 0 to 3 all take the default branch.
     */
    @Override
    public final Object j(Object input) {
        int kind = this.kind;
        Unit unit = Unit.a;
        Object payload = this.payload;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                SuspendFunction2 function = (SuspendFunction2) target;
                EventData event = (EventData) payload;
                ((Boolean) input).getClass();
                // The Boolean cast on the line above rejects a wrong input with ClassCastException
                // and a null one with NullPointerException; invoke then receives the stored flag
                // and the payload as EventData.
                function.invoke(flag, event);
                return unit;
            }
            case 1: {
                RouteState routeState = (RouteState) target;
                List items = (List) payload;
                LifecycleEvent lifecycleEvent = (LifecycleEvent) input;
                // The listener is built from the stored flag, the item list and the route state,
                // and is added through routeState.z.j; the same instance is handed to the returned
                // ListenerDisposer.
                RouteStateListener listener = new RouteStateListener(flag, items, routeState);
                routeState.z.j.a(listener);
                return new ListenerDisposer(4, routeState, listener);
            }
            case 2: {
                PageSource source = (PageSource) target;
                CoroutineScope scope = (CoroutineScope) payload;
                ScopeBuilder builder = (ScopeBuilder) input;
                // flag picks the action pair: true registers actions y and A with LaunchTask codes
                // 0 and 1, false registers z and B with codes 2 and 3, and each task is bound to
                // the same source and scope.
                if (flag) {
                    LaunchTask task = new LaunchTask(source, scope, 0);
                    KProperty[] properties = ScopeHelper.a;
                    builder.b(ScopeActions.y, new AccessibilityAction(null, task));
                    LaunchTask task1 = new LaunchTask(source, scope, 1);
                    builder.b(ScopeActions.A, new AccessibilityAction(null, task1));
                    return unit;
                }
                LaunchTask task = new LaunchTask(source, scope, 2);
                KProperty[] properties = ScopeHelper.a;
                builder.b(ScopeActions.z, new AccessibilityAction(null, task));
                LaunchTask task1 = new LaunchTask(source, scope, 3);
                builder.b(ScopeActions.B, new AccessibilityAction(null, task1));
                return unit;
            }
            case 3: {
                String name = (String) target;
                String value = (String) payload;
                ScopeBuilder scope = (ScopeBuilder) input;
                // The name is always applied; value is written under ScopeProperties.b only when
                // flag is true.
                ScopeHelper.h(scope, name);
                if (flag) {
                    ScopeKey key = ScopeProperties.b;
                    KProperty property = ScopeHelper.a[0];
                    scope.b(key, value);
                }
                return unit;
            }
            default: {
                String name = (String) target;
                ComposeRowScope rowScope = (ComposeRowScope) payload;
                ScopeBuilder scope = (ScopeBuilder) input;
                // ScopeHelper.k is called with 0 only when flag is true; the dismiss action under
                // ScopeActions.v and the name are added either way.
                if (flag) {
                    ScopeHelper.k(scope, 0);
                }
                DismissHandler handler = new DismissHandler(rowScope, 1);
                KProperty[] properties = ScopeHelper.a;
                scope.b(ScopeActions.v, new AccessibilityAction(null, handler));
                ScopeHelper.l(scope, name);
                return unit;
            }
        }
    }
}
