package jvmextensions;

import extensions.MetadataExtension;

/** The JVM metadata extensions reader. */
public final class JvmMetadataExtensions implements MetadataExtension {
}
