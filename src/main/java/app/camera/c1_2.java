package app.camera;

/** The unmatched branch of a when over an enum. */
public class c1_2 {
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
