/*
 * Shows a poi's experiences in a RecyclerView below a header row. Row 0 is a header with the
 * experience count, and rows 1 to n show contents[position - 1]. The experience type ordinal of
 * each item is its view type and picks one of three card layouts. openPoi must be called first,
 * since it sets the poi, the listener and the shared contents list that every count, create and
 * bind method reads. setItems appends later pages, and clear hides the more-experiences button
 * without removing rows.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.Poi;
import com.evsavel.app.ui.adapter.holder.ExperienceViewHolder;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ExperienceListener;
import com.evsavel.app.utils.ImageLoader;
import unnamed.StringArrayUtils;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class OfflinePoiExperiencesAdapter extends PoiExperienceAdapter {

  /**
   * The application context. It is used for plural strings and for image loading.
   */
  @Inject @Named("ApplicationContext") Context context;
  @Inject UserAccountsRepository userAccountsRepository;
  @Inject
  ImageLoader imageLoader;

  /**
   * Null until openPoi or setTitle assigns it, so getItemCount and binding need one of them to run
   * first.
   */
  private ArrayList<ExperienceItemContent> contents;

  private Poi poi;
  /**
   * Once clear sets this, every later bindExperience hides the more button.
   */
  private boolean moreButtonHidden;
  /**
   * Set to true in the constructor and in setItems. While it is true, bindExperience hides the
   * progress bar.
   */
  private boolean isLoading;
  private ExperienceListener
      experienceListener;

  @Inject
  public OfflinePoiExperiencesAdapter() {
    super();
    isLoading = true;
    moreButtonHidden = false;
  }

  /**
   * The poi's own list takes the place of the existing one, which is not cleared: it is the previous
   * poi's contents, shared with it.
   */
  @Override
  public void openPoi(Poi poi, ExperienceListener experienceListener) {
    this.experienceListener = experienceListener;
    this.poi = poi;
    contents = null;
    contents = poi.contents;
    notifyDataSetChanged();
  }

  @Override public void setItems(ArrayList<ExperienceItemContent> contents) {
    // Appends to the end of the list. Because this is poi.contents from openPoi, the poi's own
    // list grows as well.
    this.contents.addAll(this.contents.size(), contents);
    isLoading = true;
    notifyDataSetChanged();
  }

  @Override public int getItemViewType(int position) {
    // 99 marks the header. It stays apart from the enum ordinals as long as the enum has fewer
    // than 100 constants.
    if (position == 0) {
      return 99;
    } else {
      return contents.get(position - 1).experienceType.ordinal();
    }
  }

  @Override public int getItemCount() {
    // One extra row for the header, so 4 contents give 5 rows.
    return contents.size() + 1;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    RecyclerView.ViewHolder holder;

    // The three experience types share ExperienceViewHolder with different layouts. The header's
    // 99, and any other value, gets a SingleTextViewHolder.
    if (viewType == ExperienceItemContent.ExperienceType.FULL.ordinal()) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.poi_experiences_card_details_card_mixed, parent, false);
      holder = new ExperienceViewHolder(view, poi, experienceListener, userAccountsRepository,  true);
    } else if (viewType == ExperienceItemContent.ExperienceType.ONLY_IMAGES.ordinal()) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.poi_experiences_card_details_card_images, parent, false);
      holder = new ExperienceViewHolder(view, poi, experienceListener, userAccountsRepository, true);
    } else if (viewType == ExperienceItemContent.ExperienceType.ONLY_TEXT.ordinal()) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.poi_experiences_card_details_card_text, parent, false);
      holder = new ExperienceViewHolder(view, poi, experienceListener, userAccountsRepository, true);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.single_text_view, parent, false);
      holder = new SingleTextViewHolder(view);
    }

    return holder;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Positions 1 to size are experience cards. For 3 contents, the header at position 0 reads "3
    // " followed by the quantity string picked for 3.
    if (position > 0 && position <= contents.size()) {
      bindExperience(contents.get(position - 1), (ExperienceViewHolder) holder, position);
    } else if (position == 0) {
      String experiencesText = (contents.size() + " " + context.getResources()
          .getQuantityString(R.plurals.experiences, contents.size()));
      ((SingleTextViewHolder) holder).setLabel(experiencesText);
    }
  }

  private void bindExperience(ExperienceItemContent content, ExperienceViewHolder holder,
      int position) {

    holder.experiencesCounter.setVisibility(View.GONE);

    // Only the last row can show the more button, and only when the poi's total is above the
    // loaded count. For example, with 10 loaded and "25", row 10 shows it. A non-numeric count
    // makes parseInt throw NumberFormatException.
    if (position == contents.size() && !TextUtils.isEmpty(poi.experiencesCount)
        && Integer.parseInt(poi.experiencesCount) > contents.size()) {
      holder.moreExperiencesButton.setVisibility(View.VISIBLE);
      holder.moreExperiencesButtonText.setVisibility(View.VISIBLE);
    } else {
      holder.moreExperiencesButton.setVisibility(View.GONE);
    }
    // The progress bar appears only when isLoading is false, and the more-button text is hidden in
    // that case.
    if (isLoading) {
      holder.progressBar.setVisibility(View.GONE);
    } else {
      holder.progressBar.setVisibility(View.VISIBLE);
      holder.moreExperiencesButtonText.setVisibility(View.GONE);
    }

    // FULL binds image and text, ONLY_IMAGES binds the image only, and ONLY_TEXT binds the text
    // only. Avatar and likes are bound for every type.
    if (content.experienceType.ordinal() == ExperienceItemContent.ExperienceType.FULL.ordinal()) {
      bindImages(content, holder);
      bindText(content, holder);
    } else if (content.experienceType.ordinal()
        == ExperienceItemContent.ExperienceType.ONLY_IMAGES.ordinal()) {
      bindImages(content, holder);
    } else if (content.experienceType.ordinal()
        == ExperienceItemContent.ExperienceType.ONLY_TEXT.ordinal()) {
      bindText(content, holder);
    }
    bindAvatar(content, holder);
    bindLikes(content, holder);

    // Checked last, so it overrides any button visibility set above.
    if (moreButtonHidden) {
      holder.moreExperiencesButton.setVisibility(View.GONE);
    }
  }

  private void bindImages(ExperienceItemContent content, ExperienceViewHolder holder) {
    // Loads the small cropped image for the item's hash code into the card.
    imageLoader.withContext(context)
        .loadAkamai(content.imageHashcode, ImageLoader.Size.SMALL,
            ImageLoader.ScaleType.CROP)
        .into(holder.experienceImage);

    holder.totalPictures.setText(content.experiencePicturesCount);
  }

  private void bindText(ExperienceItemContent content, ExperienceViewHolder holder) {
    // An empty title or text is shown empty, so a recycled holder keeps nothing of its last item.
    if (!TextUtils.isEmpty(content.experienceTitle)) {
      holder.experiencetitle.setText(
          !content.isTranslated ? content.experienceTitle : content.experienceTitleTranslated);
    } else {
      holder.experiencetitle.setText("");
    }
    if (!TextUtils.isEmpty(content.experienceText)) {
      // Uses the translated text when isTranslated is set, while the emptiness check above tests
      // the original. Line breaks are removed, so "a\nb" shows as "ab".
      String text = (!content.isTranslated) ? content.experienceText : content.experienceTranslated;
      text = text.replace("\n","");
      holder.experiencecontent.setText(text);
    } else {
      holder.experiencecontent.setText("");
    }
  }

  private void bindAvatar(ExperienceItemContent content, ExperienceViewHolder holder) {
    imageLoader.withContext(context)
        .load(content.experienceOwnerAvatar)
        .resize(ImageLoader.Size.MEDIUM)
        .into(holder.experienceUserAvatar);
    holder.userName.setText(content.experienceOwnerName);
  }

  private void bindLikes(ExperienceItemContent content, ExperienceViewHolder holder) {
    // The count is blank when it is empty or "0" and no liking users are listed. With "0" and a
    // non-empty usersLikes, "0" is shown.
    if ((TextUtils.isEmpty(content.experiencelikesCount) || content.experiencelikesCount.equals("0"))
        && !StringArrayUtils.isNotEmpty(content.usersLikes)) {
      holder.likesCount.setText("");
    } else {
      holder.likesCount.setText(content.experiencelikesCount);
    }

    // The icon is set in both cases, so a recycled holder never keeps the other state.
    if (content.isLiked) {
      holder.likeIcon.setBackgroundResource(R.drawable.ic_heart_blue);
    } else {
      holder.likeIcon.setBackgroundResource(R.drawable.ic_heart_grey);
    }
  }

  @Override public void setTitle(String title) {
    // Swaps in a new empty list, leaving only the header row until items are added.
    this.contents = new ArrayList<>();
    ExperienceItemContent experienceItemContent = new ExperienceItemContent();
    experienceItemContent.setImageHashcode(title);
    experienceItemContent.setExperiencePicturesCount(
        String.valueOf(new Random().nextInt(new Random().nextInt(499) + 1) + 1));
  }

  @Override public void clear() {
    // No rows are removed. Only the flag read by bindExperience changes, and it hides the more
    // button on every row.
    moreButtonHidden = true;
    notifyDataSetChanged();
  }

  /**
   * Holder for the header row. setLabel writes the count text into its single TextView.
   */
  public class SingleTextViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.text) TextView textView;

    public SingleTextViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void setLabel(String label) {
      textView.setText(label);
    }
  }
}
