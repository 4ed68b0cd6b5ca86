/*
 * Holds four single-letter attribute names, fixed by which constructor runs; the constructor
 * arguments only pick the set and are not stored.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.dispatch.TaggedHolder;


public final class AttributeNames {
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;

   // dispatcher: an app.dispatch9.MultiDispatcher (typed Object until that class is in the build).
   public AttributeNames(Object dispatcher) {
      this.first = "e";
      this.second = "f";
      this.third = "g";
      this.fourth = "j";
   }

   /**
    * Selects the b, c, d, e set; the flag value is not read.
    */
   public AttributeNames(Object dispatcher, boolean flag) {
      this.first = "b";
      this.second = "c";
      this.third = "d";
      this.fourth = "e";
   }

   /**
    * Selects f, g, h, i; the holder is not read.
    */
   public AttributeNames(TaggedHolder holder) {
      this.first = "f";
      this.second = "g";
      this.third = "h";
      this.fourth = "i";
   }

   /**
    * Told apart from the other holder overloads only by the byte parameter; selects c, d, h, i.
    */
   public AttributeNames(TaggedHolder holder, byte marker) {
      this.first = "c";
      this.second = "d";
      this.third = "h";
      this.fourth = "i";
   }

   /**
    * Selects c, d, e, i, which differs from the byte overload only in the third name.
    */
   public AttributeNames(TaggedHolder holder, boolean flag) {
      this.first = "c";
      this.second = "d";
      this.third = "e";
      this.fourth = "i";
   }
}
