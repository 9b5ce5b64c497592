/*
 * Carries two required arguments, a Line under "RTGP_LINE" and a String under "RTGP_REF_NO", and
 * converts them between a Bundle, a SavedStateHandle, a Builder and typed getters. fromBundle and
 * fromSavedStateHandle read both keys in that order and throw IllegalArgumentException on the
 * first one that is missing or null. The Builder rejects nulls itself, so every instance holds two
 * non-null values. toBundle and toSavedStateHandle choose how to store the Line from its declared
 * type, checking Parcelable before Serializable. The keys match those that
 * RtgpLineSelectionFragmentDirections.NavigateToCprNo writes.
 */
package dk.valviza.nda.core.rtgp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import dk.valviza.nda.repo.model.compensation.Line;

import java.io.Serializable;
import java.util.HashMap;

public class RtgpCprNoFragmentArgs {
  private final HashMap arguments = new HashMap();

  private RtgpCprNoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RtgpCprNoFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RtgpCprNoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RtgpCprNoFragmentArgs __result = new RtgpCprNoFragmentArgs();
    // The Line value is unparcelled from this bundle, so the bundle needs a loader that can find
    // the app's Line class.
    bundle.setClassLoader(RtgpCprNoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("RTGP_LINE")) {
      Line rTGPLINE;
      // The check is on the declared class, not on the value, so it gives the same result on every
      // call; bundle.get returns the stored object whichever form was used, and the cast accepts
      // either.
      if (Parcelable.class.isAssignableFrom(Line.class) || Serializable.class.isAssignableFrom(Line.class)) {
        rTGPLINE = (Line) bundle.get("RTGP_LINE");
      } else {
        throw new UnsupportedOperationException(Line.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected separately from a missing key, with its
      // own message.
      if (rTGPLINE == null) {
        throw new IllegalArgumentException("Argument \"RTGP_LINE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RTGP_LINE", rTGPLINE);
    } else {
      throw new IllegalArgumentException("Required argument \"RTGP_LINE\" is missing and does not have an android:defaultValue");
    }
    // Checked only after RTGP_LINE succeeds, so a bundle lacking both keys reports the line first.
    if (bundle.containsKey("RTGP_REF_NO")) {
      String rTGPREFNO;
      rTGPREFNO = bundle.getString("RTGP_REF_NO");
      if (rTGPREFNO == null) {
        throw new IllegalArgumentException("Argument \"RTGP_REF_NO\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RTGP_REF_NO", rTGPREFNO);
    } else {
      throw new IllegalArgumentException("Required argument \"RTGP_REF_NO\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RtgpCprNoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RtgpCprNoFragmentArgs __result = new RtgpCprNoFragmentArgs();
    if (savedStateHandle.contains("RTGP_LINE")) {
      Line rTGPLINE;
      // Unlike fromBundle, no type check on Line is made here; a stored value of another type
      // fails with ClassCastException at this assignment instead of with the messages below.
      rTGPLINE = savedStateHandle.get("RTGP_LINE");
      if (rTGPLINE == null) {
        throw new IllegalArgumentException("Argument \"RTGP_LINE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RTGP_LINE", rTGPLINE);
    } else {
      throw new IllegalArgumentException("Required argument \"RTGP_LINE\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("RTGP_REF_NO")) {
      String rTGPREFNO;
      rTGPREFNO = savedStateHandle.get("RTGP_REF_NO");
      if (rTGPREFNO == null) {
        throw new IllegalArgumentException("Argument \"RTGP_REF_NO\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RTGP_REF_NO", rTGPREFNO);
    } else {
      throw new IllegalArgumentException("Required argument \"RTGP_REF_NO\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Line getRTGPLINE() {
    // Both getters cast without checks; the null checks on every way in keep the @NonNull promise.
    return (Line) arguments.get("RTGP_LINE");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRTGPREFNO() {
    return (String) arguments.get("RTGP_REF_NO");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("RTGP_LINE")) {
      Line rTGPLINE = (Line) arguments.get("RTGP_LINE");
      // Line is stored as a Parcelable whenever it implements Parcelable, even if it is also
      // Serializable; a null value also takes this arm, and Class.cast passes null through
      // unchanged.
      if (Parcelable.class.isAssignableFrom(Line.class) || rTGPLINE == null) {
        __result.putParcelable("RTGP_LINE", Parcelable.class.cast(rTGPLINE));
      } else if (Serializable.class.isAssignableFrom(Line.class)) {
        __result.putSerializable("RTGP_LINE", Serializable.class.cast(rTGPLINE));
      } else {
        // Reached only if Line implements neither interface, the same condition that fromBundle
        // rejects.
        throw new UnsupportedOperationException(Line.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("RTGP_REF_NO")) {
      String rTGPREFNO = (String) arguments.get("RTGP_REF_NO");
      __result.putString("RTGP_REF_NO", rTGPREFNO);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("RTGP_LINE")) {
      Line rTGPLINE = (Line) arguments.get("RTGP_LINE");
      if (Parcelable.class.isAssignableFrom(Line.class) || rTGPLINE == null) {
        // Class.cast returns the same reference, so the handle stores the very Line object, only
        // typed as Parcelable or Serializable.
        __result.set("RTGP_LINE", Parcelable.class.cast(rTGPLINE));
      } else if (Serializable.class.isAssignableFrom(Line.class)) {
        __result.set("RTGP_LINE", Serializable.class.cast(rTGPLINE));
      } else {
        throw new UnsupportedOperationException(Line.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("RTGP_REF_NO")) {
      String rTGPREFNO = (String) arguments.get("RTGP_REF_NO");
      __result.set("RTGP_REF_NO", rTGPREFNO);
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
    RtgpCprNoFragmentArgs that = (RtgpCprNoFragmentArgs) object;
    // Each key is compared first for presence and then for value with null-aware equals; both keys
    // are always present in instances of this class, so the value checks decide.
    if (arguments.containsKey("RTGP_LINE") != that.arguments.containsKey("RTGP_LINE")) {
      return false;
    }
    if (getRTGPLINE() != null ? !getRTGPLINE().equals(that.getRTGPLINE()) : that.getRTGPLINE() != null) {
      return false;
    }
    if (arguments.containsKey("RTGP_REF_NO") != that.arguments.containsKey("RTGP_REF_NO")) {
      return false;
    }
    if (getRTGPREFNO() != null ? !getRTGPREFNO().equals(that.getRTGPREFNO()) : that.getRTGPREFNO() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a Line hash of 10 and reference "A" (hash 65), 31 * 1 + 10 = 41, then 41 * 31
    // + 65 = 1336.
    result = 31 * result + (getRTGPLINE() != null ? getRTGPLINE().hashCode() : 0);
    result = 31 * result + (getRTGPREFNO() != null ? getRTGPREFNO().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RtgpCprNoFragmentArgs{"
        + "RTGPLINE=" + getRTGPLINE()
        + ", RTGPREFNO=" + getRTGPREFNO()
        + "}";
  }

  /**
   * Edits a copy of the arguments; the setters reject null like the constructor does, and build
   * passes the map to the private constructor, which copies it, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RtgpCprNoFragmentArgs original) {
      // Copies map entries only; the Line object itself is shared with original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Line rTGPLINE, @NonNull String rTGPREFNO) {
      // Checks run in argument order, so when both values are null the message names RTGP_LINE.
      if (rTGPLINE == null) {
        throw new IllegalArgumentException("Argument \"RTGP_LINE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RTGP_LINE", rTGPLINE);
      if (rTGPREFNO == null) {
        throw new IllegalArgumentException("Argument \"RTGP_REF_NO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RTGP_REF_NO", rTGPREFNO);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RtgpCprNoFragmentArgs build() {
      RtgpCprNoFragmentArgs result = new RtgpCprNoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRTGPLINE(@NonNull Line rTGPLINE) {
      if (rTGPLINE == null) {
        throw new IllegalArgumentException("Argument \"RTGP_LINE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RTGP_LINE", rTGPLINE);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRTGPREFNO(@NonNull String rTGPREFNO) {
      if (rTGPREFNO == null) {
        throw new IllegalArgumentException("Argument \"RTGP_REF_NO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RTGP_REF_NO", rTGPREFNO);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Line getRTGPLINE() {
      return (Line) arguments.get("RTGP_LINE");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRTGPREFNO() {
      return (String) arguments.get("RTGP_REF_NO");
    }
  }
}
