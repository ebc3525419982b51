package app.render;

/**
 * Schema that handles a message's unknown-field set and, when the type has any, its extensions.
 */
public final class ExtendableMessageSchema implements ProtoSchema {
    public final UnknownFieldAccess schema;
    public final boolean hasExtensions;
    public final ExtensionAccess extensionRegistry;
    public final ProtoMessage message;

    public ExtendableMessageSchema(UnknownFieldAccess schema, ExtensionAccess extensionRegistry, ProtoMessage message) {
        this.schema = schema;
        // Decided once from the prototype message, so every instance handled by this schema shares
        // the same answer.
        this.hasExtensions = extensionRegistry.hasExtensions(message);
        this.extensionRegistry = extensionRegistry;
        this.message = message;
    }

    public static ExtendableMessageSchema newSchema(UnknownFieldAccess schema, ExtensionAccess extensionRegistry, ProtoMessage message) {
        return new ExtendableMessageSchema(schema, extensionRegistry, message);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.schema.makeImmutable(message);
        this.extensionRegistry.makeImmutable(message);
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionRegistry.getExtensions(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        SchemaHelpers.mergeUnknownFields(this.schema, message, other);
        if (this.hasExtensions) {
            this.extensionRegistry.getExtensions(other);
            throw null;
        }
    }

    @Override
    public final boolean messagesEqual(Object message, Object other) {
        // Unknown fields are compared first, so a mismatch returns false without reading
        // extensions.
        if (!this.schema.getUnknownFields(message).equals(this.schema.getUnknownFields(other))) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionRegistry.getExtensions(message);
            this.extensionRegistry.getExtensions(other);
            throw null;
        }
        return true;
    }

    @Override
    public final void writeTo(Object message, ProtoWriter writer) {
        this.extensionRegistry.getExtensions(message);
        throw null;
    }

    @Override
    public final void parseInto(Object message, byte[] data, int offset, int limit, ParseState state) {
        LiteMessage generated = (LiteMessage) message;
        // The shared default store is replaced before parsing, so parsing never writes into the
        // default instance's store.
        if (generated.unknownFields == UnknownFieldStore.getDefaultInstance()) {
            generated.unknownFields = UnknownFieldStore.newInstance();
        }
        NullCheck.checkNull(message);
        throw null;
    }

    @Override
    public final int getSerializedSize(Object message) {
        // Without extensions, the size counts only the unknown fields.
        int size = this.schema.getSerializedSize(this.schema.getUnknownFields(message));
        if (this.hasExtensions) {
            this.extensionRegistry.getExtensions(message);
            throw null;
        }
        return size;
    }

    @Override
    public final int computeHashCode(Object message) {
        // Without extensions, the hash is the unknown-field set's hash alone.
        int unknownFieldsHashCode = this.schema.getUnknownFields(message).hashCode();
        if (this.hasExtensions) {
            this.extensionRegistry.getExtensions(message);
            throw null;
        }
        return unknownFieldsHashCode;
    }

    @Override
    public final Object newInstance() {
        ProtoMessage message = this.message;
        // Generated messages make a mutable instance directly. Other messages go through a builder
        // and buildPartial, which skips required-field checks.
        return message instanceof LiteMessage ? ((LiteMessage) message).newMutableInstance() : message.newBuilderForType().buildPartial();
    }
}
