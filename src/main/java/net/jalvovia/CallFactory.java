/*
 * Creates a Call for a URL string; creation may fail with an IOException.
 */
package net.jalvovia;

import java.io.IOException;

public interface CallFactory {
    Call newCall(String url) throws IOException;
}
