package models;

/** The policy of a screen processor. */
public class Policy {
}
