/*
 * Captures the raw markup of selected elements during SAX parsing. startElement opens a capture
 * when an element carries the attribute it looks up. While any capture is open, startElement
 * appends each start tag to the innermost capture and endElement appends each end tag. When the
 * capture's own element closes, its text is stored in fragments under the attribute value. Both
 * fields must be assigned before parsing starts.
 */
package app.svg;

import java.util.HashMap;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class SvgHandler extends DefaultHandler {
    public HashMap fragments;
    public Stack<OpenTag> tagStack;

    @Override
    public final void endElement(String str, String str2, String str3) {
        // Elements outside any capture are skipped because the stack is empty.
        if (tagStack.size() > 0) {
            OpenTag openTag = tagStack.lastElement();
            openTag.content.append("</").append(str2).append(">");
            // The outermost captured element is closed: store its markup and hand it to the enclosing capture.
            if (--openTag.depth == 0) {
                String sb = openTag.content.toString();
                fragments.put(openTag.name, sb);
                tagStack.pop();
                if (tagStack.size() > 0) {
                    tagStack.lastElement().content.append(sb);
                }
            }
        }
    }

    @Override
    public final void startElement(String str, String str2, String str3, Attributes attributes) {
        Stack<OpenTag> stack = this.tagStack;
        String value = attributes.getValue("");
        if (value != null) {
            stack.push(new OpenTag(this, value));
        }
        // A nested captured element gets its own OpenTag, so its children count only toward that
        // tag's depth. Example: a captured g holding one path reaches depth 1 and then 2 on the
        // start tags. It returns to 0 on g's end tag, leaving <g ...><path ...></path></g>.
        if (stack.size() > 0) {
            OpenTag lastElement = stack.lastElement();
            lastElement.depth++;
            StringBuilder sb = lastElement.content;
            sb.append("<");
            sb.append(str2);
            // Attributes are written by qualified name, each value passed through e_2.e and
            // wrapped in single quotes.
            for (int i = 0; i < attributes.getLength(); i++) {
                sb.append(" ");
                sb.append(attributes.getQName(i));
                sb.append("='");
                sb.append(com.bumptech.glide.e_2.e(attributes.getValue(i)));
                sb.append("'");
            }
            sb.append(">");
        }
    }
}
