package mapping;

/** Maps a log source to what describes it (a names.Named with the source's stream name). */
public interface SourceMapper {
  Object map(Object source);
}
