/*
 * Holds the views of one inflated bonus consent layout, each passed in once through the
 * constructor and kept in a final field. Callers reach the root only through getRoot, as
 * ViewBinding requires, and reach the other views through their public fields.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.valviza.nda.core.databinding.LayoutLoadingViewBinding;

/**
 * The views of the bonus consent screen, looked up by BonusConsentActivity; loadContainer is the
 * loading overlay.
 */
public final class BonusConsentBinding implements ViewBinding {
    /**
     * Private, so the root layout is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final TextView descriptionText;

    /**
     * A nested binding, not a view: BonusObserver hides the overlay by setting its root's
     * visibility to GONE.
     */
    @NonNull
    public final LayoutLoadingViewBinding loadContainer;

    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button declineButton;

    public BonusConsentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView skipText,
            @NonNull TextView descriptionText, @NonNull LayoutLoadingViewBinding loadContainer,
            @NonNull Button acceptButton, @NonNull Button declineButton) {
        this.rootView = rootView;
        this.skipText = skipText;
        this.descriptionText = descriptionText;
        this.loadContainer = loadContainer;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
