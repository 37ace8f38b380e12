/*
 * Callback with one method, taking no argument and returning nothing, for reporting that a session
 * has expired.
 */
package dev.sollanex.app.data;

public interface SessionExpiredListener {
    void onSessionExpired();
}
