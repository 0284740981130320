/*
 * Keeps the parsed records of a slide presentation and the sheet objects built from them, and
 * releases them all in dispose. getSlideRecord maps a slide's persist reference ID to an index in
 * records through persistMap. getPictures loads the picture list from documentHolder once and then
 * returns a copy of it as an array. Both lookups read documentHolder, persistMap and records
 * without null checks, so they must run before dispose.
 */
package app.picture;

import control.ChartArea;
import app.office.DocumentHolder;
import app.storage.StorageHandle;
import app.storage.table.EntryTable;

import android.util.Log;

import org.apache.poi.hslf.exceptions.CorruptPowerPointFileException;
import org.apache.poi.hslf.record.CurrentUserAtom;
import org.apache.poi.hslf.record.Document;
import org.apache.poi.hslf.record.FontCollection;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.SlideListWithText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import app.slide.model.PdfLoadTask;
import app.slide.model.PdfRenderTask;
import app.slide.model.SheetBase;
import app.slide.model.SlideSheet;

public final class SlideShow {
    public DocumentHolder documentHolder;
    public Record[] slideRecords;
    public Record[] records;
    public Document document;
    public Hashtable persistMap;
    public FontCollection fontCollection;
    public SlideSheet[] notes;
    public SheetBase[] masters;

    public PdfRenderTask[] slides;
    public PdfLoadTask[] handouts;

    /**
     * Each block checks for null before it clears anything, so a second call finds every field
     * null and does nothing more. The holder's contents are released before the holder reference
     * is dropped, and the sheet arrays call dispose on each element, so every element must be
     * non-null.
     */
    public final void dispose() {
        if (this.documentHolder != null) {
            DocumentHolder documentHolder = this.documentHolder;
            if (documentHolder.currentUserAtom != null) {
                CurrentUserAtom currentUserAtom = (CurrentUserAtom) documentHolder.currentUserAtom;
                documentHolder.currentUserAtom = null;
            }

            if (documentHolder.records != null) {
                for (Record record : (Record[]) documentHolder.records) {
                }
                documentHolder.records = null;
            }

            // Each picture's mimeType is cleared, then the list is emptied and dropped.
            if (documentHolder.pictures != null) {
                Iterator pictureIterator = ((ArrayList<Picture>) documentHolder.pictures).iterator();
                while (pictureIterator.hasNext()) {
                    Picture picture = (Picture) pictureIterator.next();
                    picture.mimeType = null;
                }
                ((ArrayList<Picture>) documentHolder.pictures).clear();
                documentHolder.pictures = null;
            }

            // The storage's entry table is detached before its block store is released, and only
            // then is the storage reference dropped.
            if (documentHolder.storage != null) {
                StorageHandle externalStorageHandle = (StorageHandle) documentHolder.storage;
                if (externalStorageHandle.table != null) {
                    EntryTable embeddedObjectStream = externalStorageHandle.table;
                    embeddedObjectStream.entries = null;
                    embeddedObjectStream.root = null;
                    externalStorageHandle.table = null;
                }
                if (externalStorageHandle.blockStore != null) {
                    (externalStorageHandle.blockStore).release();
                }
                documentHolder.storage = null;
            }
            // The owner link is cleared last, after storage and pictures are released.
            documentHolder.owner = null;
            this.documentHolder = null;
        }
        if (this.slideRecords != null) {
            Record[] slideRecordArray = this.slideRecords;
            int count = this.slideRecords.length;

            for (int index = 0; index < count; ++index) {
            }

            slideRecords = null;
        }
        if (this.records != null) {
            Record[] recordArray = this.records;
            int count = this.records.length;

            for (int index = 0; index < count; ++index) {
            }

            records = null;
        }
        if (this.persistMap != null) {
            this.persistMap.clear();
            this.persistMap = null;
        }
        if (this.document != null) {
            this.document = null;
        }
        // Slides, notes, handouts and masters each release their own resources through dispose
        // before the arrays are dropped.
        if (this.slides != null) {
            for (PdfRenderTask slide : this.slides) {
                slide.dispose();
            }
            this.slides=null;
        }
        if (this.notes != null) {
            for (SlideSheet note : this.notes) {
                note.dispose();
            }
            this.notes=null;
        }
        if (this.handouts != null) {
            for (PdfLoadTask handout : this.handouts) {
                handout.dispose();
            }
            this.handouts=null;
        }

        if (this.masters != null) {
            SheetBase[] masterArray = this.masters;
            int count = masterArray.length;

            for (int index = 0; index < count; ++index) {
                SheetBase master = masterArray[index];
                master.dispose();
            }
            this.masters=null;
        }

        if (this.fontCollection != null) {
            this.fontCollection=null;
        }
    }


    /**
     * Returns null when the slide's reference ID has no entry in persistMap. The ID is boxed to
     * Integer for the lookup, so the map must use Integer keys. For example, if ref ID 5 maps to
     * 12, the result is records[12], and an index outside records throws.
     */
    public final Record getSlideRecord(SlideListWithText.SlideAtomsSet slideAtomsSet) {
        int slideID = slideAtomsSet.getSlidePersistAtom().getRefID();
        Integer recordIndex = (Integer) this.persistMap.get(slideID);
        if (recordIndex == null) {
            return null;
        } else {
            int record = recordIndex.intValue();
            return this.records[record];
        }
    }


    /**
     * Get the pictures contained in this presentation, or null if they could not be loaded.
     */
    public final Picture[] getPictures() {
        // Loading happens only while pictures is null, so later calls reuse the loaded list.
        DocumentHolder holder=this.documentHolder;
        if (holder.pictures == null) {
            try {

                holder.loadPictures();
            } catch (IOException e) {
                // An I/O failure during loading is rethrown as a corrupt-file exception that
                // carries the same message.
                throw new CorruptPowerPointFileException(e.getMessage());
            } catch (OutOfMemoryError error) {
                // When memory runs out, the error goes to the owner host's error handler and the
                // owner receives command 23 with TRUE. The owner is then cleared, so the owner
                // must be a ChartArea at this point.
                Log.d("exception", "HSLFSlideShow getPictures OutOfMemoryError: "+error);
                ((ChartArea) holder.owner).getHost().getErrorHandler().handle(error, true);
                ((ChartArea) holder.owner).onCommand(23, Boolean.TRUE);
                holder.owner = null;
            }


        }

        Picture[] result = null;

        ArrayList<Picture> pictureList = (ArrayList<Picture>) holder.pictures;
        // When loading failed and the list is still null, the method returns null rather than an
        // empty array.
        if (pictureList != null) {
            // Returns a new array each time, so changing the array leaves the stored list
            // unchanged.
            result = pictureList.toArray(new Picture[pictureList.size()]);
        }
        return result;
    }
}
