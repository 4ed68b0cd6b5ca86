/*
 * Holds up to five untyped service slots whose meaning depends on which constructor filled them,
 * and carries the operations for several of those layouts. These are renderable services, an
 * incident-report menu, a topic operation queue restored from preferences, text or file sharing
 * through the platform chooser, tile request registration, and setting or clearing navigation
 * destinations. Each operation reads the slots through casts that match one constructor only, so a
 * holder must be used only with its own kind's methods. Sharing copies files into a cache
 * subdirectory, turns them into content URIs, grants access and starts a chooser. Setting
 * destinations validates input, checks a quota and hands a routing request to the navigator.
 */
package app.plugin;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import collections.AvoidSpec;
import collections.Lists;
import content.FileProviderCompat;
import dev.fluttercommunity.plus.share.SharePlusPendingIntent;
import fileerrors.DirectoryCreateException;
import fileio.FileCopyException;
import ioutil.Closeables;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kt.Preconditions;
import lazy.LazyValue;
import text.Strings;
import unnamed.RuntimeUtils;
import unnamed.SwitchSupplier;
import app.future.Scheduler;
import app.queue.ItemAdapter;
import config.ClientConfig;
import maps.camera.DelegatingSupplier;
import app.map3.MarkerDispatcher;
import app.runner.DispatchRunnable;
import java.util.HashMap;
import nav.events.TileRequest;
import app.clientinfo.ClientInfoFactory;
import app.camera4.RouteFuture;
import app.guidance2.Mode;
import apimetrics.ApiEvent;
import collect.FrozenList;
import common.Checks;
import events.EventLogger;
import futures.DirectExecutor;
import java.util.concurrent.ConcurrentHashMap;
import mapmath.SimulationOptions;
import navapi.FailedResult;
import navapi.QuotaChecker;
import navapi.QuotaCheckerImpl;
import navapi.RoutingRequestFactory;
import navapi.WaypointsCallback;
import navapi.WaypointsResult;
import navsdk.PendingRoute;
import app.status.RouteStatus;
import navstate.NavigationState;
import quota.QuotaFeature;
import reporting.ErrorReporter;
import reqopts.RequestContext;
import routing.NavRoutingOptions;
import routing.RouteWaypoint;
import routing.RoutingRequest;
import nav.events.TileSlot;

/**
 * One holder type serves many unrelated jobs. kind records which constructor filled the five
 * untyped slots, and each method casts the slots to what that kind stored there. Calling a method
 * meant for another kind fails with ClassCastException or NullPointerException. Kind 0 (sharing),
 * kind 10 (the tile-slot registrar CachedTileJob registers with), kind 12 (the navigation API's
 * destination calls on the navigator) and kind 19 compile here. The
 * kinds and members whose types are not in the build yet (every other kind, the interface roles)
 * are in ServiceHolderKinds (out of the build).
 */
public class ServiceHolder {
    public static ServiceHolder instance;
    /**
     * Fixed at construction. The values set here are 0, 2, 10, 12 and 19, and both the renderable
     * constructor and the share constructor use 0, so kind alone does not tell those two layouts
     * apart.
     */
    public final int kind;
    /**
     * Holds the render task queue, the report prompt title, the topic queue executor, the tile
     * callback (which may be null), the navigation state, or the lazy pending-intent flag value
     * for sharing, depending on the constructor.
     */
    public Object extra;
    /**
     * Holds the render environment, the presenter callback, the preferences key, the tile slot
     * map, the client info factory, or the share activity (null as the share constructor leaves
     * it, so sharing falls back to primary).
     */
    public Object secondary;
    /**
     * Holds the render config, the incident reporter, the queue separator, the tile image cache,
     * the event logger, or the share result listener.
     */
    public Object tertiary;
    /**
     * Holds the camera, the frozen menu item list, the topic ArrayDeque, the marker dispatcher,
     * the quota checker, or the lazily computed file provider authority.
     */
    public Object quaternary;
    /**
     * Holds the context, the menu item factory, the preferences, the plain lock object that guards
     * the tile slot map, or the navigator.
     */
    public Object primary;

