/*
 * Binds a mixed list of CourseTags to a RecyclerView. Title rows show the item's title, and tag
 * rows lay out one round button per Child inside a wrapping flexbox. Tapping a button stores its
 * Child as the view's tag and forwards the view to the listener from setTagClickListener, so the
 * receiver reads which Child was chosen from v.getTag().
 */
package com.sytalor.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.sytalor.R;
import com.sytalor.model.Child;
import com.sytalor.model.CourseTags;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class ResearchCategloryAdapter extends BaseMultiItemQuickAdapter<CourseTags, BaseViewHolder> {
    private View.OnClickListener tagClickListener;

    public ResearchCategloryAdapter(List<CourseTags> data) {
        super(data);
        // Each CourseTags reports its own item type, which selects one of these two layouts.
        addItemType(CourseTags.TYPE_TITLE, R.layout.item_rv_research_categlory_title);
        addItemType(CourseTags.TYPE_TAG, R.layout.item_rv_research_categlory_list);
    }

    public void setTagClickListener(View.OnClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseTags item) {
        if (item.getItemType() == CourseTags.TYPE_TITLE) {
            TextView title = helper.getView(R.id.title);
            // An empty or null title is set to "" explicitly so a recycled row does not keep the
            // previous title.
            if (!TextUtils.isEmpty(item.getTitle())) {
                title.setText(item.getTitle());
            } else {
                title.setText("");
            }
        } else {
            FlexboxLayout flex = helper.getView(R.id.flexbox);
            flex.setFlexWrap(FlexWrap.WRAP);
            // Rows are recycled, so old buttons are removed first; without this, tags from earlier
            // items would pile up.
            flex.removeAllViews();
            for (final Child data : item.getChild()) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_research_categlory_tag, null);
                flex.addView(view);
                QMUIRoundButton btnTag = view.findViewById(R.id.btn_tag);
                btnTag.setText(data.getName());
                btnTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after binding still
                        // applies; with none set the tap does nothing.
                        if (tagClickListener != null) {
                            v.setTag(data);
                            tagClickListener.onClick(v);
                        }
                    }
                });
            }
        }

    }

}
