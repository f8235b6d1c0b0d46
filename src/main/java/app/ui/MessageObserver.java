/*
 * Shows or hides an animated message for a brand fragment. A non-null string sets the text and
 * starts the animation, storing the returned job on the host; a null string hides the layout and
 * cancels that stored job, if any.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.lifecycle.Observer;
import app.animation.MotionLayoutHelper;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

public final class MessageObserver implements Observer {
    public final TextView messageView;
    public final BrandFragment host;
    public final MotionLayout layout;

    public MessageObserver(TextView messageView, BrandFragment host, MotionLayout layout) {
        this.messageView = messageView;
        this.host = host;
        this.layout = layout;
    }

    @Override
    public void onChanged(Object message) {
        String msg = (String) message;
        if (msg != null) {
            messageView.setText(msg);
            // The job is kept on the host so that a later null message can cancel it.
            host.refreshJob = (Job) MotionLayoutHelper.animateMessage(layout, new CancelJobsAction(host));
        } else {
            layout.setVisibility(8);
            Job job = host.refreshJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
