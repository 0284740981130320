// Stand-in for the office engine's slide content (content.SlideContent): the slide's shapes and the
// reader that produced them.
package content;

import java.util.List;

public class SlideContent {
    public List shapes;
    public ContentReader reader;
}
