package lazyclasses;

import deserialization.Components;
import deserialization.StringTable;

import metadata.ClassProto;

/**
 * A class read from serialized metadata whose members are built on demand: its proto and the
 * context to resolve it in (the string table of its names and the shared components).
 */
public final class LazyClassDescriptor {
  public final ClassProto proto;
  public final Context context;

  public LazyClassDescriptor(ClassProto proto, Context context) {
    this.proto = proto;
    this.context = context;
  }

  /** Where a class's metadata is resolved. */
  public static final class Context {
    public final StringTable nameResolver;
    public final Components components;

    public Context(StringTable nameResolver, Components components) {
      this.nameResolver = nameResolver;
      this.components = components;
    }
  }

  @Override
  public String toString() {
    return "LazyClassDescriptor(" + nameResolver() + ")";
  }

  private String nameResolver() {
    return context.nameResolver.getQualifiedName(proto.fqName);
  }
}
