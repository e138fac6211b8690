package ja;

import org.json.JSONException;
import org.json.JSONObject;

/** A text editing state: the text and its selection. */
public class n_2 {
    public final String a;
    public final int b;
    public final int c;

    public n_2(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static n_2 a(JSONObject json) throws JSONException {
        return new n_2(json.getString("text"), json.getInt("selectionBase"), json.getInt("selectionExtent"));
    }
}
