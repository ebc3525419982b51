/*
 * Builds an AdSignalsProto starting from its default instance; each setter calls copyOnWrite
 * before changing instance, and build returns the result of buildPartial. The seed argument is
 * ignored.
 */
package app.render;

public final class AdSignalsProtoBuilder extends ProtoBuilderBase {

    public AdSignalsProtoBuilder(BuilderSeed seed) {
        super(AdSignalsProto.getDefaultInstance());
    }

    public AdSignalsProtoBuilder setSignals(SignalsProto signals) {
        copyOnWrite();
        AdSignalsProto.setSignals((AdSignalsProto) instance, signals);
        return this;
    }

    public AdSignalsProtoBuilder setVersion(int version) {
        copyOnWrite();
        AdSignalsProto.setVersion((AdSignalsProto) instance, version);
        return this;
    }

    public AdSignalsProto build() {
        return (AdSignalsProto) buildPartial();
    }
}
