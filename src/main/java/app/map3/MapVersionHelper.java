/*
 * Builds version and client-identity messages. buildVersion parses a fixed version literal into an
 * SdkVersion. initialize, synchronized on the class, passes the application context to
 * ContextInitializer, registers two counters under a group named after the package, builds a
 * ClientInfo carrying that SdkVersion, and logs it through the same CounterLogger as an extension
 * on a SettingsMessage.
 */
package app.map3;

import android.content.Context;

import app.delegate.MiscUtils;
import app.storage.DefaultMessage;
import app.storage.SettingsMessage;

import clientinfo.ClientInfo;
import clientinfo.ClientInfoBuilder;
import clientinfo.SdkVersion;
import clientinfo.SdkVersionBuilder;

import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import counters.CounterLogger;

import logging.Distance2;

import startup.ContextInitializer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides version information related to maps.
 */
public abstract class MapVersionHelper {

    public static final Pattern VERSION_PATTERN = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)");

    public static SdkVersion buildVersion() {
        // The pattern must match the whole literal; for "7.6.0" groups 1 to 3 are "7", "6" and
        // "0", giving major 7, minor 6 and patch 0.
        Matcher matcher = VERSION_PATTERN.matcher("7.6.0");
        MiscUtils.checkArgumentWithMessage("Version not found", matcher.matches());
        v_2 builder = (SdkVersionBuilder) SdkVersion.defaultInstance.u();
        String majorText = matcher.group(1);
        MiscUtils.checkNotNull(majorText);
        int major = Integer.parseInt(majorText);
        // Each field write first calls o() on the builder's message and calls r() when it returns
        // false; only then is builder.b read, so the write goes to the instance that r() leaves
        // there.
        if (!builder.b.o()) {
            builder.r();
        }
        SdkVersion message = (SdkVersion) builder.b;
        // Bits 1, 2 and 4 of bitField mark major, minor and patch as present.
        message.bitField |= 1;
        message.major = major;
        String minorText = matcher.group(2);
        MiscUtils.checkNotNull(minorText);
        int minor = Integer.parseInt(minorText);
        if (!builder.b.o()) {
            builder.r();
        }
        SdkVersion message2 = (SdkVersion) builder.b;
        message2.bitField |= 2;
        message2.minor = minor;
        String patchText = matcher.group(3);
        MiscUtils.checkNotNull(patchText);
        int patch = Integer.parseInt(patchText);
        if (!builder.b.o()) {
            builder.r();
        }
        SdkVersion message3 = (SdkVersion) builder.b;
        message3.bitField |= 4;
        message3.patch = patch;
        return (SdkVersion) builder.u();
    }

    public static synchronized void initialize(Context context) {
        // The application context feeds ContextInitializer and the group name, while CounterLogger
        // receives the context exactly as passed.
        Context applicationContext = context.getApplicationContext();
        ContextInitializer.initialize(applicationContext);
        CounterLogger counterFactory = new CounterLogger(context);
        String[] counters = {"MAPS_API", "GMM_REALTIME_COUNTERS"};
        String counterGroupName =
                "com.google.android.gms.maps#" + applicationContext.getPackageName();
        counterFactory.register(counterGroupName, 1, counters);
        v_2 clientBuilder = (ClientInfoBuilder) ClientInfo.defaultInstance.u();
        if (!clientBuilder.b.o()) {
            clientBuilder.r();
        }
        ClientInfo message = (ClientInfo) clientBuilder.b;
        message.clientType = 3;
        message.bitField |= 1;
        SdkVersion version = buildVersion();
        if (!clientBuilder.b.o()) {
            clientBuilder.r();
        }
        ClientInfo message2 = (ClientInfo) clientBuilder.b;
        message2.version = version;
        // version is stored together with versionCase 3 and sets no bitField bit, unlike
        // clientType, which sets bit 1.
        message2.versionCase = 3;
        if (Distance2.isLoggable(3, "a0")) {
            int clientType = ((ClientInfo) clientBuilder.b).clientType;
        }
        v0_2 clientInfo = (ClientInfo) clientBuilder.u();
        DefaultMessage extensionBuilder = (DefaultMessage) SettingsMessage.DEFAULT_INSTANCE.u();
        extensionBuilder.A(ClientInfo.extension, clientInfo);
        counterFactory.log(counterGroupName, (SettingsMessage) extensionBuilder.u(), clientInfo.l());
    }

}
