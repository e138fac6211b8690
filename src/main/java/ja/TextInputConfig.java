/*
 * Parses a text input client's JSON into an input type index and an optional autofill id. The
 * index is the position of the type name in TYPES, so the order of that list is the mapping.
 */
package ja;

import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/** A text-input client's configuration: g its input type, j its autofill data (b its id). */
public class TextInputConfig {
    /**
     * Order sets each type's index: inserting a name shifts every later index, including none at
     * 11.
     */
    static final List<String> TYPES = Arrays.asList("TextInputType.text", "TextInputType.datetime",
            "TextInputType.name", "TextInputType.address", "TextInputType.number", "TextInputType.phone",
            "TextInputType.multiline", "TextInputType.emailAddress", "TextInputType.url",
            "TextInputType.visiblePassword", "TextInputType.webSearch", "TextInputType.none",
            "TextInputType.twitter");
    public final InputType g;
    public final Autofill j;

    public TextInputConfig(InputType g, Autofill j) {
        this.g = g;
        this.j = j;
    }

    /** Reads the configuration; an unknown input type name throws NoSuchFieldException. */
    public static TextInputConfig a(JSONObject json) throws JSONException, NoSuchFieldException {
        // A missing inputType object or name throws JSONException.
        String name = json.getJSONObject("inputType").getString("name");
        // For example, TextInputType.number gives 4; an unknown name gives -1 and is rejected
        // below.
        int type = TYPES.indexOf(name);
        if (type < 0) {
            throw new NoSuchFieldException("No such TextInputType: " + name);
        }
        // Autofill is optional: when absent, j is null, but an autofill object without
        // uniqueIdentifier throws JSONException.
        JSONObject autofill = json.optJSONObject("autofill");
        return new TextInputConfig(new InputType(type), autofill == null ? null : new Autofill(autofill.getString("uniqueIdentifier")));
    }

    /** An input type by its index in TYPES (11 is none). */
    public static class InputType {
        public final int a;

        public InputType(int a) {
            this.a = a;
        }
    }

    /** Autofill data: b is the unique id. */
    public static class Autofill {
        public final Object b;

        public Autofill(Object b) {
            this.b = b;
        }
    }
}
