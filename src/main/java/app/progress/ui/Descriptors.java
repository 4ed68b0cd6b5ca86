package app.progress.ui;

import app.adapter.ConditionSwitch;
import app.ui.resources.ColorResource;
import app.ui.resources.ProgressDrawable;

import mapstyle.MapStyleAliases;

/** Values that the progress layouts of this package bind. */
final class Descriptors {
    /**
     * The drawable of ProgressBarLayout's bar: the same as ProgressBarSpecFactory's, a transparent
     * track filled in the icon colour, but unclipped, since the action button that includes the
     * layout clips it to its own rounded outline.
     */
    public static final ConditionSwitch PROGRESS_DRAWABLE_FN =
            new ConditionSwitch(0, new ProgressDrawable(new ColorResource(0), MapStyleAliases.iconColor, null));

    private Descriptors() {}
}
