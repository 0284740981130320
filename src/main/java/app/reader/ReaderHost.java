package app.reader;

/**
 * Marks the PDF reader screen for the sheets it opens (signatures, input, go to page), which hand
 * their results back to it.
 */
public interface ReaderHost {
}
