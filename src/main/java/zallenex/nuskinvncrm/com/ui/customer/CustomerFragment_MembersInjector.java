/*
 * Fills CustomerFragment's three @Inject fields from Dagger providers. injectMembers takes one
 * value from each provider, in the order presenter, adapter, layout manager, and assigns it
 * straight to the fragment's package-visible field, so those fields cannot be private. The static
 * inject methods set a single field each and can be called on their own.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerFragment_MembersInjector implements MembersInjector<CustomerFragment> {
  /**
   * Holds a source for each injected field. Whether get() returns a shared or a new instance
   * depends on the provider's scope.
   */
  private final Provider<CustomerMvpPresenter<CustomerMvpView>> mPresenterProvider;

  private final Provider<CustomerAdapter> mCustomerAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public CustomerFragment_MembersInjector(
      Provider<CustomerMvpPresenter<CustomerMvpView>> mPresenterProvider,
      Provider<CustomerAdapter> mCustomerAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomerAdapterProvider = mCustomerAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Factory equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CustomerFragment> create(
      Provider<CustomerMvpPresenter<CustomerMvpView>> mPresenterProvider,
      Provider<CustomerAdapter> mCustomerAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new CustomerFragment_MembersInjector(
        mPresenterProvider, mCustomerAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CustomerFragment instance) {
    // Each call to injectMembers calls get() on every provider again.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomerAdapter(instance, mCustomerAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(
      CustomerFragment instance, CustomerMvpPresenter<CustomerMvpView> mPresenter) {
    // Writes the field directly, which works because the fragment and this class share a package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMCustomerAdapter(
      CustomerFragment instance, CustomerAdapter mCustomerAdapter) {
    instance.mCustomerAdapter = mCustomerAdapter;
  }

  public static void injectMLayoutManager(
      CustomerFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
