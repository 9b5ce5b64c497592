/*
 * Holds the single required int argument "icon" and converts it between a Bundle, a
 * SavedStateHandle, a Builder and a getter. Instances come from fromBundle or
 * fromSavedStateHandle, which throw IllegalArgumentException when the icon is absent, or from
 * Builder, whose constructors always supply it. toBundle and toSavedStateHandle write the value
 * back under the same key. Every path into either private constructor leaves "icon" present, so
 * getIcon can unbox it without a null check.
 */
package dk.valviza.nda.core.gallery.icon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class GalleryIconShowFragmentArgs {
  private final HashMap arguments = new HashMap();

  private GalleryIconShowFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GalleryIconShowFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GalleryIconShowFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GalleryIconShowFragmentArgs __result = new GalleryIconShowFragmentArgs();
    bundle.setClassLoader(GalleryIconShowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("icon")) {
      int icon;
      icon = bundle.getInt("icon");
      __result.arguments.put("icon", icon);
    } else {
      // There is no default for icon, so an absent key fails here rather than silently yielding
      // the 0 that getInt returns for a missing key.
      throw new IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GalleryIconShowFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle against a SavedStateHandle, throwing the same IllegalArgumentException
    // when the branch for "icon" is not taken.
    GalleryIconShowFragmentArgs __result = new GalleryIconShowFragmentArgs();
    if (savedStateHandle.e("icon")) {
      int icon;
      icon = savedStateHandle.<Integer>f("icon");
      __result.arguments.put("icon", icon);
    } else {
      throw new IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getIcon() {
    return (int) arguments.get("icon");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("icon")) {
      int icon = (int) arguments.get("icon");
      __result.putInt("icon", icon);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("icon")) {
      int icon = (int) arguments.get("icon");
      __result.m("icon", icon);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GalleryIconShowFragmentArgs that = (GalleryIconShowFragmentArgs) object;
    if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
      return false;
    }
    if (getIcon() != that.getIcon()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With icon 7 the hash is 31 * 1 + 7 = 38.
    result = 31 * result + getIcon();
    return result;
  }

  @Override
  public String toString() {
    return "GalleryIconShowFragmentArgs{"
        + "icon=" + getIcon()
        + "}";
  }

  /**
   * Mutable copy of the arguments; build hands its map to the private constructor, which copies
   * the entries, so later setIcon calls do not change an instance that was already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GalleryIconShowFragmentArgs original) {
      // Copies the entries, so this builder and original never share one map.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int icon) {
      this.arguments.put("icon", icon);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public GalleryIconShowFragmentArgs build() {
      GalleryIconShowFragmentArgs result = new GalleryIconShowFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIcon(int icon) {
      this.arguments.put("icon", icon);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getIcon() {
      return (int) arguments.get("icon");
    }
  }
}
