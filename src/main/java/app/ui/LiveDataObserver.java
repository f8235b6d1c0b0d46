/*
 * Passes LiveData updates to several screens through one Observer. The constructor stores three
 * captured objects and a selector, and onChanged casts them to the classes its branch expects
 * before acting on the new value. One branch shows or hides an animated category message. The
 * others rebuild a derived value and set it on a mediator or mutable LiveData: a pack list, a
 * stores message for the selected address, a restriction triple, or a combination of two sources.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;

import java.util.HashSet;
import java.util.List;

import app.animation.MotionLayoutHelper;
import app.browse.observers.StoresTextViewModel;
import app.browse.observers.PackListMediator;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer<Object> {
    /**
     * Values 0 to 3 have their own branches, and any other value uses the combiner branch.
     */
    public final int type;
    public final Object subject;
    public final Object observer;
    public final Object observable;
    public LiveDataObserver(final Object subject, final Object observer, final Object observable, final int type) {
        this.type = type;
        this.subject = subject;
        this.observer = observer;
        this.observable = observable;
    }
    @Override
    public final void onChanged(final Object t) {
        switch (this.type) {
            case 0:
                final TextView textView = (TextView)this.subject;
                final CategoryActivity categoryActivity = (CategoryActivity)this.observer;
                final MotionLayout motionLayout = (MotionLayout)this.observable;
                final String str = (String)t;
                Intrinsics.checkNotNullParameter(textView, "$txtMessage");
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(motionLayout, "$lyt");
                // A non-null message is shown and animated, and the returned job is kept so that a
                // later null can cancel it. A null message hides the layout (8 is View.GONE) and
                // cancels any pending animation job.
                if (str != null) {
                    textView.setText(str);
                    categoryActivity.pendingCallback = (kotlinx.coroutines.Job)MotionLayoutHelper.animateMessage(motionLayout, new ClearCategoryActivityJobAction(categoryActivity));
                    return;
                }
                motionLayout.setVisibility(8);
                final kotlinx.coroutines.Job pendingCallback = categoryActivity.pendingCallback;
                if (pendingCallback != null) {
                    pendingCallback.cancel(null);
                }
                return;
            case 1:
                final PackListMediator packListMediator = (PackListMediator)this.subject;
                final Function1 transformation = (Function1)this.observer;
                final LiveData source = (LiveData)this.observable;
                final List list = (List)t;
                Intrinsics.checkNotNullParameter(packListMediator, "this$0");
                Intrinsics.checkNotNullParameter(transformation, "$transformation");
                Intrinsics.checkNotNullParameter(source, "$liveData");
                // The incoming list is ignored. Instead, the source's current value is read again,
                // passed through the transformation and converted to items.
                packListMediator.packs.setValue(packListMediator.toItems((List)transformation.invoke(source.getValue())));
                return;
            case 2:
                final StoresTextViewModel addressStoresViewModel = (StoresTextViewModel)this.subject;
                final MutableLiveData storesMessage = (MediatorLiveData)this.observer;
                final Context context = (Context)this.observable;
                final SelectedAddress selectedAddress = (SelectedAddress)t;
                Intrinsics.checkNotNullParameter(addressStoresViewModel, "this$0");
                Intrinsics.checkNotNullParameter(storesMessage, "$this_apply");
                Intrinsics.checkNotNullParameter(context, "$context");
                // The selected address is stored even when no message is built.
                addressStoresViewModel.setSelectedAddress(selectedAddress);
                final HashSet set = (HashSet)addressStoresViewModel.getCart().getStoreIds().getValue();
                // A message is built only when the cart's store ids are known and an address
                // exists. For example, with 3 store ids, buildText receives 3, the address's
                // street1 and the context.
                if (set != null) {
                    if (selectedAddress == null) {
                        return;
                    }
                    storesMessage.setValue(addressStoresViewModel.buildText(set.size(), selectedAddress.getStreet1(), context));
                }
                return;
            case 3:
                final MutableLiveData restrictions = (MediatorLiveData)this.subject;
                final LiveData liveData = (LiveData)this.observer;
                final LiveData liveData2 = (LiveData)this.observable;
                final Boolean b = (Boolean)t;
                Intrinsics.checkNotNullParameter(restrictions, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData, "$ageRestriction");
                Intrinsics.checkNotNullParameter(liveData2, "$timeRestriction");
                // The age and time restriction values are read at this moment and may still be
                // null; the incoming Boolean becomes the third element.
                restrictions.setValue(new Triple<>(liveData.getValue(), liveData2.getValue(), b));
                return;
            default:
                final LiveData liveData3 = (LiveData)this.subject;
                final MutableLiveData combined = (MediatorLiveData)this.observer;
                final Function2 combiner = (Function2)this.observable;
                Intrinsics.checkNotNullParameter(liveData3, "$other");
                Intrinsics.checkNotNullParameter(combined, "$result");
                Intrinsics.checkNotNullParameter(combiner, "$combiner");
                final Object d = liveData3.getValue();
                // The combined value is published only once the other source holds a value. The
                // incoming value is passed first, even when it is null.
                if (d != null) {
                    combined.setValue(combiner.invoke(t, d));
                }
                return;
        }
    }
}
