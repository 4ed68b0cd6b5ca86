/*
 * Gathers several unrelated callbacks into one class, each method answering its own interface on
 * its own, with no shared fields between them. The static opener turns a native failure into the
 * disk cache's own checked exception. The other methods answer fixed values, read settings or
 * preferences, or send a single accessibility event.
 */
package app.map7;

import android.graphics.Path;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import beyondHal2000.hanyan.R;
import com.google.android.libraries.geo.mapcore.internal.store.diskcache.NativeSqliteDiskCacheImpl;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import app.adapter.EndAction;
import app.adapter.ModelNode;
import app.animation.HitPredicate;
import app.animation.TriangleHitTester;
import app.cache.CacheLabel;
import app.callout.OverlayConfig;
import app.callout.RouteFilter;
import app.callout.StyleKey;
import app.channel.MethodHandler;
import app.channel.MethodInvocation;
import app.channel.MethodResult;
import app.concurrent.FutureResults;
import app.config7.ClientOptions;
import app.delegate2.StepFilter;
import app.factory.ProductFactory;
import app.imaging.RateValue;
import app.incident.callout.IncidentCalloutPromptLayout;
import app.markers.MarkerFilter;
import app.messages4.RouteMarker;
import app.nativeio.NativeExceptionClass;
import app.navigation.proto2.DefaultFlag;
import app.navigation3.Handler2;
import app.navsettings.NavigationSettings;
import app.prefs.SummaryFormatter;
import app.products.Product;
import app.proto14.ContractType;
import app.readiness.ReadinessCache;
import app.registry.RegistryListener;
import app.request.RequestContext;
import app.routing.Router;
import app.rpc.RpcProvider;
import app.steps.Step2;
import app.time.TimeSource;
import config.suppliers.ListenerRegistry;
import labels.LabelInput;
import navigation.ActiveSession;
import tormera.BinaryFunction;
import java.io.File;

/**
 * The roles of the R8-merged helper MapCallbacks whose types or members are not in the build: the native
 * disk-cache opener, the preference summary, the marker filter, the registry listener, the focus end
 * action, the route filter, the product factory, the time source, the converter, the hit predicate and the
 * RPC provider. Out of the build until those exist; their users point here then.
 */
public class MapCallbacksKinds implements
                                Handler2, SummaryFormatter, RpcProvider,
                                RegistryListener, ProductFactory,
                                TimeSource, EndAction, MarkerFilter, RouteFilter,
                                HitPredicate {
    public static final NativeSqliteDiskCacheImpl openDiskCache(File path,File user,int mode)
            throws com.google.android.libraries.geo.mapcore.internal.store.diskcache.d_2 {
        try{
            // Both files are passed as path strings. The native error type is rethrown as d_2, so
            // callers only have to catch one checked exception.
            return new NativeSqliteDiskCacheImpl(NativeSqliteDiskCacheImpl.nativeOpenOrCreateSqliteDiskCache(path.toString(),user.toString(),2),mode);
        }catch(NativeExceptionClass ex){
            throw new com.google.android.libraries.geo.mapcore.internal.store.diskcache.d_2(ex);
        }
    }

    @Override public CharSequence summaryOf(Preference x) {
        var p = (EditTextPreference)x;
        // A null or empty value shows the "not set" string. Any other text is shown as the summary
        // itself.
        if(TextUtils.isEmpty(p.getText()))return p.a.getString(R.string.not_set);
        return p.getText();
    }

    @Override public boolean shouldHandle(LabelInput x, RouteMarker m) {
          // No label input is handled for any route marker, whatever the inputs are.
          return false;
    }

    @Override public void onUpdate(ListenerRegistry r) {
        // The cast assumes the registry currently holds ClientOptions. A null value skips the
        // check below.
        ClientOptions opts = (ClientOptions) r.resolveCurrent().value();
        if(opts!=null){
            if(opts.source==null){
                DefaultFlag fl=DefaultFlag.DEFAULT_INSTANCE;
            }
        }
    }

    @Override  public void run(View view, ModelNode m) {
         // A node that is not an ActiveSession throws here, before any event is sent.
         var e = ((ActiveSession) m);
         CacheLabel x=IncidentCalloutPromptLayout.LAYOUT_NAME;
         // The focus event lets accessibility services announce the view.
         view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override  public boolean appliesTo(Router m,RateValue value) {
        OverlayConfig config = StyleKey.defaultConfig;
        // This is true only when navigation is enabled and the mode is DRIVE or TWO_WHEELER. For
        // example, enabled with DRIVE gives true, while disabled gives false for any mode.
        return ((NavigationSettings) m.settings.get()).enabled && (value==RateValue.DRIVE||value==RateValue.TWO_WHEELER);
    }

    @Override  public Object create() {
        // Each call returns a fresh Product, so no instance is shared between callers.
        return new Product();
    }

    @Override public long currentTimeMillis() {
        // This is wall-clock time, so it can jump when the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override  public Object convert(Object v) {
        // The cast checks the type only. A null value passes through, and any other type throws
        // ClassCastException.
        return (RateValue)v;
    }

    @Override  public boolean isHit(TriangleHitTester t, float rad) {
          // Nothing is ever reported as hit, whatever the tester or radius.
          return false;
    }

    @Override  public bx_2 call(ReadinessCache t, RequestContext u) {
        // Every call returns a future that has already failed, and no request is sent.
        return FutureResults.failed(new RuntimeException("The EnpointType of the request is not supported by MapsMobileSdksServiceProtocolRpcProvider."));
    }
}
