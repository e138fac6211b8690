package messaging;

import android.text.TextUtils;

import java.util.regex.Pattern;

import responses.MessageResponse;

import timing.Clock;

public final class AuthTokenValidator {
    /**
     * Matches exactly 39 characters: an 'A' followed by 38 word characters or hyphens. \A and \z
     * reject any surrounding text.
     */
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final Clock clock;
    public static AuthTokenValidator instance;

    public AuthTokenValidator(Clock clock) {
        this.clock = clock;
    }

    // A refresh is needed when the token is missing or expires within the next hour.
    public final boolean needsRefresh(MessageResponse response) {
        // Values are in seconds. With issuedAt 10000 and expiresIn 3600, expiry is 13600, so a
        // refresh is needed once now passes 10000.
        return TextUtils.isEmpty(response.token) || response.issuedAt + response.expiresIn < (System.currentTimeMillis() / 1000) + 3600L;
    }
}
