/*
 * Implements f_2.a by casting the input to String and passing it to helper.buildIcon. The other
 * arguments are the context's resources, null for the third and fourth, options.focusable and
 * false last; an input that is not a String throws ClassCastException.
 */
package app.callout;

import android.content.Context;

import v9.f_2;

/**
 * Renders a String input through RouteCalloutFactory.buildIcon. Mode 0 passes 2 as the style
 * argument; every other mode passes 3.
 */
public final class ResourceTextFunction implements f_2 {
   public final RouteCalloutFactory helper;
   public final int mode;
   public final CalloutOptions options;
   public final Context context;

   public ResourceTextFunction(final RouteCalloutFactory helper, final Context context, final CalloutOptions options, int mode) {
      this.mode = mode;
      this.helper = helper;
      this.context = context;
      this.options = options;
   }

   @Override
   public final Object a(final Object input) {
      // mode is fixed at construction, so one instance always passes the same style argument.
      switch (this.mode) {
         case 0:
            return this.helper
               .buildIcon(this.context.getResources(), (String)input, null, null, 2, this.options.focusable, false);
         default:
            return this.helper
               .buildIcon(this.context.getResources(), (String)input, null, null, 3, this.options.focusable, false);
      }
   }
}
