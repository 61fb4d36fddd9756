package com.evsavel.app.data.awards.api.model;

/**
 * Gson model of the missions' awards feature flag (/featured-flags/get). Nothing reads its fields
 * yet, so it holds none.
 */
public class AwardsApiModel {

}
