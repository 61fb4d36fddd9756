/*
 * Downloads a saved list for offline use. It stores the trip and fetches a picture for each item;
 * for points of interest it also fetches their details and up to six experiences with their
 * images, then it fetches the list cover. execute stores the list and callback, clears the cancel
 * flag, registers with the default EventBus and queues run on the thread executor. run chains the
 * steps and deletes the partial download when one fails. Progress goes out as DownloadProgress
 * events, and the final result goes to the callback on the main thread.
 */
package com.evsavel.app.features.lists.interactors;

import android.net.Uri;

import com.evsavel.app.R;

import java.util.regex.Pattern;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListPoiExperienceItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.PoisController;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.CallbackHelper;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.lists.interactors.DownloadListInteractor;
import unnamed.DownloadProgress;
import unnamed.ErrorLogger;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageUtils;
import com.evsavel.app.data.ImagesDatasource;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.poi.PoiRepository;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TextValue;
import com.evsavel.app.base.executor.ThreadExecutor;

public class DownloadListInteractorImpl implements Interactor, DownloadListInteractor {

	private Callback listener;
  @Inject DeleteDownloadedListInteractor deleteDownloadedListInteractor;
	/**
	 * The list being downloaded; the cover step fills in its picturePath and saves it again.
	 */
	private ListTripItem list;
	/**
	 * Set by onEvent on the thread that posts the cancel event and read by the worker thread
	 * between items. execute resets it to false for each new download.
	 */
	private boolean cancelled;
	@Inject PoiRepository poiRepository;
	@Inject @Named("ApplicationContext") Context context;
	@Inject ThreadExecutor executor;
	@Inject MainThread mainThread;
  @Inject ImagesDatasource imagesDatasource;
	@Inject ListsDataSource listsDataSource;

  @Inject
  public DownloadListInteractorImpl() {
  }

  @Override
  public void run() {
    // The trip is saved first, before any image, and saved a second time once the cover's local
    // path is known.
    listsDataSource.saveTrip(list);

    final boolean imagesOk = downloadImages();
    if (imagesOk) {
      final boolean coverOk = downloadListCover();
      if (coverOk) {
        notifySuccess();
      } else {
        deleteDownloadedList();
        // Uses the same error code as the image failure branch below.
        notifyError(14);
      }
    } else {
      // An image failure or a cancel here deletes the partial download; a failure reports an
      // error, like the cover failure above, while a cancel is shown by the screen that sent it.
      deleteDownloadedList();
      if (!cancelled) notifyError(14);
    }
  }

  @Override
  public void execute(ListTripItem m, Callback callback) {
    this.list = m;
    this.listener = callback;
    this.cancelled = false;
    // Registers only when not already registered, because EventBus throws if the same subscriber
    // is registered twice.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    executor.execute(this);
  }

  /**
   * Hands removal of the partial download to the delete interactor by list id. Its callback only
   * forwards each result to CallbackHelper, so nothing here reacts to the outcome.
   */
  private void deleteDownloadedList() {
		deleteDownloadedListInteractor.deliverResult(list.id, new InteractorCallback() {

			@Override
			public void onSuccess(Object result) {
				CallbackHelper.onSuccess(this, result);
			}

			@Override
			public void onFinnish() {
				CallbackHelper.onFinnish(this);
			}

			@Override
			public void onError(int error) {
				CallbackHelper.onError(this, error);
			}
		});
	}

    /**
     * Walks the list items in order, downloading a 500x500 cropped picture for each and saving the
     * item; points of interest also get their details and experiences. Returns false when a poi
     * step fails or the download was cancelled, and true otherwise, including for an empty list.
     */
    private boolean downloadImages() {
        int totalPois = list.pois.size();
        // Integer split of the progress bar per item, e.g. 3 pois give 33 each and end at 99;
        // notifySuccess then posts 100. An empty list gets a step of 0, as do more than 100
        // pois.
        int one_100Pois = totalPois > 0 ? 100 / totalPois : 0;
        int pProgress = 0;
        boolean ok = true;

        for (int j = 0; j < totalPois && !cancelled; j++) {
            ListGenericItem genericItem = list.pois.get(j);
            // A missing hashcode becomes an empty string, so the URL and the file name can still
            // be built.
            final String hashcode = genericItem.pictureHashcode != null ? genericItem.pictureHashcode : "";
            String imageUrl = ImageUtils.buildCroppedUrlFromId(hashcode, 500, 500);
            String path = listsDataSource.poiImagesDir(list.id, genericItem.id).getAbsolutePath();
            String picPath = imagesDatasource.downloadImage(imageUrl, path, hashcode + ".png");
            // The type is compared ignoring case, so "POI" also takes the poi path; any other type
            // only keeps its picture path.
            if ("poi".equalsIgnoreCase(genericItem.type)) {
				ok = downloadPoiImages(genericItem, picPath);
				if(!ok) {
					break;
				}
			} else {
                genericItem.picturePath = picPath;
                listsDataSource.savePoi(genericItem);
			}
            // Progress is added only after an item finishes, so a failed poi, which breaks out
            // above, is never counted.
            pProgress += one_100Pois;
            postProgress(pProgress, false);
        }
        return ok && !cancelled;
    }

