// Stand-in for a merged lambda singleton: ASK_PERMISSION takes an app.base.Permission and runs its
// askPermission function (which opens that permission's settings screen).
package actions;

import app.base.Permission;

import kotlin.jvm.functions.Function1;

public final class ActionLambdas implements Function1 {
    public static final ActionLambdas ASK_PERMISSION = new ActionLambdas();

    @Override
    public Object invoke(Object permission) {
        ((Permission) permission).askPermission.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
