/*
 * Bundles what a class's descriptor is built from: the proto, the string table that resolves its
 * indexes, the metadata version and the source element.
 */
package deserialization;

import descriptors.SourceElement;

import metadata.ClassProto;

import app.version3.BinaryVersion;

/** A class found in serialized metadata: what it takes to build its descriptor. */
public final class ClassData {
  public final StringTable nameResolver;
  public final ClassProto classProto;
  public final BinaryVersion metadataVersion;
  public final SourceElement sourceElement;

  public ClassData(StringTable nameResolver, ClassProto classProto, BinaryVersion metadataVersion, SourceElement sourceElement) {
    this.nameResolver = nameResolver;
    this.classProto = classProto;
    this.metadataVersion = metadataVersion;
    this.sourceElement = sourceElement;
  }

  @Override
  public String toString() {
    // fqName is an index into the string table, so the printed name separates packages with '/'.
    return "ClassData(class=" + nameResolver.getQualifiedName(classProto.fqName) + ", version=" + metadataVersion + ")";
  }
}
