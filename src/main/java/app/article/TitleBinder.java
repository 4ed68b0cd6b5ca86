/*
 * Produces a RouteRepository built from the report model's ue3Params, with elementId replaced by
 * the listener's model value as read at each call.
 */
package app.article;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.reporting.ReportProblemModel;

import repository.RouteRepository;

import repository.RouteRepositoryBuilder;

public final class TitleBinder implements ValueFunction {
    public final ArticleLayout listener;

    public TitleBinder(ArticleLayout listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(ModelNode model) {
        // The cast means invoke accepts only a ReportProblemModel; any other ModelNode type throws
        // ClassCastException.
        RouteRepositoryBuilder builder = RouteRepository.toBuilder(((ReportProblemModel) model).ue3Params);
        builder.elementId = listener.model;
        return builder.build();
    }
}
