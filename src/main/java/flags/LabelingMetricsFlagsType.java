package flags;

/** The type of one group of map core flags, handed out by its provider. */
public interface LabelingMetricsFlagsType {
}
