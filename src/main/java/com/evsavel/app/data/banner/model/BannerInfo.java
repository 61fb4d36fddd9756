package com.evsavel.app.data.banner.model;

/**
 * Gson model of the banner feature flag (/featured-flags/get): whether a banner is shown. Nothing
 * reads its fields yet, so it holds none.
 */
public class BannerInfo {

}
