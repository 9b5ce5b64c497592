package unnamed;

/**
 * A pair of a value type and a typed value.
 */
public final class TypedPair {
  public final ValueType first;
  public final TypedValue second;

  public TypedPair(ValueType type, TypedValue value) {
    second = value;
    this.first = type;
  }
}
