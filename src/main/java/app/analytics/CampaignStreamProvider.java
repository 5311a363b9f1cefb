/*
 * Builds the in-app campaign stream: the in-memory copy is served when present, and otherwise
 * campaigns are parsed from ProtoStorage.
 */
package app.analytics;

import com.google.protobuf.v0_2;

public final class CampaignStreamProvider {
    public static final gb.b_2 DEFAULT_CAMPAIGNS = gb.b_2.C();
    public xe.h_2<gb.b_2> cachedCampaigns = (xe.h_2<gb.b_2>) (xe.h_2) if_.d_2.a;
    public final ProtoStorage storage;

    public CampaignStreamProvider(ProtoStorage storage) {
        this.storage = storage;
    }

    public final if_.q_2 buildStream() {
        xe.h_2<gb.b_2> cached = this.cachedCampaigns;
        v0_2<gb.b_2> parser = gb.b_2.F();
        StorageReadTask readTask = new StorageReadTask(this.storage, parser);
        if_.i_2 storedCampaigns = new if_.i_2<>(readTask);
        j.a0_2 onRead = new j.a0_2(this, 3);
        df.a_2.c_2 noOp = df.a_2.d;
        if_.q_2 readStream = new if_.q_2<>(storedCampaigns, onRead, noOp);
        // Falls back to storage when nothing is cached in memory
        if_.s_2 campaigns = new if_.s_2<>(cached, readStream);
        // Errors go to CallbackAdapter kind 0, which empties cachedCampaigns so the next stream
        // reads storage again.
        CallbackAdapter onError = new CallbackAdapter(this, 0);
        return new if_.q_2<>(campaigns, noOp, onError);
    }
}
