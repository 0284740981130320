package app.reader.ui;

/**
 * Marker that the reader sheets (file detail, display options, go to page) test their host
 * activity for when they are cancelled; it declares nothing.
 */
public interface InitCallback {
}
