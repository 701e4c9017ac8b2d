/*
 * Suspend block that builds a flow for the wallpaper repository: it reads source.context.data()
 * and wraps it in an IndexedFlow with index 2. The sibling producers in this package do the same
 * with indexes 1, 3 and 4.
 */
package app.base;

import app.coroutine.Continuation;
import app.kiosk.IndexedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

import runtime.support.Preconditions;

public final class AdaptiveFlowProducer extends SuspendLambda implements Function2 {
    public final WallpaperRepository source;

    public AdaptiveFlowProducer(WallpaperRepository wallpaperRepository, Continuation continuation) {
        super(2, continuation);
        this.source = wallpaperRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the CoroutineScope argument, so the returned IndexedFlow depends only on
        // source.
        return ((AdaptiveFlowProducer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdaptiveFlowProducer(source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        coroutine.JavaFlow flow = source.context.data();
        return new IndexedFlow(flow, 2);
    }
}
