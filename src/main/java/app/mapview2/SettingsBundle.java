/*
 * Builds a fixed set of setting endpoints from one shared Provider and exposes a few of them as
 * boolean checks. The constructor creates one index-selecting provider per setting from the Core,
 * Map, App and Extra tables and passes each through Preconditions.memoize. For some indexes the
 * wrapped endpoint is kept in a named final field. Every endpoint shares the same Provider, so
 * they all read from whatever component it yields. The boolean accessors call get on a stored
 * endpoint and cast the result to Boolean, so each depends on its chosen setting holding a
 * Boolean.
 */
package app.mapview2;

import app.core3.Endpoint;
import app.core3.Preconditions;
import app.util7.Provider;

import extras.ExtraSettingsProvider;

public final class SettingsBundle {

    /** The ads badge's tap switch (MapTouchHandler, RouteOverlay read it); which endpoint it is, is not given: nothing sets it. */
    public Endpoint flag;
    /**
     * Wraps ExtraSettingsProvider index 27; read by isThirdEnabled.
     */
    public final Endpoint headerFlag;
    /**
     * Wraps MapSettingsProvider index 0, which resolves to the incident source's detailsSetting.
     */
    public final Endpoint layoutFlag;
    /**
     * Wraps CoreSettingsProvider index 0, which resolves to the incident source's iconSetting.
     */
    public final Endpoint primaryFlag;
    /**
     * Wraps CoreSettingsProvider index 4, which resolves to the incident source's photoSetting.
     */
    public final Endpoint secondaryFlag;
    /**
     * Wraps CoreSettingsProvider index 7, which resolves to the incident source's historySetting.
     */
    public final Endpoint tertiaryFlag;
    /**
     * Wraps CoreSettingsProvider index 8, which resolves to the incident source's sharingSetting.
     */
    public final Endpoint quaternaryFlag;
    /**
     * Wraps CoreSettingsProvider index 1, which resolves to the incident source's syncSetting.
     */
    public final Endpoint firstFlag;
    /**
     * Wraps CoreSettingsProvider index 3, which resolves to the incident source's soundSetting.
     */
    public final Endpoint secondFlag;
    /**
     * Wraps CoreSettingsProvider index 14, which resolves to the incident source's overlaySetting;
     * read by isSecondEnabled.
     */
    public final Endpoint thirdFlag;
    /**
     * Wraps AppSettingsProvider index 8, which resolves to the incident source's alertSetting;
     * read by isFirstEnabled.
     */
    public final Endpoint startFlag;
    /**
     * Wraps AppSettingsProvider index 19, which resolves to the incident source's layerSetting.
     */
    public final Endpoint stopFlag;
    /**
     * Wraps MapSettingsProvider index 11, which resolves to the incident source's rerouteSetting;
     * read by isHeaderVisible.
     */
    public final Endpoint compactFlag;
    /**
     * Wraps CoreSettingsProvider index 16, which resolves to the incident source's cacheSetting.
     */
    public final Endpoint cacheFlag;
    public final Endpoint audioFlag;
    public final Endpoint videoFlag;
    /**
     * Wraps AppSettingsProvider index 3, which resolves to the route source's avoidFerriesSetting.
     */
    public final Endpoint networkFlag;
    /**
     * Wraps AppSettingsProvider index 6, which resolves to the route source's
     * alternateRoutesSetting.
     */
    public final Endpoint storageFlag;
    /**
     * Wraps AppSettingsProvider index 26, which resolves to the incident source's votingSetting.
     */
    public final Endpoint syncFlag;
    /**
     * Wraps CoreSettingsProvider index 17, which resolves to the style source's themeSetting.
     */
    public final Endpoint debugFlag;

