package app.reader.ui2;

/**
 * Marks the host that PDFEditView tells of the chosen edit tool.
 */
public interface PDFEditHost {
}
