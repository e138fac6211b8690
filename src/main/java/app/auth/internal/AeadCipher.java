/*
 * Holds a kind tag and one integer value whose meaning depends on the constructor: an AES-GCM key
 * length for decryption, a parsed library version code, a pending dead-key character for key
 * events, or a parsed mode. The decrypt methods e and b check the supplied key against value, run
 * the platform Cipher and return null after logging on size errors. loadVersion reads a library
 * version once, caches it in the shared registry map and wraps it through the string constructor.
 * processKeyEvent reads and rewrites value between calls, so its results depend on the order of
 * key events.
 */
package app.auth.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyCharacterMap;

import checks.Conditions;

import diagnostics.Logger;
import security.FipsStatus;

import com.google.android.gms.internal.firebase_auth_api.b9_2;
import com.google.android.gms.internal.firebase_auth_api.c6_2;
import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.gms.internal.firebase_auth_api.q8_2;
import com.google.android.gms.internal.firebase_auth_api.w8_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.internal.firebase_auth_api.z6_2;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

import logging.LogConfig;
import parsing.ByteReader;
import common.ArgumentChecks;
import common.VersionRegistry;
import versions.VersionSource;
import strings.ComponentFactory;
import lifecycle.Owner;

/**
 * kind records which constructor ran (0, 1, 2, 3, 9, 11 or a caller-supplied number), and value
 * holds that constructor's number; processKeyEvent is the only method here that rewrites value
 * after construction.
 */
