// Stand-in for the maps module's dynamic creator (outside code loaded from Play services, not served
// here): app.maps.util.CreatorLoader makes it through its no-argument constructor and fills it; the
// fields are the ones load() sets.
package com.google.android.gms.maps.internal;

import android.content.res.Resources;

import app.map3.MapsComponentFactory;

public final class CreatorImpl {
    /** Set once load() has registered the creator. */
    public volatile boolean a;
    /** The map component factory the creator hands out. */
    public MapsComponentFactory b;
    /** The client application's resources. */
    public Resources d;
}
