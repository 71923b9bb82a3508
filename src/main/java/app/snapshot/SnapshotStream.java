/*
 * Holds the live cache as four integer limits plus an ordered list of entries. Callers fill and
 * change the list directly through getEntries, and they find single entries by type with getEntry.
 * The snapshot tests read and write this same state.
 */
package app.snapshot;

import java.util.ArrayList;

/**
 * The live cache that a CacheSnapshot is taken from and written to.
 */
public class SnapshotStream {
    /**
     * Entries in the order they were added
     */
    private ArrayList<CacheEntry> entries = new ArrayList<>();
    private int maxSize;
    private int maxWeight;
    private int expireAfter;
    private int refreshAfter;

    public int getMaxSize(){
        return maxSize;
    }

    public void setMaxSize(int maxSize){
        this.maxSize = maxSize;
    }

    public int getMaxWeight(){
        return maxWeight;
    }

    public void setMaxWeight(int maxWeight){
        this.maxWeight = maxWeight;
    }

    public int getExpireAfter(){
        return expireAfter;
    }

    public void setExpireAfter(int expireAfter){
        this.expireAfter = expireAfter;
    }

    public int getRefreshAfter(){
        return refreshAfter;
    }

    public void setRefreshAfter(int refreshAfter){
        this.refreshAfter = refreshAfter;
    }

    /**
     * Hands out the live list itself, so adding to it here changes this stream's entries.
     */
    public ArrayList<CacheEntry> getEntries(){
        return entries;
    }

    /**
     * The first entry of the given type, or null when the cache has none.
     */
    public CacheEntry getEntry(String type){
        // The size is read once, so the list must not change during the scan. An equal type later
        // in the list is never reached, and a null argument simply matches no entry.
        for(int i = 0, size = entries.size(); i < size; i++) {
            CacheEntry entry = entries.get(i);
            if(entry.getType().equals(type)) {
                return entry;
            }
        }
        return null;
    }
}
