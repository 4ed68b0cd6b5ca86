package app.engine;

import app.core4.ServiceHolder;
import app.values2.LongId;
import app.wire.Payload;

import common.CommonUtils;

import nav.events.EventContext;
import nav.events.EventHandler;

/**
 * The placement filter of the incident callouts (IncidentsController builds it once from its scorer list; its callout
 * tile requests carry it as their filter): the best-scoring anchor by the built scorers, as the route callouts'
 * app.callout.RouteCostEvaluator picks its own.
 */
public final class ScoringEngine implements EventHandler {
    public final Payload scorers;

    public ScoringEngine(Payload scorers) {
        this.scorers = scorers;
    }

    @Override
    public final boolean dispatch(LongId longId, EventContext eventContext, ServiceHolder handlerContext) {
        return CommonUtils.selectBestCandidate(longId, eventContext, scorers, null, null, handlerContext);
    }
}
