/*
 * Builds the navigation request for the navigateToCprNo action, carrying a Line and a reference
 * string. navigateToCprNo creates a NavigateToCprNo, whose constructor and setters refuse null;
 * androidx.navigation reads the action through getActionId and getArguments when this object is
 * passed to navigate. getArguments writes the two values under "RTGP_LINE" and "RTGP_REF_NO", the
 * keys RtgpCprNoFragmentArgs.fromBundle requires, and stores the Line as a Parcelable or
 * Serializable according to its declared type.
 */
package dk.valviza.nda.core.rtgp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;
import dk.valviza.nda.repo.model.compensation.Line;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class RtgpLineSelectionFragmentDirections {
  private RtgpLineSelectionFragmentDirections() {
  }

  @NonNull
  public static NavigateToCprNo navigateToCprNo(@NonNull Line rTGPLINE, @NonNull String rTGPREFNO) {
    return new NavigateToCprNo(rTGPLINE, rTGPREFNO);
  }

  public static class NavigateToCprNo implements NavDirections {
    /**
     * Raw map keyed by argument name; both keys are set in the constructor and only ever replaced
     * afterwards, so the getters always find a non-null value.
     */
    private final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private NavigateToCprNo(@NonNull Line rTGPLINE, @NonNull String rTGPREFNO) {
      // RTGP_LINE is checked and stored before RTGP_REF_NO is examined, so when both are null the
      // message names RTGP_LINE.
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
    public NavigateToCprNo setRTGPLINE(@NonNull Line rTGPLINE) {
      // The setters return this so calls can be chained after navigateToCprNo, and they keep the
      // constructor's null rule.
      if (rTGPLINE == null) {
        throw new IllegalArgumentException("Argument \"RTGP_LINE\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RTGP_LINE", rTGPLINE);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToCprNo setRTGPREFNO(@NonNull String rTGPREFNO) {
      if (rTGPREFNO == null) {
        throw new IllegalArgumentException("Argument \"RTGP_REF_NO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RTGP_REF_NO", rTGPREFNO);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("RTGP_LINE")) {
        Line rTGPLINE = (Line) arguments.get("RTGP_LINE");
        // Parcelable is tried first, so a Line implementing both interfaces goes into the Bundle
        // as a Parcelable; RtgpCprNoFragmentArgs.fromBundle reads it back with bundle.get, which
        // accepts either form.
        if (Parcelable.class.isAssignableFrom(Line.class) || rTGPLINE == null) {
          __result.putParcelable("RTGP_LINE", Parcelable.class.cast(rTGPLINE));
        } else if (Serializable.class.isAssignableFrom(Line.class)) {
          __result.putSerializable("RTGP_LINE", Serializable.class.cast(rTGPLINE));
        } else {
          // Reached only when Line implements neither interface; the check depends on the class
          // alone, so it fails on every call or on none.
          throw new UnsupportedOperationException(Line.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("RTGP_REF_NO")) {
        String rTGPREFNO = (String) arguments.get("RTGP_REF_NO");
        __result.putString("RTGP_REF_NO", rTGPREFNO);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToCprNo;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToCprNo that = (NavigateToCprNo) object;
      if (arguments.containsKey("RTGP_LINE") != that.arguments.containsKey("RTGP_LINE")) {
        return false;
      }
      // Values are compared with equals, so two directions built from equal but distinct Line
      // objects count as equal.
      if (getRTGPLINE() != null ? !getRTGPLINE().equals(that.getRTGPLINE()) : that.getRTGPLINE() != null) {
        return false;
      }
      if (arguments.containsKey("RTGP_REF_NO") != that.arguments.containsKey("RTGP_REF_NO")) {
        return false;
      }
      if (getRTGPREFNO() != null ? !getRTGPREFNO().equals(that.getRTGPREFNO()) : that.getRTGPREFNO() != null) {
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
      result = 31 * result + (getRTGPLINE() != null ? getRTGPLINE().hashCode() : 0);
      result = 31 * result + (getRTGPREFNO() != null ? getRTGPREFNO().hashCode() : 0);
      // The fixed action id is added last: with a line hash of 10 and reference "A", (31 + 10) *
      // 31 + 65 = 1336, then 1336 * 31 + action id = 41416 + action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToCprNo(actionId=" + getActionId() + "){"
          + "RTGPLINE=" + getRTGPLINE()
          + ", RTGPREFNO=" + getRTGPREFNO()
          + "}";
    }
  }
}
