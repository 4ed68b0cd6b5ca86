package app.callout;

/**
 * The incidents controller's open callout session (IncidentsController.session): the controller releases it when the
 * host stops, and nulls its field so it is released once.
 */
public class CalloutPresenter {
    public boolean released;

    public void release() {
        released = true;
    }
}
