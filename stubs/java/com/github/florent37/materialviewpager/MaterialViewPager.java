// Stand-in for MaterialViewPager (com.github.florent37:materialviewpager, not served): a frame holding
// the header (its children from the layout), a toolbar, a tab strip and the ViewPager. The header
// image and colour are kept and shown in the header image view when the layout has one.
package com.github.florent37.materialviewpager;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.astuetz.PagerSlidingTabStrip;
import com.github.florent37.materialviewpager.header.HeaderDesign;

public class MaterialViewPager extends FrameLayout {

    public interface Listener {
        HeaderDesign getHeaderDesign(int page);
    }

    private final Toolbar toolbar;
    private final PagerSlidingTabStrip pagerTitleStrip;
    private final ViewPager viewPager;
    private final LinearLayout body;
    private Listener listener;
    private String imageUrl;
    private int color;

    public MaterialViewPager(Context context) {
        this(context, null);
    }

    public MaterialViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(context);
        pagerTitleStrip = new PagerSlidingTabStrip(context);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        body.addView(toolbar);
        body.addView(pagerTitleStrip);
        body.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout's own children make the header, above the tab strip.
        while (getChildCount() > 1) {
            View header = getChildAt(1);
            removeViewAt(1);
            body.addView(header, 1);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public PagerSlidingTabStrip getPagerTitleStrip() {
        return pagerTitleStrip;
    }

    public void setMaterialViewPagerListener(Listener listener) {
        this.listener = listener;
        // Only page 0's design is read, once, and only its drawable is used. The library asks the
        // listener again on each page change and also applies the colour.
        HeaderDesign design = listener.getHeaderDesign(0);
        if (design != null && design.getDrawable() != null) {
            ImageView header = findHeaderImage(this);
            if (header != null) {
                header.setImageDrawable(design.getDrawable());
            }
        }
    }

    public void setImageUrl(String imageUrl, int fadeDuration) {
        // Only stores the URL and ignores fadeDuration. The library loads the image into the
        // header with a fade.
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setColor(int color, int fadeDuration) {
        // No fade here: fadeDuration is ignored and only the toolbar is recoloured, at once.
        this.color = color;
        toolbar.setBackground(new ColorDrawable(color));
    }

    public int getColor() {
        return color;
    }

    private ImageView findHeaderImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
            if (child instanceof ViewGroup && !(child instanceof ViewPager)) {
                ImageView found = findHeaderImage((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
