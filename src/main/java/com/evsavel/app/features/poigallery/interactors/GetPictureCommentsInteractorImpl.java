/*
 * Fetches the comments of one picture away from the calling thread and reports the outcome to an
 * InteractorCallback. execute stores the picture id and the callback in fields, then hands this
 * object to the ThreadExecutor. run builds a MediaController from the application context, wraps
 * it in a get_picture_comments RepositoryRequest and asks the PoiGalleryRepository for the list.
 * The list, or error code 1, is then delivered through mainThread.post.
 */
package com.evsavel.app.features.poigallery.interactors;

import android.content.Context;

import com.evsavel.app.model.PictureComment;
import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.MediaController;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ErrorLogger;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.features.poigallery.PoiGalleryRepository;
import com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractor;

public class GetPictureCommentsInteractorImpl implements Interactor, GetPictureCommentsInteractor {

    @Inject PoiGalleryRepository repository;
    @Inject @Named("ApplicationContext") Context context;

    @Inject ThreadExecutor executor;
    @Inject MainThread mainThread;

    /**
     * Set by execute before the object goes to the executor; run reads them from here rather than
     * taking arguments, so execute must come first.
     */
    private String pictureId;
    private InteractorCallback callback;

    @Inject
    public GetPictureCommentsInteractorImpl(){}

    @Override
    public void execute(String pictureId, InteractorCallback callback) {
        this.pictureId = pictureId;
        this.callback = callback;
        this.executor.execute(this);
    }

    @Override
    public void run() {

        // A null pictureId becomes the text "picture_id=null" through string concatenation rather
        // than throwing.
        String[] parameters = new String[]{"picture_id="+pictureId};
        try {
            MediaController controller = RetrofitUtils.createAdapterForApiV1(context,parameters).create(MediaController.class);
            RepositoryRequest<List<PictureComment>> request = new RepositoryRequest<List<PictureComment>>(0L,"get_picture_comments",buildQuery(parameters),controller);
            List<PictureComment> comments = repository.queryComments(request);
            // A null list and any exception thrown while building or running the request both end
            // in error code 1; the exception is logged first.
            if (comments != null) {
                notifySuccess(comments);
            }
            else {
                notifyError(1);
            }
        }
        catch (Exception e) {
            ErrorLogger.log(e);
            notifyError(1);
        }
    }


    /**
     * Joins the parameters with no separator. With the single element used here, the result is
     * just that element, e.g. "picture_id=42".
     */
    private String buildQuery(String[] parameters) {
        StringBuilder builder = new StringBuilder();
        for (String query : parameters) {
            builder.append(query);
        }
        return builder.toString();
    }

    /**
     * The callback is invoked inside a Runnable given to mainThread.post, not directly from run on
     * the executor.
     */
    private void notifySuccess(final List<PictureComment> comments) {

        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(comments);
            }
        });
    }

    private void notifyError(final int errorCode) {

        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorCode);
            }
        });
    }

}
