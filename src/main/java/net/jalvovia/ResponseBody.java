/*
 * Result of an executed Call: the status code, the headers, and the body as text or as a byte
 * stream.
 */
package net.jalvovia;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public interface ResponseBody {
    String text();
    InputStream byteStream() throws IOException;
    Map headers();
    int code() throws IOException;
    String header(String key);
}
