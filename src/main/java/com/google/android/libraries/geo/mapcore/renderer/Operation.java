/*
 * A queued renderer change: apply performs it on GL state and the bins, and release handles
 * teardown.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import app.render.ValueSupplier;

import y9.o7_2;

interface Operation {
   void apply(GlState glState, o7_2 binsByType, ValueSupplier supplier);

   void release();
}
