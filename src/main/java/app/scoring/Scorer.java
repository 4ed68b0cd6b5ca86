/*
 * Scoring contract: implementations supply compute2, and score by default forwards to it with the
 * same arguments.
 */
package app.scoring;

import app.messages4.Anchor;
import app.values2.LongId;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import nav.events.EventContext;

public interface Scorer {
    float compute2(LongId longId, EventContext eventContext, n0_2 mercatorPoint, Anchor anchor);

    default float score(LongId id, EventContext context, n0_2 fulcrum, Anchor anchor) {
        return compute2(id, context, fulcrum, anchor);
    }
}
