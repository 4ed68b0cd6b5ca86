package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages4.NavRouteRequest;

/** The lane a style entry's text runs in: the request's offset and width. */
public final class Lane2 {
    public final int offset;
    public final int width;

    private Lane2(int offset, int width) {
        this.offset = offset;
        this.width = width;
    }

    public static Lane2 fromRequest(NavRouteRequest request) {
        return new Lane2(request.offset, request.width);
    }
}
