/*
 * The news presenter hands each fetched list to updateNews, which replaces the rows shown.
 */
package zallenex.nuskinvncrm.com.ui.news;

import zallenex.nuskinvncrm.com.data.network.model.NewsResponse;
import zallenex.nuskinvncrm.com.ui.base.MvpView;

import java.util.List;

public interface NewsMvpView extends MvpView {

    void updateNews(List<NewsResponse.Data> news);
}
