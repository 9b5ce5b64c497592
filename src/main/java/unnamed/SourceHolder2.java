package unnamed;

/**
 * Holds a reference to a {@link SymmetricCipher} instance.
 */
public final class SourceHolder2 {
  public final SymmetricCipher source;

  /**
   * The second argument is not stored.
   */
  public SourceHolder2(SymmetricCipher source, int i) {
    this.source = source;
  }
}
