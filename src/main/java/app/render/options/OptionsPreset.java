/*
 * One class standing for fifteen preset functions, chosen by presetIndex. Indices 0 to 10 apply a
 * fixed set of changes to the RendererOptions passed in and return Lane2.INSTANCE. Index 11 and
 * above return a Builder unchanged or fixed text for a ValueParameterDescriptor. invoke casts its
 * input to the type its index expects, so input of the wrong type raises ClassCastException. Each
 * branch also reads DescriptorRenderer.DEFAULT or DetailsMessage.PROPERTIES, which makes sure that
 * class is initialized before the branch runs.
 */
package app.render.options;

import app.checks.Preconditions;

import java.util.Collections;
import java.util.Set;

import lane.Lane2;

import descriptors.ValueParameterDescriptor;

import app.functions.TaskDispatcher;

import reflect.PropertyRef;

import types.Builder;

public final class OptionsPreset implements TaskDispatcher {
    public final int presetIndex;
    public static final OptionsPreset NO_MODIFIERS_PRESET = new OptionsPreset(0);
    public static final OptionsPreset SHORT_NAMES_PRESET = new OptionsPreset(1);
    public static final OptionsPreset DEBUG_PRESET = new OptionsPreset(2);
    public static final OptionsPreset VERBOSE_PRESET = new OptionsPreset(3);
    public static final OptionsPreset COMPACT_PRESET = new OptionsPreset(4);
    public static final OptionsPreset NO_DEFAULTS_PRESET = new OptionsPreset(5);
    public static final OptionsPreset NO_ANNOTATIONS_PRESET = new OptionsPreset(6);
    public static final OptionsPreset NO_MODIFIERS_EXTENDED_PRESET = new OptionsPreset(7);
    public static final OptionsPreset NO_UNIT_PRESET = new OptionsPreset(8);
    public static final OptionsPreset NO_SUPERTYPES_PRESET = new OptionsPreset(9);
    public static final OptionsPreset NO_VARIANCE_PRESET = new OptionsPreset(10);
    public static final OptionsPreset NO_OVERRIDES_PRESET = new OptionsPreset(11);
    public static final OptionsPreset NO_CONSTANTS_PRESET = new OptionsPreset(12);
    public static final OptionsPreset NO_CLASSIFIER_PRESET = new OptionsPreset(13);
    public static final OptionsPreset NO_PARAMETERS_PRESET = new OptionsPreset(14);

    /**
     * Any int is accepted. Values below 0 or above 13 all take the default branch and act like
     * index 14.
     */
    public OptionsPreset(int i) {
        this.presetIndex = i;
    }

