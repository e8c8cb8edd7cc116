/*
 * Dagger module behind ActivityComponent: it holds the activity it was created with and turns it
 * into bindings for presenters, list adapters, layout managers, an RxJava disposable container and
 * a scheduler provider. Each presenter method only returns its argument, which binds the concrete
 * presenter class Dagger creates to the interface type that screens ask for. Methods without
 * @PerActivity run on every request, so each injection point gets its own disposable container,
 * adapter or layout manager. The three @PerActivity presenters are shared within one component.
 * Adapters get mActivity directly, and layout managers get the same object through the
 * AppCompatActivity binding.
 */
package zallenex.nuskinvncrm.com.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.db.model.OrderItem;
import zallenex.nuskinvncrm.com.data.db.model.Product;
import zallenex.nuskinvncrm.com.data.network.model.NewsResponse;
import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.about.AboutMvpPresenter;
import zallenex.nuskinvncrm.com.ui.about.AboutMvpView;
import zallenex.nuskinvncrm.com.ui.about.AboutPresenter;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassMvpPresenter;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassMvpView;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassPresenter;
import zallenex.nuskinvncrm.com.ui.customer.CustomerAdapter;
import zallenex.nuskinvncrm.com.ui.customer.CustomerMvpPresenter;
import zallenex.nuskinvncrm.com.ui.customer.CustomerMvpView;
import zallenex.nuskinvncrm.com.ui.customer.CustomerPresenter;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailMvpPresenter;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailMvpView;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailPresenter;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupAdapter;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupMvpPresenter;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupMvpView;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupPresenter;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardMvpPresenter;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardMvpView;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardOrderAdapter;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardPresenter;
import zallenex.nuskinvncrm.com.ui.dashboard.TopProductAdapter;
import zallenex.nuskinvncrm.com.ui.feed.FeedMvpPresenter;
import zallenex.nuskinvncrm.com.ui.feed.FeedMvpView;
import zallenex.nuskinvncrm.com.ui.feed.FeedPagerAdapter;
import zallenex.nuskinvncrm.com.ui.feed.FeedPresenter;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogAdapter;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogMvpPresenter;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogMvpView;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogPresenter;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceAdapter;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceMvpPresenter;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceMvpView;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourcePresenter;
import zallenex.nuskinvncrm.com.ui.login.LoginMvpPresenter;
import zallenex.nuskinvncrm.com.ui.login.LoginMvpView;
import zallenex.nuskinvncrm.com.ui.login.LoginPresenter;
import zallenex.nuskinvncrm.com.ui.main.MainMvpPresenter;
import zallenex.nuskinvncrm.com.ui.main.MainMvpView;
import zallenex.nuskinvncrm.com.ui.main.MainPresenter;
import zallenex.nuskinvncrm.com.ui.main.rating.RatingDialogMvpPresenter;
import zallenex.nuskinvncrm.com.ui.main.rating.RatingDialogMvpView;
import zallenex.nuskinvncrm.com.ui.main.rating.RatingDialogPresenter;
import zallenex.nuskinvncrm.com.ui.news.NewsAdapter;
import zallenex.nuskinvncrm.com.ui.news.NewsMvpPresenter;
import zallenex.nuskinvncrm.com.ui.news.NewsMvpView;
import zallenex.nuskinvncrm.com.ui.news.NewsPresenter;
import zallenex.nuskinvncrm.com.ui.order.OrderAdapter;
import zallenex.nuskinvncrm.com.ui.order.OrderMvpPresenter;
import zallenex.nuskinvncrm.com.ui.order.OrderMvpView;
import zallenex.nuskinvncrm.com.ui.order.OrderPresenter;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailMvpPresenter;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailMvpView;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailPresenter;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderItemAdapter;
import zallenex.nuskinvncrm.com.ui.product.ProductAdapter;
import zallenex.nuskinvncrm.com.ui.product.ProductMvpPresenter;
import zallenex.nuskinvncrm.com.ui.product.ProductMvpView;
import zallenex.nuskinvncrm.com.ui.product.ProductPresenter;
import zallenex.nuskinvncrm.com.ui.splash.SplashMvpPresenter;
import zallenex.nuskinvncrm.com.ui.splash.SplashMvpView;
import zallenex.nuskinvncrm.com.ui.splash.SplashPresenter;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileMvpPresenter;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileMvpView;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfilePresenter;
import zallenex.nuskinvncrm.com.utils.rx.AppSchedulerProvider;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * What an activity's screens are built from. The adapters start empty and are filled by their
 * presenters.
 */
@Module
public class ActivityModule {

    /**
     * Set once by the constructor and handed to every adapter and layout manager, so one module
     * instance belongs to exactly one activity.
     */
    private AppCompatActivity mActivity;

    /**
     * The activity supplies this module to the component builder itself, because Dagger cannot
     * create a module whose constructor takes an argument.
     */
    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    AppCompatActivity provideActivity() {
        // Returns the same activity every time; the null check in its factory fails if the module
        // was built with null.
        return mActivity;
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // A new container on every request, so disposing one injection point's subscriptions
        // leaves the others untouched.
        return new CompositeDisposable();
    }

    @Provides
    SchedulerProvider provideSchedulerProvider() {
        // Also unscoped: each injection gets a fresh AppSchedulerProvider.
        return new AppSchedulerProvider();
    }

