/*
 * Connects the fragment_gallery_main layout to typed references for its appbar and seven
 * MaterialButton children: inflate builds the tree and passes the root to bind, which finds each
 * child by id and creates the binding through the private constructor. The appbar is stored as a
 * nested ViewAppbarBinding, the buttons as found. If any child is missing, bind throws a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;

import e4.ViewBinding;
import e4.ViewBindings;

public final class FragmentGalleryMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewAppbarBinding appbar;

    /**
     * Seven buttons of one type follow; bind looks them up in this field order, which is also the
     * constructor's parameter order.
     */
    @NonNull
    public final MaterialButton buttonButton;

    @NonNull
    public final MaterialButton colorButton;

    @NonNull
    public final MaterialButton fontButton;

    @NonNull
    public final MaterialButton iconButton;

    @NonNull
    public final MaterialButton inputButton;

    @NonNull
    public final MaterialButton switchButton;

    @NonNull
    public final MaterialButton testButton;

    /**
     * All seven button parameters share MaterialButton, so a reordered argument list in bind would
     * still compile yet put buttons in the wrong fields.
     */
    private FragmentGalleryMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton buttonButton,
            @NonNull MaterialButton colorButton, @NonNull MaterialButton fontButton,
            @NonNull MaterialButton iconButton, @NonNull MaterialButton inputButton,
            @NonNull MaterialButton switchButton, @NonNull MaterialButton testButton) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.buttonButton = buttonButton;
        this.colorButton = colorButton;
        this.fontButton = fontButton;
        this.iconButton = iconButton;
        this.inputButton = inputButton;
        this.switchButton = switchButton;
        this.testButton = testButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached and its layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below, and attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gallery_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labelled block to the error path after it; only
        // when all eight lookups succeed is the return inside reached.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

            // Buttons are looked up in declaration order, so if several are missing only the first
            // of them is named.
            id = R.id.buttonButton;
            MaterialButton buttonButton = ViewBindings.findChildViewById(rootView, id);
            if (buttonButton == null) {
                break missingId;
            }

            id = R.id.colorButton;
            MaterialButton colorButton = ViewBindings.findChildViewById(rootView, id);
            if (colorButton == null) {
                break missingId;
            }

            id = R.id.fontButton;
            MaterialButton fontButton = ViewBindings.findChildViewById(rootView, id);
            if (fontButton == null) {
                break missingId;
            }

            id = R.id.iconButton;
            MaterialButton iconButton = ViewBindings.findChildViewById(rootView, id);
            if (iconButton == null) {
                break missingId;
            }

            id = R.id.inputButton;
            MaterialButton inputButton = ViewBindings.findChildViewById(rootView, id);
            if (inputButton == null) {
                break missingId;
            }

            id = R.id.switchButton;
            MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.testButton;
            MaterialButton testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout at the top of the layout, else a
            // ClassCastException is thrown instead of the missing-view message.
            return new FragmentGalleryMainBinding((ConstraintLayout) rootView, binding_appbar,
                    buttonButton, colorButton, fontButton, iconButton, inputButton, switchButton,
                    testButton);
        }
        // id holds the failed lookup; if only testButton is absent, all seven earlier lookups pass
        // and the message ends in id/testButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
