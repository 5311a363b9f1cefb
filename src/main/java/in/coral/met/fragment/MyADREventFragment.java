/*
 * Lists the user's ADR events in a RecyclerView, one page at a time. After the view is created it
 * attaches a scroll listener and any adapter kept from before, then loads the current page for the
 * connection profile. The public loading, reachedEnd and page fields hold the paging state. A
 * reply with data on page DEFAULT_VALUE replaces the list, data on any later page is appended, and
 * an empty later page marks the end.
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

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.ADREventsActivity;
import in.coral.met.adapters.AdrEventsAdapter;
import in.coral.met.models.AdrDataMainResp;
import in.coral.met.models.AdrDataResp;

import app.listeners2.MyADRAdapterListener;
import app.listeners2.MyADRScrollListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyADREventFragment extends Fragment {
    /**
     * The first page's number. A load with page equal to this value replaces the list instead of
     * appending to it.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.rvMyADREvents)
    RecyclerView rvMyADREvents;

    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    /**
     * loading is true only while a request is in flight. reachedEnd becomes true once a page after
     * the first comes back empty.
     */
    public boolean loading = false, reachedEnd = false;
    public AdrEventsAdapter adapter;
    public int page = DEFAULT_VALUE;
    /**
     * Gathers every page loaded so far. Because it is final, the same list object is the one
     * assigned to AdrEventsAdapter.adrEvents on later loads.
     */
    public final ArrayList adrEvents = new ArrayList<AdrDataResp>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_adr_event, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvMyADREvents.addOnScrollListener(new MyADRScrollListener(this));
        // Reattaching an adapter kept from an earlier view lets a recreated view show the old rows
        // before the reload finishes.
        if (adapter != null)
            rvMyADREvents.setAdapter(adapter);
        loadAdrEvents();
    }

    public void loadAdrEvents() {

        // Without a connection profile, no request is made and only the no-data text is shown.
        if (App.connectionProfile == null) {
            tvNoDataFound.setVisibility(View.VISIBLE);
            return;
        }

        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        // The page number is sent as a string. Both handlers clear loading and hide the progress
        // bar, whether or not the request succeeds.
        ApiClientProvider.receiverClient()
                .b(MetApiService.class)
                .fetchAdrConsumer(App.connectionProfile.uidNo, App.connectionProfile.boardCode, page + "")
                .enqueue(new nh.d_2<AdrDataMainResp>() {
                    @Override
                    public void p(nh.b_2<AdrDataMainResp> call, nh.a0_2<AdrDataMainResp> response) {
                        loading = false;
                        progressBar.setVisibility(View.GONE);

                        if (response.b != null && AppUtils.isNotEmptyList(response.b.data)) {
                            rvMyADREvents.setVisibility(View.VISIBLE);
                            tvNoDataFound.setVisibility(View.GONE);

                            AdrDataMainResp adrDataResp = response.b;

                            List<AdrDataResp> data = adrDataResp.data;
                            // Example: page 0 returns 10 items, so adrEvents holds 10; page 1 then
                            // returns 5, so it holds 15.
                            if (page == DEFAULT_VALUE) {
                                adrEvents.clear();
                            }
                            adrEvents.addAll(data);

                            // The first adapter is built on this page's data list. Later replies
                            // put the whole accumulated list into the static
                            // AdrEventsAdapter.adrEvents and then refresh.
                            if (adapter == null) {
                                adapter = new AdrEventsAdapter((ArrayList<AdrDataResp>) data, new MyADRAdapterListener(MyADREventFragment.this));
                                rvMyADREvents.setAdapter(adapter);
                            } else {
                                AdrEventsAdapter.adrEvents = adrEvents;
                                adapter.notifyDataSetChanged();
                            }

                            if (getActivity() instanceof ADREventsActivity) {
                                ((ADREventsActivity) getActivity()).updateHeader(adrDataResp.cumulativeReduction);
                            }

                        } else {
                            // An empty or null first page hides the list, while an empty later
                            // page only stops paging.
                            if (page == DEFAULT_VALUE) {
                                rvMyADREvents.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                reachedEnd = true;
                            }
                        }
                    }

                    @Override
                    public void d(nh.b_2 call, Throwable t) {
                        // A failed request leaves page, adrEvents and reachedEnd unchanged, so the
                        // same page can be requested again.
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                    }
                });

    }
}
