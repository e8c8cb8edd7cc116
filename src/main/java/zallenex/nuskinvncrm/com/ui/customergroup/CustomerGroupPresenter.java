/*
 * Loads customer groups and keeps the view's group list current. onViewPrepared reads all groups,
 * and getTotalUser then fetches a member count for each group id, writes the counts into the
 * groups, sorts them and hands them to the view. syncGroupCustomer posts a sync request, turns the
 * JSON reply into CustomerGroup objects, saves them through saveCustomerGroupDb, and then reruns
 * onViewPrepared to redraw from stored data. getCustomerInGroup gathers a group's member emails
 * for sendGroupEmail. Each data call runs on the io scheduler and delivers on the ui scheduler, so
 * view methods are only touched on the ui thread.
 */
package zallenex.nuskinvncrm.com.ui.customergroup;

import android.text.TextUtils;

import com.androidnetworking.error.ANError;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupResponse;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class CustomerGroupPresenter<V extends CustomerGroupMvpView> extends BasePresenter<V>
    implements CustomerGroupMvpPresenter<V> {
  @Inject
  public CustomerGroupPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void onViewPrepared() {
    // A null group list leaves the view unchanged. Loading is hidden only when getTotalUser
    // succeeds.
    getCompositeDisposable().add(getDataManager().getAllCustomerGroup()
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<List<CustomerGroup>>() {
          @Override
          public void accept(List<CustomerGroup> customerGroups) throws Exception {
            if (customerGroups != null) {
              getTotalUser(customerGroups);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Errors are dropped once the view is detached. Only ANError is passed to
            // handleApiError; other throwables get the general error.
            if (!isViewAttached()) {
              return;
            }
            if (throwable instanceof ANError) {
              ANError anError = (ANError) throwable;
              handleApiError(anError);
            } else {
              getMvpView().onError(R.string.some_error);
            }
          }
        }));
  }

  @Override
  public void getCustomerInGroup(CustomerGroup customerGroup) {
    // customerGroup must be non-null, because its id is read before anything is subscribed.
    getCompositeDisposable().add(getDataManager().getAllCustomerWithGroupId(customerGroup.getId())
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<List<Customer>>() {
          @Override
          public void accept(List<Customer> customers) throws Exception {
            List<String> emails  = new ArrayList<>();
            if (customers != null) {
              for (Customer customer : customers) {
                emails.add(customer.getEmail());
              }

              // An empty customer list still reaches the view, as an empty string. Three emails
              // become one string with "; " between each pair.
              getMvpView().sendGroupEmail(TextUtils.join("; ", emails));
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (!isViewAttached()) {
              return;
            }
            if (throwable instanceof ANError) {
              ANError anError = (ANError) throwable;
              handleApiError(anError);
            } else {
              getMvpView().onError(R.string.some_error);
            }
          }
        }));
  }

  /**
   * The ids are collected in groupList order, and the counts that come back are paired with the
   * groups by index. So the counts must arrive in the same order as the ids.
   */
  private void getTotalUser(final List<CustomerGroup> groupList) {
    List<String> groupIds = new ArrayList<>();
    for (CustomerGroup customerGroup : groupList) {
      groupIds.add(customerGroup.getId());
    }
    getCompositeDisposable().add(getDataManager().getTotalCustomerOfGroup(groupIds)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<List<Integer>>() {
          @Override
          public void accept(List<Integer> integers) throws Exception {
            if (integers != null) {
              // If there are fewer counts than groups, the groups after them keep their earlier
              // total. If there are more counts, groupList.get(i) throws.
              for (int i = 0; i < integers.size(); i++) {
                groupList.get(i).setTotalUser(integers.get(i));
              }
              // Groups "1" and "2" stay ahead of the others, in the order they came. Otherwise
              // larger totals come first: with 10 and 4 users, 4 - 10 = -6 puts the 10-user group
              // ahead.
              Collections.sort(groupList, new Comparator<CustomerGroup>() {
                @Override
                public int compare(CustomerGroup customerGroup, CustomerGroup customerGroup2) {
                  // getId must be non-null for both groups. Collections.sort is stable, so two
                  // fixed groups compare as 0 and keep their input order.
                  boolean fixed = customerGroup.getId().equals("1") || customerGroup.getId().equals("2");
                  boolean fixed2 = customerGroup2.getId().equals("1") || customerGroup2.getId().equals("2");
                  if (fixed || fixed2) {
                    // With only the first group fixed, Boolean.compare(false, true) gives -1, so
                    // the fixed group sorts first.
                    return Boolean.compare(fixed2, fixed);
                  } else {
                    return customerGroup2.getTotalUser() - customerGroup.getTotalUser();
                  }
                }
              });

              getMvpView().updateCustomerGroup(groupList);
            }
            // Runs even when the count list is null, so the spinner still clears.
            getMvpView().hideLoading();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (!isViewAttached()) {
              return;
            }
            if (throwable instanceof ANError) {
              ANError anError = (ANError) throwable;
              handleApiError(anError);
            } else {
              getMvpView().onError(R.string.some_error);
            }
          }
        }));
  }

  @Override
  public void syncGroupCustomer(String syncType) {
    // The request always uses "1" as its first value and "sync" as its third. syncType goes
    // separately to the call.
    CustomerGroupRequest customerGroupRequest = new CustomerGroupRequest("1", getDataManager().getCurrentUserId(), "sync");
    // Shown before the call starts. It is hidden on a non-null reply, or on an error while the
    // view is attached.
    getMvpView().showLoading();
    getCompositeDisposable().add(getDataManager().syncCustomerGroupCall(customerGroupRequest, syncType)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<JSONObject>() {
          @Override
          public void accept(JSONObject response) throws Exception {
            if (response != null) {
              getMvpView().hideLoading();

              // Gson reads the JSON text into CustomerGroupResponse. getProperties() must be
              // non-null on each entry, because the color is read from it.
              CustomerGroupResponse customerGroupResponse = new GsonBuilder().create().fromJson(response.toString(), CustomerGroupResponse.class);
              List<CustomerGroupResponse.GroupList> groupLists = customerGroupResponse.getGroupLists();
              List<CustomerGroup> customerGroups = new ArrayList<>();
              for (CustomerGroupResponse.GroupList groupList : groupLists) {
                customerGroups.add(new CustomerGroup(groupList.getId(), groupList.getStoreId(), groupList.getDistributorId(), groupList.getGroupName(), groupList.getMinPv(), groupList.getPosition(), groupList.getProperties().getColor(), groupList.getDateCreated(), groupList.getStatus()));
              }
              saveCustomerGroupDb(customerGroups);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (!isViewAttached()) {
              return;
            }
            getMvpView().hideLoading();
            if (throwable instanceof ANError) {
              ANError anError = (ANError) throwable;
              handleApiError(anError);
            } else {
              getMvpView().onError(R.string.some_error);
            }
          }
        }));
  }

  private void saveCustomerGroupDb(List<CustomerGroup> customerGroups) {
    // After the save succeeds, onViewPrepared only starts a new asynchronous load.
    // finishUpdateGroup is therefore called before the re-sorted list arrives.
    getDataManager().saveCustomerGroupList(customerGroups)
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean aBoolean) throws Exception {
            onViewPrepared();
            getMvpView().finishUpdateGroup();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // A failed save is ignored whether or not the view is attached, so no error reaches
            // the user.
            if (!isViewAttached()) {
              return;
            }
          }
        });
  }
}
