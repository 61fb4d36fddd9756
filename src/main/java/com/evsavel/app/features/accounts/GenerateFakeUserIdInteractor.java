package unnamed;

import com.evsavel.app.base.interactors.Interactor;

/**
 * Login use case that reports its outcome through a LoginListener.
 */
public interface LoginView extends Interactor {
    void setLoginListener(LoginListener loginListener);

    public interface LoginListener {
        void onError(String str);

        void onSuccess();
    }

}
