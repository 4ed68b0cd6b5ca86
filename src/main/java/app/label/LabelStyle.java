/*
 * Turns a URL-like label description into a LabelStyle: the query parameters are split into a map,
 * the comma-separated name list becomes one list element per accepted name, and optional text,
 * color, text attributes, point size, scale, highlight and filter parameters are validated and
 * applied. Any unparsable numeric parameter or out-of-range scale rejects the whole description
 * with null. parseHexInts supplies the per-name highlight and filter values. Instances compare,
 * hash and print by all eight fields.
 */
package app.label;

import android.graphics.Color;

import com.google.android.libraries.geo.mapcore.internal.model.ae_2;
import com.google.android.libraries.geo.mapcore.internal.model.j_2;

import app.format.Appender;

import app.maps.util.MapsUtils;

import app.text.Splitter;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.RuntimeUtils;

import app.core3.SplitStrategy;
import strings.StringChecks;

import collect.ListBuilder;
import app.collect.CollectionUtils;
import collect.DefaultState;

public final class LabelStyle {
  /**
   * Shared splitters: commas separate list entries, ampersands separate query pairs.
   */
  public static final Splitter commaSplitter = Splitter.on(",");
  public static final Splitter ampersandSplitter = Splitter.on("&");
  /**
   * Zero-length default for a missing highlight or filter list, so every name falls back to the
   * defaults.
   */
  public static final int[] emptyInts = new int[0];

  /**
   * One element per accepted name, in the order the names appear.
   */
  public final DefaultState items;

  /**
   * Rounded to one decimal place by parse, with a default of 12.
   */
  public final float pointSize;

  /**
   * ARGB value; parse defaults to -16777216 when no usable color is given.
   */
  public final int color;

  public final int textAttributes;

  public final String text;

  /**
   * parse always sets outlined to false and both offsets to 0; only the constructor can set other
   * values.
   */
  public final boolean outlined;

  public final int offsetX;

  public final int offsetY;

