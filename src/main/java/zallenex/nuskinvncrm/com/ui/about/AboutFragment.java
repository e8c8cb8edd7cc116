/*
 * Plain holder whose only field receives the About presenter from AboutFragment_MembersInjector.
 */
package zallenex.nuskinvncrm.com.ui.about;

/**
 * Part of the activity graph that no screen of this app opens: it only holds what the graph injects.
 */
public class AboutFragment {

    AboutMvpPresenter<AboutMvpView> mPresenter;
}
