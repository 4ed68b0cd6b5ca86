package app;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.recorder.RecordPlugin;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * A value derived from the package that a kind-10 app.recorder.RecordPlugin names in its second
 * slot (the memoized package name): kind 0 the SHA-1 fingerprint of the package's first signing
 * certificate as upper-case hex, kind 1 its version code. Both are null when the package manager
 * does not know the package (or, for kind 0, when it has no signature).
 */
public final class AppDerivedSupplier implements Supplier<Object> {
    public final RecordPlugin plugin;
    public final Application application;
    public final int kind;

    public AppDerivedSupplier(RecordPlugin plugin, Application application, int kind) {
        this.plugin = plugin;
        this.application = application;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        String packageName = (String) ((Supplier<Object>) plugin.second).get();
        PackageManager manager = application.getPackageManager();
        try {
            if (kind == 1) {
                return manager.getPackageInfo(packageName, 0).getLongVersionCode();
            }
            PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
