/*
 * Writes one field of a navigation proto message through its builder; which field depends on the
 * kind given at construction, and the 22 shared instances cover kinds 0 to 21. accept(builder,
 * value) casts the builder to the type that kind expects and reads the value's value field or
 * unboxes an Integer. It then stores the result in the matching field and sets that field's bit in
 * the message's presence mask. Kinds 3 to 10 target NavigationSettings via ListenerBuilder, 11 and
 * 12 Dimensions via DimensionsBuilder, 13 to 17 ManeuverMetrics via SegmentBuilder, and 18 to 21
 * ViewportConfig via ProgressBuilder.
 */
package app.navigation3;

import java.util.function.BiConsumer;

import app.imaging.RateValue;
import app.messages6.LabelValue;
import app.messages6.NavMoment;
import app.messages6.TextValue;
import app.navigation.proto2.Dimensions;
import app.navigation.proto2.DimensionsBuilder;
import app.navigation.proto2.FlagSet;
import app.navigation.proto2.FlagSetBuilder;
import app.navigation.proto2.InteractionType;
import app.navigation.proto2.ListenerBuilder;
import app.navigation.proto2.ManeuverMetrics;
import app.navigation.proto2.ManeuverType;
import app.navigation.proto2.NavigationAudioState;
import app.navigation.proto2.NavigationMode;
import app.navigation.proto2.NavigationSettings;
import app.navigation.proto2.ProgressBuilder;
import app.navigation.proto2.SegmentBuilder;
import app.navigation.proto2.ViewportConfig;

/**
 * The only state is kind, so one instance can serve any number of builders. A builder or value of
 * the wrong type for the kind fails with ClassCastException at its cast, and a null value fails
 * with NullPointerException when its field is read or it is unboxed.
 */
public final class FieldSetter implements BiConsumer {
    // Selects which builder field accept() writes
    public final int kind;

    /**
     * Passing any of these first three constants to accept() throws an AssertionError that carries
     * the kind number.
     */
    public static final FieldSetter setFirstFlag = new FieldSetter(0);
    public static final FieldSetter setSecondFlag = new FieldSetter(1);
    public static final FieldSetter setThirdFlag = new FieldSetter(2);
    public static final FieldSetter setFourthValue = new FieldSetter(3);
    public static final FieldSetter setFifthValue = new FieldSetter(4);
    public static final FieldSetter setSixthValue = new FieldSetter(5);
    public static final FieldSetter setSeventhValue = new FieldSetter(6);
    public static final FieldSetter setEighthValue = new FieldSetter(7);
    public static final FieldSetter setNinthValue = new FieldSetter(8);
    public static final FieldSetter setTenthValue = new FieldSetter(9);
    public static final FieldSetter setEleventhValue = new FieldSetter(10);
    public static final FieldSetter setTwelfthValue = new FieldSetter(11);
    public static final FieldSetter setThirteenthValue = new FieldSetter(12);
    public static final FieldSetter setFourteenthValue = new FieldSetter(13);
    public static final FieldSetter setFifteenthValue = new FieldSetter(14);
    public static final FieldSetter setSixteenthValue = new FieldSetter(15);
    public static final FieldSetter setSeventeenthValue = new FieldSetter(16);
    public static final FieldSetter setEighteenthValue = new FieldSetter(17);
    public static final FieldSetter setNineteenthValue = new FieldSetter(18);
    public static final FieldSetter setTwentiethValue = new FieldSetter(19);
    public static final FieldSetter setTwentyFirstValue = new FieldSetter(20);
    /**
     * Kind 21 has no case of its own; it reaches the default branch, which writes
     * ViewportConfig.numericValue.
     */
    public static final FieldSetter setTwentySecondValue = new FieldSetter(21);

    /**
     * The constructor is public, so kinds outside 0 to 21 can be built. Any such kind, negative or
     * above 21, also falls into the default branch.
     */
    public FieldSetter(int i) {
        this.kind = i;
    }

