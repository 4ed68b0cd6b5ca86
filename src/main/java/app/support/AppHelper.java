package app.support;

import app.delegate2.StepFilter;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import tormera.BinaryFunction;

import app.steps.Step2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Implements many unrelated callback interfaces in one stateless class; it has no instance fields,
 * so every instance behaves the same. The members whose classes are still missing (native-library
 * lookup, handler/task/resolver/provider factories, scroll and preference callbacks, navigation
 * state, storage codes, media source, component wrapping, dynamite version...) and the interfaces
 * only they implement are in AppHelperKinds (out of the build).
 */
public final class AppHelper implements BinaryFunction, StepFilter, app.callout.NameFormatter {
    public static final AppHelper primaryInstance = new AppHelper();
    public static final AppHelper secondaryInstance = new AppHelper();
    /**
     * Starts as null and is never assigned in this class.
     */
    public static AppHelper instance = null;


    /**
     * Accepts null, and swallows an IOException from close.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Collects every ABI directory in any APK that holds libraryName. Duplicates across APKs
     * collapse into one, the order is unspecified, and the result is empty if nothing matches.
     */
    public static String[] listNativeLibAbis(Context context, String libraryName) {
        char separatorChar = File.separatorChar;
        // The group matches one path segment with no separator, e.g. "lib/arm64-v8a/libfoo.so"
        // yields "arm64-v8a".
        Pattern compile = Pattern.compile("lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + libraryName);
        HashSet hashSet = new HashSet();
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPath), 1);
            } catch (IOException ignored) {
                // An APK that cannot be opened is skipped instead of aborting the scan.
                continue;
            }
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            while (enumeration.hasMoreElements()) {
                Matcher matcher = compile.matcher(enumeration.nextElement().getName());
                if (matcher.matches()) {
                    hashSet.add(matcher.group(1));
                }
            }
            closeQuietly(zipFile);
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    /**
     * The base APK always comes first, then the split APKs in their given order. The result is
     * never empty.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[(splitSourceDirs.length + 1)];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
        return paths;
    }

    /**
     * Always -1, whatever the inputs.
     */
    @Override
    public double evaluateSecond(double first, double second) {
        return -1.0d;
    }

    @Override
    public double evaluateFirst(double first, double second) {
        return first;
    }

    @Override
    public double evaluate(double first, double second) {
        return second;
    }

    @Override
    public boolean accept(Step2 step) {
        return step.accepted;
    }


    /** The unpaved-road callout's title: its length along the route (AppHelperKinds' format, over OverlayConfig's formatter and resources). */
    @Override
    public String format(app.callout.OverlayConfig config, app.callout.RouteConfig route) {
        Object[] args = new Object[1];
        args[0] = config.fetcher.formatDistance(route.count, route.route.units, false, false);
        return config.resources.getString(beyondHal2000.hanyan.R.string.DRIVING_DECORATIONS_UNPAVED, args);
    }
}