    @Provides
    @PerActivity
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    /**
     * The login and main presenters are scoped the same way, so everything injected from one
     * component shares a single instance of each.
     */
    @Provides
    @PerActivity
    MainMvpPresenter<MainMvpView> provideMainPresenter(MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    /**
     * From here on the presenters are unscoped, so two screens injected from the same component
     * each get a separate presenter.
     */
    @Provides
    RatingDialogMvpPresenter<RatingDialogMvpView> provideRateUsPresenter(
            RatingDialogPresenter<RatingDialogMvpView> presenter) {
        return presenter;
    }

    @Provides
    FeedMvpPresenter<FeedMvpView> provideFeedPresenter(FeedPresenter<FeedMvpView> presenter) {
        return presenter;
    }

    @Provides
    AboutMvpPresenter<AboutMvpView> provideAboutPresenter(AboutPresenter<AboutMvpView> presenter) {
        return presenter;
    }

    @Provides
    OpenSourceMvpPresenter<OpenSourceMvpView> provideOpenSourcePresenter(
            OpenSourcePresenter<OpenSourceMvpView> presenter) {
        return presenter;
    }

    @Provides
    BlogMvpPresenter<BlogMvpView> provideBlogMvpPresenter(BlogPresenter<BlogMvpView> presenter) {
        return presenter;
    }

    /**
     * The customer, order, product, news, dashboard, profile and password bindings all follow this
     * pattern: a screen asks for the MvpPresenter type and receives the concrete class passed in.
     */
    @Provides
    CustomerMvpPresenter<CustomerMvpView> provideCustomerPresenter(
            CustomerPresenter<CustomerMvpView> presenter) {
        return presenter;
    }

    @Provides
    CustomerDetailMvpPresenter<CustomerDetailMvpView> provideCustomerDetailPresenter(
            CustomerDetailPresenter<CustomerDetailMvpView> presenter) {
        return presenter;
    }

    @Provides
    CustomerGroupMvpPresenter<CustomerGroupMvpView> provideCustomerGroupPresenter(
            CustomerGroupPresenter<CustomerGroupMvpView> presenter) {
        return presenter;
    }

    @Provides
    OrderMvpPresenter<OrderMvpView> provideOrderPresenter(OrderPresenter<OrderMvpView> presenter) {
        return presenter;
    }

    @Provides
    OrderDetailMvpPresenter<OrderDetailMvpView> provideOrderDetailPresenter(
            OrderDetailPresenter<OrderDetailMvpView> presenter) {
        return presenter;
    }

    @Provides
    ProductMvpPresenter<ProductMvpView> provideProductPresenter(
            ProductPresenter<ProductMvpView> presenter) {
        return presenter;
    }

    @Provides
    NewsMvpPresenter<NewsMvpView> provideNewsPresenter(NewsPresenter<NewsMvpView> presenter) {
        return presenter;
    }

    @Provides
    DashboardMvpPresenter<DashboardMvpView> provideDashboardPresenter(
            DashboardPresenter<DashboardMvpView> presenter) {
        return presenter;
    }

    @Provides
    UserProfileMvpPresenter<UserProfileMvpView> provideUserProfilePresenter(
            UserProfilePresenter<UserProfileMvpView> presenter) {
        return presenter;
    }

    @Provides
    ChangePassMvpPresenter<ChangePassMvpView> provideChangePassPresenter(
            ChangePassPresenter<ChangePassMvpView> presenter) {
        return presenter;
    }

    @Provides
    FeedPagerAdapter provideFeedPagerAdapter(AppCompatActivity activity) {
        return new FeedPagerAdapter();
    }

    /**
     * The open-source and blog adapters take no list or activity, unlike the CRM list adapters
     * below.
     */
    @Provides
    OpenSourceAdapter provideOpenSourceAdapter() {
        return new OpenSourceAdapter();
    }

    @Provides
    BlogAdapter provideBlogAdapter() {
        return new BlogAdapter();
    }

    @Provides
    CustomerAdapter provideCustomerAdapter() {
        // Each adapter starts with its own new, empty list and the module's activity, so two
        // requests never share data.
        return new CustomerAdapter(new ArrayList<Customer>(), mActivity);
    }

    @Provides
    CustomerGroupAdapter provideCustomerGroupAdapter() {
        return new CustomerGroupAdapter(new ArrayList<CustomerGroup>(), mActivity);
    }

    @Provides
    OrderAdapter provideOrderAdapter() {
        // Orders also get a separate DashboardOrderAdapter, and the two adapters keep independent
        // lists.
        return new OrderAdapter(new ArrayList<Order>(), mActivity);
    }

    @Provides
    OrderItemAdapter provideOrderItemAdapter() {
        return new OrderItemAdapter(new ArrayList<OrderItem>(), mActivity);
    }

    @Provides
    ProductAdapter provideProductAdapter() {
        return new ProductAdapter(new ArrayList<Product>(), mActivity);
    }

    /**
     * Uses the same Product type as ProductAdapter but is a separate binding, so the dashboard's
     * top-product list never shares its list with the product screen.
     */
    @Provides
    TopProductAdapter provideTopProductAdapter() {
        return new TopProductAdapter(new ArrayList<Product>(), mActivity);
    }

    @Provides
    DashboardOrderAdapter provideDashboardOrderAdapter() {
        return new DashboardOrderAdapter(new ArrayList<Order>(), mActivity);
    }

    @Provides
    NewsAdapter provideNewsAdapter() {
        // Its items are NewsResponse.Data entries from the network model, not the database models
        // the other adapters use.
        return new NewsAdapter(new ArrayList<NewsResponse.Data>(), mActivity);
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        // The activity parameter is resolved through provideActivity, so it is the same object as
        // mActivity.
        return new LinearLayoutManager(activity);
    }

    @Provides
    GridLayoutManager provideGridLayoutManager(AppCompatActivity activity) {
        // Two columns; a new manager is made on every request, which matters because a
        // RecyclerView layout manager cannot be attached to two lists at once.
        return new GridLayoutManager(activity, 2);
    }
}
