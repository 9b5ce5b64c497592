/*
 * Runs an action mode whose title, subtitle and custom view are drawn by an ActionBarContextView,
 * and passes lifecycle and menu events to a callback holder. Title and subtitle setters write
 * straight to the context view, and the resource-id overloads first resolve the string through the
 * stored context. invalidate asks the callback to prepare the menu again, menu item clicks go to
 * the callback's delegate, and menu mode changes prepare the menu and then open the presenter's
 * overflow. finish sends onDestroy to the callback once and ignores later calls.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextualActionMode extends ProtectionLevel implements ActionModeHost {

    public Context context;
    public ActionBarContextView contextView;

    public ModeCallbackHolder callback;

    /**
     * Set on the first finish call, before the callback runs, so onDestroy reaches the callback at
     * most once.
     */
    public boolean finished;
    /**
     * Held weakly so this field alone does not keep the view reachable; getCustomView returns null
     * once the view is collected or after a null view was set.
     */
    public WeakReference customViewRef;
    public ActionMenu menu;

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroy(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new AppMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepare(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int i6) {
        setSubtitle(this.context.getString(i6));
    }

    @Override
    public final void setTitle(int i6) {
        setTitle(this.context.getString(i6));
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        // Stored both in the inherited field and on the context view; isTitleOptional reads the
        // value back from the context view, not from the field.
        this.titleOptional = optional;
        this.contextView.setTitleOptional(optional);
    }

    @Override
    public final boolean onActionItemClicked(ActionMenu actionMenu, MenuItem menuItem) {
        // The cast requires the holder's delegate to be an ActionModeProvider; any other type
        // throws ClassCastException here.
        return ((ActionModeProvider) this.callback.delegate).onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(ActionMenu actionMenu) {
        // The menu is prepared again before the overflow opens, and the overflow step is skipped
        // when the context view has no presenter.
        invalidate();
        OverflowPresenter presenter = this.contextView.mActionMenuPresenter;
        if (presenter != null) {
            presenter.showOverflow();
        }
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }
}
