package app.coroutine;

import static app.kiosk.NavigationLambdas.*;
import static kotlin.coroutines.intrinsics.CoroutineSingletons.*;
import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import result.Failure;

public class CoroutinePartsTest {
    static final CoroutineContextKey KA = new CoroutineContextKey() {}, KB = new CoroutineContextKey() {};
    static class E extends AbstractCoroutineContextElement {
        final String n;
        E(CoroutineContextKey k, String n) { super(k); this.n = n; }
        public String toString() { return n; }
    }
    static class I extends E implements ContinuationInterceptor { I() { super(ContinuationInterceptor.KEY, "I"); } }
    static class K extends AbstractCoroutineContextKey {
        /**
         * K's cast returns the element only when its name starts with S, and null otherwise.
         */
        K(CoroutineContextKey base) { super(base, e -> e.toString().startsWith("S") ? e : null); }
    }
    final E a = new E(KA, "A"), b = new E(KB, "B"), a2 = new E(KA, "A2");
    final I i = new I();
    final EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;

    @Test public void plusGetFoldMinus() {
        // In these sums the interceptor prints last. Adding A2 under A's key drops A and places A2
        // before I.
        CoroutineContext c = a.plus(i).plus(b);
        assertEquals("[A, B, I]", c.toString());
        c = c.plus(a2);
        assertEquals("[B, A2, I]", c.toString());
        assertEquals("[A, I]", i.plus(a).toString());
        assertEquals("[B, A]", b.plus(i).plus(a).minusKey(ContinuationInterceptor.KEY).toString());
        assertSame(a2, c.get(KA));
        assertSame(i, c.get(ContinuationInterceptor.KEY));
        // incrementInt counts elements, so it gives three here. On the empty context the initial
        // value comes back unchanged.
        assertEquals(3, c.fold(0, incrementInt));
        assertEquals("[A2, I]", c.minusKey(KB).toString());
        // Removing an absent key returns the same instance. Removing down to one element returns
        // that element, and removing down to none returns the empty context.
        assertSame(c, c.minusKey(new CoroutineContextKey() {}));
        assertSame(b, a.plus(b).minusKey(KA));
        assertSame(a, a.plus(empty));
        assertSame(a, empty.plus(a));
        assertSame(empty, a.minusKey(KA));
        assertEquals("x", empty.fold("x", incrementInt));
        assertThrows(NullPointerException.class, () -> a.plus(null));
    }

    @Test public void equalityIgnoresOrder() {
        CoroutineContext ab = a.plus(b);
        assertEquals(b.plus(a), ab);
        assertEquals(b.plus(a).hashCode(), ab.hashCode());
        assertNotEquals(a2.plus(b), ab);
        assertNotEquals(ab.plus(i), ab);
    }

    @Test public void polymorphicKeysPointAtTheRoot() {
        // Nesting K over K still reports KA, the innermost base, as the topmost key.
        assertSame(KA, new K(new K(KA)).topmostKey);
    }

    final List<Object> got = new ArrayList<>();
    final Continuation d = new Continuation() {
        public CoroutineContext getContext() { return null; }
        public void resumeWith(Object r) { got.add(r); }
    };

    @Test public void safeContinuation() {
        // When resumed before getOrThrow, the value is returned directly and never reaches the
        // delegate. A second resume throws.
        SafeContinuation s = new SafeContinuation(UNDECIDED, d);
        s.resumeWith("v");
        assertEquals("v", s.getOrThrow());
        assertThrows(IllegalStateException.class, () -> s.resumeWith("w"));
        SafeContinuation t = new SafeContinuation(UNDECIDED, d);
        // When asked first, it reports suspension and the later resume goes to the delegate, which
        // is why got holds only w.
        assertSame(COROUTINE_SUSPENDED, t.getOrThrow());
        t.resumeWith("w");
        assertSame(COROUTINE_SUSPENDED, t.getOrThrow());
        assertEquals("Already resumed", assertThrows(IllegalStateException.class, () -> t.resumeWith("x")).getMessage());
        assertEquals(List.of("w"), got);
        Exception boom = new Exception();
        SafeContinuation f = new SafeContinuation(UNDECIDED, d);
        // A Failure result makes getOrThrow rethrow that same exception.
        f.resumeWith(new Failure(boom));
        assertSame(boom, assertThrows(Exception.class, f::getOrThrow));
    }
}
