/*
 * Builds a NameList message from two lists, names and options. bitField bit value 1 marks names as
 * a private mutable copy and value 2 does the same for options. mergeNameList appends another
 * message's lists, adopting them without copying when this side is empty and copying before the
 * first append. build freezes private copies as unmodifiable and hands them to the new NameList,
 * so builder and message share them until a later merge copies again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class NameListBuilder extends MessageBuilderBase implements StateHolder2 {
    public List names;
    public int bitField;
    public List options;

    @Override
    public final Object clone() {
        final NameListBuilder af = new NameListBuilder();
        // Lists start empty before merging, since mergeNameList calls isEmpty on them.
        af.options = Collections.EMPTY_LIST;
        af.names = Collections.EMPTY_LIST;
        // The snapshot comes from build, which also freezes this builder's private copies as a
        // side effect.
        af.mergeNameList(build());
        return af;
    }

    @Override
    public final MessageResult buildPartial() {
        final NameList l = build();
        l.markInitialized();
        return l;
    }

    @Override
    public final MessageBuilderBase mergeFromMessage(MessageBase message) {
        mergeNameList((NameList) message);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        NameList parsedMessage = null;
        try {
            NameList.PARSER.getClass();
            NameList l = new NameList(input, registry);
            parsedMessage = l;
        } catch (InvalidProtocolBufferException e) {
            // keep whatever was parsed before the failure
            parsedMessage = (NameList) e.unfinishedMessage;
            throw e;
        } finally {
            // Merging sits in finally, so it runs after a successful parse and also before the
            // parse exception propagates.
            if (parsedMessage != null) {
                mergeNameList(parsedMessage);
            }
        }
        return this;
    }

    public final void mergeNameList(NameList other) {
        // Merging the default instance returns before touching the lists or the unknown fields.
        if (other == NameList.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.names.isEmpty()) {
            // An empty list here adopts the other's list and clears the flag, since that list is
            // now shared. Example: names empty and other holding [a, b] takes other's list; a
            // later merge of [c] copies it into a new ArrayList [a, b, c] and sets bit value 1.
            if (this.names.isEmpty()) {
                this.names = other.names;
                this.bitField &= -2;
            } else {
                // Copy-on-write: the list is copied only when the flag shows it is not yet owned
                // here, so repeated merges copy once.
                if ((this.bitField & 1) != 1) {
                    this.names = new ArrayList(this.names);
                    this.bitField |= 1;
                }
                this.names.addAll(other.names);
            }
        }
        if (!other.options.isEmpty()) {
            if (this.options.isEmpty()) {
                this.options = other.options;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.options = new ArrayList(this.options);
                    this.bitField |= 2;
                }
                this.options.addAll(other.options);
            }
        }
        // Unknown fields accumulate in merge order.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public final NameList build() {
        final NameList result = new NameList(this);
        // A private copy is wrapped unmodifiable and its flag cleared, so a later merge copies
        // again instead of changing a list the message now holds.
        if ((this.bitField & 1) == 1) {
            this.names = Collections.unmodifiableList(this.names);
            this.bitField &= -2;
        }
        result.names = this.names;
        if ((this.bitField & 2) == 2) {
            this.options = Collections.unmodifiableList(this.options);
            this.bitField &= -3;
        }
        result.options = this.options;
        return result;
    }
}
