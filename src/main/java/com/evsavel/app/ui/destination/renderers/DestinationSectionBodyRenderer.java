package com.evsavel.app.ui.destination.renderers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseView;
import com.evsavel.app.components.ExpandableTextView;
import com.evsavel.app.ui.destination.model.DestinationContentBlock;
import com.evsavel.app.ui.downloadSaveAndShare.ButtonPresenter;
import com.evsavel.app.ui.tours.renderers.DestinationContentBlockRenderer;
import com.evsavel.app.utils.DensityUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.AdapteeCollection;
import kotlin.Metadata;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.evsavel.app.utils.EvsavelMarkdown;
import unnamed.TopSpacingItemDecoration;
import unnamed.ViewAnimationsKt;

@Metadata(d1 = "\0x\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010/\u001a\u000200J.\u00101\u001a\u0002002\u0016\u0010\u000b\u001a\u0012\u0012\u0004\u0012\u00020\t0\bj\b\u0012\u0004\u0012\u00020\t`\n2\u0006\u00102\u001a\u0002032\u0006\u00104\u001a\u000205J\u0016\u00106\u001a\u0002002\u0006\u00107\u001a\u0002082\u0006\u00109\u001a\u000208J\u000e\u0010:\u001a\u0002002\u0006\u0010;\u001a\u00020<RD\u0010\u000b\u001a\u0012\u0012\u0004\u0012\u00020\t0\bj\b\u0012\u0004\u0012\u00020\t`\n2\u0016\u0010\u0007\u001a\u0012\u0012\u0004\u0012\u00020\t0\bj\b\u0012\u0004\u0012\u00020\t`\n@BX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0016\u001a\u00020\u00178\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u001e\u0010\u001c\u001a\u00020\u001d8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!R \u0010\"\u001a\b\u0012\u0004\u0012\u00020$0#X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(R\u001e\u0010)\u001a\u00020*8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006=", d2 = {"Lcom/evsavel/app/ui/destination/renderers/DestinationSectionBodyRenderer;", "", "densityUtils", "Lcom/evsavel/app/utils/DensityUtils;", "evsavelMarker", "Lcom/evsavel/app/utils/EvsavelMarkdown;", "(Lcom/evsavel/app/utils/DensityUtils;Lcom/evsavel/app/utils/EvsavelMarkdown;)V", "<set-?>", "Ljava/util/ArrayList;", "Lcom/evsavel/app/ui/destination/model/DestinationContentBlock;", "Lkotlin/collections/ArrayList;", "content", "getContent", "()Ljava/util/ArrayList;", "setContent", "(Ljava/util/ArrayList;)V", "contentList", "Landroid/support/v7/widget/RecyclerView;", "getContentList", "()Landroid/support/v7/widget/RecyclerView;", "setContentList", "(Landroid/support/v7/widget/RecyclerView;)V", "description", "Landroid/widget/RelativeLayout;", "getDescription", "()Landroid/widget/RelativeLayout;", "setDescription", "(Landroid/widget/RelativeLayout;)V", "descriptionTitleView", "Landroid/widget/TextView;", "getDescriptionTitleView", "()Landroid/widget/TextView;", "setDescriptionTitleView", "(Landroid/widget/TextView;)V", "downloadPresenter", "Lcom/evsavel/app/ui/downloadSaveAndShare/ButtonPresenter;", "Lcom/evsavel/app/base/BaseView;", "getDownloadPresenter", "()Lcom/evsavel/app/ui/downloadSaveAndShare/ButtonPresenter;", "setDownloadPresenter", "(Lcom/evsavel/app/ui/downloadSaveAndShare/ButtonPresenter;)V", "expandableDescription", "Lcom/evsavel/app/components/ExpandableTextView;", "getExpandableDescription", "()Lcom/evsavel/app/components/ExpandableTextView;", "setExpandableDescription", "(Lcom/evsavel/app/components/ExpandableTextView;)V", "onDestroy", "", "renderContent", "isLogged", "", "listener", "Lcom/evsavel/app/ui/destination/renderers/DestinationContentItemListener;", "renderDescription", "descriptionText", "", "descriptionTitle", "setUp", "view", "Landroid/view/View;", "TravelApp_partnerRelease"})
public final class DestinationSectionBodyRenderer {
    @Bind({R.id.contentList})
    public RecyclerView contentList;
    @Bind({R.id.description})
    public RelativeLayout description;
    @Bind({R.id.descriptionTitle})
    public TextView descriptionTitleView;
    public ButtonPresenter<BaseView> downloadPresenter;
    @Bind({R.id.expandableDescription})
    public ExpandableTextView expandableDescription;
    private final DensityUtils densityUtils;
    private final EvsavelMarkdown evsavelMarker;
    private ArrayList<DestinationContentBlock> content;
    
    public final RecyclerView getContentList() {
        return contentList;
    }
    
    public final void setContentList(RecyclerView contentList) {
        this.contentList = contentList;
    }
    
    public final ExpandableTextView getExpandableDescription() {
        return expandableDescription;
    }
    
    public final void setExpandableDescription(ExpandableTextView expandableDescription) {
        this.expandableDescription = expandableDescription;
    }
    
    public final TextView getDescriptionTitleView() {
        return descriptionTitleView;
    }
    
    public final void setDescriptionTitleView(TextView descriptionTitleView) {
        this.descriptionTitleView = descriptionTitleView;
    }
    
    public final RelativeLayout getDescription() {
        return description;
    }
    
    public final void setDescription(RelativeLayout description) {
        this.description = description;
    }
    
    public final ButtonPresenter<com.evsavel.app.base.BaseView> getDownloadPresenter() {
        return downloadPresenter;
    }
    
    public final void setDownloadPresenter(ButtonPresenter<com.evsavel.app.base.BaseView> downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }
    
    private void setContent(ArrayList<DestinationContentBlock> content) {
        this.content = content;
    }
    
    public final ArrayList<DestinationContentBlock> getContent() {
        return content;
    }
    
    public final void setUp(View view) {
        ButterKnife.bind(this, view);
    }
    
    public final void renderContent(ArrayList<DestinationContentBlock> content, boolean isLogged,
    DestinationContentItemListener listener) {
        this.content = content;
        RecyclerView contentList = this.contentList;
        Context context = contentList.getContext();
        contentList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        contentList.setNestedScrollingEnabled(false);
        contentList.setHasFixedSize(true);
        // 16dp spacing between content blocks
        int spacing = densityUtils.dpToPx(16);
        contentList.addItemDecoration(new TopSpacingItemDecoration(spacing));
        Renderer renderer = new DestinationContentBlockRenderer(downloadPresenter, true, true, isLogged, listener);
        RendererBuilder rendererBuilder = new RendererBuilder<>(renderer);
        AdapteeCollection dataSource = new ListAdapteeCollection<>(content);
        contentList.setAdapter(new RVRendererAdapter<>(rendererBuilder, dataSource));
        RecyclerView.Adapter adapter = contentList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    public final void renderDescription(String descriptionText, String descriptionTitle) {
        descriptionTitleView.setText(descriptionTitle);
        expandableDescription.setText(evsavelMarker.parse(descriptionText));
        ViewAnimationsKt.show(description);
    }
    
    public final void onDestroy() {
        ButterKnife.unbind(this);
    }
    
    @Inject
    public DestinationSectionBodyRenderer(DensityUtils densityUtils, EvsavelMarkdown evsavelMarker) {
        super();
        this.densityUtils = densityUtils;
        this.evsavelMarker = evsavelMarker;
        content = new ArrayList<>();
    }
}
