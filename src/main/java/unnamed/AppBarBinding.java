/*
 * Holds four view references for app-bar-style layouts. bind() looks up each required child by
 * resource id in a fixed order, and on the first missing one reports that id's resource name and
 * returns null. Each constructor serves a different layout, so what each field holds depends on
 * which constructor built it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding implements cw9 {

    public final View rootView;
    /**
     * The fields are typed as View so one class fits several layouts. For example, the bind()
     * constructor stores an ImageView in rootView.
     */
    public final View iconView;
    public final TextView titleView;
    public final View toolbar;

    public AppBarBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.titleView = textView;
        this.toolbar = linearLayout;
    }

    public static AppBarBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so the failure message names the first view that
        // was missing.
        int i = 2131361909;
        // This lookup only checks that the view exists. The found view is not stored in the
        // binding.
        if (((TextView) ViewFinder.findView(rootView, 2131361909)) != null) {
            AppBarLayout appBarLayout = (AppBarLayout) rootView;
            i = 2131362014;
            ImageView imageView = (ImageView) ViewFinder.findView(rootView, 2131362014);
            if (imageView != null) {
                i = 2131362016;
                ImageView imageView2 = (ImageView) ViewFinder.findView(rootView, 2131362016);
                if (imageView2 != null) {
                    i = 2131362949;
                    TextView textView = (TextView) ViewFinder.findView(rootView, 2131362949);
                    if (textView != null) {
                        i = 2131362975;
                        Toolbar toolbar = (Toolbar) ViewFinder.findView(rootView, 2131362975);
                        if (toolbar != null) {
                            return new AppBarBinding(imageView, imageView2, textView, toolbar);
                        }
                    }
                }
            }
        }
        // If ErrorLogger.fail returns, bind() returns null.
        ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    public AppBarBinding(ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.iconView = imageView;
        this.titleView = textView;
        this.rootView = textView2;
        this.toolbar = textView3;
    }

    /**
     * Used by bind(). rootView receives the second image view, not the layout root.
     */
    public AppBarBinding(ImageView imageView, ImageView imageView2, TextView textView, Toolbar toolbar) {
        this.iconView = imageView;
        this.rootView = imageView2;
        this.titleView = textView;
        this.toolbar = toolbar;
    }

    public AppBarBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.titleView = textView;
        this.iconView = textView2;
        this.toolbar = textView3;
    }

    public AppBarBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.toolbar = linearLayoutCompat;
        this.titleView = textView;
    }
}
