/*
 * Fills InformationStepFragment's injected fields through Dagger. attach looks up a binding for
 * each dependency by its key string, and getDependencies reports those bindings to the graph.
 * injectMembers copies each binding's value into the fragment, then hands off to the BaseFragment
 * members binding, and get builds a fresh fragment and injects it. attach has to run before
 * getDependencies, get or injectMembers, because until then every binding field is null.
 */
package com.bririno.modules.products.operations.common.information;

import com.bririno.ui.base.BaseFragment;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import me.panavtec.wizard.Wizard;

/**
 * A binding for members of com.bririno.modules.products.operations.common.information.InformationStepFragment.  Note that this
 * implements {@link dagger.MembersInjector} directly.  This is safe, but unconventional.
 */
public final class InformationStepFragment$$InjectAdapter extends Binding<InformationStepFragment>
		implements MembersInjector<InformationStepFragment>, Provider<InformationStepFragment> {
	/**
	 * One binding per injected fragment field; each stays null until attach runs.
	 */
	private Binding<InformationStepPresenter> presenter;
	private Binding<AbstractProductPresenter> productPresenter;
	private Binding<Picasso> picasso;
	private Binding<InformationStepFragment.InformationStepResolver> informationStepResolver;
	private Binding<Wizard> wizard;
	private Binding<BaseFragment> supertype;

	public InformationStepFragment$$InjectAdapter() {
		// The two keys are the fragment's provide key and members key, and false marks the binding
		// as not a singleton, so each get call returns a new fragment.
		super("com.bririno.modules.products.operations.common.information.InformationStepFragment", "members/com.bririno.modules.products.operations.common.information.InformationStepFragment", false, InformationStepFragment.class);
	}

	/**
	 * Used internally to link bindings/providers together.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Each key is the dependency's fully qualified name, so moving or renaming one of these
		// classes means changing its string here; the nested resolver uses its binary name with
		// '$'.
		presenter = (Binding<InformationStepPresenter>) linker.requestBinding("com.bririno.modules.products.operations.common.information.InformationStepPresenter", InformationStepFragment.class, getClass().getClassLoader());
		productPresenter = (Binding<AbstractProductPresenter>) linker.requestBinding("com.bririno.modules.products.operations.common.information.AbstractProductPresenter", InformationStepFragment.class, getClass().getClassLoader());
		picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", InformationStepFragment.class, getClass().getClassLoader());
		informationStepResolver = (Binding<InformationStepFragment.InformationStepResolver>) linker.requestBinding("com.bririno.modules.products.operations.common.information.InformationStepFragment$InformationStepResolver", InformationStepFragment.class, getClass().getClassLoader());
		wizard = (Binding<Wizard>) linker.requestBinding("me.panavtec.wizard.Wizard", InformationStepFragment.class, getClass().getClassLoader());
		// The "members/" prefix asks for the supertype's field injector rather than a provider, so
		// BaseFragment's own injected fields are filled as well.
		supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bririno.ui.base.BaseFragment", InformationStepFragment.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally obtain dependency information, such as for cyclical
	 * graphs.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(presenter);
		injectMembersBindings.add(productPresenter);
		injectMembersBindings.add(picasso);
		injectMembersBindings.add(informationStepResolver);
		injectMembersBindings.add(wizard);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully-injected instance of this binding.
	 */
	@Override
	public InformationStepFragment get() {
		InformationStepFragment result = new InformationStepFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance,
	 * optionally including mappings of superclasses.
	 */
	@Override
	public void injectMembers(InformationStepFragment object) {
		object.presenter = presenter.get();
		object.productPresenter = productPresenter.get();
		object.picasso = picasso.get();
		object.informationStepResolver = informationStepResolver.get();
		object.wizard = wizard.get();
		// The fragment's own fields are assigned first, then the supertype binding fills
		// BaseFragment's fields.
		supertype.injectMembers(object);
	}

}
