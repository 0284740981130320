/*
 * Collects the shapes and effects of one group and tracks which child ids belong to which parent
 * id. Shapes are appended through addShape and read back by position or by id. dispose tears
 * everything down and leaves shapes null, so no lookup may follow it.
 */
package slide.placeholder;

import content.ContentReader;
import content.SlideContent;

import effect.Effect;

import loader.PdfLoadTask;

import shape.AbstractShape;
import shape.Shape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ShapeGroup {

    public HashMap childMap;
    public ArrayList effects;
    public HashMap extraData;
    public SlideContent slide;

    public PdfLoadTask group;

    public ArrayList shapes = new ArrayList();
    /**
     * Latches to true once a shape of type 6 is added; nothing here resets it.
     */
    public boolean isGroup;
    public int groupDepth;
    public int groupIndex;
    public final int[] groupIds = {-1, -1};

    /**
     * The list is created on the first call even when the effect is null; a null effect itself is
     * not added.
     */
    public final void addEffect(Effect effectData) {

        if (this.effects == null){
            this.effects = new ArrayList();
        }
        if (effectData != null) {
            effects.add(effectData);
        }
    }

    public final void addShape(AbstractShape shape) {

        if (shape == null) {
            return;
        }
        if (!this.isGroup) {
            this.isGroup = shape.getType() == 6;
        }
        shapes.add(shape);
    }

    public final void dispose() {

        // Clears the load task's target before dropping the task.
        PdfLoadTask loadTask = this.group;
        if (loadTask != null) {
            loadTask.target = null;
            this.group = null;
        }
        ArrayList arrayList = this.shapes;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Shape) it.next()).dispose();
            }
            shapes.clear();
            shapes = null;
        }
        // Also drops the shape lists held by the slide and by its reader, then unlinks the reader
        // from the slide.
        SlideContent slideContent = this.slide;
        if (slideContent != null) {
            slideContent.shapes = null;
            ContentReader reader = slideContent.reader;
            if (reader != null) {
                reader.shapes = null;
                slideContent.reader = null;
            }
            this.slide = null;
        }
        ArrayList arrayList2 = this.effects;
        if (arrayList2 != null) {
            arrayList2.clear();
            this.effects = null;
        }
    }

    public final Shape getShape(int index) {

        // Bounds-checked, so index -1 or size returns null instead of throwing.
        if (index >= 0 && index < shapes.size()) {
            return (Shape) shapes.get(index);
        }
        return null;
    }

    /**
     * A linear scan that only considers shapes of type 1 and returns the first one carrying the
     * id; shapes of other types never match.
     */
    public final Shape findShapeById(int shapeId) {

        int size = this.shapes.size();
        for (int i = 0; i < size; i++) {

            Shape shape = (Shape) this.shapes.get(i);
            if (shape.getType() == 1) {
                if (((AbstractShape) shape).id == shapeId) {
                    return shape;
                }
            }
        }
        return null;
    }

    /**
     * The caller's list becomes the stored value rather than a copy, and it is edited in place.
     */
    public final void mergeChildren(int i, ArrayList arrayList) {

        if (this.childMap == null) {
            this.childMap = new HashMap();
        }
        int size = arrayList.size();
        Integer[] numArr = new Integer[size];
        // The snapshot lets the loop walk the original ids while the list itself shrinks and
        // grows.
        arrayList.toArray(numArr);
        // fold in the children of any listed key that already has its own entry
        for (int i2 = 0; i2 < size; i2++) {
            Integer num = numArr[i2];
            // Example: with {5=[7,8]}, calling with key 2 and [5,6] removes 5 by value and appends
            // its children, storing 2=[6,7,8]. Appended ids are not rechecked, so a grandchild
            // entry stays under its own key.
            if (childMap.containsKey(num)) {
                List<Integer> remove = (List<Integer>) this.childMap.remove(num);
                arrayList.remove(num);
                arrayList.addAll(remove);
            }
        }
        this.childMap.put(i, arrayList);
    }
}
