/*
 * Posts a comment on a picture and, if the repository reports success, returns that picture's
 * comment list to an InteractorCallback. execute stores the POI, user, picture, content and
 * callback, then submits this object to the ThreadExecutor. run sends the post, calls
 * repository.refresh on a POI picture-list request and then on a comments request, and queries the
 * comments. The comment list, or error code 1, reaches the callback through mainThread.post.
 */
package com.evsavel.app.features.poigallery.interactors;

import android.content.Context;

import com.evsavel.app.model.PictureComment;
import com.evsavel.app.model.PicturesList;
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
import com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractor;

public class PostPictureCommentInteractorImpl implements PostPictureCommentInteractor, Interactor {

    @Inject PoiGalleryRepository repository;
    @Inject @Named("ApplicationContext") Context context;

    @Inject ThreadExecutor executor;
    @Inject MainThread mainThread;

    /**
     * Only pictureId, userId and content go into the post; poiId is used solely for the
     * picture-list refresh.
     */
    private String poiId;
    private String userId;
    private String pictureId;
    private String content;
    private InteractorCallback callback;

    @Inject
    public PostPictureCommentInteractorImpl(){}

    @Override
    public void execute(String poiId, String userId, String pictureId, String content, InteractorCallback callback) {
        this.poiId = poiId;
        this.userId = userId;
        this.pictureId = pictureId;
        this.content = content;
        this.callback = callback;
        this.executor.execute(this);
    }

    @Override
    public void run() {

        // Values are concatenated as given. For example, pictureId "42", userId "3" and content
        // "hi" are joined by buildQuery into "picture_id=42user_id=3content=hi".
        String[] parametersPost = new String[]{"picture_id="+pictureId,"user_id="+userId,"content="+content};
        try {
            MediaController controller = RetrofitUtils.createAdapterForApiV1(context,parametersPost).create(MediaController.class);
            RepositoryRequest<Boolean> request = new RepositoryRequest<Boolean>(0L,"post_picture_comment",buildQuery(parametersPost),controller);
            boolean posted = repository.postComment(request);
            // A false result skips both refreshes and reports error 1.
            if (posted) {

                String[] parametersGetPicture = new String[]{"poi_id="+poiId, "limit=1000"};
                // All three requests share the MediaController built from the post parameters, the
                // id 0L and the post_picture_comment name; only the query text differs, e.g.
                // "poi_id=7limit=1000" here.
                RepositoryRequest<PicturesList> poiPictureListRequest = new RepositoryRequest<PicturesList>(0L,"post_picture_comment",buildQuery(parametersGetPicture),controller);
                repository.refresh(poiPictureListRequest);

                String[] parametersGetPictureComments = new String[]{"picture_id="+pictureId};
                RepositoryRequest<List<PictureComment>> request1 = new RepositoryRequest<List<PictureComment>>(0L,"post_picture_comment",buildQuery(parametersGetPictureComments),controller);
                // The refresh on request1 returns before queryComments runs on the same request
                // object.
                repository.refresh(request1);
                List<PictureComment> postedComments = repository.queryComments(request1);
                if (postedComments != null) {
                    notifySuccess(postedComments);
                }
                else {
                    notifyError(1);
                }
            }
            else {
                notifyError(1);
            }
        }
        catch (Exception e) {
            // Any exception, whether from the post or from either refresh, is logged and reported
            // as error 1, even when the post itself had already succeeded.
            ErrorLogger.log(e);
            notifyError(1);
        }
    }

    private void notifySuccess(final List<PictureComment> comments) {
        mainThread.post(() -> callback.onSuccess(comments));
    }

    private void notifyError(final int error) {
        mainThread.post(() -> callback.onError(error));
    }

    /**
     * Same separator-less join as in the other steps; a single-element array such as
     * {"picture_id=42"} comes back unchanged.
     */
    private String buildQuery(String[] parameters) {
        StringBuilder builder = new StringBuilder();
        for (String query : parameters) {
            builder.append(query);
        }
        return builder.toString();
    }

}
