package contentinfo;

/** Content handed to a view, carried as its {@link ExtraData details}. */
public final class ItemAdapter {
    public final ExtraData details;

    public ItemAdapter(ExtraData details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return String.valueOf(details);
    }
}
