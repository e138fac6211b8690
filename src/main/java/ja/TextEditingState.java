/*
 * Parses a text and its selection from JSON into an immutable state.
 */
package ja;

import org.json.JSONException;
import org.json.JSONObject;

/** A text editing state: the text and its selection. */
public class TextEditingState {
    public final String a;
    public final int b;
    public final int c;

    public TextEditingState(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static TextEditingState a(JSONObject json) throws JSONException {
        // A missing key throws JSONException; base and extent are not ordered, so base may exceed
        // extent.
        return new TextEditingState(json.getString("text"), json.getInt("selectionBase"), json.getInt("selectionExtent"));
    }
}
