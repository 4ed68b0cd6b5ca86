/*
 * Renders types as text through a DescriptorRenderer, where mode picks the input kind: mode 0
 * takes a type projection, and any other mode takes a type directly. Both paths end in renderType,
 * so the projection path adds only a star or a variance prefix to what renderType produces.
 */
package app.render.options;

import app.functions.TaskDispatcher;

import types.Builder;
import types.TypeVariable2;
import types.Variance;

import app.checks.Preconditions;

public final class TypeProjectionRenderer implements TaskDispatcher {
    public final int mode;
    public final DescriptorRenderer renderer;

    public TypeProjectionRenderer(DescriptorRenderer renderer, int mode) {
        this.mode = mode;
        this.renderer = renderer;
    }

    // Mode 0 renders a type projection, any other mode renders a plain type.
    @Override
    public final Object invoke(Object input) {
        String rendered;
        switch (this.mode) {
            case 0:
                TypeVariable2 projection = (TypeVariable2) input;
                Preconditions.checkParameter("", projection);
                // A star projection prints just an asterisk and never asks for or renders its
                // type.
                if (projection.isStarProjection()) {
                    rendered = "*";
                } else {
                    Builder type = projection.getType();
                    Preconditions.checkExpressionValue("getType(...)", type);
                    String typeText = this.renderer.renderType(type);
                    // Invariant projections print the bare type text. Any other kind puts its
                    // string form and a space before the rendered type.
                    rendered = projection.getProjectionKind() == Variance.INVARIANT ? typeText : projection.getProjectionKind() + " " + typeText;
                }
                return rendered;
            default:
                Builder kotlinType = (Builder) input;
                Preconditions.checkNotNull(kotlinType);
                // This path uses checkNotNull rather than checkParameter, and it hands the type
                // straight to the renderer.
                return this.renderer.renderType(kotlinType);
        }
    }
}
