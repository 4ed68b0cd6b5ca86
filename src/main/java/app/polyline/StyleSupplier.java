/*
 * Supplies traffic styles by delegating to DetailsMessage.buildStyles with the stored clock
 * source, provider and ads listener, passing 1 when kind is 0 and 2 for every other kind.
 */
package app.polyline;

import app.ads.AdsBadgeListener;
import app.core3.Endpoint;
import app.future.ClockSource;
import app.util7.Provider;

public final class StyleSupplier implements Endpoint {

    public final int kind;
    public final Provider provider;
    public final AdsBadgeListener input;
    public final ClockSource table;

    /**
     * Constructor order is kind, clock source, provider, listener, which differs from the field
     * order.
     */
    public StyleSupplier(int i, ClockSource supplier, Provider supplier2, AdsBadgeListener supplier3) {
        kind = i;
        provider = supplier2;
        input = supplier3;
        table = supplier;
    }

    @Override
    public final Object get(){

               switch (kind){
               case 0:
                        return DetailsMessage.buildStyles(1, table, provider, input);

                    default:
                        return DetailsMessage.buildStyles(2, table, provider, input);
               }


    }
}
