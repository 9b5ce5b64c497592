package dk.valviza.nda.core.debug;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;

import q3.a_2;
import q3.q_2;

public class DebugInfoFragmentDirections {
  private DebugInfoFragmentDirections() {
  }

  @NonNull
  public static q_2 navigateToPush() {
    // Builds a navigation action from the navigateToPush id with no arguments.
    return new a_2(R.id.navigateToPush);
  }
}
