package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0(\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0003\u001a\u0016\u0010\0\u001a\u00020\u0001*\u0004\u0018\u00010\u00022\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u001a\u0016\u0010\u0005\u001a\u00020\u0001*\u0004\u0018\u00010\u00022\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u001a\u0014\u0010\u0006\u001a\u00020\u0007*\u00020\u00022\b\b\u0002\u0010\u0003\u001a\u00020\b\u001a\n\u0010\t\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\n\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\u000b\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\f\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\r\u001a\u00020\u000e*\u00020\u0002\u001a\n\u0010\u000f\u001a\u00020\u000e*\u00020\u0002\u001a\n\u0010\u0010\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u0011", d2 = {"appear", "", "Landroid/view/View;", "duration", "", "disappear", "enterFromBottom", "Landroid/animation/ObjectAnimator;", "", "enterRiverFromBottom", "exitToBottom", "hide", "invisible", "isHidden", "", "isVisible", "show", "ExampleApp_partnerRelease"})
public final class ViewAnimationsKt {
    public static final void invisible(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setVisibility(4);
    }

    public static final void hide(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setVisibility(8);
    }

    public static final void show(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setVisibility(0);
    }

    public static void appear(View view, int duration, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            duration = 500;
        }
        appear(view, duration);
    }

    public static final void appear(View $receiver, int duration) {
        ViewAnimationUtils2.fadeOut($receiver, duration);
    }

    public static void disappear(View view, int duration, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            duration = 500;
        }
        disappear(view, duration);
    }

    public static final void disappear(View $receiver, int duration) {
        ViewAnimationUtils2.fadeIn($receiver, duration);
    }

    public static final boolean isHidden(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return $receiver.getVisibility() == 4 || $receiver.getVisibility() == 8;
    }

    public static ObjectAnimator enterFromBottom$default(View view, long duration, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            duration = 300;
        }
        return enterFromBottom(view, duration);
    }

    public static final ObjectAnimator enterFromBottom(View $receiver, long duration) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        ObjectAnimator animator = ObjectAnimator.ofFloat($receiver, View.TRANSLATION_Y, new float[]{0.0f, -$receiver.getHeight()});
        Intrinsics.checkExpressionValueIsNotNull(animator, "this");
        animator.setDuration(duration);
        animator.start();
        if (animator == null) {
            Intrinsics.throwNpe();
        }
        return animator;
    }

    public static final void enterRiverFromBottom(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.animate().setDuration(150).translationY(0.0f);
    }

    public static final void exitToBottom(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.animate().translationY((float) $receiver.getHeight());
    }
}
