/*
 * Fills the profile screen from the user fields stored in the DataManager and pushes edits to the
 * server. getUserProfile reads the stored values synchronously and passes them to the view in one
 * call. syncUser adds the current user id and a store id to the request, shows loading, and sends
 * it on the io scheduler. On the ui scheduler it parses the JSON reply with Gson into
 * AuthenticResponse, and an error value of 0 writes the returned user back to the DataManager.
 * Whenever a non-null reply arrives, loading is hidden and the view's handleUpdate runs.
 */
package zallenex.nuskinvncrm.com.ui.userprofile;

import com.androidnetworking.error.ANError;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.AuthenticResponse;
import zallenex.nuskinvncrm.com.data.network.model.UserProfileRequest;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.json.JSONObject;

public class UserProfilePresenter<V extends UserProfileMvpView> extends BasePresenter<V>
        implements UserProfileMvpPresenter<V> {

    @Inject
    public UserProfilePresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

    }

    @Override
    public void getUserProfile() {
        // The stored user name is what the view receives and shows as vnid.
        final String vnid = getDataManager().getCurrentUserName();
        final String fullname = getDataManager().getCurrentUserFullname();
        final String email = getDataManager().getCurrentUserEmail();
        final String address = getDataManager().getCurrentUserAddress();
        final String tel = getDataManager().getCurrentUserTel();

        final String avatar = getDataManager().getCurrentUserProfilePicUrl();

        // This call has no isViewAttached check, so the view must already be attached when
        // getUserProfile runs.
        getMvpView().updateUserProfile(vnid, fullname, email, address, tel, avatar);
    }

    @Override
    public void syncUser(UserProfileRequest request) {
        // The ids are filled in here rather than by the fragment; the store id is always the
        // string "1".
        request.setDistributorId(getDataManager().getCurrentUserId());
        request.setStoreId("1");

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().syncUserProfile(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        if (jsonObject != null) {
                            // The JSON text is parsed again with a new Gson into
                            // AuthenticResponse, so the field names in the reply must match that
                            // class.
                            AuthenticResponse response = new GsonBuilder().create().fromJson(jsonObject.toString(), AuthenticResponse.class);

                            // With error 1 loading is only hidden, with error 0 the returned
                            // profile is saved, and any other value does neither. All three cases
                            // then reach hideLoading and handleUpdate.
                            if (response.error == 1) {

                                getMvpView().hideLoading();

                            } else if (response.error == 0) {

                                // The server's copy is saved with login mode SERVER, which the
                                // splash presenter's decideNextActivity treats as logged in.
                                getDataManager().updateUserInfo(response.userData.id,
                                        response.userData.store_id,
                                        DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                                        response.userData.username,
                                        response.userData.email,
                                        response.userData.properties.avatar,
                                        response.userData.fullname,
                                        response.userData.address,
                                        response.userData.tel);
                            }

                            getMvpView().hideLoading();
                            getMvpView().handleUpdate();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A reply after detach is dropped; other failures get the general error.
                        if (!isViewAttached()) {
                            return;
                        }

                        // Loading is hidden before the error is reported, so the spinner does not
                        // stay up after a failure.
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
}
