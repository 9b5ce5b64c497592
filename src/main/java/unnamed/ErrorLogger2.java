/*
 * Converts X-AES-GCM and XChaCha20-Poly1305 keys and parameters between key objects and protobuf
 * serializations, and builds AEAD primitives from keys, with the int kind chosen at construction
 * deciding which algorithm each method handles. Each of the five algorithm methods has its own
 * kind for its X-AES-GCM branch (7 primitive, 8 parameter writer, 9 parameter reader, 10 key
 * writer, 11 key reader) and treats every other kind as XChaCha20-Poly1305. One instance therefore
 * behaves as X-AES-GCM in at most one of those roles. Serialized forms pair a type URL with a
 * version-0 proto payload and an output prefix type mapped to and from the key's variant. The
 * static helpers only build and throw exceptions.
 */
package unnamed;

import android.view.WindowInsets;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

// Serialization and primitive hooks for X-AES-GCM and XChaCha20-Poly1305 keys, selected by kind,
// plus shared helpers that only throw.
public final class ErrorLogger2 implements SourceConfigurer, PrimitiveFactory, ParamsWriter, ParamsReader, KeyWriter, KeyReader {
    /**
     * Selects the algorithm branch; it matches only one method's X-AES-GCM case, for example 9
     * picks X-AES-GCM in parseParameters but XChaCha20-Poly1305 everywhere else.
     */
    public final int kind;

