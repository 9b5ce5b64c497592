/*
 * Four recursive walks visit a view and then its descendants in child order. Each reads the
 * ViewState stored under a view tag through getViewState. Three of the walks call the state and
 * then stop at views whose remaining is 0. bindToTree always descends and passes a force flag down
 * instead, and applyInsetsToTree threads transformed values from parent to child.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

/**
 * Transition that passes its callbacks down a view tree to every view tagged with a {@link ViewState}.
 * A state whose {@code remaining} is 0 stops the walk into that view's children.
 */
public final class ViewTransitionTree extends ViewTransitionBase {

    // Easing presets
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    /**
     * Easing presets shared as statics.
     */
    public static final Easing insetEasing = new Easing(0);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public ViewTransitionTree(int fraction, Interpolator easing, long duration) {
        super(fraction, easing, duration);
    }

    public static void applyToTree(AnimatorCompatHelper animator, View view) {
        ViewState state = getViewState(view);
        if (state != null) {
            state.applyTo(animator);
            if (state.remaining == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyToTree(animator, group.getChildAt(i));
            }
        }
    }

    /**
     * Attaches values to every tagged state in the subtree. Until force becomes true, each state
     * is prepared and its remaining count sets the flag passed to its children. Once one state
     * reports 0, its descendants only get values stored, with no prepare call.
     */
    public static void bindToTree(View view, AnimatorCompatHelper animator, TransitionValues values, boolean force) {
        ViewState state = getViewState(view);
        boolean done = force;
        if (state != null) {
            state.transition = values;
            if (!force) {
                state.prepare();
                // done is computed from remaining after prepare has run, not before.
                done = state.remaining == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindToTree(group.getChildAt(i), animator, values, done);
            }
        }
    }

    public static void applyInsetsToTree(View view, TransitionValues values, List states) {
        ViewState state = getViewState(view);
        TransitionValues cur = values;
        if (state != null) {
            // Children receive the values returned by this state rather than the original ones, so
            // each tagged level can transform what lies below it.
            cur = state.applyInsets(values, states);
            if (state.remaining == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyInsetsToTree(group.getChildAt(i), cur, states);
            }
        }
    }

    public static void applyStateToTree(View view, AnimatorCompatHelper animator, InsetsState stateParam) {
        ViewState state = getViewState(view);
        if (state != null) {
            state.applyState(animator, stateParam);
            if (state.remaining == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyStateToTree(group.getChildAt(i), animator, stateParam);
            }
        }
    }

    /**
     * Returns null when the tag is missing or of another type.
     */
    public static ViewState getViewState(View view) {
        Object tag = view.getTag(R.id.view_state_tag);
        return (tag instanceof ViewStateTag) ? ((ViewStateTag) tag).state : null;
    }
}
