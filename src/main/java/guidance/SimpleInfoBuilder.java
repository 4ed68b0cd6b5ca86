/*
 * Mutable staging area whose build yields a SimpleInfo, preset by Info.newBuilder.
 */
package guidance;

public final class SimpleInfoBuilder {
    public String title;
    public String subtitle;
    public String description;
    public int index;
    public byte flags;

    public final SimpleInfo build() {
        // Requires flags to equal 1 and all three strings to be non-null; otherwise it throws
        // IllegalStateException.
        if (flags == (byte) 1 && this.title != null && this.subtitle != null && this.description != null) {
            return new SimpleInfo(this.index, this.title, this.subtitle, this.description);
        }
        throw new IllegalStateException();
    }
}
