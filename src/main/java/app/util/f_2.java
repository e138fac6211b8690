package app.util;

/** The process-wide provider helper (c). */
public class f_2 {
    public static f_2 c;
}
