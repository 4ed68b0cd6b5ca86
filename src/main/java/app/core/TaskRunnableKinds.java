/*
 * Builds one of three products on each get(), chosen by the taskType that its constructor fixes: a
 * DelayedRequest timed from the client's settings (type 0), a TripDetails message filled from
 * package, platform and build values (type 1), or an EntityCache wired to settings and a throttled
 * event sender (type 3). Each constructor stores its arguments in the shared Object fields, and
 * get() casts them back to the types that constructor took, so what a field means depends on
 * taskType. get() keeps no state between calls and builds a new object every time.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import app.binding.SettingsBinding;
import collect.DefaultState;
import collections.EntrySet;
import app.config4.ConfigAccessor;
import app.config4.SettingsMessage;
import app.core3.Endpoint;
import app.delegate.MiscUtils;
import flags.BugFixFlags;
import app.future.ClockSource;
import app.inject.ClientConfig;
import app.map3.MapsComponentFactory;
import app.map3.ValueHolder;
import app.mapdata.AppComponent;
import app.messages5.TripDetails;
import app.messages5.TripDetailsBuilder;
import app.navigation.bridge.NavigationBridge;
import app.packages.PackageUtils;
import app.prefs.GmmSettings;
import app.ref.SenderRef;
import app.render.FlagWrapper;
import app.reporting.EventReporter;
import app.tiles.EntityCache;
import app.time.TimeSpan;
import app.view3.DelayedRequest;
import java.util.AbstractCollection;
import route.request.ThrottledEventSender;

/**
 * TaskRunnable's types 0, 1 and 3: nothing in the tree creates them (OfflineTileSource makes type 2 only).
 * Out of the build until their types exist (DelayedRequest, PackageUtils,
 * TripDetails.resetField/addAllExtras, SettingsBinding, SenderRef, EntityCache, EventReporter,
 * GmmSettings); each then moves back to TaskRunnable.
 */
public final class TaskRunnableKinds implements Endpoint {

  /**
   * Set by whichever constructor is used (0, 1 or 3) and read only by get()'s switch; any value
   * other than 0 or 1 takes the default branch.
   */
  public final int taskType;
  /**
   * These four slots hold different types for each taskType, and get() must cast each one back
   * exactly as that type's constructor stored it, or a ClassCastException follows.
   */
  public final Object input;
  public final Object argument;
  public final Object executor;
  public final Object dependency;

  /**
   * Type 0: input becomes the NavigationBridge payload, argument supplies the timeout setting,
   * dependency the clock and executor the TimeSpan handed to DelayedRequest.
   */
  public TaskRunnableKinds(HeaderMessage input, ClientConfig argument, ClockSource dependency, TimeSpan executor) {
    this.taskType = 0;
    this.input = input;
    this.argument = argument;
    this.dependency = dependency;
    this.executor = executor;
  }

  /**
   * Type 1: context and packageName feed the package lookup, dependency holds the extras
   * collection, and get() only null-checks executor.
   */
  public TaskRunnableKinds(Context context, String packageName, ValueHolder dependency, MapsComponentFactory executor) {
    this.taskType = 1;
    this.input = context;
    this.argument = packageName;
    this.dependency = dependency;
    this.executor = executor;
  }

  /**
   * Type 3: input gives the incident and style sources, argument the settings for SettingsBinding,
   * and dependency and executor build the ThrottledEventSender.
   */
  public TaskRunnableKinds(FlagWrapper wrapper, AppComponent input, GmmSettings argument, EventReporter dependency, TimeSpan executor) {
    this.taskType = 3;
    this.input = input;
    this.argument = argument;
    this.dependency = dependency;
    this.executor = executor;
  }

