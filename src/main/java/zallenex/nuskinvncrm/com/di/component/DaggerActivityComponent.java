/*
 * Wires presenters, list adapters and layout managers into the app's activities, fragments and one
 * dialog, using an ActivityModule and an ApplicationComponent supplied through the nested Builder.
 * A caller builds the component, then calls the inject overload that matches its screen; each
 * overload forwards to a private inject method that writes fields through the target's
 * MembersInjector. The Main, Login and Splash presenters come from providers set up once in
 * initialize and wrapped in DoubleCheck, so each is created at most once per component and then
 * reused. Every other presenter, adapter and layout manager is rebuilt on each inject call from
 * the stored module and application component. The DataManager always comes from the application
 * component; the scheduler provider and composite disposable come from the module.
 */
package zallenex.nuskinvncrm.com.di.component;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.di.module.ActivityModule;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideAboutPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideActivityFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideBlogAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideBlogMvpPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideChangePassPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideCustomerAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideCustomerDetailPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideCustomerGroupAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideCustomerGroupPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideCustomerPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideDashboardPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideFeedPagerAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideFeedPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideGridLayoutManagerFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideLoginPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideMainPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideNewsAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideNewsPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideOpenSourceAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideOpenSourcePresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideOrderAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideOrderDetailPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideOrderItemAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideOrderPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideProductAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideProductPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideRateUsPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideSplashPresenterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideTopProductAdapterFactory;
import zallenex.nuskinvncrm.com.di.module.ActivityModule_ProvideUserProfilePresenterFactory;
import zallenex.nuskinvncrm.com.ui.about.AboutFragment;
import zallenex.nuskinvncrm.com.ui.about.AboutFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.about.AboutMvpPresenter;
import zallenex.nuskinvncrm.com.ui.about.AboutMvpView;
import zallenex.nuskinvncrm.com.ui.about.AboutPresenter;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassFragment;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassMvpPresenter;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassMvpView;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassPresenter;
import zallenex.nuskinvncrm.com.ui.customer.CustomerFragment;
import zallenex.nuskinvncrm.com.ui.customer.CustomerFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.customer.CustomerMvpPresenter;
import zallenex.nuskinvncrm.com.ui.customer.CustomerMvpView;
import zallenex.nuskinvncrm.com.ui.customer.CustomerPresenter;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailFragment;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailMvpPresenter;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailMvpView;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailPresenter;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupFragment;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupMvpPresenter;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupMvpView;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupPresenter;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardFragment;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardMvpPresenter;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardMvpView;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardPresenter;
import zallenex.nuskinvncrm.com.ui.feed.FeedActivity;
import zallenex.nuskinvncrm.com.ui.feed.FeedActivity_MembersInjector;
import zallenex.nuskinvncrm.com.ui.feed.FeedMvpPresenter;
import zallenex.nuskinvncrm.com.ui.feed.FeedMvpView;
import zallenex.nuskinvncrm.com.ui.feed.FeedPagerAdapter;
import zallenex.nuskinvncrm.com.ui.feed.FeedPresenter;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogFragment;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogMvpPresenter;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogMvpView;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogPresenter;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceFragment;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceMvpPresenter;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceMvpView;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourcePresenter;
import zallenex.nuskinvncrm.com.ui.login.LoginActivity;
import zallenex.nuskinvncrm.com.ui.login.LoginActivity_MembersInjector;
import zallenex.nuskinvncrm.com.ui.login.LoginMvpPresenter;
import zallenex.nuskinvncrm.com.ui.login.LoginMvpView;
import zallenex.nuskinvncrm.com.ui.login.LoginPresenter;
import zallenex.nuskinvncrm.com.ui.login.LoginPresenter_Factory;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.ui.main.MainActivity_MembersInjector;
import zallenex.nuskinvncrm.com.ui.main.MainMvpPresenter;
import zallenex.nuskinvncrm.com.ui.main.MainMvpView;
import zallenex.nuskinvncrm.com.ui.main.MainPresenter;
import zallenex.nuskinvncrm.com.ui.main.MainPresenter_Factory;
import zallenex.nuskinvncrm.com.ui.main.rating.RateUsDialog;
import zallenex.nuskinvncrm.com.ui.main.rating.RateUsDialog_MembersInjector;
import zallenex.nuskinvncrm.com.ui.main.rating.RatingDialogMvpPresenter;
import zallenex.nuskinvncrm.com.ui.main.rating.RatingDialogMvpView;
import zallenex.nuskinvncrm.com.ui.main.rating.RatingDialogPresenter;
import zallenex.nuskinvncrm.com.ui.news.NewsFragment;
import zallenex.nuskinvncrm.com.ui.news.NewsFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.news.NewsMvpPresenter;
import zallenex.nuskinvncrm.com.ui.news.NewsMvpView;
import zallenex.nuskinvncrm.com.ui.news.NewsPresenter;
import zallenex.nuskinvncrm.com.ui.order.OrderFragment;
import zallenex.nuskinvncrm.com.ui.order.OrderFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.order.OrderMvpPresenter;
import zallenex.nuskinvncrm.com.ui.order.OrderMvpView;
import zallenex.nuskinvncrm.com.ui.order.OrderPresenter;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailFragment;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailMvpPresenter;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailMvpView;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailPresenter;
import zallenex.nuskinvncrm.com.ui.product.ProductFragment;
import zallenex.nuskinvncrm.com.ui.product.ProductFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.product.ProductMvpPresenter;
import zallenex.nuskinvncrm.com.ui.product.ProductMvpView;
import zallenex.nuskinvncrm.com.ui.product.ProductPresenter;
import zallenex.nuskinvncrm.com.ui.splash.SplashActivity;
import zallenex.nuskinvncrm.com.ui.splash.SplashActivity_MembersInjector;
import zallenex.nuskinvncrm.com.ui.splash.SplashMvpPresenter;
import zallenex.nuskinvncrm.com.ui.splash.SplashMvpView;
import zallenex.nuskinvncrm.com.ui.splash.SplashPresenter;
import zallenex.nuskinvncrm.com.ui.splash.SplashPresenter_Factory;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileFragment;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileFragment_MembersInjector;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileMvpPresenter;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileMvpView;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfilePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, so both dependencies are known to be non-null by the
 * time any method here runs. The component holds no per-screen state apart from the three
 * DoubleCheck-cached presenters.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Provider that asks the application component for its DataManager on each get(). Only the Main,
   * Login and Splash presenter factories use it; the uncached getters below call the application
   * component directly.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Provider bound to the module's scheduler-provider method. Only the three cached presenter
   * factories read it; the uncached getters call the module through the factory's static proxy
   * instead.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Provider bound to the module's CompositeDisposable method, read only by the Main, Login and
   * Splash presenter factories.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Uncached factory that would build a new MainPresenter from the three providers above. It is
   * read only inside initialize, as the input to provideMainPresenterProvider.
   */
  private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

  /**
   * DoubleCheck wrapper: the first get() runs the module's main-presenter method and stores its
   * result, and later get() calls return that same object. Repeated inject(MainActivity) calls on
   * one component therefore share one presenter.
   */
  private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

  /**
   * Uncached LoginPresenter factory, used only as the input to the cached login provider below.
   */
  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  /**
   * Cached like the main presenter: one LoginMvpPresenter per component, handed to every
   * LoginActivity injected through it.
   */
  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  /**
   * Uncached SplashPresenter factory over the same DataManager, scheduler and disposable
   * providers.
   */
  private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

  /**
   * Cached splash presenter; the first SplashActivity injection creates it and later ones reuse
   * it.
   */
  private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

  /**
   * Module read by the uncached getters, which call its provide methods through the factory
   * proxies on each request. It is set at the end of initialize.
   */
  private ActivityModule activityModule;

  /**
   * Source of the DataManager for every uncached presenter. The getters call it directly on each
   * build rather than going through getDataManagerProvider.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private so that Builder.build, which has already rejected a missing module or application
   * component, is the only way in.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder. Both activityModule and applicationComponent must be set on it
   * before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new FeedPresenter on each call. The DataManager, scheduler provider and composite
   * disposable are checked for null in that order; the first null throws NullPointerException with
   * the shown message before the constructor runs.
   */
  @SuppressWarnings("unchecked")
  private FeedPresenter<FeedMvpView> getFeedPresenterOfFeedMvpView() {
    return new FeedPresenter<FeedMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Two steps: the concrete presenter is built first, then handed to the module's provide method,
   * which returns it typed as the FeedMvpPresenter interface that FeedActivity's field takes. A
   * null return is rejected.
   */
  @SuppressWarnings("unchecked")
  private FeedMvpPresenter<FeedMvpView> getFeedMvpPresenterOfFeedMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideFeedPresenterFactory.proxyProvideFeedPresenter(
            activityModule, getFeedPresenterOfFeedMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gets the activity from the module, checks it for null, and passes it to the module's
   * pager-adapter method. This runs again on each FeedActivity injection, so no adapter is kept
   * here.
   */
  private FeedPagerAdapter getFeedPagerAdapter() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideFeedPagerAdapterFactory.proxyProvideFeedPagerAdapter(
            activityModule,
            Preconditions.checkNotNull(
                ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same three dependencies as the feed presenter. Nothing is cached, so two AboutFragment
   * injections get two separately built presenters.
   */
  @SuppressWarnings("unchecked")
  private AboutPresenter<AboutMvpView> getAboutPresenterOfAboutMvpView() {
    return new AboutPresenter<AboutMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Wraps the new AboutPresenter through the module's about-presenter method; only
   * injectAboutFragment calls this.
   */
  @SuppressWarnings("unchecked")
  private AboutMvpPresenter<AboutMvpView> getAboutMvpPresenterOfAboutMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideAboutPresenterFactory.proxyProvideAboutPresenter(
            activityModule, getAboutPresenterOfAboutMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for CustomerFragment, built fresh from the application component's DataManager and
   * the module's scheduler and disposable methods.
   */
  @SuppressWarnings("unchecked")
  private CustomerPresenter<CustomerMvpView> getCustomerPresenterOfCustomerMvpView() {
    return new CustomerPresenter<CustomerMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Passes the fresh customer presenter through the module and returns it as the interface type; a
   * null from the module throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private CustomerMvpPresenter<CustomerMvpView> getCustomerMvpPresenterOfCustomerMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideCustomerPresenterFactory.proxyProvideCustomerPresenter(
            activityModule, getCustomerPresenterOfCustomerMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks the module for the activity, then for a LinearLayoutManager built from it. Eight
   * fragments use this, and each injection makes its own module call; caching one result here
   * would hand one manager to several RecyclerViews, which RecyclerView does not allow.
   */
  private LinearLayoutManager getLinearLayoutManager() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
            activityModule,
            Preconditions.checkNotNull(
                ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for OrderFragment. The DataManager is fetched from the application component at this
   * call, not at component creation.
   */
  @SuppressWarnings("unchecked")
  private OrderPresenter<OrderMvpView> getOrderPresenterOfOrderMvpView() {
    return new OrderPresenter<OrderMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Only injectOrderFragment calls this; it returns the module's result for a new OrderPresenter.
   */
  @SuppressWarnings("unchecked")
  private OrderMvpPresenter<OrderMvpView> getOrderMvpPresenterOfOrderMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideOrderPresenterFactory.proxyProvideOrderPresenter(
            activityModule, getOrderPresenterOfOrderMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for OrderDetailFragment, built from the same three dependencies as the other
   * uncached presenters.
   */
  @SuppressWarnings("unchecked")
  private OrderDetailPresenter<OrderDetailMvpView> getOrderDetailPresenterOfOrderDetailMvpView() {
    return new OrderDetailPresenter<OrderDetailMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Feeds the new order-detail presenter through the module; the declared return type is the
   * interface the fragment's field takes.
   */
  @SuppressWarnings("unchecked")
  private OrderDetailMvpPresenter<OrderDetailMvpView>
      getOrderDetailMvpPresenterOfOrderDetailMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideOrderDetailPresenterFactory.proxyProvideOrderDetailPresenter(
            activityModule, getOrderDetailPresenterOfOrderDetailMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for NewsFragment; each call creates a new object.
   */
  @SuppressWarnings("unchecked")
  private NewsPresenter<NewsMvpView> getNewsPresenterOfNewsMvpView() {
    return new NewsPresenter<NewsMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Routes the new news presenter through the module's news-presenter method, rejecting null.
   */
  @SuppressWarnings("unchecked")
  private NewsMvpPresenter<NewsMvpView> getNewsMvpPresenterOfNewsMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideNewsPresenterFactory.proxyProvideNewsPresenter(
            activityModule, getNewsPresenterOfNewsMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for DashboardFragment, with the DataManager, scheduler provider and composite
   * disposable all checked for null.
   */
  @SuppressWarnings("unchecked")
  private DashboardPresenter<DashboardMvpView> getDashboardPresenterOfDashboardMvpView() {
    return new DashboardPresenter<DashboardMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Called once per DashboardFragment injection; each call yields a separately built presenter.
   */
  @SuppressWarnings("unchecked")
  private DashboardMvpPresenter<DashboardMvpView> getDashboardMvpPresenterOfDashboardMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideDashboardPresenterFactory.proxyProvideDashboardPresenter(
            activityModule, getDashboardPresenterOfDashboardMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for ProductFragment, built on demand.
   */
  @SuppressWarnings("unchecked")
  private ProductPresenter<ProductMvpView> getProductPresenterOfProductMvpView() {
    return new ProductPresenter<ProductMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Returns the module's result for the product presenter as its interface type; only
   * injectProductFragment uses it.
   */
  @SuppressWarnings("unchecked")
  private ProductMvpPresenter<ProductMvpView> getProductMvpPresenterOfProductMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideProductPresenterFactory.proxyProvideProductPresenter(
            activityModule, getProductPresenterOfProductMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for CustomerGroupFragment, constructed with the usual three dependencies.
   */
  @SuppressWarnings("unchecked")
  private CustomerGroupPresenter<CustomerGroupMvpView> getCustomerGroupPresenterOfCustomerGroupMvpView() {
    return new CustomerGroupPresenter<CustomerGroupMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Passes the customer-group presenter through the module; a null result throws
   * NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private CustomerGroupMvpPresenter<CustomerGroupMvpView>
      getCustomerGroupMvpPresenterOfCustomerGroupMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideCustomerGroupPresenterFactory.proxyProvideCustomerGroupPresenter(
            activityModule, getCustomerGroupPresenterOfCustomerGroupMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Like getLinearLayoutManager but asks the module for a GridLayoutManager. CustomerGroupFragment
   * is its only caller.
   */
  private GridLayoutManager getGridLayoutManager() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideGridLayoutManagerFactory.proxyProvideGridLayoutManager(
            activityModule,
            Preconditions.checkNotNull(
                ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for CustomerDetailFragment, newly built on each request.
   */
  @SuppressWarnings("unchecked")
  private CustomerDetailPresenter<CustomerDetailMvpView>
      getCustomerDetailPresenterOfCustomerDetailMvpView() {
    return new CustomerDetailPresenter<CustomerDetailMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Wraps the customer-detail presenter through the module; the fragment receives nothing else
   * from this component.
   */
  @SuppressWarnings("unchecked")
  private CustomerDetailMvpPresenter<CustomerDetailMvpView>
      getCustomerDetailMvpPresenterOfCustomerDetailMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideCustomerDetailPresenterFactory.proxyProvideCustomerDetailPresenter(
            activityModule, getCustomerDetailPresenterOfCustomerDetailMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for UserProfileFragment, built from the application component's DataManager and two
   * module-provided objects.
   */
  @SuppressWarnings("unchecked")
  private UserProfilePresenter<UserProfileMvpView> getUserProfilePresenterOfUserProfileMvpView() {
    return new UserProfilePresenter<UserProfileMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Returns the module's result for the new user-profile presenter; only injectUserProfileFragment
   * calls it.
   */
  @SuppressWarnings("unchecked")
  private UserProfileMvpPresenter<UserProfileMvpView>
      getUserProfileMvpPresenterOfUserProfileMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideUserProfilePresenterFactory.proxyProvideUserProfilePresenter(
            activityModule, getUserProfilePresenterOfUserProfileMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for ChangePassFragment, created per injection.
   */
  @SuppressWarnings("unchecked")
  private ChangePassPresenter<ChangePassMvpView> getChangePassPresenterOfChangePassMvpView() {
    return new ChangePassPresenter<ChangePassMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Routes the change-pass presenter through the module, rejecting null.
   */
  @SuppressWarnings("unchecked")
  private ChangePassMvpPresenter<ChangePassMvpView> getChangePassMvpPresenterOfChangePassMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideChangePassPresenterFactory.proxyProvideChangePassPresenter(
            activityModule, getChangePassPresenterOfChangePassMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for OpenSourceFragment, built with the same three null-checked dependencies.
   */
  @SuppressWarnings("unchecked")
  private OpenSourcePresenter<OpenSourceMvpView> getOpenSourcePresenterOfOpenSourceMvpView() {
    return new OpenSourcePresenter<OpenSourceMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Passes the open-source presenter through the module's open-source-presenter method.
   */
  @SuppressWarnings("unchecked")
  private OpenSourceMvpPresenter<OpenSourceMvpView>
      getOpenSourceMvpPresenterOfOpenSourceMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideOpenSourcePresenterFactory.proxyProvideOpenSourcePresenter(
            activityModule, getOpenSourcePresenterOfOpenSourceMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for BlogFragment, created on each call.
   */
  @SuppressWarnings("unchecked")
  private BlogPresenter<BlogMvpView> getBlogPresenterOfBlogMvpView() {
    return new BlogPresenter<BlogMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Uses the module's ProvideBlogMvpPresenter method to return the blog presenter as its interface
   * type.
   */
  @SuppressWarnings("unchecked")
  private BlogMvpPresenter<BlogMvpView> getBlogMvpPresenterOfBlogMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideBlogMvpPresenterFactory.proxyProvideBlogMvpPresenter(
            activityModule, getBlogPresenterOfBlogMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Presenter for RateUsDialog, built from the same three dependencies as the fragment presenters.
   */
  @SuppressWarnings("unchecked")
  private RatingDialogPresenter<RatingDialogMvpView> getRatingDialogPresenterOfRatingDialogMvpView() {
    return new RatingDialogPresenter<RatingDialogMvpView>(
        Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        Preconditions.checkNotNull(
            ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * The rating presenter goes through the module's rate-us method; RateUsDialog is the only
   * target.
   */
  @SuppressWarnings("unchecked")
  private RatingDialogMvpPresenter<RatingDialogMvpView>
      getRatingDialogMvpPresenterOfRatingDialogMvpView() {
    return Preconditions.checkNotNull(
        ActivityModule_ProvideRateUsPresenterFactory.proxyProvideRateUsPresenter(
            activityModule, getRatingDialogPresenterOfRatingDialogMvpView()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reads both dependencies from the builder, not from the fields, and assigns the fields last.
   * Because this runs inside the constructor, the fields are set before any inject or getter can
   * use them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps the component method in a Provider so the presenter factories can take it. No value is
    // cached here, so each presenter build calls getDataManager again.
    this.getDataManagerProvider =
        new zallenex_nuskinvncrm_com_di_component_ApplicationComponent_getDataManager(
            builder.applicationComponent);
    // Factory bound to the builder's module; each get() calls the module's scheduler-provider
    // method.
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);
    // Same pattern for the CompositeDisposable, giving the factories a Provider rather than a
    // ready value.
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
    // Receives providers, not values, so nothing is resolved until a main presenter is first
    // requested.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // DoubleCheck makes the module's main-presenter method run at most once for this component;
    // without it each MainActivity injection would get a new presenter.
    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainPresenterFactory.create(
                builder.activityModule, mainPresenterProvider));
    // Login factory built over the same three shared providers.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Memoizes the login presenter just as the main presenter is memoized above.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));
    // Splash factory, again over the shared DataManager, scheduler and disposable providers.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Cached splash presenter provider; the last of the three DoubleCheck wrappers.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));
    // Stored only after the providers are built; the uncached getters need it, and none of them
    // run during initialize.
    this.activityModule = builder.activityModule;
    // Stored for the uncached getters, which call getDataManager on it directly.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * The inject overloads are chosen by the argument's static type. Each mutates its argument and
   * returns nothing.
   */
  @Override
  public void inject(MainActivity activity) {
    // Receives the cached main presenter: created on the first call, reused on later ones.
    injectMainActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    // LoginActivity gets the single cached login presenter of this component.
    injectLoginActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    // SplashActivity gets the cached splash presenter.
    injectSplashActivity(activity);
  }

  @Override
  public void inject(FeedActivity activity) {
    // Each call builds a new feed presenter and pager adapter for the activity.
    injectFeedActivity(activity);
  }

  @Override
  public void inject(AboutFragment fragment) {
    injectAboutFragment(fragment);
  }

  @Override
  public void inject(CustomerFragment fragment) {
    // Sets the presenter, customer adapter and linear layout manager.
    injectCustomerFragment(fragment);
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  @Override
  public void inject(OrderDetailFragment fragment) {
    injectOrderDetailFragment(fragment);
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public void inject(DashboardFragment fragment) {
    injectDashboardFragment(fragment);
  }

  @Override
  public void inject(ProductFragment fragment) {
    injectProductFragment(fragment);
  }

  @Override
  public void inject(CustomerGroupFragment fragment) {
    // The only target that receives a GridLayoutManager.
    injectCustomerGroupFragment(fragment);
  }

  @Override
  public void inject(CustomerDetailFragment fragment) {
    injectCustomerDetailFragment(fragment);
  }

  @Override
  public void inject(UserProfileFragment fragment) {
    injectUserProfileFragment(fragment);
  }

  @Override
  public void inject(ChangePassFragment fragment) {
    injectChangePassFragment(fragment);
  }

  @Override
  public void inject(OpenSourceFragment fragment) {
    injectOpenSourceFragment(fragment);
  }

  @Override
  public void inject(BlogFragment fragment) {
    injectBlogFragment(fragment);
  }

  @Override
  public void inject(RateUsDialog dialog) {
    // Only the rating presenter is injected into the dialog.
    injectRateUsDialog(dialog);
  }

  /**
   * Resolves the DoubleCheck provider, so the first MainActivity injection triggers the module's
   * main-presenter method and later ones reuse its result. The returned instance is not used by
   * the caller.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, provideMainPresenterProvider.get());
    return instance;
  }

  /**
   * Writes the cached login presenter into the activity through its MembersInjector.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Writes the cached splash presenter into the activity.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter goes in first, then the adapter; the two are built independently, so their order
   * carries no dependency.
   */
  private FeedActivity injectFeedActivity(FeedActivity instance) {
    FeedActivity_MembersInjector.injectMPresenter(
        instance, getFeedMvpPresenterOfFeedMvpView());
    FeedActivity_MembersInjector.injectMPagerAdapter(instance, getFeedPagerAdapter());
    return instance;
  }

  /**
   * Writes only the presenter; AboutFragment takes nothing else from here.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    AboutFragment_MembersInjector.injectMPresenter(
        instance, getAboutMvpPresenterOfAboutMvpView());
    return instance;
  }

  /**
   * Writes the presenter, then the customer adapter, which the module builds without arguments,
   * then a newly requested linear layout manager.
   */
  private CustomerFragment injectCustomerFragment(CustomerFragment instance) {
    CustomerFragment_MembersInjector.injectMPresenter(
        instance, getCustomerMvpPresenterOfCustomerMvpView());
    CustomerFragment_MembersInjector.injectMCustomerAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideCustomerAdapterFactory.proxyProvideCustomerAdapter(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    CustomerFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  /**
   * Presenter, order adapter and linear layout manager, each built on this call.
   */
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    OrderFragment_MembersInjector.injectMPresenter(
        instance, getOrderMvpPresenterOfOrderMvpView());
    OrderFragment_MembersInjector.injectMOrderAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideOrderAdapterFactory.proxyProvideOrderAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    OrderFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  /**
   * Here the layout manager is written before the presenter and the order-item adapter. None of
   * the three depends on another, so this order changes nothing.
   */
  private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
    OrderDetailFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    OrderDetailFragment_MembersInjector.injectMPresenter(
        instance, getOrderDetailMvpPresenterOfOrderDetailMvpView());
    OrderDetailFragment_MembersInjector.injectMOrderAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideOrderItemAdapterFactory.proxyProvideOrderItemAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The module's news adapter is written through the injector's customer-adapter setter, then a
   * linear layout manager.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectMPresenter(instance, getNewsMvpPresenterOfNewsMvpView());
    NewsFragment_MembersInjector.injectMCustomerAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideNewsAdapterFactory.proxyProvideNewsAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    NewsFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  /**
   * Writes the presenter, the module's top-product adapter and a linear layout manager.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    DashboardFragment_MembersInjector.injectMPresenter(
        instance, getDashboardMvpPresenterOfDashboardMvpView());
    DashboardFragment_MembersInjector.injectMTopProductAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideTopProductAdapterFactory.proxyProvideTopProductAdapter(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    DashboardFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  /**
   * Writes the presenter, the product adapter and a linear layout manager, each freshly obtained.
   */
  private ProductFragment injectProductFragment(ProductFragment instance) {
    ProductFragment_MembersInjector.injectMPresenter(
        instance, getProductMvpPresenterOfProductMvpView());
    ProductFragment_MembersInjector.injectMProductAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideProductAdapterFactory.proxyProvideProductAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    ProductFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  /**
   * Writes the presenter, the customer-group adapter and the grid layout manager; it is the only
   * injection that uses the grid variant.
   */
  private CustomerGroupFragment injectCustomerGroupFragment(CustomerGroupFragment instance) {
    CustomerGroupFragment_MembersInjector.injectMPresenter(
        instance, getCustomerGroupMvpPresenterOfCustomerGroupMvpView());
    CustomerGroupFragment_MembersInjector.injectMCustomerAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideCustomerGroupAdapterFactory.proxyProvideCustomerGroupAdapter(
                activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    CustomerGroupFragment_MembersInjector.injectMLayoutManager(instance, getGridLayoutManager());
    return instance;
  }

  /**
   * Writes only the customer-detail presenter.
   */
  private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment instance) {
    CustomerDetailFragment_MembersInjector.injectMPresenter(
        instance, getCustomerDetailMvpPresenterOfCustomerDetailMvpView());
    return instance;
  }

  /**
   * Writes only the user-profile presenter.
   */
  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    UserProfileFragment_MembersInjector.injectMPresenter(
        instance, getUserProfileMvpPresenterOfUserProfileMvpView());
    return instance;
  }

  /**
   * Writes only the change-pass presenter.
   */
  private ChangePassFragment injectChangePassFragment(ChangePassFragment instance) {
    ChangePassFragment_MembersInjector.injectMPresenter(
        instance, getChangePassMvpPresenterOfChangePassMvpView());
    return instance;
  }

  /**
   * Writes the presenter, the open-source adapter and a linear layout manager.
   */
  private OpenSourceFragment injectOpenSourceFragment(OpenSourceFragment instance) {
    OpenSourceFragment_MembersInjector.injectMPresenter(
        instance, getOpenSourceMvpPresenterOfOpenSourceMvpView());
    OpenSourceFragment_MembersInjector.injectMOpenSourceAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideOpenSourceAdapterFactory.proxyProvideOpenSourceAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    OpenSourceFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  /**
   * Writes the presenter, the blog adapter and a linear layout manager.
   */
  private BlogFragment injectBlogFragment(BlogFragment instance) {
    BlogFragment_MembersInjector.injectMPresenter(
        instance, getBlogMvpPresenterOfBlogMvpView());
    BlogFragment_MembersInjector.injectMBlogAdapter(
        instance,
        Preconditions.checkNotNull(
            ActivityModule_ProvideBlogAdapterFactory.proxyProvideBlogAdapter(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    BlogFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  /**
   * Writes the rating presenter obtained through the module's rate-us method.
   */
  private RateUsDialog injectRateUsDialog(RateUsDialog instance) {
    RateUsDialog_MembersInjector.injectMPresenter(
        instance, getRatingDialogMvpPresenterOfRatingDialogMvpView());
    return instance;
  }

  /**
   * Collects the two dependencies. Setters return the builder for chaining, and a second call
   * replaces the first value. build can be called more than once, and each call yields a new
   * component with its own cached presenters over the same module and application component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module before the application component, so with neither set the message names
     * ActivityModule only.
     */
    public ActivityComponent build() {
      // Still reachable despite the non-null setter, because a setter that was never called leaves
      // the field null.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the private constructor, which reads both fields in initialize.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null with NullPointerException at the call, before build is ever reached.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Also fails fast on null; build relies on this so that only a missing call, not a null
     * argument, is reported there.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getDataManager method to the Provider interface that the
   * presenter factories take.
   */
  private static class zallenex_nuskinvncrm_com_di_component_ApplicationComponent_getDataManager
      implements Provider<DataManager> {
    /**
     * Held for the life of the component; each get() goes back to it.
     */
    private final ApplicationComponent applicationComponent;

    zallenex_nuskinvncrm_com_di_component_ApplicationComponent_getDataManager(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Calls the component on each get() with no caching, and throws NullPointerException with the
     * shown message if it returns null.
     */
    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(
          applicationComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
