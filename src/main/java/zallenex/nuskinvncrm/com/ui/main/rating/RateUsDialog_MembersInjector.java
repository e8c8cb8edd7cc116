/*
 * Dagger members injector for RateUsDialog: injectMembers takes one rating presenter from the
 * provider and stores it in the dialog's mPresenter field.
 */
package zallenex.nuskinvncrm.com.ui.main.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateUsDialog_MembersInjector implements MembersInjector<RateUsDialog> {
  private final Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider;

  public RateUsDialog_MembersInjector(
      Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RateUsDialog> create(
      Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider) {
    return new RateUsDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RateUsDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay non-private and RateUsDialog must stay in
   * this package.
   */
  public static void injectMPresenter(RateUsDialog instance, RatingDialogMvpPresenter<RatingDialogMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
