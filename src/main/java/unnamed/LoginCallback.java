/*
 * Reports a login outcome: cancelled, an error message, or user plus token.
 */
package unnamed;

import com.evsavel.app.model.User;

public interface LoginCallback {
    void onCancelled();

    void onError(String message);

    void onLoggedIn(User user, String token);
}
