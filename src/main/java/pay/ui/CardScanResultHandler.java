/*
 * Reads the text ML Kit recognized on a card image and pushes what it finds into the
 * ScanCardFragment. A run of upper-case words becomes the fragment's pendingValue, and a line of
 * 13 or more digits becomes the card number in both the CardNumberViewModel and the card input
 * field. A slash-separated numeric line goes to parseExpiry. Every block, every line and every
 * newline-separated piece is checked, with no early exit, so a later match replaces the
 * pendingValue and card number set by an earlier one.
 */
package pay.ui;

import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentScanCardBinding;
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardNumberViewModel;
import com.google.mlkit.vision.text.Text;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class CardScanResultHandler implements OnSuccessListener {
    public final ScanCardFragment fragment;

    public CardScanResultHandler(ScanCardFragment scanCardFragment) {
        this.fragment = scanCardFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        String str;
        String split;
        List lines;
        Text textResult = (Text) obj;
        ScanCardFragment scanCardFragment = this.fragment;
        int i = ScanCardFragment.DEFAULT_VALUE;
        Objects.requireNonNull(scanCardFragment);
        // Blocks are visited in the order ML Kit returns them.
        for (Object element : textResult.getTextBlocks()) {
            Text.TextBlock next = (Text.TextBlock) element;
            synchronized (next) {
                lines = next.getLines();
            }
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                Text.Line paragraphElement = (Text.Line) it.next();
                // Splitting on newlines with no limit yields the whole text as one piece when it
                // has no newline, so the checks below still run at least once per line.
                List split2 = StringsKt.split(paragraphElement.getText(), new String[]{"\n"}, false, 0);
                for (String str2 : (List<String>) split2) {
                    // a line of two or more upper-case words
                    Pattern compile = Pattern.compile("^([A-Z]+\\s){2,}$");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    // A trailing space is added so the last word also ends in whitespace: "ABC
                    // DEF" becomes "ABC DEF ", which has two word groups and matches, while "ABC "
                    // has one group and fails. Any lower-case letter, digit, punctuation mark or
                    // double space makes the match fail.
                    String str3 = str2 + " ";
                    Intrinsics.checkNotNullParameter(str3, "input");
                    if (compile.matcher(str3).matches()) {
                        scanCardFragment.pendingValue = str2;
                    }
                    // 13 or more digits once the spaces are removed
                    String text = paragraphElement.getText().replace(" ", "");
                    Pattern compile3 = Pattern.compile("^[0-9]{13,}$");
                    Intrinsics.checkNotNullExpressionValue(compile3, "compile(pattern)");
                    if (compile3.matcher(text).matches()) {
                        // The recognized Line is handed to drawLine, and the check-card layout is
                        // then made visible (0 is View.VISIBLE).
                        scanCardFragment.drawLine(paragraphElement);
                        FragmentScanCardBinding fragmentScanCardBinding = scanCardFragment.binding;
                        // A null binding raises UninitializedPropertyAccessException rather than
                        // skipping the update.
                        if (fragmentScanCardBinding != null) {
                            fragmentScanCardBinding.lytCheckCard.setVisibility(0);
                            CardNumberViewModel cardViewModel = scanCardFragment.getCardViewModel();
                            Pattern compile4 = Pattern.compile("\\s");
                            Intrinsics.checkNotNullExpressionValue(compile4, "compile(pattern)");
                            Intrinsics.checkNotNullParameter(str2, "input");
                            // The view model gets the piece with every whitespace character
                            // removed, while the input field below shows the piece as recognized,
                            // spaces included.
                            String replaceAll2 = compile4.matcher(str2).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in…).replaceAll(replacement)");
                            cardViewModel.setCardNumber(replaceAll2);
                            FragmentScanCardBinding fragmentScanCardBinding2 = scanCardFragment.binding;
                            if (fragmentScanCardBinding2 != null) {
                                fragmentScanCardBinding2.inputCreditCard.setText(str2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // digits with a slash and no letters
                    if (paragraphElement.getText().contains("/")) {
                        String text2 = paragraphElement.getText();
                        Pattern compile5 = Pattern.compile("[0-9]+");
                        Intrinsics.checkNotNullExpressionValue(compile5, "compile(pattern)");
                        if (compile5.matcher(text2).find()) {
                            String text3 = paragraphElement.getText();
                            Pattern compile6 = Pattern.compile("[a-zA-Z]+");
                            Intrinsics.checkNotNullExpressionValue(compile6, "compile(pattern)");
                            if (!compile6.matcher(text3).find()) {
                                String text4 = paragraphElement.getText();
                                // parseExpiry is called twice on the same text. The first call
                                // gets " " when the line has a space and the second gets "-" when
                                // it has a hyphen. Either call gets null for a separator that is
                                // absent, so "12/25" produces two calls with null.
                                if (text4.contains(" ")) {
                                    str = " ";
                                } else {
                                    str = null;
                                }
                                scanCardFragment.parseExpiry(str, text4);
                                if (text4.contains("-")) {
                                    split = "-";
                                } else {
                                    split = null;
                                }
                                scanCardFragment.parseExpiry(split, text4);
                            }
                        }
                    }
                }
            }
        }
    }
}
