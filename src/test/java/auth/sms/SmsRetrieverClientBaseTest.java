/*
 * Checks that SmsRetrieverClientBase exposes one shared API definition with the expected name and
 * a builder of kind zero.
 */
package auth.sms;

import static org.junit.Assert.*;

import org.junit.Test;

public class SmsRetrieverClientBaseTest {
    @Test
    public void sharedApiDefinition() {
        assertEquals("SmsRetriever.API", SmsRetrieverClientBase.API.name);
        assertEquals(0, SmsRetrieverClientBase.API.builder.kind);
    }
}
