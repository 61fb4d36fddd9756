package com.evsavel.app.ui.auth;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.ui.components.dialogs.ButtonState;
import com.evsavel.app.ui.components.dialogs.ContentState;
import com.evsavel.app.ui.components.dialogs.DialogActivity;
import com.evsavel.app.ui.components.dialogs.DialogState;
import com.evsavel.app.ui.components.dialogs.SubTitleState;
import com.evsavel.app.ui.components.dialogs.TextButton;
import com.evsavel.app.ui.components.dialogs.TitleState;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\0 \r2\u00020\u0001:\u0001\rB\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u0006\u0010\t\u001a\u00020\u0006J\u0006\u0010\n\u001a\u00020\u0006J\u0006\u0010\u000b\u001a\u00020\u0006J\u0006\u0010\f\u001a\u00020\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"},
   d2 = {"Lcom/evsavel/app/ui/auth/DeleteUserNavigator;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "navigateToMainScreen", "", "userId", "", "openDeactivateUserAccountDialog", "openDeleteError", "openDeleteUserAccountDialog", "openMoreInfo", "Companion", "ExampleApp_partnerRelease"}
)
public final class DeleteUserNavigator {
   public static final int REQUEST_CODE_DELETE_USER = 6001;
   public static final int REQUEST_CODE_DEACTIVATE_USER = 6002;
   public static final int REQUEST_CODE_ERROR = 6003;
   public static final int REQUEST_CODE_MORE_INFO = 6004;
   public static final DeleteUserNavigator.Companion Companion = new DeleteUserNavigator.Companion((DefaultConstructorMarker)null);
   private final Context context;

   @Inject
   public DeleteUserNavigator(@Named("ActivityContext") Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
   }

   public final void openDeleteUserAccountDialog() {
      String title = this.context.getString(R.string.delete_user_dialog_title);
      String subTitle = this.context.getString(R.string.delete_user_subtitle);
      String acceptButton = this.context.getString(R.string.delete_user_accept);
      String cancelButton = this.context.getString(R.string.mytrips_delete_cancel);
      Intrinsics.checkExpressionValueIsNotNull(title, "title");
      Intrinsics.checkExpressionValueIsNotNull(subTitle, "subTitle");
      DialogState.Builder contentBuilder = (new DialogState.Builder()).setContent(new ContentState(new TitleState(title), new SubTitleState(subTitle), null));
      Intrinsics.checkExpressionValueIsNotNull(acceptButton, "acceptButton");
      DialogState.Builder acceptBuilder = contentBuilder.setAcceptButton((ButtonState)(new TextButton(R.color.discover_link, acceptButton)));
      Intrinsics.checkExpressionValueIsNotNull(cancelButton, "cancelButton");
      DialogState dialogState = acceptBuilder.setCancelButton((ButtonState)(new TextButton(R.color.discover_link, cancelButton))).build();
      DialogActivity.Companion.startForResult(this.context, 6001, dialogState);
   }

   public final void openDeactivateUserAccountDialog() {
      String title = this.context.getString(R.string.deactivate_user_title);
      String subTitle = this.context.getString(R.string.deactivate_user_subtitle);
      String acceptButton = this.context.getString(R.string.deactivate_user_accept);
      String cancelButton = this.context.getString(R.string.mytrips_delete_cancel);
      Intrinsics.checkExpressionValueIsNotNull(title, "title");
      Intrinsics.checkExpressionValueIsNotNull(subTitle, "subTitle");
      DialogState.Builder contentBuilder = (new DialogState.Builder()).setContent(new ContentState(new TitleState(title), new SubTitleState(subTitle), null));
      Intrinsics.checkExpressionValueIsNotNull(acceptButton, "acceptButton");
      DialogState.Builder acceptBuilder = contentBuilder.setAcceptButton((ButtonState)(new TextButton(R.color.discover_link, acceptButton)));
      Intrinsics.checkExpressionValueIsNotNull(cancelButton, "cancelButton");
      DialogState dialogState = acceptBuilder.setCancelButton((ButtonState)(new TextButton(R.color.discover_link, cancelButton))).build();
      DialogActivity.Companion.startForResult(this.context, 6002, dialogState);
   }

   public final void openDeleteError() {
      String title = this.context.getString(R.string.delete_user_error_title);
      String subTitle = this.context.getString(R.string.delete_user_error_subtitle);
      String acceptButton = this.context.getString(R.string.dialog_got_it);
      Intrinsics.checkExpressionValueIsNotNull(title, "title");
      Intrinsics.checkExpressionValueIsNotNull(subTitle, "subTitle");
      DialogState.Builder contentBuilder = (new DialogState.Builder()).setContent(new ContentState(new TitleState(title), new SubTitleState(subTitle), null));
      Intrinsics.checkExpressionValueIsNotNull(acceptButton, "acceptButton");
      DialogState dialogState = contentBuilder.setAcceptButton((ButtonState)(new TextButton(R.color.discover_link, acceptButton))).build();
      DialogActivity.Companion.startForResult(this.context, 6003, dialogState);
   }

   public final void openMoreInfo() {
      String title = this.context.getString(R.string.delete_user_more_info_title);
      String subTitle = this.context.getString(R.string.delete_user_more_info_subtitle);
      String acceptButton = this.context.getString(R.string.dialog_got_it);
      Intrinsics.checkExpressionValueIsNotNull(title, "title");
      Intrinsics.checkExpressionValueIsNotNull(subTitle, "subTitle");
      DialogState.Builder contentBuilder = (new DialogState.Builder()).setContent(new ContentState(new TitleState(title), new SubTitleState(subTitle), null));
      Intrinsics.checkExpressionValueIsNotNull(acceptButton, "acceptButton");
      DialogState dialogState = contentBuilder.setAcceptButton((ButtonState)(new TextButton(R.color.discover_link, acceptButton))).build();
      DialogActivity.Companion.startForResult(this.context, 6004, dialogState);
   }

   public final void navigateToMainScreen(String userId) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      DeleteUserActivity.Companion.startActivity(this.context, userId);
   }

   @Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b"},
      d2 = {"Lcom/evsavel/app/ui/auth/DeleteUserNavigator$Companion;", "", "()V", "REQUEST_CODE_DEACTIVATE_USER", "", "REQUEST_CODE_DELETE_USER", "REQUEST_CODE_ERROR", "REQUEST_CODE_MORE_INFO", "ExampleApp_partnerRelease"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
