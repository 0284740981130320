// Stand-in for the office engine's Escher helpers (escher.EscherUtils), handing on to Apache POI's
// ddf records: a container's child by record id, and an OPT record's simple property by number.
package escher;

import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherOptRecord;
import org.apache.poi.ddf.EscherSimpleProperty;

import props.EscherProperty;

public final class EscherUtils {
    private EscherUtils() {
    }

    /** The container's first child with that record id (e.g. -4085 = OPT), or null. */
    public static Object getChildById(EscherContainerRecord container, int recordId) {
        return container.getChildById((short) recordId);
    }

    /** The number value of the property, or null when there is no OPT record or no such simple property. */
    public static Object getOptProperty(EscherOptRecord opt, int propertyNumber) {
        if (opt == null) {
            return null;
        }
        Object property = opt.lookup(propertyNumber);
        if (property instanceof EscherSimpleProperty) {
            return new EscherProperty(((EscherSimpleProperty) property).getPropertyValue());
        }
        return null;
    }
}
