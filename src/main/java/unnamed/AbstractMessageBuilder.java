/*
 * Builds protobuf-style messages by keeping an immutable default instance alongside a working
 * message that edits go into. The constructor takes the working message from the default
 * instance's s(), and refuses any default instance for which p() returns true. buildPartial runs
 * the schema's makeImmutable and q() on the working message when p() is true, then returns that
 * same object. build adds the static o check on top of that. ensureMutable replaces the working
 * message with a fresh s() instance merged from it whenever p() returns false. Merging always goes
 * through SchemaRegistry, keyed by the target's runtime class.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.UninitializedMessageException;

public abstract class AbstractMessageBuilder implements MessageBuilder, Cloneable {
    public final com.google.crypto.tink.shaded.protobuf.e defaultInstance;
    public com.google.crypto.tink.shaded.protobuf.e message;

    public AbstractMessageBuilder(com.google.crypto.tink.shaded.protobuf.e generatedMessage) {
        this.defaultInstance = generatedMessage;
        if (generatedMessage.p()) {
            Logger4.newError("Default instance must be immutable.");
            throw null;
        }
        this.message = generatedMessage.s();
    }

    /**
     * The schema is chosen by the target's runtime class, so source must be a type that this
     * schema's merge accepts.
     */
    public static void mergeObjects(Object target, Object source) {
        SchemaRegistry.instance.schemaFor(target.getClass()).merge(target, source);
    }

    public final com.google.crypto.tink.shaded.protobuf.e build() {
        com.google.crypto.tink.shaded.protobuf.e generatedMessage = this.buildPartial();
        // getClass() here only forces a NullPointerException when buildPartial yields null.
        generatedMessage.getClass();
        if (com.google.crypto.tink.shaded.protobuf.e.o(generatedMessage, true)) {
            return generatedMessage;
        }
        throw new UninitializedMessageException();
    }

    public final com.google.crypto.tink.shaded.protobuf.e buildPartial() {
        if (!this.message.p()) {
            return this.message;
        }
        com.google.crypto.tink.shaded.protobuf.e current = this.message;
        current.getClass();
        SchemaRegistry.instance.schemaFor(current.getClass()).makeImmutable(current);
        current.q();
        return this.message;
    }

    public final AbstractMessageBuilder cloneBuilder() {
        // The builder from r() gets as its message the same object that buildPartial returns. Both
        // builders then refer to one message until ensureMutable swaps it out in either of them.
        AbstractMessageBuilder abstractMessageBuilder = this.defaultInstance.r();
        com.google.crypto.tink.shaded.protobuf.e generatedMessage = this.buildPartial();
        abstractMessageBuilder.message = generatedMessage;
        return abstractMessageBuilder;
    }

    public final void ensureMutable() {
        if (!this.message.p()) {
            com.google.crypto.tink.shaded.protobuf.e generatedMessage = this.defaultInstance.s();
            AbstractMessageBuilder.mergeObjects(generatedMessage, this.message);
            this.message = generatedMessage;
        }
    }

    public final void mergeFrom(com.google.crypto.tink.shaded.protobuf.e generatedMessage) {
        // Merging a message equal to the default instance is skipped, so the working message is
        // not copied in that case.
        if (!this.defaultInstance.equals(generatedMessage)) {
            this.ensureMutable();
            AbstractMessageBuilder.mergeObjects(this.message, generatedMessage);
        }
    }
}
