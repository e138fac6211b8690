package ua;

/** A pigeon database descriptor: its app name and database id. */
public class o_2 {
    public final String a;
    public final String b;

    public o_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
