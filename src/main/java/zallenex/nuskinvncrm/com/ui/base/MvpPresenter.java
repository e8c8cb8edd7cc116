/*
 * BasePresenter implements this by storing the view until onDetach clears it.
 */
package zallenex.nuskinvncrm.com.ui.base;

/**
 * A presenter is attached to its view when the screen is built and detached when it goes.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();
}
