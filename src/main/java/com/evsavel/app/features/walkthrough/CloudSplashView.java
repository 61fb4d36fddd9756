/*
 * View contract for the cloud splash screen; it adds nothing to BaseView.
 */
package com.evsavel.app.features.walkthrough;

import com.evsavel.app.base.BaseView;

public interface CloudSplashView extends BaseView {
}