public final class AeadCipher implements q8_2, m8_2, VersionSource { public final int kind; public int value;

public AeadCipher(c6_2 params) {


kind=3;
// Accepts only a 12-byte IV, a 16-byte tag and the z4_2.S variant; params.a then becomes value,
// which e and b compare against the key length.
if (params.b != 12) {
      Logger.error("invalid IV size");
      throw null;
    }
    if (params.c != 16) {
      Logger.error("invalid tag size");
      throw null;
    }
    if (params.d != z4_2.S) {
      Logger.error("invalid variant");
      throw null;
    }

    this.value = params.a;
  }

/**
 * Rejects a null owner before storing value.
 */
public AeadCipher(int value, Owner owner) { kind=9; if (owner == null) throw new NullPointerException();

this.value = value; }



public AeadCipher(String versionString) {
      kind=1;
int versionCode = -1;
    try {
// A single part is parsed whole; three or more parts are packed as major, minor and patch; two
// parts leave the code at -1.
List<String> parts = b9_2.s().v(versionString);
      if (parts.size() == 1) {
versionCode = Integer.parseInt(versionString);
      } else if (parts.size() >= 3) {
int major = Integer.parseInt(parts.get(0));
        int minor = Integer.parseInt(parts.get(1));
        int patch = Integer.parseInt(parts.get(2));
        // For example "1.2.3" gives (1*1000+2)*1000+3 = 1002003; minor and patch above 999 overlap
        // the next field.
        versionCode = (major * 1000 + minor) * 1000 + patch;
      }
} catch (IllegalArgumentException e) {
if (Log.isLoggable("LibraryVersionContainer", Log.DEBUG)) {
        Log.d("LibraryVersionContainer",
            String.format("Version code parsing failed for: %s with exception %s.",
                versionString, e));
      }
    }
value=versionCode;
  }



/**
   * Constructs AEAD instance with given key length.
   *
   * @param keyLength Length of key.
   */
  public AeadCipher(int keyLength) throws InvalidAlgorithmParameterException { kind=2;
// Only 16 and 32 are accepted, so zzc and the key checks in e and b see just these two lengths.
if (!(keyLength == 16 || keyLength == 32)) {
      throw new InvalidAlgorithmParameterException(
          ComponentFactory.concatNumber(keyLength, "Unsupported key length: "));
    }
    this.value = keyLength;
  }



@Override
  public byte[] zzc() {
    // Maps the key length to one of two AEAD identifiers; any other value logs and returns null.
    switch (value) {
      case 16:
        return w8_2.i;
      case 32:
        return w8_2.j;
      default:
        Logger.error("Could not determine HPKE AEAD ID");
        return null;
    }
  }


@Override
  public byte[] e(
      byte[] key, byte[] iv, byte[] ciphertext, int ciphertextOffset, byte[] associatedData)
      throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
          IllegalBlockSizeException {
    // The key must be exactly value bytes long, so a 16-byte key fails for an instance built with
    // 32.
    if (key.length != value) {
      throw new InvalidAlgorithmParameterException(
          ComponentFactory.concatNumber(key.length, "Unexpected key length: "));
    }
    if (!FipsStatus.isAvailable(2)) {
      Logger.error(
          "Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
      return null;
    }
    SecretKeySpec keyValue = z6_2.c(key);
    if (iv.length != 12) {
      Logger.error("iv is wrong size");
      return null;
    }
    // At least the 16-byte tag must follow the offset; for example, an offset of 5 needs 21 bytes
    // or more.
    if (ciphertext.length < ciphertextOffset + 16) {
      Logger.error("ciphertext too short");
      return null;
    }
    AlgorithmParameterSpec spec = z6_2.a(iv, 0, iv.length);
    Cipher cipher = z6_2.b();
    cipher.init(Cipher.DECRYPT_MODE, keyValue, spec);
    // An empty associated-data array is never passed to the cipher.
    if (associatedData.length != 0) {
      cipher.updateAAD(associatedData);
    }
    // Decrypts from the offset to the end, so the tag must be the last 16 bytes.
    return cipher.doFinal(ciphertext, ciphertextOffset, ciphertext.length - ciphertextOffset);
  }


@Override
  public int zza() {
    switch (kind) {
case 2:
        return value;
      default:
return value;
}
  }

  /**
   * Joins "X" with the decimal form of value.
   */
  public String getPrefix() {
    return ComponentFactory.concat("X", Integer.toString(value));
  }


public static AeadCipher fromReader(ByteReader reader) {
    byte data[] = reader.data;

    // Skips two bytes, then takes the mode from the upper seven bits of the next byte.
    int position = reader.position + 2;
    Conditions.checkArgument(position >= 0 && position <= reader.limit);
    reader.position = position;
    reader.ensureAvailable(1);
    // The byte is masked to 0..255 before the shift; for example 0x0A gives mode 5.
    int mode = (data[reader.position++] & 0xff) >> 1;
    reader.ensureAvailable(1);
    byte type = data[reader.position++];

// Accepts only modes 4, 5, 7, 8, 9 and 10; for any other mode the reader has still moved four
// bytes.
if (mode != 4 && mode != 5 && mode != 7 && mode != 8
        && mode != 9 && mode != 10) {
return null; }

    // The mode becomes value and 5 becomes kind.
    return new AeadCipher(mode, 5,(byte)0);
  }


/**
 * generatorId must be 0 or 1, and targetId's low bit must equal it; for example, generator 1
 * accepts target 3 but rejects target 2.
 */
public AeadCipher(int generatorId, int targetId) { kind=0; Conditions.checkArgument("Generator ID %d contains more than %d reserved " + "bits", (generatorId & 1) == generatorId, generatorId, 1); Conditions.checkArgument("Cannot supply target ID from different generator ID", (targetId & 1) == generatorId);
this.value = targetId; }
public static AeadCipher loadVersion() {
    VersionRegistry registry = VersionRegistry.INSTANCE;
    LogConfig logger = VersionRegistry.logger;
    ArgumentChecks.checkNotEmpty("firebase-auth", "Please provide a valid libraryName");
    ConcurrentHashMap versions = registry.versions;
    String version;
    // The registry map caches one version per library, so the properties resource is read only on
    // the first call.
    if (versions.containsKey("firebase-auth")) {
      version = (String) versions.get("firebase-auth");
    } else {
      Properties properties = new Properties();
      version = null;
      InputStream stream = null;
      try {
        stream = VersionRegistry.class.getResourceAsStream("/firebase-auth.properties");
        if (stream != null) {
          properties.load(stream);
          version = properties.getProperty("version", null);
          String message = "firebase-auth version is " + version;
          if (Log.isLoggable(logger.tag, Log.VERBOSE)) {
            String prefix = logger.prefix;
            if (prefix != null) {
              message = prefix.concat(message);
            }
            Log.v("LibraryVersion", message);
          }
        } else {
          String message = "Failed to get app version for libraryName: firebase-auth";
          if (Log.isLoggable(logger.tag, Log.WARN)) {
            String prefix = logger.prefix;
            if (prefix != null) {
              message = prefix.concat(message);
            }
            Log.w("LibraryVersion", message);
          }
        }
      } catch (IOException e) {
        String message = "Failed to get app version for libraryName: firebase-auth";
        if (Log.isLoggable(logger.tag, Log.ERROR)) {
          String prefix = logger.prefix;
          if (prefix != null) {
            message = prefix.concat(message);
          }
          Log.e("LibraryVersion", message, e);
        }
      } finally {
        if (stream != null) {
          try {
            stream.close();
          } catch (IOException e) {
          }
        }
      }
      // A missing resource, a missing key or a read error all leave version null, which is stored
      // as "UNKNOWN" so later calls skip the reload.
      if (version == null) {
        if (Log.isLoggable(logger.tag, Log.DEBUG)) {
          String prefix = logger.prefix;
          Log.d("LibraryVersion",
              prefix != null
                  ? prefix.concat(".properties file is dropped during release process. Failure to read app version is expected during Google internal testing where locally-built libraries are used")
                  : ".properties file is dropped during release process. Failure to read app version is expected during Google internal testing where locally-built libraries are used");
        }
        version = "UNKNOWN";
      }
      versions.put("firebase-auth", version);
    }
    // An empty or "UNKNOWN" version is passed on as "-1" in place of the stored text.
    return new AeadCipher(TextUtils.isEmpty(version) || version.equals("UNKNOWN") ? "-1" : version);
  }

@Override
    public int getVersion(Context context) { return this.value; }







public Character processKeyEvent(final int keyEvent) {
	char c = (char) keyEvent;
	final int savedValue = value;
	// The high bit marks a dead (combining) key.
	if ((0x80000000 & keyEvent) != 0) {
	  final int filteredChar = keyEvent & 0x7fffffff;
	  // A second dead key merges with the pending one through KeyCharacterMap.getDeadChar, so
	  // stacked accents combine.
	  if (savedValue != 0) {
		value = KeyCharacterMap.getDeadChar(savedValue, filteredChar);
	  } else {
		value = filteredChar;
	  }
	} else if (savedValue != 0) {
	  // A non-positive result means the pair has no combined form, and the plain character is
	  // returned.
	  final int combinedChar = KeyCharacterMap.getDeadChar(savedValue, keyEvent);
	  if (combinedChar > 0) {
		c = (char) combinedChar;
	  }
	  // Clears the pending dead key, so only the next key after a dead key is combined.
	  value = 0;
	}
	return c;
  }


@Override
  public byte[] b(final int offset, final byte[] key, final byte[] ciphertext)
      throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
          IllegalBlockSizeException {
    // Data format is
    // <nonce size:AES_GCM_IV_SIZE><ciphertext size:n><tag size:AES_GCM_TAG_SIZE>
    if (ciphertext.length < offset) {
      Logger.error("ciphertext too short");
      return null;
    }
    // The key must be exactly value bytes long.
    if (key.length != this.value) {
      Logger.error("invalid key size");
      return null;
    }
    SecretKeySpec keyValue = z6_2.c(key);
    int nonceSize = 12;
    // The 12-byte nonce sits at the offset and is followed by the ciphertext and tag; for example,
    // offset 0 with 40 bytes uses bytes 0..11 as the IV and decrypts the remaining 28 bytes.
    if (ciphertext.length >= offset + nonceSize + 16) { // ciphertext >= IV size + TAG size
      // Get IV and decrypt.
      AlgorithmParameterSpec spec = z6_2.a(ciphertext, offset, nonceSize);
      Cipher cipher = z6_2.b();
      cipher.init(Cipher.DECRYPT_MODE, keyValue, spec);
      return cipher.doFinal(ciphertext, offset + nonceSize, ciphertext.length - offset - nonceSize);
    } else {
      Logger.error("ciphertext too short");
      return null;
    }
  }

@Override
  public int getFlags(final Context context, final boolean z) {
	return 0;
  }




    public AeadCipher() { kind=11; this.value = 0; }

    /**
     * Sets kind and value directly; the marker byte only tells this constructor apart from the
     * two-int one.
     */
    public AeadCipher(int value, int kind, byte marker) { this.kind = kind; this.value = value; }

    /**
     * value keeps its default of 0.
     */
    public AeadCipher(int kind, byte marker) { this.kind = kind; }

}
