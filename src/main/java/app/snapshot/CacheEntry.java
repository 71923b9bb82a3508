/*
 * A mutable cache entry whose type is fixed at construction and whose key, weight, strength and
 * ttl change only together through update, so the snapshot tests can read back all four after each
 * write.
 */
package app.snapshot;

/**
 * An entry of the live cache; a new one holds no key, weight 0, STRONG and ttl 0.
 */
public class CacheEntry {
    /**
     * How strongly the cache holds the entry
     */
    public enum ReferenceStrength { STRONG, SOFT, WEAK }

    /**
     * Type of the entry, by which a stream finds it
     */
    private String type;
    /**
     * Refers to another entry rather than a plain value, and may be null again after an update.
     */
    private CacheEntry key;
    private int weight;
    private ReferenceStrength strength = ReferenceStrength.STRONG;
    private int ttl;

    public CacheEntry(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    public CacheEntry getKey(){
        return key;
    }

    public int getWeight(){
        return weight;
    }

    public ReferenceStrength getStrength(){
        return strength;
    }

    public int getTtl(){
        return ttl;
    }

    /**
     * Replaces all four fields at once with no checks, so a null key or a zero or negative weight
     * or ttl is stored as given.
     */
    public void update(CacheEntry key, int weight, ReferenceStrength strength, int ttl){
        this.key = key;
        this.weight = weight;
        this.strength = strength;
        this.ttl = ttl;
    }
}
