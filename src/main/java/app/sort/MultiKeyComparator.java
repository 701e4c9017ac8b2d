/*
 * Orders two objects by a sequence of key selectors, using later selectors only to break ties left
 * by earlier ones.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class MultiKeyComparator implements Comparator {
   public final Function1[] selectors;

   public MultiKeyComparator(Function1[] selectors) {
      this.selectors = selectors;
   }

   // Compares by each selector in turn; the first non-zero result decides.
   @Override
   public final int compare(Object a, Object b) {
      Function1[] selectors = this.selectors;
      Function1[] array = selectors;
      int length = selectors.length;
      int result = 0;

      for(int index = 0; index < length; ++index) {
         Function1 selector = array[index];
         Comparable first = (Comparable)selector.invoke(a);
         Comparable second = (Comparable)selector.invoke(b);
         // compareValues ranks a null key below any non-null key.
         result = ComparisonsKt.compareValues(first, second);
         if (result != 0) {
            break;
         }
      }

      // With no selectors, or every key equal, this stays 0, so a and b compare as equal.
      return result;
   }
}
