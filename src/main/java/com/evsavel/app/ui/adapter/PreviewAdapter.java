/*
 * Feeds a RecyclerView with preview cards, choosing a layout and holder class from each card's own
 * type code. onCreateViewHolder and onBindViewHolder switch on the same numbers, and each bind
 * method casts both the card and the holder to the classes tied to that number. Cover, experience
 * and picture cards load images through the shared ImageLoader and start several timed view
 * animations. The animationPlayed flag limits the trip cover intro to one run per adapter
 * instance. The inner end card holder calls the adapter's SaveClickListener, and getSectionTitle
 * gives the fast scroller a padded POI name.
 */
package com.evsavel.app.ui.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.BounceInterpolator;
import com.evsavel.app.components.UserTripsIndeterminateLoader;
import com.evsavel.app.components.fast_scroller.SectionTitleProvider;
import com.evsavel.app.model.PreviewCard;
import com.evsavel.app.model.PreviewMapCoverCard;
import com.evsavel.app.model.PreviewPoiImagesCard;
import com.evsavel.app.model.UserTripCoverCard;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlockItem;
import com.evsavel.app.ui.adapter.holder.PreviewMapCardHolder;
import com.evsavel.app.ui.adapter.holder.PreviewPoiExperienceAndImageHolder;
import com.evsavel.app.ui.adapter.holder.PreviewPoiOnlyExperienceHolder;
import com.evsavel.app.ui.adapter.holder.PreviewPoiPicturesHolder;
import com.evsavel.app.ui.adapter.holder.UserTripCoverHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.MapCardListener;
import unnamed.PoiCardListener;
import unnamed.PoiPicturesViewFactory;
import unnamed.SimpleAnimatorListener;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;

