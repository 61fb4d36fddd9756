/*
 * Runs the trip-upload progress screen while UploadTripPresenter does the upload: an image
 * carousel with changing text, a progress bar and a wifi hint. EventBus events that arrive between
 * onStart and onStop are passed on to the presenter, until onReadyToTransitToMyTripsScreen
 * unregisters early. The presenter calls back the UploadTripView methods to supply carousel
 * images, messages, progress and dialogs. A Handler loop runs the carousel every 5000 ms from
 * onResume until onPause or stopMessagesCarrousel. Each loaded bitmap also moves the text to the
 * next message, and once messages run out after the first album arrives, the screen hands off to
 * finishUpload.
 */
package com.evsavel.app.ui.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.core.tracking.events.california.CloseSharingTrack;
import com.evsavel.app.core.tracking.events.california.ProcessingSharingTrackPageView;
import com.evsavel.app.core.tracking.events.sharing_app.CloseGenericErrorDialogEvent;
import com.evsavel.app.core.tracking.events.sharing_app.RetryGenericErrorDialogEvent;
import com.evsavel.app.core.tracking.events.sharing_app.ShowGenericErrorDialogEvent;
import com.evsavel.app.features.sharing_app.UploadTripPresenter;
import com.evsavel.app.features.sharing_app.UploadTripView;
import com.evsavel.app.features.sharing_app.UploadTripsActivityModule;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.ProcessingPicturesError;
import com.evsavel.app.ui.dialogs.GenericErrorDialog;
import com.evsavel.app.ui.dialogs.NoConnectionDialog;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import unnamed.DisplayUtils;
import unnamed.EmptyState;
import org.greenrobot.eventbus.EventBus;
import unnamed.FlagHolder;
import com.evsavel.app.utils.ImageLoader;
import unnamed.Marker;
import unnamed.MessageHolder;
import unnamed.MutableIntHolder;
import unnamed.NameHolder;
import unnamed.PercentageCalculator;
import unnamed.PictureCollection;
import unnamed.PositionHolder;
import unnamed.Stub;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.UploadTripsBitmapListener;
import unnamed.ViewAnimationUtils2;

public class UploadTripsActivity extends BaseMVPActivity implements UploadTripView {

  /**
   * Created in onCreate on the main thread, so the carousel runnables it posts also run there.
   */
  private Handler mHandler;
  /**
   * The self-reposting carousel runnable. It is null while the carousel is stopped.
   */
  private Runnable mTaskMessages;

  @Inject NoConnectionDialog noConnectionDialog;
  @Inject GenericErrorDialog genericErrorDialog;
  @Inject SharedPreferenceManager sharedPreferenceManager;
  @Inject ImageLoader imageLoader;

  @Bind(R.id.close) ImageView close;
  @Bind(R.id.switcher) ImageSwitcher switcher;
  @Bind(R.id.title) TextSwitcher textSwitcher;
  @Bind(R.id.wifiText) TextView wifiText;
  @Bind(R.id.shared_view) RelativeLayout sharedView;
  @Bind(R.id.progress_bar) ProgressBar progressBar;

  /**
   * Stays null until showCarrouselImages is called, and manageImages does nothing while it is null
   * or empty.
   */
  private CircularArrayList<String> images;
  /**
   * A stack, so pop returns the message added last. A hometown message pushed in onActivityResult
   * is therefore shown before older ones.
   */
  private Stack<String> messages = new Stack<>();
  private int indexMessages = 0;
  /**
   * Set only by the NameHolder event. manageMessages finishes the screen on an empty stack only
   * once this is true.
   */
  private boolean firstAlbumReceived;


  @Override public void onStart() {
    super.onStart();
    // The subscribers here are not declared sticky, so registering does not replay sticky events;
    // the two check methods below replay them by hand.
    EventBus.getDefault().register(this);
    checkPendingSelectHometownEvent();
    checkPendingHometownAckEvent();
  }

  private void checkPendingHometownAckEvent() {
    // Only reads the sticky EmptyState; unlike the MessageHolder path, it does not remove the
    // event.
    EmptyState pendingHometownSelectionEvent = EventBus.getDefault().getStickyEvent(EmptyState.class);
    if (pendingHometownSelectionEvent != null) {
      ((UploadTripPresenter) presenter).showProgressAnimation();
    }
  }

  /**
   * Replays a MessageHolder sticky event that was posted while the activity was not registered.
   * Like the registered handler, this path removes that sticky event once it is handled.
   */
  private void checkPendingSelectHometownEvent() {
    MessageHolder pendingHometownSelectionEvent = EventBus.getDefault().getStickyEvent(MessageHolder.class);
    if (pendingHometownSelectionEvent != null) {
      ((UploadTripPresenter) presenter).navigateTo(pendingHometownSelectionEvent.message.json);
      EventBus.getDefault().removeStickyEvent(MessageHolder.class);
    }
  }

