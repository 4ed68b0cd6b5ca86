/*
 * Info implementation holding a title, subtitle, description and index, with value equality over
 * all four. The constructor takes index first, but equals, hashCode and toString handle it last,
 * after the three strings.
 */
package guidance;

public final class SimpleInfo extends Info {
    public final String title;
    public final String subtitle;
    public final String description;
    public final int index;

    public SimpleInfo(int index, String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SimpleInfo) {
            SimpleInfo other = (SimpleInfo) obj;
            // All three strings are dereferenced, so a SimpleInfo built with a null string throws
            // here; SimpleInfoBuilder.build refuses nulls.
            return this.title.equals(other.title) && this.subtitle.equals(other.subtitle) && this.description.equals(other.description) && this.index == other.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, three empty strings and index 0 hash to 1000003 multiplied by itself four
        // times with int overflow, because each empty string and the zero index add 0.
        int hash = this.title.hashCode() ^ 1000003;
        hash = ((hash * 1000003) ^ this.subtitle.hashCode()) * 1000003;
        hash = (hash ^ this.description.hashCode()) * 1000003;
        return hash ^ this.index;
    }

    @Override
    public final String toString() {
        String title = this.title;
        int titleLength = String.valueOf(title).length();
        String subtitle = this.subtitle;
        int subtitleLength = String.valueOf(subtitle).length();
        String description = this.description;
        int descriptionLength = String.valueOf(description).length();
        int index = this.index;
        int indexLength = String.valueOf(index).length();
        // For title A, the other strings empty and index 0, the text is {A, , , 0}, which is 10
        // characters and matches 1 + 3 + 0 + 2 + 0 + 2 + 1 + 1.
        StringBuilder sb = new StringBuilder((((titleLength + 3) + subtitleLength + 2) + descriptionLength + 2) + indexLength + 1);

        sb.append("{");
        sb.append(title);
        sb.append(", ");
        sb.append(subtitle);
        sb.append(", ");
        sb.append(description);
        sb.append(", ");
        sb.append(index);

        sb.append("}");
        return sb.toString();
    }
}
