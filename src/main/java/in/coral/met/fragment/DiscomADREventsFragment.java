/*
 * Shows a paged list of ADR events for the board code of the current connection profile, fetched
 * through Retrofit into a RecyclerView. onViewCreated attaches the scroll listener, reattaches any
 * adapter kept from an earlier view, and requests the current page. Each response does one of
 * three things: it shows the empty state, marks the end of paging, or appends rows to adrEvents
 * and refreshes the adapter. The paging fields are public, and the fragment itself is handed to
 * the scroll listener.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.AdrEventsAdapter;
import in.coral.met.models.AdrDataMainResp;
import in.coral.met.models.AdrDataResp;
import app.listeners2.DiscomADRScrollListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscomADREventsFragment extends Fragment {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.rvDiscomADREvents)
    RecyclerView rvDiscomADREvents;

    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    /**
     * Zero-based page sent to the server. This class only reads it and never advances it. Page 0
     * is the one that resets the list and can show the empty state.
     */
    public int page = 0;
    /**
     * True from the moment a request is queued until either callback runs.
     */
    public boolean loading = false;
    /**
     * Set only when a page after the first comes back empty.
     */
    public boolean reachedEnd = false;
    public final ArrayList adrEvents = new ArrayList<>();
    public AdrEventsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_discoms_adr_event, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvDiscomADREvents.addOnScrollListener(new DiscomADRScrollListener(this));
        // The fragment keeps its adapter when its view is recreated, so the adapter is reattached
        // before the fetch instead of waiting for a response.
        if(adapter != null)
            rvDiscomADREvents.setAdapter(adapter);
        loadAdrEvents();
    }

    public final void loadAdrEvents() {
        // Without a connection profile there is no board code to query. The empty-state text is
        // shown and loading is left unchanged.
        if(App.connectionProfile == null) {
            tvNoDataFound.setVisibility(View.VISIBLE);
            return;
        }

        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        String bureauId = App.connectionProfile.boardCode;

        ApiClientProvider.receiverClient().create(MetApiService.class).fetchAdr(bureauId, page + "").enqueue(new Callback<AdrDataMainResp>() {

            @Override
            public void onResponse(Call<AdrDataMainResp> upstream, Response<AdrDataMainResp> response) {
                loading = false;
                progressBar.setVisibility(View.GONE);
                // A null body and an empty data list take the same branch.
                if(response.body() == null || !AppUtils.isNotEmptyList(response.body().data)) {
                    if(page == 0) {
                        rvDiscomADREvents.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        reachedEnd = true;
                    }
                } else {
                    rvDiscomADREvents.setVisibility(View.VISIBLE);
                    tvNoDataFound.setVisibility(View.GONE);

                    List<AdrDataResp> data = response.body().data;
                    if(page == 0)
                        adrEvents.clear();
                    adrEvents.addAll(data);
                    if(adapter == null) {
                        // The first adapter is built from this response's own list, not from
                        // adrEvents.
                        adapter = new AdrEventsAdapter((ArrayList) data, null);
                        rvDiscomADREvents.setAdapter(adapter);
                    } else {
                        // Later batches reach the adapter by assigning the accumulated list to a
                        // static field of AdrEventsAdapter, followed by a full refresh.
                        AdrEventsAdapter.adrEvents = adrEvents;
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<AdrDataMainResp> upstream, Throwable throwable) {
                // On failure only the flag and the spinner are reset. The list and the empty-state
                // text stay as they were, and reachedEnd is not set.
                loading = false;
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
