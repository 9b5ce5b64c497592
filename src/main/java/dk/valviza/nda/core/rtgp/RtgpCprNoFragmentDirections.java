/*
 * Supplies the directions for the navigateToDone action as an ActionOnlyNavDirections wrapping
 * that action id, with no arguments.
 */
package dk.valviza.nda.core.rtgp;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class RtgpCprNoFragmentDirections {
  private RtgpCprNoFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToDone() {
    return new ActionOnlyNavDirections(R.id.navigateToDone);
  }
}
