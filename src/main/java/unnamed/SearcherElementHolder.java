/*
 * Base row holder for search results: it stores the image loader and experience tracker for
 * subclasses, binds annotated views of the item view with ButterKnife in the constructor, and
 * leaves bind to each subclass.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.utils.ImageLoader;

public abstract class SearcherElementHolder extends RecyclerView.ViewHolder {
  protected final ImageLoader presenter;
  protected final ExperienceTracker tracker;

  public SearcherElementHolder(ImageLoader presenter,
                               ExperienceTracker experienceTracker,
                               View itemView) {
    super(itemView);
    this.presenter = presenter;
    this.tracker = experienceTracker;
    ButterKnife.bind(this, itemView);
  }

  public abstract void bind(SearcherElement type);
}
