package app.bundle;

public class NamedQuery {
}
