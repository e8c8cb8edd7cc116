/*
 * Fills a DashboardFragment's presenter, top-product adapter and layout manager fields from three
 * providers. injectMembers calls get on each provider in turn and assigns the result through the
 * matching static inject method. Those static methods write the fields directly, so the fields
 * must be visible from this package.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardMvpPresenter<DashboardMvpView>> mPresenterProvider;

  private final Provider<TopProductAdapter> mTopProductAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public DashboardFragment_MembersInjector(
      Provider<DashboardMvpPresenter<DashboardMvpView>> mPresenterProvider,
      Provider<TopProductAdapter> mTopProductAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTopProductAdapterProvider = mTopProductAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardMvpPresenter<DashboardMvpView>> mPresenterProvider,
      Provider<TopProductAdapter> mTopProductAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new DashboardFragment_MembersInjector(
        mPresenterProvider, mTopProductAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Each call asks the providers again. Whether two fragments share one object depends on each
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTopProductAdapter(instance, mTopProductAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Assigns the field as given, with no null check.
   */
  public static void injectMPresenter(
      DashboardFragment instance, DashboardMvpPresenter<DashboardMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTopProductAdapter(
      DashboardFragment instance, TopProductAdapter mTopProductAdapter) {
    instance.mTopProductAdapter = mTopProductAdapter;
  }

  public static void injectMLayoutManager(
      DashboardFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
