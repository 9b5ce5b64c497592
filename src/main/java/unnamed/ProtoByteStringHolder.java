/*
 * Protobuf wrapper over a shaded Tink message; clone delegates to copyMessage, not field copying.
 */
package unnamed;

public final class ProtoByteStringHolder extends ProtoMessageBase implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {

  public ProtoByteStringHolder(com.google.crypto.tink.shaded.protobuf.e message) {
    super(message);
  }


  @Override
  public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final Object clone() {
    return copyMessage();
  }
}
