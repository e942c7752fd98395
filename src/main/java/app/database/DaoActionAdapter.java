package app.database;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoActionAdapter implements Function1 {
    public final int action;
    public final MomentDao handler;

    public DaoActionAdapter(MomentDao momentDao, int i) {
        this.action = i;
        this.handler = momentDao;
    }

    @Override
    public final Object invoke(Object input) {
        // Action 0 fills sub-contents and every other value fills sub-people. Both cast input to
        // ArrayMap and return Unit.
        switch (this.action) {
            case 0:
                this.handler.fillSubContents((ArrayMap) input);
                return Unit.INSTANCE;
            default:
                this.handler.fillSubPeople((ArrayMap) input);
                return Unit.INSTANCE;
        }
    }
}
