/*
 * Builds a ZoneResolver from three providers whenever the switch id lies outside 0 to 11, and
 * throws AssertionError for ids 0 through 11. In the building case, each get() call asks every
 * provider once and returns a new resolver.
 */
package app.mapview2;

import app.navigation.decor.LifecycleAwareLoader;

import app.navigation.state.DataSource;

import app.core3.EmptyPayload;
import app.core3.Holder;

import app.scheduling.ExecutorBoundProvider;

import app.future.ClockSource;

import app.zones.ZoneResolver;

import config.ConfigProvider;
import inject.MigrationProvider;

// Provides one of several bindings, selected by the switch id given at construction.
public final class SwitchFactory implements MigrationProvider {
   public final ConfigProvider firstProvider;
   public final ConfigProvider secondProvider;
   public final ConfigProvider thirdProvider;
   /**
    * Fixed at construction. Any value outside 0 to 11, including negative ones such as -1 and
    * larger ones such as 12, reaches the default branch.
    */
   public final int switchId;

   public SwitchFactory(ConfigProvider firstProvider, ConfigProvider secondProvider, ConfigProvider thirdProvider, int switchId) {
      this.switchId = switchId;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      int id = this.switchId;
      Holder optional = EmptyPayload.INSTANCE;
      ConfigProvider thirdProvider = this.thirdProvider;
      ConfigProvider secondProvider = this.secondProvider;
      ConfigProvider firstProvider = this.firstProvider;
      switch (id) {
         case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11:
            // Ids 0 to 11 wait in SwitchFactoryKinds (their classes are not in the build); nothing in the build makes them.
            throw new AssertionError(id);
         default: {
            DataSource dataSource = (DataSource) firstProvider.get();
            LifecycleAwareLoader loader = (LifecycleAwareLoader) secondProvider.get();
            // The constructor accepts any ConfigProvider here, so this cast is the only check that
            // the third provider is an ExecutorBoundProvider.
            ClockSource executor = ((ExecutorBoundProvider) thirdProvider).get();
            return new ZoneResolver(dataSource, loader, executor);
         }
      }
   }
}
