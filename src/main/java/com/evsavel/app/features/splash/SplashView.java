/*
 * Splash screen view contract; it adds nothing to BaseView.
 */
package com.evsavel.app.features.splash;

import com.evsavel.app.base.BaseView;

public interface SplashView extends BaseView {

}