  /**
   * Asks the poi repository for the item's details, using a request built from the poi id and
   * platform parameters. A null poi counts as a failure, and nothing is saved for the item.
   */
  private boolean downloadPoiImages(ListGenericItem item, String picPath) {
    String[] params = new String[2];
    params[0] = "poi_id=" + item.id;
    params[1] = "platform=app";
    PoisController controller = RetrofitUtils.createAdapterForApiV2(context, params).create(PoisController.class);
    RepositoryRequest request = new RepositoryRequest<>(43200000L, "get_poi", concatParams(params), controller);
		request.extraParams = new String[]{item.id};
    Poi poi = poiRepository.getPoi(request);
    boolean ok = true;
    if (poi != null) {
      item.picturePath = picPath;
      listsDataSource.savePoi(item);
      // Saves at most the first six experiences; a poi with fewer stops after its last one. A
      // cancel noticed in saveExperienceItem stops the loop and fails the item.
      for (int i = 0; i < 6; i++) {
        if (i < poi.contents.size()) {
          ok = saveExperienceItem(poi.contents.get(i), poi.id);
          if(!ok) {
            break;
          }
        } else {
          break;
        }
      }
    } else {
      ok = false;
    }
    return ok;
  }

	private boolean downloadListCover() {
		// Only ApiException is caught and logged, giving false; run then deletes the download and
		// reports an error.
		try {
			String path = listsDataSource.listImagesDir(list.id).getAbsolutePath();
			String hashcode = list.pictureHashcode;
			String imageUrl = ImageUtils.buildUrlFromId(hashcode);
			// Takes the part of the built URL after the picture service's root (the setting
			// pictures_base_url, as ImageUtils builds the URL) and turns encoded slashes back into
			// path separators; a URL without that prefix makes split[1] throw.
			Uri pictures = Uri.parse(context.getString(R.string.pictures_base_url));
			String url = pictures.getScheme() + "://" + pictures.getEncodedAuthority();
			// Pattern.quote makes the dots and slashes of the root match literally rather than as
			// regex syntax.
			String[] split = imageUrl.split(Pattern.quote(url + "/"));
			String imageToDownloadUrlFrag = split[1].replace("%2F", "/");
			String savePath = ApiRequestsV2.downloadImage(context, url, imageToDownloadUrlFrag, path,
					hashcode + ".png");

        // The cover's local path is stored on the list, and the trip is saved again so the stored
        // record points at the downloaded file.
        list.picturePath = savePath;
				listsDataSource.saveTrip(list);

			return true;
		} catch (ApiException e) {
			ErrorLogger.log(e);
		}
		return false;
	}

    private boolean saveExperienceItem(ExperienceItemContent experienceItemContent, String poiId) {
        // Checks the cancel flag once per experience; when it is set, nothing is saved and false
        // stops the caller's loop.
        if (!cancelled) {
            String imagePath = "OfflineListImages/" + list.id + "/" + poiId + "/";
            String src = experienceItemContent.imageHashcode != null ? ImageUtils.buildUrlFromId(experienceItemContent.imageHashcode) : "";
            // Without an image hashcode nothing is downloaded, and the experience is saved with
            // empty URL and image path.
            String picturePath = experienceItemContent.imageHashcode != null ? imagesDatasource.downloadImage(
                    src,
                    imagePath,
                    experienceItemContent.imageHashcode + ".png") : "";
            ListPoiExperienceItem listPoiExperienceItem = new ListPoiExperienceItem(
                    String.valueOf(new Date().getTime()),
                    experienceItemContent.experienceTitle,
                    experienceItemContent.experienceText,
                    experienceItemContent.imageHashcode,
                    picturePath,
                    experienceItemContent.experienceOwnerName,
                    experienceItemContent.experienceOwnerAvatar,
                    experienceItemContent.experiencelikesCount,
                    poiId
            );
            listsDataSource.saveExperience(listPoiExperienceItem);
            return true;
        } else {
            return false;
        }
    }

    @Subscribe
    public void onEvent(TextValue event) {
        // Runs on the posting thread under EventBus's default thread mode; a TextValue for another
        // list id is ignored.
        if (event.text.equals(list.id)) {
            cancelled = true;
        }
    }

    private void postProgress(int progress, boolean finnish) {
        // The event carries the list id so listeners can tell which download it belongs to.
        // finnish is true only for the final 100 posted by notifySuccess.
        EventBus.getDefault().post(new DownloadProgress(progress, finnish, list.id));
    }

    private void notifySuccess() {
        // Progress is posted before the success callback is queued on the main thread.
        postProgress(100, true);
        mainThread.post(() -> listener.onSuccess());
    }

    private void notifyError(final int error) {
        mainThread.post(() -> listener.onError(error));
    }

    // Joins the request parameters into a single string.
    private String concatParams(String[] params) {
        // No separator is added, so poi_id=7 and platform=app become poi_id=7platform=app; the
        // result is passed with get_poi to the RepositoryRequest.
        StringBuilder builder = new StringBuilder();
        for (String param : params) {
            builder.append(param);
        }
        return builder.toString();
    }
}
