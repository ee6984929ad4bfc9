/*
 * Base for delegates whose single delegate field holds whatever object the chosen constructor sets
 * up, such as a map, a bounded deque, a timeline window, a DelegateWrapper or a zzic. Most methods
 * cast that field, or this object itself as a PlayerImpl, to the type they need, so a method works
 * only on instances built with the matching delegate and otherwise fails with a
 * ClassCastException. The player methods mask the playback snapshot locally, post a message to the
 * internal handler, and then publish the new snapshot through updatePlaybackInfo.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.recyclerview.widget.b0_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapters.Acceptor;
import adapters.TrackingContext;

import analytics.CollectorEvent;
import analytics.EventCollector;
import analytics.EventStamp;

import app.bridge.DelegateWrapper;

import callbacks.BundleCallbacks;

import common.Checks;
import common.MessageHandler;
import common.MessageRecord;
import common.Times;

import events.Event;

import loaders.FactoryRegistry;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderSource;
import loaders.SourceLoader;

import media.MediaTimeline;
import media.PlayerControls;
import media.TimelineWindow;

import player.HolderTimeline;
import player.InternalPlayer;
import player.PlaybackSnapshot;
import player.PlayerImpl;
import player.SeekTarget;

import pool.PooledItem;

import source.ItemOrder;

import state.Observer;
import state.State;

import tasks.DispatchTask;

import util.Utils;

/**
 * Subclasses supply the abstract members; the concrete methods below depend on the delegate's
 * runtime type and, for the player methods, on the subclass being a PlayerImpl.
 */
public abstract class BaseDelegate implements BundleCallbacks, PlayerControls, ServiceProvider, LoaderFactory {
    public Object delegate;

    public BaseDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public abstract void handleEvent(Event event);

    public abstract Object createValue(Object params);

    public abstract String getName();

    public abstract void onAttach(Observer observer);

    public abstract void onDetach(Observer observer);

    public abstract State transformState(State previousState, List eventStack);

    public abstract TrackingContext transformResult(Observer event, TrackingContext context);

    public abstract boolean accept(Acceptor acceptor);

    /**
     * Creates the value through createValue on the first request for a key and caches it. The
     * check, the creation and the put all run under the map's lock, so two threads asking for the
     * same key get one value. A key stored with a null value counts as present and returns null
     * without calling createValue again.
     */
    public Object getOrCreate(Object key) {
        HashMap map = (HashMap) this.delegate;
        synchronized (map) {
            if (!(((HashMap) this.delegate)).containsKey(key)) {
                Object value = createValue(key);
                HashMap map2 = (HashMap) this.delegate;
                map2.put(key, value);
                return value;
            } else {
                return ((HashMap) this.delegate).get(key);
            }
        }
    }

