/*
 * Unchecked exception with constructors for parcel read errors that append the parcel's position
 * and size, for regular expression parse errors, and for plain messages or causes.
 */
package util.parcel;

import android.os.Parcel;

import components.ComponentFactory;

public class ParcelException extends RuntimeException {

  public ParcelException(String message, Parcel parcel) {
    // The builder's capacity is computed ahead of time: 13 covers " Parcel: pos=" and 6 covers "
    // size=", plus the digits of each number; message "bad" with pos 8 and size 120 gives 3 + 13 +
    // 1 + 6 + 3 = 26 characters.
    super(new StringBuilder(
            message.length()
                    + 13
                    + Integer.toString(parcel.dataPosition()).length()
                    + 6
                    + Integer.toString(parcel.dataSize()).length())
        .append(message)
        .append(" Parcel: pos=")
        .append(parcel.dataPosition())
        .append(" size=")
        .append(parcel.dataSize()).toString());
  }

  public ParcelException(String pattern, String text) {
    // The message takes the form error parsing regexp: pattern: `text`.
    super(ComponentFactory.concat("error parsing regexp: ", pattern, ": `", text, "`"));
  }

  public ParcelException(String message, Throwable cause) {
    super(message, cause);
  }

  public ParcelException(String message) {
    super(message);
  }

  public ParcelException(Throwable cause) {
    super(cause);
  }

  public ParcelException() { }
}
