package ua;

/** A snapshot listener registration. */
public class y_2 {
}
