/*
 * Implements ApiHelper with Rx2AndroidNetworking: each method builds one HTTP request and returns
 * the library's Observable, which emits the parsed reply. Most methods POST to the single
 * ApiEndPoint.ENDPOINT URL with the public header, the shared default parameters and the request's
 * fields, and choose the server operation with an "act" form field. Typed replies use
 * getObjectObservable with a model class, and the rest come back as JSONObject. The social logins
 * post to their own URLs without the defaults, while logout, blog and open-source calls use the
 * protected header and send no body parameters.
 */
package zallenex.nuskinvncrm.com.data.network;

import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import zallenex.nuskinvncrm.com.data.network.model.ApiDefaultParam;
import zallenex.nuskinvncrm.com.data.network.model.AuthenticResponse;
import zallenex.nuskinvncrm.com.data.network.model.BlogResponse;
import zallenex.nuskinvncrm.com.data.network.model.ChangePassRequest;
import zallenex.nuskinvncrm.com.data.network.model.ConfigResponse;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupResponse;
import zallenex.nuskinvncrm.com.data.network.model.DashboardResponse;
import zallenex.nuskinvncrm.com.data.network.model.EmailSupportRequest;
import zallenex.nuskinvncrm.com.data.network.model.LoginRequest;
import zallenex.nuskinvncrm.com.data.network.model.LoginResponse;
import zallenex.nuskinvncrm.com.data.network.model.LogoutResponse;
import zallenex.nuskinvncrm.com.data.network.model.NewsResponse;
import zallenex.nuskinvncrm.com.data.network.model.OpenSourceResponse;
import zallenex.nuskinvncrm.com.data.network.model.OrderResponse;
import zallenex.nuskinvncrm.com.data.network.model.ResetPassRequest;
import zallenex.nuskinvncrm.com.data.network.model.ResetPassResponse;
import zallenex.nuskinvncrm.com.data.network.model.UserProfileRequest;
import zallenex.nuskinvncrm.com.data.network.model.VersionResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * Scoped as a singleton for the injector, so every call shares one header holder and one
 * default-parameter object.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Supplies the header maps: public ones for most calls, protected ones for logout, blog and
     * open source.
     */
    private ApiHeader mApiHeader;
    /**
     * Holds the parameters sent with every act-based ENDPOINT call. It is created once and never
     * changed here.
     */
    private ApiDefaultParam mApiDefault;

    @Inject
    public AppApiHelper(ApiHeader apiHeader) {
        // These three values become form fields of each call that adds mApiDefault. Their field
        // names come from ApiDefaultParam.
        mApiDefault = new ApiDefaultParam("YOUR_API_KEY", "1.3", "mobile");
        mApiHeader = apiHeader;
    }

    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    @Override
    public Observable<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request) {
        // Posts to a fixed path appended to ENDPOINT, without the default parameters that the
        // act-based calls send.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_GOOGLE_LOGIN)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(request)
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    @Override
    public Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request) {
        // Same shape as the Google login, with its own path and request subtype.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_FACEBOOK_LOGIN)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(request)
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    @Override
    public Observable<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request) {
        // Adds the defaults, then the login fields, then act=authentic. Parameters are kept by
        // name, so adding act last means it replaces any act field taken from the objects before
        // it.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "authentic")
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    @Override
    public Observable<AuthenticResponse> doAuthenticCall(LoginRequest.ServerLoginRequest request) {
        // Sends exactly the same request as doServerLoginApiCall. Only the reply class differs, so
        // any change to the login parameters must be made in both methods.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "authentic")
                .build()
                .getObjectObservable(AuthenticResponse.class);
    }

    @Override
    public Observable<ResetPassResponse> doResetPassCall(ResetPassRequest request) {
        // Same layout as the login call with act=resetpw; the reply is parsed into
        // ResetPassResponse.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "resetpw")
                .build()
                .getObjectObservable(ResetPassResponse.class);
    }

    @Override
    public Observable<JSONObject> doCustomerCall(CustomerGroupRequest request) {
        // Fetch form of the customers operation, with no payload field. The untyped JSONObject is
        // left for the caller to read.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "customers")
                .build()
                .getJSONObjectObservable();
    }

    @Override
    public Observable<JSONObject> syncCustomerCall(CustomerGroupRequest request, String data) {
        // Same act as doCustomerCall, plus list_customer carrying the caller's string unchanged as
        // one form field.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "customers")
                .addBodyParameter("list_customer", data)
                .build()
                .getJSONObjectObservable();
    }

    @Override
    public Observable<JSONObject> syncOrderDetailCall(CustomerGroupRequest request, String data) {
        // Uses act=order like doOrderCall. The list_items field is what separates this upload from
        // the fetch, and the reply stays raw JSON.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "order")
                .addBodyParameter("list_items", data)
                .build()
                .getJSONObjectObservable();
    }

    @Override
    public Observable<JSONObject> syncCustomerGroupCall(CustomerGroupRequest request, String data) {
        // Pairs with doCustomerGroupCall: the same act=groupcustomers, plus list_group holding the
        // data string.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "groupcustomers")
                .addBodyParameter("list_group", data)
                .build()
                .getJSONObjectObservable();
    }

    @Override
    public Observable<JSONObject> sendSupportEmail(EmailSupportRequest request) {

        // Adds the fields one by one from getters instead of adding the request object, so only
        // these five fields and the attachments are sent. The builder is kept in a variable
        // because the attachment loop adds to it before build.
        Rx2ANRequest.PostRequestBuilder anPostRequestBuilder =   Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter("act", "email")
                .addBodyParameter("from", request.getFrom())
                .addBodyParameter("to", request.getTo())
                .addBodyParameter("fullname", request.getFullname())
                .addBodyParameter("subject", request.getSubject())
                .addBodyParameter("body", request.getBody());

        // getAttachs() must return a non-null list, since isEmpty is called on it directly. For an
        // empty list no attachment field is sent.
        if(!request.getAttachs().isEmpty()){
            // With two attachments this adds attachs[0] and attachs[1], in list order.
            for(int i = 0; i < request.getAttachs().size(); i++){
                // Body parameters are kept by name, so each attachment gets its own index.
                anPostRequestBuilder.addBodyParameter("attachs[" + i + "]", request.getAttachs().get(i));
            }
        }
                // build() runs only after the loop, so the attachment fields are part of the
                // request.
                return anPostRequestBuilder.build()
                .getJSONObjectObservable();
    }

    @Override
    public Observable<CustomerGroupResponse> doCustomerGroupCall(CustomerGroupRequest request) {
        // Typed fetch of customer groups; the same act with list_group is the upload done by
        // syncCustomerGroupCall.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "groupcustomers")
                .build()
                .getObjectObservable(CustomerGroupResponse.class);
    }

    @Override
    public Observable<OrderResponse> doOrderCall(CustomerGroupRequest request) {
        // Same act as syncOrderDetailCall but without list_items, and the reply is parsed into
        // OrderResponse.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "order")
                .build()
                .getObjectObservable(OrderResponse.class);
    }

    @Override
    public Observable<DashboardResponse> doDashboardCall(CustomerGroupRequest request) {
        // act=dashboard with the shared request fields; the reply is mapped onto
        // DashboardResponse.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "dashboard")
                .build()
                .getObjectObservable(DashboardResponse.class);
    }

    @Override
    public Observable<NewsResponse> doNewsCall(CustomerGroupRequest request) {
        // act=news with the same request type as the other fetches; the reply is mapped onto
        // NewsResponse.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "news")
                .build()
                .getObjectObservable(NewsResponse.class);
    }

    @Override
    public Observable<JSONObject> doProductCall(CustomerGroupRequest request) {
        // Product data comes back as raw JSON, not as a model class.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "product")
                .build()
                .getJSONObjectObservable();
    }

    @Override
    public Observable<JSONObject> syncUserProfile(UserProfileRequest request) {
        // Sends act=user, just like doChangeUserPass. The two requests differ only in the fields
        // of the request object.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "user")
                .build()
                .getJSONObjectObservable();
    }

    @Override
    public Observable<JSONObject> doChangeUserPass(ChangePassRequest request) {
        // Sends act=user like syncUserProfile, but the body carries the ChangePassRequest fields
        // instead.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter(request)
                .addBodyParameter("act", "user")
                .build()
                .getJSONObjectObservable();
    }

    @Override
    public Observable<ConfigResponse> doConfigApiCall() {
        // Needs no request object: the body holds only the defaults and act=config.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter("act", "config")
                .build()
                .getObjectObservable(ConfigResponse.class);
    }

    @Override
    public Observable<VersionResponse> doVersionApiCall() {
        // Like the config call, it sends only the defaults and act=version.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT)
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter(mApiDefault)
                .addBodyParameter("act", "version")
                .build()
                .getObjectObservable(VersionResponse.class);
    }

    @Override
    public Observable<LogoutResponse> doLogoutApiCall() {
        // Posts to its own logout URL with the protected header and no body parameters, not even
        // the defaults.
        return Rx2AndroidNetworking.post(ApiEndPoint.ENDPOINT_LOGOUT)
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .build()
                .getObjectObservable(LogoutResponse.class);
    }

    @Override
    public Observable<BlogResponse> getBlogApiCall() {
        // A GET request to a separate URL, so no act field or defaults are sent.
        return Rx2AndroidNetworking.get(ApiEndPoint.ENDPOINT_BLOG)
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .build()
                .getObjectObservable(BlogResponse.class);
    }

    @Override
    public Observable<OpenSourceResponse> getOpenSourceApiCall() {
        // Same pattern as getBlogApiCall: a GET to its own URL with the protected header.
        return Rx2AndroidNetworking.get(ApiEndPoint.ENDPOINT_OPEN_SOURCE)
                .addHeaders(mApiHeader.getProtectedApiHeader())
                .build()
                .getObjectObservable(OpenSourceResponse.class);
    }

}
