package com.google.android.libraries.navigation.internal.dispatch;

/**
 * The mesh-layout tag that selects a set of shader attribute names in renderer.AttributeNames'
 * constructors. Callers only pass it to pick the overload; it carries no data of its own.
 */
public final class TaggedHolder {
}
