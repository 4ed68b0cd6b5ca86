package pooling;

import java.util.ArrayList;

/** The pooling-container listeners of one view, kept in the view's tag. */
public class PoolingListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
