/*
 * Gives a CustomerDetailFragment its presenter: injectMembers takes one instance from the provider
 * on each call and assigns it straight to the fragment's mPresenter field, which works only
 * because that field is not private. create builds the injector, and injectMPresenter sets a given
 * presenter directly.
 */
package zallenex.nuskinvncrm.com.ui.customerdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailFragment_MembersInjector implements MembersInjector<CustomerDetailFragment> {
  private final Provider<CustomerDetailMvpPresenter<CustomerDetailMvpView>> mPresenterProvider;

  public CustomerDetailFragment_MembersInjector(
      Provider<CustomerDetailMvpPresenter<CustomerDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerDetailFragment> create(
      Provider<CustomerDetailMvpPresenter<CustomerDetailMvpView>> mPresenterProvider) {
    return new CustomerDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CustomerDetailFragment instance,
      CustomerDetailMvpPresenter<CustomerDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
