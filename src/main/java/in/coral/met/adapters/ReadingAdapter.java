/*
 * Shows the meter readings stored through greenDAO for App.connectionProfile, one row each with
 * date, time, value, unit, image, share and delete. Further pages load as the end of the list is
 * bound. The readings list, showMeterNo and the cached queries are static, so every instance and
 * the static query methods share them, and each constructor call replaces the first two. The query
 * methods return empty lists while no profile is set and reuse their builders until the profile
 * object changes. They leave out readings whose sync state is 3, which removeReading writes
 * instead of deleting rows.
 */
package in.coral.met.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Picasso;

import app.util.AppUtils;
import app.util.MeterConstants;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.MeterReadingModelDao.Properties;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;

public final class ReadingAdapter extends RecyclerView.Adapter {

    /**
     * Shared by all instances; removeReading and paging change it in place, and every adapter on
     * the same list sees this.
     */
    public static ArrayList<MeterReadingModel> readings = new ArrayList<>();
    public final Activity activity;
    /**
     * The last image dialog opened, which its close button dismisses.
     */
    public AlertDialog dialog;
    /**
     * Switches getReadingsPage to all load-unit readings of the board, and shows the UID line on
     * each row.
     */
    public static boolean showMeterNo = false;
    /**
     * Built on first use for the profile in App.connectionProfile, whose board code, UID and serial
     * number they keep; they are built again once another profile is in use.
     */
    public static QueryBuilder<MeterReadingModel> syncedQuery, stateQuery, kvahQuery;
    /**
     * The built forms of stateQuery and kvahQuery, reused across calls; syncedQuery has no built
     * form and is run from its builder each time.
     */
    public static Query<MeterReadingModel> stateQueryBuilder, kvahQueryBuilder;
    /** The profile the queries above were built for. */
    public static ConnectionProfile queryProfile;

    /** Drops the cached queries when App.connectionProfile is not the profile they were built for. */
    public static void dropQueriesOfOtherProfile() {
        // The test is by object identity, so a new profile object with equal values also drops the
        // cache; a null profile is recorded too, and the next non-null one rebuilds.
        if (queryProfile != App.connectionProfile) {
            queryProfile = App.connectionProfile;
            syncedQuery = stateQuery = kvahQuery = null;
        }
    }

    public ReadingAdapter(Activity activity, ArrayList<MeterReadingModel> readings, boolean showMeterNo) {
        this.activity = activity;
        ReadingAdapter.readings = readings;
        ReadingAdapter.showMeterNo = showMeterNo;
    }

    /**
     * Returns the newest KVAH readings that match the profile's board code and either its UID or
     * its serial number; a serial number of "-" never matches by itself. setLimit below gives the
     * cached query the limit of each call, so calling with 5 and then 10 returns up to 10 rows,
     * always from offset 0.
     */
    public static ArrayList getKvahReadings(int limit) {
        if (App.connectionProfile == null)
            return new ArrayList();
        dropQueriesOfOtherProfile();
        if (kvahQuery == null) {
            // sync state 3 marks a reading as removed
            kvahQuery = App.daoSession.getMeterReadingModelDao().queryBuilder();
            kvahQuery.where(kvahQuery.and(
                    Properties.BoardCode.eq(App.connectionProfile.boardCode),
                    Properties.ValueType.eq("KVAH"),
                    Properties.Sync.notEq(3)),
                    kvahQuery.or(Properties.UidNo.eq(App.connectionProfile.uidNo),
                            kvahQuery.and(Properties.SerialNo.eq(App.connectionProfile.serialNo), Properties.SerialNo.notEq("-"))));
            kvahQuery.orderDesc(Properties.Timestamp).offset(0).limit(limit);
            kvahQueryBuilder = kvahQuery.build();
        }
        kvahQueryBuilder.forCurrentThread();
        kvahQueryBuilder.setLimit(limit);
        return (ArrayList) kvahQueryBuilder.list();
    }

    public static ArrayList getReadingsPage(int offset, int limit) {
        if (App.connectionProfile == null)
            return new ArrayList();
        // With showMeterNo set, a new query is built on every call over all readings of the board
        // whose type is in MeterConstants.UNIT_TYPES_LOAD, without the UID or serial filter, and
        // the query cache is left alone.
        if (showMeterNo) {
            QueryBuilder<MeterReadingModel> addQuery = App.daoSession.getMeterReadingModelDao().queryBuilder();
            addQuery.where(Properties.BoardCode.eq(App.connectionProfile.boardCode),
                    Properties.ValueType.in(MeterConstants.UNIT_TYPES_LOAD), Properties.Sync.notEq(3))
                    .orderDesc(Properties.Timestamp).offset(offset).limit(limit);
            addQuery.offset(offset).limit(limit);
            return (ArrayList) addQuery.list();
        } else {
            // Otherwise the cached builder gets the offset and limit of this call before list()
            // runs it, so getReadingsPage(20, 20) returns the 21st to 40th newest readings.
            dropQueriesOfOtherProfile();
            if (syncedQuery == null) {
                syncedQuery = App.daoSession.getMeterReadingModelDao().queryBuilder();
                syncedQuery.where(syncedQuery.and(
                        Properties.BoardCode.eq(App.connectionProfile.boardCode),
                        Properties.Sync.notEq(3)),
                        syncedQuery.or(Properties.UidNo.eq(App.connectionProfile.uidNo),
                                syncedQuery.and(Properties.SerialNo.eq(App.connectionProfile.serialNo), Properties.SerialNo.notEq("-"))));
                syncedQuery.orderDesc(Properties.Timestamp).offset(offset).limit(limit);
            }
            syncedQuery.offset(offset).limit(limit);
            return (ArrayList) syncedQuery.list();
        }
    }

