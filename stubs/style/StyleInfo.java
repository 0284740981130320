// Stand-in for the office engine's master text style entry (style.StyleInfo); the compiled code
// only hands it on.
package style;

public class StyleInfo {
}
