/*
 * Marker view for the experience detail screen; it adds nothing to BaseView.
 */
package com.evsavel.app.features.experience;

import com.evsavel.app.base.BaseView;

public interface ExperienceView extends BaseView {

}
