/*
 * The dashboard presenter contract, scoped per activity, which asks for customer data and order
 * data.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface DashboardMvpPresenter <V extends DashboardMvpView> extends MvpPresenter<V> {
  void getCustomer();
  void getOrder();
}