    /**
     * Sets only kind and ignores the boolean, leaving every slot null until the calling
     * constructor fills it.
     */
    public ServiceHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The services RenderableManager hands every renderable it builds: the context (primary), the
     * render environment of its host and frame clock (secondary), the render config (tertiary), the
     * task queue (extra) and the camera (quaternary).
     */
    public ServiceHolder(labels.RenderHost host, com.google.android.libraries.geo.mapcore.renderer.dk_2 renderConfig,
            app.render.RenderTaskQueue settings, frames.FrameClock frameClock, app.camera.MapCamera camera, android.content.Context context) {
        // Reuses kind 0, the number the share constructor also sets.
        this(0, false);
        primary = context;
        // Built once here from the host and frame clock, so every renderable that shares this
        // holder shares one environment.
        secondary = new app.render.RenderEnvironment(host, frameClock);
        tertiary = renderConfig;
        extra = settings;
        quaternary = camera;
    }

    /**
     * Prepares the prompt title and item list for a kind 2 holder (the incident report card's report-kind menu);
     * the finished list is frozen into quaternary.
     */
    public ServiceHolder(app.callbacks.PresenterCallback host, boolean useFeedbackTypes, boolean useCustomTypes,
            app.incidents.IncidentHelper reporter, android.content.Context context, app.routing.request.MenuFactory itemFactory) {
        // The reporter is stored before the items are built, because the banner loop below reads
        // it back from tertiary.
        this(2, false);
        secondary = host;
        primary = itemFactory;
        tertiary = reporter;
        // The same isReportingEnabled result also decides whether the menu is the fixed
        // four-option list or one built from incident data.
        extra = reporter.isReportingEnabled() ? context.getString(beyondHal2000.hanyan.R.string.REPORT_EOT_INCIDENT_PROMPT_TITLE)
                : context.getString(beyondHal2000.hanyan.R.string.REPORT_INCIDENT_PROMPT_TITLE);
        // Collects the menu items in order, and build() at the end turns them into the frozen list
        // kept in quaternary.
        collect.Collector2 items = new collect.Collector2(4);
        // In this branch the menu is always the same four entries: incorrect destination,
        // incorrect navigation end point, incorrect entrance, and a More entry. The first three
        // share the reporting and reported toast texts and high severity. More has empty toast
        // texts, neutral severity and true as its boolean flag.
        if (reporter.isReportingEnabled()) {
            String destinationLabel = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_INCORRECT_DESTINATION_BUTTON_LABEL);
            String destinationReporting = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_REPORTING_PROBLEM_TOAST_TEXT);
            String destinationReported = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_PROBLEM_REPORTED_TOAST_TEXT);
            images.ImageUrls destinationIcon = new images.ImageUrls("https://maps.gstatic.com/mapfiles/traffic/svg/destination_location_card_white.svg",
                    "https://maps.gstatic.com/mapfiles/traffic/svg/destination_location_card_white.svg");
            incidentcategories.IncidentCategory destinationType = incidentcategories.IncidentCategory.INCIDENT_INCORRECT_DESTINATION;
            reports.ReportOrigin high = reports.ReportOrigin.HIGH_SEVERITY;
            incidentoptions.IncidentOption destinationOption = new incidentoptions.IncidentOption(destinationType, destinationLabel, destinationReporting,
                    destinationReported, destinationIcon, high, false, 278970);
            String navigationLabel = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_INCORRECT_NAVIGATION_END_POINT_BUTTON_LABEL);
            String navigationReporting = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_REPORTING_PROBLEM_TOAST_TEXT);
            String navigationReported = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_PROBLEM_REPORTED_TOAST_TEXT);
            images.ImageUrls navigationIcon = new images.ImageUrls("https://maps.gstatic.com/mapfiles/traffic/svg/navigation_end_point_card_white.svg",
                    "https://maps.gstatic.com/mapfiles/traffic/svg/navigation_end_point_card_white.svg");
            incidentcategories.IncidentCategory navigationType = incidentcategories.IncidentCategory.INCIDENT_INCORRECT_NAVIGATION;
            incidentoptions.IncidentOption navigationOption = new incidentoptions.IncidentOption(navigationType, navigationLabel, navigationReporting,
                    navigationReported, navigationIcon, high, false, 278971);
            String entranceLabel = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_INCORRECT_ENTRANCE_BUTTON_LABEL);
            String entranceReporting = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_REPORTING_PROBLEM_TOAST_TEXT);
            String entranceReported = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_PROBLEM_REPORTED_TOAST_TEXT);
            images.ImageUrls entranceIcon = new images.ImageUrls("https://maps.gstatic.com/mapfiles/traffic/svg/building_entrance_card_white.svg",
                    "https://maps.gstatic.com/mapfiles/traffic/svg/building_entrance_card_white.svg");
            incidentcategories.IncidentCategory entranceType = incidentcategories.IncidentCategory.INCIDENT_INCORRECT_ENTRANCE;
            incidentoptions.IncidentOption entranceOption = new incidentoptions.IncidentOption(entranceType, entranceLabel, entranceReporting,
                    entranceReported, entranceIcon, high, false, 278969);
            String moreLabel = context.getString(beyondHal2000.hanyan.R.string.EOT_INCIDENT_MORE_BUTTON_LABEL);
            images.ImageUrls moreIcon = new images.ImageUrls("https://maps.gstatic.com/mapfiles/traffic/svg/more_horizontal_card_white.svg",
                    "https://maps.gstatic.com/mapfiles/traffic/svg/more_horizontal_card_white.svg");
            incidentcategories.IncidentCategory moreType = incidentcategories.IncidentCategory.UNKNOWN_INCIDENT_TYPE;
            reports.ReportOrigin neutral = reports.ReportOrigin.NEUTRAL_SEVERITY;
            // Converts each option with IncidentMapper in mode 1 and appends the results in the
            // listed order, with More last.
            items.addAll((java.util.List) java.util.stream.Stream.of(destinationOption, navigationOption, entranceOption,
                    new incidentoptions.IncidentOption(moreType, moreLabel, "", "", moreIcon, neutral, true, 278972))
                    .map(new mappers.IncidentMapper(this, 1)).collect(java.util.stream.Collectors.toList()));
        } else {
            int index = 0;
            // useCustomTypes is tested first, so when both flags are true the remote incident list
            // is used and useFeedbackTypes has no effect.
            if (useCustomTypes) {
                items.addAll((java.util.List) reporter.loadRemoteIncidents().stream().map(new mappers.IncidentMapper(this, 0)).collect(java.util.stream.Collectors.toList()));
            } else if (useFeedbackTypes) {
                java.util.List feedbackTypes = reporter.fetchIncidents();
                // The fetched list is copied into a new ArrayList before streaming, then mapped
                // with IncidentMapper in mode 3.
                items.addAll((java.util.List) new java.util.ArrayList<>(feedbackTypes).stream().map(new mappers.IncidentMapper(this, 3)).collect(java.util.stream.Collectors.toList()));
            } else {
                // The fallback branch builds one item per banner that has both a prompt resource
                // and a visual for its type. Any other banner is skipped, so the list can end up
                // empty.
                java.util.List banners = reporter.getIncidents();
                int size = banners.size();
                for (; index < size; index++) {
                    app.proto3.Banner banner = (app.proto3.Banner) banners.get(index);
                    app.incidents.IncidentHelper currentReporter = (app.incidents.IncidentHelper) tertiary;
                    // banner.height is used as the incident type code here and again for fromCode
                    // below. When forNumber gives 0 it is replaced with 1, so the prompt lookup
                    // always gets a nonzero type. For example, a code that maps to 0 gets the
                    // prompt for type 1.
                    int iconType = mapping.BannerTypes.forNumber(banner.height);
                    if (iconType == 0) {
                        iconType = 1;
                    }
                    // A prompt's own icon is not given: the entry's icon is its prompt text.
                    Integer icon = currentReporter.getPromptResId(iconType);
                    // Stays null unless both the prompt resource and the visual are found, and a
                    // null item is not added.
                    app.routing.request.MenuItem item = null;
                    app.incidents.NavigationFlags featureFlags = ((app.incidents.IncidentHelper) tertiary).settings;
                    // An unknown code becomes UNKNOWN_USER_INCIDENT_TYPE, so the switch still runs
                    // and takes whatever case that constant's ordinal selects.
                    app.proto3.IncidentType type = app.proto3.IncidentType.fromCode(banner.height);
                    if (type == null) {
                        type = app.proto3.IncidentType.UNKNOWN_USER_INCIDENT_TYPE;
                    }
                    Object visual;
                    // The switch follows UserIncidentType's declaration order. Ordinals without a
                    // case, such as 0 and 9, produce no item, and 11 and 12 do so only while
                    // featureFlags.u() (isSpeedWarningEnabled) is true.
                    switch (type.ordinal()) {
                        case 1: visual = app.core3.Holder.of(iconset.IconSet.G); break;
                        case 2: visual = app.core3.Holder.of(iconset.IconSet.K); break;
                        case 3: visual = app.core3.Holder.of(iconset.IconSet.O); break;
                        case 4: visual = app.core3.Holder.of(iconset.IconSet.L); break;
                        case 5: visual = app.core3.Holder.of(iconset.IconSet.F); break;
                        case 6: visual = app.core3.Holder.of(iconset.IconSet.M); break;
                        case 7: visual = app.core3.Holder.of(iconset.IconSet.U); break;
                        case 8: visual = app.core3.Holder.of(iconset.IconSet.R); break;
                        case 10: visual = app.core3.Holder.of(iconset.IconSet.T); break;
                        case 11: visual = featureFlags.isSpeedWarningEnabled() ? app.core3.Holder.of(iconset.IconSet.S) : null; break;
                        case 12: visual = featureFlags.isSpeedWarningEnabled() ? app.core3.Holder.of(iconset.IconSet.P) : null; break;
                        default: visual = null; break;
                    }
                    // Both lookups must succeed. A missing prompt resource or a null visual,
                    // including speed types while the flag is off, drops the banner silently.
                    if (icon != null && visual != null) {
                        app.routing.request.MenuFactory factoryRef = (app.routing.request.MenuFactory) primary;
                        String imageUrl = banner.iconId; // a banner's image URL (NavigationReporter's marker sprite)
                        // The same URL is passed for both ImageUrls arguments, as the fixed
                        // options above do with their icon URLs.
                        images.ImageUrls urls = new images.ImageUrls(imageUrl, imageUrl);
                        // Banner has no severity field: the unknown severity.
                        reports.ReportOrigin severity = reports.ReportOrigin.UNKNOWN_SEVERITY;
                        reporting.ReportPayload payload = new reporting.ReportPayload(urls, severity);
                        // The action wraps the reporter and the payload. The factory also gets the
                        // prompt resource as the entry's icon, a b_2 built from this holder and
                        // the banner, and the chosen visual.
                        item = factoryRef.a(new actions.ReportAction(currentReporter, payload), null, icon,
                                new com.google.android.libraries.navigation.internal.pk.b_2(22, this, banner), visual);
                    }
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
        }
        // Always set, even to an empty list when no item qualified.
        quaternary = items.build();
    }

    /**
     * Creates a kind 19 holder and refills its deque from the preference stored under the holder's
     * key. Items are split on the holder's separator, and empty items are skipped. A stored value
     * with no separator is treated as empty. For example "a" gives an empty queue, while "a,b,"
     * gives [a, b].
     */
    public static ServiceHolder loadTopicQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        ServiceHolder holder = new ServiceHolder(preferences, executor);
        // Clearing and refilling happen while the deque's monitor is held, so code that locks the
        // same deque never sees it half restored.
        synchronized ((ArrayDeque) holder.quaternary) {
            ((ArrayDeque) holder.quaternary).clear();
            String stored = ((SharedPreferences) holder.primary).getString((String) holder.secondary, "");
            if (TextUtils.isEmpty(stored) || !stored.contains((String) holder.tertiary)) {
                return holder;
            }
            // The -1 limit keeps trailing empty strings in the array. The loop below then drops
            // them, along with empty items between doubled separators.
            String[] items = stored.split((String) holder.tertiary, -1);
            if (items.length == 0) {
                Log.e("FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    ((ArrayDeque) holder.quaternary).add(item);
                }
            }
        }
        return holder;
    }

    /**
     * Sets the fixed preference key and the comma separator that loadTopicQueue reads. It also
     * creates the empty deque, which is the object that method locks.
     */
    public ServiceHolder(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        kind = 19;
        quaternary = new ArrayDeque<>();
        primary = preferences;
        secondary = "topic_operation_queue";
        tertiary = ",";
        extra = executor;
    }

    /**
     * Returns the text before the first slash, such as "image" for "image/png". It returns "*"
     * when the value is null or has no slash. shareContent compares these prefixes to merge MIME
     * types.
     */
    public static String stripPathSuffix(String mimeType) {
        if (mimeType != null && mimeType.contains("/")) {
            String type = mimeType.substring(0, mimeType.indexOf("/"));
            Preconditions.d("this as java.lang.String\u2026ing(startIndex, endIndex)", type);
            return type;
        }
        return "*";
    }

    /**
     * Uses the activity's cache directory when one is set and the context's otherwise, always with
     * the share_plus subdirectory. Every call builds a new File, so the result reflects the
     * activity set at that moment.
     */
    public File getShareCacheDir() {
        Context activity;
        return new File(((activity = (Activity) secondary) == null ? (Context) primary : activity).getCacheDir(), "share_plus");
    }

    /**
     * Reads text, uri, subject, title, paths and mimeTypes from the arguments map. Without paths
     * it shares plain text. With paths it copies each file into the share cache directory, turns
     * the copies into content URIs, and sends them as one or more streams. Every Throwable,
     * checked or not, is rethrown unchanged through sneakyThrow.
     */
    public void shareContent(Map arguments) throws IOException {
        try {
            Context context = (Context) primary;
            Preconditions.e("arguments", arguments);
            File cacheDir = getShareCacheDir();
            // Clears files left from an earlier share before copying new ones. Only direct entries
            // are deleted, then the directory itself, and the results of delete are not checked.
            File[] cachedFiles = cacheDir.listFiles();
            if (cacheDir.exists() && cachedFiles != null && cachedFiles.length != 0) {
                for (File cachedFile : cachedFiles) {
                    cachedFile.delete();
                }
                cacheDir.delete();
            }
            String shareText = (String) arguments.get("text");
            String uri = (String) arguments.get("uri");
            String subject = (String) arguments.get("subject");
            String title = (String) arguments.get("title");
            // Entries that are not Strings are dropped from paths and mimeTypes alike, so the two
            // lists can end up with different lengths.
            List rawPaths = (List) arguments.get("paths");
            ArrayList paths;
            if (rawPaths != null) {
                Iterable iterable = (Iterable) rawPaths;
                paths = new ArrayList<>();
                for (Object item : iterable) {
                    if (item instanceof String) {
                        paths.add(item);
                    }
                }
            } else {
                paths = null;
            }
            List rawMimeTypes = (List) arguments.get("mimeTypes");
            ArrayList mimeTypes;
            if (rawMimeTypes != null) {
                Iterable iterable = (Iterable) rawMimeTypes;
                mimeTypes = new ArrayList<>();
                for (Object item : iterable) {
                    if (item instanceof String) {
                        mimeTypes.add(item);
                    }
                }
            } else {
                mimeTypes = null;
            }
            ArrayList uris;
            if (paths != null) {
                uris = new ArrayList<>(paths.size());
                for (String path : (ArrayList<String>) paths) {
                    File source = new File(path);
                    boolean insideShareDir = false;
                    // Canonical paths are compared so that a file already inside the share
                    // directory is refused, even when reached through ".." or a link. If
                    // canonicalization throws, the check counts as not inside and the copy goes
                    // ahead.
                    try {
                        String canonicalPath = source.getCanonicalPath();
                        Preconditions.b(canonicalPath);
                        String shareDirPath = getShareCacheDir().getCanonicalPath();
                        Preconditions.d("getCanonicalPath(...)", shareDirPath);
                        insideShareDir = Strings.startsWith(canonicalPath, shareDirPath);
                    } catch (IOException ignored) {}
                    if (insideShareDir) {
                        throw new IOException(RuntimeUtils.concatThree("Shared file can not be located in '",
                                getShareCacheDir().getCanonicalPath(), "'"));
                    }
                    File shareDir = getShareCacheDir();
                    if (!shareDir.exists()) {
                        shareDir.mkdirs();
                    }
                    // The copy keeps only the source file name. Two sources with the same name in
                    // different folders therefore overwrite each other, and both URIs point at the
                    // last copy.
                    File target = new File(shareDir, source.getName());
                    if (!source.exists()) {
                        throw new FileCopyException(source, null, "The source file doesn't exist.");
                    }
                    if (target.exists() && !target.delete()) {
                        throw new FileCopyException(source, target, "Tried to overwrite the destination, but failed to delete it.");
                    }
                    // A regular file is copied byte for byte in 8192-byte chunks. A directory
                    // source only creates an empty directory at the target, and its contents are
                    // not copied.
                    copied: {
                        if (!source.isDirectory()) {
                            File parentFile = target.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // The labeled blocks close both streams on every path. Any failure to
                            // open, write or close the output is recorded in failure, which is
                            // rethrown after the input is closed in the finally below.
                            FileInputStream input = new FileInputStream(source);
                            Throwable failure;
                            closeInput: {
                                FileOutputStream output;
                                try {
                                    output = new FileOutputStream(target);
                                } catch (Throwable e) {
                                    failure = e;
                                    break closeInput;
                                }
                                try {
                                    byte[] buffer = new byte[8192];
                                    for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                                        output.write(buffer, 0, read);
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        try {
                                            // On a write failure the output is closed before the
                                            // error moves on, and an error from that close
                                            // replaces the one recorded.
                                            Closeables.x(output, e);
                                            throw rethrown;
                                        } catch (Throwable closeFailure) {
                                            failure = closeFailure;
                                            break closeInput;
                                        }
                                    }
                                }
                                try {
                                    output.close();
                                } catch (Throwable e) {
                                    failure = e;
                                    break closeInput;
                                }
                                // On success the output is closed first, then the input, and the
                                // failure handler below is skipped.
                                input.close();
                                break copied;
                            }
                            try {
                                throw failure;
                            } finally {
                                Closeables.x(input, failure);
                            }
                        }
                        // mkdirs returns false if the target already exists, but an existing
                        // target was deleted above, so false here means creation failed.
                        if (!target.mkdirs()) {
                            throw new DirectoryCreateException(source, target, "Failed to create target directory.");
                        }
                    }
                    Context shareContext = (Activity) secondary;
                    if (shareContext == null) {
                        shareContext = context;
                    }
                    // The authority comes from the lazy value in quaternary and is computed on
                    // first use. The activity is preferred over the plain context for building the
                    // URI.
                    uris.add(FileProviderCompat.d(shareContext, (String) ((LazyValue) quaternary).getValue(), target));
                }
            } else {
                uris = null;
            }
            Intent intent = new Intent();
            // Text-only share. A non-null uri argument is sent in place of text as the TEXT extra.
            if (uris == null) {
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", uri != null ? uri : shareText);
                // Subject and title are added only when they are non-null and Strings.isBlank is
                // false for them. The inverted 0/1 test just encodes that condition.
                if ((subject != null && !Strings.isBlank(subject) ? 0 : 1) == 0) {
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                }
                if ((title != null && !Strings.isBlank(title) ? 0 : 1) == 0) {
                    intent.putExtra("android.intent.extra.TITLE", title);
                }
            } else {
                // Paths were given but none were usable Strings, or the list was empty. This is
                // refused instead of opening an empty chooser.
                if (uris.isEmpty()) {
                    throw new IOException("Error sharing files: No files found");
                }
                int size = uris.size();
                String anyType = "*/*";
                if (size == 1) {
                    String type = (mimeTypes != null && !mimeTypes.isEmpty() ? 0 : 1) == 0 ? (String) Lists.first(mimeTypes) : anyType;
                    intent.setAction("android.intent.action.SEND");
                    intent.setType(type);
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable) Lists.first(uris));
                } else {
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    String type;
                    resolved: {
                        mixed: {
                            if (mimeTypes != null && !mimeTypes.isEmpty()) {
                                if (mimeTypes.size() != 1) {
                                    type = (String) Lists.first(mimeTypes);
                                    int lastIndex = AvoidSpec.lastIndex(mimeTypes);
                                    if (1 <= lastIndex) {
                                        int index = 1;
                                        while (true) {
                                            if (!Preconditions.a(type, mimeTypes.get(index))) {
                                                if (!stripPathSuffix(type).equals(stripPathSuffix((String) mimeTypes.get(index)))) {
                                                    break mixed;
                                                }
                                                type = stripPathSuffix((String) mimeTypes.get(index)).concat("/*");
                                            }
                                            if (index == lastIndex) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    break resolved;
                                }
                                anyType = (String) Lists.first(mimeTypes);
                            }
                        }
                        type = anyType;
                    }
                    intent.setType(type);
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                }
                // Unlike the text-only branch, file shares attach text, subject and title as
                // extras only when they are non-blank, and the uri argument is not used.
                if ((shareText != null && !Strings.isBlank(shareText) ? 0 : 1) == 0) {
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                }
                if ((subject != null && !Strings.isBlank(subject) ? 0 : 1) == 0) {
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                }
                if ((title != null && !Strings.isBlank(title) ? 0 : 1) == 0) {
                    intent.putExtra("android.intent.extra.TITLE", title);
                }
                // Sets Intent.FLAG_GRANT_READ_URI_PERMISSION so the receiving app can read the
                // streamed content URIs.
                intent.addFlags(1);
            }
            // The broadcast PendingIntent targets SharePlusPendingIntent, so the chosen target can
            // be reported back. Its flags are the lazy value in extra ORed with
            // PendingIntent.FLAG_UPDATE_CURRENT, so an earlier pending intent's extras are
            // replaced and not reused.
            Intent chooser = Intent.createChooser(intent, title,
                    PendingIntent.getBroadcast(context, 0, new Intent(context, SharePlusPendingIntent.class),
                    ((Number) ((LazyValue) extra).getValue()).intValue() | 0x8000000).getIntentSender());
            // Grants read and write URI permission on every shared URI to each package that
            // PackageManager.MATCH_DEFAULT_ONLY resolution returns for the chooser. The grant is
            // made from the activity when one is set, and from the context otherwise.
            if (uris != null) {
                Context queryContext = (Activity) secondary;
                List<ResolveInfo> activities = (queryContext == null ? context : queryContext).getPackageManager()
                        .queryIntentActivities(chooser, 65536);
                Preconditions.d("queryIntentActivities(...)", activities);
                for (ResolveInfo info : activities) {
                    String packageName = info.activityInfo.packageName;
                    for (Uri fileUri : (ArrayList<Uri>) uris) {
                        Context grantContext = (Activity) secondary;
                        if (grantContext == null) {
                            grantContext = context;
                        }
                        grantContext.grantUriPermission(packageName, fileUri, 3);
                    }
                }
            }
            Preconditions.b(chooser);
            // With an activity the chooser is started for a result under this request code, so the
            // outcome goes back to that activity.
            Activity activity = (Activity) secondary;
            if (activity != null) {
                activity.startActivityForResult(chooser, 22643);
            } else {
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ShareResultListener manager = (ShareResultListener) tertiary;
                // Without an activity no result can come back, so a waiting channel result is
                // answered with the unavailable marker. compareAndSet lets only the first caller
                // do this, and clearing callback prevents a second reply.
                if (manager.handled.compareAndSet(false, true)) {
                    i4.a_2 result = manager.callback;
                    if (result != null) {
                        result.c("dev.fluttercommunity.plus/share/unavailable");
                        manager.callback = null;
                    }
                }
                // Started only after the pending channel result has been answered, because no
                // activity result will follow.
                context.startActivity(chooser);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The share holder starts without an activity. Sharing therefore falls back to this context
     * until secondary is set to one. The authority and the pending-intent flag value are both
     * wrapped in LazyValue, so they are computed on first use and not here.
     */
    public ServiceHolder(Context context, ShareResultListener manager) {
        kind = 0;
        Preconditions.e("context", context);
        Preconditions.e("manager", manager);
        primary = context;
        secondary = null;
        tertiary = manager;
        DispatchingSupplier authority = new DispatchingSupplier(0, this);
        quaternary = new LazyValue(authority::invoke);
        SwitchSupplier pendingIntentFlags = new SwitchSupplier(2);
        extra = new LazyValue(pendingIntentFlags);
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased, so the original
     * Throwable escapes without wrapping or a throws clause. The RuntimeException return type lets
     * callers write throw sneakyThrow(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * primary is a plain object used only as the lock for the HashMap in secondary. The
     * ItemAdapter image cache is both kept in tertiary and handed to the dispatcher, so the two
     * share one cache.
     */
    public ServiceHolder(ClientConfig source, ClientConfig fallbackSource, Executor executor, Runnable callback) {
        kind = 10;
        primary = new Object();
        secondary = new HashMap<>();
        ItemAdapter imageCache = new ItemAdapter(12);
        tertiary = imageCache;
        extra = callback;
        // The fetcher is told whether a callback exists, and it gets a DelegatingSupplier (kind 12) pointing back
        // at this holder.
        quaternary = new MarkerDispatcher(source, executor, callback != null, imageCache, new DelegatingSupplier(12, this), fallbackSource);
    }

    /**
     * Records the tile request under its route's getCurrent(), then either runs the callback or schedules a
     * fetch, for a kind 10 holder.
     */
    public void registerRequest(TileRequest request) {
        // Slots are keyed by the route's getCurrent() value at registration time, so a route whose
        // current value later changes is looked up under the old key.
        app.values2.OverlayController key = request.route;
        // putIfAbsent keeps the first TileSlot for a key. A later request with the same key
        // does not replace it, though it still triggers the step below.
        synchronized (primary) {
            ((HashMap) secondary).putIfAbsent(key.getCurrent(), new TileSlot(request));
        }
        Runnable onRegistered = (Runnable) extra;
        // An installed callback runs synchronously on the caller's thread, and no fetch is
        // scheduled here. Without one, a DispatchRunnable (kind 28) is posted to the dispatcher's serial
        // executor.
        if (onRegistered != null) {
            onRegistered.run();
            return;
        }
        MarkerDispatcher fetcher = (MarkerDispatcher) quaternary;
        // getClass() throws NullPointerException if the dispatcher slot is null, before any task
        // is built.
        fetcher.getClass();
        DispatchRunnable task = new DispatchRunnable(28, fetcher);
        ((Scheduler) fetcher.serialExecutor).execute(task);
    }

    /**
     * Uses default simulation options, and any error is reported through ErrorReporter and then
     * rethrown unchanged.
     */
    public synchronized PendingRoute setDestinations(ArrayList waypoints, NavRoutingOptions routingOptions) {
        try {
            return setDestinationsWithSimulation(waypoints, routingOptions, new SimulationOptions(5, false));
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        }
    }

    /**
     * Checks the arguments, logs the call, and then checks the waypoint quota. If the quota allows
     * it, the method builds a routing request and starts the navigator, returning a
     * WaypointsResult around the route future. Otherwise it returns a FailedResult already set to
     * QUOTA_CHECK_FAILED, and the navigator is not called.
     */
    public synchronized PendingRoute setDestinationsWithSimulation(ArrayList waypoints, NavRoutingOptions routingOptions,
            SimulationOptions simulationOptions) {
        try {
            com.bumptech.glide.f_2.requireOption("Tried to set a null destination list.", waypoints);
            boolean empty = waypoints.isEmpty();
            boolean positive = true;
            // An empty list is refused here, and each element is then checked for null, before any
            // logging or quota use.
            com.bumptech.glide.f_2.applyOption("Tried to set an empty destination list.", !empty);
            for (RouteWaypoint waypoint : (ArrayList<RouteWaypoint>) waypoints) {
                com.bumptech.glide.f_2.requireOption("Tried to set a null destination.", waypoint);
            }
            com.bumptech.glide.f_2.requireOption("Tried to set null routing options. Use new RoutingOptions() instead.", routingOptions);
            com.bumptech.glide.f_2.requireOption("Tried to set null simulation options. Use new SimulationOptions() instead.", simulationOptions);
            EventLogger logger = (EventLogger) tertiary;
            // The API event is logged before the quota check, so refused calls are logged too.
            logger.a(ApiEvent.rA);
            QuotaCheckerImpl quota = (QuotaCheckerImpl) (QuotaChecker) quaternary;
            boolean allowed = quota.c(QuotaFeature.NAVIGATION_SET_WAYPOINTS);
            if (!allowed) {
                // On refusal the checker is told once with 1 before the failed result is built.
                quota.a(1);
            }
            if (allowed) {
                RequestContext requestContext = new RequestContext();
                ClientInfoFactory clientInfo = (ClientInfoFactory) secondary;
                NavigationState state = (NavigationState) extra;
                RoutingRequest request = RoutingRequestFactory.a(routingOptions, requestContext, clientInfo, state);
                Mode navigator = (Mode) primary;
                FrozenList destinations = RouteWaypoint.a(waypoints);
                long routingValue;
                try {
                    routingValue = routingOptions.locationTimeoutMs;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    throw e;
                }
                // A fresh options object takes only the speed multiplier from the caller, so other
                // settings in simulationOptions are not passed on.
                SimulationOptions simulation = new SimulationOptions(1, false);
                float speedMultiplier = simulationOptions.b;
                // positive is always true, so the check reduces to speedMultiplier > 0. Zero,
                // negative values and NaN fail it, while 2.0 passes.
                Checks.checkArgument("Speed multiplier must be positive.", !(speedMultiplier > 0.0F) ? false : positive);
                simulation.b = speedMultiplier;
                RouteFuture future = navigator.E(destinations, request, routingValue, simulation);
                // The callback receives this holder and the caller's original waypoint list, not
                // the frozen copy sent to the navigator.
                future.setOnResultListener(new WaypointsCallback(this, waypoints));
                // Wraps the future with the same logger that recorded the call.
                return new WaypointsResult(future, logger);
            }
            FailedResult failed = new FailedResult(DirectExecutor.INSTANCE, logger);
            RouteStatus status = RouteStatus.QUOTA_CHECK_FAILED;
            failed.h.set(status);
            return failed;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        }
    }

    /**
     * Stops the navigator's guidance session and clears its destinations, under the navigator's
     * lock, so other code locking the navigator never sees only the first step.
     */
    public synchronized void clearDestinations() {
        try {
            ((EventLogger) tertiary).a(ApiEvent.sA);
            Mode navigator = (Mode) primary;
            // Locks are taken in order, this holder first and then the navigator. Any other code
            // that takes both should take them in that order.
            synchronized (navigator) {
                navigator.stopGuidance();
            }
            return;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        }
    }

    public ServiceHolder(Mode navigator, ClientInfoFactory clientInfo, EventLogger logger, QuotaChecker quotaChecker,
            NavigationState state) {
        // Slot layout for kind 12: the navigator in primary, client info in secondary, the logger
        // in tertiary, the quota checker in quaternary and the navigation state in extra.
        kind = 12;
        new ConcurrentHashMap<>();
        primary = navigator;
        secondary = clientInfo;
        // getClass() throws NullPointerException for a null logger, so the holder fails at
        // construction instead of on its first API call.
        logger.getClass();
        tertiary = logger;
        quaternary = quotaChecker;
        extra = state;
    }
}
