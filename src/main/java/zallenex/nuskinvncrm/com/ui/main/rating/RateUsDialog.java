/*
 * Plain holder of one injected presenter; it builds no view.
 */
package zallenex.nuskinvncrm.com.ui.main.rating;

/**
 * Part of the activity graph that no screen of this app opens: it only holds what the graph injects.
 */
public class RateUsDialog {

    RatingDialogMvpPresenter<RatingDialogMvpView> mPresenter;
}
