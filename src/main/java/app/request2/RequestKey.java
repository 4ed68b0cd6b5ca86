/*
 * Holds eight request settings as a value whose equality, hash code and string form cover every
 * field, so keys built from equal parts compare equal and hash alike. name, tag and label must be
 * non-null, while config, info and options may be null and are compared and hashed in a
 * null-tolerant way.
 */
package app.request2;

import app.proto3.RequestOptions;

import java.util.Objects;

import app.requestconfig.RequestConfig;

import app.requestinfo.RequestInfo;

/**
 * Immutable value with field-wise equality, hash code and string form.
 */
public final class RequestKey {

    public final RequestConfig config;
    public final String name;
    public final String tag;
    public final String label;
    public final RequestInfo info;
    public final RequestOptions options;
    public final boolean enabled;
    public final int priority;

    public RequestKey(
            RequestConfig config,
            String name,
            String tag,
            String label,
            RequestInfo info,
            RequestOptions options,
            boolean enabled,
            int priority) {
        this.config = config;
        // Only these three strings are checked here; a null throws NullPointerException at
        // construction, which lets equals and hashCode call their methods without null checks.
        this.name = Objects.requireNonNull(name);
        this.tag = Objects.requireNonNull(tag);
        this.label = Objects.requireNonNull(label);
        this.info = info;
        this.options = options;
        this.enabled = enabled;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestKey) {
            RequestKey other = (RequestKey) obj;
            // Nullable fields go through Objects.equals, so two keys with null info match each
            // other but not a key whose info is set.
            return Objects.equals(config, other.config)
                    && name.equals(other.name)
                    && tag.equals(other.tag)
                    && label.equals(other.label)
                    && Objects.equals(info, other.info)
                    && Objects.equals(options, other.options)
                    && enabled == other.enabled
                    && priority == other.priority;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field, so field order changes
        // the result and int overflow simply wraps. Null fields add 0 and the boolean adds 1231 or
        // 1237, the same values as Boolean.hashCode.
        int h = 1;
        h *= 1000003;
        h ^= Objects.hashCode(config);
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= tag.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= Objects.hashCode(info);
        h *= 1000003;
        h ^= Objects.hashCode(options);
        h *= 1000003;
        h ^= enabled ? 1231 : 1237;
        h *= 1000003;
        h ^= priority;
        return h;
    }

    @Override
    public String toString() {
        // Null fields print as "null", giving output such as {c, n, t, l, null, null, true, 3}.
        String infoStr = String.valueOf(info);
        String optionsStr = String.valueOf(options);
        StringBuilder builder = new StringBuilder();
        builder.append("{").append(config);
        builder.append(", ").append(name);
        builder.append(", ").append(tag);
        builder.append(", ").append(label);
        builder.append(", ").append(infoStr);
        builder.append(", ").append(optionsStr);
        builder.append(", ").append(enabled);
        builder.append(", ").append(priority);
        builder.append("}");
        return builder.toString();
    }
}
