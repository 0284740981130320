/*
 * Builds a singleton map, filled reflectively when the class loads, from each field name declared
 * in BillingLogEvents to that field's value.
 */
package app.registry;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class FieldValueRegistry {
    public static final FieldValueRegistry instance;
    public HashMap values;

    static {
        FieldValueRegistry registry = new FieldValueRegistry();
        // Any exception stops the loop and is swallowed, for example from a non-static field or a
        // value that isn't a String. Entries added before it remain, and instance is still set.
        try {
            registry.values = new HashMap();
            // Maps each constant's field name to its string value
            for (Field field : BillingLogEvents.class.getDeclaredFields()) {
                Object val = field.get(null);
                registry.values.put(field.getName(), (String) val);
            }
        } catch (Exception unused) {
        }
        instance = registry;
    }
}
