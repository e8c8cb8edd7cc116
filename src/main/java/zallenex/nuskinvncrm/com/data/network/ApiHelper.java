/*
 * Declares every remote call the app makes. Each call returns an RxJava Observable that emits the
 * server's reply, either as a typed response model or as a raw JSONObject. Callers depend on this
 * contract and not on the HTTP client. The implementation picks the URL, the headers and the
 * operation sent for each call.
 */
package zallenex.nuskinvncrm.com.data.network;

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

import org.json.JSONObject;

public interface ApiHelper {
    /**
     * Returns the header holder that the implementation attaches to its requests.
     */
    ApiHeader getApiHeader();

    Observable<VersionResponse> doVersionApiCall();

    Observable<ConfigResponse> doConfigApiCall();

    Observable<OpenSourceResponse> getOpenSourceApiCall();

    Observable<BlogResponse> getBlogApiCall();

    /**
     * Each social login takes its own request subtype. A Google request cannot be passed to the
     * Facebook call, or the other way round.
     */
    Observable<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request);

    Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request);

    Observable<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request);

    /**
     * Takes the same request type as doServerLoginApiCall but emits an AuthenticResponse instead
     * of a LoginResponse.
     */
    Observable<AuthenticResponse> doAuthenticCall(LoginRequest.ServerLoginRequest request);

    Observable<ResetPassResponse> doResetPassCall(ResetPassRequest request);

    /**
     * Customer data comes back as untyped JSON, so the caller parses the fields itself.
     */
    Observable<JSONObject> doCustomerCall(CustomerGroupRequest request);

    /**
     * The sync calls take the same request plus a string payload, which the implementation sends
     * as one extra form field. The reply stays raw JSON.
     */
    Observable<JSONObject> syncCustomerCall(CustomerGroupRequest request, String data);

    Observable<JSONObject> syncOrderDetailCall(CustomerGroupRequest request, String data);

    Observable<JSONObject> syncCustomerGroupCall(CustomerGroupRequest request, String data);

    /**
     * The request's attachment list must not be null, because the implementation calls isEmpty on
     * it directly.
     */
    Observable<JSONObject> sendSupportEmail(EmailSupportRequest request);

    Observable<CustomerGroupResponse> doCustomerGroupCall(CustomerGroupRequest request);

    Observable<OrderResponse> doOrderCall(CustomerGroupRequest request);

    Observable<DashboardResponse> doDashboardCall(CustomerGroupRequest request);

    Observable<NewsResponse> doNewsCall(CustomerGroupRequest request);

    Observable<JSONObject> doProductCall(CustomerGroupRequest request);

    Observable<JSONObject> syncUserProfile(UserProfileRequest request);

    Observable<JSONObject> doChangeUserPass(ChangePassRequest request);

    Observable<LogoutResponse> doLogoutApiCall();
}
