/*
 * Turns an icon URL into an icon request by calling the factory's buildIcon with this task's
 * context resources, options and size.
 */
package app.callout;

import android.content.Context;
import android.content.res.Resources;

public final class MarkerRequestTask implements v9.f_2 {
    public final RouteCalloutFactory builder;
    public final Context context;
    public final CalloutOptions options;
    public final Integer size;
    public final int kind;

    public MarkerRequestTask(RouteCalloutFactory builder, Context context, CalloutOptions options, Integer size, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.context = context;
        this.options = options;
        this.size = size;
    }

    @Override
    public final Object a(Object obj) {
        Integer valueOf;
        Resources resources;
        CalloutOptions options;
        // Kind 0 passes 2 as the fifth buildIcon argument, while kind 1 and any other kind pass 3;
        // all other arguments are built the same way.
        switch (this.kind) {
            case 1:
            default:
                String url = (String) obj;
                resources = this.context.getResources();
                // URLs containing sustainability2.png get a null timeout value; all others get
                // options.timeoutMillis. Example: kind 0 with "a/sustainability2.png" calls
                // buildIcon(resources, url, null, size, 2, options.focusable, true). A non-String
                // argument throws ClassCastException, and null throws NullPointerException at
                // contains.
                boolean z = !url.contains("sustainability2.png");
                options = this.options;
                if (z) {
                    valueOf = options.timeoutMillis;
                } else {
                    valueOf = null;
                }
                return this.builder.buildIcon(resources, url, valueOf, this.size, 3, options.focusable, true);
            case 0:
                String url2 = (String) obj;
                resources = this.context.getResources();
                boolean z2 = !url2.contains("sustainability2.png");
                options = this.options;
                if (z2) {
                    valueOf = options.timeoutMillis;
                } else {
                    valueOf = null;
                }
                return this.builder.buildIcon(resources, url2, valueOf, this.size, 2, options.focusable, true);
        }
    }
}
