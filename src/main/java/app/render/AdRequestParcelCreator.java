package app.render;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an AdRequestParcel back, field by field as writeToParcel numbers them; unknown fields are
 * skipped.
 */
public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {

    /**
     * Reads fields until the object's end position and then builds the parcel, so fields may
     * arrive in any order and any absent field keeps the default set just below.
     */
    @Override
    public AdRequestParcel createFromParcel(Parcel in) {
        // validateObjectHeader reads the object header and returns the position where this
        // object's data ends; the loop must stop there, and a header of the wrong kind makes the
        // call throw.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Each local starts at the value the built parcel gets when its field is absent (0, 0L,
        // 0f, false or null), so a stream holding only the object header yields a parcel of
        // defaults.
        int versionCode = 0;
        Bundle extras = null;
        zzl adRequestInfo = null;
        zzq adSize = null;
        String adUnitId = null;
        ApplicationInfo appInfo = null;
        PackageInfo packageInfo = null;
        String appName = null;
        String packageName = null;
        String userAgent = null;
        ClientInfo deviceInfo = null;
        Bundle customExtras = null;
        int requestFlags = 0;
        List templates = null;
        Bundle serverParameters = null;
        boolean testMode = false;
        int orientation = 0;
        int maxPerRequest = 0;
        float scale = 0;
        String contentId = null;
        long timestamp = 0;
        String requestId = null;
        List keywords = null;
        String refererUrl = null;
        VideoOptionsParcel videoOptions = null;
        List adUnits = null;
        long expiration = 0;
        String cookieId = null;
        float density = 0;
        boolean forceAd = false;
        int width = 0;
        int height = 0;
        boolean shouldPreload = false;
        String tag = null;
        String pageUrl = null;
        boolean isRewarded = false;
        int targetingFlags = 0;
        Bundle networkExtras = null;
        String contentLanguage = null;
        zzdu adSettings = null;
        boolean useCookies = false;
        Bundle experimentExtras = null;
        String requestHash = null;
        String locale = null;
        String countryCode = null;
        boolean isPublisherTest = false;
        List blockedCategories = null;
        String category = null;
        List trackers = null;
        int sequence = 0;
        boolean allowCache = false;
        boolean isDebug = false;
        boolean isLoggable = false;
        ArrayList historyEntries = null;
        String sessionId = null;
        MediaSettingsParcel mediaSettings = null;
        String appVersion = null;
        Bundle debugExtras = null;
        // Each pass reads exactly one field; if a field id appears twice, the later value
        // overwrites the earlier one.
        while (in.dataPosition() < end) {
            // The header packs the field id together with the field's size, and the read helpers
            // use that size to consume exactly this one field.
            int header = SafeParcelReader.readHeader(in);
            // Cases are matched by id, not by their position in this switch, so case 40 sitting
            // ahead of 35 has no effect on how the stream is read.
            switch (SafeParcelReader.getFieldId(header)) {
                // Field 1 carries the version number the writer stamped; it is passed on as read,
                // with no check made here.
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    extras = SafeParcelReader.createBundle(in, header);
                    break;
                case 3:
                    // Each nested parcelable is decoded by the CREATOR passed in, inside the size
                    // given by its own header.
                    adRequestInfo = SafeParcelReader.createParcelable(in, header, zzl.CREATOR);
                    break;
                case 4:
                    adSize = SafeParcelReader.createParcelable(in, header, zzq.CREATOR);
                    break;
                case 5:
                    adUnitId = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    appInfo = SafeParcelReader.createParcelable(in, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = SafeParcelReader.createParcelable(in, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    appName = SafeParcelReader.createString(in, header);
                    break;
                case 9:
                    packageName = SafeParcelReader.createString(in, header);
                    break;
                case 10:
                    userAgent = SafeParcelReader.createString(in, header);
                    break;
                case 11:
                    // ClientInfo carries no fields, so field 11 only records whether one was
                    // written: deviceInfo stays null unless id 11 appears.
                    deviceInfo = SafeParcelReader.createParcelable(in, header, ClientInfo.CREATOR);
                    break;
                case 12:
                    customExtras = SafeParcelReader.createBundle(in, header);
                    break;
                case 13:
                    requestFlags = SafeParcelReader.readInt(in, header);
                    break;
                case 14:
                    templates = SafeParcelReader.createStringList(in, header);
                    break;
                case 15:
                    serverParameters = SafeParcelReader.createBundle(in, header);
                    break;
                case 16:
                    testMode = SafeParcelReader.readBoolean(in, header);
                    break;
                // There is no case for id 17, nor for 22 to 24, 32, 38 or 62; fields with those
                // ids go to the default branch and are skipped.
                case 18:
                    orientation = SafeParcelReader.readInt(in, header);
                    break;
                case 19:
                    maxPerRequest = SafeParcelReader.readInt(in, header);
                    break;
                case 20:
                    scale = SafeParcelReader.readFloat(in, header);
                    break;
                case 21:
                    contentId = SafeParcelReader.createString(in, header);
                    break;
                case 25:
                    timestamp = SafeParcelReader.readLong(in, header);
                    break;
                case 26:
                    requestId = SafeParcelReader.createString(in, header);
                    break;
                case 27:
                    keywords = SafeParcelReader.createStringList(in, header);
                    break;
                case 28:
                    refererUrl = SafeParcelReader.createString(in, header);
                    break;
                case 29:
                    videoOptions = SafeParcelReader.createParcelable(in, header, VideoOptionsParcel.CREATOR);
                    break;
                case 30:
                    adUnits = SafeParcelReader.createStringList(in, header);
                    break;
                case 31:
                    expiration = SafeParcelReader.readLong(in, header);
                    break;
                case 33:
                    cookieId = SafeParcelReader.createString(in, header);
                    break;
                case 34:
                    density = SafeParcelReader.readFloat(in, header);
                    break;
                case 40:
                    forceAd = SafeParcelReader.readBoolean(in, header);
                    break;
                case 35:
                    width = SafeParcelReader.readInt(in, header);
                    break;
                case 36:
                    height = SafeParcelReader.readInt(in, header);
                    break;
                case 37:
                    shouldPreload = SafeParcelReader.readBoolean(in, header);
                    break;
                case 39:
                    tag = SafeParcelReader.createString(in, header);
                    break;
                case 41:
                    pageUrl = SafeParcelReader.createString(in, header);
                    break;
                case 42:
                    isRewarded = SafeParcelReader.readBoolean(in, header);
                    break;
                case 43:
                    targetingFlags = SafeParcelReader.readInt(in, header);
                    break;
                case 44:
                    networkExtras = SafeParcelReader.createBundle(in, header);
                    break;
                case 45:
                    contentLanguage = SafeParcelReader.createString(in, header);
                    break;
                case 46:
                    adSettings = SafeParcelReader.createParcelable(in, header, zzdu.CREATOR);
                    break;
                case 47:
                    useCookies = SafeParcelReader.readBoolean(in, header);
                    break;
                case 48:
                    experimentExtras = SafeParcelReader.createBundle(in, header);
                    break;
                case 49:
                    requestHash = SafeParcelReader.createString(in, header);
                    break;
                case 50:
                    locale = SafeParcelReader.createString(in, header);
                    break;
                case 51:
                    countryCode = SafeParcelReader.createString(in, header);
                    break;
                case 52:
                    isPublisherTest = SafeParcelReader.readBoolean(in, header);
                    break;
                case 53:
                    // A new list is made only when id 53 is present, so blockedCategories stays
                    // null otherwise; readList fills it, using this creator's class loader to
                    // build the elements.
                    blockedCategories = new ArrayList();
                    SafeParcelReader.readList(in, header, blockedCategories, getClass().getClassLoader());
                    break;
                case 54:
                    category = SafeParcelReader.createString(in, header);
                    break;
                case 55:
                    trackers = SafeParcelReader.createStringList(in, header);
                    break;
                case 56:
                    sequence = SafeParcelReader.readInt(in, header);
                    break;
                case 57:
                    allowCache = SafeParcelReader.readBoolean(in, header);
                    break;
                case 58:
                    isDebug = SafeParcelReader.readBoolean(in, header);
                    break;
                case 59:
                    isLoggable = SafeParcelReader.readBoolean(in, header);
                    break;
                case 60:
                    historyEntries = SafeParcelReader.createStringList(in, header);
                    break;
                case 61:
                    sessionId = SafeParcelReader.createString(in, header);
                    break;
                case 63:
                    mediaSettings = SafeParcelReader.createParcelable(in, header, MediaSettingsParcel.CREATOR);
                    break;
                case 64:
                    appVersion = SafeParcelReader.createString(in, header);
                    break;
                case 65:
                    debugExtras = SafeParcelReader.createBundle(in, header);
                    break;
                // Unknown ids are skipped by the size in their header, so the fields after them
                // are still read from the right position.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // ensureAtEnd throws unless reading stopped exactly at end, which catches a field whose
        // declared size overran the object.
        SafeParcelReader.ensureAtEnd(in, end);
        // Arguments are positional and many share a type (several Strings, Bundles, ints and
        // booleans), so swapping two of them still compiles but mixes up fields; the order must
        // match AdRequestParcel's constructor.
        return new AdRequestParcel(versionCode, extras, adRequestInfo, adSize, adUnitId, appInfo,
                packageInfo, appName, packageName, userAgent, deviceInfo, customExtras,
                requestFlags, templates, serverParameters, testMode, orientation, maxPerRequest,
                scale, contentId, timestamp, requestId, keywords, refererUrl, videoOptions,
                adUnits, expiration, cookieId, density, forceAd, width, height, shouldPreload, tag,
                pageUrl, isRewarded, targetingFlags, networkExtras, contentLanguage, adSettings,
                useCookies, experimentExtras, requestHash, locale, countryCode, isPublisherTest,
                blockedCategories, category, trackers, sequence, allowCache, isDebug, isLoggable,
                historyEntries, sessionId, mediaSettings, appVersion, debugExtras);
    }

    /**
     * Gives an array of the requested length with every slot null, for Parcel to fill when it
     * reads arrays of this type.
     */
    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
