/*
 * Copies loosely typed entries into a HashMap where each value is null, a boxed scalar, a String,
 * or an array of boxed scalars or Strings. Primitive arrays are converted element by element into
 * their boxed array forms on the way in. Any other value type is rejected with an exception.
 */
package app.bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import work.WorkData;

public final class TypedValueMap {

   /**
    * Raw map from String keys to the accepted value forms; putBoxedValues writes into it, and
    * since it is public, other code may read or replace it.
    */
   public HashMap values;

   /**
    * Both switch branches create the same empty HashMap, so kind has no effect on the result.
    */
   public TypedValueMap(int kind) {
      switch (kind) {
         case 3:
            this.values = new HashMap<>();
            return;
         default:
            this.values = new HashMap<>();
            return;
      }
   }

   /**
    * Entries are copied in the iteration order of boxedValues, and an existing key is overwritten.
    * If an unsupported type throws, the entries copied before it stay in values. A key that is not
    * a String fails the cast with ClassCastException.
    */
   public void putBoxedValues(HashMap boxedValues) {
      for (Map.Entry entry : (Set<Map.Entry>) boxedValues.entrySet()) {
         String key = (String) entry.getKey();
         Object value = entry.getValue();
         HashMap values = this.values;
         // A null value is stored as a null mapping rather than skipped, so containsKey still
         // reports the key.
         if (value == null) {
            values.put(key, null);
            continue;
         }
         Class<?> cls = value.getClass();
         // This tests class identity, not instanceof. The listed boxed types, String and their
         // arrays skip this block and go to the direct put below unchanged.
         if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class
               && cls != Float.class && cls != Double.class && cls != String.class
               && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class
               && cls != Long[].class && cls != Float[].class && cls != Double[].class
               && cls != String[].class) {
            // index is shared by whichever conversion loop runs, and only one branch runs per
            // entry. Example: an int[] {3, 7} becomes an Integer[] {3, 7} of the same length.
            int index = 0;
            if (cls == boolean[].class) {
               boolean[] primitives = (boolean[]) value;
               String tag = WorkData.tag;
               Boolean[] boxed = new Boolean[primitives.length];
               for (; index < primitives.length; index++) {
                  boxed[index] = primitives[index];
               }
               values.put(key, boxed);
               continue;
            }
            if (cls == byte[].class) {
               byte[] primitives = (byte[]) value;
               String tag = WorkData.tag;
               Byte[] boxed = new Byte[primitives.length];
               for (; index < primitives.length; index++) {
                  boxed[index] = primitives[index];
               }
               values.put(key, boxed);
               continue;
            }
            if (cls == int[].class) {
               int[] primitives = (int[]) value;
               String tag = WorkData.tag;
               Integer[] boxed = new Integer[primitives.length];
               for (; index < primitives.length; index++) {
                  boxed[index] = primitives[index];
               }
               values.put(key, boxed);
               continue;
            }
            if (cls == long[].class) {
               long[] primitives = (long[]) value;
               String tag = WorkData.tag;
               Long[] boxed = new Long[primitives.length];
               for (; index < primitives.length; index++) {
                  boxed[index] = primitives[index];
               }
               values.put(key, boxed);
               continue;
            }
            if (cls == float[].class) {
               float[] primitives = (float[]) value;
               String tag = WorkData.tag;
               Float[] boxed = new Float[primitives.length];
               for (; index < primitives.length; index++) {
                  boxed[index] = primitives[index];
               }
               values.put(key, boxed);
               continue;
            }
            // double[] is the last accepted primitive array. Anything else, such as a char[], a
            // Short or a List, ends the whole call with an IllegalArgumentException naming the key
            // and class.
            if (cls != double[].class) {
               throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
            }
            double[] primitives = (double[]) value;
            String tag = WorkData.tag;
            Double[] boxed = new Double[primitives.length];
            for (; index < primitives.length; index++) {
               boxed[index] = primitives[index];
            }
            values.put(key, boxed);
            continue;
         }
         // Reached only for the accepted boxed, String and boxed-array types, which are stored as
         // the same object.
         values.put(key, value);
      }
   }

   /**
    * Leaves values null until a caller assigns it.
    */
   public TypedValueMap() {}
}
