/*
 * View binding for the onboarding activity layout, whose root is itself the FrameLayout exposed as
 * onboardingFragmentContainer, so both fields hold the same view. Both inflate overloads inflate
 * the layout detached, optionally add it to the parent, and pass the layout root to bind, which
 * casts it.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import dk.valviza.nda.core.R;

import java.util.Objects;

public final class ActivityOnboardingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout onboardingFragmentContainer;

    private ActivityOnboardingBinding(FrameLayout rootView, FrameLayout onboardingFragmentContainer) {
        this.rootView = rootView;
        this.onboardingFragmentContainer = onboardingFragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    /**
     * With no parent, the inflated root gets no layout params generated from a parent.
     */
    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached returns the layout root rather than the parent, which is the view
        // bind needs. The root is added to the parent only afterwards, when asked.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnboardingBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the given view is not a FrameLayout.
        FrameLayout onboardingFragmentContainer = (FrameLayout) rootView;
        return new ActivityOnboardingBinding((FrameLayout) rootView, onboardingFragmentContainer);
    }
}
