package models;

/** A message for the batching channel. */
public class Message {
}
