package g90;

import java.util.HashMap;

/** An element's inline "style" declarations: property name -> value (TypedHolder kind 28 fills and reads it). */
public final class d_2 {
    public HashMap a;
}
