/*
 * Plain mutable holder for one running transition's name, listener, animator, host, view and
 * window.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {

    public String transitionName;
    public TransitionCallback transitionListener;
    public Animator animator;
    public TransitionHost transitionHost;
    public View view;
    public WindowId windowId;

}
