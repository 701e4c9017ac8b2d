/*
 * Continuation for a suspended WallpaperRepository.loadWallpaper call. On resume it saves the
 * value in result, sets the top bit of state and calls loadWallpaper on the same repository with
 * null and itself.
 */
package app.base;

import app.coroutine.Continuation;
import lambdas.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public WallpaperRepository owner;
    public Object result;
    public int state;
    public final WallpaperRepository repository;

    public RepositoryContinuation(WallpaperRepository wallpaperRepository, Continuation continuation) {
        super(continuation);
        this.repository = wallpaperRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= -2147483648;
        return repository.loadWallpaper(null, this);
    }
}
