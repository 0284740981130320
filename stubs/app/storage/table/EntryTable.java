// Stand-in for the office engine's compound-file directory (app.storage.table.EntryTable), on
// Apache POI's POIFS: the root directory and its entries.
package app.storage.table;

import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.Entry;

import java.util.ArrayList;
import java.util.List;

public class EntryTable {
    public List<Entry> entries;
    public DirectoryNode root;

    public EntryTable(DirectoryNode root) {
        this.root = root;
        this.entries = new ArrayList<>();
        for (Entry entry : root) {
            entries.add(entry);
        }
    }
}
