/*
 * Holds the mutable settings for one alert dialog, such as title, message, icon, custom and footer
 * views, button text and listeners, list adapter and dismiss listener, which callers set field by
 * field.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertControllerParams {
    public boolean checkable;
    /**
     * Starts at -1, which lies outside every valid list index.
     */
    public int checkedItem = -1;
    public boolean cancelable = true;
    public final LayoutInflater inflater;
    public final ContextThemeWrapper context;
    public DialogHolder dialogHolder;
    public String tag;
    public CharSequence title;
    public View view;
    public View footerView;
    public CharSequence message;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public Drawable icon;
    public ListAdapter listAdapter;
    public DialogInterface.OnDismissListener dismissListener;

    public AlertControllerParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        // The inflater comes from the themed context, so views it inflates use that context's
        // theme.
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
