/*
 * Two consent modes, ALLOW and ENABLE, carrying no further state.
 */
package unnamed;

public enum ConsentMode {
  ALLOW,
  ENABLE;

  ConsentMode() {
  }
}
