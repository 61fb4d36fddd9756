/*
 * Base for the edit-trip list's footer row: it keeps the listener it is given, and refresh just
 * forwards the flag to the subclass's setFooterEnabled.
 */
package unnamed;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class EditTripFooterHolder extends RecyclerView.ViewHolder {

  protected EditTripListener listener;

  public EditTripFooterHolder(View itemView, EditTripListener listener) {
    super(itemView);
    this.listener = listener;
  }

  protected abstract void setFooterEnabled(boolean enabled);

  public void refresh(boolean enabled) {
    setFooterEnabled(enabled);
  }

  public abstract void bindFooter(boolean enabled, @StringRes int text);
}
