/*
 * Orders LiveDataStatsResp entries by ascending dataHour, for example hour 3 before hour 14; equal
 * hours compare as 0.
 */
package app.listeners2;

import in.coral.met.models.LiveDataStatsResp;

import java.util.Comparator;

public final class LiveDataHourlyComparator implements Comparator<LiveDataStatsResp> {
    @Override
    public final int compare(LiveDataStatsResp o1, LiveDataStatsResp o2) {
        return Integer.compare(o1.dataHour, o2.dataHour);
    }
}