  @Override public void onStop() {
    // Events posted while the screen is stopped are not delivered; sticky ones are picked up again
    // by the checks in onStart.
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @NonNull @Override public UploadTripPresenter createPresenter() {
    // The activity graph includes UploadTripsActivityModule from getModules, which supplies the
    // presenter.
    return getActivityObjectGraph().get(UploadTripPresenter.class);
  }

  @Override protected void onPause() {
    super.onPause();
    if (mHandler != null) {
      // Removing the pending callback breaks the repost loop. onResume then starts a fresh loop
      // with a new runnable.
      mHandler.removeCallbacks(mTaskMessages);
      mTaskMessages = null;
    }
  }

  @Override public void onResume() {
    super.onResume();

    // The first carousel tick runs at once, then every 5000 ms.
    startMessagesCarrousel(getCarrouselTask());
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is set, so this comes before
    // super.onCreate and setContentView.
    getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upload_trips);
    ButterKnife.bind(this);
    mHandler = new Handler();

    ((UploadTripPresenter) presenter).setRootView(sharedView);

    ((UploadTripPresenter) presenter).startUploadIfAllowed(true);

    // The dialogs are styled and given their listener before the presenter can ask for them
    // through showRetryDialog or showConnectionProblemDialog.
    initErrorDialog();
    setupViews();

    new ProcessingSharingTrackPageView(this).send();
  }

  private void initErrorDialog() {
    // STYLE_NO_TITLE with theme 0 keeps the default dialog theme but drops the title bar.
    genericErrorDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    noConnectionDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    genericErrorDialog.setListener(new GenericErrorDialog.ErrorActionListener() {
      @Override public void onRetry() {
        // Retry sends its tracking event, closes the dialog, then lets the presenter restart the
        // failed upload.
        new RetryGenericErrorDialogEvent("register_photos").send();
        genericErrorDialog.dismiss();
        ((UploadTripPresenter) presenter).retryAfterFailure();
      }

      @Override public void onClose() {
        new CloseGenericErrorDialogEvent("register_photos").send();
        genericErrorDialog.dismiss();
      }
    });
  }

  private Runnable getCarrouselTask() {
    return new Runnable() {
      @Override public void run() {
        manageImages();
      }
    };
  }

