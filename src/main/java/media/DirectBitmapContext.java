package media;

import java.util.ArrayList;

import navsupport.CounterRegistry;

/**
 * What a request's resolver (app.dispatch8.Resolver) is given: the registry its bitmaps are put
 * under fresh "direct-bitmap://" keys (first) and the list of keys it handed out (second).
 * PlaybackHelper's kind 17, moved (same lines) to its own class under the kind-switched rule.
 */
public final class DirectBitmapContext {
    public final int kind;
    public Object first;
    public Object second;

    public DirectBitmapContext(CounterRegistry registry) {
        this.kind = 17;
        this.second = new ArrayList<>();
        this.first = registry;
    }
}
