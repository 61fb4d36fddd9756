/*
 * Persists trip previews as JSON text in files named after the trip id with _preview appended.
 * Gson converts in both directions, and FileUtils handles the files using the injected application
 * context.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.model.apiresults.PreviewResult;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.FileUtils;

public class PreviewDatasource {

	@Inject
	@Named("ApplicationContext") Context context;

	@Inject
	public PreviewDatasource(){

	}

	public boolean savePreview (PreviewResult preview) {
		Gson gson = new Gson();
		String jsonString = gson.toJson(preview);
		return FileUtils.saveString(context, preview.trip.id + "_preview", jsonString);
	}

	public PreviewResult loadPreview (String trip_id) {
		Gson gson = new Gson();
		String jsonString = FileUtils.readString(context, trip_id + "_preview");
		// When readString returns null, Gson also returns null, so the caller gets null instead of
		// a preview.
		return gson.fromJson(jsonString, PreviewResult.class);
	}

	public boolean removePreview (String trip_id) {
		return FileUtils.deleteInternalFile(context, trip_id + "_preview");
	}

	public boolean hasPreview (String trip_id) {
		return FileUtils.fileExists(trip_id + "_preview");
	}
}
