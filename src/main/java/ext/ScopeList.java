package ext;

import java.util.ArrayList;

/** The scopes that hold declarations, in order. */
public final class ScopeList extends ArrayList<scopes.MemberScope> {
    public int getItemCount() {
        return size();
    }
}
