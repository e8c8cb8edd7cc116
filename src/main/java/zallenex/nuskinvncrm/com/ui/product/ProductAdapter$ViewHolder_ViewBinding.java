/*
 * Finds the five views of a product row in the inflated layout and stores them in the holder's
 * fields; unbind releases them by nulling each field. The holder's ButterKnife.bind call creates
 * this class.
 */
package zallenex.nuskinvncrm.com.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when an id is absent or the view has an
    // unexpected type, so the holder never binds with a null view.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.itemWrapper = Utils.findRequiredViewAsType(source, R.id.item_wrapper, "field 'itemWrapper'", LinearLayout.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productPv = Utils.findRequiredViewAsType(source, R.id.product_pv, "field 'productPv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.itemWrapper = null;
    target.productName = null;
    target.productPrice = null;
    target.productPv = null;
  }
}