    /**
     * Removes the media source holders and remaps the playback position onto the rebuilt timeline.
     * It does nothing when there are no holders, and because adjustedSize equals the holder count
     * here, removeHolders is asked to remove all of them.
     */
    public void syncPlaybackState() {
        PlayerImpl delegate = (PlayerImpl) this;
        delegate.checkThread();
        ArrayList mediaSourceHolders = delegate.mediaSourceHolders;
        int mediaSourceHoldersSize = mediaSourceHolders.size();
        int adjustedSize = Math.min(Integer.MAX_VALUE, mediaSourceHoldersSize);
        if (mediaSourceHoldersSize > 0 && adjustedSize != 0) {
            PlaybackSnapshot state = delegate.playbackInfo;
            int uninitializedWindowIndex = delegate.windowIndexOf(state);
            long currentPositionForSync = delegate.positionOf(state);
            MediaTimeline oldTimeline = state.timeline;

            int size = mediaSourceHolders.size();
            delegate.pendingOperations++;
            delegate.removeHolders(adjustedSize);

            HolderTimeline newTimeline = new HolderTimeline(mediaSourceHolders, delegate.shuffleOrder);
            MediaTimeline timeline = newTimeline;
            Pair newPlaybackInfoPositionPair;

            // When both timelines have content, the old window position is turned into a period
            // uid. If the new timeline lacks that period, resolveNextPeriod picks a following
            // period and the position moves to that window's default position, or to index -1 when
            // no period is found.
            if (!oldTimeline.isEmpty() && !timeline.isEmpty()) {
                newPlaybackInfoPositionPair = oldTimeline.periodPosition((TimelineWindow) delegate.delegate, delegate.period, uninitializedWindowIndex, Times.msToUs(currentPositionForSync));

                Object periodUid = newPlaybackInfoPositionPair.first;

                if (timeline.indexOfPeriod(periodUid) == -1) {
                    int nextPeriodIndex = InternalPlayer.resolveNextPeriod((TimelineWindow) delegate.delegate, delegate.period, 0, false, periodUid, oldTimeline, timeline);
                    if (nextPeriodIndex != -1) {
                        TimelineWindow window = (TimelineWindow) delegate.delegate;
                        timeline.getWindow(nextPeriodIndex, window, 0L);
                        newPlaybackInfoPositionPair = delegate.periodPositionFor(timeline, nextPeriodIndex, Times.usToMs(window.defaultPositionUs));
                    } else {
                        newPlaybackInfoPositionPair = delegate.periodPositionFor(timeline, -1, -9223372036854775807L);
                    }
                }
            } else {
                int newWindowIndex = -1;
                long newWindowPositionUs = -9223372036854775807L;

                // If content disappeared (old timeline non-empty, new one empty), the position
                // resets to index -1 and the sentinel time. Otherwise, for example when both are
                // empty, the old window index and millisecond position are kept.
                boolean resetPosition = !oldTimeline.isEmpty() && timeline.isEmpty();

                if (!resetPosition) {
                    newWindowIndex = uninitializedWindowIndex;
                }

                if (!resetPosition) {
                    newWindowPositionUs = currentPositionForSync;
                }

                newPlaybackInfoPositionPair = delegate.periodPositionFor(timeline, newWindowIndex, newWindowPositionUs);
            }

            PlaybackSnapshot newPlaybackInfo = delegate.maskTimeline(state, timeline, newPlaybackInfoPositionPair);

            int playbackState = newPlaybackInfo.playbackState;

            // Unless the masked state is 1 or 4, removing every holder while the old index is at
            // or past the new window count sets state 4. For example, 3 holders at index 2, all
            // removed, leave 0 windows, and 2 >= 0 triggers it.
            if (playbackState != 1 && playbackState != 4) {
                if (adjustedSize > 0) {
                    if (adjustedSize == size && uninitializedWindowIndex >= newPlaybackInfo.timeline.getWindowCount()) {
                        newPlaybackInfo = newPlaybackInfo.withPlaybackState(4);
                    }
                }
            }

            ItemOrder handler = delegate.shuffleOrder;

            MessageHandler internalHandler = delegate.internal.handler;

            MessageRecord message = MessageHandler.newMessage();
            // Message 20 carries the removed count as arg2 and the shuffle order as its object.
            message.message = internalHandler.handler.obtainMessage(20, 0, adjustedSize, handler);
            message.send();

            // Compares the masked snapshot's period uid with the one still current before
            // updatePlaybackInfo replaces it.
            boolean isTimelineChanged = !newPlaybackInfo.periodId.periodUid.equals(delegate.playbackInfo.periodId.periodUid);

            delegate.updatePlaybackInfo(newPlaybackInfo, 0, isTimelineChanged, 4, delegate.positionUsOf(newPlaybackInfo), -1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DelegateWrapper localDelegate = (DelegateWrapper) this.delegate;
        localDelegate.notifyError(savedInstanceState);
    }

    @Override
    public Loader createCallback(FactoryRegistry pendingId) {
        LoaderSource localDelegate = (LoaderSource) this.delegate;
        final Loader pendingResult = new SourceLoader(localDelegate, 2);
        return pendingResult;
    }

    /**
     * Returns true only when the state is 3, play-when-ready is set and the suppression reason is
     * 0. checkThread is reached only after the first two checks pass.
     */
    public boolean isReadyToPlay() {
        PlayerImpl delegate = (PlayerImpl) this;
        if (!(delegate.getPlaybackState() == 3 && delegate.getPlayWhenReady())) {
            return false;
        }
        delegate.checkThread();
        return delegate.playbackInfo.suppressionReason == 0;
    }

    @Override
    public void onStart(Bundle bundle) {
        DelegateWrapper localDelegate = (DelegateWrapper) this.delegate;
        localDelegate.notifyShown(bundle);
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public Clock getClock() {
        throw null;
    }

    @Override
    public zzgu getEventStore() {
        throw null;
    }

    @Override
    public zzhz getServiceHelper() {
        throw null;
    }

    @Override
    public zzae getAppMeasurement() {
        throw null;
    }

    /**
     * The deque holds at most 20 items, and items offered once it is full are dropped without
     * notice. This matches the capacity that the int constructor gives for hint 8.
     */
    public void enqueue(PooledItem event) {
        ArrayDeque localDelegate = (ArrayDeque) this.delegate;
        if (localDelegate.size() < 20) {
            localDelegate.offer(event);
        }
    }

    /**
     * Seeks to the start of the current item. An index of -1 does nothing, any other negative
     * index fails checkArgument, and an index at or past the window count of a non-empty timeline
     * is ignored.
     */
    public void seekToCurrent() {
        PlayerImpl delegate = (PlayerImpl) this;
        int mediaItemIndex = delegate.getCurrentItemIndex();
        delegate.checkThread();

        if (mediaItemIndex != -1) {
            Checks.checkArgument(mediaItemIndex >= 0);
            MediaTimeline timeline = delegate.playbackInfo.timeline;

            if (timeline.isEmpty() || mediaItemIndex < timeline.getWindowCount()) {
                EventCollector analyticsCollector = delegate.analyticsCollector;

                // Event 20 goes out only while seekStarted is false, and the flag is set before
                // sending, so repeated seeks do not resend it.
                if (!analyticsCollector.seekStarted) {
                    EventStamp eventTime = analyticsCollector.currentEventTime();
                    analyticsCollector.seekStarted = true;
                    CollectorEvent listenerInvocation = new CollectorEvent(20);
                    analyticsCollector.sendEvent(eventTime, -1, listenerInvocation);
                }

                delegate.pendingOperations += 1;

                // While an ad plays, the seek is only acknowledged: an update built with f(1) is
                // posted as task 21 to the player's update handler, and the snapshot is not
                // masked.
                if (delegate.isPlayingAd()) {
                    Checks.warn("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                    b0_2 playbackInfoUpdate = new b0_2(delegate.playbackInfo);
                    playbackInfoUpdate.f(1);

                    PlayerImpl internalPlayer = delegate.updateListener.player;
                    internalPlayer.updateHandler.post(new DispatchTask(21, internalPlayer, playbackInfoUpdate));
                } else {
                    PlaybackSnapshot newPlaybackInfo = delegate.playbackInfo;
                    int playbackState = newPlaybackInfo.playbackState;

                    // && binds tighter than ||, so state 3 always becomes 2, while state 4 becomes
                    // 2 only when the timeline is non-empty.
                    if (playbackState == 3 || playbackState == 4 && !timeline.isEmpty()) {
                        newPlaybackInfo = delegate.playbackInfo.withPlaybackState(2);
                    }

                    int uninitializedWindowIndex = delegate.getCurrentItemIndex();

                    // The local snapshot is masked to position 0 of the target item, and the same
                    // index with msToUs(0) goes to the internal handler as message 3.
                    PlaybackSnapshot newPlaybackInfo2 = delegate.maskTimeline(newPlaybackInfo, timeline, delegate.periodPositionFor(timeline, mediaItemIndex, 0L));

                    long seekPositionUs = Times.msToUs(0L);

                    SeekTarget seekRequest = new SeekTarget(timeline, mediaItemIndex, seekPositionUs);

                    MessageHandler internalHandler2 = delegate.internal.handler;

                    MessageRecord message3 = internalHandler2.obtainMessage(3, seekRequest);

                    message3.send();

                    // uninitializedWindowIndex was read before masking, so updatePlaybackInfo
                    // receives the index held before this seek.
                    delegate.updatePlaybackInfo(newPlaybackInfo2, 0, true, 1, delegate.positionUsOf(newPlaybackInfo2), uninitializedWindowIndex);
                }
            }
        }
    }

    /**
     * The delegate must be a zzic; its g field is passed to zzic.l before s is called on it.
     */
    public void shutdown() {
        zzhz serviceHelper = ((zzic) this.delegate).g;
        zzic.l(serviceHelper);
        serviceHelper.s();
    }

    @Override
    public void onResume(Bundle bundle) {
        DelegateWrapper localDelegate = (DelegateWrapper) this.delegate;
        localDelegate.notifyDismissed(bundle);
    }

    /**
     * Preconditions rejects a null zzic before it is stored.
     */
    public BaseDelegate(zzic delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public BaseDelegate() {
    }

    /**
     * Picks the delegate by hint: 6 gives a TimelineWindow, 8 gives a deque sized 20 for enqueue,
     * and any other value gives a HashMap for getOrCreate.
     */
    public BaseDelegate(int capacityHint) {
        switch (capacityHint) {
            case 6: {
                this.delegate = new TimelineWindow();
                break;
            }
            case 8: {
                char[] chars = Utils.CHARS;
                this.delegate = new ArrayDeque(20);
                break;
            }
            default: {
                this.delegate = new HashMap();
                break;
            }
        }
    }
}