public class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
  SectionTitleProvider {

	private PoiCardListener tripClickListener;
	private MapCardListener mapClickListener;
	private SaveClickListener saveClickListener;
	private ImageLoader imageLoader;
	/**
	 * When true, the first bind of a trip cover plays animateTripInfo.
	 */
	private boolean animateCover;
	/**
	 * Set on the first cover intro, so rebinding the cover after scrolling does not replay it.
	 */
	private boolean animationPlayed = false;
	/**
	 * Stays null until setCards runs, and getItemCount and getItemViewType dereference it, so
	 * setCards must come before the RecyclerView queries the adapter.
	 */
	private List<PreviewCard> cards;

	public PreviewAdapter(
      PoiCardListener tripClickListener,
      MapCardListener mapClickListener,
      SaveClickListener saveClickListener,
      ImageLoader imageLoader,
      boolean animateCover) {
    this.tripClickListener = tripClickListener;
    this.mapClickListener = mapClickListener;
    this.saveClickListener = saveClickListener;
    this.imageLoader = imageLoader;
    this.animateCover = animateCover;
  }

  /**
   * Keeps a reference to the caller's list rather than a copy and sends no change notification, so
   * later edits to the list appear on the next bind.
   */
  public void setCards(ArrayList<PreviewCard> cards) {
		this.cards = cards;
	}

  /**
   * Returning the card's type code lets one number drive both holder creation and binding.
   */
  @Override public int getItemViewType(int position) {
    return cards.get(position).getType();
  }

  public boolean isEndCardType(int position) {
    int cardType = getItemViewType(position);
    // 12 is the same code that onCreateViewHolder maps to the end preview layout.
    return cardType == 12;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    View view;

    // Codes: 11 trip cover, 1 map, 7 experience with image, 6 experience only, 12 end card. Every
    // other value falls through to the pictures layout.
    if (viewType == 11) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_trip_cover, parent, false);
      viewHolder = new UserTripCoverHolder(view, tripClickListener);
    } else if (viewType == 1) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_map, parent, false);
      viewHolder = new PreviewMapCardHolder(view, mapClickListener);
    } else if (viewType == 7) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_poi_experience_image, parent, false);
      viewHolder = new PreviewPoiExperienceAndImageHolder(view, tripClickListener);
    } else if (viewType == 6) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_poi_experience, parent, false);
      viewHolder = new PreviewPoiOnlyExperienceHolder(view);
    } else if(viewType == 12) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_end_preview, parent, false);
      viewHolder = new PreviewEndCardHolder(view);
    } else {
      // The unmatched viewType goes to the factory, which builds the pictures view for that type.
      view = new PoiPicturesViewFactory(LayoutInflater.from(parent.getContext()), viewType).createView();
      viewHolder = new PreviewPoiPicturesHolder(view, tripClickListener);
    }

    return viewHolder;
  }

  @Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// These branches must match onCreateViewHolder's mapping, because each bind method casts
		// the holder to the class created for that type, and a mismatch throws ClassCastException.
		if ( holder.getItemViewType() == 1 ) {
			bindMapCard(holder, position);
		} else if ( holder.getItemViewType() == 11 ) {
			bindTripCover(holder, position);
		} else if ( holder.getItemViewType() == 7 ) {
			bindExperienceAndImage(holder, position);
		} else if ( holder.getItemViewType() == 6 ) {
			bindPoiExperience(holder, position);
		} else if ( holder.getItemViewType() == 12 ) {
      ((PreviewEndCardHolder)holder).animateSaveButton();
		} else {
			bindPoiPictures(holder, position);
		}
  }


	private void bindTripCover(RecyclerView.ViewHolder holder, int position) {
    final UserTripCoverCard card = (UserTripCoverCard) cards.get(position);
    final UserTripCoverHolder tripHolder = (UserTripCoverHolder) holder;
    Context context = tripHolder.coverImage.getContext();

    // Image content goes through loadImage without blur, and content type 103 through loadAkamai
    // at medium size with crop. Any other type sets nothing, so a recycled holder keeps its
    // previous image.
    if (card.getContentType() == PreviewPoiBlock.CONTENT_TYPE_IMAGE) {
      loadImage(context,card.tripUrl, tripHolder.coverImage, false);
    } else if (card.getContentType() == 103) {
      imageLoader.withContext(context)
          .loadAkamai(card.tripUrl, ImageLoader.Size.MEDIUM, ImageLoader.ScaleType.CROP)
          .resize(ImageLoader.Size.MEDIUM)
          .setScaleType(ImageLoader.ScaleType.CROP)
          .into(tripHolder.coverImage);
    }

    tripHolder.tripTitle.setText(card.tripName);
    // Drops the date's last character and appends " - "; a six-character date shows its first
    // five. An empty date makes substring(0, -1) throw.
    tripHolder.dateStartTextView.setText(card.startDate.substring(0, card.startDate.length() - 1)
      + " - ");
    tripHolder.dateEndTextView.setText(card.endDate.substring(0,card.endDate.length() - 1));

    if (card.user != null) {
      imageLoader.withContext(tripHolder.userImage.getContext())
          .load(card.user.avatar)
          .setScaleType(ImageLoader.ScaleType.CROP)
          .into(tripHolder.userImage);
      tripHolder.userName.setText(card.user.fullName);
    } else {
      // Without a user, the whole avatar and name layer is hidden.
      tripHolder.userInfoLayer.setVisibility(View.GONE);
    }

    // The arrow bounces on every bind of the cover, not only the first.
    animateBounce(tripHolder.arrowButton);

    if(animateCover && !animationPlayed) {
      animationPlayed = true;
      animateTripInfo(tripHolder);
    }
  }

  /**
   * Swaps the info layer for an animation layer that shows the disclaimer. After a 1 s delay, the
   * info fades in over 2 s while the animation layer fades out over 0.5 s and is then removed from
   * layout.
   */
  private void animateTripInfo(final UserTripCoverHolder holder) {
    holder.infoTripLayer.setVisibility(View.GONE);
    holder.message.setText(R.string.preview_disclaimer);
    holder.animationLayer.setVisibility(View.VISIBLE);
    holder.infoTripLayer.animate()
        .alpha(1.0f)
        .setDuration(2000)
        .setStartDelay(1000)
        .setListener(new SimpleAnimatorListener() {
          // The info layer is GONE until the fade begins, so it is made visible here at alpha 0,
          // and the fade then starts from fully transparent.
          @Override public void onAnimationStart(Animator animation) {
            holder.infoTripLayer.setVisibility(View.VISIBLE);
            holder.infoTripLayer.setAlpha(0.0f);
          }
        })
        .start();
    holder.animationLayer.animate()
          .alpha(0.0f)
          .setStartDelay(1000)
          .setDuration(500)
          .setListener(new SimpleAnimatorListener() {
            @Override public void onAnimationEnd(Animator animation) {
              holder.animationLayer.setVisibility(View.GONE);
            }
          })
          .start();
  }

	private void bindPoiExperience(RecyclerView.ViewHolder holder, int position) {
		final PreviewPoiImagesCard card = (PreviewPoiImagesCard) cards.get(position);
		PreviewPoiOnlyExperienceHolder poiImageHolder = (PreviewPoiOnlyExperienceHolder) holder;
		// Assumes the block's first item holds the experience text, so an empty item list throws.
		poiImageHolder.experience.setText(card.block.getItems().get(0).getContent());
	}

	private void bindExperienceAndImage(RecyclerView.ViewHolder holder, int position) {
		final PreviewPoiImagesCard card = (PreviewPoiImagesCard) cards.get(position);
		PreviewPoiExperienceAndImageHolder experienceAndImageHolder = (PreviewPoiExperienceAndImageHolder) holder;
		// Item 1 supplies the text and item 0 the image URL, so this card needs at least two
		// items.
		experienceAndImageHolder.textExperience.setText(card.block.getItems().get(1).getContent());
		imageLoader.withContext(experienceAndImageHolder.poiImage.getContext())
        .load(card.block.getItems().get(0).getContent())
        .setScaleType(ImageLoader.ScaleType.CROP)
        .into(experienceAndImageHolder.poiImage);
	}

	/**
	 * Moves the view 60 dp down and back. A repeat count of 3 with REVERSE gives four 1 s passes
	 * (down, up, down, up), so after the 300 ms delay it settles at rest about 4.3 s later.
	 */
	private void animateBounce(final View view) {
	  ObjectAnimator bouceAnimation = ObjectAnimator.ofFloat(view, "translationY", 0f, ImageUtils.dpToPx(view.getContext(), 60));
		bouceAnimation.setStartDelay(300);
	  bouceAnimation.setDuration(1000);
	  bouceAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
	  bouceAnimation.setRepeatMode(ObjectAnimator.REVERSE);
	  bouceAnimation.setRepeatCount(3);
	  bouceAnimation.addListener(new SimpleAnimatorListener() {
      // onAnimationEnd also runs after a cancel, so this returns the view to translation 0 from
      // wherever it stopped.
      @Override public void onAnimationEnd(Animator animation) {
        view.animate()
          .translationY(0f)
          .setInterpolator(new AccelerateDecelerateInterpolator())
          .setDuration(1000)
          .start();
      }
	  });
	  bouceAnimation.start();
	}

	private void bindMapCard(RecyclerView.ViewHolder holder, int position) {
	  PreviewMapCoverCard card = (PreviewMapCoverCard) cards.get(position);
	  PreviewMapCardHolder mapHolder = (PreviewMapCardHolder) holder;
    mapHolder.bindCard(card, imageLoader);
	}

  /**
   * Chains the POI text animations. The name scales in over 1 s, and as it starts the picture
   * count scales in 100 ms later. When the count finishes, two lines stretch horizontally over 400
   * ms. Separately, the whole text group fades out from 1.9 s to 2.9 s after the call.
   */
  public void animatePoiTexts(final int position, final PreviewPoiPicturesHolder holder) {
		// Clears any animation still set on the recycled root view before new ones begin.
		holder.rootView.clearAnimation();
		holder.textsGroup.setVisibility(View.VISIBLE);
		Animation appearAnimation = AnimationUtils.loadAnimation(holder.poiNameTextView.getContext(),
      R.anim.scale_text);
		appearAnimation.setDuration(1000);
		appearAnimation.setInterpolator(new DecelerateInterpolator());

		appearAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				Animation viewPicturesAppearAmin = AnimationUtils.loadAnimation(holder.poiNameTextView.getContext(), R.anim.scale_text);

				viewPicturesAppearAmin.setDuration(1000);
				viewPicturesAppearAmin.setStartOffset(100);
				viewPicturesAppearAmin.setInterpolator(new DecelerateInterpolator());
				viewPicturesAppearAmin.setAnimationListener(new Animation.AnimationListener() {

					@Override
          public void onAnimationRepeat(Animation animation) {}

					@Override
					public void onAnimationEnd(Animation animation) {
			      // With the pivot X at 1.0 of its own width, firstLine grows outward from its
			      // right edge, while secondLine, pivoting at 0.0, grows from its left edge.
			      // Neither changes height.
			      ScaleAnimation fromLeftToRightAnimation =
              new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

			      ScaleAnimation fromRightToLeftAnimation =
              new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);

						fromLeftToRightAnimation.setDuration(400);
						fromLeftToRightAnimation.setInterpolator(new DecelerateInterpolator());
						fromRightToLeftAnimation.setDuration(400);
						fromRightToLeftAnimation.setInterpolator(new DecelerateInterpolator());

						// setAnimation only schedules the animation for the next draw, and making
						// the view visible is what gets it drawn and started.
						holder.firstLine.setAnimation(fromLeftToRightAnimation);
						holder.firstLine.setVisibility(View.VISIBLE);

						holder.secondLine.setAnimation(fromRightToLeftAnimation);
						holder.secondLine.setVisibility(View.VISIBLE);
					}

          @Override public void onAnimationStart(Animation animation) {
          }
				});

				holder.totalPicturesTextView.setAnimation(viewPicturesAppearAmin);
				holder.totalPicturesTextView.setVisibility(View.VISIBLE);
			}

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
      }
		});

		holder.poiNameTextView.setAnimation(appearAnimation);
		holder.poiNameTextView.setVisibility(View.VISIBLE);
		holder.textsGroup.animate().alpha(0.0f).setStartDelay(1900).setDuration(1000).start();
	}

	private void bindPoiPictures(RecyclerView.ViewHolder holder, int position) {
		final PreviewPoiImagesCard card = (PreviewPoiImagesCard) cards.get(position);
		PreviewPoiPicturesHolder poiImageHolder = (PreviewPoiPicturesHolder) holder;
		// The card's cover flag decides whether the title texts are filled in and animated.
		bindPoiImages(poiImageHolder, card, card.isCover(), position);
	}


	private void bindPoiImages(final PreviewPoiPicturesHolder holder ,PreviewPoiImagesCard card, boolean animate, final int position) {
    // Takes the context from the first image slot, so the holder needs at least one image view.
    Context context = holder.poiImages.get(0).getContext();
    PreviewPoiBlockItem item;

    // Item i goes into image slot i, and the loop stops at whichever runs out first; with 9 items
    // and 6 slots only items 0–5 are used.
    for (int count = 0; count < card.block.getItems().size() && count < holder.poiImages.size(); count++) {
      item = card.block.getItems().get(count);
      if (item.getContentType() == PreviewPoiBlock.CONTENT_TYPE_IMAGE) {

        // if there are remaining images, the image at index 5 gets the blur effect and the count text
        if (card.block.getRemainingImagesCount() > 0 && count == 5) {
          loadImage(context, item.getContent(), holder.poiImages.get(count), true);
          holder.remainingImagesCountText.setText("+" + card.block.getRemainingImagesCount());
        } else {
          loadImage(context, item.getContent(), holder.poiImages.get(count), false);
          addLoadingOverlay(holder.poiImages.get(count));
        }
      } else if (item.getContentType() == 103) {
        // if there are remaining images, the image at index 5 gets the blur effect and the count text
        if (card.block.getRemainingImagesCount() > 0 && count == 5) {
          imageLoader.withContext(context)
              .loadAkamai(item.getContent(), ImageLoader.Size.MEDIUM, ImageLoader.ScaleType.CROP)
              .addTransformation(ImageLoader.TransformationType.BLUR)
              .resize(ImageLoader.Size.MEDIUM)
              .setPlaceholderResource(R.color.secondary)
              .into(holder.poiImages.get(count));

          holder.remainingImagesCountText.setText("+" + card.block.getRemainingImagesCount());
        } else {
          imageLoader.withContext(context)
              .loadAkamai(item.getContent(), ImageLoader.Size.MEDIUM, ImageLoader.ScaleType.CROP)
              .resize(ImageLoader.Size.MEDIUM)
              .setPlaceholderResource(R.color.secondary)
              .into(holder.poiImages.get(count));
          addLoadingOverlay(holder.poiImages.get(count));
        }
      } else if (item.getContentType() == PreviewPoiBlock.CONTENT_TYPE_EXPERIENCE) {
        holder.experienceTextView.setText(item.getContent());
      }
    }

		if (animate) {
			holder.poiNameTextView.setText(card.vmBlockCover.poiTitle);
      holder.totalPicturesTextView.setText(card.vmBlockCover.photosCount
        + " "
        + context.getResources().getQuantityString(
          R.plurals.text_pictures,
          Integer.parseInt(card.vmBlockCover.photosCount)));

			animatePoiTexts(position, holder);
		}
	}

  /**
   * The loader's size comes from the image view's current width and height, which are both 0
   * before the view has been laid out.
   */
  private void addLoadingOverlay(ImageView imageView) {
    UserTripsIndeterminateLoader loader = new UserTripsIndeterminateLoader(imageView.getContext());
    loader.setLayoutParams(new FrameLayout.LayoutParams(
        imageView.getWidth(),
        imageView.getHeight()));
  }

  /**
   * Both branches resize to medium and show the secondary color while loading; blur only adds the
   * blur transformation.
   */
  private void loadImage(Context context, String contentUrl, final ImageView view, boolean blur) {
    if (blur) {
      imageLoader.withContext(context).load(contentUrl)
          .resize(ImageLoader.Size.MEDIUM)
          .setPlaceholderResource(R.color.secondary)
          .addTransformation(ImageLoader.TransformationType.BLUR)
          .into(view);
    } else {
      imageLoader.withContext(context).load(contentUrl)
          .resize(ImageLoader.Size.MEDIUM)
          .setPlaceholderResource(R.color.secondary)
          .into(view);
    }
  }

  @Override
	public int getItemCount() {
		return cards.size();
	}

  /**
   * Pads the upper-cased POI name with three spaces on each side. Any exception, such as a null
   * name or a bad position, is logged and leaves only the padding, so the scroller always receives
   * a string.
   */
  @Override public String getSectionTitle(int position) {
    try {
      return "   " + cards.get(position).
          getPoiName().toUpperCase() +
          "   ";
    } catch (Exception e) {
      ErrorLogger.logException(e);
      return "   ";
    }
  }

  public static interface SaveClickListener {
    void onSaveClicked();
  }

  /**
   * Non-static so that saveClicked can reach the adapter's saveClickListener.
   */
  class PreviewEndCardHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.preview_save_button) TextView saveButton;

    PreviewEndCardHolder(View itemView) {
      super(itemView);
      // Fills saveButton and connects its click to saveClicked through the matching ViewBinder.
      ButterKnife.bind(this, itemView);

    }
    @OnClick(R.id.preview_save_button) public void saveClicked() {
      saveClickListener.onSaveClicked();
    }

    public void animateSaveButton() {
      // Each call loads a fresh bounce animation, so replays on rebinding do not share state.
      Animation bounceAnimation =  AnimationUtils.loadAnimation(saveButton.getContext(), R.anim.bounce);
      BounceInterpolator bounceInterpolator = new BounceInterpolator(0.2, 20);
      bounceAnimation.setInterpolator(bounceInterpolator);
      saveButton.startAnimation(bounceAnimation);
    }
  }
}
