// Stand-in for the office engine's text highlight (app.document.Highlight); only its type is used
// (DocumentAccess.getHighlight).
package app.document;

public class Highlight {
}
