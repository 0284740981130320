// Stand-in for the office engine's text information of a layout root (app.text.TextInfo); only
// its type is used (ElementHost.getTextInfo, answered null by RootElement).
package app.text;

public class TextInfo {
}
