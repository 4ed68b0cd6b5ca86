/*
 * One TaskDispatcher class serves several callbacks, choosing its body by kind and reading state
 * from the helper of the captured LabelRequest. Kinds 0 and 1 treat the argument as an index, find
 * a Candidate in the helper's secondary Track, and resolve it with the factory of the primary
 * RenderTarget. Any other kind treats the argument as a Route, passes it with the helper's
 * scaleVector to CommonUtils.getAbbreviatedType, and returns the result.
 */
package app.velsaria;

import app.mapping.support.LabelHelper;
import app.maps.util.MapsUtils;
import common.CommonUtils;
import functions.TaskDispatcher;
import guidance.GuidanceContext;
import labels.LabelRequest;
import metadata.Route;
import names.Candidate;
import resolution.Resolution;
import resolution.ResolvedValue;
import resolution.Resolver;
import resolution.ResolverFactory;
import tracks.Track;

public final class ContextLambda implements TaskDispatcher {

    // kind selects the lambda body; context holds the captured state
    public final int kind;
    public final LabelRequest context;

    public ContextLambda(int kind, LabelRequest context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind){
            case 0:
                // In kinds 0 and 1 the argument must be a Number; otherwise the cast throws
                // ClassCastException.
                int index = ((Number) arg).intValue();
                LabelHelper helper = (LabelHelper) context.helper;
                RenderTarget output = (RenderTarget) helper.primary;
                Candidate candidate = MapsUtils.findCandidate((Track) helper.secondary, index);
                // For a missing candidate, kind 0 still returns a value, from output.create, while
                // kind 1 returns null.
                return (candidate.missing) ? output.create(candidate) : Resolver.resolve((ResolverFactory) output.factory, candidate);
            case 1:
                int i = ((Number) arg).intValue();
                LabelHelper labelHelper = (LabelHelper) context.helper;
                Candidate selectedCandidate = MapsUtils.findCandidate(
                        (Track) labelHelper.secondary, i
                );

                if(selectedCandidate.missing) 
                    return null;
                
                Resolution resolution = Resolver.resolve(
                        (ResolverFactory) ((RenderTarget) labelHelper.primary).factory,
                        selectedCandidate
                );

                // Only a ResolvedValue is passed back; any other Resolution becomes null.
                if(resolution instanceof ResolvedValue) 
                    return (ResolvedValue) resolution;
                else 
                    return null;

            default:
                Route r = (Route) arg;
                GuidanceContext guidanceContext = (GuidanceContext) ((LabelHelper) context.helper).scaleVector;

                return CommonUtils.getAbbreviatedType(r, guidanceContext);
        }
    }
}
