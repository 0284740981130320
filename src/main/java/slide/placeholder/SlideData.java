/*
 * Owns a slide's render document, its master and layout ShapeGroup lists, and a cache. The
 * constructor creates the document and both empty lists. release disposes the document and every
 * group, clears the cache and nulls all four fields. The getters need the lists non-null, so they
 * must be called before release.
 */
package slide.placeholder;

import java.awt.Dimension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import document.Document2;

public final class SlideData {

    public HashMap cache;
    public boolean dirty;
    public int generation = 0;
    public ArrayList layoutShapes;
    public ArrayList masterShapes;
    public int pageIndex;
    public Document2 renderer;
    public Dimension slideSize;

    public SlideData() {
        this.renderer = new Document2();
        this.masterShapes = new ArrayList();
        this.layoutShapes = new ArrayList();
        this.pageIndex = 0;
        this.dirty = false;
    }

    /**
     * Each block checks for null first, so a second call does nothing. synchronized only orders
     * this method against other synchronized methods of the same object.
     */
    public final synchronized void release() {
        if (this.renderer != null) {
            this.renderer.dispose();
            this.renderer = null;
        }
        ArrayList arrayList = this.masterShapes;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ShapeGroup shapeGroup = (ShapeGroup) it.next();
                shapeGroup.dispose();
            }
            this.masterShapes.clear();
            this.masterShapes = null;
        }
        if (this.layoutShapes != null) {
            Iterator it = layoutShapes.iterator();
            while (it.hasNext()) {
                ShapeGroup shapeGroup2 = (ShapeGroup) it.next();
                shapeGroup2.dispose();
            }
            this.layoutShapes.clear();
            this.layoutShapes = null;
        }
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
            this.cache = null;
        }
    }

    /**
     * Returns null for an out-of-range index instead of throwing; with two groups, for example,
     * index 2 gives null.
     */
    public final ShapeGroup getMasterShape(int index) {
        if (index < 0 || index >= this.masterShapes.size()) {
            return null;
        }
        return (ShapeGroup) this.masterShapes.get(index);
    }

    public final ShapeGroup getLayoutShape(int i) {
        if (i >= 0 && i < this.layoutShapes.size()) {
            return (ShapeGroup) this.layoutShapes.get(i);
        }
        return null;
    }
}
