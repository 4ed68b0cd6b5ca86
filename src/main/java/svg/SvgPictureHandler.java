/*
 * Turns SVG markup into Picture drawing commands in one streaming pass. startElement and
 * endElement keep a stack of inherited styles and a parallel stack of canvas save counts, so each
 * element's transform and style last until its end tag. Nothing draws until the outer svg element
 * opens the recording, and its end tag closes it. A use element re-enters this same handler
 * through a nested parser, so the fragment draws on the current canvas under the use element's
 * style and offset.
 */
package svg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;

import app.svg.NamedColors;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Draws an SVG document into a {@link Picture} as the SAX parser reads it (app.gps
 * SvgResourceLoader.parseSvg's drawing pass): the outer svg element's width and height (or its viewBox)
 * size the picture, and the shapes (rect, circle, ellipse, line, polyline, polygon, path) are drawn
 * with their fill and stroke, inherited from their groups, under the groups' transforms. Elements
 * under defs are not drawn; a use element draws the fragment the first pass collected under its
 * id ({@link #fragments}). Absolute units convert at {@link #dpi} dots per inch.
 */
public final class SvgPictureHandler extends DefaultHandler {

    /**
     * Recording target: beginDocument starts recording on it, and the outer svg's end tag calls
     * endRecording.
     */
    public final Picture picture;
    /** Dots per inch that absolute lengths (in, cm, mm, pt, pc) convert at. */
    public float dpi = 96F;
    /** The fragments (element id -> markup) the first pass collected, or null. */
    public HashMap fragments;
    /** The document's bounds in picture units, set by the outer svg element. */
    public RectF bounds = new RectF();

    /**
     * Non-null only between the outer svg's start and end tags; while it is null, startElement
     * waits for an svg element and endElement does nothing.
     */
    private Canvas canvas;
    /**
     * Inherited styles: the bottom entry, pushed by the constructor, is the document style, and
     * each element reached after the svg start pushes its own copy.
     */
    private final ArrayDeque<Style> styles = new ArrayDeque<>();
    /**
     * Holds one canvas save count per style pushed above the bottom one; when it is empty, the
     * element that is ending is the outer svg itself.
     */
    private final ArrayDeque<Integer> saves = new ArrayDeque<>();
    /**
     * Nesting depth inside a skipped element: every start tag there adds one and every end tag
     * takes one away, so the skipped subtree balances.
     */
    private int hiddenDepth;
    /**
     * Set just before a fragment is parsed so that its first element is drawn even if it is a
     * symbol; the next start tag clears it, so the fragment's children get no such exemption.
     */
    private boolean fragmentRoot;

    public SvgPictureHandler(Picture picture) {
        this.picture = picture;
        styles.push(new Style());
    }

    /** Fill and stroke in force for an element (inherited from its parent). */
    private static final class Style {
        Integer fill = Color.BLACK;
        Integer stroke;
        float strokeWidth = 1F;
        float opacity = 1F;
        float fillOpacity = 1F;
        float strokeOpacity = 1F;
        boolean visible = true;

        /**
         * Each element edits its own copy, so a fill or stroke set on a child never leaks back to
         * its parent or siblings.
         */
        Style copy() {
            Style s = new Style();
            s.fill = fill;
            s.stroke = stroke;
            s.strokeWidth = strokeWidth;
            s.opacity = opacity;
            s.fillOpacity = fillOpacity;
            s.strokeOpacity = strokeOpacity;
            s.visible = visible;
            return s;
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // A parser that is not namespace-aware, such as one from a default SAXParserFactory, may
        // leave localName empty, so the qualified name is used instead.
        String name = localName == null || localName.isEmpty() ? qName : localName;
        boolean root = fragmentRoot;
        fragmentRoot = false;
        // A start tag inside a skipped subtree is counted whatever its name, so its end tag is
        // matched by the decrement in endElement.
        if (hiddenDepth > 0 || "defs".equals(name) || ("symbol".equals(name) && !root) || "clipPath".equals(name)
                || "mask".equals(name)) {
            hiddenDepth++;
            return;
        }
        Map<String, String> attrs = readAttributes(attributes);
        if (canvas == null) {
            if (!"svg".equals(name)) {
                return;
            }
            beginDocument(attrs);
            return;
        }
        // A style and a save are pushed for every element that gets here, drawn or not, because
        // endElement pops one of each without checking.
        Style style = styles.peek().copy();
        applyStyle(style, attrs);
        styles.push(style);
        saves.push(canvas.save());
        String transform = attrs.get("transform");
        if (transform != null) {
            // Concatenated onto the current matrix, so it composes with the transforms of all
            // ancestors and is undone by the restore in endElement.
            canvas.concat(parseTransform(transform));
        }
        // Hidden elements still push state, and since applyStyle only ever sets visible to false,
        // every descendant copied from this style stays hidden too.
        if (!style.visible) {
            return;
        }
        switch (name) {
            case "rect": {
                float x = length(attrs.get("x")), y = length(attrs.get("y"));
                float w = length(attrs.get("width")), h = length(attrs.get("height"));
                float rx = length(attrs.get("rx")), ry = length(attrs.get("ry"));
                // A corner radius given on one axis only is used for both; for example rx="4" with
                // no ry gives 4 by 4 corners.
                if (rx == 0) rx = ry;
                if (ry == 0) ry = rx;
                Path path = new Path();
                path.addRoundRect(new RectF(x, y, x + w, y + h), rx, ry, Path.Direction.CW);
                draw(path, style);
                break;
            }
            case "circle": {
                Path path = new Path();
                path.addCircle(length(attrs.get("cx")), length(attrs.get("cy")), length(attrs.get("r")), Path.Direction.CW);
                draw(path, style);
                break;
            }
            case "ellipse": {
                float cx = length(attrs.get("cx")), cy = length(attrs.get("cy"));
                float rx = length(attrs.get("rx")), ry = length(attrs.get("ry"));
                Path path = new Path();
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                draw(path, style);
                break;
            }
            case "line": {
                Path path = new Path();
                path.moveTo(length(attrs.get("x1")), length(attrs.get("y1")));
                path.lineTo(length(attrs.get("x2")), length(attrs.get("y2")));
                // A line has no interior, so only its stroke is drawn; clearing fill touches only
                // this element's own style copy.
                style.fill = null;
                draw(path, style);
                break;
            }
            case "polyline":
            case "polygon": {
                List<Float> points = numbers(attrs.get("points"));
                // Points are read in x,y pairs: "0,0 10,0 10,10" moves to (0,0) and draws to
                // (10,0) and (10,10), and a trailing odd number is dropped by the i + 1 test.
                if (points.size() >= 2) {
                    Path path = new Path();
                    path.moveTo(points.get(0), points.get(1));
                    for (int i = 2; i + 1 < points.size(); i += 2) {
                        path.lineTo(points.get(i), points.get(i + 1));
                    }
                    if ("polygon".equals(name)) {
                        path.close();
                    }
                    draw(path, style);
                }
                break;
            }
            case "path": {
                String d = attrs.get("d");
                if (d != null) {
                    // Malformed path data can throw IllegalArgumentException from
                    // PathScanner.nextNumber, which propagates out of this callback.
                    draw(parsePath(d), style);
                }
                break;
            }
            case "use": {
                // readAttributes also stores xlink:href under href, so both spellings reach this
                // lookup; only local references starting with # are resolved.
                String href = attrs.containsKey("href") ? attrs.get("href") : attrs.get("xlink:href");
                if (href != null && href.startsWith("#") && fragments != null) {
                    Object markup = fragments.get(href.substring(1));
                    if (markup != null) {
                        // The x and y offset lands on this element's own canvas save, so it is
                        // undone when the use element ends; the fragment's elements push on top of
                        // this style and inherit its fill and stroke.
                        canvas.translate(length(attrs.get("x")), length(attrs.get("y")));
                        drawFragment((String) markup);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = localName == null || localName.isEmpty() ? qName : localName;
        if (hiddenDepth > 0) {
            hiddenDepth--;
            return;
        }
        if (canvas == null) {
            return;
        }
        // The outer svg pushes no style or save, so an empty save stack with an svg end tag means
        // the document is done; recording stops and any later elements are ignored.
        if (saves.isEmpty()) {
            if ("svg".equals(name)) {
                picture.endRecording();
                canvas = null;
            }
            return;
        }
        canvas.restoreToCount(saves.pop());
        styles.pop();
    }

    private void beginDocument(Map<String, String> attrs) {
        // Width and height fall back to the viewBox size when missing or not positive; for
        // example, no width with viewBox "0 0 24 24" gives a picture 24 wide.
        float width = length(attrs.get("width"));
        float height = length(attrs.get("height"));
        List<Float> viewBox = numbers(attrs.get("viewBox"));
        if (viewBox.size() == 4) {
            if (width <= 0) width = viewBox.get(2);
            if (height <= 0) height = viewBox.get(3);
        }
        bounds = new RectF(0, 0, width, height);
        // Picture dimensions are rounded and kept at least 1, so a size of 0.4 still records a 1
        // by 1 picture.
        canvas = picture.beginRecording(Math.max(1, Math.round(width)), Math.max(1, Math.round(height)));
        // Translate applies first, then scale: with width 48 and viewBox "10 10 24 24", a point
        // (10, 10) maps to (0, 0) and the scale factor is 2.
        if (viewBox.size() == 4 && viewBox.get(2) > 0 && viewBox.get(3) > 0) {
            canvas.scale(width / viewBox.get(2), height / viewBox.get(3));
            canvas.translate(-viewBox.get(0), -viewBox.get(1));
        }
        applyStyle(styles.peek(), attrs);
    }

    /** Draws a captured fragment's markup with this handler's canvas and current style. */
    private void drawFragment(String markup) {
        try {
            // A new parser per fragment feeds its events back into this handler, so hiddenDepth,
            // styles and saves carry straight through the nested parse.
            XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            reader.setContentHandler(this);
            fragmentRoot = true;
            reader.parse(new InputSource(new StringReader(markup)));
        } catch (Exception e) {
            // Any parse failure inside the fragment surfaces as an IllegalArgumentException from
            // this handler's startElement.
            throw new IllegalArgumentException("Bad SVG fragment", e);
        }
    }

    private void draw(Path path, Style style) {
        if (style.fill != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            // Group opacity multiplies the paint-specific opacity: with opacity 0.5, fill-opacity
            // 0.5 and fill #FF0000, alpha becomes round(255 * 0.25) = 64.
            paint.setColor(withAlpha(style.fill, style.opacity * style.fillOpacity));
            canvas.drawPath(path, paint);
        }
        if (style.stroke != null && style.strokeWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.strokeWidth);
            paint.setColor(withAlpha(style.stroke, style.opacity * style.strokeOpacity));
            canvas.drawPath(path, paint);
        }
    }

    private static int withAlpha(int color, float alpha) {
        // The factor is clamped to 0..1 and scales the colour's own alpha, which then replaces the
        // top byte of the colour.
        int a = Math.round(Color.alpha(color) * Math.max(0F, Math.min(1F, alpha)));
        return (color & 0xFFFFFF) | (a << 24);
    }

    /** The element's attributes by local name, with its style="a:b;..." entries on top. */
    private static Map<String, String> readAttributes(Attributes attributes) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < attributes.getLength(); i++) {
            String key = attributes.getLocalName(i);
            if (key == null || key.isEmpty()) {
                key = attributes.getQName(i);
            }
            if ("href".equals(key) || "xlink:href".equals(attributes.getQName(i))) {
                map.put("href", attributes.getValue(i));
            }
            map.put(key, attributes.getValue(i));
        }
        String style = map.get("style");
        if (style != null) {
            // Entries from the style attribute are put after the plain attributes, so they
            // override them; an entry with no colon, or one starting with a colon, is skipped.
            for (String entry : style.split(";")) {
                int colon = entry.indexOf(':');
                if (colon > 0) {
                    map.put(entry.substring(0, colon).trim(), entry.substring(colon + 1).trim());
                }
            }
        }
        return map;
    }

    private void applyStyle(Style style, Map<String, String> attrs) {
        String value;
        if ((value = attrs.get("fill")) != null) style.fill = color(value, style.fill);
        if ((value = attrs.get("stroke")) != null) style.stroke = color(value, style.stroke);
        if ((value = attrs.get("stroke-width")) != null) style.strokeWidth = length(value);
        // Opacity accumulates through groups, while fill-opacity and stroke-opacity replace: a
        // group at 0.5 holding a child at 0.5 draws at 0.25, and an unparseable value multiplies
        // by 1.
        if ((value = attrs.get("opacity")) != null) style.opacity *= number(value, 1F);
        if ((value = attrs.get("fill-opacity")) != null) style.fillOpacity = number(value, 1F);
        if ((value = attrs.get("stroke-opacity")) != null) style.strokeOpacity = number(value, 1F);
        if ("none".equals(attrs.get("display")) || "hidden".equals(attrs.get("visibility"))) {
            style.visible = false;
        }
    }

    /** An SVG paint: none, #rgb, #rrggbb, rgb(r, g, b) or a colour name; else the inherited one. */
    private static Integer color(String value, Integer inherited) {
        value = value.trim();
        if (value.equals("none") || value.equals("transparent")) {
            return null;
        }
        try {
            if (value.startsWith("#")) {
                String hex = value.substring(1);
                // A three-digit hex value doubles each digit: #f80 becomes ff8800, giving
                // 0xFFFF8800 once full alpha is or-ed in.
                if (hex.length() == 3) {
                    hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
                }
                return 0xFF000000 | Integer.parseInt(hex, 16);
            }
            if (value.startsWith("rgb(") && value.endsWith(")")) {
                String[] parts = value.substring(4, value.length() - 1).split(",");
                int[] c = new int[3];
                for (int i = 0; i < 3; i++) {
                    String p = parts[i].trim();
                    // Percent components scale by 2.55, so 50% gives round(127.5) = 128; plain
                    // components are read as integers.
                    c[i] = p.endsWith("%") ? Math.round(Float.parseFloat(p.substring(0, p.length() - 1)) * 2.55F) : Integer.parseInt(p);
                }
                return Color.rgb(c[0], c[1], c[2]);
            }
        } catch (RuntimeException e) {
            return inherited;
        }
        Object named = NamedColors.namedColors.get(value.toLowerCase());
        return named != null ? 0xFF000000 | (Integer) named : inherited;
    }

    private static float number(String value, float fallback) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A length in picture units; absolute units convert at dpi; 0 when absent. */
    private float length(String value) {
        if (value == null) {
            return 0F;
        }
        value = value.trim();
        float scale = 1F;
        // Only the first matching suffix is stripped; px and % keep a scale of 1, so 50% reads as
        // 50.
        String[][] units = {{"px", "1"}, {"pt", "pt"}, {"pc", "pc"}, {"in", "in"}, {"mm", "mm"}, {"cm", "cm"}, {"%", "1"}};
        for (String[] unit : units) {
            if (value.endsWith(unit[0])) {
                value = value.substring(0, value.length() - unit[0].length());
                switch (unit[1]) {
                    // At the default 96 dpi, 12pt is 12 * 96 / 72 = 16 picture units and 1in is
                    // 96.
                    case "pt": scale = dpi / 72F; break;
                    case "pc": scale = dpi / 6F; break;
                    case "in": scale = dpi; break;
                    case "mm": scale = dpi / 25.4F; break;
                    case "cm": scale = dpi / 2.54F; break;
                    default: break;
                }
                break;
            }
        }
        return number(value, 0F) * scale;
    }

    /** The numbers of a list such as points or viewBox (comma or space separated). */
    private static List<Float> numbers(String value) {
        List<Float> list = new ArrayList<>();
        if (value == null) {
            return list;
        }
        PathScanner scanner = new PathScanner(value);
        // Reading stops at the first character that cannot start a number, so "1 2 x 3" gives [1,
        // 2].
        while (scanner.hasNumber()) {
            list.add(scanner.nextNumber());
        }
        return list;
    }

    private static Matrix parseTransform(String value) {
        Matrix matrix = new Matrix();
        int i = 0;
        while (i < value.length()) {
            // Each pass reads one name(args) group; a missing parenthesis ends the loop, and the
            // name is everything since the previous group, with commas dropped.
            int open = value.indexOf('(', i);
            int close = value.indexOf(')', open + 1);
            if (open < 0 || close < 0) {
                break;
            }
            String op = value.substring(i, open).replace(",", " ").trim();
            List<Float> a = numbers(value.substring(open + 1, close));
            Matrix m = new Matrix();
            switch (op) {
                case "matrix":
                    if (a.size() == 6) {
                        // SVG matrix(a, b, c, d, e, f) is laid out row by row as a c e / b d f / 0
                        // 0 1.
                        m.setValues(new float[] {a.get(0), a.get(2), a.get(4), a.get(1), a.get(3), a.get(5), 0, 0, 1});
                    }
                    break;
                case "translate":
                    if (a.size() >= 1) m.setTranslate(a.get(0), a.size() > 1 ? a.get(1) : 0);
                    break;
                case "scale":
                    if (a.size() >= 1) m.setScale(a.get(0), a.size() > 1 ? a.get(1) : a.get(0));
                    break;
                case "rotate":
                    if (a.size() >= 3) m.setRotate(a.get(0), a.get(1), a.get(2));
                    else if (a.size() >= 1) m.setRotate(a.get(0));
                    break;
                case "skewX":
                    if (a.size() >= 1) m.setSkew((float) Math.tan(Math.toRadians(a.get(0))), 0);
                    break;
                case "skewY":
                    if (a.size() >= 1) m.setSkew(0, (float) Math.tan(Math.toRadians(a.get(0))));
                    break;
                default:
                    break;
            }
            // preConcat makes the rightmost group act on points first, as SVG lists them:
            // "translate(10,0) scale(2)" sends (1, 0) to (2, 0) and then to (12, 0).
            matrix.preConcat(m);
            i = close + 1;
        }
        return matrix;
    }

    /** Path data (M, L, H, V, C, S, Q, T, A, Z, absolute and relative) as a Path. */
    static Path parsePath(String d) {
        Path path = new Path();
        PathScanner s = new PathScanner(d);
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char command = 0, previous = 0;
        while (true) {
            if (s.hasCommand()) {
                command = s.nextCommand();
            } else if (!s.hasNumber()) {
                break;
            } else if (command == 'M') {
                command = 'L';
            } else if (command == 'm') {
                command = 'l';
            }
            boolean relative = Character.isLowerCase(command);
            // Relative commands are offset by the current point and absolute ones by zero, so the
            // same arithmetic serves both.
            float ox = relative ? x : 0, oy = relative ? y : 0;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    break;
                case 'L':
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + s.nextNumber();
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + s.nextNumber();
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + s.nextNumber(), y1 = oy + s.nextNumber();
                    ctrlX = ox + s.nextNumber();
                    ctrlY = oy + s.nextNumber();
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'S': {
                    // The first control point reflects the previous curve's second one only after
                    // C or S: after C with control (30, 0) ending at (40, 10), it is (50, 20).
                    boolean follows = "CS".indexOf(Character.toUpperCase(previous)) >= 0;
                    float x1 = follows ? 2 * x - ctrlX : x, y1 = follows ? 2 * y - ctrlY : y;
                    ctrlX = ox + s.nextNumber();
                    ctrlY = oy + s.nextNumber();
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Q':
                    ctrlX = ox + s.nextNumber();
                    ctrlY = oy + s.nextNumber();
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                case 'T': {
                    // The same reflection applies to quadratics after Q or T; ctrlX and ctrlY are
                    // updated so that a chain of T commands keeps reflecting.
                    boolean follows = "QT".indexOf(Character.toUpperCase(previous)) >= 0;
                    ctrlX = follows ? 2 * x - ctrlX : x;
                    ctrlY = follows ? 2 * y - ctrlY : y;
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                case 'A': {
                    float rx = Math.abs(s.nextNumber()), ry = Math.abs(s.nextNumber());
                    float rotation = s.nextNumber();
                    boolean largeArc = s.nextNumber() != 0, sweep = s.nextNumber() != 0;
                    float x2 = ox + s.nextNumber(), y2 = oy + s.nextNumber();
                    arcTo(path, x, y, x2, y2, rx, ry, rotation, largeArc, sweep);
                    x = x2;
                    y = y2;
                    break;
                }
                case 'Z':
                    path.close();
                    // Closing returns the current point to the subpath start, so a relative
                    // command after Z starts from there.
                    x = startX;
                    y = startY;
                    break;
                default:
                    // An unsupported command letter ends parsing and returns the path built so
                    // far.
                    return path;
            }
            previous = command;
        }
        return path;
    }

    /** An elliptical arc from (x1, y1) to (x2, y2), by the SVG endpoint-to-centre conversion. */
    private static void arcTo(Path path, float x1, float y1, float x2, float y2, float rx, float ry,
            float rotation, boolean largeArc, boolean sweep) {
        if (rx == 0 || ry == 0) {
            path.lineTo(x2, y2);
            return;
        }
        double phi = Math.toRadians(rotation);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x1 - x2) / 2.0, dy = (y1 - y2) / 2.0;
        double px = cos * dx + sin * dy, py = -sin * dx + cos * dy;
        double lambda = (px * px) / (rx * rx) + (py * py) / (ry * ry);
        // Radii too small to reach the endpoint are scaled up: from (0, 0) to (4, 0) with rx = ry
        // = 1, lambda is 4 and both radii become 2.
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        double num = rx * rx * ry * ry - rx * rx * py * py - ry * ry * px * px;
        double den = rx * rx * py * py + ry * ry * px * px;
        // The centre's side is chosen by the two flags; in the example above num is 0, so the
        // centre is the midpoint (2, 0).
        double coef = (largeArc == sweep ? -1 : 1) * Math.sqrt(Math.max(0, num / den));
        double cxp = coef * rx * py / ry, cyp = -coef * ry * px / rx;
        double cx = cos * cxp - sin * cyp + (x1 + x2) / 2.0, cy = sin * cxp + cos * cyp + (y1 + y2) / 2.0;
        double start = Math.atan2((py - cyp) / ry, (px - cxp) / rx);
        double end = Math.atan2((-py - cyp) / ry, (-px - cxp) / rx);
        double extent = end - start;
        if (sweep && extent < 0) extent += 2 * Math.PI;
        if (!sweep && extent > 0) extent -= 2 * Math.PI;
        Matrix m = new Matrix();
        m.setRotate(rotation);
        m.postTranslate((float) cx, (float) cy);
        path.lineTo(x1, y1);
        // The arc joins the current contour: drawn in the ellipse's own frame (centred, unrotated), then moved back.
        Matrix inverse = new Matrix();
        m.invert(inverse);
        path.transform(inverse);
        // forceMoveTo false joins the arc to the current point with a line instead of starting a
        // new contour.
        path.arcTo(new RectF(-rx, -ry, rx, ry), (float) Math.toDegrees(start), (float) Math.toDegrees(extent), false);
        path.transform(m);
    }

    /** Reads command letters and numbers out of path data or a number list. */
    static final class PathScanner {
        private final String text;
        private int pos;

        PathScanner(String text) {
            this.text = text;
        }

        private void skipSeparators() {
            while (pos < text.length() && (Character.isWhitespace(text.charAt(pos)) || text.charAt(pos) == ',')) {
                pos++;
            }
        }

        boolean hasCommand() {
            skipSeparators();
            if (pos >= text.length()) {
                return false;
            }
            char c = text.charAt(pos);
            // e and E are kept out of the command set, so they are never taken as commands.
            return Character.isLetter(c) && c != 'e' && c != 'E';
        }

        char nextCommand() {
            skipSeparators();
            return text.charAt(pos++);
        }

        boolean hasNumber() {
            skipSeparators();
            if (pos >= text.length()) {
                return false;
            }
            char c = text.charAt(pos);
            return Character.isDigit(c) || c == '-' || c == '+' || c == '.';
        }

        float nextNumber() {
            skipSeparators();
            int start = pos;
            // A sign is accepted only at the start, so in "10-5" the minus ends the first number
            // and starts the second: 10, then -5.
            if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) {
                pos++;
            }
            boolean dot = false;
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (Character.isDigit(c)) {
                    pos++;
                } else if (c == '.' && !dot) {
                    dot = true;
                    pos++;
                } else if ((c == 'e' || c == 'E') && pos + 1 < text.length()) {
                    pos++;
                    if (text.charAt(pos) == '-' || text.charAt(pos) == '+') {
                        pos++;
                    }
                } else {
                    break;
                }
            }
            if (start == pos) {
                throw new IllegalArgumentException("Number expected at " + pos + " in " + text);
            }
            return Float.parseFloat(text.substring(start, pos));
        }
    }
}
