package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * The route of a resolved label model (app.render.AsyncStyleSource reads it from am_2.t and pairs
 * it with a waypoint's label in app.render.LabeledResult). Its members (AsyncStyleSource reads f)
 * wait out of the build with their reader.
 */
public class ag_2 {
}
