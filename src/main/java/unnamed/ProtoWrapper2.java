/*
 * Passes a protobuf message straight to ProtoBuilderBase and adds nothing.
 */
package unnamed;

public final class ProtoWrapper2 extends ProtoBuilderBase {
  public ProtoWrapper2(com.google.protobuf.b message) {
    super(message);
  }
}
