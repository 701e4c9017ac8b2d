/*
 * Wraps an upstream flow so that collecting it passes the downstream collector through an
 * IndexedCollector tagged with a number from 0 to 5. The variant picks that number, and collect
 * returns either the suspension marker or Unit.
 */
package app.kiosk;

import app.coroutine.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.JavaFlow;
import coroutine.JavaFlowCollector;

public final class IndexedFlow implements JavaFlow {

    public final int variant;
    public final JavaFlow upstream;

    public IndexedFlow(JavaFlow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    /**
     * Any variant outside 0 to 4 falls to the default branch and tags the collector with 5, so a
     * variant of 9 or -1 behaves exactly like 5.
     */
    @Override
    public final Object collect(JavaFlowCollector collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Object result = this.upstream.collect(new IndexedCollector(collector, 0), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends as well; any
                // other result from upstream is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = this.upstream.collect(new IndexedCollector(collector, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                Object result = this.upstream.collect(new IndexedCollector(collector, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Object result = this.upstream.collect(new IndexedCollector(collector, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = this.upstream.collect(new IndexedCollector(collector, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                Object result = this.upstream.collect(new IndexedCollector(collector, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
