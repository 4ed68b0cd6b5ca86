package app.clientinfo;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.messages5.TripDetails;
import app.messages5.TripDetailsBuilder;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import java.util.Locale;

/**
 * Builds the client info a client-parameters request carries (ChildMessage.clientInfo): the app
 * (package name, version code), the device's SDK level and the request locale, the fields app.core
 * TaskRunnable kind 1 writes for the same message, plus the parameter set the client holds: its
 * version token (hex, in tag) and its timestamp (in comment).
 */
public final class ClientInfoFactory {
    public final Application application;

    public ClientInfoFactory(Application application) {
        this.application = application;
    }

    public TripDetails create(v2_2 parametersVersion, long parametersTimestamp, Locale locale) {
        TripDetailsBuilder builder = (TripDetailsBuilder) TripDetails.DEFAULT_INSTANCE.u();
        if (!builder.b.o()) {
            builder.r();
        }
        TripDetails details = (TripDetails) builder.b;
        details.bits |= 4;
        details.name = application.getPackageName();
        details.bits |= 8;
        details.address = Integer.toString(Build.VERSION.SDK_INT);
        details.bits |= 0x10;
        details.phone = locale.toLanguageTag();
        details.bits |= 0x40;
        details.url = Long.toString(versionCode());
        StringBuilder hex = new StringBuilder();
        if (parametersVersion != null) {
            for (byte b : parametersVersion.w()) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
        }
        details.tag = hex.toString();
        details.comment = Long.toString(parametersTimestamp);
        details.bits |= 131072;
        return (TripDetails) builder.u();
    }

    private long versionCode() {
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
