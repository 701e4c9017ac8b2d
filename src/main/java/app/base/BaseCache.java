package app.base;

/**
 * The storage a WallpaperRepository reads and writes through; DefaultCacheManager is the one kind.
 */
public interface BaseCache {
}
