/*
 * Thin ProtobufBase subclass that passes its protobuf value straight to the parent.
 */
package unnamed;

public final class ProtobufWrapper extends ProtobufBase {
   public ProtobufWrapper(com.google.protobuf.b value) {
      super(value);
   }
}
