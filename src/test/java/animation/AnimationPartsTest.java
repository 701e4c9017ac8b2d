/*
 * Drives the animation engine's pieces directly from Java under Robolectric. Suspend functions are
 * called by casting lambdas to Function2 and running them through runBlocking or launch, with the
 * Continuation as the last argument. The tests cover a timed mutation against bounds and a
 * timeout, a decay step feeding a delta consumer, state refused by a SaveRegistry, a reset, a
 * priority mutex, a frame loop and a timed spec's delay.
 */
package animation;

import static org.junit.Assert.*;

import core.*;

import java.util.*;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import saveable.SaveRegistry;

import state.*;

@RunWith(RobolectricTestRunner.class)
public class AnimationPartsTest {
    static final TwoWayConverter F = TypeConverters.floatToVector;

    /**
     * A Java lambda of this type stands in for a suspend block, with the Continuation as its
     * second argument. The raw casts in block and go hand it to kotlinx.coroutines.
     */
    interface Body extends Function2<CoroutineScope, Continuation, Object> {}

    static Object block(Body f) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) f);
    }

    static Job go(CoroutineScope s, CoroutineContext x, CoroutineStart st, Body f) {
        return BuildersKt.launch(s, x, st, (Function2) f);
    }

    // 0f -> 100f over ms, frames 16 ms apart; onTimeout records each frame's value, cancels on the 9th
    static TimedResult timed(AnimationState s, List<Object> seen, int ms) throws Exception {
        MutationAction a = new MutationAction(new TimedSpecData(ms, 0), F, 0f, 100f, null);
        // The job runs with the blocking coroutine's Continuation, so a CancellationException
        // thrown by the callback leaves timed itself.
        return (TimedResult) block((sc, c) -> new TimedMutationJob(s, 0f, a, 0L, st -> {
            seen.add(st.controller.getValue());
            if (seen.size() == 9) throw new CancellationException();
            return Unit.INSTANCE;
        }).run(c));
    }

    /**
     * After a run ends, normally or by cancellation, the vector is zero, no frame time is recorded
     * and the state is no longer running.
     */
    static void assertReset(AnimationState s) {
        assertEquals(new AnimationVector(0f), s.controller.vector);
        assertEquals(Long.MIN_VALUE, s.controller.lastFrameNanos);
        assertEquals(false, s.runningState.getValue());
    }

    @Test
    public void timedMutationClampsToOkRunsOutToTimeoutResetsOnCancel() throws Exception {
        // The upper bound is 50. Frames at 0, 16, 32 and 48 ms give their raw values, and the
        // frame at 64 would pass 50. That frame is clamped to 50 and the run ends OK rather than
        // by timeout.
        List<Object> seen = new ArrayList<>();
        AnimationState s = new AnimationState(0f, F, 0f, 50f);
        TimedResult r = timed(s, seen, 100);
        assertEquals(AnimationStatus.OK, r.endReason);
        assertEquals(Arrays.asList(0f, 16f, 32f, 48f, 50f), seen); // stopped at the bound
        assertEquals(50f, r.endState.getValue());
        assertEquals(50f, s.controller.getValue());
        // The target stays 100 even though the value stopped at the bound.
        assertEquals(100f, s.targetState.getValue());
        assertReset(s);

        seen.clear();
        // The bound of 200 is never reached. Frames from 0 to 96 ms give seven values, and the
        // eighth is the end value 100, so the ninth-frame cancel never fires.
        s = new AnimationState(0f, F, null, 200f);
        r = timed(s, seen, 100);
        assertEquals(AnimationStatus.TIMEOUT, r.endReason);
        assertEquals(100f, r.endState.getValue());
        assertEquals(8, seen.size());
        assertReset(s);

        // There are no bounds and the run lasts 1000 ms, so the ninth frame throws. The exception
        // leaves timed, but the state is still reset.
        s = new AnimationState(0f, F, null, null);
        seen.clear();
        try {
            timed(s, seen, 1000);
            fail();
        } catch (CancellationException expected) {
        }
        assertReset(s);
    }

    @Test
    public void decayStepStopsWhenConsumerFallsBehind() {
        // The last value is 7.5 and the scope's value is 10, so the first delta offered is 10 -
        // 7.5 = 2.5. The consumer takes at most 2.
        Ref.FloatRef last = new Ref.FloatRef(), vel = new Ref.FloatRef();
        last.element = 7.5f;
        List<Float> deltas = new ArrayList<>();
        int[] cancels = {0};
        AnimationScope sc = new AnimationScope(10f, F, new AnimationVector(300f), 0, 0f, 0, true,
                () -> { cancels[0]++; return Unit.INSTANCE; });
        AnimationAction act = new AnimationAction(last, (scrolling.DeltaConsumer) d -> {
            deltas.add(d);
            return Math.min(d, 2f);
        }, vel, new scrolling.FlingContext() {}, 1);
        act.invoke(sc); // 2.5 offered, 2 taken: still running
        assertTrue(sc.isRunning());
        assertEquals(10f, last.element, 0);
        assertEquals(300f, vel.element, 0);
        sc.valueState.setValue(13f);
        act.invoke(sc); // 3 offered, 2 taken: stops
        assertEquals(Arrays.asList(2.5f, 3f), deltas);
        assertFalse(sc.isRunning());
        // Stopping runs the scope's cancel callback exactly once.
        assertEquals(1, cancels[0]);
    }

    @Test
    public void saveableRefusesWhatTheBundleCannotHold() {
        // Each value below is refused with IllegalArgumentException, and the message tells which
        // case was hit: a plain object, a custom mutation policy, or a MutableValue holding a
        // plain object.
        SaveRegistry reg = new SaveRegistry(null);
        Object obj = new Object();
        String[] msgs = {
            obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().",
            "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver",
            "MutableState containing " + obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."};
        Object[] values = {obj, new MutableValue("x", (a, b) -> false), new MutableValue(obj)};
        for (int i = 0; i < 3; i++) {
            Object v = values[i];
            try {
                new AnimationAction(reg, "k" + i, (ObservedState) () -> null, (ObservedState) () -> v, 2)
                        .invoke(EffectScope.INSTANCE);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals(msgs[i], e.getMessage());
            }
        }
    }

    @Test
    public void resetClampsTargetAndClearsFrame() {
        AnimationState s = new AnimationState(0f, F, 0f, 50f);
        s.controller.vector = new AnimationVector(5f);
        s.controller.lastFrameNanos = 7;
        s.runningState.setValue(true);
        // The requested target of 80 lies above the bound of 50, so both the value and the target
        // end at 50.
        new ResetAnimationAction(s, 80f, null).invoke(null);
        assertReset(s);
        assertEquals(50f, s.controller.getValue());
        assertEquals(50f, s.targetState.getValue());
    }

    @Test
    public void mutexRefusesLowerCancelsRunningAndClearsSlot() throws Exception {
        MutexOwner o = new MutexOwner();
        Job[] a = {null};
        String[] refused = {null};
        Object r = block((sc, c) -> {
            // UNDISPATCHED lets the priority-2 job take the mutex and park in its endless delay
            // before the next line runs.
            a[0] = go(sc, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, k) -> new MutexLockJob(2, o, x -> DelayKt.delay(Long.MAX_VALUE, x)).run(s, k));
            try {
                // A priority lower than the holder's is refused at once with
                // CancellationException.
                new MutexLockJob(1, o, x -> 1).run(sc, c);
            } catch (CancellationException e) {
                refused[0] = e.getMessage();
            }
            assertEquals(2, o.current.get().priority);
            // An equal priority cancels the holder, and by the time this body runs the first job
            // has completed.
            return new MutexLockJob(2, o, x -> a[0].isCompleted() + " " + o.current.get().priority).run(sc, c);
        });
        assertEquals("Current mutation had a higher priority", refused[0]);
        assertEquals("true 2", r);
        assertTrue(a[0].isCancelled());
        // Once the last owner's body returns, the slot is cleared and the mutex is unlocked.
        assertNull(o.current.get());
        assertFalse(o.mutex.isLocked());
    }

    @Test
    public void scaleLoopRunsFramesUntilCancelled() throws Exception {
        ScaleOwner o = new ScaleOwner();
        Job j = go(GlobalScope.INSTANCE, new DurationScale(2f), CoroutineStart.DEFAULT,
                (s, c) -> new ScaleUpdateJob(o).run(s, c));
        // Polls for about two seconds until three frames have run, then cancels and waits for the
        // job to finish.
        for (int i = 0; i < 200 && o.frames < 3; i++) Thread.sleep(10);
        j.cancel(null);
        for (int i = 0; i < 200 && !j.isCompleted(); i++) Thread.sleep(5);
        assertTrue(j.isCompleted() && o.frames >= 3);
        assertEquals(2f, o.scale, 0);
    }

    @Test
    public void timedSpecAddsTheDelayToTheDuration() {
        TimedSpecData spec = new TimedSpecData(300, 100);
        AnimationVector z = new AnimationVector(0f), t = new AnimationVector(10f);
        // A 300 ms duration plus a 100 ms delay gives 400 ms, returned in nanoseconds.
        assertEquals(400_000_000L, spec.getDurationNanos(z, t, z));
        assertEquals(t, spec.getValue(z, t, z));
    }
}
