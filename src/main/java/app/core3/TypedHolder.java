package app.core3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xml.sax.Attributes;

/**
 * Holder whose payload and extra mean different things for each kind. Each constructor fixes kind
 * and the types of both fields. Methods cast the fields to the types they expect, so calling one
 * on a holder built for another kind fails with ClassCastException. Kind 27 copies a whole input
 * stream in memory (extra is the ByteArrayOutputStream of its bytes, the SVG parser's two passes). Kinds that no file in the build
 * creates, and the type-system methods, are in TypedHolderKinds (out of the build).
 */
public final
class TypedHolder implements net.eldatra.error.FetchCallback {

    public final int kind;
    public Object payload;
    public Object extra;

    public TypedHolder(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes extra before payload. reversed is never read; only the parameter order differs from
     * the three-argument constructor.
     */
    public TypedHolder(int kind, Object extra, Object payload, boolean reversed) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }


    /**
     * Drains the whole stream into extra in 256-byte reads at construction. On IOException the
     * error is printed, the holder keeps the bytes read so far, and nothing is thrown. The stream
     * is not closed here.
     */
    public TypedHolder(InputStream inputStream) {
        this.kind = 27;
        this.payload = inputStream;
        try {
            this.extra = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            while (true) {
                int read = ((InputStream) this.payload).read(buffer);
                if (read == -1) {
                    break;
                } else {
                    ((ByteArrayOutputStream) this.extra).write(buffer, 0, read);
                }
            }
            ((ByteArrayOutputStream) this.extra).flush();
        } catch (IOException e) {
            System.out.println("IOException in CopyInputStream");
            System.out.println(e.toString());
        }
    }

    /**
     * A declaration with no colon or with more than one, such as "background:url(a:b)", is
     * dropped. Keys and values are not trimmed, so "a:1; b:2" stores " b" rather than "b", and
     * getStyleAttribute("b") then falls back to the attribute. An empty style yields an empty map.
     * With no style attribute, payload stays null.
     */
    public TypedHolder(Attributes attributes) {
        this.kind = 28;
        this.payload = null;
        this.extra = attributes;
        // Parses the inline "style" attribute into a map of property to value.
        String style = com.bumptech.glide.e_2.z("style", attributes);
        if (style != null) {
            g90.d_2 styles = new g90.d_2();
            styles.a = new HashMap<>();
            String[] declarations = style.split(";");
            for (String declaration : declarations) {
                String[] parts = declaration.split(":");
                if (parts.length == 2) {
                    styles.a.put(parts[0], parts[1]);
                }
            }
            this.payload = styles;
        }
    }


    /**
     * Kind 6 (app.layer.NavigationReporter.reportIncident's upload callback: extra the reporter, payload the report), as
     * TypedHolderKinds.b gives it: the report id of the reply (bit 4) is kept in the reporter's seen keys and the reported
     * type's event (attributes 2) is published. The reply is a navmessages.UserIncidentReport (its request's response
     * class); the report's type is NavigationStatus.zoom (as reportIncident writes it). The event-log lines stay in TypedHolderKinds (their types are
     * not in the tree).
     */
    @Override
    public final void onResult(net.eldatra.error.FetchRequest request, Object response) {
        navmessages.UserIncidentReport reply = (navmessages.UserIncidentReport) response;
        app.layer.NavigationReporter reporter = (app.layer.NavigationReporter) this.extra;
        if ((reply.bitField0 & 4) != 0) {
            reporter.seenKeys.add(reply.reportId);
        }
        app.incidentdata.IncidentKind type = app.incidentdata.IncidentKind.forNumber(((app.map.NavigationStatus) this.payload).zoom);
        reporter.sendEvent(2, type == null ? app.incidentdata.IncidentKind.UNKNOWN_INCIDENT_TYPE : type);
    }

    /** Kind 6 ignores a failed upload (as TypedHolderKinds.a gives it). */
    @Override
    public final void onError(net.eldatra.error.FetchRequest request, net.eldatra.error.FetchError error) {
    }

    /**
     * Resolves a style property to an RGB int. "#RGB" and "#RRGGBB" are parsed as hex; any other
     * value, including "#" strings of other lengths, is looked up in app.svg.NamedColors. Returns null when
     * the property is absent, the hex is invalid, or the lookup has no entry.
     */
    /** An overlay's listener (MapOverlay.setListener) told of a tap on it (map.adapter.EventHandler): the payload, its click listener, takes the overlay. */
    public final void attach(app.map5.MapOverlay overlay) {
        ((java.util.function.Consumer) payload).accept(overlay);
    }

    public final Integer parseColor(String name) {
        String value = getStyleAttribute(name);
        if (value != null) {
            if (value.startsWith("#") && (value.length() == 4 || value.length() == 7)) {
                try {
                    int color = Integer.parseInt(value.substring(1), 16);
                    // Expands the #RGB shorthand to #RRGGBB.
                    if (value.length() == 4) {
                        // Each digit fills both halves of its byte: "#1a3" parses to 0x1a3 and
                        // becomes 0x11aa33. 3840, 240 and 15 are the masks 0xf00, 0xf0 and 0xf.
                        color = ((color & 3840) << 12) | ((color & 3840) << 8) | ((color & 240) << 8) | ((color & 240) << 4) | ((color & 15) << 4) | (color & 15);
                    }
                    return color;
                } catch (NumberFormatException e) {
                    // Invalid hex returns null without trying the named-color lookup.
                    return null;
                }
            }
            return (Integer) app.svg.NamedColors.namedColors.get(value);
        }
        return null;
    }


    /**
     * An inline style property takes precedence over an XML attribute of the same name. The
     * attribute is read only when there is no style map or the map has no entry for the name.
     */
    public final String getStyleAttribute(String name) {
        g90.d_2 styles = (g90.d_2) this.payload;
        String value;
        if (styles != null) {
            value = (String) styles.a.get(name);
        } else {
            value = null;
        }
        if (value == null) {
            return com.bumptech.glide.e_2.z(name, (Attributes) this.extra);
        }
        return value;
    }
}
