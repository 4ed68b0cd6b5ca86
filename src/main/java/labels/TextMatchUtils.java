/*
 * Supplies the text and identifier matching helpers that the route request checks call, plus a
 * shared static setup. abbreviateAround trims a string around a match, and joinSegments flattens
 * segment lists into one string. findMatchingKeyword searches that joined text for keywords, and
 * containsIdFilter tests numeric ids against filter strings. The static block builds a
 * NavigationHelper whose tertiary and quaternary sets are Defaults.DEFAULT. Its primary and
 * secondary fields get caches built with WEAK key strength and weakValues.
 */
package labels;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import nav.actions.NavigationHelper;
import app.core3.EmptyPayload;
import app.core3.Holder;
import cache.Cache;
import cache.CacheBuilder;
import cache.LocalCache;
import cache.Strength;
import collect.CollectionUtils2;
import collect.Defaults;
import com.bumptech.glide.e_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import messages.Segment;

public abstract class TextMatchUtils extends e_2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Defaults defaults = Defaults.DEFAULT;
        NavigationHelper helper = new NavigationHelper();
        helper.tertiary = defaults;
        helper.quaternary = defaults;
        CacheBuilder cacheBuilder = new CacheBuilder();
        cacheBuilder.expireAfterWrite(5000L);
        Strength weak = Strength.WEAK;
        cacheBuilder.keyStrength(weak);
        cacheBuilder.loader(new LabelRequestFunction(helper, 0));
        CacheBuilder cacheBuilder2 = new CacheBuilder();
        cacheBuilder2.expireAfterWrite(5000L);
        cacheBuilder2.keyStrength(weak);
        cacheBuilder2.loader(new LabelRequestFunction(helper, 1));
        // The kind-0 function given to the first builder reads its cache from helper.primary,
        // which is assigned below.
        CacheBuilder weakValues = new CacheBuilder();
        weakValues.expireAfterWrite(250L);
        weakValues.keyStrength(weak);
        weakValues.weakValues();
        helper.primary = new Cache(new LocalCache(weakValues, null));
        CacheBuilder weakValues2 = new CacheBuilder();
        weakValues2.expireAfterWrite(250L);
        weakValues2.keyStrength(weak);
        weakValues2.weakValues();
        helper.secondary = new Cache(new LocalCache(weakValues2, null));
    }

    // Shortens the string to about 20 characters around the match, which is framed by '|'.
    public static String abbreviateAround(String inputString, String substringToPreserve) {
        int STRING_LIMIT = 20;
        int StringBufferInitialCapacity = 22;
        int PRE_PRESERVED_TEXT_MINIMUM_CHAR_COUNT = 3;
        int POST_PRESERVED_TEXT_MINIMUM_CHAR_COUNT = 3;
        int DOTS_ELLIPSIS_WIDTH = 1;
        // Without a match, strings over 20 characters keep their first 19 plus an ellipsis.
        int substringIndex = inputString.indexOf(substringToPreserve);
        if (substringIndex == -1) {
            return inputString.length() > STRING_LIMIT ? String.valueOf(inputString.substring(0, STRING_LIMIT - 1)).concat("…") : inputString;
        }
        int preservedSubstringEnd = substringIndex + substringToPreserve.length();
        int preTrailingPreservedCharCount = inputString.length() - preservedSubstringEnd;
        // The left window is the largest of three: a floor of 3, half the space the match leaves,
        // and whatever the trailing text leaves unused, so short tails give more room on the left.
        int[] contextualWindowSizes = {
            PRE_PRESERVED_TEXT_MINIMUM_CHAR_COUNT,
            (STRING_LIMIT - substringToPreserve.length()) / 2,
            (STRING_LIMIT - preTrailingPreservedCharCount) - substringToPreserve.length()
        };
        int softContextualWindowSize = contextualWindowSizes[0];
        for (int n = 1; n < 3; n++) {
            if (contextualWindowSizes[n] > softContextualWindowSize) {
                softContextualWindowSize = contextualWindowSizes[n];
            }
        }
        StringBuilder abbreviated = new StringBuilder(StringBufferInitialCapacity);
        // Example: the 26 letters a to z with match mno at index 12 give windows 3, 8 and 6, so 8;
        // 12 exceeds 8, so an ellipsis takes one slot and fghijkl is kept.
        int preTrailingOverflow = substringIndex - softContextualWindowSize;
        if (preTrailingOverflow > 0) {
            abbreviated.append("…");
            softContextualWindowSize--;
        } else {
            // A prefix that fits the window is kept whole with no ellipsis.
            softContextualWindowSize = substringIndex;
        }
        abbreviated.append(inputString, substringIndex - softContextualWindowSize, substringIndex);
        abbreviated.append('|');
        abbreviated.append(substringToPreserve);
        abbreviated.append('|');
        // The two bars do not count toward the limit; in the example 13 characters less 2 leave 9
        // for the right side, giving pqrstuvw and an ellipsis, 22 characters in all.
        int remainingChars = STRING_LIMIT - (abbreviated.length() - 2);
        int preservedSubstringLength = Math.max(POST_PRESERVED_TEXT_MINIMUM_CHAR_COUNT, remainingChars);
        int postPreservedSubstringEnd = preservedSubstringLength + preservedSubstringEnd;
        if (postPreservedSubstringEnd >= inputString.length()) {
            abbreviated.append(inputString, preservedSubstringEnd, inputString.length());
        } else {
            abbreviated.append(inputString, preservedSubstringEnd, postPreservedSubstringEnd - DOTS_ELLIPSIS_WIDTH);
            abbreviated.append("…");
        }
        return abbreviated.toString();
    }

    public static String joinSegments(List segments) {
        StringBuilder result = new StringBuilder();
        Iterator<Segment> it = ((List<Segment>) segments).iterator();
        while (it.hasNext()) {
            Segment segment = it.next();
            // Bit 5 prefixes a space and bit 0 appends the waypoint text; a segment with both
            // yields the space first.
            if ((segment.flags & (1 << 5)) != 0) {
                result.append(' ');
            }
            if ((segment.flags & (1 << 0)) != 0) {
                result.append(segment.waypoint);
            }
        }
        return result.toString();
    }

    public static boolean containsIdFilter(long routeId, CollectionUtils2 filter) {
        if (!filter.isEmpty()) {
            Iterator it = filter.iterator();
            while (it.hasNext()) {
                String identifierSubstring = (String) it.next();
                // Filters match case-insensitively against the lowercase hex form and exactly
                // against the decimal form; for 255 the filter FF hits ff. Negative ids appear as
                // unsigned two's-complement hex.
                if (Long.toHexString(routeId).contains(identifierSubstring.toLowerCase(Locale.ROOT)) || Long.toString(routeId).contains(identifierSubstring)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Holder findMatchingKeyword(s0 text, CollectionUtils2 keywords) {
        // An empty keyword set skips joining and returns EmptyPayload.EMPTY; otherwise the first
        // keyword in the set's iteration order that the joined text contains wins.
        if (!keywords.isEmpty()) {
            String joined = joinSegments(text);
            Iterator it = keywords.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String str = (String) it.next();
                if (joined.contains(str)) {
                    return Holder.of(str);
                }
            }
        }
        return EmptyPayload.EMPTY;
    }
}
