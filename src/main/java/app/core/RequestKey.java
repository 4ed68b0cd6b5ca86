/*
 * Value key built from an endpoint, a priority, a name, an optional tag and retry count, and a
 * dispatcher config. Equality, hashing and text all use these six fields. Because equals and
 * hashCode read the same fields, equal keys always hash alike and can be used safely in hash-based
 * collections.
 */
package app.core;

import app.channel.TaggedDispatcher;
import app.target.RequestTarget;

import java.util.Objects;

import unnamed.RuntimeUtils;
import media.util.ConstantMaps;

public final class RequestKey {

  public final RequestTarget endpoint;
  public final int priority;
  public final String name;
  public final String tag;
  public final Integer retryCount;
  public final TaggedDispatcher config;

  /**
   * endpoint and name are rejected when null, so later methods call their methods without checks.
   * tag and retryCount may be null.
   */
  public RequestKey(RequestTarget endpoint, int priority, String name, String tag, Integer retryCount, TaggedDispatcher config) {
    Objects.requireNonNull(endpoint);
    this.endpoint = endpoint;
    this.priority = priority;
    Objects.requireNonNull(name);
    this.name = name;
    this.tag = tag;
    this.retryCount = retryCount;
    this.config = config;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof RequestKey) {
      RequestKey that = (RequestKey) object;
      Integer retryCount = this.retryCount;
      String tag = this.tag;
      String thatTag = that.tag;
      Integer thatRetryCount = that.retryCount;
      // tag and retryCount are compared null-safely: two null tags count as equal, but a null tag
      // and a non-null tag do not.
      return endpoint.equals(that.endpoint) &&
          priority == that.priority &&
          name.equals(that.name) &&
          (tag == null ? thatTag == null : tag.equals(thatTag)) &&
          (retryCount == null ? thatRetryCount == null : retryCount.equals(thatRetryCount)) &&
          config.equals(that.config);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in turn by multiplying the running value by 1000003 and XOR-ing in the
    // next field's hash. A null tag or retryCount contributes 0.
    int h1 = endpoint.hashCode();
    int h2 = h1 ^ 1000003;
    int h3 = h2 * 1000003 ^ priority;
    int h4 = h3 * 1000003 ^ name.hashCode();
    int h5 = h4 * 1000003;
    String tag = this.tag;
    int h6;
    if (tag == null) {
      h6 = 0;
    } else {
      int h7 = tag.hashCode();
      h6 = h7;
    }
    int h8 = h5 ^ h6;
    int h9 = h8 * 1000003;
    Integer retryCount = this.retryCount;
    int h10;
    if (retryCount != null) {
      h10 = retryCount.hashCode();
    } else {
      h10 = 0;
    }
    int h11 = h9 ^ h10;
    int h12 = h11 * 1000003;
    int h13 = config.hashCode();
    int h14 = h12 ^ h13;
    // -721379959 is 1000003 squared (mod 2^32), folding in the trailing null and 0 components.
    return h14 * -721379959;
  }

  @Override
  public final String toString() {
    String endpoint = String.valueOf(this.endpoint);
    String config = this.config.toString();
    // These sums only size the StringBuilder's first buffer: each part's length plus 2 for its
    // separator, 3 for the endpoint and opening brace, and 1 for the closing brace. A wrong
    // estimate changes only buffer growth, not the output.
    int length = endpoint.length() + 3;
    int priority = this.priority;
    String text1 = String.valueOf(priority);
    int length1 = text1.length() + 2;
    String tag = this.tag;
    String text2 = String.valueOf(tag);
    int length2 = text2.length() + 2;
    Integer retryCount = this.retryCount;
    String text3 = String.valueOf(retryCount);
    int length3 = text3.length() + 2;
    int length4 = config.length() + 2;
    int length5 = "null".length() + 2;
    String text4 = String.valueOf(0);
    int length6 = text4.length() + 2;
    String text5 = name;
    int length7 = text5.length() + length +
        length1 +
        length2 +
        length3 +
        length4 +
        length5 +
        length6 + 1;
    StringBuilder sb = new StringBuilder(length7);
    ConstantMaps.appendParts(priority, "{", endpoint, ", ", sb);
    RuntimeUtils.appendStrings(sb, ", ", text5, ", ", tag);
    // The output always ends with the fixed text "null, 0}", whatever the field values are.
    sb.append(", ").append(retryCount).append(", ").append(config).append(", null, 0}");
    return sb.toString();
  }
}
