/*
 * Exercises AeadCipher through its many constructors and methods, which serve unrelated jobs:
 * AES-GCM decryption in two layouts, key-length checks, version-string parsing, ID checks, header
 * reading, prefixing and dead-key combining. The helper seal builds real AES-GCM ciphertexts with
 * the JDK, so decryption is checked against an independent encryptor.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import com.google.android.gms.internal.firebase_auth_api.c6_2;
import com.google.android.gms.internal.firebase_auth_api.w8_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import common.VersionRegistry;
import java.security.InvalidAlgorithmParameterException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parsing.ByteReader;

@RunWith(RobolectricTestRunner.class)
public class AeadCipherTest {
    /**
     * Returns the ciphertext with the tag appended; a 128-bit GCM tag adds 16 bytes, so "hi" seals
     * to 18 bytes.
     */
    static byte[] seal(byte[] key, byte[] iv, byte[] aad, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        c.updateAAD(aad);
        return c.doFinal(text.getBytes());
    }

    @Test
    public void decryptsBothGcmLayouts() throws Exception {
        byte[] key = new byte[16], iv = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, aad = {7};
        // data is 5 + 12 + 18 = 35 bytes: five leading bytes, the IV at offset 5 and the sealed
        // bytes at offset 17, which is the layout b is given with offset 5.
        byte[] sealed = seal(key, iv, new byte[0], "hi"), data = new byte[5 + 12 + sealed.length];
        System.arraycopy(iv, 0, data, 5, 12);
        System.arraycopy(sealed, 0, data, 17, sealed.length);
        c6_2 p = new c6_2();
        p.a = 16; p.b = 12; p.c = 16; p.d = z4_2.S;
        assertEquals("hi", new String(new AeadCipher(p).b(5, key, data)));
        // A 32-byte key cannot pass the tag check on data sealed with a 16-byte key, so b answers
        // null instead of throwing. The same holds for 32 bytes of data that carry no valid
        // layout.
        assertNull(new AeadCipher(p).b(5, new byte[32], data));
        assertNull(new AeadCipher(p).b(5, key, new byte[32]));
        AeadCipher hpke = new AeadCipher(16);
        // e takes the associated data separately, and sealing used the same aad, so the tag
        // verifies.
        assertEquals("hello", new String(hpke.e(key, iv, seal(key, iv, aad, "hello"), 0, aad)));
        // An 8-byte IV differs from the 12 bytes used for sealing, so verification fails and e
        // returns null.
        assertNull(hpke.e(key, new byte[8], sealed, 0, aad));
        // A 32-byte key given to a cipher built for 16 is refused with an exception, not with a
        // null result.
        assertThrows(InvalidAlgorithmParameterException.class, () -> hpke.e(new byte[32], iv, sealed, 0, aad));
        p.b = 16;
        // Changing p.b after the successful constructions makes construction itself fail.
        assertThrows(NullPointerException.class, () -> new AeadCipher(p));
    }

    @Test
    public void hpkeIdFollowsKeyLength() throws Exception {
        // The returned ID object is chosen by key length and checked by identity.
        assertSame(w8_2.i, new AeadCipher(16).zzc());
        assertSame(w8_2.j, new AeadCipher(32).zzc());
        assertEquals(32, new AeadCipher(32).zza());
        // Only 16 and 32 are accepted; 24 is refused in the constructor, with the length in the
        // message.
        assertEquals("Unsupported key length: 24",
                assertThrows(InvalidAlgorithmParameterException.class, () -> new AeadCipher(24)).getMessage());
    }

    @Test
    public void parsesVersionCodes() {
        // Three dot-separated numbers combine as major × 1000000 + minor × 1000 + patch, so 1.2.3
        // gives 1000000 + 2000 + 3 = 1002003. A single number is taken as is, while two parts or
        // non-numeric parts give -1.
        assertEquals(1002003, new AeadCipher("1.2.3").getVersion(null));
        assertEquals(7, new AeadCipher("7").getVersion(null));
        assertEquals(-1, new AeadCipher("1.2").getVersion(null));
        assertEquals(-1, new AeadCipher("a.b.c").getVersion(null));
    }

    @Test
    public void loadsLibraryVersionOnce() {
        // Clearing the shared registry first makes the result independent of earlier tests.
        VersionRegistry.INSTANCE.versions.clear();
        assertEquals(-1, AeadCipher.loadVersion().getVersion(null));
        // With nothing registered, loadVersion yields -1 and records "UNKNOWN" under the library's
        // key.
        assertEquals("UNKNOWN", VersionRegistry.INSTANCE.versions.get("firebase-auth"));
        VersionRegistry.INSTANCE.versions.put("firebase-auth", "23.1.0");
        // After a real version string is registered, 23.1.0 reads as 23 × 1000000 + 1 × 1000 + 0 =
        // 23001000.
        assertEquals(23001000, AeadCipher.loadVersion().getVersion(null));
    }

    @Test
    public void checksTargetIdAgainstGenerator() {
        assertEquals(5, new AeadCipher(1, 5).value);
        // Generator 1 accepts target 5 but rejects 4, and generator 2 is refused at construction
        // with a message about reserved bits.
        assertThrows(IllegalArgumentException.class, () -> new AeadCipher(1, 4));
        assertEquals("Generator ID 2 contains more than 1 reserved bits",
                assertThrows(IllegalArgumentException.class, () -> new AeadCipher(2, 0)).getMessage());
    }

    @Test
    public void readsHeaderMode() {
        ByteReader reader = new ByteReader(new byte[] {0, 0, 0x13, 0}, 4);
        AeadCipher header = AeadCipher.fromReader(reader);
        assertEquals(5, header.kind);
        assertEquals(9, header.value);
        // A successful read consumes all four bytes.
        assertEquals(4, reader.position);
        // A different third byte gives no header at all, as null instead of an exception.
        assertNull(AeadCipher.fromReader(new ByteReader(new byte[] {0, 0, 0x0C, 0}, 4)));
        // Built with 1 instead of 4 as its second argument, the reader is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AeadCipher.fromReader(new ByteReader(new byte[4], 1)));
    }

    @Test
    public void prefixesValue() {
        assertEquals("X4", new AeadCipher(0, 4).getPrefix());
    }

    @Test
    public void combinesDeadKeys() {
        AeadCipher keys = new AeadCipher();
        // 0x80000000 is the platform's combining-accent flag, KeyCharacterMap.COMBINING_ACCENT.
        // The first event is therefore a dead grave accent, returned as the plain accent
        // character.
        assertEquals('`', (char) keys.processKeyEvent(0x80000000 | '`'));
        assertEquals('è', (char) keys.processKeyEvent('e'));
        // value returns to 0 after the accent is combined, so the dead key affects only the next
        // key.
        assertEquals(0, keys.value);
        keys.processKeyEvent(0x80000000 | '`');
        // q has no accented form, so it comes back unchanged, and the pending accent is still
        // cleared.
        assertEquals('q', (char) keys.processKeyEvent('q'));
        assertEquals(0, keys.value);
    }
}