  /**
   * Returns null when the string is not a URL, has no or an empty name parameter, yields no usable
   * name, or has a bad textAttributes, psize or scale value.
   */
  public static LabelStyle parse(String str) {
    // indexOf(61) finds the first '='; lastIndexOf(47, ...) below looks for the last '/' before
    // it.
    int equalsIndex = str.indexOf(61);
    URL url = null;
    try {
      int slashIndex;
      // "path/key=value" without '?' is turned into "path?key=value" so the parameters form the query.
      if (!str.contains("?") && equalsIndex != -1 && (slashIndex = str.lastIndexOf(47, equalsIndex)) != -1) {
        String path = str.substring(0, slashIndex);
        String parameters = str.substring(slashIndex + 1);
        StringBuilder sb = new StringBuilder(String.valueOf(path).length() + 1 + String.valueOf(parameters).length());
        sb.append(path);
        sb.append("?");
        sb.append(parameters);
        url = new URL(sb.toString());
      } else {
        // A string that already has a query, or has no '=' or no '/' before it, is parsed
        // unchanged.
        url = new URL(str);
      }
    } catch (MalformedURLException e) {
      // Not a URL: no style is produced.
    }
    if (url != null) {
      // Texture mode depends on the substring anywhere in the input, not only in the query.
      boolean isTexture = str.contains("texture/name=");
      HashMap params = new HashMap();
      String query = url.getQuery();
      if (query != null) {
        Iterator pairs = ampersandSplitter.strategy.iterator(ampersandSplitter, query);
        while (pairs.hasNext()) {
          // The split limit of 2 keeps any later '=' inside the value; pairs without '=' are
          // dropped, and for a repeated key the later value replaces the earlier one.
          String[] split = ((String) pairs.next()).split("=", 2);
          if (split.length == 2) {
            params.put(split[0], split[1]);
          }
        }
      }
      String nameList = (String) params.get("name");
      if (!StringChecks.isNullOrEmpty(nameList)) {
        ArrayList names = new ArrayList();
        Iterator it = commaSplitter.strategy.iterator(commaSplitter, nameList);
        while (it.hasNext()) {
          String name = (String) it.next();
          // An empty entry stays as an empty name so later names keep their positions in the
          // highlight and filter lists.
          if (name.isEmpty()) {
            names.add("");
          } else if (isTexture) {
            // Texture names are combined with the "assets/textures/" and ".png" pieces by
            // MapsUtils.concatCharStrings, with no extension check.
            names.add(MapsUtils.concatCharStrings('\024', name, "assets/textures/", ".png"));
          } else if (name.toLowerCase(Locale.US).endsWith(".png")) {
            String iconName = name.replaceAll("icon\\/name=", "");
            names.add(iconName);
          }
        }
        // All names were rejected, so there is nothing to draw.
        if (names.isEmpty()) {
          return null;
        }
        String text = (String) params.get("text");
        if (!StringChecks.isNullOrEmpty(text)) {
          // Only text is URL-decoded as UTF-8, e.g. "Hi%20there" becomes "Hi there"; other values
          // are used as they appear.
          text = URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
        int argb = -16777216;
        if (params.containsKey("color")) {
          // The value is taken as hex without '#', e.g. color=ff0000 gives "#ff0000", which
          // parseColor reads as opaque red.
          String colorText = "#".concat(String.valueOf((String) params.get("color")));
          if (!StringChecks.isNullOrEmpty(colorText)) {
            try {
              argb = Color.parseColor(colorText);
            } catch (IllegalArgumentException e) {
              // Unknown color: stays black.
            }
          }
        }
        // textAttributes must be a decimal integer; a non-number rejects the whole style instead
        // of keeping the default 8.
        int attributes = 8;
        if (params.containsKey("textAttributes")) {
          try {
            String attributesText = (String) params.get("textAttributes");
            if (attributesText == null) {
              attributesText = "";
            }
            attributes = Integer.parseInt(attributesText);
          } catch (NumberFormatException e) {
            return null;
          }
        }
        float size = 12.0f;
        if (params.containsKey("psize")) {
          try {
            String sizeText = (String) params.get("psize");
            if (sizeText == null) {
              sizeText = "";
            }
            // Rounds to the nearest tenth: "14.26" gives 142.6, rounds to 143, then 14.3.
            size = ((float) Math.round(Float.parseFloat(sizeText) * 10.0f)) / 10.0f;
          } catch (NumberFormatException e) {
            return null;
          }
        }
        if (params.containsKey("scale")) {
          try {
            String scaleText = (String) params.get("scale");
            if (scaleText == null) {
              scaleText = "";
            }
            // Scale is only validated and is not stored: 0.125 is rejected and 8 is accepted.
            float scale = Float.parseFloat(scaleText);
            if (scale <= 0.125d || scale > 8.0f) {
              return null;
            }
          } catch (NumberFormatException e) {
            return null;
          }
        }
        int[] highlights = emptyInts;
        if (params.containsKey("highlight") && !StringChecks.isNullOrEmpty((String) params.get("highlight"))) {
          highlights = parseHexInts((String) params.get("highlight"));
        }
        int[] filters = emptyInts;
        if (params.containsKey("filter") && !StringChecks.isNullOrEmpty((String) params.get("filter"))) {
          filters = parseHexInts((String) params.get("filter"));
        }
        // The array starts with 4 slots and is enlarged through ListBuilder.expandedCapacity
        // whenever count would pass its length; count tracks how many slots are filled.
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        int count = 0;
        for (int i = 0; i < names.size(); i++) {
          // Name i pairs with highlight i and filter i; when a list is shorter, the name gets
          // highlight -16777216 and filter 0.
          int highlight = i < highlights.length ? highlights[i] : -16777216;
          int filter = i < filters.length ? filters[i] : 0;
          j_2 builder = ae_2.h();
          builder.f((String) names.get(i));
          builder.d(highlight);
          builder.b(filter);
          ae_2 element = builder.a();
          int length = elements.length;
          int newCount = count + 1;
          int capacity = ListBuilder.expandedCapacity(length, newCount);
          if (capacity > length) {
            elements = Arrays.copyOf(elements, capacity);
          }
          elements[count] = element;
          count = newCount;
        }
        // Only the first count slots form the list; any spare capacity is left out.
        DefaultState list = DefaultState.fromArray(count, elements);
        // A missing text becomes "" so equals, hashCode and toString can dereference it.
        if (text == null) {
          text = "";
        }
        return new LabelStyle(list, text, size, argb, attributes, false, 0, 0);
      }
    }
    return null;
  }

  /**
   * Parses each comma-separated entry as signed hex and returns one int per entry; unparsable
   * entries, including ones too long for a long, become 0.
   */
  public static int[] parseHexInts(String str) {
    List parts = commaSplitter.splitToList(str);
    int size = parts.size();
    int[] values = new int[size];
    for (int i = 0; i < size; i++) {
      long clamped = 0;
      try {
        long parseLong = Long.parseLong((String) parts.get(i), 16);
        // Values above Integer.MAX_VALUE are taken as unsigned 32-bit values.
        if (parseLong > 2147483647L) {
          parseLong -= 4294967296L;
        }
        // Example: "ff000000" is 4278190080, minus 4294967296 gives -16777216; "1ffffffff" stays
        // above the int range after subtraction and is clamped to 2147483647.
        clamped = Math.max(parseLong, -2147483648L);
      } catch (NumberFormatException e) {
        // Unparsable entries become 0.
      }
      values[i] = (int) Math.min(clamped, 2147483647L);
    }
    return values;
  }

  public LabelStyle(DefaultState items, String text, float pointSize, int color, int textAttributes, boolean outlined, int offsetX, int offsetY) {
    // Only items is checked; text is stored as given even though equals and hashCode dereference
    // it.
    Objects.requireNonNull(items);
    this.items = items;
    this.text = text;
    this.pointSize = pointSize;
    this.color = color;
    this.textAttributes = textAttributes;
    this.outlined = outlined;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LabelStyle)) {
      return false;
    }
    LabelStyle labelStyle = (LabelStyle) obj;
    // pointSize is compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, which
    // keeps equals consistent with hashCode.
    return CollectionUtils.equal(this.items, labelStyle.items) && this.text.equals(labelStyle.text) && Float.floatToIntBits(this.pointSize) == Float.floatToIntBits(labelStyle.pointSize) && this.color == labelStyle.color && this.textAttributes == labelStyle.textAttributes && this.outlined == labelStyle.outlined && this.offsetX == labelStyle.offsetX && this.offsetY == labelStyle.offsetY;
  }

  @Override
  public final int hashCode() {
    int hashCode = (this.items.hashCode() ^ 1000003) * 1000003;
    int textHash = this.text.hashCode();
    int combined = (hashCode ^ textHash) * 1000003;
    int sizeBits = Float.floatToIntBits(this.pointSize);
    int i = (((((sizeBits ^ combined) * 1000003) ^ this.color) * 1000003) ^ this.textAttributes) * 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode returns for true and false.
    int outlinedHash = 1237;
    if (true == this.outlined) {
      outlinedHash = 1231;
    }
    return ((((i ^ outlinedHash) * 1000003) ^ this.offsetX) * 1000003) ^ this.offsetY;
  }

  @Override
  public final String toString() {
    String itemsText = String.valueOf(this.items);
    float size = this.pointSize;
    int color = this.color;
    int attributes = this.textAttributes;
    boolean outlined = this.outlined;
    int offsetX = this.offsetX;
    int offsetY = this.offsetY;
    String text = this.text;
    // Capacity is each field's text length plus one for "{", one for "}" and two for each ", "
    // separator.
    StringBuilder sb = new StringBuilder(itemsText.length() + 3 + text.length() + 2 + String.valueOf(size).length() + 2 + String.valueOf(color).length() + 2 + String.valueOf(attributes).length() + 2 + String.valueOf(outlined).length() + 2 + String.valueOf(offsetX).length() + 2 + String.valueOf(offsetY).length() + 1);
    RuntimeUtils.appendAll(sb, "{", itemsText, ", ", text);
    sb.append(", ");
    sb.append(size);
    sb.append(", ");
    sb.append(color);
    sb.append(", ");
    sb.append(attributes);
    sb.append(", ");
    sb.append(outlined);
    Appender.appendPair(sb, ", ", offsetX, ", ", offsetY);
    sb.append("}");
    return sb.toString();
  }
}
