package app.snapshot;

import java.util.ArrayList;

/**
 * Takes a snapshot of the cache. The resulting snapshot is independent from
 * the cache and may be applied back to the cache or refreshed from it.
 */
public class CacheSnapshot {
    /**
     * Главные записи
     */
    private ArrayList<EntrySnapshot> entries;
    private int maxSize;
    private int maxWeight;
    private int expireAfter;
    private int refreshAfter;

    /**
     * Copies the limits and wraps each entry in list order; the entry list is fixed here and never
     * grows or shrinks afterwards.
     */
    public CacheSnapshot(SnapshotStream stream){
        entries = new ArrayList<>();
        maxSize = stream.getMaxSize();
        maxWeight = stream.getMaxWeight();
        expireAfter = stream.getExpireAfter();
        refreshAfter = stream.getRefreshAfter();

        ArrayList<CacheEntry> buffer = stream.getEntries();
        for(int i = 0, size = buffer.size(); i < size; i++) {
            entries.add(new EntrySnapshot(buffer.get(i)));
        }
    }

    /**
     * Limits are written before entries. Each entry targets the stream entry of its own type, so
     * snapshots sharing a type update the same one.
     */
    public void writeTo(SnapshotStream stream){
        stream.setMaxSize(maxSize);
        stream.setMaxWeight(maxWeight);
        stream.setExpireAfter(expireAfter);
        stream.setRefreshAfter(refreshAfter);

        for(int i = 0, size = entries.size(); i < size; i++) {
            entries.get(i).writeTo(stream);
        }
    }


    /**
     * Refreshes values in place; the entry count stays as built by the constructor.
     */
    public void readFrom(SnapshotStream stream){
        maxSize = stream.getMaxSize();
        maxWeight = stream.getMaxWeight();
        expireAfter = stream.getExpireAfter();
        refreshAfter = stream.getRefreshAfter();

        for(int i = 0, size = entries.size(); i < size; i++) {
            entries.get(i).readFrom(stream);
        }
    }

    /**
     * A snapshot of a single entry. Snapshot is separate from live data
     * and as such may be later written back, or read again from the source.
     */
    static class EntrySnapshot {
        /**
         * Саму запись
         */
        private CacheEntry entry;
        /**
         * Ключ записи
         */
        private CacheEntry key;
        /**
         * Вес записи
         */
        private int weight;
        /**
         * Сила ссылки
         */
        private CacheEntry.ReferenceStrength strength;
        /**
         * Время жизни ключа
         */
        private int ttl;

        /**
         * Keeps the live entry by reference but copies its fields, so later changes reach the
         * snapshot only through readFrom.
         */
        public EntrySnapshot(CacheEntry entry){
            this.entry = entry;
            this.key = entry.getKey();
            this.weight = entry.getWeight();
            this.strength = entry.getStrength();
            this.ttl = entry.getTtl();
        }

        public void writeTo(SnapshotStream stream){
            CacheEntry target = stream.getEntry(entry.getType());
            if(target != null) {
                target.update(key, weight, strength, ttl);
            }
        }

        /**
         * Looks up by the current entry's type; when none is found, fields reset to null, 0 and
         * STRONG.
         */
        public void readFrom(SnapshotStream stream){
            CacheEntry found = stream.getEntry(entry.getType());
            key = found != null ? found.getKey() : null;
            weight = found != null ? found.getWeight() : 0;
            strength = found != null ? found.getStrength() : CacheEntry.ReferenceStrength.STRONG;
            ttl = found != null ? found.getTtl() : 0;
        }
    }
}
