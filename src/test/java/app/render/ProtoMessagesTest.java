/*
 * Plain JUnit tests, without Robolectric, for the protobuf-lite style message classes. They cover
 * AdSignalsProto building and parsing, MessageBuilder copy-on-write, and ExtendableMessageSchema
 * on messages that hold only unknown fields. UNKNOWN_FIELDS and NO_EXTENSIONS are the two access
 * objects newSchema takes. The first reaches LiteMessage.unknownFields through UnknownFieldStore;
 * the second reports that no message has extensions.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoMessagesTest {

    @Test
    public void adSignalsBuilderLeavesDefaultAlone() {
        SignalsProto signals = new SignalsProto();
        // The built message keeps the very SignalsProto object passed in, not a copy.
        AdSignalsProto built = AdSignalsProto.newBuilder().setSignals(signals).setVersion(3).build();
        assertEquals(3, built.getVersion());
        assertSame(signals, built.getSignals());
        // Building left the default instance untouched: version 0 and the default SignalsProto.
        AdSignalsProto defaults = AdSignalsProto.getDefaultInstance();
        assertEquals(0, defaults.getVersion());
        assertSame(SignalsProto.getDefaultInstance(), defaults.getSignals());
        // setSignals rejects null immediately.
        assertThrows(NullPointerException.class, () -> AdSignalsProto.newBuilder().setSignals(null));
    }

    @Test
    public void adSignalsParseKeepsFieldsAsUnknownAndRefusesMalformedData() {
        byte[] data = {0x08, (byte) 0x96, 0x01, 0x12, 0x02, 'h', 'i', 0x1d, 1, 2, 3, 4};
        // No input field is taken as the version. All 12 input bytes are kept in the unknown-field
        // store, and the parsed message is immutable.
        AdSignalsProto parsed = AdSignalsProto.parseFrom(new ByteData(data), new ExtensionTable());
        assertEquals(0, parsed.getVersion());
        assertEquals(data.length, parsed.unknownFields.getSerializedSize());
        assertFalse(parsed.isMutable());
        // Empty input parses to an empty unknown-field store.
        assertEquals(0, AdSignalsProto.parseFrom(new ByteData(new byte[0]), new ExtensionTable()).unknownFields.getSerializedSize());
        // A length running past the end, a field the parser refuses, and a length near 2^32 all
        // raise IllegalArgumentException. None of them wraps into a small int and parses.
        assertThrows(IllegalArgumentException.class, () -> AdSignalsProto.parseFrom(new ByteData(new byte[]{0x12, 0x05, 'h'}), new ExtensionTable()));
        assertThrows(IllegalArgumentException.class, () -> AdSignalsProto.parseFrom(new ByteData(new byte[]{0x0b}), new ExtensionTable()));
        byte[] lengthNear2To32 = {0x12, (byte) 0xfa, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x0f};
        assertThrows(IllegalArgumentException.class, () -> AdSignalsProto.parseFrom(new ByteData(lengthNear2To32), new ExtensionTable()));
    }

    @Test
    public void messageBuilderCopiesOnWrite() {
        MessageBuilder builder = new MessageBuilder(null).setLongField(7).setStringField("seven");
        // buildPartial hands out the current message, and the next setter copies before writing.
        // So first keeps 7 while second gets 8 and still has "seven".
        ProtoRecord first = (ProtoRecord) builder.buildPartial();
        builder.setLongField(8);
        ProtoRecord second = (ProtoRecord) builder.buildPartial();
        assertEquals(7, first.getLongValue());
        assertEquals(8, second.getLongValue());
        assertEquals("seven", second.getStringValue());
        // Defaults are 0 and the empty string.
        assertEquals(0, ProtoRecord.getDefaultInstance().getLongValue());
        assertEquals("", ProtoRecord.getDefaultInstance().getStringValue());
    }

    /**
     * Lets a schema read, replace, merge, size and freeze the unknown-field store of a
     * LiteMessage. Any other message type fails the casts.
     */
    static final UnknownFieldAccess UNKNOWN_FIELDS = new UnknownFieldAccess() {
        @Override
        public Object getUnknownFields(Object message) {
            return ((LiteMessage) message).unknownFields;
        }

        @Override
        public void setUnknownFields(Object message, Object unknownFields) {
            ((LiteMessage) message).unknownFields = (UnknownFieldStore) unknownFields;
        }

        @Override
        public Object merge(Object unknownFields, Object otherUnknownFields) {
            return UnknownFieldStore.merge((UnknownFieldStore) unknownFields, (UnknownFieldStore) otherUnknownFields);
        }

        @Override
        public int getSerializedSize(Object unknownFields) {
            return ((UnknownFieldStore) unknownFields).getSerializedSize();
        }

        @Override
        public void makeImmutable(Object message) {
            ((LiteMessage) message).makeImmutable();
        }
    };

    /**
     * Extension access for messages without extensions: hasExtensions is always false, the map is
     * null, and freezing does nothing.
     */
    static final ExtensionAccess NO_EXTENSIONS = new ExtensionAccess() {
        @Override
        public boolean hasExtensions(ProtoMessage message) {
            return false;
        }

        @Override
        public Object getExtensions(Object message) {
            return null;
        }

        @Override
        public void makeImmutable(Object message) {
        }
    };

    private static ProtoRecord withUnknown(byte... field) {
        ProtoRecord record = new ProtoRecord();
        // A new store is created for each record before the bytes are added.
        record.unknownFields = UnknownFieldStore.newInstance();
        record.unknownFields.add(field);
        return record;
    }

    @Test
    public void schemaWithoutExtensionsWorksOnUnknownFields() {
        ExtendableMessageSchema schema = ExtendableMessageSchema.newSchema(UNKNOWN_FIELDS, NO_EXTENSIONS, ProtoRecord.getDefaultInstance());
        ProtoRecord message = withUnknown((byte) 0x08, (byte) 0x01);
        ProtoRecord other = withUnknown((byte) 0x10, (byte) 0x02);
        // Equality and hash code here rest on unknown fields alone: different bytes differ and
        // equal bytes match.
        assertFalse(schema.messagesEqual(message, other));
        assertNotEquals(schema.computeHashCode(message), schema.computeHashCode(other));
        assertTrue(schema.messagesEqual(message, withUnknown((byte) 0x08, (byte) 0x01)));
        assertEquals(schema.computeHashCode(message), schema.computeHashCode(withUnknown((byte) 0x08, (byte) 0x01)));

        // Merging adds other's two bytes to message's two, giving a serialized size of 4.
        schema.mergeFrom(message, other);
        assertEquals(4, schema.getSerializedSize(message));
        schema.makeImmutable(message);
        assertFalse(message.isMutable());

        // newInstance makes a new ProtoRecord from the default. A lambda default that is not a
        // ProtoRecord instead yields ProtoRecord's shared default instance.
        assertTrue(schema.newInstance() instanceof ProtoRecord);
        ProtoMessage notGenerated = () -> new MessageBuilder(null);
        Object built = ExtendableMessageSchema.newSchema(UNKNOWN_FIELDS, NO_EXTENSIONS, notGenerated).newInstance();
        assertSame(ProtoRecord.getDefaultInstance(), built);
    }
}
