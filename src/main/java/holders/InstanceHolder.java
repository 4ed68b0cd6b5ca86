package holders;

/** Holds one dependency instance (the header view model reads each of its dependencies' value). */
public final class InstanceHolder {
    public final Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }
}
