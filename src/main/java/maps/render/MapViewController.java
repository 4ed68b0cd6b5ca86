package maps.render;

import android.app.Application;

import app.future.ClockSource;

import app.settings.GmmSettings;
import settings.SettingsStore;
import settings.SettingKeys;

import app.settings.UnitSettings;

import app.di2.AppComponentProvider;

/**
 * Each constructor gives the five fields a different meaning, and each method casts them to what
 * its own constructor stored. Calling a method on an instance built by another constructor throws
 * ClassCastException. The roles whose classes are not in the build wait in MapViewControllerKinds.
 */
public final class MapViewController {
   // Shared slots; what each holds depends on the constructor used.
   public final Object root;
   public Object primary;
   public boolean flag;
   public final Object delegate;
   public Object secondary;

   public MapViewController(Application application, ClockSource clock, AppComponentProvider componentProvider, GmmSettings settings, UnitSettings navigationAssets) {
      super();
      this.root = application;
      this.primary = clock;
      this.secondary = componentProvider;
      // The setting is read once here, so later changes are not seen by this instance.
      this.flag = ((SettingsStore)settings).getBoolean(SettingKeys.featureEnabled, false);
      this.delegate = navigationAssets;
   }

   /** A map layer's handle on the map's surface (MapPickerController's marker layer: root); the overlay layer's form adds its kind. */
   public MapViewController(Object surface) {
      this.root = surface;
      this.delegate = null;
   }

   public MapViewController(Object surface, int kind) {
      this(surface);
      this.primary = kind;
   }
}
