package widget;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.pk.b0_2;

import java.util.Iterator;

import app.messages4.MessageExtensions;
import app.messages4.RouteRequest2;

import app.core3.Filter;

import collect.CollectionUtils2;

import condition.Condition2;

import entries.Entry;
import entries.EntryList;

/**
 * MembershipFilter's modes other than 0 (the exclusion check). Out of the build: the excluded entries'
 * message (entries.Entry with its String id; EntryList is values.SecondaryValue's role) and
 * condition.Condition2.isBlocked(RouteRequest2) are not given by the tree. The lines go back into
 * MembershipFilter when they compile.
 */
public final class MembershipFilterKinds implements Filter {
    public final int mode;
    public final CollectionUtils2 allowedIds;

    public MembershipFilterKinds(CollectionUtils2 ids, int mode) {
        this.mode = mode;
        this.allowedIds = ids;
    }

    @Override
    public final boolean matches(Object obj) {
        int currentMode = this.mode;
        RouteRequest2 request = (RouteRequest2) obj;

        switch (currentMode) {
            case 0:
                throw new AssertionError(currentMode);
            default: {
                // Accept only when the extension is present, the request is not blocked
                // and none of its entries resolves to an id in the set.
                a0_2 exclusionExt = MessageExtensions.routeRequestSecondaryValue;
                request.e(exclusionExt);
                if (request.z.i(exclusionExt.d) && !Condition2.isBlocked(request)) {
                    request.e(exclusionExt);
                    Object excludedAttr = request.z.a.get(exclusionExt.d);
                    EntryList excluded;
                    if (excludedAttr == null) {
                        excluded = (EntryList) exclusionExt.b;
                    } else {
                        excluded = (EntryList) exclusionExt.a(excludedAttr);
                    }

                    Iterator it = excluded.entries.iterator();
                    while (it.hasNext()) {
                        String entryId = ((Entry) it.next()).id;
                        b0_2 featureId = null;
                        if (entryId != null) {
                            // Null ids and ids that fail to parse are skipped, so they can never
                            // cause a rejection.
                            try {
                                featureId = b0_2.b(entryId);
                            } catch (IllegalArgumentException ignored) {}
                        }

                        if (featureId != null) {
                            String hexId = featureId.d();
                            if (this.allowedIds.contains(hexId)) {
                                return false;
                            }
                        }
                    }
                    // Also reached when the entry list is empty.
                    return true;
                }
                return false;
            }
        }
    }
}
