// Stand-in for the office engine's OLE2 compound-file handle (app.storage.StorageHandle), on Apache
// POI's POIFS: the file's entry table and the block store that holds the open file.
package app.storage;

import app.storage.table.EntryTable;

import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class StorageHandle {
    public EntryTable table;
    public BlockStore blockStore;

    public StorageHandle(POIFSFileSystem fileSystem) {
        this.table = new EntryTable(fileSystem.getRoot());
        this.blockStore = new BlockStore(fileSystem);
    }
}
