// Stand-in for the Play services event logger's event builder (see PlacesClient): one message,
// its send mode and experiment ids; run() sends it through the logger.
package app.identity.scope;

public final class InstanceFactory implements Runnable {
    public final PlacesClient client;
    public final Object message;
    /** How the event is sent; 1 unless the caller sets another. */
    public int mode = 1;
    public int[] experimentIds = new int[0];

    public InstanceFactory(PlacesClient client, Object message) {
        this.client = client;
        this.message = message;
    }

    @Override
    public final void run() {
        this.client.log(this);
    }
}