    public ErrorLogger2(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the platform constant for insets that are fully consumed, shared rather than newly
     * built.
     */
    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwMeasurementError() throws zzaeg {
        throw new zzaeg();
    }

    /**
     * The capacity only presizes the StringBuilder and does not change the text; for size -1 the
     * message reads "serialized size must be non-negative, was -1".
     */
    public static void throwNegativeSerializedSize(int capacity, int size) {
        throw new IllegalStateException(new StringBuilder(capacity).append("serialized size must be non-negative, was ").append(size).toString());
    }

    /**
     * The value is appended after the message via String.valueOf, so a null value shows as "null";
     * ("a.bin", "Cannot read ") gives "Cannot read a.bin". The checked IOException escapes through
     * rethrowUnchecked even though it is undeclared.
     */
    public static void throwIOException(Object value, String message) {
        throw rethrowUnchecked(new IOException(message.concat(String.valueOf(value))));
    }

    public static void throwMeasurementErrorWithMessage(String message) throws zzaeh {
        throw new zzaeh(message);
    }

    /**
     * Concatenates the message and both values with no separators added, so any spacing must
     * already be in the arguments.
     */
    public static void throwSecurityError(String message, Object first, Object second) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + first + second);
    }

    /**
     * String.format runs before the throw, so a format that does not fit its arguments throws a
     * formatting exception in place of this one.
     */
    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    /**
     * Appends to the caller's builder before throwing, so that builder keeps the extra text
     * afterwards.
     */
    public static void appendAndThrowIllegalState(StringBuilder sb, Object value) {
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Wraps any cause, checked or not, into an unchecked maps exception.
     */
    public static void throwRuntimeRemote(Throwable cause) {
        throw new RuntimeRemoteException(cause);
    }

    public static void throwLengthTooLarge(int first, int second) {
        throw new IllegalArgumentException("Length too large: " + first + second);
    }

    /**
     * Same as throwIOException but with FileNotFoundException, still thrown undeclared.
     */
    public static void throwFileNotFound(Object value, String message) {
        throw rethrowUnchecked(new FileNotFoundException(message.concat(String.valueOf(value))));
    }

    /**
     * Reads a key template back into parameters: kind 9 expects the X-AES-GCM type URL, any other
     * kind the XChaCha20-Poly1305 one. The result is set only on the path where the URL matches
     * and the proto version is 0.
     */
    @Override
    public KeyParameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException {
        int kind = this.kind;
        AeadParams result = null;
        switch (kind) {
            case 9:
                {
                    // The serialization's template is cast directly, so a different template type
                    // fails here with a ClassCastException.
                    KeyTemplateProto template = (KeyTemplateProto) serialization.keyTemplate;
                    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                        XAesGcmParamsProto proto;
                        try {
                            // Parses the template value with an empty extension registry; a
                            // malformed payload becomes a GeneralSecurityException that keeps the
                            // parse error as its cause.
                            proto = XAesGcmParamsProto.parseFrom(template.getValue(), ProtoExtensionRegistry.getEmptyRegistry());
                        } catch (InvalidProtocolBufferException e) {
                            throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", e);
                        }
                        // Only version 0 is accepted; any other version goes to
                        // SecurityChecks.fail.
                        if (proto.getVersion() == 0) {
                            // Salt size comes from the nested params message, and the variant from
                            // the template's output prefix type.
                            result = XAesGcmParams.create(XAesGcmVariants.fromOutputPrefixType(template.getOutputPrefixType()), proto.getParams().getSaltSize());
                        } else {
                            SecurityChecks.fail("Only version 0 parameters are accepted");
                        }
                    } else {
                        // A mismatched type URL is reported with the received URL appended to the
                        // message.
                        MessageThrowers.throwWithValue(template.getTypeUrl(), "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ");
                    }
                    return result;
                }
            default:
                {
                    KeyTemplateProto template = (KeyTemplateProto) serialization.keyTemplate;
                    if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                        XChaChaParamsProto proto;
                        try {
                            proto = XChaChaParamsProto.parseFrom(template.getValue(), ProtoExtensionRegistry.getEmptyRegistry());
                        } catch (InvalidProtocolBufferException e) {
                            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
                        }
                        if (proto.getVersion() == 0) {
                            // XChaCha20-Poly1305 parameters carry only a variant, so nothing
                            // beyond the version is read from the proto.
                            XChaChaVariant variant = XChaChaVariants.fromOutputPrefixType(template.getOutputPrefixType());
                            result = new XChaChaParams(variant);
                        } else {
                            SecurityChecks.fail("Only version 0 parameters are accepted");
                        }
                    } else {
                        // Reports the received URL when it is not the XChaCha20-Poly1305 type URL.
                        MessageThrowers.throwWithValue(template.getTypeUrl(), "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ");
                    }
                    return result;
                }
        }
    }

    /**
     * Pairs the given source with SourceDefaults.DEFAULT; this ignores kind.
     */
    @Override
    public ConfiguredSource configure(InputSource source) {
        return new ConfiguredSource(source, SourceDefaults.DEFAULT);
    }

    /**
     * Writes a key as symmetric key material under its type URL, carrying the output prefix type
     * from the variant and the key's id requirement unchanged.
     */
    @Override
    public SerializedKey serializeKey(KeyBase key) throws GeneralSecurityException {
        int kind = this.kind;
        KeyMaterialKind material = KeyMaterialKind.SYMMETRIC;
        switch (kind) {
            case 10:
                {
                    XAesGcmSecretKey aesKey = (XAesGcmSecretKey) key;
                    MessageBuilder builder = XAesGcmKeyProto.newBuilder();
                    // The secret bytes are copied out of the immutable holder and copied again
                    // into the proto bytes value.
                    byte[] keyBytes = ((ImmutableBytes) aesKey.secret.value).toByteArray();
                    ProtoBytesLiteral keyValue = ProtoBytes.copyFrom(keyBytes, 0, keyBytes.length);
                    // copyOnWrite runs before every direct write to builder.instance, in the same
                    // order as the setters.
                    builder.copyOnWrite();
                    XAesGcmKeyProto.setKeyValue((XAesGcmKeyProto) builder.instance, keyValue);
                    MessageBuilder saltBuilder = XAesGcmSaltParamsProto.newBuilder();
                    XAesGcmParams parameters = aesKey.parameters;
                    // The salt size is nested in its own params message, built before being set on
                    // the key proto.
                    int saltSize = parameters.saltSize;
                    saltBuilder.copyOnWrite();
                    XAesGcmSaltParamsProto.setSaltSize((XAesGcmSaltParamsProto) saltBuilder.instance, saltSize);
                    XAesGcmSaltParamsProto saltParams = (XAesGcmSaltParamsProto) saltBuilder.build();
                    builder.copyOnWrite();
                    XAesGcmKeyProto.setParams((XAesGcmKeyProto) builder.instance, saltParams);
                    return SerializedKey.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", ((XAesGcmKeyProto) builder.build()).toByteString(), material,
                            XAesGcmVariants.toOutputPrefixType(parameters.variant), aesKey.idRequirement);
                }
            default:
                {
                    // XChaCha20-Poly1305 keys store only the key bytes; no params message is
                    // attached.
                    XChaChaSecretKey chaChaKey = (XChaChaSecretKey) key;
                    MessageBuilder builder = XChaChaKeyProto.newBuilder();
                    byte[] keyBytes = ((ImmutableBytes) chaChaKey.secret.value).toByteArray();
                    ProtoBytesLiteral keyValue = ProtoBytes.copyFrom(keyBytes, 0, keyBytes.length);
                    builder.copyOnWrite();
                    XChaChaKeyProto.setKeyValue((XChaChaKeyProto) builder.instance, keyValue);
                    return SerializedKey.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((XChaChaKeyProto) builder.build()).toByteString(), material,
                            XChaChaVariants.toOutputPrefixType(chaChaKey.parameters.variant), chaChaKey.idRequirement);
                }
        }
    }

    /**
     * Turns parameters into a key template: kind 8 writes X-AES-GCM, any other kind
     * XChaCha20-Poly1305.
     */
    @Override
    public ParametersSerialization serializeParameters(KeyParameters parameters) {
        switch (kind) {
            case 8:
                {
                    XAesGcmParams aesParams = (XAesGcmParams) parameters;
                    KeyTemplateBuilder templateBuilder = KeyTemplateProto.newBuilder();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");
                    MessageBuilder builder = XAesGcmParamsProto.newBuilder();
                    MessageBuilder saltBuilder = XAesGcmSaltParamsProto.newBuilder();
                    // The salt size is wrapped in a params message, which is in turn set on the
                    // outer parameters proto before serialization.
                    int saltSize = aesParams.saltSize;
                    saltBuilder.copyOnWrite();
                    XAesGcmSaltParamsProto.setSaltSize((XAesGcmSaltParamsProto) saltBuilder.instance, saltSize);
                    XAesGcmSaltParamsProto saltParams = (XAesGcmSaltParamsProto) saltBuilder.build();
                    builder.copyOnWrite();
                    XAesGcmParamsProto.setParams((XAesGcmParamsProto) builder.instance, saltParams);
                    // The template value is the serialized parameters proto, and the variant sets
                    // the output prefix type on the template.
                    templateBuilder.setValue(((XAesGcmParamsProto) builder.build()).toByteString());
                    templateBuilder.setOutputPrefixType(XAesGcmVariants.toOutputPrefixType(aesParams.variant));
                    return ParametersSerialization.create((KeyTemplateProto) templateBuilder.build());
                }
            default:
                {
                    XChaChaParams chaChaParams = (XChaChaParams) parameters;
                    KeyTemplateBuilder templateBuilder = KeyTemplateProto.newBuilder();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                    // XChaCha20-Poly1305 has no settings, so the template value is the serialized
                    // default instance.
                    templateBuilder.setValue(XChaChaParamsProto.getDefaultInstance().toByteString());
                    templateBuilder.setOutputPrefixType(XChaChaVariants.toOutputPrefixType(chaChaParams.variant));
                    return ParametersSerialization.create((KeyTemplateProto) templateBuilder.build());
                }
        }
    }

    /**
     * Builds the AEAD primitive for a key: kind 7 builds X-AES-GCM, any other kind
     * XChaCha20-Poly1305.
     */
    @Override
    public Object constructPrimitive(KeyBase key) {
        switch (kind) {
            case 7:
                {
                    XAesGcmSecretKey aesKey = (XAesGcmSecretKey) key;
                    int saltSize = aesKey.parameters.saltSize;
                    XAesGcmAead aead;
                    // Salt sizes 8 through 12 inclusive are accepted; 12 builds the AEAD, while 16
                    // goes to SecurityChecks.fail.
                    if (saltSize >= 8 && saltSize <= 12) {
                        aead = new XAesGcmAead(((ImmutableBytes) aesKey.secret.value).toByteArray(), aesKey.outputPrefix, aesKey.parameters.saltSize);
                    } else {
                        SecurityChecks.fail("invalid salt size");
                        aead = null;
                    }
                    return aead;
                }
            default:
                {
                    XChaChaSecretKey chaChaKey = (XChaChaSecretKey) key;
                    // When ChaChaCiphers.localCipher yields a Cipher the primitive is made with
                    // mode 5, otherwise with mode 4; both get copies of the key bytes and output
                    // prefix.
                    return (Cipher) ChaChaCiphers.localCipher.get() != null ? new AeadPrimitive(5, ((ImmutableBytes) chaChaKey.secret.value).toByteArray(), chaChaKey.outputPrefix.toByteArray())
                            : new AeadPrimitive(4, ((ImmutableBytes) chaChaKey.secret.value).toByteArray(), chaChaKey.outputPrefix.toByteArray());
                }
        }
    }

    /**
     * Reads a serialized key back: kind 11 expects the X-AES-GCM type URL, any other kind the
     * XChaCha20-Poly1305 one, and the result is set only on the accepted path.
     */
    @Override
    public KeyBase parseKey(SerializedKey serialized) throws GeneralSecurityException {
        int kind = this.kind;
        AeadKey result = null;
        switch (kind) {
            case 11:
                if (((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    try {
                        // The version and size checks below throw GeneralSecurityException
                        // directly; the catch only maps protobuf parse errors.
                        XAesGcmKeyProto proto = XAesGcmKeyProto.parseFrom((ProtoBytes) serialized.value, ProtoExtensionRegistry.getEmptyRegistry());
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Key bytes must be exactly 32 long; 16 or 33 bytes are rejected.
                        if (proto.getKeyValue().size() != 32) {
                            throw new GeneralSecurityException("Only 32 byte key size is accepted");
                        }
                        // Parameters are rebuilt from the serialized output prefix type and the
                        // stored salt size before the key is made.
                        XAesGcmParams parameters = XAesGcmParams.create(XAesGcmVariants.fromOutputPrefixType((OutputPrefixKind) serialized.outputPrefixType), proto.getParams().getSaltSize());
                        byte[] keyBytes = proto.getKeyValue().toByteArray();
                        // The key bytes are copied into an ImmutableBytes inside a SecretHolder,
                        // and the id requirement is passed through as a possibly null Integer.
                        result = XAesGcmSecretKey.create(parameters, new SecretHolder(12, ImmutableBytes.copyFrom(keyBytes)), (Integer) serialized.idRequirement);
                    } catch (InvalidProtocolBufferException e) {
                        // A malformed payload is routed to SecurityChecks.fail with a fixed
                        // message; the parse exception is not passed along.
                        SecurityChecks.fail("Parsing XAesGcmKey failed");
                    }
                } else {
                    KeyChecks.fail("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                }
                return result;
            default:
                if (((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        XChaChaKeyProto proto = XChaChaKeyProto.parseFrom((ProtoBytes) serialized.value, ProtoExtensionRegistry.getEmptyRegistry());
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The variant comes from the serialized output prefix type; the proto
                        // supplies only version and key bytes.
                        XChaChaVariant variant = XChaChaVariants.fromOutputPrefixType((OutputPrefixKind) serialized.outputPrefixType);
                        byte[] keyBytes = proto.getKeyValue().toByteArray();
                        result = XChaChaSecretKey.create(variant, new SecretHolder(12, ImmutableBytes.copyFrom(keyBytes)), (Integer) serialized.idRequirement);
                    } catch (InvalidProtocolBufferException e) {
                        SecurityChecks.fail("Parsing XChaCha20Poly1305Key failed");
                    }
                } else {
                    KeyChecks.fail("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return result;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, and the cast is erased, so the checked
        // exception leaves without a runtime check. The RuntimeException return type lets callers
        // write "throw rethrowUnchecked(...)", and it never returns normally.
        throw (T) thrown;
    }
}
