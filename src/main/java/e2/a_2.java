package e2;

/** A credential type that cannot be turned into its exception. */
public class a_2 extends Exception {
}
