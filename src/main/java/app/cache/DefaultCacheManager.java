package app.cache;

import android.content.Context;

import app.store.PageStore;
import j4.s_2;

public class DefaultCacheManager implements CacheManager {
   public final DefaultCacheManager storage = this;
   public final Context context;
   public final PageStore primaryStore;
   public final PageStore secondaryStore;

   static {
      // Runs once, when the class is first initialized.
      s_2.a(DefaultCacheManager.class).b();
   }

   public DefaultCacheManager(Context context) {
      this.context = context;
      // The two stores are separate instances built from the same context.
      this.primaryStore = new PageStore(context);
      this.secondaryStore = new PageStore(context);
   }
}
