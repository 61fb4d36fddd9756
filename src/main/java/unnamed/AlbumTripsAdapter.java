/*
 * Shows a user's trips in a RecyclerView backed by a SortedList ordered newest departure first,
 * followed by one feedback footer row. Each trip row is one of three view types: processed,
 * currently processing or waiting. addTrip and addTrips batch their inserts and rerun
 * updateProcessingFlags, and the SortedList callback turns every insert, move, change and removal
 * into RecyclerView notifications. refreshProcessingProgress increments a counter that is passed
 * to the processing row on each bind and rebinds that row.
 */
package unnamed;

import android.content.Context;
import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.core.tracking.events.mytrips.UpdateTripStateTrack;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.ui.activities.AlbumsActivity;
import com.evsavel.app.ui.adapter.holder.MyTripsFeedbackFooterViewHolder;
import com.evsavel.app.ui.adapter.holder.MyTripsProcessedTripViewHolder;
import com.evsavel.app.ui.adapter.holder.MyTripsProcessingTripViewHolder;
import com.evsavel.app.ui.adapter.holder.MyTripsWaitingTripViewHolder;
import com.evsavel.app.utils.ImageLoader;

import java.util.List;

public class AlbumTripsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; TYPE_FOOTER marks the extra row after the last trip.
     */
    private final int TYPE_PROCESSING = 0;
    private final int TYPE_PROCESSED = 1;
    private final int TYPE_FOOTER = 2;
    private final int TYPE_WAITING = 3;
    private final Context context;

    private SortedList<AlbumTripItem> trips;
    private AlbumTripItemListener listener;
    private ImageLoader imageLoader;
    /**
     * Counter passed to the processing holder on each bind; it only grows.
     */
    private int processingProgress = 0;

    public AlbumTripsAdapter(AlbumTripItemListener listener,
                             ImageLoader imageLoader,
                             Context context) {
        initTrips();
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.context = context;
    }

    private void initTrips() {
        trips = new SortedList<>(AlbumTripItem.class, new SortedList.Callback() {
            @Override
            public int compare(Object o1, Object o2) {
                AlbumTripItem model1 = (AlbumTripItem) o1;
                AlbumTripItem model2 = (AlbumTripItem) o2;
                return compareDeparture(model1, model2);
            }

            // Compares the second item with the first, so later departures sort first: a departure
            // time of 200 comes before 100.
            public int compareDeparture(AlbumTripItem model1, AlbumTripItem model2) {
                // Long.compare keeps the sign correct for gaps beyond the int range.
                return Long.compare(model2.departureTime, model1.departureTime);
            }

            @Override
            public void onInserted(int position, int count) {
                // Notifies first, then sends a tracking event if the trip now last in sort order,
                // the oldest, is in the PROCESSING state.
                AlbumTripsAdapter.this.notifyItemRangeInserted(position, count);

                if (trips.get(trips.size() - 1).tripState == AlbumTripItem.TripState.PROCESSING) {
                    new UpdateTripStateTrack(
                            AlbumTripItem.TripState.PROCESSING,
                            trips.get(trips.size() - 1).id).send();

                }
            }

            @Override
            public void onRemoved(int position, int count) {
                AlbumTripsAdapter.this.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                AlbumTripsAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count) {
                AlbumTripsAdapter.this.notifyItemRangeChanged(position, count);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // A trip going from a processed state to an unprocessed one is reported as
                // unchanged, so its row is not rebound into the earlier state.
                if (((AlbumTripItem) oldItem).tripState.isProcessedState() && !((AlbumTripItem) newItem).tripState.isProcessedState()) {
                    return true;
                }
                return ((AlbumTripItem) oldItem).hasTheSameContentThan((AlbumTripItem) newItem);
            }

            @Override
            public boolean areItemsTheSame(Object item1, Object item2) {
                // Identity is the trip id, compared without regard to case.
                return ((AlbumTripItem) item1).id
                        .equalsIgnoreCase(((AlbumTripItem) item2).id);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {

        // The position one past the last trip is the footer.
        if (position == trips.size()) return TYPE_FOOTER;

        // The processed check comes first, so a processed trip is never shown as processing.
        if (trips.get(position).wasProcessed()) return TYPE_PROCESSED;
        if (trips.get(position).isCurrentlyProcessing) return TYPE_PROCESSING;

        return TYPE_WAITING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View layout;

        RecyclerView.ViewHolder holder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (pos) {
            case TYPE_PROCESSING:
                layout = inflater.inflate(R.layout.trip_item_processing, parent, false);
                holder = new MyTripsProcessingTripViewHolder(layout, imageLoader);
                break;
            case TYPE_PROCESSED:
                layout = inflater.inflate(R.layout.trip_item_processed, parent, false);
                holder = new MyTripsProcessedTripViewHolder(layout, listener, imageLoader);
                break;
            case TYPE_FOOTER:
                layout = inflater.inflate(R.layout.view_survey_feedback_item_view, parent, false);
                holder = new MyTripsFeedbackFooterViewHolder(layout);
                break;
            case TYPE_WAITING:
                layout = inflater.inflate(R.layout.trip_item_waiting, parent, false);
                holder = new MyTripsWaitingTripViewHolder(layout, imageLoader);
                break;
            default:
                // Only the four types above exist; any other value throws.
                throw new IllegalArgumentException("Trip type unknown");
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // The footer row has no trip and nothing to bind.
        if (trips.size() == pos) return;

        AlbumTripItem itemAtPos = trips.get(pos);

        if (holder.getItemViewType() == TYPE_PROCESSED) {

            ((MyTripsProcessedTripViewHolder) holder).bind(itemAtPos, (AlbumsActivity) context);

        } else if (holder.getItemViewType() == TYPE_PROCESSING) {

            ((MyTripsProcessingTripViewHolder) holder).bind(itemAtPos, (AlbumsActivity) context, processingProgress);

        } else if (holder.getItemViewType() == TYPE_WAITING) {

            ((MyTripsWaitingTripViewHolder) holder).bind(itemAtPos);
        }
    }

    public void refreshProcessingProgress() {
        // Only the first unprocessed trip flagged as processing is rebound; the loop stops there.
        processingProgress++;

        for (int i = 0; i < trips.size(); i++) {
            AlbumTripItem item = trips.get(i);
            if (!item.wasProcessed() && item.isCurrentlyProcessing) {
                notifyItemChanged(i);
                return;
            }
        }

        // Reached only when no trip is processing; the counter has already been incremented.
        Log.e("SORTED", "updateStatisticsForProcessingItem: ");
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer.
        return trips.size() + 1;
    }

    public AlbumTripItem findTrip(String tripId) {
        for (int i = 0; i < trips.size(); i++) {
            // Linear scan with case-sensitive equals; returns null when no trip has this id.
            if (trips.get(i).id.equals(tripId)) {
                return trips.get(i);
            }
        }
        return null;
    }

    /**
     * Batching merges the add and the flag updates into a single set of notifications.
     */
    public void addTrip(AlbumTripItem item) {
        trips.beginBatchedUpdates();
        trips.add(item);
        updateProcessingFlags();
        trips.endBatchedUpdates();
    }

    public void addTrips(List<AlbumTripItem> trips) {
        this.trips.beginBatchedUpdates();
        // Flags are set only after every trip is in, so the newest unprocessed trip across the
        // whole batch is chosen.
        for (AlbumTripItem trip : trips) {
            this.trips.add(trip);
        }
        updateProcessingFlags();
        this.trips.endBatchedUpdates();
    }

    public void removeTrip(AlbumTripItem item) {
        // SortedList finds the item through compare and areItemsTheSame and reports the removal
        // through onRemoved.
        trips.remove(item);
    }

    public void removeTripById(String tripId) {
        for (int i = 0; i < trips.size(); i++) {
            if (trips.get(i).id.equals(tripId)) {
                removeTrip(trips.get(i));
                // Only the first match is removed; stopping here also avoids reading indices that
                // shifted after the removal.
                break;
            }
        }
    }

    /**
     * Marks the first unprocessed trip in sort order, the newest, as currently processing and
     * clears the flag on every other unprocessed trip. Each item is updated in place so SortedList
     * reports it as changed.
     */
    private void updateProcessingFlags() {
        boolean foundCurrentlyProcessing = false;
        for (int i = 0; i < trips.size(); i++) {
            AlbumTripItem item = trips.get(i);
            if (!item.wasProcessed() && !foundCurrentlyProcessing) {
                item.isCurrentlyProcessing = true;
                trips.updateItemAt(i, item);
                foundCurrentlyProcessing = true;
            } else if (!item.wasProcessed()) {
                item.isCurrentlyProcessing = false;
                trips.updateItemAt(i, item);
            }
        }
    }

    public AlbumTripItem getTrip(int pos) {
        // Valid only for trip rows; the footer position is out of range.
        return trips.get(pos);
    }

    public void removeTripAt(int pos) {
        trips.removeItemAt(pos);
    }

    public void notifyTripChanged(AlbumTripItem item) {
        // If the item is absent, indexOf returns SortedList.INVALID_POSITION.
        notifyItemChanged(trips.indexOf(item));
    }
}
