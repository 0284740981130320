/*
 * Contract for a single HTTP-style call: set headers, execute it to get a ResponseBody, check
 * whether it can be reused, then release it.
 */
package net.jalvovia;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Map;

public interface Call {
    ResponseBody execute() throws IOException;
    boolean isReusable() throws ProtocolException;
    Map requestHeaders();
    void setHeader(String key, String value);
    void release();
}
