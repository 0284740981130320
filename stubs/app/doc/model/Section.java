// Stand-in for the office engine's document section (app.doc.model.Section); only its type is
// used by the compiled callers (LayoutElement.section).
package app.doc.model;

public class Section {
}
