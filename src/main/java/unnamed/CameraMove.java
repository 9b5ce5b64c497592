/*
 * One class that implements many callback and key-handling interfaces, choosing its behaviour in
 * several of them by the kind number given at construction. The key-related methods parse and
 * serialize envelope-AEAD keys and build a prefixed AEAD from a legacy key serialization. The task
 * callbacks store results into static app state or log them. The rest are fixed no-op or constant
 * callbacks and an event-to-bytes encoder, and the static helpers each throw a particular
 * exception with a message built from their arguments.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.location.Location;
import android.util.Log;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import dk.valviza.nda.core.search.MainSearchActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

/**
 * Only serializeKey, onComplete and onFailure branch on kind; every other method ignores it.
 */
public final class CameraMove
    implements KeyParser,
        KeyProtoSerializer,
        ResultCallback,
        FailureListener,
        EventCallback,
        Reportable,
        ParametersParser,
        SuccessListener,
        Matcher2,
        ByteTransform {
  public final int kind;

  /**
   * The argument is not used. This constructor always sets kind 13, which falls to the default
   * branch of every switch on kind.
   */
  public CameraMove(UpdateRequest update) {
    super();
    this.kind = 13;
  }

  public CameraMove(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public SearchRecordRow parseKey(KeySerialization vIn) throws GeneralSecurityException {
    // Accepts only the KmsEnvelopeAeadKey type URL. On a mismatch it reports through Logger4.fail,
    // and null is returned if that call returns.
    if (!((String) vIn.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
      Logger4.fail(
          "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
      // This null return is reached only when Logger4.fail does not throw.
      return null;
    }
    try {
      EnvelopeKeyProto kmsEnvelopeAeadKeyFormat =
          EnvelopeKeyProto.parseFrom((ByteSequence) vIn.value, RegistryProvider.getEmpty());
      // Any version other than 0 is rejected, and the whole parsed message is included in the
      // exception text.
      if (kmsEnvelopeAeadKeyFormat.getVersion() != 0) {
        throw new GeneralSecurityException(
            "KmsEnvelopeAeadKeys are only accepted with version 0, got "
                + kmsEnvelopeAeadKeyFormat);
      }
      EnvelopeParamsProto kmsEnvelopeAeadParams = kmsEnvelopeAeadKeyFormat.getParams();
      // Converts the parsed parameters using the serialization's own output prefix, and passes the
      // id requirement through unchanged, including null.
      return EnvelopeKey.create(
          EnvelopeConversions.fromProto(kmsEnvelopeAeadParams, (OutputPrefix) vIn.outputPrefix),
          (Integer) vIn.idRequirement);
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
    }
  }

  @Override
  public void onResult(Object output) {
    ((ActivityResultData) output).getClass();
  }

  @Override
  public void onSuccess(Object value) {
    // The value is cast to Void and discarded, so any non-null non-Void value throws
    // ClassCastException.
    Void v = (Void) value;
  }

  @Override
  public KeySerialization serializeKey(SearchRecordRow constructor) throws GeneralSecurityException {
    // Kind 0 builds a fresh serialization from an EnvelopeKey. Any other kind expects a LegacyKey
    // and returns its stored serialization after verifying it.
    switch (this.kind) {
      case 0:
        {
          // Throws ClassCastException if a non-EnvelopeKey is passed while kind is 0.
          EnvelopeKey params = (EnvelopeKey) constructor;
          ProtoMessageBuilder builder = EnvelopeKeyProto.newBuilder();
          EnvelopeParamsProto convertedParams = EnvelopeConversions.toProto(params.parameters);
          builder.copyOnWrite();
          EnvelopeKeyProto.setParams((EnvelopeKeyProto) builder.instance, convertedParams);
          ByteArrayString value = ((EnvelopeKeyProto) builder.build()).toByteString();
          // The output prefix comes from the parameters' variant, while the id requirement is
          // copied from the key itself.
          OutputPrefix idRequirement = EnvelopeConversions.toOutputPrefix(params.parameters.variant);
          Integer idRequirementInt = params.idRequirement;
          return KeySerialization.create(
              "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
              value,
              KeyMaterialType.REMOTE,
              idRequirement,
              idRequirementInt);
        }
      default:
        {
          // Returns the key's existing serialization rather than a copy, once verify accepts it.
          KeySerialization serialization = ((LegacyKey) constructor).serialization;
          LegacyKey.verify(serialization);
          return serialization;
        }
    }
  }

  @Override
  public void onComplete(PendingTask task) {
    switch (this.kind) {
      case 8:
        {
          if (task.isSuccessful()) {
            // Kind 8 stores the task result into shared static state on success. On failure it
            // leaves the previous value in place and only logs.
            AppState.installationId = (String) task.getResult();
            AppLog.log(4, "STATE", "Successfully retrieved Firebase installation ID");
          } else {
            AppLog.log(4, "STATE", "Unable to get Firebase installation ID");
          }
          return;
        }
      case 11:
        {
          // Kind 11 overwrites the static config every time, clearing it to null when the task
          // fails.
          MainSearchActivity.tripFlowConfig =
              task.isSuccessful() ? (TripFlowConfig) task.getResult() : null;
          return;
        }
      default:
        return;
    }
  }

  @Override
  public Object createPrimitive(SearchRecordRow key) throws GeneralSecurityException {
    // Verification happens before the key manager is looked up, so a serialization that fails
    // verify never reaches the registry.
    KeySerialization serialization = ((LegacyKey) key).serialization;
    LegacyKey.verify(serialization);
    // May be null; it is used only by the prefix branches that need an id.
    Integer id = (Integer) serialization.idRequirement;
    KeyPrimitive primitive =
        (KeyPrimitive)
            KeyManagerRegistry.instance
                .getManager((String) serialization.typeUrl, KeyPrimitive.class)
                .getPrimitive((ByteSequence) serialization.value);
    // The output prefix enum's ordinal selects how the prefix bytes are built. Ordinals 2 and 4
    // share the legacy-id form, 1 uses the plain id form, and 3 uses no prefix.
    int ordinal = ((OutputPrefix) serialization.outputPrefix).ordinal();
    byte[] prefix;
    switch (ordinal) {
      case 1:
        prefix = PrefixBytes.forId(id).toBytes();
        break;
      case 2:
        prefix = PrefixBytes.forLegacyId(id).toBytes();
        break;
      case 3:
        prefix = PrefixBytes.EMPTY.toBytes();
        break;
      case 4:
        prefix = PrefixBytes.forLegacyId(id).toBytes();
        break;
      // Ordinal 0 and any unlisted ordinal go to SecurityErrors.fail; null is returned only if
      // that call returns.
      default:
        SecurityErrors.fail("unknown output prefix type");
        return null;
    }
    return new LegacyAead(primitive, prefix);
  }

  @Override
  public void onTrigger() {
    // Reads the shared last location into a local that is not used further.
    Location location = LocationHolder.lastLocation;
  }

  @Override
  public void onFailure(Exception exception) {
    switch (this.kind) {
      // Kind 5 logs the exception with its stack trace under the LocationAwareActivity tag; other
      // kinds do not log.
      case 5:
        {
          Log.e("LocationAwareActivity", "GPS Failure: " + exception.getLocalizedMessage(), exception);
          return;
        }
      case 12:
        {
          // Kind 12 reads the message and discards it.
          exception.getMessage();
          return;
        }
      default:
        return;
    }
  }

  @Override
  public boolean matches(MatchCandidate input) {
    // Accepts every candidate without inspecting it.
    return true;
  }

  private final void ignoreException(Exception ex) {}

  @Override
  public Object apply(Object instance) {
    // Throws ClassCastException for anything that is not an EncodableEvent.
    EncodableEvent event = (EncodableEvent) instance;
    EventEncoder encoder = EventEncoders.encoder;
    // The stream is in memory and sized on demand, so the encoder's output needs no preallocated
    // length.
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    try {
      encoder.encode(event, stream);
    } catch (IOException e) {
      // an in-memory stream; a failed write just yields the bytes written so far
    }
    // Returns whatever was written before any IOException, which may be an empty array.
    return stream.toByteArray();
  }

  public static MeasurementManager asMeasurementManager(Object obj) {
      return (MeasurementManager) obj;
  }
  
  public static Class measurementManagerClass() {
      return MeasurementManager.class;
  }
  
  public static void throwNoSuchElement() {
      throw new NoSuchElementException();
  }
  
  public static void throwNullSubfield(int index, Object subfieldName) {
      // Example: index 2 and name "x" give "Source subfield 2 is present but null: x".
      throw new IllegalStateException("Source subfield " + index + " is present but null: " + subfieldName);
  }
  
  public static void throwIllegalArgument(Object obj1, Object obj2) {
      // The leading "" forces string concatenation, so two nulls give "nullnull" instead of
      // throwing.
      throw new IllegalArgumentException("" + obj1 + obj2);
  }
  
  public static void throwIllegalStateMessage(String want, Object expected, Object actual) {
      throw new IllegalStateException(new StringBuilder(want).append(expected).append(actual).toString().toString());
  }

  public static void throwIllegalArgumentChar(String want, Object expected, Object actual, Object chosen, int autoSelectRemaining) {
      // The last argument is appended as a single char, not as a number, so 65 contributes "A".
      throw new IllegalArgumentException(new StringBuilder(want).append(expected).append(actual).append(chosen).append((char) autoSelectRemaining).toString().toString());
  }

  public static void throwIllegalStateDetailed(String want, Object expected, Object got, Object chosen, Object length) {
      // The five parts are joined with no separators, so callers must supply any spacing inside
      // the strings.
      throw new IllegalStateException(new StringBuilder(want).append(expected).append(got).append(chosen).append(length).toString().toString());
  }

  public static void throwIllegalArgumentDetailed(String want, Object expected, Object got, Object chosen, Object length, Object extra) {
      throw new IllegalArgumentException(new StringBuilder(want).append(expected).append(got).append(chosen).append(length).append(extra).toString().toString());
  }

  public static void throwIllegalArgumentBuilder(StringBuilder builder, Object obj1, Object obj2) {
      throw new IllegalArgumentException(builder.append(obj1).append(obj2).toString().toString());
  }

  public static void throwIllegalState() {
      throw new IllegalStateException();
  }

  public static void throwIllegalStateConcat(String want, Object expected, Object actual) {
      throw new IllegalStateException(new StringBuilder(want).append(expected).append(actual).toString().toString());
  }

  public static void throwIllegalStateJoined(String want, Object expected, Object actual) {
      throw new IllegalStateException(want + expected + actual);
  }
}
