package com.evsavel.app.data.destination;

import com.evsavel.app.data.destination.model.DestinationSectionApiModel;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Single;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.base.RetrofitBuilder;
import unnamed.ApiExceptionFactory;
import unnamed.StringUtils;

/**
 * Api Datasource class.
 *
 */

public final class DestinationApiDataSource {

	private final RetrofitBuilder retrofitBuilder;

	/**
	 * Constructor.
	 *
	 * @param retrofitBuilder Retrofit builder.
	 */

	@Inject
	public DestinationApiDataSource(final RetrofitBuilder retrofitBuilder) {
		this.retrofitBuilder = retrofitBuilder;
	}

	/**
	 * Gets section content for the destination
	 *
	 * @param destinationId destination id
	 * @param section       section
	 * @param level         level
	 * @param sectionId     id of the section
	 * @param userId        user id
	 * @param onlyGrid      should get only grid portion
	 * @param page          page to load, negative for no pagination
	 * @return api model of the destination section
	 */
	public Single<DestinationSectionApiModel> getDestinationContentBySection(final String destinationId,
																			 final String section, final String level,
																			 final int sectionId, final String userId,
																			 final boolean onlyGrid, int page) throws ApiException {
		final HashMap<String, Object> payload = new HashMap<>();
		payload.put("location_id", destinationId);
		payload.put("level", level);
		payload.put("platform", "app");
		// A null section is sent as an empty string.
		payload.put("section", section != null ? section : "");

		// section_id is sent only when positive; zero or negative omits it.
		if (sectionId > 0) {
			payload.put("section_id", sectionId);
		}

		payload.put("user_id", userId);

		// Pages are 20 items: page 2 gives offset 40 and limit 20. A negative page sends no limit
		// or offset.
		if (page >= 0) {
			payload.put("limit", 20);
			payload.put("offset", page * 20);
		}

		// return_grid_only is sent only when true and omitted otherwise.
		if (onlyGrid) {
			payload.put("return_grid_only", true);
		}


		try {
			// The whole payload is Base64-encoded and sent as one "payload" parameter.
			final String base64Params = StringUtils.toBase64(payload);
			// The signature covers "payload=<base64>", the same string that is sent, so both must
			// match.
			final String[] signatureParams = {"payload" + "=" + base64Params};

			return retrofitBuilder.build(new HashMap<String, String>() {{
				put("payload", base64Params);
			}}, signatureParams)
					.create(DestinationController.class)
					.getContent();

		} catch (retrofit.RetrofitError e) {
			// With no response, status 500 is used to pick the exception.
			int status = e.getResponse() == null ? 500 : e.getResponse().getStatus();
			throw ApiExceptionFactory.getException(status, e.getMessage());
		}
	}

	/**
	 * Gets section content for the text search destination
	 *
	 * @param isRegion     search is a region
	 * @param country      of the search
	 * @param zone         of the search
	 * @param city         of the search
	 * @param hotPlaceName hot place name, sent as the section
	 * @param userId       user id
	 * @return api model of the destination section
	 */
	public Single<DestinationSectionApiModel> getDestinationContentByText(final boolean isRegion, final String country,
																		   final String zone, final String city,
																		   final String hotPlaceName, final String userId) throws ApiException {
		final HashMap<String, Object> payload = new HashMap<>();

		payload.put("platform", "app");

		// The hot place name is sent as the section; null becomes an empty string.
		payload.put("section", hotPlaceName != null ? hotPlaceName : "");

		payload.put("country", country);
		payload.put("zone", zone);
		payload.put("city", city);

		payload.put("is_region", isRegion);
		payload.put("user_id", userId);

		try {
			// The request is encoded and signed the same way as the section request.
			final String base64Params = StringUtils.toBase64(payload);
			final String[] signatureParams = {"payload" + "=" + base64Params};

			return retrofitBuilder.build(new HashMap<String, String>() {{
				put("payload", base64Params);
			}}, signatureParams)
					.create(DestinationController.class)
					.getContent();

		} catch (retrofit.RetrofitError e) {
			// With no response, status 500 is used to pick the exception.
			int status = e.getResponse() == null ? 500 : e.getResponse().getStatus();
			throw ApiExceptionFactory.getException(status, e.getMessage());
		}
	}
}
