/*
 * Holds a mutable int value together with a capacity fixed at construction.
 */
package labels;

public final class IndexPair {

   public int value;
   public final int capacity;


   public IndexPair(int value, int capacity) {
      this.value = value;
      this.capacity = capacity;
   }
}
