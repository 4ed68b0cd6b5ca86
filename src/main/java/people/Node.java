package people;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A person of a notification, in the form kept on every platform version: what
 * android.app.Person carries, with the icon as an IconCompat.
 */
public class Node {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;
}
