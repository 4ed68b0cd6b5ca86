package proto;

import com.google.android.libraries.navigation.internal.proto.h1_2;

/**
 * The decorations' settings message (DecorationController.lazyHandleProvider's handle): whether entity details are
 * fetched over the network (its request queue's useNetwork).
 */
public final class SyviRen implements h1_2 {
    public boolean config;

    @Override
    public boolean aC() {
        return true;
    }
}
