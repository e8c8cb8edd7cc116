/*
 * Callbacks the presenter can call: hand over a group list, close the group dialogs after a sync,
 * and open group email with a string.
 */
package zallenex.nuskinvncrm.com.ui.customergroup;

import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.ui.base.MvpView;

import java.util.List;

public interface CustomerGroupMvpView extends MvpView {
    void updateCustomerGroup(List<CustomerGroup> list);
    void finishUpdateGroup();
    void sendGroupEmail(String param);
}
