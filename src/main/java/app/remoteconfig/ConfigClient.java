/*
 * Runs config loads and writes as tasks on a supplied executor, and gives a blocking wait for any
 * task. getLastTask keeps one shared load task: it is created on first use and recreated only
 * after it fails, so callers share a single load that is pending or has succeeded. fetch writes
 * the given config to the store's file on the executor and, once the write succeeds, chains a
 * continuation that receives the same config. awaitResult blocks the caller for up to five
 * seconds, using a latch released by a listener that runs directly on the thread that completes
 * the task.
 */
package app.remoteconfig;

import components.SheetComponentInjector;

import continuations.ConfigUpdateContinuation;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskImpl;
import tasks.Tasks;

public final class ConfigClient
{
    public static final DirectExecutor directExecutor;
    public static final HashMap instances;
    public final ExecutorService executor;
    /**
     * Read and replaced only inside the synchronized getLastTask; null until the first call.
     */
    public TaskImpl lastTask;
    public final ConfigStore storage;
    
    static {
        instances = new HashMap();
        directExecutor = DirectExecutor.INSTANCE;
    }
    
    public ConfigClient(final ExecutorService executor, final ConfigStore storage) {
        this.executor = executor;
        this.storage = storage;
        this.lastTask = null;
    }
    
    /**
     * Waits at most 5 seconds, so a task that finishes after 6 seconds still produces
     * TimeoutException here. Once the latch opens, a successful task yields its result, and a
     * failed or canceled one is wrapped in ExecutionException.
     */
    public static Object awaitResult(final Task task) throws InterruptedException, ExecutionException, TimeoutException {
        final TimeUnit seconds = TimeUnit.SECONDS;
        final AwaitListener awaitListener = new AwaitListener();
        final DirectExecutor directExecutor = ConfigClient.directExecutor;
        // The listeners run on DirectExecutor, so the latch is released on the completing thread
        // itself, with no other executor in between.
        task.addOnSuccessListener(directExecutor, awaitListener);
        task.addOnFailureListener(directExecutor, awaitListener);
        task.addOnCanceledListener(directExecutor, awaitListener);
        if (!awaitListener.latch.await(5L, seconds)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }
    
    public final synchronized Task<ConfigData> getLastTask() {
        final TaskImpl lastTask = this.lastTask;
        // A task that is still pending or has succeeded is reused. Only a missing task, or one
        // that completed and failed, is replaced with a new load from the store.
        if (lastTask == null || (lastTask.isComplete() && !this.lastTask.isSuccessful())) {
            final ExecutorService executor = this.executor;
            final ConfigStore storage = this.storage;
            Objects.requireNonNull(storage);
            this.lastTask = (TaskImpl) Tasks.call(executor, new SheetComponentInjector(storage, 2));
        }
        return this.lastTask;
    }
    
    public final Task<ConfigData> fetch(final ConfigData config) {
        return Tasks.call(this.executor, new ConfigWriteTask(this, config)).onSuccessTask(this.executor, new ConfigUpdateContinuation(this, config));
    }
    
    public static final class AwaitListener<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener
    {
        public final CountDownLatch latch = new CountDownLatch(1);
        
        @Override
        public final void onFailure(final Exception ex) {
            this.latch.countDown();
        }
        
        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }
        
        @Override
        public final void onSuccess(final TResult t) {
            this.latch.countDown();
        }
    }
}
