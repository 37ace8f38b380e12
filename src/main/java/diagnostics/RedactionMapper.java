/*
 * One Kotlin function object whose behaviour is picked by kind: 0, 1 and 6 format a LogLine, 2 to
 * 5 build replacement text for a regex match in SecretRedactor, and the rest return a constant or
 * filter a Result. The caller fixes the kind at construction, and an argument of the wrong type
 * for that kind fails with a ClassCastException.
 */
package diagnostics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.text.MatchResult;

import results.Result;

import results.ResultFailure;

import java.util.NoSuchElementException;

public final class RedactionMapper implements Function1 {
    public final int kind;

    public RedactionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                return ((LogLine) it).format();
            case 1:
                return ((LogLine) it).format();
            case 2: {
                MatchResult match = (MatchResult) it;
                // Group 1 is the header name, so "Authorization: Basic xyz" becomes
                // "Authorization: [REDACTED]".
                return match.getGroupValues().get(1) + ": [REDACTED]";
            }
            case 3: {
                MatchResult match = (MatchResult) it;
                Object g1 = match.getGroupValues().get(1);
                Object g3 = match.getGroupValues().get(3);
                // Group 2, the secret value, is dropped, so "\"token\": \"abc\"" becomes
                // "\"token\": \"[REDACTED]\"".
                return g1 + "[REDACTED]" + g3;
            }
            case 4: {
                MatchResult match = (MatchResult) it;
                // Keeps the key but drops the spacing around "=", so "password = abc" becomes
                // "password=[REDACTED]".
                return match.getGroupValues().get(1) + "=[REDACTED]";
            }
            case 5: {
                // Keeps only the first character of the e-mail's local part
                MatchResult match = (MatchResult) it;
                String local = (String) match.getGroupValues().get(1);
                String domain = (String) match.getGroupValues().get(2);
                String maskedLocal;
                if (local.length() <= 1) {
                    maskedLocal = "*";
                } else {
                    if (local.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    maskedLocal = local.charAt(0) + "***";
                }
                return maskedLocal + "@" + domain;
            }
            case 6: {
                LogLine line = (LogLine) it;
                return line.format();
            }
            case 7: {
                String line = (String) it;
                return "." + line;
            }
            case 8:
                return Unit.INSTANCE;
            default: {
                Result it2 = (Result) it;
                // Passes the value on only when it is a failure and yields null otherwise.
                return it2 instanceof ResultFailure ? (ResultFailure) it2 : null;
            }
        }
    }
}
