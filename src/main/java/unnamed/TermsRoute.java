/*
 * A singleton resource entry that prints as "Terms". All instances compare equal and share one
 * constant hash, whatever their constructor arguments.
 */
package unnamed;

public final class TermsRoute extends BaseResource {

  public static final TermsRoute INSTANCE = new TermsRoute(null, new ResourceText(2131953409), 13);

  public TermsRoute(Integer number, UiText text, int index) {
    super(number, text, index);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TermsRoute)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -1416018352;
  }

  @Override
  public final String toString() {
    return "Terms";
  }
}
