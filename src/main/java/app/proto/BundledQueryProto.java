/*
 * Parses a bundled query from protobuf wire bytes into three fields that start at defaults: an
 * empty parent, empty query bytes and FIRST. parseFrom walks tags until the input is used up,
 * reading varints through a shared position and skipping unknown fields. A later occurrence of a
 * field overwrites an earlier one.
 */
package app.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A bundled query in its protobuf form. */
public final class BundledQueryProto {
    private String parent = "";
    private byte[] structuredQuery = new byte[0];
    private LimitTypeProto limitType = LimitTypeProto.FIRST;

    /** Reads the protobuf wire form: 1 parent (string), 2 structured query (message), 3 limit type (enum). */
    public static BundledQueryProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        BundledQueryProto proto = new BundledQueryProto();
        // A one-element array, so that varint can advance the position and the caller sees the
        // change.
        int[] at = {0};
        while (at[0] < bytes.length) {
            long tag = varint(bytes, at);
            // The low three bits of a tag give the wire type and the rest give the field number;
            // for example, tag 0x1A is field 3 with type 2.
            int field = (int) (tag >>> 3);
            switch ((int) (tag & 7)) {
                case 0:
                    long value = varint(bytes, at);
                    if (field == 3) {
                        // Only the wire value 1 maps to LAST; 0 and any other number fall back to
                        // FIRST.
                        proto.limitType = value == 1 ? LimitTypeProto.LAST : LimitTypeProto.FIRST;
                    }
                    break;
                case 2:
                    long length = varint(bytes, at);
                    // Rejects a length that runs past the end, so a length of 10 with 4 bytes left
                    // throws. The negative check catches varints whose top bit was set.
                    if (length < 0 || length > bytes.length - at[0]) {
                        throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
                    }
                    // Copies the payload so the stored field does not share the input array.
                    byte[] data = Arrays.copyOfRange(bytes, at[0], at[0] + (int) length);
                    at[0] += (int) length;
                    if (field == 1) {
                        proto.parent = new String(data, StandardCharsets.UTF_8);
                    } else if (field == 2) {
                        // The nested query is kept as raw bytes and is not parsed further.
                        proto.structuredQuery = data;
                    }
                    break;
                case 1:
                    // Fixed 64-bit and 32-bit fields are skipped without a bounds check here; an
                    // overrun ends the loop and is caught just after it.
                    at[0] += 8;
                    break;
                case 5:
                    at[0] += 4;
                    break;
                default:
                    // Wire types 3, 4, 6 and 7 are rejected, which includes groups.
                    throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
            }
        }
        if (at[0] > bytes.length) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return proto;
    }

    private static long varint(byte[] bytes, int[] at) throws InvalidProtocolBufferException {
        long result = 0;
        // Each byte carries seven payload bits, lowest group first; for example, bytes 0x96 0x01
        // give 0x16 + (1 << 7) = 150.
        for (int shift = 0; shift < 64; shift += 7) {
            if (at[0] >= bytes.length) {
                // Running out of input in the middle of a varint throws rather than returning a
                // partial value.
                throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = bytes[at[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Reached after ten bytes that all have the continuation bit set, which is more than 64
        // bits can hold.
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    public String getParent() {
        return parent;
    }

    public byte[] getStructuredQuery() {
        // Returns the internal array itself, not a copy.
        return structuredQuery;
    }

    public LimitTypeProto getLimitType() {
        return limitType;
    }
}
