/*
 * Pages through a PicturesList in a ViewPager, one picture per page. setPictures stores the list
 * and refreshes the pager. The page count comes from the list's totalPictures field rather than
 * from the size of its pictures list. Each page is inflated fresh in instantiateItem, which starts
 * an asynchronous bitmap load for that position and returns the page view itself as the pager's
 * key, which isViewFromObject then matches by identity.
 */
package com.evsavel.app.ui.adapter;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evsavel.app.R;
import com.evsavel.app.model.PicturesList;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageViewAttacher;
import unnamed.ImageViewBitmapCallback;

public class PoiPicturesDetailPagerAdapter extends PagerAdapter{
    @Inject
    ImageLoader imageLoader;

    private PicturesList pictures;

    @Inject
    public PoiPicturesDetailPagerAdapter(){}

    public void setPictures(PicturesList pictures){
        this.pictures = pictures;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictures.totalPictures;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position){
        // The page is inflated without a parent and added to the container below by hand, as
        // PagerAdapter expects.
        View view = View.inflate(container.getContext(), R.layout.item_gallery_picture, null);
        ImageView image = (ImageView) view.findViewById(R.id.picture_image);

        imageLoader.withContext(image.getContext())
                .load(pictures.pictures.get(position).hashcode)
                .loadBitmap(new ImageViewBitmapCallback(image), ImageLoader.ScaleType.NONE, ImageLoader.Size.MEDIUM);

        container.addView(view);
        return view;
    }

    public static final void showBitmap(ImageView imageView, final Bitmap loadedBitmap) {
        imageView.setImageBitmap(loadedBitmap);
        ImageViewAttacher photoView = new ImageViewAttacher(imageView);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object objects) {
        container.removeView((RelativeLayout)objects);
    }
}
