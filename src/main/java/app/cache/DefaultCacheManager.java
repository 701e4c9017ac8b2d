/*
 * Builds a cache manager around one Android context and two separate PageStore instances, each
 * created from that same context in the constructor.
 */
package app.cache;

import android.content.Context;

import app.store.PageStore;

import kotlin.jvm.internal.Reflection;

public class DefaultCacheManager implements CacheManager {
   /**
    * Set to this instance, so storage and the manager are the same object.
    */
   public final DefaultCacheManager storage = this;
   public final Context context;
   public final PageStore primaryStore;
   public final PageStore secondaryStore;

   static {
      Reflection.getOrCreateKotlinClass(DefaultCacheManager.class).getSimpleName();
   }

   public DefaultCacheManager(Context context) {
      this.context = context;
      this.primaryStore = new PageStore(context);
      this.secondaryStore = new PageStore(context);
   }
}
