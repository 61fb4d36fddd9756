/*
 * Fetches a social network token on a worker thread and hands it to a callback on the main thread.
 * execute stores the request type and callback in fields and queues this object on the
 * ThreadExecutor. run reads them there, calls FacebookRequestsDataSource.getToken, and posts
 * either onSuccess with the token or onError(1) through MainThread.
 */
package com.evsavel.app.features.trips.sharing.interactors;

import com.evsavel.app.requests.FacebookRequestsDataSource;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetSocialNetworkTokenInteractorImpl implements Interactor {
	@Inject
	ThreadExecutor       executor;
	@Inject
	FacebookRequestsDataSource       facebookRequestsDataSource;
	@Inject
	MainThread           mainThread;
	private int        requestType;
	private InteractorCallback<String> callback;
	@Inject
	public GetSocialNetworkTokenInteractorImpl(){}

	/**
	 * Each call overwrites the shared fields, so one instance carries one request at a time.
	 */
	public void execute(int requestType, InteractorCallback<String> callback) {
		this.requestType = requestType;
		this.callback = callback;
		executor.execute(this);
	}

	@Override
	public void run() {
		// Only request type 1001 does any work; any other value returns without calling the
		// callback.
		if(requestType==1001){
			String response;
			response = facebookRequestsDataSource.getToken();
			// A null token and an empty string both count as failure and are reported as error
			// code 1.
			if(response!=null && !response.isEmpty()) {
				notifySuccess(response);
			}else {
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