    // Indices 0-10 configure renderer options; the rest map their input to a fixed result.
    @Override
    public final Object invoke(Object input) {
        int i = this.presetIndex;
        // visibility is the parameter-name policy used by indices 5 and 9, while index 6 uses
        // LogTag.NONE. excludedSet is the empty modifier set given by indices 0, 3, 4, 5 and 6.
        // unit is what every options-writing branch returns.
        LogTag visibility = LogTag.ONLY_NON_SYNTHESIZED;
        Set excludedSet = Collections.EMPTY_SET;
        Lane2 unit = Lane2.INSTANCE;
        // In indices 0 to 10, input is cast to RendererOptions and passed to checkParameter before
        // any setter runs.
        switch (i) {
            case 0:
                RendererOptions writer = (RendererOptions) input;
                DescriptorRenderer renderer = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer);
                // Index 0 only replaces the modifier set with an empty one and leaves every other
                // option as it was.
                writer.setModifiers(excludedSet);
                return unit;
            case 1:
                RendererOptions writer2 = (RendererOptions) input;
                DescriptorRenderer renderer2 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer2);
                // Index 1 turns on annotation arguments and selects every modifier. Index 8
                // selects every modifier without touching annotation arguments.
                writer2.enableAnnotationArguments();
                writer2.setModifiers(RenderModifier.ALL);
                return unit;
            case 2:
                RendererOptions writer3 = (RendererOptions) input;
                DescriptorRenderer renderer3 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer3);
                // Index 2 changes the defined-in setting alone. Index 3 adds empty modifiers to
                // that, and index 4 also disables supertypes.
                writer3.disableDefinedIn();
                return unit;
            case 3:
                RendererOptions writer4 = (RendererOptions) input;
                DescriptorRenderer renderer4 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer4);
                writer4.disableDefinedIn();
                writer4.setModifiers(excludedSet);
                return unit;
            case 4:
                RendererOptions writer5 = (RendererOptions) input;
                DescriptorRenderer renderer5 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer5);
                writer5.disableDefinedIn();
                writer5.setModifiers(excludedSet);
                writer5.disableSuperTypes();
                return unit;
            case 5:
                RendererOptions writer6 = (RendererOptions) input;
                DescriptorRenderer renderer6 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer6);
                writer6.setModifiers(excludedSet);
                // Index 5 empties the modifiers, renders classifiers with Condition2.SHORT and
                // applies the ONLY_NON_SYNTHESIZED name policy. Index 9 does the same without
                // changing the modifiers.
                writer6.setClassifierRenderer(Condition2.SHORT);
                writer6.setParameterNamePolicy(visibility);
                return unit;
            case 6:
                RendererOptions writer7 = (RendererOptions) input;
                DescriptorRenderer renderer7 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer7);
                // Index 6 combines the index 4 settings with a short classifier renderer, no type
                // parameters and no parameter names. It also enables the receiver-after-name,
                // companion-object-name and start-from-name options.
                writer7.disableDefinedIn();
                writer7.setModifiers(excludedSet);
                writer7.setClassifierRenderer(Condition2.SHORT);
                writer7.disableTypeParameters();
                writer7.setParameterNamePolicy(LogTag.NONE);
                writer7.enableReceiverAfterName();
                writer7.enableCompanionObjectName();
                writer7.disableSuperTypes();
                writer7.enableStartFromName();
                return unit;
            case 7:
                RendererOptions writer8 = (RendererOptions) input;
                DescriptorRenderer renderer8 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer8);
                // Index 7 selects every modifier except annotations.
                writer8.setModifiers(RenderModifier.ALL_EXCEPT_ANNOTATIONS);
                return unit;
            case 8:
                RendererOptions writer9 = (RendererOptions) input;
                DescriptorRenderer renderer9 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer9);
                writer9.setModifiers(RenderModifier.ALL);
                return unit;
            case 9:
                RendererOptions writer10 = (RendererOptions) input;
                DescriptorRenderer renderer10 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer10);
                writer10.setClassifierRenderer(Condition2.SHORT);
                writer10.setParameterNamePolicy(visibility);
                return unit;
            case 10:
                RendererOptions writer11 = (RendererOptions) input;
                DescriptorRenderer renderer11 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("$this$withOptions", writer11);
                // Index 10 adds debug mode and fully qualified classifier names to the full
                // modifier set.
                writer11.enableDebugMode();
                writer11.setClassifierRenderer(Condition2.FULLY_QUALIFIED);
                writer11.setModifiers(RenderModifier.ALL);
                return unit;
            case 11:
                // Indices 11 and 13 hand back the Builder they were given, unchanged, once it
                // passes the parameter check.
                Builder it = (Builder) input;
                DescriptorRenderer renderer01 = DescriptorRenderer.DEFAULT;
                Preconditions.checkParameter("", it);
                return it;
            case 12:
                // Index 12 ignores the descriptor and skips the parameter check, so even a null
                // input produces its fixed text result.
                ValueParameterDescriptor route = (ValueParameterDescriptor) input;
                DescriptorRenderer renderer02 = DescriptorRenderer.DEFAULT;
                return "";
            case 13:
                Builder it2 = (Builder) input;
                PropertyRef[] properties = DetailsMessage.PROPERTIES;
                Preconditions.checkParameter("", it2);
                return it2;
            default:
                // Index 14, and any other index outside 0 to 13, returns three dots once the
                // descriptor passes the parameter check.
                ValueParameterDescriptor it3 = (ValueParameterDescriptor) input;
                PropertyRef[] properties2 = DetailsMessage.PROPERTIES;
                Preconditions.checkParameter("", it3);
                return "...";
        }
    }
}