  private void initTextSwitcher(String val) {
    // Top padding is the status bar height (API 21 and up only) plus 50 dp, and right padding is
    // 40 dp. For example, if the status bar is 48 px and 50 dp is 100 px, the top padding is 148
    // px.
    textSwitcher.setPadding(0,
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 0 : getStatusBarHeight()) + DisplayUtils.dpToPx(this, 50),
        DisplayUtils.dpToPx(this, 40),
        0);
    Animation in = AnimationUtils.loadAnimation(this, R.anim.upload_trips_text_in);
    in.setDuration(2000);
    Animation out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
    out.setDuration(1000);
    textSwitcher.setInAnimation(in);
    textSwitcher.setOutAnimation(out);
    // The factory supplies the two child views that setText switches between, so it must be set
    // before the setText call below.
    textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
      @Override public View makeView() {
        return (TextView) LayoutInflater.from(textSwitcher.getContext())
            .inflate(R.layout.upload_trips_switcher_text, null);
      }
    });

    textSwitcher.setText(val);
  }

  private void initImageSwitcher(String val) {
    Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
    in.setDuration(2000);
    Animation out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
    out.setDuration(1000);
    switcher.setInAnimation(in);
    switcher.setOutAnimation(out);
    switcher.setFactory(new ViewSwitcher.ViewFactory() {
      @Override public View makeView() {
        ImageView myView = new ImageView(UploadTripsActivity.this);
        myView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        myView.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return myView;
      }
    });
    // Shows a fixed starting image until the first carousel bitmap replaces it.
    switcher.setImageURI(Uri.parse(val));
  }

  private void manageImages() {
    if (images != null && images.size() > 0) {
      // Each tick takes the next entry from images and loads it as a medium, cropped bitmap for
      // the listener built with this activity.
      String image = images.getNext();
      imageLoader.withContext(this).load(image).loadBitmap(new UploadTripsBitmapListener(this),
          ImageLoader.ScaleType.CROP, ImageLoader.Size.MEDIUM);
    }
  }

  /**
   * Changes the text before swapping in the image, so each image change also moves the text to the
   * next message.
   */
  public final void onBitmapLoaded(final Bitmap bitmap) {
    BitmapDrawable resource = new BitmapDrawable(bitmap);
    manageMessages();
    switcher.setImageDrawable(resource);
  }

  private void manageMessages() {
    // If a message is left, the most recently added one is shown. If none are left, the screen
    // finishes only after the first album has arrived; otherwise it keeps the current text.
    boolean situation = !messages.isEmpty() && indexMessages <= messages.size();
    if (situation) {
      textSwitcher.setText(messages.pop());
    } else {
      if (firstAlbumReceived) {
        onReadyToTransitToMyTripsScreen();
      }
    }
  }

  private void setupViews() {
    ViewAnimationUtils2.fadeInDelayed(close, 100, 10000);

    // Both preferences default to true, so a missing value counts as cloud on and wifi-only.
    boolean cloudChecked = sharedPreferenceManager.getBoolean("cloud_setting", true);
    boolean cloudDisabled = false;
    if (!cloudChecked) {
      cloudDisabled = true;
      initTextSwitcher(getString(R.string.upload_trips_cloud_off));
    } else {
      initTextSwitcher(getString(R.string.upload_trips_cloud_on));
    }

    // Builds an android.resource URI from the package name and a fixed resource id for the
    // starting image.
    String url = "android.resource://" + getString(R.string.package_name) + "/2131231274";
    initImageSwitcher(url);

    boolean uploadWithWifi = sharedPreferenceManager.getBoolean("upload_only_with_wifi", true);
    // The wifi hint is shown when uploads are wifi-only or the cloud is off. For example,
    // wifi-only false with cloud off still shows it.
    boolean showWifiText = (uploadWithWifi || cloudDisabled);
    wifiText.setVisibility(showWifiText ? View.VISIBLE : View.GONE);
  }


  @Override protected List<Object> getModules() {
    List<Object> result = new LinkedList<>();
    // This module is part of the activity graph that createPresenter reads the presenter from.
    result.add(new UploadTripsActivityModule(this));
    return result;
  }

  @OnClick(R.id.close) public void close() {
    // Both the close button and back go through dismissUpload; the close button also sends a
    // tracking event.
    new CloseSharingTrack("processing_sharing").send();
    ((UploadTripPresenter) presenter).dismissUpload();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // For request 1011, result code 3010 finishes the screen and any other result hides the wifi
    // hint. The hometown extra is handled in both cases.
    if (requestCode == 1011) {
      if (resultCode == 3010) {
        finish();
      } else {
        if (wifiText.getVisibility() == View.VISIBLE) {
          wifiText.setVisibility(View.GONE);
        }
      }
      Bundle extras = null;
      if (intent != null) {
        extras = intent.getExtras();
      }
      if (extras != null && extras.containsKey("hometown_name")) {
        messages.push(getResources().getString(R.string.upload_trips_hometown,
            extras.getString("hometown_name")));
        changeProgressBarToIndeterminate();
        // Because the stack is LIFO, this shows the hometown message just pushed, with the bar now
        // spinning indeterminately.
        manageMessages();
      }
    } else if (requestCode == 1022) {
      ((UploadTripPresenter) presenter).reloadData();
    }
    // The request codes are handled here before the call reaches the superclass.
    super.onActivityResult(requestCode, resultCode, intent);
  }

  private void changeProgressBarToIndeterminate() {
    progressBar.setIndeterminate(true);
  }

  // The first phase fills the bar up to 80%, the second phase the remaining 20%.
  @SuppressWarnings("unused")
  @Subscribe public void onEventMainThread(MutableIntHolder intHolder) {
    // For example, a first-phase value of 50 sets the bar to 40.
    setProgressWithoutAnimation((int) (intHolder.getValue() * .8));
  }

  @SuppressWarnings("unused")
  @Subscribe public void onEventMainThread(PercentageCalculator value) {
    // For example, 50 percent gives 80 + 0.5 * 20 = 90, and 100 percent gives 100.
    setProgressWithoutAnimation((int) (80 + (value.getPercentage() / 100.) * 20.));
  }

  @SuppressWarnings("unused")
  @Subscribe public void onEventMainThread(EmptyState message) {
    ((UploadTripPresenter) presenter).showProgressAnimation();
  }

  @SuppressWarnings("unused")
  @Subscribe public void onEventMainThread(MessageHolder message) {
    ((UploadTripPresenter) presenter).navigateTo(message.message.json);
    // Removing the sticky event stops the onStart replay from navigating a second time.
    EventBus.getDefault().removeStickyEvent(MessageHolder.class);
  }

  @SuppressWarnings("unused")
  @Subscribe public void onEvent(final ProcessingPicturesError event) {
    ((UploadTripPresenter) presenter).cancelUpload();
  }


  @SuppressWarnings("unused")
  @Subscribe public void onEventMainThread(FlagHolder value) {
    ((UploadTripPresenter) presenter).startUploadIfAllowed(value.enabled);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(Message.InfoMessage message) {
    // The wifi hint fades out once an info message arrives, as it does when pictures arrive.
    ViewAnimationUtils2.fadeOut(wifiText, 150);
    ((UploadTripPresenter) presenter).showInfoMessage(message);
  }

  @Subscribe
  public void onEventMainThread(Stub stub) {
    ((UploadTripPresenter) presenter).finishUpload(false);
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(PictureCollection collection) {
    ViewAnimationUtils2.fadeOut(wifiText, 150);
    ((UploadTripPresenter) presenter).showPictures(collection.pictures);
  }

  @SuppressWarnings("unused")
  @Subscribe public void onEventMainThread(Marker collection) {
    ((UploadTripPresenter) presenter).promptRegistration();
  }

  @SuppressWarnings("unused")
  @Subscribe public void onEventMainThread(PositionHolder collection) {
    ((UploadTripPresenter) presenter).handleUploadError(collection);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(NameHolder nameHolder) {
    // The flag is set first, so finishUpload receives true and later empty-stack checks in
    // manageMessages also finish.
    this.firstAlbumReceived = true;
    onReadyToTransitToMyTripsScreen();
  }

  private void onReadyToTransitToMyTripsScreen() {
    // Unregistering stops further upload events reaching this screen while it hands off to
    // finishUpload.
    EventBus.getDefault().unregister(this);
    ((UploadTripPresenter) presenter).finishUpload(firstAlbumReceived);
  }

  private void startMessagesCarrousel(final Runnable taskToExecute) {
    // Each run hands the task to the UI thread and posts this runnable again after 5000 ms. The
    // direct run() call below makes the first tick immediate.
    mTaskMessages = new Runnable() {
      @Override public void run() {
        scheduleTask(taskToExecute);
        mHandler.postDelayed(mTaskMessages, 5000);
      }
    };
    mTaskMessages.run();
  }

  /**
   * Gives the presenter the same stop that onPause uses.
   */
  @Override public void stopMessagesCarrousel() {
    if (mHandler != null) {
      mHandler.removeCallbacks(mTaskMessages);
      mTaskMessages = null;
    }
  }

  private void scheduleTask(Runnable taskToExecute) {
    // The loop already runs on the main thread, so runOnUiThread runs the task immediately, not
    // later.
    UploadTripsActivity.this.runOnUiThread(taskToExecute);
  }

  @Override public void showCarrouselImages(ArrayList<String> images) {
    // The given list is wrapped in a CircularArrayList, replacing any earlier image set.
    this.images = new CircularArrayList<>(images);
  }

  @Override public void addMessage(String message) {
    // Stack.add puts the message on top, the same as push, so it is the next one popped.
    messages.add(message);
  }

  @Override public void setProgressWithAnimation(int from, int to, int animationTime, int startTime) {
    // Animates the progress property through setProgress, from the from value to the to value,
    // starting after startTime ms and slowing near the end.
    ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", from, to);
    animation.setDuration(animationTime);
    animation.setStartDelay(startTime);
    animation.setInterpolator(new DecelerateInterpolator());
    animation.start();
  }

  public void setProgressWithoutAnimation(int progress) {
    Log.d("PROGRESS", "setProgressWithoutAnimation() called with: " + "progress = [" + progress + "]");
    progressBar.setProgress(progress);
  }

  @Override public void showRetryDialog(int errorMessageId) {
    new ShowGenericErrorDialogEvent("register_photos").send();
    // The fixed fragment tag names the dialog in the support fragment manager.
    genericErrorDialog.show(getSupportFragmentManager(), "GenericErrorDialog");
  }

  @Override public void setfinishAfterTransition() {
    // Runs the exit transition if there is one; finish still applies the fade below.
    supportFinishAfterTransition();
  }

  @Override public void showConnectionProblemDialog() {
    noConnectionDialog.show(getSupportFragmentManager(), "NoConnectionDialog");
  }

  /**
   * Back does not finish directly; the presenter decides through dismissUpload.
   */
  @Override public void onBackPressed() {
    ((UploadTripPresenter) presenter).dismissUpload();
  }

  @Override public void finish() {
    super.finish();
    // Called right after finish, this replaces the default exit animation with a fade.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
