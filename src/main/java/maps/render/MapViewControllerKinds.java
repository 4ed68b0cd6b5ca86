package maps.render;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.di.EventBus;

import app.future.ClockSource;

import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.ab_2;
import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.bi_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import frames.FrameClock;
import timing.ResultCallback;

import flags.DeveloperOverridesProvider;
import flags.DeveloperOverridesType;
import flags.DeveloperOverrideFlags;

import app.map3.ThemedResources;

import deferred.DeferredTask;

import dispatch.DispatchTask;

import app.render.RenderTaskQueue;
import app.render.TileSlot;

import navigation.route.DurationCalculator;

import app.recorder.Subscriber;

import util.CollectionUtils;

import request.ParamsSource;
import request.Params;

import app.settings.GmmSettings;
import settings.SettingsStore;
import settings.SettingKeys;

import assets.NavigationAssets;

import app.di2.AppComponentProvider;

import labeling.model.LabelKey;

import appcore.AppInstance;
import config.CollectionConfig;

import event.EventRegistry;

/**
 * MapViewController's roles whose classes are not in the build: the tile callback (ab_2 and
 * SortedRenderTask: TileRequest's executor, frame source, request key and clearTile are not given), the
 * request-params result (ParamsSource, Params, DispatchTask kind 26, ResultCallback: missing), the
 * watermark and copyright overlay (no creator), the push-message auto-init setting (FirebaseMessaging's
 * app, EventBus and Subscriber: out) and the render queue's batched slots (DeferredTask kind 7 not given;
 * DispatchTask kind 6's class missing). Out of the build; creators keep naming MapViewController; the
 * lines go back when their classes exist.
 */
final class MapViewControllerKinds implements ab_2 {
   // Shared slots; what each holds depends on the constructor used.
   public final Object root;
   /**
    * primary, flag and secondary are not final because initialize replaces them after
    * construction: secondary becomes the stored auto-init Boolean, primary the Subscriber and flag
    * the done marker.
    */
   public Object primary;
   public boolean flag;
   public final Object delegate;
   public Object secondary;

   /**
    * The tile-callback form keeps sticky in flag and passes it unchanged to either the
    * SortedRenderTask or clearTile.
    */
   public MapViewControllerKinds(TileRequest request, cn_2 tileSet, LabelKey tileKey, cm_2 layerState, boolean sticky) {
      super();
      this.root = tileSet;
      this.primary = tileKey;
      this.secondary = layerState;
      this.flag = sticky;
      this.delegate = request;
   }

   /**
    * Runs when the tile arrives, and the request's frame source is read at that moment, so the
    * task carries the frame in which the tile came in rather than the frame in which the executor
    * reaches it.
    */
   @Override
   public void y(aa_2 tile) {
      TileRequest request = (TileRequest)this.delegate;
      if (tile != null) {
         request.executor.execute(new SortedRenderTask(request, request.frameSource.currentFrame(), request.requestKey, (cn_2)this.root, (LabelKey)this.primary, tile, (cm_2)this.secondary, this.flag));
      } else {
         // A null tile leaves nothing to draw, so the tile set's slot is cleared instead of
         // scheduling work.
         request.clearTile((cn_2)this.root, this.flag);
      }

   }

   /**
    * The params-result form: onResult reads only primary (the clock), secondary (the executor) and
    * delegate (the calculator), while root keeps the source.
    */
   public MapViewControllerKinds(ParamsSource source, FrameClock clock, boolean enabled, Executor executor, DurationCalculator calculator) {
      super();
      this.root = source;
      this.primary = clock;
      this.flag = enabled;
      this.secondary = executor;
      this.delegate = calculator;
   }

   /**
    * Posts a DispatchTask of kind 26, carrying this object and the params, on the executor and
    * then schedules a ResultCallback on the frame clock; the task is only posted here, not
    * awaited.
    */
   public void onResult(Params params) {
      ((Executor)this.secondary).execute(new DispatchTask(26, this, params));
      // The getClass() call on the calculator's first duration entry is a null check: when
      // firstOrDefault yields its null default, the NullPointerException ends the method after the
      // dispatch task is posted but before the callback is scheduled.
      DurationCalculator calculator = (DurationCalculator)this.delegate;
      ((n0_2)CollectionUtils.firstOrDefault(calculator.durationUtils.entries(), null)).getClass();
      ResultCallback callbackInternal = new ResultCallback(calculator);
      ((FrameClock)this.primary).schedule(callbackInternal);
   }

