package app.navigation.bridge;

import app.tags.TagHolder;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import app.connection.ConnectionStatus;
import app.session.SessionHolder;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One class stands in for many callback roles. kind picks the branch in createFlow, toString and
 * the int constructor, and target holds the object each role casts to. A method called on an
 * instance built for another role fails with ClassCastException. The roles whose types are missing
 * from the build (createFlow and the int constructor among them) are in
 * NavigationBridgeKinds (out of the build).
 */
public class NavigationBridge {

  public final int kind;
  public Object target;

  /** The HUD's lane options (NavHudController.laneOptions): the colour table it holds. */
  public NavigationBridge(navigation2.NavigationHandler colors) {
    this(-1, colors);
  }

  public NavigationBridge(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  // Collects the engine switches passed as extras of the launch intent.
  public static NavigationBridge fromIntent(Intent intent) {
    // Most switches are added only when their extra is true. trace-to-file, profile-microtasks and
    // dart-flags are added whenever the extra exists, so profile-microtasks set to false still
    // adds its switch.
    ArrayList list = new ArrayList<>();
    if (intent.getBooleanExtra("trace-startup", false)) {
      list.add("--trace-startup");
    }
    if (intent.getBooleanExtra("start-paused", false)) {
      list.add("--start-paused");
    }
    // Ports of zero or below are left out; 8181 gives "--vm-service-port=8181".
    int vmServicePort = intent.getIntExtra("vm-service-port", 0);
    if (vmServicePort > 0) {
      list.add("--vm-service-port=" + vmServicePort);
    }
    if (intent.getBooleanExtra("disable-service-auth-codes", false)) {
      list.add("--disable-service-auth-codes");
    }
    if (intent.getBooleanExtra("endless-trace-buffer", false)) {
      list.add("--endless-trace-buffer");
    }
    if (intent.getBooleanExtra("use-test-fonts", false)) {
      list.add("--use-test-fonts");
    }
    if (intent.getBooleanExtra("enable-dart-profiling", false)) {
      list.add("--enable-dart-profiling");
    }
    if (intent.getBooleanExtra("profile-startup", false)) {
      list.add("--profile-startup");
    }
    if (intent.getBooleanExtra("enable-software-rendering", false)) {
      list.add("--enable-software-rendering");
    }
    if (intent.getBooleanExtra("skia-deterministic-rendering", false)) {
      list.add("--skia-deterministic-rendering");
    }
    if (intent.getBooleanExtra("trace-skia", false)) {
      list.add("--trace-skia");
    }
    String traceSkiaAllowlist = intent.getStringExtra("trace-skia-allowlist");
    if (traceSkiaAllowlist != null) {
      list.add("--trace-skia-allowlist=".concat(traceSkiaAllowlist));
    }
    if (intent.getBooleanExtra("trace-systrace", false)) {
      list.add("--trace-systrace");
    }
    if (intent.hasExtra("trace-to-file")) {
      list.add("--trace-to-file=" + intent.getStringExtra("trace-to-file"));
    }
    if (intent.hasExtra("profile-microtasks")) {
      list.add("--profile-microtasks");
    }
    // Three states: an absent extra adds nothing, otherwise the switch carries an explicit true or
    // false.
    if (intent.hasExtra("enable-impeller")) {
      if (intent.getBooleanExtra("enable-impeller", false)) {
        list.add("--enable-impeller=true");
      } else {
        list.add("--enable-impeller=false");
      }
    }
    if (intent.getBooleanExtra("enable-flutter-gpu", false)) {
      list.add("--enable-flutter-gpu");
    }
    if (intent.getBooleanExtra("enable-vulkan-validation", false)) {
      list.add("--enable-vulkan-validation");
    }
    if (intent.hasExtra("enable-hcpp-and-surface-control")) {
      if (intent.getBooleanExtra("enable-hcpp-and-surface-control", false)) {
        list.add("--enable-hcpp-and-surface-control=true");
      } else {
        list.add("--enable-hcpp-and-surface-control=false");
      }
    }
    if (intent.getBooleanExtra("dump-skp-on-shader-compilation", false)) {
      list.add("--dump-skp-on-shader-compilation");
    }
    if (intent.getBooleanExtra("cache-sksl", false)) {
      list.add("--cache-sksl");
    }
    if (intent.getBooleanExtra("purge-persistent-cache", false)) {
      list.add("--purge-persistent-cache");
    }
    if (intent.getBooleanExtra("verbose-logging", false)) {
      list.add("--verbose-logging");
    }
    if (intent.getBooleanExtra("test-flag", false)) {
      list.add("--test-flag");
    }
    if (intent.hasExtra("dart-flags")) {
      list.add("--dart-flags=" + intent.getStringExtra("dart-flags"));
    }
    // Stored as a set, so duplicates collapse and order is lost; toStringArray reads it back.
    NavigationBridge args = new NavigationBridge(23, false);
    args.target = new HashSet<>(list);
    return args;
  }

  public boolean handleBundleRequest(int requestCode, int resultCode, Bundle data) {
    return false;
  }

  public String[] toStringArray() {
    HashSet set = (HashSet) target;
    return (String[]) set.toArray(new String[set.size()]);
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        return "ProviderMetadata{ componentName=" + ((ComponentName) target).flattenToShortString() + " }";
      case 29:
        return ((TagHolder) target).toString();
      default:
        return super.toString();
    }
  }

  public boolean isDisconnected() {
    // The status of the bridge's session (kind 8's target, the SessionHolder
    // app.incidents.FeedProvider makes).
    return !ConnectionStatus.DISCONNECTED.equals(((SessionHolder) target).session.getValue());
  }

  /**
   * Whether the incident feed's bridge (kind 8, app.incidents.FeedProvider's) has reporting on: the client
   * parameters' user-generated-content group's enabled flag (FeedProvider hands its provider as params), as
   * NavigationEventHandler reads it; IncidentCard shows the incident's attribution line only then.
   */
  public boolean isEnabled() {
    return params != null && ((app.proto3.NavigationOptions2) params.getHandle()).enabled;
  }

  /** The client parameters' group the feed's bridge reads (set by FeedProvider). */
  public config.suppliers.LazyHandleProvider params;

  public NavigationBridge(int kind, boolean pending) {
    // target stays null until the caller assigns it, as fromIntent does.
    this.kind = kind;
  }

  /**
   * The type parameter is inferred as RuntimeException at the call site, so a checked throwable
   * leaves without a throws clause; erasure makes the cast a no-op. The method never returns, and
   * the return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
