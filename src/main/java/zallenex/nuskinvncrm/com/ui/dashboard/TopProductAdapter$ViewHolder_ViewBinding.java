/*
 * Looks up the product row holder's four views by id in the inflated row and stores them on the
 * holder; unbind nulls them again. The binding keeps its own reference to the holder and drops it
 * first in unbind, so each binding can be released only once.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class TopProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopProductAdapter.ViewHolder target;

  public TopProductAdapter$ViewHolder_ViewBinding(TopProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the row layout must
    // contain all four ids with these view classes.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_item_image, "field 'productImage'", ImageView.class);
    target.itemWrapper = Utils.findRequiredViewAsType(source, R.id.item_wrapper, "field 'itemWrapper'", LinearLayout.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_item_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_item_price, "field 'productPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    TopProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.itemWrapper = null;
    target.productName = null;
    target.productPrice = null;
  }
}
