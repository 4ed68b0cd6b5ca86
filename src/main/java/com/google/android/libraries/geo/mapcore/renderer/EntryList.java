/*
 * Holds a list of entries, seeded with one Entry or two when addOccupancyEntry is true, plus a
 * validity flag and head and tail indices.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;

import app.entries.Entry;

final class EntryList {
   public final ArrayList entries = new ArrayList();
   boolean valid = true;
   public int head = 0;
   public int tail = 0;

   public EntryList(boolean addOccupancyEntry) {
      this.entries.add(new Entry());
      if (addOccupancyEntry) {
         this.entries.add(new Entry());
      }

   }
}
