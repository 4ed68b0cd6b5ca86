/*
 * Parses the "item" children of an XML element into parallel arrays of state sets and corner-size
 * holders, like a state list. Each item's first styleable attribute becomes an absolute or
 * relative corner size, and its other attributes become a state set; both are appended at index
 * size, and the arrays grow in steps of ten. The default entry is whichever item came first or had
 * an empty state set, with the last such item winning.
 */
package app.shape;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import beyondHal2000.hanyan.R;

import app.channel.TaggedDispatcher;

import app.styleables.StyleableAttrs;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ShapeStateListInflater {
    public TaggedDispatcher[] corners;
    /**
     * Parallel to corners: entry i holds the state set for corners[i], and only the first size
     * entries are filled.
     */
    public int[][] stateSets;
    public TaggedDispatcher defaultValue;
    public int size;

    /**
     * Precondition: stateSets and corners are non-null before the first call, since their lengths
     * and contents are read when appending.
     */
    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are read only at the depth just inside the element the parser is on when called;
        // the loop ends at that element's end tag or at the end of the document.
        int outerDepth = parser.getDepth() + 1;

        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                return;
            }

            int depth = parser.getDepth();
            if (depth < outerDepth && type == XmlPullParser.END_TAG) {
                return;
            }

            if (type == XmlPullParser.START_TAG && depth <= outerDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] attrIds = StyleableAttrs.cornerSizeItem;

                TypedArray array;
                if (theme == null) {
                    array = resources.obtainAttributes(attrs, attrIds);
                } else {
                    array = theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
                }

                CornerSize itemList = null;
                TypedValue value = array.peekValue(0);
                if (value != null) {
                    int valueType = value.type;
                    if (valueType == TypedValue.TYPE_DIMENSION) {
                        // Dimensions are converted to whole pixels for the current display, and
                        // fractions scale by 1, so 50% becomes 0.5; any other type leaves the size
                        // null.
                        itemList = new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, array.getResources().getDisplayMetrics()));
                    } else if (valueType == TypedValue.TYPE_FRACTION) {
                        itemList = new RelativeCornerSize(value.getFraction(1.0F, 1.0F));
                    }
                }
                array.recycle();

                // Every attribute except widthChange is a state; false values become negated state ids.
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;

                for (int j = 0; j < attributeCount; j++) {
                    int attributeName = attrs.getAttributeNameResource(j);
                    if (attributeName != R.attr.widthChange) {
                        int next = stateCount + 1;
                        // Example: state_pressed="true" and state_enabled="false" give the spec
                        // {pressed id, -enabled id}, trimmed to length 2.
                        if (!attrs.getAttributeBooleanValue(j, false)) {
                            attributeName = -attributeName;
                        }
                        stateSpec[stateCount] = attributeName;
                        stateCount = next;
                    }
                }

                int[] stateSet = StateSet.trimStateSet(stateSpec, stateCount);
                TaggedDispatcher dispatcher = new TaggedDispatcher(20);
                dispatcher.target = itemList;

                int count = this.size;
                // An empty state set matches every state, so such an item serves as the fallback.
                if (count == 0 || stateSet.length == 0) {
                    defaultValue = dispatcher;
                }

                int[][] currentStateSets = stateSets;
                if (count >= currentStateSets.length) {
                    int newLength = count + 10;

                    int[][] newStateSets = new int[newLength][];
                    System.arraycopy(currentStateSets, 0, newStateSets, 0, count);
                    stateSets = newStateSets;

                    TaggedDispatcher[] newCorners = new TaggedDispatcher[newLength];
                    System.arraycopy(corners, 0, newCorners, 0, count);
                    corners = newCorners;
                }

                int[][] targetStateSets = stateSets;
                int index = this.size;
                targetStateSets[index] = stateSet;
                corners[index] = dispatcher;
                this.size = index + 1;
            }
        }
    }
}
