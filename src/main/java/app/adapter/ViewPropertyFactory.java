/*
 * Static builders for the declarative view tree. Most methods turn an attribute and a fixed value
 * into a ChildBinding through createProperty, with the default VerbContext. ValueFunction
 * overloads produce a PropertyBinding evaluated against the model. The conditional helpers wrap a
 * ValueFunction in Defaults of a distinct kind inside SwitchNode or ConditionNode. ifThenElseGroup
 * merges two GroupNodes slot by slot. beginTrace opens a platform trace section and returns the
 * shared level-0 TraceSection, whose close ends it.
 */
package app.adapter;

import android.content.Context;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.checks.ParameterChecks;
import app.collect.CollectionUtils;
import app.core3.Preconditions;
import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.ConditionNode;
import app.nodes.GroupNode;
import app.nodes.PairNode;
import app.nodes.PropertyBinding;
import app.nodes.SwitchNode;
import app.nodes.ValueNode;
import app.nodes.ViewNode;
import app.prompt.PromptAttributeFunction;
import app.ui.resources.ColorValue;
import app.ui.resources.ContextualDimension;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;

public abstract class ViewPropertyFactory {
    /**
     * A single shared instance is enough because a TraceSection carries only its level.
     */
    public final static TraceSection traceSection = new TraceSection(0);
    public static boolean enabled = true;
    /**
     * Off by default, in which case beginTrace always returns null.
     */
    public static boolean tracing;

    public final static TraceSection beginTrace(Class trackedClass, String section) {
        // Returns null, so no section is opened, unless tracing is set and the further check also
        // passes. A null resource in try-with-resources is skipped on close.
        if (!tracing || !android.support.v4.media.session.b_2.M()) {
            return null;
        }

        String className = trackedClass.getName();
        // Drops the 23-character prefix tested here but keeps the dot after it. A name made of
        // that prefix plus ".x.Y" becomes ".x.Y".
        if (className.startsWith("com.google.android.apps")) {
            className = className.substring(23);
        }

        // The section name is the section string followed by the class name, for example "bind:"
        // and ".x.Y" give "bind:.x.Y". The 127 passed along matches the platform's section-name
        // length limit.
        Trace.beginSection(android.support.v4.media.session.b_2.W(common.Truncation.b(127, section.concat(String.valueOf(className)))));
        return traceSection;
    }

