/*
 * Checks the two message forms of ParcelException under Robolectric, which supplies a working
 * Parcel.
 */
package util.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelExceptionTest {
    @Test
    public void messageFormats() {
        Parcel parcel = Parcel.obtain();
        // One int moves both the position and the data size to 4 bytes, the values the expected
        // message shows.
        parcel.writeInt(1);
        assertEquals("bad Parcel: pos=4 size=4", new ParcelException("bad", parcel).getMessage());
        assertEquals("error parsing regexp: a(: `missing )`", new ParcelException("a(", "missing )").getMessage());
    }
}
