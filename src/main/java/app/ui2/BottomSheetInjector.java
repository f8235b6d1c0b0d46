package app.ui2;

/**
 * Injector of a bottom sheet that no file holds and nothing shows; no Hilt base casts to it.
 */
public interface BottomSheetInjector {
}
