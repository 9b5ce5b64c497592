/*
 * Provides the navigation action out of the debug info screen as NavDirections for the push
 * destination, with no arguments.
 */
package dk.valviza.nda.core.debug;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class DebugInfoFragmentDirections {
  private DebugInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToPush() {
    return new ActionOnlyNavDirections(R.id.navigateToPush);
  }
}
