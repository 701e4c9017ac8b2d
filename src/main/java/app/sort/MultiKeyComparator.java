package app.sort;

import i4.c_2;

import java.util.Comparator;

import runtime.support.k_2;

public final class MultiKeyComparator implements Comparator {
   public final c_2[] selectors;

   /**
    * Array order sets key priority, and earlier selectors decide first.
    */
   public MultiKeyComparator(c_2[] selectors) {
      this.selectors = selectors;
   }

   // Compares by each selector in turn; the first non-zero result decides.
   @Override
   public final int compare(Object a, Object b) {
      c_2[] selectors = this.selectors;
      c_2[] array = selectors;
      int length = selectors.length;
      int result = 0;

      // With no selectors the loop never runs and every pair compares equal.
      for(int index = 0; index < length; ++index) {
         c_2 selector = array[index];
         // A selector result that is not Comparable throws ClassCastException here.
         Comparable first = (Comparable)selector.X(a);
         Comparable second = (Comparable)selector.X(b);
         result = k_2.E0(first, second);
         if (result != 0) {
            break;
         }
      }

      return result;
   }
}
