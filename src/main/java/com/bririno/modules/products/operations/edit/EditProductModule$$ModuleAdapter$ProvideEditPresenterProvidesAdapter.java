/*
 * Supplies the AbstractProductPresenter used when editing a product by passing nine resolved
 * dependencies to the module's provideEditPresenter. attach requests a binding for each parameter,
 * getDependencies reports all nine so the graph can be validated, and get reads them in the
 * parameter order of the module method. The model and the information-step page come from
 * singletons in the same module, so the presenter shares them with the rest of the edit flow.
 */
package com.bririno.modules.products.operations.edit;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.products.CreateProductPicturesInteractor;
import com.bririno.core.interactors.products.UpdateProductInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.products.operations.common.CommonProductModel;
import com.bririno.modules.products.operations.common.information.AbstractProductPresenter;
import com.bririno.modules.products.operations.common.information.InformationStepWizardPage;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class EditProductModule$$ModuleAdapter$ProvideEditPresenterProvidesAdapter extends ProvidesBinding<AbstractProductPresenter> implements Provider<AbstractProductPresenter> {
    private final EditProductModule module;

    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<EventBus> bus;
    private Binding<CommonProductModel> model;
    private Binding<MixPanelWrapper> mixPanelWrapper;
    private Binding<AnalyticsWrapper> analyticsWrapper;
    private Binding<CreateProductPicturesInteractor> createProductPicturesInteractor;
    private Binding<UpdateProductInteractor> updateProductInteractor;
    private Binding<InformationStepWizardPage> createInformationStepWizardPage;
    private Binding<String> amazonBucket;

    public EditProductModule$$ModuleAdapter$ProvideEditPresenterProvidesAdapter(EditProductModule module) {
        // This binding is not a singleton, so each get asks the module for a new presenter,
        // although the singleton dependencies that the presenter receives are shared.
        super("com.bririno.modules.products.operations.common.information.AbstractProductPresenter", false, "com.bririno.modules.products.operations.edit.EditProductModule", "provideEditPresenter");
        this.module = module;
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // Among these keys, only CommonProductModel and InformationStepWizardPage are provided by
        // EditProductModule. The rest must come from the graph it is added to.
        interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", EditProductModule.class, getClass().getClassLoader());
        bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", EditProductModule.class, getClass().getClassLoader());
        // The model arrives as CommonProductModel, and the module casts it to EditProductModel.
        // The cast holds for the model that provideModel builds.
        model = (Binding<CommonProductModel>) linker.requestBinding("com.bririno.modules.products.operations.common.CommonProductModel", EditProductModule.class, getClass().getClassLoader());
        mixPanelWrapper = (Binding<MixPanelWrapper>) linker.requestBinding("com.bririno.io.mixpanel.MixPanelWrapper", EditProductModule.class, getClass().getClassLoader());
        analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", EditProductModule.class, getClass().getClassLoader());
        createProductPicturesInteractor = (Binding<CreateProductPicturesInteractor>) linker.requestBinding("com.bririno.core.interactors.products.CreateProductPicturesInteractor", EditProductModule.class, getClass().getClassLoader());
        updateProductInteractor = (Binding<UpdateProductInteractor>) linker.requestBinding("com.bririno.core.interactors.products.UpdateProductInteractor", EditProductModule.class, getClass().getClassLoader());
        createInformationStepWizardPage = (Binding<InformationStepWizardPage>) linker.requestBinding("com.bririno.modules.products.operations.common.information.InformationStepWizardPage", EditProductModule.class, getClass().getClassLoader());
        // This key carries the AmazonBucketName qualifier, so only a String bound with that
        // qualifier satisfies it. A plain String binding would not.
        amazonBucket = (Binding<String>) linker.requestBinding("@com.bririno.data.AmazonBucketName()/java.lang.String", EditProductModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding requested in attach is added here, so graph validation sees all nine
        // dependencies of this presenter.
        getBindings.add(interactorExecutor);
        getBindings.add(bus);
        getBindings.add(model);
        getBindings.add(mixPanelWrapper);
        getBindings.add(analyticsWrapper);
        getBindings.add(createProductPicturesInteractor);
        getBindings.add(updateProductInteractor);
        getBindings.add(createInformationStepWizardPage);
        getBindings.add(amazonBucket);
    }

    @Override
    public AbstractProductPresenter get() {
        return module.provideEditPresenter(interactorExecutor.get(), bus.get(), model.get(), mixPanelWrapper.get(), analyticsWrapper.get(), createProductPicturesInteractor.get(), updateProductInteractor.get(), createInformationStepWizardPage.get(), amazonBucket.get());
    }
}