   public MapViewControllerKinds(ThemedResources resources, String label, boolean showCopyrights, boolean showWatermark) {
      super();
      this.root = new RelativeLayout(resources.getContext());
      ((RelativeLayout)this.root).setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
      this.primary = resources;
      this.flag = showCopyrights;
      this.secondary = new ImageView(resources.getContext());
      ((ImageView)this.secondary).setImageDrawable(resources.getDrawable(R.drawable.maps_watermark_color));
      // -2 is WRAP_CONTENT, and rules 20 and 12 are ALIGN_PARENT_START and ALIGN_PARENT_BOTTOM,
      // which pin the watermark to the bottom start corner with the same margin on all four sides.
      RelativeLayout.LayoutParams watermarkParams = new RelativeLayout.LayoutParams(-2, -2);
      watermarkParams.addRule(20);
      watermarkParams.addRule(12);
      int margin = resources.getDimensionPixelSize(R.dimen.maps_watermark_margin);
      watermarkParams.setMargins(margin, margin, margin, margin);
      ((ImageView)this.secondary).setLayoutParams(watermarkParams);
      ((ImageView)this.secondary).setTag("GoogleWatermark");
      // 0 is View.VISIBLE and 8 is View.GONE, so a hidden watermark also takes no layout space.
      byte visibility;
      if (showWatermark) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      ((ImageView)this.secondary).setVisibility(visibility);
      ((RelativeLayout)this.root).addView((View)this.secondary);
      this.delegate = new TextView(resources.getContext());
      RelativeLayout.LayoutParams copyrightParams = new RelativeLayout.LayoutParams(-2, -2);
      copyrightParams.addRule(21);
      copyrightParams.addRule(12);
      ((TextView)this.delegate).setLayoutParams(copyrightParams);
      ((TextView)this.delegate).setTextSize(0, (float)resources.getDimensionPixelSize(R.dimen.maps_dav_hud_copyright_fontsize));
      // The same visibility variable is reused, now set from showCopyrights.
      if (showCopyrights) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      ((TextView)this.delegate).setTextColor(-16777216);
      ((TextView)this.delegate).setSingleLine(true);
      ((TextView)this.delegate).setTag("GoogleCopyrights");
      ((TextView)this.delegate).setVisibility(visibility);
      ((RelativeLayout)this.root).addView((View)this.delegate);
      // The debug text is built from two developer override flags. With label "gl" and both flags
      // on it reads "InternalOnly[gl]", a line separator, then "[CONFIDENTIAL] Renderer version:
      // 0"; with only the version flag on, the separator is skipped because debugText is still
      // empty.
      DeveloperOverridesProvider overrides = DeveloperOverridesProvider.INSTANCE;
      ((DeveloperOverrideFlags)(DeveloperOverridesType)overrides.holder.value).getClass();
      String debugText = "";
      if ((Boolean)DeveloperOverrideFlags.showRendererLabel.getValue()) {
         debugText = "".concat("InternalOnly[" + label + "]");
      }

      ((DeveloperOverrideFlags)(DeveloperOverridesType)overrides.holder.value).getClass();
      if ((Boolean)DeveloperOverrideFlags.showRendererVersion.getValue()) {
         if (!debugText.isEmpty()) {
            debugText = debugText.concat(String.valueOf(System.getProperty("line.separator")));
         }

         Locale locale = Locale.US;
         debugText = debugText.concat("[CONFIDENTIAL] Renderer version: 0");
      }

      // With both flags off debugText stays empty and no debug view is added. Otherwise the view
      // gets a translucent white background (ARGB 0x90FFFFFF) and black 10 sp text, and rules 12
      // and 11 (ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT) pin it to the bottom right.
      if (!debugText.isEmpty()) {
         TextView debugView = new TextView(resources.getContext());
         debugView.setClickable(false);
         debugView.setBackgroundColor(-1862270977);
         debugView.setTextColor(-16777216);
         debugView.setTextSize(10.0F);
         debugView.setPadding(5, 0, 5, 0);
         debugView.setText(debugText);
         debugView.setTag("MapViewDebugWatermark");
         RelativeLayout.LayoutParams debugParams = new RelativeLayout.LayoutParams(-2, -2);
         debugParams.addRule(12);
         debugParams.addRule(11);
         debugParams.setMargins(10, 0, 10, 0);
         ((RelativeLayout)this.root).addView(debugView, debugParams);
      }

   }

   /**
    * The messaging form: flag starts false and secondary null, so the first call to initialize
    * does the one-time read.
    */
   public MapViewControllerKinds(FirebaseMessaging messaging, EventRegistry registry) {
      super();
      this.delegate = messaging;
      this.root = registry;
   }

