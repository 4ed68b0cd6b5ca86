package metadata;

import java.util.ArrayList;
import java.util.List;

/** A serialized package fragment: the classes it holds. */
public final class FragmentProto {
  public final List<ClassProto> classes;

  public FragmentProto(List<ClassProto> classes) {
    this.classes = classes == null ? new ArrayList<>() : classes;
  }
}
