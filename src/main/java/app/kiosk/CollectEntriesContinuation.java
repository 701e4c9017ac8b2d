/*
 * Holds the locals of StoreImpl.collectEntries while that method is suspended. When the coroutine
 * resumes, invokeSuspend records the resume value and sets the top bit of label, then calls
 * collectEntries again with this same object so it can continue.
 */
package app.kiosk;

import app.coroutine.Continuation;

import lambdas.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class CollectEntriesContinuation extends ContinuationImpl {
    public StoreImpl entry;
    public Object current;
    public Serializable entryValue;
    public StoreAccess access;
    public Iterator iterator;
    public Object key;
    public Object result;
    public int label;
    public final StoreImpl owner;

    public CollectEntriesContinuation(StoreImpl store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectEntries(this);
    }
}
