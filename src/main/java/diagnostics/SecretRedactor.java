/*
 * Masks credentials and e-mail addresses in free text by applying six regular expressions in a
 * fixed order. Some use a plain replacement string and some use a RedactionMapper that builds the
 * replacement from match groups. Every log message and each assembled report passes through
 * redact.
 */
package diagnostics;

import kotlin.text.Regex;

public abstract class SecretRedactor {
    public static final Regex bearerTokenPattern =
        new Regex("(?i)\\bBearer\\s+[A-Za-z0-9\\-._~+/]+=*");
    public static final Regex jwtPattern =
        new Regex("\\beyJ[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\b");
    public static final Regex emailPattern =
        new Regex("(?i)\\b([A-Za-z0-9._%+-]+)@([A-Za-z0-9.-]+\\.[A-Za-z]{2,})\\b");
    public static final Regex jsonSecretPattern =
        new Regex("(?i)(\"(?:password|serverPassword|userPassword|clientPrivateKey|deviceSecret|idToken|private_key|token)\"\\s*:\\s*\")([^\"]*)(\")");
    public static final Regex keyValueSecretPattern =
        new Regex("(?i)\\b(password|serverPassword|userPassword|clientPrivateKey|deviceSecret|idToken|private_key|deviceToken)\\s*=\\s*(\\S+)");
    public static final Regex headerPattern =
        new Regex("(?i)(Authorization|X-Device-Token)\\s*:\\s*.+");

    public static String redact(String input) {
        RedactionMapper redactHeader = new RedactionMapper(2);
        // The header rule runs first and takes everything after the colon to the end of the line,
        // so "Authorization: Bearer abc" becomes "Authorization: [REDACTED]" before the bearer
        // rule sees it.
        String result = SecretRedactor.headerPattern.replace(input, redactHeader);
        result = SecretRedactor.bearerTokenPattern.replace(result, "Bearer [REDACTED]");
        // Matches tokens of three dot-separated segments whose first segment starts with eyJ,
        // wherever they appear.
        result = SecretRedactor.jwtPattern.replace(result, "[REDACTED_JWT]");
        RedactionMapper redactJson = new RedactionMapper(3);
        result = SecretRedactor.jsonSecretPattern.replace(result, redactJson);
        RedactionMapper redactKv = new RedactionMapper(4);
        result = SecretRedactor.keyValueSecretPattern.replace(result, redactKv);
        RedactionMapper redactEmail = new RedactionMapper(5);
        // E-mail masking runs last, after all secret rules, and masks addresses that are still
        // left in the text.
        return SecretRedactor.emailPattern.replace(result, redactEmail);
    }
}