    /**
     * Unlike createProperty, the value here is a function evaluated per model, not a fixed value.
     */
    public static PropertyBinding compoundProperty(final Attribute attr, final ValueFunction valueFunction) {
        return new PropertyBinding(attr, valueFunction, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding accessibilityDelegate(
            final View.AccessibilityDelegate accessibilityDelegate) {
        return createProperty(ViewAttribute.ACCESSIBILITY_DELEGATE,
                accessibilityDelegate, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding alpha(final Number number) {
        return createProperty(ViewAttribute.ALPHA, number, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding animateLayoutChanges() {
        return createProperty(ViewAttribute.ANIMATE_LAYOUT_CHANGES, Boolean.TRUE, DefaultVerbContext.INSTANCE);
    }

    /**
     * Pairs each node of thenProperty with the matching node of elseProperty, chosen by condition.
     */
    public static GroupNode ifThenElseGroup(final ValueFunction condition, final GroupNode thenProperty, final GroupNode elseProperty) {
        // Arrays are used directly. The two groups are paired by position, so slot i of the
        // then-group is merged with slot i of the else-group.
        final ChildNode[] childNodes = thenProperty.children;
        final int childCount = childNodes.length;
        final ChildNode[] unconditional = elseProperty.children;
        // Groups of different lengths fail this check before anything is built.
        Preconditions.checkArgument("ifThenElse was called with incompatible thenNode and elseNode: each CompoundViewProperty should have the same number of PropertyNodes.", (childCount == unconditional.length));
        // A new array of childCount slots that receives the merged nodes.
        final ChildNode[] result = (ChildNode[]) CollectionUtils.createArray(childCount, childNodes);
        for (int i = 0; i < childNodes.length; i++) {
            final ChildNode thenNode = childNodes[i];
            final ChildNode elseNode = unconditional[i];
            final ChildNode selected;
            // Slots empty on both sides stay null.
            if (thenNode == null && elseNode == null) {
                selected = null;
            }
            else if (thenNode == ChildNode.EMPTY && elseNode == ChildNode.EMPTY) {
                selected = ChildNode.EMPTY;
            }
            else if (thenNode instanceof ValueNode && elseNode instanceof ValueNode) {
                // Two values become a PairNode, which picks one of them by condition.
                selected = new PairNode(condition, (ValueNode)thenNode, (ValueNode)elseNode);
            }
            else {
                // Any other pairing that is not two GroupNodes is rejected, for example null
                // beside a value or a value beside a group.
                if (!(thenNode instanceof GroupNode) || !(elseNode instanceof GroupNode)) {
                    throw new IllegalArgumentException("ifThenElse was called with incompatible thenNode and elseNode: each PropertyNode in thenNode should be compatible with the corresponding PropertyNode in elseNode.");
                }
                // Recursion with the same condition merges nested groups at any depth.
                selected = ifThenElseGroup(condition, (GroupNode)thenNode, (GroupNode)elseNode);
            }
            result[i] = selected;
        }
        return new GroupNode(result);
    }

    public static ChildBinding background(DrawableResource drawableFunction) {
        return createProperty(ViewAttribute.BACKGROUND, drawableFunction, DefaultVerbContext.INSTANCE);
    }

    /** A fixed foreground drawable (the report prompt's kind entries). */
    public static ChildBinding foreground(DrawableResource foreground) {
        return createProperty(ViewAttribute.FOREGROUND, foreground, DefaultVerbContext.INSTANCE);
    }

    public static PropertyBinding foreground(final ValueFunction foreground) {
        return compoundProperty(ViewAttribute.FOREGROUND, foreground);
    }

    public static ChildBinding backgroundColor(ColorValue backgroundColor) {
        return createProperty(ViewAttribute.BACKGROUND_COLOR, backgroundColor, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding padding(final ContextualDimension top, final ContextualDimension right, final ContextualDimension bottom, final ContextualDimension left) {
        // Values are stored in the order top, right, bottom, left. The binding is static only if
        // all four dimensions are.
        return new ChildBinding(ViewAttribute.PADDING, new ContextualDimension[]{top, right, bottom, left},
                DrawableFactory.isStatic(top) && DrawableFactory.isStatic(right) && DrawableFactory.isStatic(bottom) && DrawableFactory.isStatic(left));
    }

    public static ChildBinding clipChildren() {
        return createProperty(ViewAttribute.CLIP_CHILDREN, Boolean.FALSE, DefaultVerbContext.INSTANCE);
    }

    public static SwitchNode conditional(final ItemLayout kind, final ValueFunction viewFunction, final ChildNode... children) {
        // Defaults kind 3 marks the plain conditional switch. The other conditional helpers use
        // kinds 2, 4 and 5.
        return new SwitchNode(kind, new Defaults(viewFunction, 3), children);
    }

    public static SwitchNode conditionalProperty(
            final ItemLayout attribute,
            final ValueFunction ifTrue,
            final ChildNode... children) {
        // The switch uses Defaults kind 4.
        final SwitchNode if1 = new SwitchNode(attribute, new Defaults(ifTrue, 4), children);
        // The fallback binds visibility to whether ifTrue's value is empty, through
        // ConditionSwitch kind 1.
        final PropertyBinding visibilityNode = visibleWhen(new ConditionSwitch(1, ifTrue));
        // This is the same node, not a copy, so setFallback changes the returned switch.
        final SwitchNode conditionalProperty1 = if1;
        conditionalProperty1.setFallback(visibilityNode);
        return conditionalProperty1;
    }

    public static ViewNode conditionalFrameProperty(
            final ItemLayout attribute1,
            final ValueFunction ifTrue,
            final ChildNode... children) {
        final SwitchNode node = new SwitchNode(attribute1, new Defaults(ifTrue, 5), children);
        // A FrameLayout holding the switch together with a condition frame on the emptiness of
        // ifTrue's value.
        return new ViewNode(FrameLayout.class, new ChildNode[]{node, ifConditionFrame(new ConditionSwitch(1, ifTrue))});
    }

    public static ViewNode ifElseFrameProperty(
            final ItemLayout attribute1,
            final ValueFunction ifTrue,
            final ValueFunction valueFunction,
            final ChildNode... children) {
        // Same layout as conditionalFrameProperty, but with Defaults kind 2. The frame's condition
        // combines ifTrue and valueFunction.
        return new ViewNode(FrameLayout.class, new ChildNode[]{new SwitchNode(attribute1, new Defaults(ifTrue, 2), children), ifConditionFrame(new PromptAttributeFunction(ifTrue, valueFunction, 1))});
    }

    public static ChildBinding createProperty(final Attribute key, final Object value, final VerbContext predicate) {
        // The binding is marked static whenever DrawableFactory.isStatic accepts the value.
        return new ChildBinding(key, value, predicate, DrawableFactory.isStatic(value));
    }

    public static final ConditionNode ifCondition(final ValueFunction valueFunction) {
        // Null is rejected when the tree is built, not when it is bound.
        ParameterChecks.checkNotNull("conditionFunction", valueFunction);
        // Defaults kind 0 with no children. ifConditionFrame differs only in using kind 1.
        return new ConditionNode(new Defaults(valueFunction, 0), new ChildNode[0]);
    }

    public static final ConditionNode ifConditionFrame(final ValueFunction valueFunction) {
        ParameterChecks.checkNotNull("conditionFunction", valueFunction);
        return new ConditionNode(new Defaults(valueFunction, 1), new ChildNode[0]);
    }

    public static PropertyBinding visibleWhen(ValueFunction valueFunction) {
        // Kind 1 here and kind 2 in goneWhen are the only difference between the two visibility
        // bindings.
        ViewModelFunction condition = new ViewModelFunction(1, valueFunction);
        return compoundProperty(ViewAttribute.VISIBILITY, condition);
    }

    public static PropertyBinding goneWhen(ValueFunction valueFunction) {
        ViewModelFunction condition = new ViewModelFunction(2, valueFunction);
        return compoundProperty(ViewAttribute.VISIBILITY, condition);
    }

    public static ChildBinding elevation(ContextualDimension dimension) {
        return createProperty(ViewAttribute.ELEVATION, dimension, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding clipToPadding() {
        return createProperty(ViewAttribute.CLIP_TO_PADDING, Boolean.FALSE, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding ellipsize() {
        return createProperty(ViewAttribute.ELLIPSIZE, TextUtils.TruncateAt.END, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding focusable() {
        return createProperty(ViewAttribute.FOCUSABLE, Boolean.TRUE, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding gravity(final Integer gravity) {
        return createProperty(ViewAttribute.GRAVITY, gravity, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding id(final Integer view) {
        return createProperty(ViewAttribute.ID, view, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding importantForAccessibility(Integer n) {
        return createProperty(ViewAttribute.IMPORTANT_FOR_ACCESSIBILITY, n, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding includeFontPadding(Boolean view) {
        return createProperty(ViewAttribute.INCLUDE_FONT_PADDING, view, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding layoutHeight(final Integer constraints) {
        return createProperty(ViewAttribute.LAYOUT_HEIGHT, constraints, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding layoutHeight(final ContextualDimension layoutSize) {
        return createProperty(ViewAttribute.LAYOUT_HEIGHT, layoutSize, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding layoutGravity(final Integer gravity) {
        return createProperty(ViewAttribute.LAYOUT_GRAVITY, gravity, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding layoutMarginBottom(final ContextualDimension margin) {
        return createProperty(ViewAttribute.LAYOUT_MARGIN_BOTTOM, margin, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding layoutMarginEnd(final ContextualDimension margin) {
        return createProperty(ViewAttribute.LAYOUT_MARGIN_END, margin, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding layoutMarginStart(final ContextualDimension margin) {
        return createProperty(ViewAttribute.LAYOUT_MARGIN_START, margin, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding layoutMarginTop(final ContextualDimension margin) {
        return createProperty(ViewAttribute.LAYOUT_MARGIN_TOP, margin, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding orientation(Integer value) {
        return createProperty(ViewAttribute.ORIENTATION, value, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding relativeLayoutRules(Rule... aVarArg) {
        ViewAttribute relativeLayoutAttribute = ViewAttribute.RELATIVE_LAYOUT_RULES;
        // The table has one slot per rule type, indexed by Rule.type. Types not passed stay null,
        // and a repeated type keeps the last rule; for example two type-3 rules keep the second. A
        // type outside 0 to RULE_COUNT-1 throws ArrayIndexOutOfBoundsException.
        Rule[] ruleMap = new Rule[RelativeLayoutRules.RULE_COUNT];
        for (int i = 0; i < aVarArg.length; i++) {
            Rule relativeLayoutRule = aVarArg[i];
            ruleMap[relativeLayoutRule.type] = relativeLayoutRule;
        }
        // A fixed-size list backed by ruleMap, so its length is always RULE_COUNT.
        List list = Arrays.asList(ruleMap);
        RelativeLayoutRules relativeLayoutRules = new RelativeLayoutRules(list);
        // The rules binding is never marked static.
        return new ChildBinding(relativeLayoutAttribute, relativeLayoutRules, false);
    }

    public static ChildBinding layoutWeight(final Float layoutWeight) {
        return createProperty(ViewAttribute.LAYOUT_WEIGHT, layoutWeight, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding layoutWidth(final Integer constraints) {
        return createProperty(ViewAttribute.LAYOUT_WIDTH, constraints, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding layoutWidth(final ContextualDimension layoutSize) {
        return createProperty(ViewAttribute.LAYOUT_WIDTH, layoutSize, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding maxLines(Integer n) {
        return createProperty(ViewAttribute.MAX_LINES, n, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding minHeight(final ContextualDimension value) {
        return createProperty(ViewAttribute.MIN_HEIGHT, value, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding paddingBottom(final ContextualDimension padding) {
        return createProperty(ViewAttribute.PADDING_BOTTOM, padding, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding paddingEnd(final ContextualDimension padding) {
        return createProperty(ViewAttribute.PADDING_END, padding, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding paddingStart(final ContextualDimension padding) {
        return createProperty(ViewAttribute.PADDING_START, padding, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding paddingTop(final ContextualDimension padding) {
        return createProperty(ViewAttribute.PADDING_TOP, padding, DefaultVerbContext.INSTANCE);
    }

    public static boolean isLandscape(final Context context) {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        return context.getResources().getConfiguration().orientation == 2;
    }

    /**
     * Null, a zero-length CharSequence, an empty Collection, and an Iterable with no first element
     * count as empty. Every other object counts as non-empty.
     */
    public static boolean isEmptyValue(Object obj) {
        boolean empty;
        if (obj != null) {
            if (obj instanceof CharSequence) {
                if (((CharSequence) obj).length() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }
            } else if (obj instanceof Collection) {
                empty = ((Collection) obj).isEmpty();
            } else if (obj instanceof Iterable) {
                Iterable<Object> iterable = (Iterable<Object>) obj;
                if (iterable instanceof Collection) {
                    empty = ((Collection<?>) iterable).isEmpty();
                } else {
                    // Asks a fresh iterator whether there is a first element, without reading it.
                    empty = !iterable.iterator().hasNext();
                }
            } else {
                // Numbers and booleans are never empty here, so 0 and false both give false.
                empty = false;
            }
        } else {
            empty = true;
        }
        return empty;
    }

    /**
     * This overload takes a resource id. The next takes a DrawableResource, and both set the same
     * attribute.
     */
    public static ChildBinding src(Integer dependencyModel) {
        return createProperty(ViewAttribute.SRC, dependencyModel, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding src(DrawableResource drawable) {
        return createProperty(ViewAttribute.SRC, drawable, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding textAlignment(final Integer textAlignment) {
        return createProperty(ViewAttribute.TEXT_ALIGNMENT, textAlignment, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding textAppearance(Integer value) {
        return createProperty(ViewAttribute.TEXT_APPEARANCE, value, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding textColor(ColorValue color) {
        return createProperty(ViewAttribute.TEXT_COLOR, color, DefaultVerbContext.INSTANCE);
    }

    /** A text view's line height (TextView.setLineHeight), as the prompt buttons' labels set it. */
    public static ChildBinding lineHeight(final PixelDimension height) {
        return createProperty(ViewAttribute.LINE_HEIGHT, height, DefaultVerbContext.INSTANCE);
    }

    public static ChildBinding textSize(final PixelDimension pixelDimension) {
        return createProperty(ViewAttribute.TEXT_SIZE, pixelDimension, DefaultVerbContext.INSTANCE);
    }

    public static final ViewModelFunction withContext(final ViewFactory viewFactory) {
        // Null is rejected here, before the function is wrapped as ViewModelFunction kind 4.
        ParameterChecks.checkNotNull("contextFunction", viewFactory);
        return new ViewModelFunction(4, viewFactory);
    }
}
