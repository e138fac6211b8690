// Stand-in: a renamed copy of Kotlin's string helpers; hands on to kotlin-stdlib.
package text;

public final class Texts {
    private Texts() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
