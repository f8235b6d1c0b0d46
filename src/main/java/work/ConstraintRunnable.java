/*
 * While synchronized on the worker's h field, checks the flag i: if it is set, it calls the
 * worker's i(); otherwise it passes the stored WorkResult to j.l, so the flag read and the chosen
 * call form one step.
 */
package work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import future.WorkResult;

public final class ConstraintRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final WorkResult result;

    public ConstraintRunnable(ConstraintTrackingWorker constraintTrackingWorker, WorkResult workResult) {
        this.worker = constraintTrackingWorker;
        this.result = workResult;
    }

    @Override
    public final void run() {
        synchronized (this.worker.h) {
            if (this.worker.i) {
                this.worker.i();
            } else {
                this.worker.j.l(this.result);
            }
        }
    }
}
