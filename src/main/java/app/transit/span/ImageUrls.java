/*
 * Picks image URLs out of a route options message whose payload entries each carry a format code,
 * a size code, a type bit field and a label string. findUrl returns the first label that matches
 * both an allowed format set and a height, while addUrls collects every label whose lowest type
 * bit is set. Both add an https: prefix unless the label already starts with http: or https:. The
 * format sets are shared constants that callers pass as the format argument.
 */
package app.transit.span;

import app.imaging.ImageFormat;
import app.proto13.Coordinate;
import app.proto13.RouteOptions;
import app.delegate.MiscUtils;

import java.util.ArrayList;

import collect.CollectionUtils2;
import collect.SingletonSet;

public abstract class ImageUrls {
    public static final CollectionUtils2 formats;

    public static final SingletonSet svgFormat = new SingletonSet(ImageFormat.SVG);

    public static final SingletonSet pngFormat;

    static {
        ImageFormat svg = ImageFormat.SVG;
        ImageFormat png = ImageFormat.PNG;
        formats = CollectionUtils2.of(svg, png);
        pngFormat = new SingletonSet(png);
    }

    public static String findUrl(RouteOptions title, CollectionUtils2 format, int height) {
        // An empty payload gives null, the same result as a payload with no match.
        if (title.payload.size() == 0) {
            return null;
        }
        for (Coordinate message : (Iterable<Coordinate>) title.payload) {
            // Unknown format codes are treated as PNG, so such entries pass any set that contains
            // PNG, including formats and pngFormat.
            ImageFormat causeType = ImageFormat.forNumber(message.latE7);
            if (causeType == null) {
                causeType = ImageFormat.PNG;
            }
            if (format.contains(causeType)) {
                int messageHeight = MiscUtils.incrementIndex(message.lngE7);
                // A zero result is read as height 1, so a request for height 1 also matches those
                // entries.
                if (messageHeight == 0) {
                    messageHeight = 1;
                }
                if (messageHeight == height && (message.type & 1) != 0) {
                    String url = message.label;
                    if (!url.isEmpty()) {
                        if (!url.startsWith("http:")) {
                            if (url.startsWith("https:")) {
                                return url;
                            }
                            return "https:".concat(url);
                        }
                        return url;
                    }
                }
            }
        }
        return null;
    }

    public static void addUrls(ArrayList urls, RouteOptions title) {
        // Unlike findUrl, no format, height or empty-label check applies here, and urls keeps
        // payload order.
        for (Coordinate message : (Iterable<Coordinate>) title.payload) {
            if ((message.type & 1) != 0) {
                String url = message.label;
                if (!url.startsWith("http:")) {
                    if (!url.startsWith("https:")) {
                        url = "https:".concat(url);
                    }
                }
                urls.add(url);
            }
        }
    }
}
