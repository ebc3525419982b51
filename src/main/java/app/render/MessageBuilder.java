/*
 * Builder that starts from ProtoRecord's default instance; each setter calls copyOnWrite before
 * writing a field of instance and returns the builder for chaining.
 */
package app.render;

public final class MessageBuilder extends ProtoBuilderBase implements ProtoBuilderMarker{
    public MessageBuilder(BuilderSeed seed) {
        super(ProtoRecord.getDefaultInstance());
    }

    public final MessageBuilder setLongField(long value) {
        copyOnWrite();
        ProtoRecord.setLongValue((ProtoRecord)this.instance, value);
        return this;
    }

    public final MessageBuilder setStringField(String str) {
        copyOnWrite();
        ProtoRecord.setStringValue((ProtoRecord)this.instance, str);
        return this;
    }
}
