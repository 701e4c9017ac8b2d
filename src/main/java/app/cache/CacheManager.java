/*
 * Cache manager type adding no members beyond the inherited BaseCache contract.
 */
package app.cache;

import app.base.BaseCache;

public interface CacheManager extends BaseCache {}
