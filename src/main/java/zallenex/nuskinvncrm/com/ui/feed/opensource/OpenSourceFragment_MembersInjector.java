/*
 * Fills an OpenSourceFragment's three fields from Dagger providers. The constructor or create
 * keeps one provider per field. injectMembers takes one value from each provider and passes it to
 * the matching static setter, which writes the package-visible field directly; this works only
 * because this class shares the fragment's package. The setters can also be called alone, to
 * assign a single field without going through a provider.
 */
package zallenex.nuskinvncrm.com.ui.feed.opensource;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSourceFragment_MembersInjector implements MembersInjector<OpenSourceFragment> {
  private final Provider<OpenSourceMvpPresenter<OpenSourceMvpView>> mPresenterProvider;

  private final Provider<OpenSourceAdapter> mOpenSourceAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public OpenSourceFragment_MembersInjector(
      Provider<OpenSourceMvpPresenter<OpenSourceMvpView>> mPresenterProvider,
      Provider<OpenSourceAdapter> mOpenSourceAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOpenSourceAdapterProvider = mOpenSourceAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OpenSourceFragment> create(
      Provider<OpenSourceMvpPresenter<OpenSourceMvpView>> mPresenterProvider,
      Provider<OpenSourceAdapter> mOpenSourceAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new OpenSourceFragment_MembersInjector(mPresenterProvider, mOpenSourceAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OpenSourceFragment instance) {
    // Each call asks every provider again, the presenter first, then the adapter, then the layout
    // manager. A second injection overwrites all three fields.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMOpenSourceAdapter(instance, mOpenSourceAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(OpenSourceFragment instance, OpenSourceMvpPresenter<OpenSourceMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMOpenSourceAdapter(OpenSourceFragment instance, OpenSourceAdapter mOpenSourceAdapter) {
    instance.mOpenSourceAdapter = mOpenSourceAdapter;
  }

  public static void injectMLayoutManager(OpenSourceFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
