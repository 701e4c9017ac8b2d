package app.executor;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class SingletonHolderTest {
    @Test public void oneInstanceAcrossThreads() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<SingletonHolder>> got = pool.invokeAll(Collections.nCopies(8, SingletonHolder::getInstance));
        pool.shutdown();
        for (Future<SingletonHolder> f : got) assertSame(SingletonHolder.getInstance(), f.get());
    }
}
