/*
 * Holds a label and a repeated list of models that starts as the shared empty list. dispatch
 * answers the runtime's numbered operations. Its descriptor array carries ConfirmOrderEvent.class.
 * Its builder is a DefaultsBuilder created with 1, which starts from ModelList's own default.
 * Initialization is always reported as 1.
 */
package barcode.proto;

import protolite.LiteMessage;
import protolite.MessageLike;
import protolite.ProtoList;
import protolite.HomeComponent2;
import protolite.RestaurantsInjectable;

public final class ModelList extends LiteMessage implements MessageLike {
    private static final ModelList DEFAULT_INSTANCE;
    private int bitField;
    private String label_ = "";
    private ProtoList models_ = HomeComponent2.EMPTY;

    public static ModelList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // protolite.LiteMessage
    public final Object dispatch(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RestaurantsInjectable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConfirmOrderEvent.class});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new DefaultsBuilder(1);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ModelList();
    }

    static {
        ModelList modelList = new ModelList();
        DEFAULT_INSTANCE = modelList;
        LiteMessage.registerDefaultInstance(ModelList.class, modelList);
    }
}