    /**
     * Returns the newest readings in the unit that AppUtils gives for the profile's state and
     * board. The unit is fixed by the call that builds the query for the profile.
     */
    public static ArrayList getStateReadings(int limit) {
        ConnectionProfile oldProfile = App.connectionProfile;
        if (oldProfile == null)
            return new ArrayList<>();
        // The unit is upper-cased before it is compared with ValueType.
        String unit = AppUtils.getUnit(oldProfile.state, oldProfile.boardCode).toUpperCase();
        dropQueriesOfOtherProfile();
        if (stateQuery == null) {
            stateQuery = App.daoSession.getMeterReadingModelDao().queryBuilder();
            stateQuery.where(stateQuery.and(
                    Properties.BoardCode.eq(App.connectionProfile.boardCode),
                    Properties.ValueType.eq(unit),
                    Properties.Sync.notEq(3)),
                    stateQuery.or(Properties.UidNo.eq(App.connectionProfile.uidNo),
                            stateQuery.and(Properties.SerialNo.eq(App.connectionProfile.serialNo), Properties.SerialNo.notEq("-"))));
            stateQuery.orderDesc(Properties.Timestamp).offset(0).limit(limit);
            stateQueryBuilder = stateQuery.build();
        }
        // As in getKvahReadings, the limit of each call replaces the one the query was built with.
        stateQueryBuilder.forCurrentThread();
        stateQueryBuilder.setLimit(limit);
        ArrayList readings = (ArrayList) stateQueryBuilder.list();
        if (readings.size() > 0) {
            MeterReadingModel model = (MeterReadingModel) readings.get(0);
        }
        return readings;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        View root = LayoutInflater.from(view.getContext()).inflate(R.layout.scan_log_item, view, false);
        ScanLogViewHolder holder = new ScanLogViewHolder(root);

        // Listeners are attached once per holder and read getAdapterPosition at tap time, so they
        // act on the reading bound at that moment, not the one present when the holder was made.
        holder.shareView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            AppUtils.shareLocal(activity, readings.get(position).getActualOrScanValue(), readings.get(position).getDisplayImgPath(), readings.get(position).getTimestamp());
        });
        holder.deleteView.setOnClickListener(v -> {
            MeterReadingModel readingMdl = readings.get(holder.getAdapterPosition());
            // Yes hands this adapter and the reading to ReadingConfirmListener; No only closes the
            // dialog.
            new AlertDialog.Builder(activity).setMessage("Delete this reading?")
                    .setPositiveButton(R.string.yes, new ReadingConfirmListener(this, readingMdl))
                    .setNegativeButton(R.string.no, null).show();
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScanLogViewHolder holder = (ScanLogViewHolder) viewHolder;
        MeterReadingModel readingModel = readings.get(position);
        // Appending "000" turns the stored timestamp into the millisecond text the formatters
        // take, so 1234 becomes "1234000".
        String ts = readingModel.getTimestamp() + "000";
        holder.dateView.setText(AppUtils.formatMillisDate(ts));
        holder.readingView.setText(readingModel.getActualOrScanValue());
        String unitType = readingModel.getValueType() + "";
        holder.readingLabelView.setText(unitType);
        String readType = readingModel.getReadingType();
        String imagePath = readingModel.getDisplayImgPath();
        // Readings of type IR or IRDA always show a fixed icon. Others load an http path from the
        // network unless the id starts with "sms", then a local file if it exists, then the
        // placeholder; imagePath must be non-null here.
        if (TextUtils.isEmpty(readType) || (!readType.equals("IR") && !readType.equals("IRDA"))) {
            if (imagePath.startsWith("http") && !readingModel._id.startsWith("sms"))
               Picasso.get().load(imagePath).into(holder.imageView);
            else if (new File(imagePath).exists())
               Picasso.get().load(new File(imagePath)).into(holder.imageView);
            else
               Picasso.get().load(R.drawable.image_placeholder).into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.ir_irda);
        }
        // The full-size dialog picks its image by the same rules.
        holder.imageView.setOnClickListener(v -> showImageDialog(imagePath, readingModel));
        holder.timeView.setText(AppUtils.formatTimeMillis(ts));

        // A UID "U1" with serial "S9" shows as "U1 (MNo: S9)"; with no serial only the UID shows,
        // and with neither the line is empty.
        String uidDetails = readingModel.getUidNo() != null ? readingModel.getUidNo() : "";

        if (readingModel.getSerialNo() != null && !readingModel.getSerialNo().isEmpty()) {
            uidDetails = uidDetails + " (MNo: " + readingModel.getSerialNo() + ")";
        }
        holder.uidNoView.setText(uidDetails);

        if (showMeterNo)
            holder.uidNoView.setVisibility(View.VISIBLE);
        else
            holder.uidNoView.setVisibility(View.GONE);

        // load the next page when the list end comes near
        if (position > readings.size() - 5 && !loadingMore) {
            // The next page is fetched on the main thread once this bind call is over, and its
            // rows are announced to the list. With 20 rows, binding any of positions 16 to 19
            // triggers it.
            loadingMore = true;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                // The page comes from getReadingsPage, so it follows the current showMeterNo mode.
                // nextOffset advances by 20 even when fewer rows come back. An empty page inserts
                // nothing, so each later bind within five of the end posts another fetch.
                ArrayList<MeterReadingModel> newList = getReadingsPage(nextOffset, 20);
                nextOffset += 20;
                int start = readings.size();
                readings.addAll(newList);
                notifyItemRangeInserted(start, newList.size());
                loadingMore = false;
            });
        }

        Log.d("ScanLogPos", String.valueOf(position));
    }

    /**
     * Where the next page starts. ScanLogActivity sets it to 100 each time it fills the list from
     * getReadingsPage(0, 100).
     */
    public int nextOffset = 20;
    /**
     * Set from the moment a page fetch is posted until that fetch has added its rows, so a second
     * fetch is not queued in between.
     */
    public boolean loadingMore = false;

    @Override
    public final int getItemCount() {
        return readings.size();
    }

    /**
     * Redraws every row after the shared readings list has been changed in place.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Each call makes a new cancelable dialog and stores it in dialog. The close button dismisses
     * whatever dialog holds at tap time, which is the newest one opened.
     */
    public final void showImageDialog(String path, MeterReadingModel hr) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater li = LayoutInflater.from(activity);
        View promptsView = li.inflate(R.layout.imges_dlg, null);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setCancelable(true);
        dialog = alertDialogBuilder.create();
        dialog.show();

        AppCompatImageView img_full = promptsView.findViewById(R.id.img_Full);
        AppCompatButton btn_submit = promptsView.findViewById(R.id.btn_submit);

        if (path.startsWith("http") && !hr._id.startsWith("sms"))
            Picasso.get().load(path).into(img_full);
        else if (new File(path).exists())
            Picasso.get().load(new File(path)).into(img_full);
        else
            Picasso.get().load(R.drawable.image_placeholder).into(img_full);

        btn_submit.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    //Remove readings
    public final void removeReading(MeterReadingModel hr) {
        // Only a reading found in the list (indexOf gives the first equal entry) whose sync state
        // is not 0 is removed. Its database row is kept but updated to sync state 3, so the
        // queries above skip it, and the row leaves the list with an item-removed notice. A sync
        // state of 0, or a reading not in the list, gets the retry message and nothing changes.
        int rem = readings.indexOf(hr);
        if (hr.getSync() != 0 && rem >= 0) {
            // sync state 3 marks the reading as removed
            hr.setSync(3);
            App.daoSession.getMeterReadingModelDao().update(hr);
            readings.remove(rem);
            notifyItemRemoved(rem);
            Toast.makeText(activity, "Removed Item", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Could not remove. Please retry later!", Toast.LENGTH_SHORT).show();
        }
    }

    public static final class ScanLogViewHolder extends RecyclerView.ViewHolder {
        public final TextView uidNoView;
        public final TextView readingView, readingLabelView;
        public final TextView dateView, timeView;
        public final ImageView imageView, shareView;
        public final ImageView deleteView;

        public ScanLogViewHolder(View itemView) {
            super(itemView);
            uidNoView = itemView.findViewById(R.id.uidNoV);
            readingView = itemView.findViewById(R.id.readingV);
            readingLabelView = itemView.findViewById(R.id.readingLabelV);
            dateView = itemView.findViewById(R.id.dateV);
            timeView = itemView.findViewById(R.id.timeV);
            imageView = itemView.findViewById(R.id.imageV);
            shareView = itemView.findViewById(R.id.share_view);
            deleteView = itemView.findViewById(R.id.deleteV);
        }
    }

    /**
     * Gson writes these fields under the keys "boardCode" and "id".
     */
    public static final class ReadingRequest {
        @SerializedName("boardCode")
        String boardCode;
        @SerializedName("id")
        String id;

        public ReadingRequest(String id, String boardCode) {
            this.id = id;
            this.boardCode = boardCode;
        }
    }
}
