/*
 * Carries the full set of ad request values as public final fields and writes them into a Parcel
 * as numbered safe-parcel fields. The constructor stores each argument as given, except keywords
 * and adUnits, which it wraps. writeToParcel emits the fields under fixed numeric ids between a
 * beginObject and a finishObject call. CREATOR is the Parcelable factory Android uses to rebuild
 * an instance from such a parcel, so its reader and this writer must agree on every id and type.
 * Readers match fields by id, so an id must never be reused for a different field or type.
 */
package app.render;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequestParcel extends AbstractSafeParcelable {
  /**
   * Android looks up this static CREATOR when it unmarshals the type. Any change to the ids or
   * types written below must be mirrored in AdRequestParcelCreator.
   */
  public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

  public final int versionCode;
  public final Bundle extras;
  public final zzl adRequestInfo;
  public final zzq adSize;
  public final String adUnitId;
  public final ApplicationInfo appInfo;
  public final PackageInfo packageInfo;
  public final String appName;
  public final String packageName;
  public final String userAgent;
  public final ClientInfo deviceInfo;
  public final Bundle customExtras;
  public final int requestFlags;
  public final List templates;
  public final Bundle serverParameters;
  public final boolean testMode;
  public final int orientation;
  public final int maxPerRequest;
  public final float scale;
  public final String contentId;
  public final long timestamp;
  public final String requestId;
  public final List keywords;
  public final String refererUrl;
  public final VideoOptionsParcel videoOptions;
  public final List adUnits;
  public final long expiration;
  public final String cookieId;
  public final float density;
  public final int width;
  public final int height;
  public final boolean shouldPreload;
  public final String tag;
  public final boolean forceAd;
  public final String pageUrl;
  public final boolean isRewarded;
  public final int targetingFlags;
  public final Bundle networkExtras;
  public final String contentLanguage;
  public final zzdu adSettings;
  public final boolean useCookies;
  public final Bundle experimentExtras;
  public final String requestHash;
  public final String locale;
  public final String countryCode;
  public final boolean isPublisherTest;
  public final List blockedCategories;
  public final String category;
  public final List trackers;
  public final int sequence;
  public final boolean allowCache;
  public final boolean isDebug;
  public final boolean isLoggable;
  public final ArrayList historyEntries;
  public final String sessionId;
  public final MediaSettingsParcel mediaSettings;
  public final String appVersion;
  public final Bundle debugExtras;

  /**
   * The parameter order does not follow the id order. For example, forceAd comes before width and
   * height here but is written as id 40, after them, and pageUrl and isRewarded appear in the
   * opposite order to their ids 41 and 42. Callers, including the creator, must follow this
   * signature and not the parcel layout.
   */
  public AdRequestParcel(int versionCode, Bundle extras, zzl adRequestInfo, zzq adSize,
      String adUnitId, ApplicationInfo appInfo, PackageInfo packageInfo, String appName,
      String packageName, String userAgent, ClientInfo deviceInfo,
      Bundle customExtras, int requestFlags, List templates,
      Bundle serverParameters, boolean testMode, int orientation,
      int maxPerRequest, float scale, String contentId, long timestamp,
      String requestId, List keywords, String refererUrl,
      VideoOptionsParcel videoOptions, List adUnits, long expiration, String cookieId,
      float density, boolean forceAd, int width, int height, boolean shouldPreload,
      String tag, String pageUrl, boolean isRewarded, int targetingFlags,
      Bundle networkExtras, String contentLanguage, zzdu adSettings,
      boolean useCookies, Bundle experimentExtras, String requestHash, String locale,
      String countryCode, boolean isPublisherTest, List blockedCategories,
      String category, List trackers, int sequence, boolean allowCache,
      boolean isDebug, boolean isLoggable, ArrayList historyEntries,
      String sessionId, MediaSettingsParcel mediaSettings, String appVersion,
      Bundle debugExtras) {
    this.versionCode = versionCode;
    this.extras = extras;
    this.adRequestInfo = adRequestInfo;
    this.adSize = adSize;
    this.adUnitId = adUnitId;
    this.appInfo = appInfo;
    this.packageInfo = packageInfo;
    this.appName = appName;
    this.packageName = packageName;
    this.userAgent = userAgent;
    this.deviceInfo = deviceInfo;
    this.customExtras = customExtras;
    this.requestFlags = requestFlags;
    this.templates = templates;
    this.serverParameters = serverParameters;
    this.testMode = testMode;
    this.orientation = orientation;
    this.maxPerRequest = maxPerRequest;
    this.scale = scale;
    this.contentId = contentId;
    this.timestamp = timestamp;
    this.requestId = requestId;
    // A null keywords argument becomes an empty list, and any other list becomes a read-only view.
    // Changes the caller later makes to its own list still show through, but nothing can change
    // the list through this field.
    this.keywords = keywords == null ? Collections.<String>emptyList() :
        Collections.unmodifiableList(keywords);
    this.refererUrl = refererUrl;
    this.videoOptions = videoOptions;
    // adUnits is handled in the same way. The other list fields (templates, blockedCategories,
    // trackers, historyEntries) are stored exactly as passed, so they may be null or mutable.
    this.adUnits = adUnits == null ? Collections.<String>emptyList() :
        Collections.unmodifiableList(adUnits);
    this.expiration = expiration;
    this.cookieId = cookieId;
    this.density = density;
    this.forceAd = forceAd;
    this.width = width;
    this.height = height;
    this.shouldPreload = shouldPreload;
    this.tag = tag;
    this.isRewarded = isRewarded;
    this.pageUrl = pageUrl;
    this.targetingFlags = targetingFlags;
    this.networkExtras = networkExtras;
    this.contentLanguage = contentLanguage;
    this.adSettings = adSettings;
    this.useCookies = useCookies;
    this.experimentExtras = experimentExtras;
    this.requestHash = requestHash;
    this.locale = locale;
    this.countryCode = countryCode;
    this.isPublisherTest = isPublisherTest;
    this.blockedCategories = blockedCategories;
    this.category = category;
    this.trackers = trackers;
    this.sequence = sequence;
    this.allowCache = allowCache;
    this.isDebug = isDebug;
    this.isLoggable = isLoggable;
    this.historyEntries = historyEntries;
    this.sessionId = sessionId;
    this.mediaSettings = mediaSettings;
    this.appVersion = appVersion;
    this.debugExtras = debugExtras;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // finishObject needs the start value that beginObject returns to close the object. Every field
    // write must therefore sit between these two calls.
    int start = ParcelWriter.beginObject(out);
    // The ids are not contiguous: 17, 22 to 24, 32, 38 and 62 are never written. Each id that is
    // written must stay paired with the same field and value type, or an existing reader will
    // decode the wrong value.
    ParcelWriter.writeInt(out, 1, this.versionCode);
    ParcelWriter.writeBundle(out, 2, this.extras, false);
    // The caller's flags are forwarded to every nested parcelable write, so nested objects are
    // written under the same flags as this one.
    ParcelWriter.writeParcelable(out, 3, this.adRequestInfo, flags, false);
    ParcelWriter.writeParcelable(out, 4, this.adSize, flags, false);
    ParcelWriter.writeString(out, 5, this.adUnitId, false);
    ParcelWriter.writeParcelable(out, 6, this.appInfo, flags, false);
    ParcelWriter.writeParcelable(out, 7, this.packageInfo, flags, false);
    ParcelWriter.writeString(out, 8, this.appName, false);
    ParcelWriter.writeString(out, 9, this.packageName, false);
    ParcelWriter.writeString(out, 10, this.userAgent, false);
    ParcelWriter.writeParcelable(out, 11, this.deviceInfo, flags, false);
    ParcelWriter.writeBundle(out, 12, this.customExtras, false);
    ParcelWriter.writeInt(out, 13, this.requestFlags);
    ParcelWriter.writeStringList(out, 14, this.templates, false);
    ParcelWriter.writeBundle(out, 15, this.serverParameters, false);
    ParcelWriter.writeBoolean(out, 16, this.testMode);
    // Id 17 is skipped here, so orientation follows testMode (16) as id 18.
    ParcelWriter.writeInt(out, 18, this.orientation);
    ParcelWriter.writeInt(out, 19, this.maxPerRequest);
    ParcelWriter.writeFloat(out, 20, this.scale);
    ParcelWriter.writeString(out, 21, this.contentId, false);
    // The long timestamp jumps from id 21 to id 25.
    ParcelWriter.writeLong(out, 25, this.timestamp);
    ParcelWriter.writeString(out, 26, this.requestId, false);
    ParcelWriter.writeStringList(out, 27, this.keywords, false);
    ParcelWriter.writeString(out, 28, this.refererUrl, false);
    ParcelWriter.writeParcelable(out, 29, this.videoOptions, flags, false);
    ParcelWriter.writeStringList(out, 30, this.adUnits, false);
    ParcelWriter.writeLong(out, 31, this.expiration);
    ParcelWriter.writeString(out, 33, this.cookieId, false);
    ParcelWriter.writeFloat(out, 34, this.density);
    ParcelWriter.writeInt(out, 35, this.width);
    ParcelWriter.writeInt(out, 36, this.height);
    ParcelWriter.writeBoolean(out, 37, this.shouldPreload);
    ParcelWriter.writeString(out, 39, this.tag, false);
    ParcelWriter.writeBoolean(out, 40, this.forceAd);
    ParcelWriter.writeString(out, 41, this.pageUrl, false);
    ParcelWriter.writeBoolean(out, 42, this.isRewarded);
    ParcelWriter.writeInt(out, 43, this.targetingFlags);
    ParcelWriter.writeBundle(out, 44, this.networkExtras, false);
    ParcelWriter.writeString(out, 45, this.contentLanguage, false);
    ParcelWriter.writeParcelable(out, 46, this.adSettings, flags, false);
    ParcelWriter.writeBoolean(out, 47, this.useCookies);
    ParcelWriter.writeBundle(out, 48, this.experimentExtras, false);
    ParcelWriter.writeString(out, 49, this.requestHash, false);
    ParcelWriter.writeString(out, 50, this.locale, false);
    ParcelWriter.writeString(out, 51, this.countryCode, false);
    ParcelWriter.writeBoolean(out, 52, this.isPublisherTest);
    // blockedCategories is the only list written with writeList; the other lists use
    // writeStringList. A reader of id 53 must use the matching read call.
    ParcelWriter.writeList(out, 53, this.blockedCategories, false);
    ParcelWriter.writeString(out, 54, this.category, false);
    ParcelWriter.writeStringList(out, 55, this.trackers, false);
    ParcelWriter.writeInt(out, 56, this.sequence);
    ParcelWriter.writeBoolean(out, 57, this.allowCache);
    ParcelWriter.writeBoolean(out, 58, this.isDebug);
    ParcelWriter.writeBoolean(out, 59, this.isLoggable);
    // historyEntries is declared as an ArrayList but is written as a string list, the same as the
    // plain List fields.
    ParcelWriter.writeStringList(out, 60, this.historyEntries, false);
    ParcelWriter.writeString(out, 61, this.sessionId, false);
    ParcelWriter.writeParcelable(out, 63, this.mediaSettings, flags, false);
    ParcelWriter.writeString(out, 64, this.appVersion, false);
    ParcelWriter.writeBundle(out, 65, this.debugExtras, false);
    ParcelWriter.finishObject(out, start);
  }
}
