/*
 * Wraps one value whose meaning depends on the kind number: the Runtime, a system message channel,
 * a copied polygon, a push message's data bundle, or a consumer. For kind 28, getRawString is the
 * single lookup that every other reader goes through, so each accepts both the "gcm.n." key and
 * its "gcm.notification." spelling. The typed readers return null and log a warning instead of
 * throwing when a value is missing or malformed. Static helpers at the end start or cancel tile
 * jobs and turn an incident's delay into milliseconds.
 */
package app.channel;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The merged kinds' holder; here are kind 28 (a push message's notification parameters over its data
 * bundle: the constructor TaggedHolder(Bundle) and its readers), kind 25 (a copy of the camera's visible
 * polygon) and the Runtime holder (the memory manager's TaggedHolder(1)); the others are in TaggedHolderKinds.
 */
public final class TaggedHolder {

	// Selects which of the merged behaviours this instance carries.
	public final int kind;

	/**
	 * The constructors set this field and it is never cast back here, so its actual type follows
	 * from kind.
	 */
	public Object value;

	public TaggedHolder(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}

	/** Kind 19: the incident report card's "more" entry, with the card's change notifier. */
	public Object notifier;

	public TaggedHolder(int kind, Object value, Object notifier) {
		this(kind, value);
		this.notifier = notifier;
	}

	/**
	 * Kinds not listed hold the Runtime; kind 5 (its cache) waits in TaggedHolderKinds. Kind 26 leaves value null.
	 */
	public TaggedHolder(int kind) {
		this.kind = kind;
		// Only kinds 5 and 26 are special-cased; any other number, including an unknown one,
		// stores the Runtime.
		switch (kind) {
			default:
				this.value = Runtime.getRuntime();
				return;
			case 5:
				throw new AssertionError("TaggedHolder kind 5 (its cache) waits in TaggedHolderKinds");
			case 26:
				return;
		}
	}

	public TaggedHolder(messaging.Messenger sink) {
		this.kind = 0;
		// The channel is named "flutter/system" and uses the JSON codec, with sink as its
		// messenger.
		this.value = new channels.MessageChannel(sink, "flutter/system", codecs.JsonCodec.INSTANCE, null, 23);
	}

	public TaggedHolder(u_2 polygon) {
		this.kind = 25;
		n0_2[] points = polygon.b;
		n0_2[] copies = new n0_2[points.length];
		// Each point is rebuilt with new n0_2, so the stored u_2 keeps its own array of points,
		// separate from polygon.b.
		for (int index = 0; index < points.length; index++) {
			copies[index] = new n0_2(points[index]);
		}
		this.value = new u_2(copies);
	}

	public TaggedHolder(Bundle bundle) {
		this.kind = 28;
		// The Bundle copy constructor copies the key set, so later puts or removes on the caller's
		// bundle do not reach this holder; a null bundle fails at construction.
		if (bundle != null) {
			this.value = new Bundle(bundle);
		} else {
			throw new NullPointerException("data");
		}
	}

	public static boolean isEventFlagSet(Bundle bundle) {
		// Either spelling of the key counts, so a bundle carrying only "gcm.notification.e" = "1"
		// is still flagged.
		return "1".equals(bundle.getString("gcm.n.e"))
				|| "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
	}

	public static String stripNotificationPrefix(String str) {
		// 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title"; a "gcm.notification." key
		// is returned unchanged.
		if (str.startsWith("gcm.n.")) {
			return str.substring(6);
		}
		return str;
	}

	public boolean getBoolean(String str) {
		String rawString = getRawString(str);
		// Boolean.parseBoolean ignores case and treats null as false, so "1", "true" and "TRUE"
		// give true, while a missing key gives false.
		return "1".equals(rawString) || Boolean.parseBoolean(rawString);
	}

	public Integer getInteger(String str) {
		String rawString = getRawString(str);
		// An empty or missing value returns null without a warning; only unparsable text such as
		// "12a" is logged.
		if (!TextUtils.isEmpty(rawString)) {
			try {
				return Integer.parseInt(rawString);
			} catch (NumberFormatException e) {
				Log.w(
						"NotificationParams",
						"Couldn't parse value of "
								+ stripNotificationPrefix(str)
								+ "("
								+ rawString
								+ ") into an int");
				return null;
			}
		}
		return null;
	}

	public JSONArray getJsonArray(String str) {
		String rawString = getRawString(str);
		if (!TextUtils.isEmpty(rawString)) {
			try {
				return new JSONArray(rawString);
			} catch (JSONException e) {
				Log.w(
						"NotificationParams",
						"Malformed JSON for key "
								+ stripNotificationPrefix(str)
								+ ": "
								+ rawString
								+ ", falling back to default");
				return null;
			}
		}
		return null;
	}

	public String getLocalizedKey(String str) {
		// For "gcm.n.title" this reads "gcm.n.title_loc_key", with the same prefix fallback.
		return getRawString(str.concat("_loc_key"));
	}

	public long[] getVibratePattern() {
		JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
		if (jsonArray == null) {
			return null;
		}
		try {
			// At least two entries are needed, e.g. [100, 200] gives {100, 200}; a one-entry array
			// goes to the warning and returns null. optLong yields 0 for an entry it cannot read
			// as a number.
			if (jsonArray.length() > 1) {
				int length = jsonArray.length();
				long[] timings = new long[length];
				for (int index = 0; index < length; index++) {
					timings[index] = jsonArray.optLong(index);
				}
				return timings;
			}
			throw new JSONException("vibrateTimings have invalid length");
		} catch (NumberFormatException | JSONException e) {
			Log.w(
					"NotificationParams",
					"User defined vibrateTimings is invalid: "
							+ jsonArray
							+ ". Skipping setting vibrateTimings.");
			return null;
		}
	}

	public int[] getLightSettings() {
		JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
		if (jsonArray == null) {
			return null;
		}
		int[] settings = new int[3];
		try {
			// Exactly three entries are accepted, e.g. ["#FF0000", 100, 200] gives {parsed color,
			// 100, 200}. Color.parseColor throws IllegalArgumentException for an unknown color
			// string, and that exception is logged with its message.
			if (jsonArray.length() == 3) {
				int parseColor = Color.parseColor(jsonArray.optString(0));
				// A color equal to -16777216 is rejected through the same IllegalArgumentException
				// path.
				if (parseColor != -16777216) {
					settings[0] = parseColor;
					settings[1] = jsonArray.optInt(1);
					settings[2] = jsonArray.optInt(2);
					return settings;
				}
				throw new IllegalArgumentException("Transparent color is invalid");
			}
			throw new JSONException("lightSettings don't have all three fields");
		} catch (IllegalArgumentException e) {
			Log.w(
					"NotificationParams",
					"LightSettings is invalid: "
							+ jsonArray
							+ ". "
							+ e.getMessage()
							+ ". Skipping setting LightSettings");
			return null;
		} catch (JSONException e) {
			Log.w(
					"NotificationParams",
					"LightSettings is invalid: "
							+ jsonArray
							+ ". Skipping setting LightSettings");
			return null;
		}
	}

	public Bundle filterForwardedExtras() {
		Bundle bundle = new Bundle((Bundle) this.value);
		// Keys come from the stored bundle while removals hit the copy, so nothing is removed from
		// the set being iterated. Only "from" and keys starting with "google.c.a." survive.
		for (String str : ((Bundle) this.value).keySet()) {
			if (!str.startsWith("google.c.a.") && !str.equals("from")) {
				bundle.remove(str);
			}
		}
		return bundle;
	}

	public String getRawString(String str) {
		Bundle bundle = (Bundle) this.value;
		// An exact key always wins; the "gcm.notification." form is tried only when the "gcm.n."
		// form is absent. If neither exists, getString returns null.
		if (!bundle.containsKey(str)) {
			if (str.startsWith("gcm.n.")) {
				String replace =
						str.startsWith("gcm.n.")
								? str.replace("gcm.n.", "gcm.notification.")
								: str;
				if (bundle.containsKey(replace)) {
					str = replace;
				}
			}
		}
		return bundle.getString(str);
	}

	public Long getEventTime() {
		String rawString = getRawString("gcm.n.event_time");
		if (!TextUtils.isEmpty(rawString)) {
			try {
				return Long.parseLong(rawString);
			} catch (NumberFormatException e) {
				StringBuilder sb =
						new StringBuilder(
								"Couldn't parse value of "
										+ stripNotificationPrefix("gcm.n.event_time")
										+ "("
										+ rawString);
				sb.append(") into a long");
				Log.w("NotificationParams", sb.toString());
				return null;
			}
		}
		return null;
	}

	public String getLocalizedString(Resources resources, String packageName, String key) {
		String rawString = getRawString(key);
		// A literal value overrides localization; only when it is empty does the "_loc_key"
		// resource name get used.
		if (!TextUtils.isEmpty(rawString)) {
			return rawString;
		}
		String localizedKey = getLocalizedKey(key);
		if (TextUtils.isEmpty(localizedKey)) {
			return null;
		}
		int identifier = resources.getIdentifier(localizedKey, "string", packageName);
		// getIdentifier returns 0 when no string resource of that name exists in packageName.
		if (identifier == 0) {
			Log.w(
					"NotificationParams",
					stripNotificationPrefix(key.concat("_loc_key"))
							+ " resource not found: "
							+ key
							+ " Default value will be used.");
			return null;
		}
		Object[] localizedArgs = getLocalizedArgs(key);
		if (localizedArgs == null) {
			return resources.getString(identifier);
		}
		try {
			// Too few "_loc_args" for the format string raise MissingFormatArgumentException,
			// which is caught so the caller falls back to null.
			return resources.getString(identifier, localizedArgs);
		} catch (MissingFormatArgumentException e) {
			Log.w(
					"NotificationParams",
					"Missing format argument for "
							+ stripNotificationPrefix(key)
							+ ": "
							+ Arrays.toString(localizedArgs)
							+ " Default value will be used.",
					e);
			return null;
		}
	}

	public Object[] getLocalizedArgs(String str) {
		JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
		if (jsonArray == null) {
			return null;
		}
		int length = jsonArray.length();
		String[] args = new String[length];
		for (int index = 0; index < length; index++) {
			// optString turns each entry into text, so numbers in the array are passed to the
			// format as strings.
			args[index] = jsonArray.optString(index);
		}
		return args;
	}

    /** Starts each of the route overlay's tile jobs (RouteOverlayRenderer.refresh/submitEntries; count is how many it hands). */
    public static void dispatchAll(int count, Iterable jobs) {
        // Each element is cast to TileJob, so an element of any other type throws
        // ClassCastException partway through, after earlier jobs have started.
        for (Object job : jobs) {
            ((nav.events.TileJob) job).start();
        }
    }

    /** Cancels each of the route overlay's previous tile jobs before its set is replaced (RouteOverlayRenderer.clearState). */
    public static void runEach(Iterable jobs) {
        // Any element that is not a TileJob throws ClassCastException, leaving later jobs
        // uncancelled.
        for (Object job : jobs) {
            ((nav.events.TileJob) job).cancel();
        }
    }

    /** An incident label's countdown, in milliseconds: its delay's count of seconds. */
    public static long getTimeoutMillis(app.callout.StyledLengthLabel label) {
        // Only value case 22 holds ProblemDetails; any other case reads the default instance, and
        // a missing delay reads DelayInfo's default.
        protos.ProblemDetails details = label.feature.valueCase == 22 ? (protos.ProblemDetails) label.feature.value : protos.ProblemDetails.defaultInstance;
        app.proto13.DelayInfo delay = details.delay == null ? app.proto13.DelayInfo.DEFAULT_INSTANCE : details.delay;
        // The long literal makes the multiplication 64-bit, e.g. a count of 30 gives 30000.
        return delay.count * 1000L;
    }

	/** A route display's incident notifier (app.route3.RouteTileManager, by NotifyTask): the incident goes to the consumer it holds. */
	public void processConfig(app.proto13.MapConfigMessage update) {
		((java.util.function.Consumer) value).accept(update);
	}
}
