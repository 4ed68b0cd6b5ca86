// Stand-in for the Play services resource-string helper (outside code, not served here) that the
// availability notification (app/notification4/AvailabilityNotifier) reads its titles and texts
// from: strings are looked up by name in the app's own resources and kept in flags once found.
package app.util;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import app.collect.Flags;

public final class RouteStatus {
    /** The strings found so far, by resource name. */
    public static final Flags flags = new Flags(0);

    private RouteStatus() {
    }

    /** The app's string resource of this name, null when the app holds none. */
    public static String getStringResource(Context context, String name) {
        synchronized (flags) {
            Object cached = flags.get(name);
            if (cached != null) {
                return (String) cached;
            }
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        String value = resources.getString(id);
        synchronized (flags) {
            flags.put(name, value);
        }
        return value;
    }

    /** The locale the app's resources are shown in. */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The named string formatted in locale with the app's label; the general error text when absent. */
    public static String formatString(Context context, String name, Locale locale) {
        String template = getStringResource(context, name);
        if (template == null) {
            return getErrorMessage(context, 0);
        }
        return String.format(locale, template, context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The text shown for an availability error: the stand-in's own plain text with the code. */
    public static String getErrorMessage(Context context, int errorCode) {
        return "Services error " + errorCode;
    }
}