  @Override
  public final Object get() {
    // Only the default branch sets this; it stays false unless both source conditions there hold.
    boolean exposeTraffic = false;
    switch (taskType) {
      case 0: {
        // A missing values message falls back to SettingsMessage.defaultInstance, so the timeout
        // is then read from the default.
        SettingsMessage values = ((ConfigAccessor) ((ClientConfig) argument).get())
            .getConfig().values;
        SettingsMessage config = values == null ? SettingsMessage.defaultInstance
            : values;
        // The timeout is multiplied by 1000L as a long, so a setting of 30 gives 30000 and large
        // settings cannot overflow int arithmetic.
        return new DelayedRequest(
            (ClockSource) dependency,
            new NavigationBridge(12, (HeaderMessage) input),
            config.timeout * 1000L,
            (TimeSpan) executor);
      }
      case 1: {
        ((MapsComponentFactory) executor).getClass();
        Context context = (Context) input;
        String languageCode = (String) argument;
        // versionName is the string "0"; it is stored, as note, only when BugFixFlags enables that
        // option further down.
        String versionName = Integer.toString(0);
        // The package is looked up under the packageName argument; packageInfo must be non-null
        // because its versionCode is read for url below.
        PackageInfo packageInfo = PackageUtils.getPackageInfo(context, languageCode);
        MiscUtils.checkNotNullWithMessage("packageInfo", packageInfo);
        // Every field write below follows the same pattern: the builder.b.o() check with
        // builder.r() when it fails, a cast of builder.b to TripDetails, then the value and its
        // bit in bits.
        TripDetailsBuilder builder = (TripDetailsBuilder) TripDetails.DEFAULT_INSTANCE.u();

        String subtitle = PackageUtils.formatVersion(com.bumptech.glide.e_2.b);
        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails = (TripDetails) builder.b;
        // This getClass() call, and the ones before address, url and note, throws
        // NullPointerException on a null string before the string is stored.
        subtitle.getClass();
        // Each field sets its own bit next to its value: subtitle 2, name 4, address 8, phone
        // 0x10, url 0x40, code 128, note 0x100, scale 0x400, hasOverride 0x800, priority 0x2000,
        // comment 131072.
        tripDetails.bits |= 2;
        tripDetails.subtitle = subtitle;

        String name = PackageUtils.getName(context);

        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails2 = (TripDetails) builder.b;
        tripDetails2.bits |= 4;
        tripDetails2.name = name;
        // address holds the device's SDK level as text, for example "33" on SDK 33.
        String address = Integer.toString(Build.VERSION.SDK_INT);
        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails3 = (TripDetails) builder.b;
        address.getClass();
        tripDetails3.bits |= 8;
        tripDetails3.address = address;

        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails4 = (TripDetails) builder.b;
        tripDetails4.bits |= 0x10;
        // phone receives the same string that was passed as packageName and used for the package
        // lookup above.
        tripDetails4.phone = languageCode;

        String url = Integer.toString(packageInfo.versionCode);
        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails5 = (TripDetails) builder.b;
        url.getClass();
        tripDetails5.bits |= 0x40;
        tripDetails5.url = url;
        double dpi = com.bumptech.glide.e_2.i_2;
        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails6 = (TripDetails) builder.b;
        tripDetails6.bits |= 0x400;
        // The double is narrowed to float for scale.
        tripDetails6.scale = (float) dpi;
        boolean useFastPath = com.bumptech.glide.e_2.a;
        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails7 = (TripDetails) builder.b;
        tripDetails7.bits |= 0x800;
        tripDetails7.hasOverride = useFastPath;

        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails8 = (TripDetails) builder.b;
        tripDetails8.priority = 1;
        tripDetails8.bits |= 0x2000;

        if (!builder.b.o()) {
          builder.r();
        }
        ((TripDetails) builder.b).resetField();

        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails9 = (TripDetails) builder.b;
        tripDetails9.bits |= 128;
        tripDetails9.code = "3.4.0";

        if (!builder.b.o()) {
          builder.r();
        }
        TripDetails tripDetails10 = (TripDetails) builder.b;
        tripDetails10.bits |= 131072;
        tripDetails10.comment = "9.0.0";

        // note and its 0x100 bit are written only when BugFixFlags enables this option; otherwise
        // both stay unset.
        if (BugFixFlags.isAddRendererVersionForPhoenixEnabled()) {
          if (!builder.b.o()) {
            builder.r();
          }
          TripDetails tripDetails4_2 = (TripDetails) builder.b;
          versionName.getClass();
          tripDetails4_2.bits |= 0x100;
          tripDetails4_2.note = versionName;
        }

        // The extras are the ValueHolder's value cast to DefaultState; when the collection is
        // empty, addAllExtras is never called.
        AbstractCollection extras = (DefaultState) ((ValueHolder) dependency).value;
        if (!extras.isEmpty()) {
          builder.addAllExtras(extras);
        }
        // builder.u() gives the finished message, cast to TripDetails.
        return (TripDetails) builder.u();
      }
      // Reached for taskType 3, and also for any taskType other than 0 and 1.
      default: {
        SettingsBinding binding = new SettingsBinding(6, (GmmSettings) argument);
        // The reporter and TimeSpan from the constructor form a ThrottledEventSender, which
        // SenderRef.of wraps for the cache.
        SenderRef senderRef = SenderRef.of(new ThrottledEventSender((EventReporter) dependency, (TimeSpan) executor));
        EntrySet set = EntityCache.EMPTY_SET_VALUE;
        AppComponent appComponent = (AppComponent) input;
        // exposeTraffic becomes true only when the incident source's gdiOkGimmick is set and the
        // style source's shouldUseBaseMapDarkMode is not; for example, both set gives false.
        if ((appComponent.getIncidentSource().gdiOkGimmick) && !appComponent.getStyleSource().shouldUseBaseMapDarkMode) {
          exposeTraffic = true;
        }
        // The style source is fetched a second time for the cache instead of being reused from the
        // check above.
        return new EntityCache(exposeTraffic, appComponent.getStyleSource(), binding, senderRef);
      }
    }
  }
}