    /**
     * The shown code calls no endpoint's get here; each wrapper only captures provider and one
     * index, so settings are read later, when an accessor or field user calls get.
     */
    public SettingsBundle(Provider provider) {
        this.firstFlag = Preconditions.memoize(new CoreSettingsProvider(provider, 1));
        this.secondFlag = Preconditions.memoize(new CoreSettingsProvider(provider, 3));
        this.thirdFlag = Preconditions.memoize(new CoreSettingsProvider(provider, 14));
        this.headerFlag = Preconditions.memoize(new ExtraSettingsProvider(provider, 27));
        this.startFlag = Preconditions.memoize(new AppSettingsProvider(provider, 8));
        this.stopFlag = Preconditions.memoize(new AppSettingsProvider(provider, 19));
        this.layoutFlag = Preconditions.memoize(new MapSettingsProvider(provider, 0));
        this.compactFlag = Preconditions.memoize(new MapSettingsProvider(provider, 11));
        Preconditions.memoize(new MapSettingsProvider(provider, 22));
        Preconditions.memoize(new MapSettingsProvider(provider, 29));
        this.primaryFlag = Preconditions.memoize(new CoreSettingsProvider(provider, 0));
        this.secondaryFlag = Preconditions.memoize(new CoreSettingsProvider(provider, 4));
        Preconditions.memoize(new CoreSettingsProvider(provider, 5));
        Preconditions.memoize(new CoreSettingsProvider(provider, 6));
        this.tertiaryFlag = Preconditions.memoize(new CoreSettingsProvider(provider, 7));
        this.quaternaryFlag = Preconditions.memoize(new CoreSettingsProvider(provider, 8));
        Preconditions.memoize(new CoreSettingsProvider(provider, 9));
        Preconditions.memoize(new CoreSettingsProvider(provider, 10));
        Preconditions.memoize(new CoreSettingsProvider(provider, 11));
        Preconditions.memoize(new CoreSettingsProvider(provider, 12));
        Preconditions.memoize(new CoreSettingsProvider(provider, 13));
        Preconditions.memoize(new CoreSettingsProvider(provider, 15));
        this.cacheFlag = Preconditions.memoize(new CoreSettingsProvider(provider, 16));
        this.debugFlag = Preconditions.memoize(new CoreSettingsProvider(provider, 17));
        Preconditions.memoize(new CoreSettingsProvider(provider, 18));
        Preconditions.memoize(new CoreSettingsProvider(provider, 19));
        Preconditions.memoize(new CoreSettingsProvider(provider, 20));
        Preconditions.memoize(new ExtraSettingsProvider(provider, 23));
        Preconditions.memoize(new ExtraSettingsProvider(provider, 24));
        Preconditions.memoize(new ExtraSettingsProvider(provider, 25));
        this.audioFlag = Preconditions.memoize(new ExtraSettingsProvider(provider, 26));
        this.videoFlag = Preconditions.memoize(new ExtraSettingsProvider(provider, 28));
        Preconditions.memoize(new ExtraSettingsProvider(provider, 29));
        Preconditions.memoize(new AppSettingsProvider(provider, 0));
        Preconditions.memoize(new AppSettingsProvider(provider, 1));
        Preconditions.memoize(new AppSettingsProvider(provider, 2));
        this.networkFlag = Preconditions.memoize(new AppSettingsProvider(provider, 3));
        Preconditions.memoize(new AppSettingsProvider(provider, 4));
        Preconditions.memoize(new AppSettingsProvider(provider, 5));
        this.storageFlag = Preconditions.memoize(new AppSettingsProvider(provider, 6));
        Preconditions.memoize(new AppSettingsProvider(provider, 7));
        Preconditions.memoize(new AppSettingsProvider(provider, 9));
        Preconditions.memoize(new AppSettingsProvider(provider, 10));
        Preconditions.memoize(new AppSettingsProvider(provider, 11));
        Preconditions.memoize(new AppSettingsProvider(provider, 12));
        Preconditions.memoize(new AppSettingsProvider(provider, 13));
        Preconditions.memoize(new AppSettingsProvider(provider, 14));
        Preconditions.memoize(new AppSettingsProvider(provider, 15));
        Preconditions.memoize(new AppSettingsProvider(provider, 16));
        Preconditions.memoize(new AppSettingsProvider(provider, 17));
        Preconditions.memoize(new AppSettingsProvider(provider, 18));
        Preconditions.memoize(new AppSettingsProvider(provider, 20));
        Preconditions.memoize(new AppSettingsProvider(provider, 21));
        Preconditions.memoize(new AppSettingsProvider(provider, 22));
        Preconditions.memoize(new AppSettingsProvider(provider, 23));
        Preconditions.memoize(new AppSettingsProvider(provider, 24));
        Preconditions.memoize(new AppSettingsProvider(provider, 25));
        this.syncFlag = Preconditions.memoize(new AppSettingsProvider(provider, 26));
        Preconditions.memoize(new AppSettingsProvider(provider, 27));
        Preconditions.memoize(new AppSettingsProvider(provider, 28));
        Preconditions.memoize(new AppSettingsProvider(provider, 29));
        Preconditions.memoize(new MapSettingsProvider(provider, 1));
        Preconditions.memoize(new MapSettingsProvider(provider, 2));
        Preconditions.memoize(new MapSettingsProvider(provider, 3));
        Preconditions.memoize(new MapSettingsProvider(provider, 4));
        Preconditions.memoize(new MapSettingsProvider(provider, 5));
        Preconditions.memoize(new MapSettingsProvider(provider, 6));
        Preconditions.memoize(new MapSettingsProvider(provider, 7));
        Preconditions.memoize(new MapSettingsProvider(provider, 8));
        Preconditions.memoize(new MapSettingsProvider(provider, 9));
        Preconditions.memoize(new MapSettingsProvider(provider, 10));
        Preconditions.memoize(new MapSettingsProvider(provider, 12));
        Preconditions.memoize(new MapSettingsProvider(provider, 13));
        Preconditions.memoize(new MapSettingsProvider(provider, 14));
        Preconditions.memoize(new MapSettingsProvider(provider, 15));
        Preconditions.memoize(new MapSettingsProvider(provider, 16));
        Preconditions.memoize(new MapSettingsProvider(provider, 17));
        Preconditions.memoize(new MapSettingsProvider(provider, 18));
        Preconditions.memoize(new MapSettingsProvider(provider, 19));
        Preconditions.memoize(new MapSettingsProvider(provider, 20));
        Preconditions.memoize(new MapSettingsProvider(provider, 21));
        Preconditions.memoize(new MapSettingsProvider(provider, 23));
        Preconditions.memoize(new MapSettingsProvider(provider, 24));
        Preconditions.memoize(new MapSettingsProvider(provider, 25));
        Preconditions.memoize(new MapSettingsProvider(provider, 26));
        Preconditions.memoize(new MapSettingsProvider(provider, 27));
        Preconditions.memoize(new MapSettingsProvider(provider, 28));
    }

    /**
     * Unboxes compactFlag; a null value throws NullPointerException on unboxing, and a non-Boolean
     * throws ClassCastException.
     */
    public final boolean isHeaderVisible() {
        return (Boolean) this.compactFlag.get();
    }

    /**
     * Unboxes startFlag, the alertSetting endpoint, under the same null and cast rules as
     * isHeaderVisible.
     */
    public final boolean isFirstEnabled() {
        return (Boolean) this.startFlag.get();
    }

    /**
     * Unboxes thirdFlag, the overlaySetting endpoint, under the same null and cast rules.
     */
    public final boolean isSecondEnabled() {
        return (Boolean) this.thirdFlag.get();
    }

    /**
     * Unboxes headerFlag, built from ExtraSettingsProvider index 27, under the same null and cast
     * rules.
     */
    public final boolean isThirdEnabled() {
        return (Boolean) this.headerFlag.get();
    }
}
