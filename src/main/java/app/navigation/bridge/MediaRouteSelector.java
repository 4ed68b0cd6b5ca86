/*
 * Wraps a Bundle whose "controlCategories" string list is the selector's identity. The list is
 * read on first need and cached in a field, and equality, hashing and printing compare or show
 * only that list, never the rest of the bundle.
 */
package app.navigation.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {
   /**
    * Starts with no list, so its first load reads the empty bundle and settles on an empty list.
    */
   public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new Bundle(), null);
   public final Bundle extras;
   public List controlCategories;

   public MediaRouteSelector(Bundle extras, ArrayList controlCategories) {
      this.extras = extras;
      this.controlCategories = controlCategories;
   }

   // Lazily reads the categories from the bundle, falling back to an empty list.
   public final void loadControlCategories() {
      if (this.controlCategories == null) {
         ArrayList categories = this.extras.getStringArrayList("controlCategories");
         this.controlCategories = categories;
         // A missing key and an empty list both end as the same immutable empty list, so later
         // reads skip the bundle.
         if (categories == null || this.controlCategories.isEmpty()) {
            this.controlCategories = Collections.emptyList();
         }
      }

   }

   public final ArrayList getControlCategories() {
      this.loadControlCategories();
      return new ArrayList(this.controlCategories);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof MediaRouteSelector)) {
         return false;
      } else {
         MediaRouteSelector selector = (MediaRouteSelector)other;
         this.loadControlCategories();
         selector.loadControlCategories();
         return this.controlCategories.equals(selector.controlCategories);
      }
   }

   @Override
   public final int hashCode() {
      this.loadControlCategories();
      return this.controlCategories.hashCode();
   }

   @Override
   public final String toString() {
      return "MediaRouteSelector{ controlCategories=" + Arrays.toString(this.getControlCategories().toArray()) + " }";
   }
}
