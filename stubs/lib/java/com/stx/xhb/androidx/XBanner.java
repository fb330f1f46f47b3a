// Stand-in for XBanner, androidx flavour (com.stx.xhb.androidx, not served here): a banner that
// pages its items on an androidx ViewPager, with only the members this app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.List;

/**
 * Each page is inflated from the given layout, or is an ImageView when none is given. loadImage's
 * adapter is called for each page as it is made, and at once for the pages already made, so it
 * may be set before or after the data.
 */
public class XBanner extends FrameLayout {
    private final ViewPager mViewPager;
    private Pages mPages;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // Pages move only on swipes: this stub has no automatic turning, indicator dots or
        // looping, which the library's banner adds.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        setBannerData(0, data);
    }

    public void setBannerData(@LayoutRes int layoutResId, List<? extends SimpleBannerInfo> data) {
        mPages = new Pages(layoutResId, data);
        mViewPager.setAdapter(mPages);
    }

    /**
     * The library's loadImage only stores the adapter, so there it reaches just the pages made
     * afterwards.
     */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        if (mPages != null) {
            for (int i = 0; i < mPages.views.size(); i++) {
                int position = mPages.views.keyAt(i);
                adapter.loadBanner(this, mPages.data.get(position), mPages.views.valueAt(i), position);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Each call here adds one more listener, while the library's banner keeps only the last
        // one set.
        mViewPager.addOnPageChangeListener(listener);
    }

    private class Pages extends PagerAdapter {
        final int layoutResId;
        final List<? extends SimpleBannerInfo> data;
        final SparseArray<View> views = new SparseArray<>();

        Pages(int layoutResId, List<? extends SimpleBannerInfo> data) {
            this.layoutResId = layoutResId;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View page;
            if (layoutResId != 0) {
                page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            } else {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = imageView;
            }
            page.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(XBanner.this, data.get(position), v, position);
                }
            });
            container.addView(page);
            views.put(position, page);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, data.get(position), page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            views.remove(position);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
