/*
 * Launches a CounterUpdater coroutine in the given scope for the held Counter, with the variant
 * chosen by index. Each call launches a new coroutine and returns unit.
 */
package unnamed;

public final class CoroutineLauncher implements zg3 {
    public final int index;
    public final us1 scope;
    public final Counter viewModel;

    public CoroutineLauncher(us1 lifecycleCoroutineScope, Counter counter, int i) {
        this.index = i;
        this.scope = lifecycleCoroutineScope;
        this.viewModel = counter;
    }

    @Override
    public final Object a() {
        int i = this.index;
        us1 scope = this.scope;
        Counter counter = this.viewModel;
        pl9 unit = pl9.a;
        switch (i) {
            case 0:
                CoroutineLauncher2.T(scope, null, null, new CounterUpdater(counter, null, 0), 3);
                break;
            case 1:
                CoroutineLauncher2.T(scope, null, null, new CounterUpdater(counter, null, 1), 3);
                break;
            default:
                // Indexes 0 and 1 pass their own value through, but every other index passes
                // variant 3. No index reaches variant 2 from here.
                CoroutineLauncher2.T(scope, null, null, new CounterUpdater(counter, null, 3), 3);
                break;
        }
        return unit;
    }
}
