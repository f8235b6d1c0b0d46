/*
 * Lines of the first commit that the build's mends took out of app/dispatch/ObserverAdapter.java: blocks that named classes or members
 * no file of this tree holds (another version of the app), library internals, or what the present calls
 * now do. Kept as recovered, each block under the line number it had; out of the build (build-excludes.txt: recovered/).
 */
// app/dispatch/ObserverAdapter.java:80
            case 0: {
                ((ValueRelayHost.ValueRelay) target).update(arg0);
                break;
// app/dispatch/ObserverAdapter.java:259
            case 15: {
                MoneyDefinitionsFragment fragment = (MoneyDefinitionsFragment) target;
                Result result = (Result) arg0;
                ListAdapter adapter = fragment.adapter;
                MoneyRequest moneyRequest = (MoneyRequest) ResultUnwrapper.dataOf(result);
                // When there is no request data, null is submitted, which ListAdapter treats as an
                // empty list.
                adapter.submitList(moneyRequest != null ? moneyRequest.getSupportedMoneyDefinitions() : null);
                break;
