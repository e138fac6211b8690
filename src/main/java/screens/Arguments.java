package screens;

/** The arguments of a screen. */
public class Arguments {
}
