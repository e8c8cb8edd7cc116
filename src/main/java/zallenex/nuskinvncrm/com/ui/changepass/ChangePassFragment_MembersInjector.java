/*
 * Sets the fragment's package-private mPresenter field. injectMembers takes a new value from the
 * provider on every call. injectMPresenter lets a caller assign a presenter it has already
 * obtained.
 */
package zallenex.nuskinvncrm.com.ui.changepass;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassFragment_MembersInjector implements MembersInjector<ChangePassFragment> {
  private final Provider<ChangePassMvpPresenter<ChangePassMvpView>> mPresenterProvider;

  public ChangePassFragment_MembersInjector(
      Provider<ChangePassMvpPresenter<ChangePassMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePassFragment> create(
      Provider<ChangePassMvpPresenter<ChangePassMvpView>> mPresenterProvider) {
    return new ChangePassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePassFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChangePassFragment instance,
      ChangePassMvpPresenter<ChangePassMvpView> mPresenter) {
    // This direct field write is why mPresenter in the fragment cannot be private.
    instance.mPresenter = mPresenter;
  }
}
