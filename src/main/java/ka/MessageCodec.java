package ka;

/** A message codec: the messenger hands decoded values, so a codec only names the message format. */
public interface MessageCodec {
}
