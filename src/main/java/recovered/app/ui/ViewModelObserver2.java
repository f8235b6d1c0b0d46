/*
 * Lines of the first commit that the build's mends took out of app/ui/ViewModelObserver2.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/ViewModelObserver2.java:262
            case 10:
                /**
                 * The captured fields are cast to the types this case needs: the mediator being
                 * filled and the view model whose bin source it reads. A wrong captured type fails
                 * here with ClassCastException.
                 */
                MutableLiveData liveData7 = (MediatorLiveData) this.other;
                CardNumberViewModel cardNumberViewModel = (CardNumberViewModel) this.current;
                /**
                 * The emitted value is unboxed below, so it must be a non-null Boolean. For
                 * example, false while the bin source holds TRUE still publishes true.
                 */
                Boolean bool2 = (Boolean) obj;
                Intrinsics.i(liveData7, "$this_apply");
                Intrinsics.i(cardNumberViewModel, "this$0");
                Intrinsics.h(bool2, "it");
                // Valid when the new value is true or the bin source's current validity is exactly
                // TRUE; a null validity counts as invalid.
                liveData7.l(Boolean.valueOf(bool2.booleanValue() || Intrinsics.c(cardNumberViewModel.binSource.validity().d(), Boolean.TRUE)));
