/*
 * Posts a link with picture, message, name and description through FacebookRequestsDataSource on a
 * worker thread and reports the outcome on the main thread. run reads the request type and post
 * fields and calls postInWall. It then posts onSuccess with a non-empty response or onError(1)
 * through MainThread.
 */
package com.evsavel.app.features.trips.sharing.interactors;

import com.evsavel.app.requests.FacebookRequestsDataSource;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class ShareMessageSocialNetworkInteractorImpl implements Interactor {
	@Inject
	ThreadExecutor executor;
	@Inject
	FacebookRequestsDataSource facebookRequestsDataSource;
	@Inject
	MainThread mainThread;
	/**
	 * Read by run; only the value 1001 leads to a post.
	 */
	private int        requestType;
	private InteractorCallback<String> callback;
	private String                     name;
	private String                     description;
	private String                     link;
	private String                     picture;
	private String                     message;

	@Inject
	public ShareMessageSocialNetworkInteractorImpl() {}

	@Override
	public void run() {
		// Any other request type returns without notifying the callback.
		if (requestType == 1001) {
			String response;
			// Arguments go in the order link, picture, message, name, description; a null or empty
			// response becomes error code 1.
			response = facebookRequestsDataSource.postInWall(link, picture, message, name, description);
			if (response != null && !response.isEmpty()) {
				notifySuccess(response);
			} else {
				notifyError(1);
			}
		}
	}

	private void notifyError(final int errorCode) {
		mainThread.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(errorCode);
			}
		});
	}

	private void notifySuccess(final String response) {
		mainThread.post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(response);
			}
		});
	}

}
