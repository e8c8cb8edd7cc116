/*
 * Fills the fragment's three @Inject fields from Dagger providers. injectMembers takes one get()
 * from each provider, in the order presenter, adapter, layout manager. It passes each value to a
 * static method that assigns the field directly, which is why those fields are package-private
 * rather than private. Each static method can also be called alone to set a single field.
 */
package zallenex.nuskinvncrm.com.ui.customergroup;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerGroupFragment_MembersInjector implements MembersInjector<CustomerGroupFragment> {
  private final Provider<CustomerGroupMvpPresenter<CustomerGroupMvpView>> mPresenterProvider;

  private final Provider<CustomerGroupAdapter> mCustomerAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public CustomerGroupFragment_MembersInjector(
      Provider<CustomerGroupMvpPresenter<CustomerGroupMvpView>> mPresenterProvider,
      Provider<CustomerGroupAdapter> mCustomerAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomerAdapterProvider = mCustomerAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Has the same argument order as the constructor; it only stores the providers and resolves
   * nothing until injectMembers runs.
   */
  public static MembersInjector<CustomerGroupFragment> create(
      Provider<CustomerGroupMvpPresenter<CustomerGroupMvpView>> mPresenterProvider,
      Provider<CustomerGroupAdapter> mCustomerAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new CustomerGroupFragment_MembersInjector(
        mPresenterProvider, mCustomerAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CustomerGroupFragment instance) {
    // Each get() happens at injection time, so the scoping of the bound types decides whether
    // instances are shared with other injectees.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomerAdapter(instance, mCustomerAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(CustomerGroupFragment instance,
      CustomerGroupMvpPresenter<CustomerGroupMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCustomerAdapter(CustomerGroupFragment instance,
      CustomerGroupAdapter mCustomerAdapter) {
    instance.mCustomerAdapter = mCustomerAdapter;
  }

  public static void injectMLayoutManager(CustomerGroupFragment instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
