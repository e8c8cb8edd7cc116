/*
 * Fills the package-private mPresenter field of an AboutFragment: injectMembers asks the provider
 * for a presenter and hands it to injectMPresenter, which does the assignment. The static method
 * also lets the field be set with a presenter already at hand.
 */
package zallenex.nuskinvncrm.com.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider;

  public AboutFragment_MembersInjector(
      Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
    return new AboutFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AboutFragment instance, AboutMvpPresenter<AboutMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
