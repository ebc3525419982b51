/*
 * Gathers ad signals into maps from device, app, session, network and optional media, location,
 * storage and extra sources. collectBase builds the common entries. The three collect variants
 * each start from a fresh base map and add their own entries, so maps returned by separate calls
 * share no state. onViewClicked hands a clicked view to the session source.
 */
package app.render;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class SignalsCollector implements SignalsSource {

  public final DeviceSignals deviceInfo;
  public final AppSignalsSource appInfo;
  public final SessionSignals sessionInfo;
  public final NetworkSignals networkInfo;
  public final LocationSignals locationInfo;
  public final StorageSignals storageInfo;
  public final MediaSignals mediaInfo;
  public final ExtraSignals extraInfo;

  public SignalsCollector(DeviceSignals deviceInfo, AppSignalsSource appInfo,
      SessionSignals sessionInfo, NetworkSignals networkInfo, LocationSignals locationInfo,
      StorageSignals storageInfo, MediaSignals mediaInfo, ExtraSignals extraInfo) {
    this.deviceInfo = deviceInfo;
    this.appInfo = appInfo;
    this.sessionInfo = sessionInfo;
    this.networkInfo = networkInfo;
    this.locationInfo = locationInfo;
    this.storageInfo = storageInfo;
    this.mediaInfo = mediaInfo;
    this.extraInfo = extraInfo;
  }

  public final void onViewClicked(View view) {
    this.sessionInfo.trackView(view);
  }

  /**
   * deviceInfo, appInfo and networkInfo are used without null checks, so they must be non-null.
   * The stored Throwable captures the call stack at the moment of collection.
   */
  public final Map collectBase() {
    Map map = new HashMap();
    SignalValues baseValues = this.appInfo.getBaseValues();
    map.put("", this.deviceInfo.getId());
    map.put("", this.deviceInfo.getVersion());
    map.put("int", baseValues.getInt());
    map.put("", this.networkInfo.getNetworkData());
    map.put("", new Throwable());
    // The media source is optional, and when it is null the media entries are left out entirely.
    if (this.mediaInfo != null) {
      map.put("", this.mediaInfo.getCount());
      map.put("", this.mediaInfo.getTotal());
      map.put("", this.mediaInfo.getRate());
      map.put("", this.mediaInfo.getLevel());
      map.put("", this.mediaInfo.getState());
      map.put("", this.mediaInfo.getMode());
      map.put("", this.mediaInfo.getFlags());
      map.put("", this.mediaInfo.getStatus());
    }
    return map;
  }

  @Override
  public final Map collectWithSession() {
    Map extras = this.collectBase();
    extras.put("", this.sessionInfo.getSessionData());
    return extras;
  }

  @Override
  public final Map collectWithApp() {
    Map extras = this.collectBase();
    SignalValues appValues = this.appInfo.getAppValues();
    extras.put("", this.deviceInfo.getClickInfo());
    extras.put("did", appValues.getDid());
    // dst is stored one lower than the value the source reports, so a getDst() of 3 is stored as
    // 2.
    extras.put("dst", appValues.getDst() - 1);
    extras.put("", appValues.getExtra());
    if (this.locationInfo != null) {
      extras.put("", this.locationInfo.getLocationData());
    }
    if (this.storageInfo != null) {
      extras.put("", this.storageInfo.getUsedSpace());
      extras.put("", this.storageInfo.getFreeSpace());
    }
    return extras;
  }

  @Override
  public final Map collectWithExtra() {
    // The base map plus extra data, but only when the optional extra source is present.
    Map extras = this.collectBase();
    if (this.extraInfo != null) {
      extras.put("", this.extraInfo.getExtraData());
    }
    return extras;
  }
}
