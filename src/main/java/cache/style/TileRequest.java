/*
 * Bundles the parameters of a tile fetch and gives it value semantics through equals, hashCode and
 * toString. tileType, coords, tag and requestParams are required, so the constructor rejects null
 * for them. Prefetch checks and equality go through BitMask on prefetchMode.
 */
package cache.style;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import app.mapcore.ProgressListener;
import app.messages5.TileType;
import requests.RequestParams;
import solver.core.BitMask;

import java.util.Objects;

/** An immutable description of a tile request: tile, coordinates, prefetch mode and request flags. */
public final class TileRequest {

  public final TileType tileType;
  public final cn_2 coords;
  // May be null.
  public final ProgressListener options;
  /**
   * Values 1 to 5 print as NORMAL, PREFETCH_OFFLINE_MAP, PREFETCH_SAVE_THIS_ROUTE, PREFETCH_ROUTE
   * and PREFETCH_AREA.
   */
  public final int prefetchMode;
  public final boolean fromCache;
  public final boolean allowStale;
  public final boolean allowNetwork;
  public final String tag;
  public final boolean allowPartial;
  public final RequestParams requestParams;

  public TileRequest(
      TileType tileType,
      cn_2 coords,
      ProgressListener options,
      boolean fromCache,
      boolean allowStale,
      boolean allowNetwork,
      String tag,
      boolean allowPartial,
      RequestParams requestParams) {
    this.tileType = Objects.requireNonNull(tileType);
    this.coords = Objects.requireNonNull(coords);
    this.options = options;
    // Every instance starts in mode 1, which toString prints as NORMAL; no constructor argument
    // changes this.
    prefetchMode = 1;
    this.fromCache = fromCache;
    this.allowStale = allowStale;
    this.allowNetwork = allowNetwork;
    this.tag = Objects.requireNonNull(tag);
    this.allowPartial = allowPartial;
    this.requestParams = Objects.requireNonNull(requestParams);
  }

  /** Returns whether the mode is an offline-map or save-this-route prefetch. */
  public static boolean isStoredPrefetch(int prefetchMode) {
    return BitMask.isSet(prefetchMode, 2) || BitMask.isSet(prefetchMode, 3);
  }

  /** Return true if prefetching */
  public final boolean isPrefetching() {
    // This checks the two route and area modes (5 and 4) as well as the two stored modes that
    // isStoredPrefetch tests.
    return BitMask.isSet(prefetchMode, 5)
        || BitMask.isSet(prefetchMode, 4)
        || BitMask.isSet(prefetchMode, 2)
        || BitMask.isSet(prefetchMode, 3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TileRequest)) {
      return false;
    }
    TileRequest that = (TileRequest) obj;
    // options may be null, so it is compared with Objects.equals. prefetchMode is compared through
    // BitMask.isSet with the other instance's mode, not with ==.
    return (tileType.equals(that.tileType)
        && coords.equals(that.coords)
        && Objects.equals(options, that.options)
        && BitMask.isSet(prefetchMode, that.prefetchMode)
        && fromCache == that.fromCache
        && allowStale == that.allowStale
        && allowNetwork == that.allowNetwork
        && tag.equals(that.tag)
        && allowPartial == that.allowPartial
        && requestParams.equals(that.requestParams));
  }

  @Override
  public final int hashCode() {
  	
  	// Each step multiplies the running hash by 1000003 and XORs in the next field, letting int
  	// overflow wrap. The first step, for example, gives 1000003 ^ tileType.hashCode().
  	int hash = 1;
  	
    hash = (hash * 1000003) ^ tileType.hashCode();    
    hash = (hash * 1000003) ^ coords.hashCode();    
    // A null options contributes 0, and each boolean contributes 1231 or 1237, as Boolean.hashCode
    // does.
    hash = (hash * 1000003) ^ (options == null ? 0 : options.hashCode());
    hash = (hash * 1000003) ^ BitMask.hashOf(prefetchMode);
    hash = (hash * 1000003) ^ (fromCache ? 1231 : 1237);
    hash = (hash * 1000003) ^ (allowStale ? 1231 : 1237);
    hash = (hash * 1000003) ^ (allowNetwork ? 1231 : 1237);
    hash = (hash * 1000003) ^ tag.hashCode();    
    // The fixed -1 is mixed in at the same position as the literal -1 in toString.
    hash = (hash * 1000003) ^ -1;    
    hash = (hash * 1000003) ^ (allowPartial ? 1231 : 1237);
    hash = (hash * 1000003) ^ requestParams.hashCode();    
    
    return hash;
      
  }

  @Override
  public final String toString() {
    String prefetchModeString;
    String str1 = String.valueOf(tileType);
    String str2 = String.valueOf(coords);
    String str3 = String.valueOf(options);
    // Any mode outside 1 to 5 prints as the text "null".
    switch (prefetchMode) {
      case 1:
        prefetchModeString = "NORMAL";
        break;
      case 2:
        prefetchModeString = "PREFETCH_OFFLINE_MAP";
        break;
      case 3:
        prefetchModeString = "PREFETCH_SAVE_THIS_ROUTE";
        break;
      case 4:
        prefetchModeString = "PREFETCH_ROUTE";
        break;
      case 5:
        prefetchModeString = "PREFETCH_AREA";
        break;
      default:
        prefetchModeString = "null";
        break;
    }
    String str5 = requestParams.toString();
    // The capacity is presized from the part lengths. The ", " separators are not counted, so the
    // builder may still grow once.
    StringBuilder stringBuilder =
        new StringBuilder(
            (((((((("{".length()
                                        + String.valueOf(str1).length())
                                    + String.valueOf(str2).length())
                                + String.valueOf(str3).length())
                            + String.valueOf(prefetchModeString).length())
                        + String.valueOf(fromCache).length())
                    + String.valueOf(allowStale).length())
                + String.valueOf(allowNetwork).length())
            + String.valueOf(tag).length())
            + String.valueOf(-1).length()
            + String.valueOf(allowPartial).length()
            + String.valueOf(str5).length());
    stringBuilder.append("{");
    stringBuilder.append(str1);
    stringBuilder.append(", ");
    stringBuilder.append(str2);
    stringBuilder.append(", ");
    stringBuilder.append(str3);
    stringBuilder.append(", ");
    stringBuilder.append(prefetchModeString);
    stringBuilder.append(", ");
    stringBuilder.append(fromCache);
    stringBuilder.append(", ");
    stringBuilder.append(allowStale);
    stringBuilder.append(", ");
    stringBuilder.append(allowNetwork);
    stringBuilder.append(", ");
    stringBuilder.append(tag);
    // The constant -1 is written between tag and allowPartial, matching its place in hashCode.
    stringBuilder.append(", -1, ");
    stringBuilder.append(allowPartial);
    stringBuilder.append(", ");
    stringBuilder.append(str5);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
