/*
 * Lines of the first commit that the build's mends took out of app/ui/ClickDispatcher2.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/ui/ClickDispatcher2.java:251
            case 7: {
                MoneyPresenter moneyPresenter = (MoneyPresenter) owner;
                MoneyDefinition moneyDefinition = (MoneyDefinition) payload;
                Intrinsics.checkNotNullParameter(moneyPresenter, "this$0");
                MoneyDefinitionListener moneyDefinitionListener = moneyPresenter.listener;
                Intrinsics.checkNotNullExpressionValue(moneyDefinition, "this");
                moneyDefinitionListener.onMoneyDefinitionSelected(moneyDefinition);
                return;
