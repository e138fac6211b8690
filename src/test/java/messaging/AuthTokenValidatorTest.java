/*
 * Checks AuthTokenValidator's refresh rule and the exact shape its token pattern accepts.
 */
package messaging;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import responses.MessageResponse;

@RunWith(RobolectricTestRunner.class)
public class AuthTokenValidatorTest {
    @Test
    public void needsRefreshWhenEmptyOrExpiringWithinAnHour() {
        AuthTokenValidator validator = new AuthTokenValidator(null);
        long now = System.currentTimeMillis() / 1000;
        // With now as the fourth argument, an empty token needs a refresh even at 7200, a token at
        // 7200 does not, and a token at 3599, under an hour, does.
        assertTrue(validator.needsRefresh(new MessageResponse(0, null, "", now, 7200)));
        assertFalse(validator.needsRefresh(new MessageResponse(0, null, "t", now, 7200)));
        assertTrue(validator.needsRefresh(new MessageResponse(0, null, "t", now, 3599)));
    }

    @Test
    public void tokenPatternTakesExactlyThirtyNineCharacters() {
        // The pattern accepts A- followed by 37 characters, 39 in all. A missing hyphen or another
        // first letter fails, and even find() rejects a trailing newline, so the end anchor allows
        // no final line break.
        String tail = "b".repeat(37);
        assertTrue(AuthTokenValidator.tokenPattern.matcher("A-" + tail).matches());
        assertFalse(AuthTokenValidator.tokenPattern.matcher("A" + tail).matches());
        assertFalse(AuthTokenValidator.tokenPattern.matcher("B-" + tail).matches());
        assertFalse(AuthTokenValidator.tokenPattern.matcher("A-" + tail + "\n").find());
    }
}
