package ua;

/** A snapshot listener registration. */
public class ListenerRegistration {
}
