/*
 * Holds a ComposeFunction3 as the delegate of a CallbackListener, with no behaviour of its own.
 */
package unnamed;

public final class CallbackAdapter extends ComposeRememberer implements CallbackListener {
    public final ComposeFunction3 delegate;

    public CallbackAdapter(ComposeFunction3 composeFunction3) {
        this.delegate = composeFunction3;
    }
}
