/*
 * Wraps a value with pending style spans and an optional clickable span. format renders it into a
 * SpannableStringBuilder: it reuses a builder already held, copies plain text when the format is
 * empty, and otherwise runs String.format. It then applies the pending styles once and clears
 * them.
 */
package app.distance;

import android.text.SpannableStringBuilder;

import java.util.Objects;

import app.camera4.UrlClickableSpan;
import labels.SpanList;

public class FormatArgument {
    public Object value;
    /**
     * Passed to applySpans; FormatTemplate raises it above the value of any nested argument.
     */
    public int nextIndex;
    public SpanList spanStyles;
    public UrlClickableSpan span;

    public FormatArgument(TemplateFactory locationPipeline, CharSequence text) {
        Objects.requireNonNull(locationPipeline);
        this.nextIndex = 1;
        this.value = text;
        this.spanStyles = new SpanList(3);
    }

    public final SpannableStringBuilder format(String format) {
        Object currentValue = this.value;
        SpannableStringBuilder builder = currentValue instanceof SpannableStringBuilder ? (SpannableStringBuilder) currentValue : (format.equals("") && (currentValue instanceof CharSequence)) ? new SpannableStringBuilder((CharSequence) currentValue) : new SpannableStringBuilder(String.format(format, currentValue));
        this.spanStyles.applySpans(builder, this.nextIndex, 0, builder.length());
        SpanList styles = this.spanStyles;
        styles.items.clear();
        styles.buffer.clear();
        UrlClickableSpan clickableSpan = this.span;
        if (clickableSpan != null) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge is not
            // covered by the span.
            builder.setSpan(clickableSpan, 0, builder.length(), 33);
        }
        return builder;
    }
}
