/*
 * Mutable builder: callers set its public fields, then build turns them into a RouteKey.
 */
package app.callout;

import app.values.IntValue;
import nav.events.LogTag;

public final class RouteOptionsBuilder {
   public StyleKey key;
   public LabelState layer;
   public CalloutProvider anchor;
   public String title;
   public String subtitle;
   public int zIndex;
   public Integer priority;
   public IntValue icon;
   public boolean enabled;
   public LogTag shape;
   public byte flags;

   public RouteOptionsBuilder() {
   }

   public final RouteKey build() {
      StyleKey currentKey;
      // build succeeds only when flags equals exactly 7 and key, layer and shape are all non-null;
      // any other state throws IllegalStateException. anchor, title, subtitle, priority and icon
      // pass through even when null.
      if ((byte)7 == this.flags && (currentKey = this.key) != null) {
         LabelState currentLayer = this.layer;
         if (currentLayer != null) {
            LogTag currentShape = this.shape;
            if (currentShape != null) {
               return new RouteKey(currentKey, currentLayer, currentShape, this.anchor, this.title, this.subtitle, this.zIndex, this.priority, this.icon, this.enabled);
            }
         }
      }

      throw new IllegalStateException();
   }
}
