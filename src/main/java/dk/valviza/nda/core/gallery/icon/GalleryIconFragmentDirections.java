/*
 * Builds the navigation request for the icon-show action: navigateToIconShow wraps an int icon in
 * a NavigateToIconShow, which keeps it in a map and exposes it as an action id plus a Bundle. The
 * Bundle stores the value under "icon", the key GalleryIconShowFragmentArgs.fromBundle requires,
 * so the two classes must agree on that key.
 */
package dk.valviza.nda.core.gallery.icon;

import android.os.Bundle;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;

import java.util.HashMap;

import q3.NavDirections;

public class GalleryIconFragmentDirections {
  private GalleryIconFragmentDirections() {
  }

  @NonNull
  public static NavigateToIconShow navigateToIconShow(int icon) {
    return new NavigateToIconShow(icon);
  }

  public static class NavigateToIconShow implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores "icon" and nothing removes it,
     * so getIcon and getArguments never find it missing.
     */
    private final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private NavigateToIconShow(int icon) {
      this.arguments.put("icon", icon);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToIconShow setIcon(int icon) {
      this.arguments.put("icon", icon);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("icon")) {
        int icon = (int) arguments.get("icon");
        __result.putInt("icon", icon);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToIconShow;
    }

    @SuppressWarnings("unchecked")
    public int getIcon() {
      return (int) arguments.get("icon");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToIconShow that = (NavigateToIconShow) object;
      // Both sides always hold "icon", so the icon and action id comparisons below decide
      // equality.
      if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
        return false;
      }
      if (getIcon() != that.getIcon()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With icon 5: 31 * 1 + 5 = 36, then 36 * 31 + action id = 1116 + action id.
      result = 31 * result + getIcon();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToIconShow(actionId=" + getActionId() + "){"
          + "icon=" + getIcon()
          + "}";
    }
  }
}
