/*
 * Wraps the fragment_log_out_warning layout so its two buttons, image and two text views are
 * available as typed final fields. Each inflate overload inflates the layout and then calls bind.
 * bind looks up the children in a fixed order, gives up at the first missing one, and names that
 * ID in a NullPointerException. Instances come only from bind, after every view has passed its
 * null check.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLogOutWarningBinding implements ViewBinding {

    /**
     * The root is a ConstraintLayout. getRoot_2 returns it with that type, and getRoot returns it
     * as a View to satisfy ViewBinding.
     */
    private final ConstraintLayout rootView;
    public final Button abortLogOutButton;
    public final ImageView imageTicketsAndCards;
    public final Button logOutButton;
    public final TextView logoutWarningDescription;
    public final TextView logoutWarningTitle;

    /**
     * Delegates with a null parent and false, so the tree is built unattached.
     */
    public static FragmentLogOutWarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return this.getRoot_2();
    }

    public static FragmentLogOutWarningBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing the parent with attachToRoot false yields layout params for that parent but
        // returns the layout's root. The attach is done separately and only on request.
        View view = inflater.inflate(R.layout.fragment_log_out_warning, parent, false);
        if (attachToParent)  parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    private FragmentLogOutWarningBinding(ConstraintLayout rootView, Button abortLogOutButton,
                                         ImageView imageTicketsAndCards, Button logOutButton, TextView logoutWarningDescription,
                                         TextView logoutWarningTitle) {
        this.rootView = rootView;
        this.abortLogOutButton = abortLogOutButton;
        this.imageTicketsAndCards = imageTicketsAndCards;
        this.logOutButton = logOutButton;
        this.logoutWarningDescription = logoutWarningDescription;
        this.logoutWarningTitle = logoutWarningTitle;
    }

    public static FragmentLogOutWarningBinding bind(View view) {
        int id;
        // Each step sets id before searching. A break from any step skips the construction, and id
        // is left on the view that was missing. For instance, if abortLogOutButton and
        // imageTicketsAndCards resolve but logOutButton does not, the message names logOutButton
        // and the two text views are never searched for.
        missingId: {
            id = R.id.abortLogOutButton;
            Button abortLogOutButton = ViewBindings.findChildViewById(view, id);
            if (abortLogOutButton == null) {
                break missingId;
            }

            id = R.id.imageTicketsAndCards;
            ImageView imageTicketsAndCards = ViewBindings.findChildViewById(view, id);
            if (imageTicketsAndCards == null) {
                break missingId;
            }

            id = R.id.logOutButton;
            Button logOutButton = ViewBindings.findChildViewById(view, id);
            if (logOutButton == null) {
                break missingId;
            }

            id = R.id.logoutWarningDescription;
            TextView logoutWarningDescription = ViewBindings.findChildViewById(view, id);
            if (logoutWarningDescription == null) {
                break missingId;
            }

            id = R.id.logoutWarningTitle;
            TextView logoutWarningTitle = ViewBindings.findChildViewById(view, id);
            if (logoutWarningTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentLogOutWarningBinding((ConstraintLayout) view, abortLogOutButton,
                    imageTicketsAndCards, logOutButton, logoutWarningDescription, logoutWarningTitle);
        }
        // Only a failed lookup gets here. The resource name gives a readable form of the ID held
        // in id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
