// Stand-in for com.google.gson.Gson under the name the log writer uses (app.docs.AppLogger,
// WriteLogCoroutine build it as `new JsonConverter(3)`): an adapter that hands toJson on to the
// real Gson.
package app.json;

import com.google.gson.Gson;

public final class JsonConverter {
    private final Gson gson = new Gson();

    public JsonConverter(int kind) {
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
