/*
 * Dagger component for one activity's graph: each inject method fills the @Inject fields of the
 * named activity, fragment or dialog with presenters, adapters and layout managers from
 * ActivityModule. It can only be built with an ApplicationComponent, from which it reads the
 * shared DataManager through getDataManager. A new component per activity means @PerActivity
 * bindings live as long as that instance, while unscoped ones are rebuilt on every injection.
 */
package zallenex.nuskinvncrm.com.di.component;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.di.module.ActivityModule;
import zallenex.nuskinvncrm.com.ui.about.AboutFragment;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassFragment;
import zallenex.nuskinvncrm.com.ui.customer.CustomerFragment;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailFragment;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupFragment;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardFragment;
import zallenex.nuskinvncrm.com.ui.feed.FeedActivity;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogFragment;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceFragment;
import zallenex.nuskinvncrm.com.ui.login.LoginActivity;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.ui.main.rating.RateUsDialog;
import zallenex.nuskinvncrm.com.ui.news.NewsFragment;
import zallenex.nuskinvncrm.com.ui.order.OrderFragment;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailFragment;
import zallenex.nuskinvncrm.com.ui.product.ProductFragment;
import zallenex.nuskinvncrm.com.ui.splash.SplashActivity;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(MainActivity activity);

    void inject(LoginActivity activity);

    void inject(SplashActivity activity);

    void inject(FeedActivity activity);

    void inject(AboutFragment fragment);

    void inject(CustomerFragment fragment);

    void inject(OrderFragment fragment);

    void inject(OrderDetailFragment fragment);

    void inject(NewsFragment fragment);

    void inject(DashboardFragment fragment);

    void inject(ProductFragment fragment);

    void inject(CustomerGroupFragment fragment);

    void inject(CustomerDetailFragment fragment);

    void inject(UserProfileFragment fragment);

    void inject(ChangePassFragment fragment);

    void inject(OpenSourceFragment fragment);

    void inject(BlogFragment fragment);

    void inject(RateUsDialog dialog);
}
