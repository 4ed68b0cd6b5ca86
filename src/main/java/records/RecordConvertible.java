package records;

/** Something that can be written out as a {@link SourceRecord}. */
public interface RecordConvertible {
    SourceRecord toRecord();
}
