/*
 * Holds nine configuration providers and on each get() builds a new LabelHelper from them. Only
 * the logger and event suppliers are wrapped, through CachingProvider.of, and those wrappers are
 * made anew on every call, so no wrapper is shared between two LabelHelper instances.
 */
package app.clearcut;

import clocks.TimeSourceProvider;
import process.ProcessInfoProvider;
import sources.AppConfigProvider;
import sources.ParametersProvider;
import app.mapping.support.LabelHelper;
import wiring.CachingProvider;
import config.ConfigProvider;
import config.MigrationProvider;

public final class ClearcutModuleFactory implements MigrationProvider {

   public final ConfigProvider appConfig;
   public final ConfigProvider dimensionsProvider;
   public final ConfigProvider clearcutSettings;
   public final ConfigProvider timeProvider;
   public final ConfigProvider loggerSupplier;
   public final ConfigProvider eventSupplier;
   public final ConfigProvider executorSupplier;
   public final ConfigProvider limitsProvider;
   public final ConfigProvider storageSupplier;

   /**
    * Some parameters have narrower types than the fields, which store them as plain
    * ConfigProvider.
    */
   public ClearcutModuleFactory(AppConfigProvider appConfig, ConfigProvider dimensionsProvider, ParametersProvider clearcutSettings, TimeSourceProvider timeProvider, ConfigProvider loggerSupplier, ConfigProvider eventSupplier, ConfigProvider executorSupplier, ProcessInfoProvider limitsProvider, ConfigProvider storageSupplier) {
      this.appConfig = appConfig;
      this.dimensionsProvider = dimensionsProvider;
      this.clearcutSettings = clearcutSettings;
      this.timeProvider = timeProvider;
      this.loggerSupplier = loggerSupplier;
      this.eventSupplier = eventSupplier;
      this.executorSupplier = executorSupplier;
      this.limitsProvider = limitsProvider;
      this.storageSupplier = storageSupplier;
   }

   @Override
   public final LabelHelper get() {
      CachingProvider loggers = CachingProvider.of(this.loggerSupplier);
      CachingProvider events = CachingProvider.of(this.eventSupplier);
      return new LabelHelper(
         this.appConfig, this.dimensionsProvider, this.clearcutSettings, this.timeProvider, loggers, events, this.executorSupplier, this.limitsProvider, this.storageSupplier
      );
   }
}
