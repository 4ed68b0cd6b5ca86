/*
 * Key object pairing a ChannelHandler, an ApiSpec and a tag; two keys are equal when all three
 * match under ObjectChecks.equal, and the hash is computed once, when the key is built.
 */
package app.tasks2;

import app.api.ApiSpec;
import app.channel.ChannelHandler;
import app.util.ObjectChecks;

import java.util.Arrays;

public final class FeatureKey {

  public final ChannelHandler feature;
  public final ApiSpec api;
  public final String tag;
  public final int hash;

  public FeatureKey(ChannelHandler feature, ApiSpec api, String tag) {
    this.feature = feature;
    this.api = api;
    this.tag = tag;
    // Arrays.hashCode accepts null entries, so any field may be null; the cached hash goes stale
    // if a field object's own hash changes later.
    this.hash = Arrays.hashCode(new Object[] {feature, api, tag});
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FeatureKey)) {
      return false;
    }
    FeatureKey other = (FeatureKey) obj;
    return   ObjectChecks.equal(feature, other.feature)
       &&   ObjectChecks.equal(api, other.api)
       &&   ObjectChecks.equal(tag, other.tag);
  }

  @Override
  public final int hashCode() {
    return hash;
  }
}