    /**
     * Each case follows the same order. It casts the value and the builder, calls r() when b.o()
     * returns false, then casts b to the message type, stores the field and ORs in its presence
     * bit.
     */
    @Override
    public final void accept(Object builder, Object value) {
        switch (this.kind) {
            // Kinds 0 to 2 (a flag of the nested options FlagSet) wait in FieldSetterKinds:
            // NavigationSettings declares options a NavigationOptions, not the FlagSet they build.
            case 0:
            case 1:
            case 2:
                throw new AssertionError(this.kind);
            // Kind 3 stores RateValue.value in NavigationSettings.rateValue and sets mode bit 8.
            // For example, mode 0 becomes 8, and a prior mode of 16 becomes 24.
            case 3:
                RateValue rateValue = (RateValue) value;
                ListenerBuilder listenerBuilder4 = (ListenerBuilder) builder;
                // The r() call comes before b is read and cast, so the write below goes to
                // whatever b refers to after that call.
                if (!listenerBuilder4.b.o()) {
                    listenerBuilder4.r();
                }
                NavigationSettings navigationSettings7 = (NavigationSettings) listenerBuilder4.b;
                navigationSettings7.rateValue = rateValue.value;
                navigationSettings7.mode |= 8;
                return;
            // Kind 4 stores NavigationMode.value in navigationMode and sets mode bit 128.
            case 4:
                NavigationMode navigationMode = (NavigationMode) value;
                ListenerBuilder listenerBuilder5 = (ListenerBuilder) builder;
                if (!listenerBuilder5.b.o()) {
                    listenerBuilder5.r();
                }
                NavigationSettings navigationSettings8 = (NavigationSettings) listenerBuilder5.b;
                navigationSettings8.navigationMode = navigationMode.value;
                navigationSettings8.mode |= 128;
                return;
            // Kind 5 stores the unboxed Integer in sixthValue under bit 16. Here the bit is set
            // before the field, which gives the same end state.
            case 5:
                int intValue = ((Integer) value).intValue();
                ListenerBuilder listenerBuilder6 = (ListenerBuilder) builder;
                if (!listenerBuilder6.b.o()) {
                    listenerBuilder6.r();
                }
                NavigationSettings navigationSettings9 = (NavigationSettings) listenerBuilder6.b;
                navigationSettings9.mode |= 16;
                navigationSettings9.sixthValue = intValue;
                return;
            // Kind 6 stores NavigationAudioState.value in audioState and sets bit 32.
            case 6:
                NavigationAudioState navigationAudioState = (NavigationAudioState) value;
                ListenerBuilder listenerBuilder7 = (ListenerBuilder) builder;
                if (!listenerBuilder7.b.o()) {
                    listenerBuilder7.r();
                }
                NavigationSettings navigationSettings10 = (NavigationSettings) listenerBuilder7.b;
                navigationSettings10.audioState = navigationAudioState.value;
                navigationSettings10.mode |= 32;
                return;
            // Kinds 7, 8 and 9 each unbox an Integer into eighthValue, ninthValue and tenthValue,
            // setting bits 256, 512 and 1024 respectively.
            case 7:
                int intValue2 = ((Integer) value).intValue();
                ListenerBuilder listenerBuilder8 = (ListenerBuilder) builder;
                if (!listenerBuilder8.b.o()) {
                    listenerBuilder8.r();
                }
                NavigationSettings navigationSettings11 = (NavigationSettings) listenerBuilder8.b;
                navigationSettings11.mode |= 256;
                navigationSettings11.eighthValue = intValue2;
                return;
            case 8:
                int intValue3 = ((Integer) value).intValue();
                ListenerBuilder listenerBuilder9 = (ListenerBuilder) builder;
                if (!listenerBuilder9.b.o()) {
                    listenerBuilder9.r();
                }
                NavigationSettings navigationSettings12 = (NavigationSettings) listenerBuilder9.b;
                navigationSettings12.mode |= 512;
                navigationSettings12.ninthValue = intValue3;
                return;
            case 9:
                int intValue4 = ((Integer) value).intValue();
                ListenerBuilder listenerBuilder10 = (ListenerBuilder) builder;
                if (!listenerBuilder10.b.o()) {
                    listenerBuilder10.r();
                }
                NavigationSettings navigationSettings13 = (NavigationSettings) listenerBuilder10.b;
                navigationSettings13.mode |= 1024;
                navigationSettings13.tenthValue = intValue4;
                return;
            // Kind 10 stores an Integer in eleventhValue under bit 4, a lower bit than kinds 3 to
            // 9 use; a mode of 8 becomes 12 after this case.
            case 10:
                int intValue5 = ((Integer) value).intValue();
                ListenerBuilder listenerBuilder11 = (ListenerBuilder) builder;
                if (!listenerBuilder11.b.o()) {
                    listenerBuilder11.r();
                }
                NavigationSettings navigationSettings14 = (NavigationSettings) listenerBuilder11.b;
                navigationSettings14.mode |= 4;
                navigationSettings14.eleventhValue = intValue5;
                return;
            // Kind 11 switches to Dimensions and stores NavigationMode.value in navigationMode
            // with presentBits bit 4. It takes the same value type as kind 4 but a different
            // builder.
            case 11:
                NavigationMode navigationMode2 = (NavigationMode) value;
                DimensionsBuilder dimensionsBuilder = (DimensionsBuilder) builder;
                if (!dimensionsBuilder.b.o()) {
                    dimensionsBuilder.r();
                }
                Dimensions dimensions = (Dimensions) dimensionsBuilder.b;
                dimensions.navigationMode = navigationMode2.value;
                dimensions.presentBits |= 4;
                return;
            // Kind 12 stores RateValue.value in Dimensions.rateValue and sets bit 2. After both
            // kinds 11 and 12, presentBits is 6.
            case 12:
                RateValue rateValue2 = (RateValue) value;
                DimensionsBuilder dimensionsBuilder2 = (DimensionsBuilder) builder;
                if (!dimensionsBuilder2.b.o()) {
                    dimensionsBuilder2.r();
                }
                Dimensions dimensions2 = (Dimensions) dimensionsBuilder2.b;
                dimensions2.rateValue = rateValue2.value;
                dimensions2.presentBits |= 2;
                return;
            // Kinds 13 to 17 fill ManeuverMetrics through SegmentBuilder with bits 1, 2, 4, 8 and
            // 16, so all five together give presentBits 31. Kind 13 stores InteractionType.value.
            case 13:
                InteractionType interactionType = (InteractionType) value;
                SegmentBuilder segmentBuilder = (SegmentBuilder) builder;
                if (!segmentBuilder.b.o()) {
                    segmentBuilder.r();
                }
                ManeuverMetrics maneuverMetrics = (ManeuverMetrics) segmentBuilder.b;
                maneuverMetrics.interactionType = interactionType.value;
                maneuverMetrics.presentBits |= 1;
                return;
            // Kind 14 stores NavMoment.value in moment and sets bit 2.
            case 14:
                NavMoment navMoment = (NavMoment) value;
                SegmentBuilder segmentBuilder2 = (SegmentBuilder) builder;
                if (!segmentBuilder2.b.o()) {
                    segmentBuilder2.r();
                }
                ManeuverMetrics maneuverMetrics2 = (ManeuverMetrics) segmentBuilder2.b;
                maneuverMetrics2.moment = navMoment.value;
                maneuverMetrics2.presentBits |= 2;
                return;
            // Kind 15 stores TextValue.value in text and sets bit 4.
            case 15:
                TextValue textValue = (TextValue) value;
                SegmentBuilder segmentBuilder3 = (SegmentBuilder) builder;
                if (!segmentBuilder3.b.o()) {
                    segmentBuilder3.r();
                }
                ManeuverMetrics maneuverMetrics3 = (ManeuverMetrics) segmentBuilder3.b;
                maneuverMetrics3.text = textValue.value;
                maneuverMetrics3.presentBits |= 4;
                return;
            // Kind 16 stores LabelValue.value in label and sets bit 8.
            case 16:
                LabelValue labelValue = (LabelValue) value;
                SegmentBuilder segmentBuilder4 = (SegmentBuilder) builder;
                if (!segmentBuilder4.b.o()) {
                    segmentBuilder4.r();
                }
                ManeuverMetrics maneuverMetrics4 = (ManeuverMetrics) segmentBuilder4.b;
                maneuverMetrics4.label = labelValue.value;
                maneuverMetrics4.presentBits |= 8;
                return;
            // Kind 17 stores the unboxed Integer in numericValue under bit 16. A null value fails
            // at intValue() before the builder is cast or touched.
            case 17:
                int intValue6 = ((Integer) value).intValue();
                SegmentBuilder segmentBuilder5 = (SegmentBuilder) builder;
                if (!segmentBuilder5.b.o()) {
                    segmentBuilder5.r();
                }
                ManeuverMetrics maneuverMetrics5 = (ManeuverMetrics) segmentBuilder5.b;
                maneuverMetrics5.presentBits |= 16;
                maneuverMetrics5.numericValue = intValue6;
                return;
            // Kinds 18 to 21 fill ViewportConfig through ProgressBuilder with bits 1, 2, 4 and 8,
            // so all four together give 15. Kind 18 stores ManeuverType.value.
            case 18:
                ManeuverType maneuverType = (ManeuverType) value;
                ProgressBuilder progressBuilder = (ProgressBuilder) builder;
                if (!progressBuilder.b.o()) {
                    progressBuilder.r();
                }
                ViewportConfig viewportConfig = (ViewportConfig) progressBuilder.b;
                viewportConfig.maneuverType = maneuverType.value;
                viewportConfig.presentBits |= 1;
                return;
            // Kind 19 stores NavMoment.value in moment and sets bit 2; it takes the same value
            // type as kind 14 but targets a different message.
            case 19:
                NavMoment navMoment2 = (NavMoment) value;
                ProgressBuilder progressBuilder2 = (ProgressBuilder) builder;
                if (!progressBuilder2.b.o()) {
                    progressBuilder2.r();
                }
                ViewportConfig viewportConfig2 = (ViewportConfig) progressBuilder2.b;
                viewportConfig2.moment = navMoment2.value;
                viewportConfig2.presentBits |= 2;
                return;
            // Kind 20 stores NavigationAudioState.value in audioState and sets bit 4.
            case 20:
                NavigationAudioState navigationAudioState2 = (NavigationAudioState) value;
                ProgressBuilder progressBuilder3 = (ProgressBuilder) builder;
                if (!progressBuilder3.b.o()) {
                    progressBuilder3.r();
                }
                ViewportConfig viewportConfig3 = (ViewportConfig) progressBuilder3.b;
                viewportConfig3.audioState = navigationAudioState2.value;
                viewportConfig3.presentBits |= 4;
                return;
            // The default branch handles kind 21 and any kind not listed above: it stores the
            // unboxed Integer in numericValue and sets bit 8.
            default:
                int intValue7 = ((Integer) value).intValue();
                ProgressBuilder progressBuilder4 = (ProgressBuilder) builder;
                if (!progressBuilder4.b.o()) {
                    progressBuilder4.r();
                }
                ViewportConfig viewportConfig4 = (ViewportConfig) progressBuilder4.b;
                viewportConfig4.presentBits |= 8;
                viewportConfig4.numericValue = intValue7;
                return;
        }
    }
}
