package app.render;

public final class AdSignalsProto extends LiteMessage implements LiteMessageView {
  private static final AdSignalsProto DEFAULT_INSTANCE;

  // The field names below are resolved by name through the message schema.
  private int zzf;

  private SignalsProto zze;

  private int zzd;

  public static AdSignalsProtoBuilder newBuilder() {
    return (AdSignalsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static AdSignalsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AdSignalsProto parseFrom(ByteData data,
      ExtensionTable extensionRegistry) {
    return (AdSignalsProto) LiteMessage.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(int which, Object arg, Object arg2) {
    switch (which) {
      case 1:
        return (byte) 1;
      case 3:
        return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 4:
        return new AdSignalsProto();
      case 5:
        return new AdSignalsProtoBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public final int getVersion() {
    return this.zzf;
  }

  public final SignalsProto getSignals() {
    SignalsProto signal = this.zze;
    return signal == null ? SignalsProto.getDefaultInstance() : signal;
  }

  public static void setSignals(AdSignalsProto Proto,
      SignalsProto signal) {
    signal.getClass();
    Proto.zze = signal;
    Proto.zzd |= 1;
  }

  public static void setVersion(AdSignalsProto Proto, int v) {
    Proto.zzf = v;
  }

  static {
    AdSignalsProto Proto = new AdSignalsProto();
    DEFAULT_INSTANCE = Proto;
    LiteMessage.registerDefaultInstance(AdSignalsProto.class, Proto);
  }
}
