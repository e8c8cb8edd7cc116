/*
 * Contract for the product screen's presenter; ProductFragment calls onViewPrepared at the end of
 * setUp, and results return through ProductMvpView.
 */
package zallenex.nuskinvncrm.com.ui.product;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

/**
 * Loads the products and their categories for the product screen.
 */
@PerActivity
public interface ProductMvpPresenter<V extends ProductMvpView> extends MvpPresenter<V> {

    void onViewPrepared();
}
