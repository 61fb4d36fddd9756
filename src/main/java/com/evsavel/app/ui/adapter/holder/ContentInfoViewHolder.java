/*
 * Drives an info row in a list. The constructor binds views and applies the first status,
 * updateState re-applies a ListStatus later, and the click handlers turn button presses into
 * ItemActionListener calls. The status stored by updateState is what onDownloadOfflineCick reads,
 * so that handler depends on the last status passed in together with the DownloadButton's own
 * state. updateProgress only passes a value on to the download button.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.DownloadButton;
import com.evsavel.app.model.viewmodel.ListStatus;
import com.evsavel.app.ui.adapter.ListItemsAdapter;

import org.greenrobot.eventbus.EventBus;

public class ContentInfoViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.download_button) DownloadButton downloadButton;
    @Bind(R.id.save_button) RelativeLayout saveButton;
    @Bind(R.id.add_poi_layer) RelativeLayout addPoiLayer;
    @Bind(R.id.divider) View divider;
    @Bind(R.id.info_container) LinearLayout infoContainer;
    @Bind(R.id.activities_layer) View activitiesLayer;

    private ListStatus status;

    private final ListItemsAdapter.ItemActionListener listener;
    /**
     * Fixed at construction; when false, every updateState call hides the divider and the add-poi
     * layer.
     */
    private final boolean showExtras;

    public ContentInfoViewHolder(View itemView, ListItemsAdapter.ItemActionListener listener, ListStatus status, boolean displayExtras, boolean showActivities) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.status = status;
        this.showExtras = displayExtras;
        // Runs after ButterKnife.bind because updateState touches the bound views.
        updateState(status, showActivities);
    }

    /**
     * Extras and activities only show or hide in one direction, so a recycled holder keeps those
     * views changed by an earlier call; the save and download buttons follow each non-null status.
     */
    public void updateState(ListStatus status, boolean showActivities) {
        this.status = status;
        if (!showExtras) {
            divider.setVisibility(View.GONE);
            addPoiLayer.setVisibility(View.GONE);
            // With extras hidden the weight sum drops to 1; if showActivities is also true, the
            // next block raises it to 2.
            infoContainer.setWeightSum(1);
        }

        if (showActivities) {
            infoContainer.setWeightSum(2);
            activitiesLayer.setVisibility(View.VISIBLE);
        }

        // A null status leaves both buttons as they were. For a saved list the first true flag, in
        // the order downloaded, downloading, finished, picks the button state, so isDownloaded and
        // isDownloading both true gives the downloaded state.
        if (status != null && status.isSaved) {
            saveButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            if (status.isDownloaded) {
                downloadButton.setStateDownloaded();
            } else if (status.isDownloading) {
                downloadButton.setStateDownloading();
            } else if (status.finishDownloaded) {
                downloadButton.setStateFinish();
            } else {
                downloadButton.setStateDefault();
            }
        } else if (status != null) {
            saveButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.activities_button) public void onToursClick() {
        listener.onEmptyActionClick();
    }

    public void updateProgress(int progress) {
        downloadButton.setProgress(progress);
    }

    @OnClick(R.id.add_poi_button) public void onAddClick(View view) {
        listener.onLoadMore();
    }

    @OnClick(R.id.download_offline) public void onDownloadOfflineCick(View view) {
        // A null or unsaved status goes to onScrollTop. For a saved list the DownloadButton's own
        // state chooses the call: not downloading gives onRetry, downloading unregisters the
        // holder from the default EventBus and resets the button before onSponsorClick, and
        // downloaded gives onAddClick.
        if (status != null && status.isSaved) {
            if (!downloadButton.isDownloaded()) {
                if (!downloadButton.isDownloading()) {
                    listener.onRetry();
                } else {
                    EventBus.getDefault().unregister(this);
                    downloadButton.setStateDefault();
                    listener.onSponsorClick();
                }
            } else {
                listener.onAddClick();
                downloadButton.setStateDefault();
            }
        } else {
            listener.onScrollTop();
        }
    }

}
