package smalllists;

import java.util.ArrayList;

/** A list meant for few elements (most often none or one). */
public class SmallList extends ArrayList {
    public SmallList() {
        super(1);
    }
}
