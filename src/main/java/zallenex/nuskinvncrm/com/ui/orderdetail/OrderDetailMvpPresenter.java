/*
 * Operations the order detail screen asks of its presenter, implemented by OrderDetailPresenter:
 * loaders answer through OrderDetailMvpView callbacks, while the two user getters return directly.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface OrderDetailMvpPresenter<V extends OrderDetailMvpView> extends MvpPresenter<V> {

    void getOrderData(String order_id);

    void getCurrentCityList(String province_id, boolean reset);

    void getCustomerList();

    void syncOrderDetail(String order_id);

    void onViewPrepared();

    String getUserProfileName();

    String getUserTel();

}
