/*
 * Registers MyProductsModule with Dagger, with MyProductsFragment's members as its only injection
 * target and no static injections or includes. The module contributes a single binding, the
 * presenter.
 */
package com.bririno.modules.main.myproducts;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A Dagger module adapter.
 *
 * @see dagger.internal.ModuleAdapter
 */
public final class MyProductsModule$$ModuleAdapter extends ModuleAdapter<MyProductsModule> {
    private static final Class<?>[] STATIC_INJECTIONS = {
    };
    private static final Class<?>[] INCLUDES = {
    };
    private static final String[] INJECTS = {
            "members/com.bririno.modules.main.myproducts.MyProductsFragment",
    };

    public MyProductsModule$$ModuleAdapter() {
        // After INCLUDES, the two true flags mark the module as complete and as a library; the
        // false before them means it does not override other bindings.
        super(MyProductsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public void getBindings(BindingsGroup map, MyProductsModule module) {
        // Each call wraps the given module instance in a new provides adapter keyed by the
        // presenter's class name.
        map.contributeProvidesBinding("com.bririno.modules.main.myproducts.MyProductsPresenter", new MyProductsModule$$ModuleAdapter$ProvideMyProductsPresenterProvidesAdapter(module));
    }
}
