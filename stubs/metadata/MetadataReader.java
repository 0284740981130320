// Stand-in for EmojiCompat's MetadataListReader: read gives the font's metadata (the buffer as it is).
package metadata;

import java.nio.MappedByteBuffer;

public class MetadataReader {
    public static Object read(MappedByteBuffer buffer) {
        return buffer;
    }
}
