package app.article;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;

import app.reporting.ReportProblemModel;

import ue3.Ue3Params;

import ue3builder.Ue3ParamsBuilder;

public final class TitleBinder implements ValueFunction {
    public final ArticleLayout listener;

    public TitleBinder(ArticleLayout listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(ModelNode model) {
        // Builds from the model's UE3 params, with the VE type replaced by the layout's model
        // field.
        Ue3ParamsBuilder builder = Ue3Params.builderFrom(((ReportProblemModel) model).ue3Params);
        builder.veType = listener.model;
        return builder.build();
    }
}
