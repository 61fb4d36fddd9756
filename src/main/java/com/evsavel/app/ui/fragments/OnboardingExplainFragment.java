/*
 * Shows one onboarding page. The page index from the arguments picks an image and a text from two
 * parallel arrays; the image is loaded cropped into the ImageView and the text is set on the
 * TextView. On KitKat and later, the text gets margins enlarged by the status bar height, which
 * getStatusBarHeight reads from the system dimension resources.
 */
package com.evsavel.app.ui.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;

import unnamed.BitmapUtils;
import com.evsavel.app.utils.ImageLoader;

public class OnboardingExplainFragment extends Fragment {

    ImageLoader imageLoader;

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.text)
    TextView text;

    /**
     * Both arrays are indexed by the same page number, so only 0 and 1 are valid, and any other
     * index throws.
     */
    private int[] pageImageIds = {R.drawable.onboarding_image_1, R.drawable.onboarding_image_2};
    private int[] pageTextIds = {R.string.onboarding_explain_1, R.string.onboarding_explain_2};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent passed, the root's layout attributes from XML are not applied against
        // container.
        View root = inflater.inflate(R.layout.fragment_onboarding_explain, null, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set; a missing key reads as page 0.
        int position = getArguments().getInt("page_onboarding");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Example: if 30 converts to 90 px and the status bar is 72 px, the margins become 90
            // on the left and 162 at the top, right and bottom.
            int margin = BitmapUtils.dimensionToPx(getContext(), 30) + getStatusBarHeight();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(BitmapUtils.dimensionToPx(getContext(), 30), margin, margin, margin);
            text.setLayoutParams(params);
        }
        // Each view gets a new loader, created here rather than injected.
        imageLoader = new ImageLoader();
        imageLoader.withContext(getContext())
                .loadResource(pageImageIds[position])
                .setScaleType(ImageLoader.ScaleType.CROP)
                .into(image);
        text.setText(pageTextIds[position]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    protected int getStatusBarHeight() {
        int result = 0;
        // The id is 0 when the system lacks this dimension, which leaves the height at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
