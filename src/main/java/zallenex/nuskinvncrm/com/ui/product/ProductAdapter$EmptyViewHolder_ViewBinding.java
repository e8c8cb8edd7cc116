/*
 * Binds the empty product list's message TextView into its holder and clears it on unbind,
 * following ButterKnife's Unbinder contract.
 */
package zallenex.nuskinvncrm.com.ui.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class ProductAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.EmptyViewHolder target;

  public ProductAdapter$EmptyViewHolder_ViewBinding(ProductAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Fails at construction if tv_message is missing from the inflated layout or is not a
    // TextView.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.messageTextView = null;
  }
}
