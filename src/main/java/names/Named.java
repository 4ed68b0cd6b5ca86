package names;

/** Something known by a name (a log source's stream name, a counter set's name...). */
public interface Named {
  String getName();
}
