/*
 * Operations the presenter calls to update the screen: error codes, the loaded summary, about and
 * blog text, follow state, and a header image path.
 */
package com.evsavel.app.ui.profile.pager;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;

public interface ProfilePagerView extends BaseView{
    void showError(int error);

    void showUserSummary(UserSummaryViewModel userSummary, boolean testUser);

    void showAboutAndBlog(String about, String blog);

    void setFollowing(boolean b);

    void showHeaderImage(String path);


}
