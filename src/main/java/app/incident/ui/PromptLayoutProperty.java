package app.incident.ui;

import android.content.Context;

import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import app.adapter.ViewPropertyFactory;
import app.ui.resources.PixelDimension;

/**
 * The report prompt's layout properties that follow the screen (ReportIncidentPrompt reads them through
 * LayoutDsl.fromModel): in landscape the card and the prompt are inset, with no shadow above them.
 */
public final class PromptLayoutProperty implements ViewFactory {
    public static final PromptLayoutProperty INSET_CARD = new PromptLayoutProperty(0);
    public static final PromptLayoutProperty SHOW_SHADOW = new PromptLayoutProperty(1);
    public static final PromptLayoutProperty TOP_MARGIN = new PromptLayoutProperty(2);

    public final int index;

    public PromptLayoutProperty(int index) {
        this.index = index;
    }

    @Override
    public Object create(ModelNode model, Context context) {
        boolean inset = ViewPropertyFactory.isLandscape(context);
        switch (index) {
            case 0:
            case 1:
                // SHOW_SHADOW is includedIf's condition, which leaves the shadow out while it holds.
                return inset;
            default:
                return PixelDimension.fromDpInt(inset ? 8 : 0);
        }
    }
}
