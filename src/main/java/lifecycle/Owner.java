package lifecycle;

/** The owner that an AeadCipher(int, Owner) must be given. */
public interface Owner {
}
