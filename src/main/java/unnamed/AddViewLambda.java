/*
 * One-argument callback that adds a ViewHost to its own container using the host's layout params.
 * It then attaches the host with the callback, owner, tag and layout direction captured at
 * construction.
 */
package unnamed;

public final class AddViewLambda extends LambdaBase implements Function1 {
    public final ViewHost host;
    public final Function0 callback;
    public final CompositionOwner owner;
    public final String tag;
    public final LayoutDirection layoutDirection;

    public AddViewLambda(
            ViewHost host,
            Function0 callback,
            CompositionOwner owner,
            String tag,
            LayoutDirection layoutDirection) {
        super(1);
        this.host = host;
        this.callback = callback;
        this.owner = owner;
        this.tag = tag;
        this.layoutDirection = layoutDirection;
    }

    /**
     * Adds the hosted view to its container and attaches it to the provided owner.
     */
    @Override
    public final Object invoke(Object effectScope) {
        ViewHost host = this.host;
        // The view is added to the container before attach is called.
        host.container.addView(host, host.layoutParams);
        host.attach(callback, owner, tag, layoutDirection);
        // The effect-scope argument is ignored; the result is a TaskRunner2 built from the
        // constant 2 and the same host.
        return new TaskRunner2(2, host);
    }
}
