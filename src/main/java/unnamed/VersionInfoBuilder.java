/*
 * Builds `VersionInfo` messages in the usual protocol-buffer-lite builder pattern. `bitField0`
 * records which fields were set. `buildPartial` copies every field value and carries the presence
 * bits across. `mergeWith` copies only the fields the source marks as present and appends its
 * unknown fields. `mergeFrom` parses a message from input and merges whatever was read, even when
 * parsing fails.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class VersionInfoBuilder extends MessageLiteBuilder implements StateHolder2 {
    public Severity errorLevel;
    public LanguageVersion languageVersion;
    /**
     * Presence bits: 1 is major, 2 minor, 4 errorLevel, 8 patch, 16 revision and 32
     * languageVersion.
     */
    public int bitField0;
    public int major;
    public int minor;
    public int patch;
    public int revision;

    /**
     * Starts with non-null enum defaults and every presence bit clear.
     */
    public static VersionInfoBuilder createBuilder() {
        VersionInfoBuilder builder = new VersionInfoBuilder();
        builder.errorLevel = Severity.ERROR;
        builder.languageVersion = LanguageVersion.LANGUAGE_VERSION;
        return builder;
    }

    @Override
    public final AbstractPaneState build() {
        VersionInfo version = buildPartial();
        // Initialization is checked on the partial copy before it is returned.
        version.checkInitialized();
        return version;
    }

    @Override
    public final Object clone() {
        // Copies by merging a snapshot into a fresh builder, so only present fields and unknown
        // fields carry over.
        VersionInfoBuilder builder = createBuilder();
        builder.mergeWith(buildPartial());
        return builder;
    }

    @Override
    public final MessageLiteBuilder mergeFrom(CodedInput input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        VersionInfo parsedMessage = null;

        try {
            parsedMessage = new VersionInfo(input);
        } catch (InvalidProtocolBufferException ex) {
            // When parsing fails, the partly read message attached to the exception is merged in
            // `finally` before the exception propagates. Fields read before the error therefore
            // stay in this builder.
            parsedMessage = (VersionInfo) ex.s;
            throw ex;
        } finally {
            if (parsedMessage != null) {
                mergeWith(parsedMessage);
            }
        }

        return this;
    }

    @Override
    public final MessageLiteBuilder mergeFromMessage(LiteMessage abstractMessage) {
        mergeWith((VersionInfo) abstractMessage);
        return this;
    }

    /**
     * Values are copied whether or not their bit is set, and presence is carried only by
     * `bitField0`. With bits equal to 5, the result marks major and errorLevel present, but it
     * still holds the builder's minor value.
     */
    public final VersionInfo buildPartial() {
        VersionInfo versionInfo = new VersionInfo(this);
        int i = this.bitField0;
        int i2 = (i & 1) == 1 ? 1 : 0;
        versionInfo.major = this.major;
        int i3 = ((i & 2) == 2) ? i2 | 2 : i2;
        versionInfo.minor = this.minor;
        if ((i & 4) == 4) {
            i3 |= 4;
        }
        versionInfo.errorLevel = this.errorLevel;
        if ((i & 8) == 8) {
            i3 |= 8;
        }
        versionInfo.patch = this.patch;
        if ((i & 16) == 16) {
            i3 |= 16;
        }
        versionInfo.revision = this.revision;
        if ((i & 32) == 32) {
            i3 |= 32;
        }
        versionInfo.languageVersion = this.languageVersion;
        versionInfo.bitField0 = i3;
        return versionInfo;
    }

    public final void mergeWith(VersionInfo versionInfo) {
        // The default instance is skipped entirely, including its unknown fields.
        if (versionInfo == VersionInfo.DEFAULT_INSTANCE) {
            return;
        }
        if ((versionInfo.bitField0 & 1) == 1) {
            int i = versionInfo.major;
            this.bitField0 |= 1;
            this.major = i;
        }
        if ((versionInfo.bitField0 & 2) == 2) {
            int i2 = versionInfo.minor;
            this.bitField0 |= 2;
            this.minor = i2;
        }
        if ((versionInfo.bitField0 & 4) == 4) {
            Severity severityLevel = versionInfo.errorLevel;
            // `getClass()` throws `NullPointerException` on a null enum, so a present but null
            // value is rejected before any state changes.
            severityLevel.getClass();
            this.bitField0 |= 4;
            this.errorLevel = severityLevel;
        }
        if ((versionInfo.bitField0 & 8) == 8) {
            int i3 = versionInfo.patch;
            this.bitField0 |= 8;
            this.patch = i3;
        }
        if ((versionInfo.bitField0 & 16) == 16) {
            int i4 = versionInfo.revision;
            this.bitField0 |= 16;
            this.revision = i4;
        }
        if ((versionInfo.bitField0 & 32) == 32) {
            LanguageVersion languageVersion = versionInfo.languageVersion;
            languageVersion.getClass();
            this.bitField0 |= 32;
            this.languageVersion = languageVersion;
        }
        // Unknown fields are appended to the existing ones, not replaced.
        unknownFields = unknownFields.concat(versionInfo.unknownFields);
    }
}
