// Stand-in for the office engine's slide content reader (content.ContentReader): the shapes it has
// read so far.
package content;

import java.util.List;

public class ContentReader {
    public List shapes;
}