   /**
    * First records each slot's current value. A replaced secondary gets onRemove unless it is also
    * the tertiary one, so it is never removed twice.
    */
   public synchronized void enqueue(Runnable runnable) {
      // Walks the slots added by addCallback; holding the monitor keeps addCallback's add from
      // changing the list during the walk.
      Iterator iterator = ((ArrayList)this.secondary).iterator();

      while(iterator.hasNext()) {
         TileSlot slot = (TileSlot)iterator.next();
         // A slot whose current equals its secondary is skipped, so repeated calls with no change
         // do not call onRemove again.
         if (slot.current != slot.secondary) {
            if (slot.secondary != null && slot.secondary != slot.tertiary) {
               slot.secondary.onRemove();
            }

            slot.secondary = slot.current;
         }
      }

      // flag is true only for the two-argument constructor, which batches: runnables collect in
      // primary (null ones are not added), and only the call that flips root from false to true
      // posts a DeferredTask of kind 7 and calls stopRendering. While root stays true, later calls
      // only append; for example, three enqueues in a row post once and leave three runnables in
      // the list.
      if (this.flag) {
         if (runnable != null) {
            ((ArrayList)this.primary).add(runnable);
         }

         if (((AtomicBoolean)this.root).compareAndSet(false, true)) {
            ((RenderTaskQueue)this.delegate).postImmediateTask(new DeferredTask(7, this));
            ((RenderTaskQueue)this.delegate).stopRendering();
         }
      } else {
         // Without batching, each call gets its own DispatchTask of kind 6. The task runs at once
         // on this thread when bi_2.a_4() returns true; otherwise it is posted and rendering is
         // stopped, as on the batched path.
         DispatchTask task = new DispatchTask(6, this, runnable);
         if (bi_2.a_4()) {
            task.run();
         } else {
            ((RenderTaskQueue)this.delegate).postImmediateTask(task);
            ((RenderTaskQueue)this.delegate).stopRendering();
         }
      }

   }

   /**
    * The slot is built outside the lock, and only the list add is synchronized on this, the same
    * monitor enqueue holds while it iterates the list.
    */
   public TileSlot addCallback() {
      TileSlot slot = new TileSlot(this);
      synchronized(this) {
         ((ArrayList)this.secondary).add(slot);
         return slot;
      }
   }

   /**
    * Works only on the overlay form: true picks the light watermark and false the color one the
    * constructor starts with. primary must hold the ThemedResources and secondary the ImageView.
    */
   public void updateWatermark(boolean light) {
      int drawable;
      if (light) {
         drawable = R.drawable.maps_watermark_light;
      } else {
         drawable = R.drawable.maps_watermark_color;
      }

      ((ImageView)this.secondary).setImageDrawable(((ThemedResources)this.primary).getDrawable(drawable));
   }

   /**
    * The unbatched form: root starts false so that a batched enqueue can claim the single post,
    * both lists start empty, and flag false makes enqueue post each runnable by itself.
    */
   public MapViewControllerKinds(RenderTaskQueue renderQueue) {
      super();
      this.root = new AtomicBoolean(false);
      this.primary = new ArrayList();
      this.secondary = new ArrayList();
      this.delegate = renderQueue;
      this.flag = false;
   }

   /**
    * The value of mode is never read; choosing this overload is what sets flag true and turns on
    * batching.
    */
   public MapViewControllerKinds(RenderTaskQueue renderQueue, int mode) {
      this(renderQueue);
      this.flag = true;
   }

   /**
    * flag marks the read as done, so preferences and manifest are consulted only once per
    * instance. A Subscriber is registered on the registry only when neither gives a value;
    * otherwise primary stays unset.
    */
   public synchronized void initialize() {
      if (!this.flag) {
         Boolean autoInit = this.readAutoInitFlag();
         this.secondary = autoInit;
         if (autoInit == null) {
            Subscriber subscriber = new Subscriber(this);
            this.primary = subscriber;
            ((EventBus)(EventRegistry)this.root).register(subscriber);
         }

         this.flag = true;
      }

   }

   /**
    * A value stored in preferences or the manifest wins. When neither exists, the answer comes
    * from the app's collection config, read under that config's lock. The method is synchronized,
    * so initialize and the read of secondary happen as one step.
    */
   public synchronized boolean isAutoInitEnabled() {
      this.initialize();
      Boolean autoInit = (Boolean)this.secondary;
      boolean enabled;
      if (autoInit != null) {
         enabled = autoInit;
      } else {
         AppInstance app = ((FirebaseMessaging)this.delegate).a;
         app.ensureActive();
         CollectionConfig config = (CollectionConfig)app.configStorage.get();
         synchronized(config) {
            enabled = config.enabled;
         }
      }

      return enabled;
   }

   /**
    * Preferences come first: a stored auto_init value is returned even when the manifest says
    * otherwise, and only without it is the manifest meta-data key read. Null means neither gave a
    * value, and mode 0 is MODE_PRIVATE.
    */
   public Boolean readAutoInitFlag() {
      AppInstance app = ((FirebaseMessaging)this.delegate).a;
      app.ensureActive();
      Context context = app.context;
      SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
      if (preferences.contains("auto_init")) {
         // The false default is never used, since contains was checked just before.
         return preferences.getBoolean("auto_init", false);
      } else {
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
               // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would not be
               // filled in.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
               if (applicationInfo != null) {
                  BaseBundle metaData = applicationInfo.metaData;
                  if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                     return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                  }
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            // no manifest value; treated as unset
         }

         // Also reached when the package is not found, so that case counts as unset and
         // isAutoInitEnabled falls back to the collection config.
         return null;
      }
   }
}
