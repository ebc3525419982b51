/*
 * An ad-signals message that holds a version number and an optional nested SignalsProto. It uses
 * one shared default instance, created in the static block, for builders, parsing and unset-field
 * fallbacks.
 */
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

  /**
   * Answers the message runtime by operation code. Code 4 returns a new empty message, 5 a new
   * builder, 6 the shared default, and 3 the schema info. Codes not listed return null.
   */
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

  /**
   * An unset signals field reads as SignalsProto's default instance instead of null, so callers
   * can chain getters without checking.
   */
  public final SignalsProto getSignals() {
    SignalsProto signals = this.zze;
    return signals == null ? SignalsProto.getDefaultInstance() : signals;
  }

  public static void setSignals(AdSignalsProto proto,
      SignalsProto signals) {
    // Calling getClass on a null argument throws NullPointerException before any assignment, so a
    // null is never stored. Bit 1 of zzd then records that signals has been set, while setVersion
    // leaves zzd unchanged.
    signals.getClass();
    proto.zze = signals;
    proto.zzd |= 1;
  }

  public static void setVersion(AdSignalsProto proto, int version) {
    proto.zzf = version;
  }

  static {
    // DEFAULT_INSTANCE is assigned before registration, so newBuilder, parseFrom and dynamicMethod
    // code 6 all see the same object that is registered for this class.
    AdSignalsProto proto = new AdSignalsProto();
    DEFAULT_INSTANCE = proto;
    LiteMessage.registerDefaultInstance(AdSignalsProto.class, proto);
  }
}
