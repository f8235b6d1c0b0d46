/*
 * Builder whose prototype depends on its argument: 1 selects the ModelList default instance, any
 * other value the ThresholdRange default.
 */
package barcode.proto;

import protolite.MessageBuilder;

public final class DefaultsBuilder extends MessageBuilder {
    public DefaultsBuilder(int i) {
        super(i != 1 ? ThresholdRange.getDefaultInstance() : ModelList.getDefaultInstance());
    }
}
