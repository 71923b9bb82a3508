/*
 * Tests CacheSnapshot through its observable effect on SnapshotStream. Each test takes a stream,
 * snapshots it, changes the stream or reads in another one, writes the snapshot back, and compares
 * flattened state lists. The flattened state covers the limits and every entry's fields in list
 * order.
 */
package app.snapshot;

import static app.snapshot.CacheEntry.ReferenceStrength.*;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CacheSnapshotTest {
    private final CacheEntry key = new CacheEntry("key");

    /**
     * Builds "user" then "page" in that fixed order. A limit of 10 gives size 10, weight 11,
     * expire 12 and refresh 13, so each limit can be told apart from the others.
     */
    private static SnapshotStream stream(int limit){
        SnapshotStream stream = new SnapshotStream();
        setLimits(stream, limit);
        stream.getEntries().add(new CacheEntry("user"));
        stream.getEntries().add(new CacheEntry("page"));
        return stream;
    }

    private static void setLimits(SnapshotStream stream, int limit){
        stream.setMaxSize(limit);
        stream.setMaxWeight(limit + 1);
        stream.setExpireAfter(limit + 2);
        stream.setRefreshAfter(limit + 3);
    }

    /**
     * Entry types are left out, so two streams match only if they have the same entry count and
     * order and the same four values per entry.
     */
    private static List<Object> state(SnapshotStream stream){
        List<Object> state = new ArrayList<>(List.of(stream.getMaxSize(), stream.getMaxWeight(),
                stream.getExpireAfter(), stream.getRefreshAfter()));
        for(CacheEntry entry : stream.getEntries()) {
            state.addAll(Arrays.asList(entry.getKey(), entry.getWeight(), entry.getStrength(), entry.getTtl()));
        }
        return state;
    }

    @Test
    public void writeToRestoresLimitsAndEntries(){
        SnapshotStream cache = stream(10);
        cache.getEntry("user").update(key, 3, WEAK, 60);
        // The state is captured before the snapshot is taken, so the later assertion shows that
        // writeTo undoes every limit and both entry changes.
        List<Object> taken = state(cache);
        CacheSnapshot snapshot = new CacheSnapshot(cache);
        setLimits(cache, 90);
        cache.getEntry("user").update(null, 9, SOFT, 9);
        cache.getEntry("page").update(key, 9, SOFT, 9);
        snapshot.writeTo(cache);
        assertEquals(taken, state(cache));
    }

    @Test
    public void readFromTakesLaterChanges(){
        SnapshotStream cache = stream(10);
        CacheSnapshot snapshot = new CacheSnapshot(cache);
        setLimits(cache, 20);
        cache.getEntry("page").update(key, 5, SOFT, 30);
        snapshot.readFrom(cache);
        // Starting from limit 0 means that any matching value in other must have come from the
        // snapshot.
        SnapshotStream other = stream(0);
        snapshot.writeTo(other);
        assertEquals(state(cache), state(other));
    }

    @Test
    public void readFromMissingTypeResetsEntries(){
        SnapshotStream cache = stream(10);
        cache.getEntry("user").update(key, 3, WEAK, 60);
        CacheSnapshot snapshot = new CacheSnapshot(cache);
        SnapshotStream empty = new SnapshotStream();
        setLimits(empty, 10);
        // Reading a stream that has no "user" or "page" entry is expected to leave the snapshot
        // with default entries. Writing it to cache should then clear the earlier WEAK update
        // while keeping the limits at 10.
        snapshot.readFrom(empty);
        snapshot.writeTo(empty);
        snapshot.writeTo(cache);
        assertEquals(state(stream(10)), state(cache));
    }
}
