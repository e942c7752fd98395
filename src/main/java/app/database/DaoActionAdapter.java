package app.database;

import G2.l_2;

import s2.u_2;

public final class DaoActionAdapter implements l_2 {
    public final int action;
    public final MomentDao handler;

    public DaoActionAdapter(MomentDao momentDao, int i) {
        this.action = i;
        this.handler = momentDao;
    }

    @Override
    public final Object invoke(Object input) {
        // Action 0 fills sub-contents and every other value fills sub-people. Both cast input to
        // q.f_2 and return u_2.a.
        switch (this.action) {
            case 0:
                this.handler.fillSubContents((q.f_2) input);
                return u_2.a;
            default:
                this.handler.fillSubPeople((q.f_2) input);
                return u_2.a;
        }
    }
}
