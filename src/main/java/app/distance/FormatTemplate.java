/*
 * Fills the template held in value with arguments and builds a spannable result that keeps each
 * argument's own spans. formatArgs uses brace placeholders {0}, {1}, … when the template contains
 * {0}, and otherwise the printf-style specifiers found by FORMAT_SPECIFIER_PATTERN. Each argument
 * goes through formatArgument into a Replacement in template coordinates. The replacements are
 * applied in ascending order while the wrapped styles are laid over the literal text between them,
 * and the result is stored back into value.
 */
package app.distance;

import android.os.Trace;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.regex.Matcher;

import app.tracing.TraceSection;
import app.tracing.Tracer;
import labels.SpanList;

public final class FormatTemplate extends FormatArgument {
    /**
     * Styles for the template's literal text only, not for inserted arguments; unlike spanStyles,
     * they are not cleared after use.
     */
    public SpanList wrapped;

    public FormatTemplate(TemplateFactory locationPipeline, String template) {
        super(locationPipeline, template);
        wrapped = new SpanList(3);
    }

    public final void formatArgs(Object... args) {
        TraceSection section = Tracer.beginSection("");
        try {
            String template = this.value.toString();
            ArrayList<Replacement> replacements = null;
            // Every argument index needs a matching placeholder, or MissingFormatArgumentException
            // is thrown; only the first occurrence of each placeholder is replaced.
            if (template.contains("{0}")) {
                replacements = new ArrayList<>();
                for (int index = 0; index < args.length; index++) {
                    String placeholder = "{" + index + "}";
                    int placeholderStart = template.indexOf(placeholder);
                    if (placeholderStart < 0) {
                        throw new MissingFormatArgumentException(placeholder);
                    }
                    replacements.add(new Replacement(placeholderStart, placeholder.length() + placeholderStart, formatArgument("", args[index])));
                }
                // The indexOf positions follow template order, not argument order, so sorting is
                // needed for the offset walk below.
                replacements.sort(Comparator.comparingInt(replacement -> replacement.start));
            } else {
                ArrayList<Replacement> specifierReplacements = new ArrayList<>();
                Matcher matcher = TemplateFactory.FORMAT_SPECIFIER_PATTERN.matcher(template);
                int nextArg = 0;
                while (matcher.find()) {
                    String specifier = matcher.group();
                    // "%%" uses up no argument and becomes a literal percent sign.
                    if (specifier.equals("%%")) {
                        specifierReplacements.add(new Replacement(matcher.start(), matcher.end(), "%"));
                    } else {
                        String explicitSpecifier = null;
                        int argIndex = nextArg;
                        String position = matcher.group(1);
                        if (position != null) {
                            // A positional specifier such as %2$s selects args[1] and is rewritten
                            // to %s before formatting; nextArg still advances, so later unnumbered
                            // specifiers count past it.
                            argIndex = Integer.parseInt(position.substring(0, position.length() - 1)) - 1;
                            explicitSpecifier = "%".concat(String.valueOf(specifier.substring(position.length() + 1)));
                        }
                        if (argIndex < args.length) {
                            String format = explicitSpecifier == null ? specifier : explicitSpecifier;
                            specifierReplacements.add(new Replacement(matcher.start(), matcher.end(), formatArgument(format, args[argIndex])));
                            nextArg++;
                        } else {
                            throw new MissingFormatArgumentException(specifier);
                        }
                    }
                }
                replacements = specifierReplacements;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(template);
            Iterator<Replacement> it = replacements.iterator();
            // offset maps template positions to builder positions as replacements change the
            // length; for example "{0}!" filled with "hello" adds 5 - 3 = 2, so the trailing "!"
            // at 3..4 is styled at 5..6.
            int offset = 0;
            int lastEnd = 0;
            while (it.hasNext()) {
                Replacement replacement = it.next();
                // Literal text gets styled only when it is non-empty, so adjacent placeholders get
                // no span between them.
                if (!this.wrapped.items.isEmpty() && replacement.start > lastEnd) {
                    this.wrapped.applySpans(builder, this.nextIndex, lastEnd + offset, replacement.start + offset);
                }
                lastEnd = replacement.end;
                CharSequence text = replacement.replacement;
                builder.replace(replacement.start + offset, lastEnd + offset, text);
                offset += text.length() - (lastEnd - replacement.start);
            }
            if (!this.wrapped.items.isEmpty() && lastEnd < template.length()) {
                this.wrapped.applySpans(builder, this.nextIndex, lastEnd + offset, template.length() + offset);
            }
            this.value = builder;
        } catch (Throwable t) {
            // The trace section is ended on both paths, and a failure while ending it is attached
            // to the original exception instead of replacing it.
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
            }
            throw t;
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    public final CharSequence formatArgument(String format, Object arg) {
        if (arg instanceof FormatArgument) {
            FormatArgument nested = (FormatArgument) arg;
            // Keeps this template's index above every nested argument's index.
            nextIndex = Math.max(nested.nextIndex + 1, nextIndex);
            return nested.format(format);
        }
        if (format.equals("") && arg instanceof CharSequence) {
            return (CharSequence) arg;
        }
        return String.format(format, arg);
    }
}
