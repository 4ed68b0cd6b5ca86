/*
 * Presents a self-report prompt whose title and icon come from its SelfReportPromptState, with a
 * fixed subtitle and a primary action card. The icon is resolved through the LifecycleAwareLoader
 * given at construction.
 */
package app.pelvator.incident;

import android.content.Context;

import beyondHal2000.hanyan.R;

import config.suppliers.ClientParameters;

import app.future.ClockSource;

import app.core4.ServiceHolder;

import iconspec.IconSpec;

import app.navigation.decor.LifecycleAwareLoader;

import java.util.concurrent.Executor;

import prompt.PromptPresenter;

import promptcallbacks.IconLoadCallback;

import promptdisplay.PromptDisplayManager;

import promptstate.SelfReportPromptState;

import promptui.PromptUiContext;

import registry.RegistryOwner;

import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;

import app.core.TrackerHolder;

import uelogging.LoggingClient;

public class SelfReportPrompt extends PromptPresenter<SelfReportPromptState> {
   public final LifecycleAwareLoader source;

   public SelfReportPrompt(
      Context context,
      LifecycleAwareLoader source,
      RegistryOwner p2,
      ClientParameters p3,
      PromptDisplayManager p4,
      PromptUiContext p5,
      LoggingClient p6,
      TrackerHolder p7,
      ClockSource p8,
      Executor p9,
      SelfReportPromptState promptState
   ) {
      super(
         promptState,
         context,
         p2,
         p3,
         p4,
         p5,
         context.getResources(),
         p6,
         p7,
         p8,
         p9
      );
      this.source = source;
   }

   @Override
   public final int getViewType() {
      return 11;
   }

   @Override
   public final void populate() {
      // populate sets title, subtitle, action and icon, and calls super.populate last, after every
      // field here is set.
      SelfReportPromptState state = (SelfReportPromptState)this.promptState;
      title = state.title;
      subtitle = this.context.getString(R.string.INCIDENT_CALLOUT_PROMPT_SELF_REPORT_TEXT);
      this.setPrimaryAction(this.actionBuilder(true).build());
      IconSpec icon = state.icon;
      String primary = icon.primary;
      String secondary = icon.secondary;
      IconLoadCallback callback = new IconLoadCallback(18, this);
      // The icon is looked up from the state's primary and secondary names with a tagged
      // IconLoadCallback. A null result is replaced by DrawableFactory.empty(), so setIcon never
      // receives the null from resolvePair.
      DrawableResource resolved = ServiceHolder.resolvePair(
         primary, secondary, this.source, callback
      );
      Object chosen;
      if (resolved == null) {
         chosen = DrawableFactory.empty();
      } else {
         chosen = resolved;
      }

      this.setIcon((DrawableResource)chosen);
      super.populate();
   }
}
