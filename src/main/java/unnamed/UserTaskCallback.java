package unnamed;

import com.evsavel.app.ui.listener.DataListener;

/**
 * The result of an account task (log in, sign up): the value, or onError.
 */
public interface UserTaskCallback<T> extends DataListener<T> {
}
