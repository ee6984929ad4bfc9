/*
 * Takes a batch of bid records, orders them through a priority queue and splits them two ways. A
 * bid whose remote-config filter matches the manager's filter value is posted for dispatch. Every
 * other bid gets an impression id if it lacks one and joins a batch that is sent at the end. The
 * BidManager's processing flag is shared and is cleared under the manager's lock when the input is
 * empty or anything throws.
 */
package app.ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.PriorityQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class BidQueueProcessor {

    public final BidManager bidManager;

    public BidQueueProcessor(BidManager bidManager) {
        this.bidManager = bidManager;
    }

    public void process(ArrayList arrayList) {
        try {
            // An empty batch has nothing to order or send, so the processing flag is cleared at
            // once.
            if (arrayList.isEmpty()) {
                BidManager bidManager = this.bidManager;
                synchronized (bidManager) {
                    bidManager.processing = false;
                }
                return;
            }
            // Polling yields bids in the order QueuedBid defines, not in the order of the input
            // list.
            PriorityQueue priorityQueue = new PriorityQueue();
           for (Iterator it = arrayList.iterator(); it.hasNext();) {
                priorityQueue.add(new QueuedBid((BidRecord) it.next()));
            }
            ArrayList arrayList2 = new ArrayList();
            for (QueuedBid queued = (QueuedBid) priorityQueue.poll(); queued != null; queued = (QueuedBid) priorityQueue.poll()) {
                BidManager manager = this.bidManager;
                RemoteConfig remoteConfig = RemoteConfigProvider.get();
                JSONObject json;
                synchronized (queued) {
                    json = queued.record.json;
                }
                // The filter key comes from the record JSON, and optString gives an empty string
                // when it is absent, so such a record only matches a filter stored under that key.
                String key = json.optString(StringFog.decrypt("", ""));
                String filterValue = manager.filterValue;
                BidFilter filter;
                if (key != null) {
                    filter = (BidFilter) remoteConfig.getBidFilters().get(key);
                } else {
                    filter = null;
                }
                // A matched bid never enters the outgoing batch; it is handed to the dispatcher
                // through the handler from MultiTypeWrapper.mainHandler().
                if (filter != null && filter.matches(filterValue)) {
                    BidDispatcher dispatcher = this.bidManager.dispatcher;
                    BidRecord record = queued.record;
                    MultiTypeWrapper.mainHandler().post(new DispatchTask(dispatcher, record));
                } else {
                    JSONObject recordJson;
                    synchronized (queued) {
                        recordJson = queued.record.json;
                    }
                    // Only a record with no value, or an empty one, for this field gets the
                    // manager's current impression id, so an id already present is kept.
                    if (TextUtils.isEmpty(recordJson.optString(StringFog.decrypt("", ""), null))) {
                        ImpressionIdStore idStore = this.bidManager.identity.impressionIds;
                        String impressionId;
                        synchronized (idStore) {
                            impressionId = idStore.impressionId;
                        }
                        try {
                            JSONObject target;
                            synchronized (queued) {
                                target = queued.record.json;
                            }
                            // A JSONException from put is ignored, and the bid is still queued
                            // without the id.
                            target.put(StringFog.decrypt("", ""), impressionId);
                        } catch (JSONException e) {
                        }
                    }
                    arrayList2.add(queued);
                }
            }
            // send gets a MultiTypeWrapper around this processor as its callback; when every bid
            // was dispatched, nothing is sent.
            if (!arrayList2.isEmpty()) {
                BidManager.send(this.bidManager, arrayList2, new MultiTypeWrapper(this));
            }
        } catch (Exception unused) {
            // Any failure while sorting, filtering or sending resets the flag, so processing is
            // not left marked as running.
            BidManager bidManager2 = this.bidManager;
            synchronized (bidManager2) {
                bidManager2.processing = false;
            }
        }
    }
}
