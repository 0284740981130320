// Stand-in for the office engine's compound-file block store (what StorageHandle.blockStore holds),
// on Apache POI's POIFS: release closes the file.
package app.storage;

import android.util.Log;

import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import java.io.IOException;

public class BlockStore {
    private final POIFSFileSystem fileSystem;

    public BlockStore(POIFSFileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public void release() {
        try {
            fileSystem.close();
        } catch (IOException e) {
            Log.w("BlockStore", "closing the compound file failed", e);
        }
    }
}
