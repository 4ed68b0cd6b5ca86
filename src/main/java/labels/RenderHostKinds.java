package labels;

import navigation.callout.CalloutManager;

/**
 * RenderHost's callout members, waiting on navigation.callout.CalloutManager (the label gate); out of the build.
 */
public interface RenderHostKinds extends RenderHost {

    void addCallback(CalloutManager callback);

    void removeCallback(CalloutManager callback);
}
