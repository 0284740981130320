// Stand-in for the office engine's low-level .ppt file holder (app.office.DocumentHolder): the
// current-user atom, the top-level records, the pictures (read on demand, through Apache POI, from
// the file's "Pictures" stream), the file's storage, and the control that owns the document.
package app.office;

import app.picture.Picture;
import app.storage.StorageHandle;

import control.ChartArea;

import org.apache.poi.hslf.record.CurrentUserAtom;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.usermodel.HSLFPictureData;
import org.apache.poi.hslf.usermodel.HSLFSlideShowImpl;

import java.io.IOException;
import java.util.ArrayList;

public class DocumentHolder {
    public CurrentUserAtom currentUserAtom;
    public Record[] records;
    public ArrayList<Picture> pictures;
    public StorageHandle storage;
    public ChartArea owner;

    public DocumentHolder(StorageHandle storage, ChartArea owner) {
        this.storage = storage;
        this.owner = owner;
    }

    /** Reads every picture of the file into pictures, in file order, typed by its blip code (2 EMF ... 7 DIB). */
    public void loadPictures() throws IOException {
        HSLFSlideShowImpl file = new HSLFSlideShowImpl(storage.table.root);
        ArrayList<Picture> list = new ArrayList<>();
        for (HSLFPictureData data : file.getPictureData()) {
            Picture picture = Picture.createPicture(data.getType().nativeId);
            picture.type = data.getType().nativeId;
            picture.data = data.getData();
            picture.mimeType = data.getContentType();
            list.add(picture);
        }
        pictures = list;
    }
}
