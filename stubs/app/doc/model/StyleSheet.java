// Stand-in for the office engine's text document model base (app.doc.model.StyleSheet; also
// written model.StyleSheet); only its type is used by the compiled callers.
package app.doc.model;

public class StyleSheet {
}
